/*
 * Checks that MessageModel turns a camera's events in the cloud into the list it hands its
 * listener, and that EventListAdapter shows that list and filters it by type. camera() signs in,
 * binds the camera and reads the account's camera list back from the local cloud. refresh() sets a
 * listener that captures only the refreshed list, then asks the model for a refresh. adapter()
 * builds the list over a bare activity and records in told what the list reports to its screen.
 * Each test adds its events to the cloud before the model refreshes.
 */
package com.vi.nhe.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.SdkStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import android.app.Activity;

import cloud.LocalCloud;

/**
 * The messages tab's list: the day's events of a camera, read from the cloud by MessageModel and shown by
 * EventListAdapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.vi.nhe.album.messages"}) // a sandbox of its own (see MessageFragmentAI2026Test)
public class MessageModelTest extends SdkStartTestBase {

    // The camera's source id, used both to bind it to the account and to attach events to it in
    // the local cloud.
    private static final String CAMERA = "xxxxS_001122334455";

    // Binds the camera to a freshly signed-in owner, then reads the account's camera list from the
    // server. The callback's list is copied into the box and await returns it, so the first entry
    // is the camera bound here.
    private CameraDevice camera() {
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, CAMERA, "Front door", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        List<CameraDevice> list = await(box);
        return list.get(0);
    }

    /** What the model reports for a refresh: the list handed to the presenter. */
    private List<EventInfo> refresh(MessageModel model) {
        AtomicReference<Object> box = new AtomicReference<>();
        // Only onEventDataRefreshed is answered, because a refresh hands its list there. The list
        // is copied on arrival, so later changes to the model's list cannot alter what is
        // asserted.
        model.setEventDataListener(new EventDataCallback() {
            public void onEventDataFailed() {}
            public void onFaceListLoaded(HashMap faceData) {}
            public void onFaceListEmpty() {}
            public void onEventSummaryComplete() {}
            public void onEventDataCompleted(boolean isEmpty, boolean noNetWork, boolean daySelected, int hour) {}
            public void onEventDataRefreshed(List<EventInfo> events) { put(box, new ArrayList<>(events)); }
            public void onEventDataLoadMore(List<EventInfo> events, boolean isEnd) {}
        });
        // A REFRESH_DATA request answers through onEventDataRefreshed, which fills the box that
        // await reads.
        model.requestEventData(MessageModel.REFRESH_DATA, -1, null, false, false, -1);
        return await(box);
    }

    /** What the list tells its screen: "E" empty, "N" not empty, "T" none of the chosen type. */
    private final StringBuilder told = new StringBuilder();

    // The list is built on a plain activity set up by Robolectric. Its screen callbacks only
    // record 'E', 'N' or 'T' in told, and getPicInfos gives null.
    private EventListAdapter adapter(CameraDevice camera) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new EventListAdapter(activity, camera, new MessageListView() {
            public void onDeviceMessageEmpty() { told.append('E'); }
            public void onDeviceMessageNotEmpty() { told.append('N'); }
            public void showDeleteAndSelectButtonStatus(boolean isVisible, boolean isEnabled) {}
            public void onTargetTypeMessageEmpty() { told.append('T'); }
            public void onNoNetWorkItemClick() {}
            public List<FacePicList.PicInfo> getPicInfos() { return null; }
        }, true);
    }

    @Test
    public void todaysEventsOfTheCameraComeFromTheCloudAndUnknownTypesAreDropped() {
        CameraDevice camera = camera();
        long now = System.currentTimeMillis();
        String motion = cloud.addEvent(CAMERA, now - 1000, "1").eventId;
        String sound = cloud.addEvent(CAMERA, now - 2000, "2").eventId;
        // Type "999" is one the model does not know, so this is the event the refresh drops.
        cloud.addEvent(CAMERA, now - 3000, "999");

        MessageModel model = new MessageModel(true);
        model.setCameraInfo(camera);
        List<EventInfo> events = refresh(model);

        // Two of the three events remain, newest first: the motion event one second old comes
        // before the sound event two seconds old.
        assertEquals(2, events.size());
        assertEquals(motion, events.get(0).getEventId());
        assertEquals(sound, events.get(1).getEventId());

        // the tab's list: both events newest first and a footer row; a type filter keeps that type only
        EventListAdapter list = adapter(camera);
        list.appendData(events, false);
        // The two events plus the footer row make three items.
        assertEquals(3, list.getItemCount());
        assertEquals(motion, list.getItem(0).getEventId());
        // Filtering by 2 leaves only the sound event, whose type is "2". getRealItemCount counts
        // the events without the footer.
        list.setFilterType(2, false);
        assertEquals(1, list.getRealItemCount());
        assertEquals(sound, list.getItem(0).getEventId());
        // Filter 4 matches neither event, so the list drops even its footer and reports 'T'.
        list.setFilterType(4, false);
        assertEquals(0, list.getItemCount());
        // One 'N' for the appended events, one for the sound filter and a 'T' for the empty
        // filter; 'E' is never told.
        assertEquals("NNT", told.toString());
    }

    @Test
    public void anotherDayShowsNoneOfTodaysEvents() {
        CameraDevice camera = camera();
        cloud.addEvent(CAMERA, System.currentTimeMillis() - 1000, "1");

        MessageModel model = new MessageModel(true);
        model.setCameraInfo(camera);
        // Moves the refresh to a day three days and one second back, so the event added a second
        // ago lies outside it and the list comes back empty.
        model.setRefreshStartTime(System.currentTimeMillis() - 3L * 24 * 3600 * 1000 - 1000);
        assertTrue(refresh(model).isEmpty());
    }
}
