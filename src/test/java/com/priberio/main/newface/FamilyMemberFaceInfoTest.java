/*
 * Runs the family circle's person views against the LocalCloud of SdkStartTestBase, with an
 * account signed in and a camera bound under the constant serial. The two detail tests open
 * FamilyCircleDetailActivity from intent extras. They idle the main looper in a sleep loop until
 * the title or the finishing state reflects the cloud's answer. The event tests call
 * FamilyDataSource directly through one helper, run once for a plain camera and once for an edge
 * camera. The callback's result is handed back through an AtomicReference that await reads.
 */
package com.priberio.main.newface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bradevio.clhttpclient.api.model.EventInfo;
import com.priberio.ipc.R;
import com.priberio.main.SdkStartTestBase;
import com.priberio.main.newface.familycircle.FamilyCircleModel;
import com.priberio.main.newface.familycircle.FamilyDataSource;
import com.priberio.main.newface.familydetail.FamilyCircleDetailActivity;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.theme.ThemeManager;
import cloud.LocalCloud;

/**
 * The family circle's people: the detail opened by the person's id alone (as a face event opens
 * it) takes the name the cloud keeps; the detail opened from the family dynamics renames the person
 * in the cloud; the dynamics' events of a day come with the people each face event saw.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberFaceInfoTest extends SdkStartTestBase {
    private static final String CAM = "xxxxS_001122334455";

    @Test
    public void theDetailOpenedByPersonIdShowsTheNameTheCloudKeeps() throws Exception {
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, CAM, "Porch", PRODUCT_KEY);
        LocalCloud.Face bob = cloud.seeFace(CAM, "Bob", 1000L);

        ThemeManager.init(RuntimeEnvironment.getApplication(), true); // as the app's start does
        Intent intent = new Intent().putExtra("query_person_info", true).putExtra("person_id", bob.personId);
        FamilyCircleDetailActivity page = Robolectric.buildActivity(FamilyCircleDetailActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.center_title_tv);
        // Up to 500 rounds of idling and 10 ms sleeps, about five seconds, give the person lookup
        // time to post its result. The loop stops early once the title reads Bob.
        for (int i = 0; i < 500 && !"Bob".contentEquals(title.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("Bob", title.getText().toString());
    }

    @Test
    public void savingTheDetailRenamesThePersonInTheCloud() throws Exception {
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, CAM, "Porch", PRODUCT_KEY);
        // An empty name makes this face a stranger, so saving the detail is what gives it a name.
        LocalCloud.Face stranger = cloud.seeFace(CAM, "", 1000L);

        ThemeManager.init(RuntimeEnvironment.getApplication(), true);
        // as the family dynamics' "who is it" opens it
        Intent intent = new Intent().putExtra("person_name", "").putExtra("person_id", stranger.personId)
                .putExtra("push_status", 0).putExtra("src_id", CAM).putExtra("family_number", 0);
        FamilyCircleDetailActivity page = Robolectric.buildActivity(FamilyCircleDetailActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.edit_name_et)).setText("Bob");
        page.findViewById(R.id.save_btn_tv).performClick();
        // Saving waits on the cloud, so this loop allows up to 1500 rounds of 10 ms, about 15
        // seconds, and stops as soon as the page is finishing.
        for (int i = 0; i < 1500 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(page.isFinishing());
        assertEquals("Bob", cloud.device(CAM).faces.get(0).personName);
    }

    @Test
    public void theDaysFaceEventsComeWithThePeopleTheySaw() {
        theDaysFaceEventsComeWithThePeople(false);
    }

    /** An edge camera's (supportEdge) come from the edge storage, named by their edge names. */
    @Test
    public void anEdgeCamerasFaceEventsComeWithThePeopleToo() {
        theDaysFaceEventsComeWithThePeople(true);
        // The edge path is confirmed by the timeline special detail request having reached the
        // cloud.
        assertTrue(cloud.calls().contains("/client/camera/timeline/special/detail"));
    }

    private void theDaysFaceEventsComeWithThePeople(boolean edge) {
        LocalCloud.Account ann = signIn("ann@example.com");
        LocalCloud.Device cam = cloud.bindDevice(ann, CAM, "Porch", PRODUCT_KEY);
        // The edge flag is set on the bound device before the data source is built, because the
        // storage instance below is chosen by the same flag.
        cam.edge = edge;
        long now = System.currentTimeMillis();
        // The face event one minute back saw two people. The plain type "1" event half a minute
        // back has none, and the query is expected to return only the face event.
        LocalCloud.Event seen = cloud.addFaceEvent(CAM, now - 60_000, "Bob", "Eve");
        cloud.addEvent(CAM, now - 30_000, "1");

        AtomicReference<Object> box = new AtomicReference<>();
        FamilyDataSource model = FamilyDataSource.getInstance(ComponentProvider.newCloudStorageInstance(edge, null));
        // The window runs from an hour ago to now, which covers both events. The device's did is
        // narrowed to int and passed for both id arguments.
        model.getEventList(CAM, "", now - 3_600_000, now, (int) cam.did, (int) cam.did, new FamilyCircleModel.ListCallback() {
            @Override
            public void onDataLoaded(List<Object> list) {
                put(box, list);
            }

            @Override
            public void onDataNotLoaded() {
                put(box, "not loaded");
            }
        });
        // await returns whatever either callback stored. In the not-loaded case that is a string
        // rather than a list.
        List<EventInfo> events = await(box);
        model.destroyInstance();

        assertEquals(1, events.size());
        // For an edge camera the id comes back with "_3" appended, so an event id "e1" is expected
        // as "e1_3". For a plain camera it is returned unchanged.
        assertEquals(seen.eventId + (edge ? "_3" : ""), events.get(0).getEventId());
        assertEquals(seen.personIds, events.get(0).getPeopleIds());
    }
}
