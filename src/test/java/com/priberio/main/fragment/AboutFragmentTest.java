/*
 * Logs in to the local cloud, opens About through the router as the Me tab does, builds the
 * started ContentActivity from its intent and taps the version row ten times, expecting the stream
 * SDK's entry in the info dialog.
 */
package com.priberio.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.ipc.R;
import com.priberio.main.vimain.ContentActivity;
import com.priberio.usercenter.AccountTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.router.RouterManager;

/** About, opened from the Me tab: ten taps on the version show the SDK info, the stream SDK's version among it. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest extends AccountTestBase {

    @Test
    public void tenTapsOnTheVersionShowTheSdkInfo() {
        cloud.register("ann@example.com", "secret-1");
        logIn("ann@example.com", "secret-1");
        // as the Me tab's About row opens it (PersonSettingFragment.openContentActivity)
        Bundle about = new Bundle();
        about.putInt(".fragmentType", 3);
        RouterManager.getInstance().navigation("/main/ContentActivity", about);
        Application app = ApplicationProvider.getApplicationContext();
        // The started intent is read from the application's shadow, since the router is called
        // here with no activity.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();

        for (int i = 0; i < 10; i++) {
            screen.findViewById(R.id.about_ll_version).performClick();
        }
        // Idling the main looper lets the dialog show before its text is read.
        idle();
        String info = dialogText();
        // The whole dialog text is the failure message, so a mismatch shows what the dialog said.
        assertTrue(info, info.contains("StreamSDK: stand-in"));
    }
}
