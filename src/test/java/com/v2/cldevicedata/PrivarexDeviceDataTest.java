/*
 * Exercises the Privarex SDK's device data against the LocalCloud inherited from SdkStartTestBase,
 * along with its sign-in, put, await and NULL helpers. Each test binds a camera to a signed-in
 * account, seeds events, clips or audio in the cloud, and then drives an app page's code path. It
 * then checks the callback result and what the cloud holds afterwards. Asynchronous answers are
 * caught in AtomicReference boxes or a queue while the main looper is idled by hand. The SDK is
 * logged out after every test.
 */
package com.v2.cldevicedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.main.SdkStartTestBase;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.page.event.detail.APIEventDetailAdapter;
import com.vi.nhe.album.EventDataCallback;
import com.vi.nhe.album.MessageModel;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.web.ui.PrivarexDeviceSettingViewModel;
import com.priberio.jsbridge.BridgeWebView;
import com.privarex.devicecomponents.CameraDeviceInfo;
import app.web2.CameraWebBridge;
import org.json.JSONObject;
import com.vi.nhe.privarex.task.LoginTask;
import com.vi.nhe.privarex.task.TimelineEventListTask;
import com.vi.nhe.privarex.util.TaskLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.cloud.CloudCollectView;
import app.router.RouterManager;
import appcontext.AppContextHolder;
import cloud.LocalCloud;
import kotlin.Unit;

