package com.priberio.main.newface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.priberio.main.Screens.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.priberio.ipc.R;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.newface.familydetail.FamilyCircleDetailActivity;
import com.priberio.main.newface.familymanager.FamilyCircleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals("abcdefghijklmnop", name.getText().toString());
    }

    /** The family's size limit is the one the start reads from the cloud's config: 15 members leave room for one. */
    @Test
    public void aStrangerIsNamedWhileTheFamilyHasRoom() {
        LocalCloud cloud = cloud();
        waitFor(() -> cloud.calls().contains("/sclient/server/config/get"));
        LocalCloud.Account demo = logIn();
        assertNotNull(demo);
        cloud.bindDevice(demo, "cam-1", "Hall", "pk-test");
        String personId = cloud.addFaceEvent("cam-1", System.currentTimeMillis(), "").personIds.get(0);

        // as the family circle's stranger row opens it
        Intent intent = new Intent().putExtra("position", 0).putExtra("person_name", "").putExtra("person_id", personId)
                .putExtra("push_status", "0").putExtra("src_id", "cam-1").putExtra("family_number", 15);
        FamilyCircleDetailActivity page = Robolectric.buildActivity(FamilyCircleDetailActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.edit_name_et)).setText("Alice");
        page.findViewById(R.id.save_btn_tv).performClick();
        waitFor(page::isFinishing);
        assertEquals("Alice", cloud.device("cam-1").faces.get(0).personName);
    }
}
