package com.priberio.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.priberio.ipc.R;
import com.priberio.main.login.country.CountryActivity;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import cloud.LocalCloud;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric: the Application from the manifest, the cloud stand-in, then
 * SplashActivity, following each screen the program opens (splash -> guide/login -> home) and
 * printing it. Run: mvn -q test -Dtest=StartApp
 *
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.CloudFirstApplication.class)
public class StartApp {

    private static final int MAX_SCREENS = 6;
    /** The key the device-service requests are DES-encrypted with (BaseRequestWrapper). */
    private static final String DES_KEY = "XXXXXXXX";

    private static LocalCloud cloud;
    public static final String DEMO_ACCOUNT = "demo@example.com";
    public static final String DEMO_PASSWORD = "demo-pass-1";

    /** The program's Application, with the cloud stand-in started before the program's own start. */
    public static class CloudFirstApplication extends IPCamApplication {
        @Override
        public void onCreate() {
            try {
                cloud = startCloud(this);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("StartApp: application " + app.getClass().getSuperclass().getName());
        try {
            Intent next = new Intent(app, SplashActivity.class);
            launchedFromLauncher(app, next.getComponent());
            for (int i = 0; i < MAX_SCREENS && next != null; i++) {
                next = show(next);
            }
        } finally {
            stopCloud();
        }
    }

    static void stopCloud() {
        cloud.stop();
    }

    /** The cloud stand-in this start runs on. */
    public static LocalCloud cloud() {
        return cloud;
    }

    /** Opens the screen of the intent, lets its timers run, prints it and returns the intent it starts next. */
    @SuppressWarnings("unchecked")
    private Intent show(Intent intent) throws Exception {
        Activity activity = open(intent);
        if (activity == null) {
            return null;
        }
        Class<? extends Activity> type = activity.getClass();
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        if (forResult != null && forResult.intent.getComponent() == null) {
            // a system screen (the permission request): not one of the app's
            System.out.println("StartApp: " + type.getSimpleName() + " asks the system: " + forResult.intent.getAction());
        } else if (forResult != null && forResult.requestCode >= 0) {
            shadowOf(activity).getNextStartedActivity();
            Activity picker = open(forResult.intent);
            if (picker == null) {
                return null;
            }
            shadowOf(activity).receiveResult(forResult.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            System.out.println("StartApp: back at " + describe(activity));
            actAsUser(activity);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            System.out.println("StartApp: " + type.getSimpleName() + " stays");
            return null;
        }
        return next;
    }

    /** Opens the screen of the intent, lets its timers run, prints it and acts on it as a user would. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (RuntimeException e) {
            System.out.println("StartApp: screen " + type.getSimpleName() + " does not open: " + e);
            return null;
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity activity = controller.get();
        System.out.println("StartApp: screen " + describe(activity));
        actAsUser(activity);
        return activity;
    }

    private String describe(Activity activity) {
        StringBuilder text = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), text);
        return activity.getClass().getSimpleName() + (text.length() > 0 ? " [" + text + "]" : "");
    }

    /** What a user does on the screens that wait for one: skip the guide, log in with the demo account. */
    private void actAsUser(Activity activity) throws InterruptedException {
        if (activity instanceof SplashGuideActivity) {
            activity.findViewById(R.id.btnSkip).performClick();
        } else if (activity instanceof CountryActivity) {
            activity.findViewById(R.id.tv_continue).performClick();
        } else if (activity instanceof NewLoginActivity) {
            if (activity.findViewById(R.id.et_login_account) == null) {
                System.out.println("StartApp: NewLoginActivity shows no login form yet");
                return;
            }
            ((EditText) activity.findViewById(R.id.et_login_account)).setText(DEMO_ACCOUNT);
            ((EditText) activity.findViewById(R.id.et_login_password)).setText(DEMO_PASSWORD);
            activity.findViewById(R.id.btn_login).performClick();
            for (int i = 0; i < 6000 && !activity.isFinishing(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The device's task list as a tap on the launcher icon leaves it: one task, rooted at the splash. */
    private void launchedFromLauncher(Application app, ComponentName splash) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = splash;
        task.topActivity = splash;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Starts the cloud stand-in on a loopback port and points the app's cloud address file
     * (cloud_addr.ini, read by the SDK's DNS) at it; the DNS wrapper re-reads the file on its next
     * lookup.
     */
    static LocalCloud startCloud(Application app) throws Exception {
        LocalCloudTestBase.freshProcess();
        LocalCloud cloud = new LocalCloud(DES_KEY).start();
        File dir = app.getFilesDir();
        cloud.writeAddressFile(new File(dir, ServerConfigWrapper.CLOUD_INI));
        new File(dir, ServerConfigWrapper.CLOUD_CACHE).delete();
        // the SDK starts once a process: its DNS files are this test's, not the first test's
        CLDNS.init(dir.getAbsolutePath(), CLDNS.getServerEnv());
        ServerConfigWrapper.getInstance().uninit();
        cloud.register(DEMO_ACCOUNT, DEMO_PASSWORD);
        System.out.println("StartApp: cloud at " + cloud.baseUrl() + ", account " + DEMO_ACCOUNT);
        return cloud;
    }
}
