/*
 * Exercises the family circle screens in Robolectric: the member management page, the person
 * detail page and the face merge dialog. Tests that need the LocalCloud from the base class poll
 * its recorded request paths with waitFor, so each step starts only after the request it depends
 * on has reached the server. The other tests build their screens from intent extras alone, with no
 * login.
 */
package com.priberio.main.newface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.priberio.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.newface.familycircle.FamilyDynamicsActivity;
import com.priberio.main.newface.familydetail.FamilyCircleDetailActivity;
import com.priberio.main.newface.familymanager.FamilyCircleActivity;
import com.priberio.main.widget.FaceSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import adapter.AdsAdapter;
import app.common.AppBuildConfig;
import cloud.LocalCloud;

@RunWith(RobolectricTestRunner.class)
public class FamilyCircleScreensTest extends ProgramStartTestBase {

    @Test
    public void familyCircleOpensOnItsTitle() {
        Intent intent = new Intent().putExtra(".src", "cam-1");
        FamilyCircleActivity page = Robolectric.buildActivity(FamilyCircleActivity.class, intent).setup().get();
        assertEquals("Family member management", ((TextView) page.findViewById(R.id.center_title_tv)).getText().toString());
    }

    @Test
    public void detailShowsThePersonAndCutsLongNames() {
        Intent intent = new Intent().putExtra("person_name", "Alice").putExtra("person_id", "p1")
                .putExtra("src_id", "cam-1").putExtra("push_status", "1");
        FamilyCircleDetailActivity page = Robolectric.buildActivity(FamilyCircleDetailActivity.class, intent).setup().get();
        assertEquals("Alice", ((TextView) page.findViewById(R.id.center_title_tv)).getText().toString());

        EditText name = page.findViewById(R.id.edit_name_et);
        name.setText("abcdefghijklmnopqrstu");
        // Typing 21 characters leaves the first 16, so the name field holds at most 16 characters.
        assertEquals("abcdefghijklmnop", name.getText().toString());
    }

