/*
 * Opens the AI label screen on a bound camera and checks its two pages and its manage switch. The
 * camera's src travels in the intent's ".src" extra, as the messages tab sends it.
 * AppContextHolder is set first, as the app's start would set it. Each tap on the manage text
 * flips it between done and manage. The main looper is idled after each tap, so the text is read
 * only after the screen has handled the tap.
 */
package com.vi.nhe.album.ai.label;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.priberio.main.SdkStartTestBase;
import com.vi.nhe.album.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appcontext.AppContextHolder;

/** The AI label screen, opened as the messages tab opens it (the camera's src in the intent). */
@RunWith(RobolectricTestRunner.class)
public class AILabelActivityTest extends SdkStartTestBase {

    @Test
    public void showsTheAddAndRecommendPagesAndManageSwitchesEditing() {
        AppContextHolder.INSTANCE = ApplicationProvider.getApplicationContext(); // as the app's start sets it
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_001122334455", "Front door", PRODUCT_KEY);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AILabelActivity.class)
                .putExtra(".src", "xxxxS_001122334455");
        AILabelActivity activity = Robolectric.buildActivity(AILabelActivity.class, intent).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Two tabs, the add page and the recommend page.
        assertEquals(2, tabs.getTabCount());
        TextView manage = activity.findViewById(R.id.tv_label_manager);
        manage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.common_done), manage.getText().toString());
        manage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.library_AI_label_manage), manage.getText().toString());
    }
}
