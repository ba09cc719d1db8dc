package com.priberio.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.main.vimain.main.NewPriberioMainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import app.login.CloudAccountManager;
import cloud.LocalCloud;

/**
 * Screens that read what the program's start sets up (IPCamApplication.onCreate: its context, the
 * theme, the route tables) run under that start, on the cloud stand-in StartApp starts first.
 */
@Config(application = StartApp.CloudFirstApplication.class)
public abstract class ProgramStartTestBase {

    @After
    public void stopCloud() {
        StartApp.stopCloud();
    }

    /** The cloud stand-in the program runs on. */
    protected static LocalCloud cloud() {
        return StartApp.cloud();
    }

    /** Logs the account in as the login screen does (its presenter's password login), the process logged out first. */
    protected static void logIn(String account, String password) throws InterruptedException {
        CloudAccountManager.logout();
        AtomicInteger code = new AtomicInteger(-99);
        CloudAccountManager.Login(account, password, null, (error, type) -> code.set(error));
        for (int i = 0; i < 3000 && code.get() == -99; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (code.get() != 0) {
            throw new AssertionError("login refused: " + code.get());
        }
    }

    /** Logs in with the start's demo account as the login screen does, then shows the home it opens. */
    static NewPriberioMainActivity loggedInHome() throws InterruptedException {
        logIn(StartApp.DEMO_ACCOUNT, StartApp.DEMO_PASSWORD);
        NewPriberioMainActivity home = Robolectric.buildActivity(NewPriberioMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * The intent of the screen the opener starts through a route. ARouter keeps the Application
     * it first started with, while the host makes one per test: the routes start from this one.
     */
    protected static Intent routedScreen(Runnable opener) throws ReflectiveOperationException {
        Application app = ApplicationProvider.getApplicationContext();
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, app);
        opener.run();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
