/*
 * Runs an event clip download end to end against the local cloud. camera() initialises the SDK
 * pieces, binds a camera and loads the device list. downloadFromTheEventPage starts
 * CollectEventPresenter's download and grants its permission request. Progress reaches a proxy
 * view and is recorded in heard as text, and awaitHeard polls the main looper until an expected
 * last entry appears. One test drives MatRaw2Mp4Proxy directly and records its error, file and
 * progress callbacks as raw values in the same list.
 */
package com.bradevio.cldevicedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.collect.CollectEventPresenter;
import app.common.AppBuildConfig;
import app.permission.PermissionManager;
import app.collect.CollectEventView;
import app.util.SoLoaderUtils;
import appcontext.AppContextHolder;
import config.AppConfig;
import files.FileNameUtils;

/**
 * Downloading an event's clip to a file (the event pages' download, CollectEventPresenter): the
 * converter fetches the recording from the camera's VRS server and writes BASE_0.mp4 in the event
 * folder, the file the pages then save and share.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipDownloadTest extends LocalCloudTestBase {
    /**
     * Shared by every callback in a test; a copy-on-write list lets the polling loop read while
     * callbacks add, whatever thread they run on.
     */
    private final List<Object> heard = new CopyOnWriteArrayList<>();

    @After
    @Override
    public void stopCloud() {
        // IOT is shut down before the local cloud stops, in place of the base class's teardown.
        IOT.uninit();
        cloud.stop();
    }

    private CameraDevice camera(String owner, String deviceId) {
        Application context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = context;
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        // IOT and AppConfig are both set to the Local environment, with the same product key and
        // secret the build config receives.
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(context);
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        // Binding happens after the SDK is ready, and the list is fetched from the server so
        // getCameraInfoBySrcId can find the new camera.
        cloud.bindDevice(signIn(owner), deviceId, "Porch", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);
        return DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
    }

    private void awaitHeard(Object last) throws InterruptedException {
        // Gives up after 15 seconds without failing; the assertions that follow report the missing
        // entry.
        long until = System.currentTimeMillis() + 15000;
        while (!heard.contains(last) && System.currentTimeMillis() < until) {
            // Idling the main looper runs posted work that may carry progress callbacks.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Starts the event page's download of event name's clip, its storage permission granted, noting each progress. */
    private void downloadFromTheEventPage(FragmentActivity activity, CameraDevice camera, String name) {
        CollectEventView view = (CollectEventView) Proxy.newProxyInstance(CollectEventView.class.getClassLoader(),
                new Class<?>[]{CollectEventView.class}, (p, m, args) -> {
                    if (m.getName().equals("onDownloadProgress")) {
                        // Each progress is stored as its number plus " done" when the flag is
                        // true; for example, 100.0 with true gives "100.0 done".
                        heard.add(args[0] + (((Boolean) args[1]) ? " done" : ""));
                    }
                    return null;
                });
        new CollectEventPresenter(activity, view).startDownloadMP4(activity, camera, NHEDirectoryUtils.getEventDir(),
                FileNameUtils.getMP4BaseName(name, 1000L), FileNameUtils.getFirstMP4Name(name, 1000L),
                cloud.baseUrl(), new long[]{1, 1000L, 31000L}, 30000L, false, 0, 0);
        // Answers the presenter's permission fragment with a grant of the single media permission,
        // so the download proceeds without user input.
        activity.getFragmentManager().findFragmentByTag("nhe_privacy_fg").onRequestPermissionsResult(171,
                new String[]{PermissionManager.getSingleMediaPermission()}, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void eventClipIsDownloadedToItsFile() throws Exception {
        CameraDevice camera = camera("owner@example.com", "xxxxS_001122334455");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        downloadFromTheEventPage(activity, camera, "ev1");
        awaitHeard("100.0 done");

        assertEquals("0.0", heard.get(0));
        assertEquals("100.0 done", heard.get(heard.size() - 1));
        // The file name comes from FileNameUtils.getFirstMP4Name with the same event name and time
        // used to start the download.
        byte[] mp4 = Files.readAllBytes(new File(FileNameUtils.getFirstMP4Name("ev1", 1000L)).toPath());
        String text = new String(mp4, StandardCharsets.US_ASCII);
        // Each MP4 box begins with a four-byte size, so a well-formed file has the ftyp type at
        // offset 4.
        assertEquals(4, text.indexOf("ftyp"));
        // The media data holds the served samples in order, from the 1000 one through the 30000
        // one at the end.
        assertTrue(text.contains("mdat" + "xxxxS_001122334455@1000" + "xxxxS_001122334455@2000"));
        assertTrue(text.endsWith("xxxxS_001122334455@30000"));
    }

    @Test
    public void aFailedDownloadEndsTheEventPagesDownload() throws Exception {
        CameraDevice camera = camera("owner@example.com", "xxxxS_001122334455");
        signIn("stranger@example.com");   // the session's token no longer sees the camera: the download fails
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        downloadFromTheEventPage(activity, camera, "ev3");
        awaitHeard("0.0 done");

        // The whole list is this one entry, with no ordinary progress before the failure.
        assertEquals(List.of("0.0 done"), heard);   // the page's progress circle is taken down
    }

    @Test
    public void aCameraTheServerDoesNotShowFailsAndLeavesNoFile() throws Exception {
        CameraDevice camera = camera("owner@example.com", "xxxxS_001122334455");
        signIn("stranger@example.com");   // the session's token no longer sees the camera
        MatRaw2Mp4Proxy proxy = new MatRaw2Mp4Proxy();
        // The converter is set up by hand with the camera's cloud did, its src id, and its numeric
        // did as webcam id.
        proxy.setBaseParam(ApplicationProvider.getApplicationContext(), new MatRaw2Mp4Proxy.Builder()
                .setDownloadPath(NHEDirectoryUtils.getEventDir()).setCloudDid(camera.getCloudDid())
                .setDeviceId(camera.getSrcId()).setWebcamId(Integer.parseInt(camera.getDid())).build());
        proxy.start("ev2", false, cloud.baseUrl(), new long[]{1, 1000L, 31000L}, false, false, 0, 0,
                new MatRaw2Mp4Proxy.OnDownloadCallback() {
                    @Override
                    public void onError(int code) {
                        heard.add(code);
                    }

                    @Override
                    public void onFilePath(String... paths) {
                        heard.add(paths[0]);
                    }

                    @Override
                    public void onProgressChange(long progress, boolean ended) {
                        heard.add(progress);
                    }
                });
        // Waits for error code 1008, the value the failed request produces here.
        awaitHeard(1008);

        // Only the error arrives, with no progress and no file path callback.
        assertEquals(List.of(1008), heard);
        assertFalse(new File(NHEDirectoryUtils.getEventDir(), "ev2_0.mp4").exists());
    }
}
