/*
 * Each test builds an activity under the cloud-first application and lets its delayed steps run.
 * It then reads the screen that activity starts next. Preferences written between launches decide
 * the branch: the guide flag, and the consent flag in the encrypted "GeneralInfo" store. The cloud
 * started in the application's onCreate is stopped after each test.
 */
package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.util.SystemUtils;
import com.priberio.usercenter.activity.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.preferences.EncryptedPreferences;

/** SplashActivity's routing as a launcher tap reaches it: guide on first run, login before consent, advert after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.CloudFirstApplication.class)
public class SplashRoutingTest {

    private Context context;

    /**
     * Leaves one running task rooted at SplashActivity, so the splash sees the task list a
     * launcher tap leaves.
     */
    @Before
    public void launchedFromLauncher() {
        context = ApplicationProvider.getApplicationContext();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(context, SplashActivity.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @After
    public void stopCloud() {
        // Stops the LocalCloud that CloudFirstApplication.onCreate started for this test.
        StartApp.stopCloud();
    }

    /**
     * Builds the screen and advances the main looper clock by 7 seconds so its delayed posts run.
     * It fails if the screen has not finished by then. It returns the intent the screen started,
     * or null if it started none.
     */
    private Intent nextAfter(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesToTheGuideThenLoginUntilConsentThenTheAdvertPageWhichMovesOnToLogin() {
        // In a fresh test the guide flag is still on, so the first launch goes to the guide and
        // marks the intent with ".fromSplash".
        Intent first = nextAfter(SplashActivity.class, new Intent());
        assertEquals(SplashGuideActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(first.getBooleanExtra(".fromSplash", false));

        // Once the guide is marked as shown but consent is not yet stored, the splash goes to
        // login.
        SystemUtils.saveShowSplashGuide(context, false);
        assertEquals(NewLoginActivity.class.getName(), nextAfter(SplashActivity.class, new Intent()).getComponent().getClassName());

        // Once consent is stored, the splash goes to the advert page. That page is then run
        // through the same helper to see where it leads.
        EncryptedPreferences.getInstance(context, "GeneralInfo").putBoolean("SHOW_PRIVACY_POLICY", true).commit();
        Intent advert = nextAfter(SplashActivity.class, new Intent());
        assertEquals(LaunchAdsActivity.class.getName(), advert.getComponent().getClassName());
        // the advert stand-in loads nothing, so the page moves on by itself
        assertEquals(NewLoginActivity.class.getName(), nextAfter(LaunchAdsActivity.class, advert).getComponent().getClassName());
    }

    @Test
    public void notificationDataSkipsTheAdvertAndReachesTheNextScreen() {
        SystemUtils.saveShowSplashGuide(context, false);
        EncryptedPreferences.getInstance(context, "GeneralInfo").putBoolean("SHOW_PRIVACY_POLICY", true).commit();
        // The notification data arrives as one JSON extra. Even with consent stored, the next
        // screen is login rather than the advert. It carries the device id "cam-7" in ".src" and 1
        // in ".startresult".
        Intent push = new Intent().putExtra("extraMap", "{\"DeviceID\":\"cam-7\",\"tplKey\":\"video_call\"}");
        Intent next = nextAfter(SplashActivity.class, push);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cam-7", next.getStringExtra(".src"));
        assertEquals(1, next.getIntExtra(".startresult", -1));
    }

    /** A push whose time is not a number still opens the next screen, with no time. */
    @Test
    public void aPushWithAnUnreadableTimeStillReachesTheNextScreen() {
        SystemUtils.saveShowSplashGuide(context, false);
        EncryptedPreferences.getInstance(context, "GeneralInfo").putBoolean("SHOW_PRIVACY_POLICY", true).commit();
        // The device id and time arrive as separate extras, and the time is not a number.
        Intent push = new Intent().putExtra("DeviceID", "cam-7").putExtra("msgDateTime", "not-a-number");
        Intent next = nextAfter(SplashActivity.class, push);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cam-7", next.getStringExtra(".src"));
        // The default passed is 0, so reading -1 shows that ".EventStartTime" was set, to -1.
        assertEquals(-1L, next.getLongExtra(".EventStartTime", 0));
    }
}
