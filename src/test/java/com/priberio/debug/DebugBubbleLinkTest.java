package com.priberio.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.main.ProgramStartTestBase;
import com.priberio.common.util.SystemUtils;
import com.priberio.ipc.R;
import com.priberio.main.SplashActivity;
import com.priberio.main.StartApp;
import com.priberio.main.vimain.main.NewPriberioMainActivity;
import com.priberio.service.IDebugSetting;
import com.priberio.usercenter.activity.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.login.CloudAccountManager;
import app.preferences.EncryptedPreferences;
import app.router.RouterManager;
import crypto2.AesUtils;

/**
 * The debug bubble's link (passthrough://open with the encrypted config) opens the splash, which
 * takes the config; the screen the user then sees holds the bubble, and a tap on it opens the debug
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugBubbleLinkTest extends ProgramStartTestBase {
    private static final String KEY = "PLACEHOLDER_KEY_";

    @Test
    public void theLinkPutsTheBubbleOnTheScreenAfterTheSplashAndItOpensTheSettings() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // ARouter keeps the provider it made for the host's first Application; the host makes one a test
        ((IDebugSetting) RouterManager.getInstance().getProvider("/debug/Setting")).init(app);
        routedScreen(() -> { });   // the routes (the login's way home) start from this Application too
        logIn(app);
        String key = "0123456789abcdef", iv = "fedcba9876543210";
        String param = AesUtils.encryptWithBASE64("{\"bubble\":1}".getBytes(), key, iv) + "."
                + AesUtils.encryptWithBASE64(key.getBytes(), KEY, KEY) + "." + AesUtils.encryptWithBASE64(iv.getBytes(), KEY, KEY);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("passthrough://open?param=" + Uri.encode(param)));
        ResolveInfo taker = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), taker.activityInfo.name);
        // the link starts the app in a task of its own, the splash at its base
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));

        // the splash and the advert page (nothing loads) move on by themselves: the screen that stays is the one the user sees
        Activity screen = Robolectric.buildActivity(SplashActivity.class, link.setClassName(app, taker.activityInfo.name)).setup().get();
        while (true) {
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                if (screen.isFinishing()) {
                    next = shadowOf(screen).getNextStartedActivity();
                    next = next != null ? next : shadowOf(app).getNextStartedActivity();
                }
            }
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        assertFalse(screen.isFinishing());
        assertTrue(screen instanceof NewPriberioMainActivity);   // the login screen's token login goes on home
        ShadowLooper.idleMainLooper();

        ViewGroup content = screen.findViewById(android.R.id.content);
        View bubble = content.getChildAt(content.getChildCount() - 1);
        assertTrue(bubble instanceof ImageView);
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        DialogFragment settings = (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("DebugSettingDialog");
        assertNotNull(settings);
        RecyclerView rows = settings.requireView().findViewById(com.vi.nhe.debug.R.id.recyclerView);
        assertEquals(DebugSettings.INSTANCE.getList().size(), rows.getAdapter().getItemCount());
    }

    /** The user, online, accepted the privacy policy, chose a country and logged in on the login screen. */
    private static void logIn(Application app) throws InterruptedException {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        EncryptedPreferences.getInstance(app, "GeneralInfo").putBoolean("SHOW_PRIVACY_POLICY", true)
                .putString(".selectCountry", "en_US").commit();
        SystemUtils.saveShowSplashGuide(app, false);
        CloudAccountManager.Cloud_Status = CloudAccountManager.CLOUD_STATUS_INIT;   // no login left running by an earlier test
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(StartApp.DEMO_ACCOUNT);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(StartApp.DEMO_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 3000 && !login.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(CloudAccountManager.isLogin());
        // the home it opens is left unopened
        while (shadowOf(app).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
    }
}
