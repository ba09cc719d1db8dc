package com.priberio.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric: the cloud stand-in, the Application from the manifest, then
 * SplashActivity, following each screen the program opens (splash -> guide/login -> home) and
 * printing it. Run: mvn -q test -Dtest=StartApp
 *
 * App classes are reached by name: the start's screens join the build one by one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final int MAX_SCREENS = 6;

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("StartApp: application " + app.getClass().getName());
        Object cloud = startCloud(app);
        try {
            Intent next = new Intent(app, Class.forName("com.priberio.main.SplashActivity"));
            for (int i = 0; i < MAX_SCREENS && next != null; i++) {
                next = show(next);
            }
        } finally {
            if (cloud != null) {
                cloud.getClass().getMethod("stop").invoke(cloud);
            }
        }
    }

    /** Opens the screen of the intent, lets its timers run, prints it and returns the intent it starts next. */
    @SuppressWarnings("unchecked")
    private Intent show(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity activity = controller.get();
        StringBuilder text = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), text);
        System.out.println("StartApp: screen " + type.getSimpleName() + (text.length() > 0 ? " [" + text + "]" : ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            System.out.println("StartApp: " + type.getSimpleName() + " stays");
            return null;
        }
        return next;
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
     * Hook for the cloud stand-in (stubs/cloud, cloud.LocalCloud): starts it on a loopback port and
     * points the app's server-address file at it. Until the stand-in is in the build, the start runs
     * without a cloud.
     */
    private Object startCloud(Application app) throws Exception {
        Class<?> type;
        try {
            type = Class.forName("cloud.LocalCloud");
        } catch (ClassNotFoundException e) {
            System.out.println("StartApp: no cloud stand-in in the build");
            return null;
        }
        Object cloud = type.getConstructor().newInstance();
        type.getMethod("start").invoke(cloud);
        Method write = type.getMethod("writeAddressFile", File.class);
        write.invoke(cloud, new File(app.getFilesDir(), "cloud_addr.ini"));
        System.out.println("StartApp: cloud at " + type.getMethod("baseUrl").invoke(cloud));
        return cloud;
    }
}