    /** The family's size limit is the one the start reads from the cloud's config: 15 members leave room for one. */
    @Test
    public void aStrangerIsNamedWhileTheFamilyHasRoom() {
        LocalCloud cloud = cloud();
        // Waiting for the config request means the size limit is in place before the detail page
        // checks the family's room against it.
        waitFor(() -> cloud.calls().contains("/sclient/server/config/get"));
        LocalCloud.Account demo = logIn();
        assertNotNull(demo);
        cloud.bindDevice(demo, "cam-1", "Hall", "pk-test");
        // An empty name makes an unnamed face event, and its first person id is the stranger the
        // detail page will name.
        String personId = cloud.addFaceEvent("cam-1", System.currentTimeMillis(), "").personIds.get(0);

        // as the family circle's stranger row opens it
        Intent intent = new Intent().putExtra("position", 0).putExtra("person_name", "").putExtra("person_id", personId)
                .putExtra("push_status", "0").putExtra("src_id", "cam-1").putExtra("family_number", 15);
        FamilyCircleDetailActivity page = Robolectric.buildActivity(FamilyCircleDetailActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.edit_name_et)).setText("Alice");
        page.findViewById(R.id.save_btn_tv).performClick();
        // The page finishing is the sign that the save's round trip is over. Only after that is
        // the name the cloud stored for the camera's first face checked.
        waitFor(page::isFinishing);
        assertEquals("Alice", cloud.device("cam-1").faces.get(0).personName);
    }

    /** The family circle as the camera's family dynamics opens it: the strangers tab lists the face no one has named, and its merge button opens the merge dialog on it. */
    @Test
    public void theStrangersTabListsTheFaceNoOneNamed() {
        LocalCloud cloud = cloud();
        waitFor(() -> cloud.calls().contains("/sclient/server/config/get"));
        // This test binds the camera with the build's own AppBuildConfig.PRODUCT_PK rather than a
        // test key.
        cloud.bindDevice(logIn(), "xxxxS_0011223344f1", "Hall", AppBuildConfig.PRODUCT_PK);
        String stranger = cloud.addFaceEvent("xxxxS_0011223344f1", System.currentTimeMillis(), "").personIds.get(0);
        // A second, named face event gives the family one member, Alice, while the first event's
        // person stays the only stranger.
        cloud.addFaceEvent("xxxxS_0011223344f1", System.currentTimeMillis(), "Alice");
        AtomicBoolean listed = new AtomicBoolean();
        // The device list must be loaded into DeviceComponents before the dynamics page opens. The
        // callback only records that the fetch has answered.
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> listed.set(true));   // as the home does
        waitFor(listed::get);
        FamilyDynamicsActivity dynamics = Robolectric.buildActivity(FamilyDynamicsActivity.class,
                new Intent().putExtra(".src", "xxxxS_0011223344f1")).setup().get();
        dynamics.findViewById(R.id.iv_family_member).performClick();
        // The management page is built from the exact intent that the dynamics page's family
        // button started, so it receives whatever extras that page passes.
        FamilyCircleActivity page = Robolectric.buildActivity(FamilyCircleActivity.class,
                shadowOf(dynamics).getNextStartedActivity()).setup().get();
        RecyclerView faces = page.findViewById(R.id.appears_people_rv);
        // The adapter is set asynchronously. Waiting for exactly one item means the family list,
        // holding Alice, has arrived before the tab is switched.
        waitFor(() -> faces.getAdapter() != null && faces.getAdapter().getItemCount() == 1);   // the family: Alice

        ((RadioGroup) page.findViewById(R.id.category_rg)).getChildAt(1).performClick();
        // After the second radio child is tapped, the same adapter's data is read directly. A
        // single entry carrying the unnamed face's person id shows the list was filtered to
        // strangers.
        List<?> strangers = ((AdsAdapter) faces.getAdapter()).getDatas();
        assertEquals(1, strangers.size());
        assertEquals(stranger, ((GetDeviceFaceResult.DataBean.FaceListBean) strangers.get(0)).getPersonId());

        // its merge button opens the merge dialog on the stranger's face, which the dialog asks of the camera it came from
        String face = "/face/pic/" + stranger;
        // The row must be laid out and its face picture already requested. The count taken next is
        // the baseline a further request is measured against.
        waitFor(() -> faces.getChildCount() == 1 && cloud.calls().contains(face));
        int asked = Collections.frequency(cloud.calls(), face);
        faces.getChildAt(0).findViewById(R.id.ll_merge).performClick();
        // Only a further request for the same picture path shows that the merge dialog loaded the
        // stranger's face.
        waitFor(() -> Collections.frequency(cloud.calls(), face) > asked);
    }

    /** The merge dialog, cancelled after a pick and shown again, offers no confirm until a face is picked anew. */
    @Test
    public void theMergeDialogShownAgainWaitsForAFace() {
        // Here the page only serves as the dialog's context. No cloud, login or bound camera is
        // set up.
        FamilyCircleActivity page = Robolectric.buildActivity(FamilyCircleActivity.class,
                new Intent().putExtra(".src", "cam-1")).setup().get();
        GetDeviceFaceResult.DataBean.FaceListBean alice = new GetDeviceFaceResult.DataBean.FaceListBean();
        alice.setPersonId("p1");
        alice.setPersonName("Alice");
        // as the page's merge button shows it: the family to pick from, then shown
        FaceSelectDialog merge = new FaceSelectDialog(page, R.style.CustomDialog, "cam-1");
        merge.setData(List.of(alice));
        merge.show();
        RecyclerView faces = merge.findViewById(R.id.rv_face_list);
        waitFor(() -> faces.getChildCount() == 1);
        // Picking the row enables confirm, which gives the following cancel a picked state to
        // clear.
        faces.getChildAt(0).performClick();
        assertTrue(merge.findViewById(R.id.tv_confirm).isEnabled());

        merge.findViewById(R.id.tv_cancel).performClick();
        // Showing the dialog again after cancel must reset it: the selected person id reads empty
        // and confirm stays disabled.
        merge.show();
        assertEquals("", merge.getSelectPersonId());
        assertFalse("confirm offered with no face picked", merge.findViewById(R.id.tv_confirm).isEnabled());
    }
}