/**
 * The Privarex SDK's device data (the older client's) for a Privarex camera: the event page asks
 * for an event by its id, the album's found-today page for several, the live screen's collect cuts
 * a clip into the cloud album, the library lists and deletes events, the settings page uploads an
 * alarm voice.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivarexDeviceDataTest extends SdkStartTestBase {

    /**
     * Logging out after each test means the next test's login starts from a signed-out SDK.
     */
    @After
    public void logoutPrivarex() {
        PrivarexSDK.INSTANCE.logout();
    }

    /** The device list logs the SDK in as it loads the Privarex cameras. */
    private static void login(LocalCloud.Account account) {
        // The login result goes into this box, and await returns it once the task's callback has
        // run.
        AtomicReference<Object> login = new AtomicReference<>();
        TaskLauncher.INSTANCE.launch(new LoginTask(account.token), r -> {
            put(login, r);
            return Unit.INSTANCE;
        }, null);
        await(login);
    }

    /**
     * A null event is stored as the NULL marker, so "answered with nothing" is distinct from "no
     * answer yet" (null). The method gives up after 1500 polls of 10 ms and returns null.
     */
    private static Object query(CameraDevice camera, String eventId) throws InterruptedException {
        AtomicReference<Object> box = new AtomicReference<>();
        new APIEventDetailAdapter(camera).queryEvent(null, eventId, e -> {
            box.set(e == null ? NULL : e);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 1500 && box.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return box.get();
    }

    @Test
    public void theEventOfTheCameraComesFromTheDeviceDataByItsId() throws Exception {
        // An event on another account's camera checks that a query by id does not cross accounts.
        LocalCloud.Account other = signIn("other@example.com");
        cloud.bindDevice(other, "xxxxS_0011223377bb", "Not mine", PRODUCT_KEY);
        String foreign = cloud.addEvent("xxxxS_0011223377bb", 1000L, "1").eventId;
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "xxxxS_0011223377aa", "Porch", PRODUCT_KEY);
        // The event is set one minute in the past so its start time can be compared exactly.
        long at = System.currentTimeMillis() - 60_000;
        String eventId = cloud.addEvent("xxxxS_0011223377aa", at, "4").eventId;
        CameraDevice camera = new CameraDevice("xxxxS_0011223377aa");
        camera.setDeviceAddSource("CLWD"); // as the Privarex device list marks its cameras

        EventInfo event = (EventInfo) query(camera, eventId);
        assertEquals(eventId, event.getEventId());
        assertEquals(at, event.getStartTime());
        assertEquals(4, event.getEventType());
        // The foreign event's id answers with a null event, seen here as the NULL marker.
        assertSame(NULL, query(camera, foreign));
    }

    @Test
    public void todaysFoundEventsComeFromTheDeviceDataTogether() throws Exception {
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "xxxxS_0011223377cc", "Porch", PRODUCT_KEY);
        String first = cloud.addEvent("xxxxS_0011223377cc", 1000L, "1").eventId;
        String second = cloud.addEvent("xxxxS_0011223377cc", 2000L, "4").eventId;

        AtomicReference<Object> box = new AtomicReference<>();
        // as the album's "found today" page asks for the events of its Privarex results
        TaskLauncher.INSTANCE.launch(new TimelineEventListTask(Arrays.asList(second, first, "404")),
                list -> {
                    // The ids are asked for as second, first, "404"; only the two that exist come
                    // back, in the order requested.
                    List<String> ids = new ArrayList<>();
                    list.forEach(e -> ids.add(e.getEventId()));
                    put(box, ids);
                    return Unit.INSTANCE;
                }, error -> {
                    put(box, error);
                    return Unit.INSTANCE;
                });
        assertEquals(Arrays.asList(second, first), await(box));
    }

    @Test
    public void theLiveScreensCollectCutsTheClipIntoTheCloudAlbum() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        // The global app context and router are set before the collect view is built.
        AppContextHolder.INSTANCE = context;
        RouterManager.getInstance().init(context);
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "xxxxS_0011223377dd", "Porch", PRODUCT_KEY);
        login(ann);
        CameraDevice camera = new CameraDevice("xxxxS_0011223377dd");
        camera.setDeviceAddSource("CLWD");
        // A real set-up activity gives the collect view a host screen and a place for its toast.
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();

        // The span runs from 1000 to 31000; the clip stored in the cloud must end at 31000.
        new CloudCollectView(live, camera).collectEvent(1000L, 31000L);
        // The wait ends at the first toast, or after 1500 polls of 10 ms.
        for (int i = 0; i < 1500 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The toast uses a custom layout, so its text is read from the view with id tv_toast_msg
        // rather than the toast's own text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.priberio.commonbase.R.id.tv_toast_msg);
        assertEquals(context.getString(R.string.live_make_clip_success), toast.getText().toString());
        assertEquals(31000L, cloud.clipsOf("xxxxS_0011223377dd").get(0).end);
        // the clip is named after the app (its own app_name, not a library's of the same name)
        assertTrue(cloud.clipsOf("xxxxS_0011223377dd").get(0).title.startsWith("IPCam-"));
    }

    @Test
    public void theLibraryListsAndDeletesAPrivarexCamerasEvents() throws Exception {
        LocalCloud.Account ann = signIn("ann@example.com");
        // The bound device is kept because the camera needs its did for event listing and
        // deletion.
        LocalCloud.Device device = cloud.bindDevice(ann, "xxxxS_0011223377ee", "Porch", PRODUCT_KEY);
        long now = System.currentTimeMillis();
        String kept = cloud.addEvent("xxxxS_0011223377ee", now - 60_000, "1").eventId;
        // The second event is newer, so the refresh below lists it first.
        String gone = cloud.addEvent("xxxxS_0011223377ee", now - 30_000, "4").eventId;
        login(ann);
        CameraDevice camera = new CameraDevice("xxxxS_0011223377ee");
        camera.setDeviceAddSource("CLWD");
        camera.setDid(String.valueOf(device.did));
        MessageModel model = new MessageModel(true);
        model.setCameraInfo(camera);
        AtomicReference<Object> box = new AtomicReference<>();
        model.setEventDataListener(new EventDataCallback() {
            // On failure the box gets a String, so the test fails instead of hanging in await.
            public void onEventDataFailed() { put(box, "failed"); }
            public void onFaceListLoaded(HashMap faceData) {}
            public void onFaceListEmpty() {}
            public void onEventSummaryComplete() {}
            public void onEventDataCompleted(boolean isEmpty, boolean noNetWork, boolean daySelected, int hour) {}
            // A copy of the list is taken at the time of the callback.
            public void onEventDataRefreshed(List<EventInfo> events) { put(box, new ArrayList<>(events)); }
            public void onEventDataLoadMore(List<EventInfo> events, boolean isEnd) {}
        });
        model.requestEventData(MessageModel.REFRESH_DATA, -1, null, false, false, -1);
        List<EventInfo> events = await(box);
        // Events come newest first: gone, then kept.
        assertEquals(Arrays.asList(gone, kept), Arrays.asList(events.get(0).getEventId(), events.get(1).getEventId()));

        AtomicReference<Object> deleted = new AtomicReference<>();
        // Only the first, newer event is deleted.
        model.deleteEvents(events.subList(0, 1), -1, 0, new OnResultListener<CloudRequestResult>() {
            public void onResult(CloudRequestResult result) { put(deleted, result.getCode()); }
            public void onError(NHEError error) { put(deleted, error); }
        });
        // Success answers code 200; an NHEError in the box would make the cast fail.
        assertEquals(200, (int) (Integer) await(deleted));
        assertSame(null, cloud.event(gone));
        // The other event is still in the cloud.
        assertEquals(kept, cloud.event(kept).eventId);
    }

    @Test
    public void aRecordedAlarmVoiceIsUploadedForTheCameraAndTheCameraTold() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "xxxxS_0011223377ff", "Porch", PRODUCT_KEY);
        login(ann);
        AtomicReference<Object> box = new AtomicReference<>();
        // The logged-in account has one bound camera, which is the first in the list.
        PrivarexSDK.INSTANCE.getDevice(null, list -> {
            put(box, list.get(0));
            return Unit.INSTANCE;
        });
        CameraDeviceInfo camera = await(box);
        File voice = new File(app.getCacheDir(), "Bark.aac");
        // "recorded voice" is 14 bytes in UTF-8, which is the size checked at the end.
        Files.write(voice.toPath(), "recorded voice".getBytes(StandardCharsets.UTF_8));
        // The bridge hands every message it sends to the page into this queue.
        LinkedBlockingQueue<String> sent = new LinkedBlockingQueue<>();

        // the settings page saves the voice the user recorded
        new PrivarexDeviceSettingViewModel(app).saveRecording(camera, new CameraWebBridge(new BridgeWebView(app), sent::add),
                new JSONObject().put("voice", new JSONObject().put("filePath", voice.getPath()).put("fileName", "Bark")));
        // Each round idles the main looper, then waits up to 10 ms for the page's answer, for up
        // to 1500 rounds.
        String answer = null;
        for (int i = 0; i < 1500 && answer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            answer = sent.poll(10, TimeUnit.MILLISECONDS);
        }
        JSONObject data = new JSONObject(answer).getJSONObject("data");
        // The answer to the page names the saveRecording activity with code 0.
        assertEquals("saveRecording 0", data.getString("activity") + " " + data.getString("code"));
        LocalCloud.Audio kept = cloud.audiosOf(ann).get(0);
        // The cloud stores the voice under the fileName given, not the file's own name.
        assertEquals("Bark", kept.name);
        assertEquals(14, kept.size);
    }
}
