package com.priberio.main.newface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.priberio.ipc.R;
import com.priberio.main.SdkStartTestBase;
import com.priberio.main.newface.familydetail.FamilyCircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.theme.ThemeManager;
import cloud.LocalCloud;

/**
 * The family member's detail opened by the person's id alone (as a face event opens it): the
 * presenter asks the cloud for the person's face info and the screen takes the name it keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberFaceInfoTest extends SdkStartTestBase {

    @Test
    public void theDetailOpenedByPersonIdShowsTheNameTheCloudKeeps() throws Exception {
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "xxxxS_001122334455", "Porch", PRODUCT_KEY);
        LocalCloud.Face bob = cloud.seeFace("xxxxS_001122334455", "Bob", 1000L);

        ThemeManager.init(RuntimeEnvironment.getApplication(), true); // as the app's start does
        Intent intent = new Intent().putExtra("query_person_info", true).putExtra("person_id", bob.personId);
        FamilyCircleDetailActivity page = Robolectric.buildActivity(FamilyCircleDetailActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.center_title_tv);
        for (int i = 0; i < 500 && !"Bob".contentEquals(title.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("Bob", title.getText().toString());
    }
}
