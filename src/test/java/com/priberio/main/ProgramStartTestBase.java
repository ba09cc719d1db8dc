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

    /** Logs in with the start's demo account as the login screen does, then shows the home it opens. */
    static NewPriberioMainActivity loggedInHome() {
        logIn();
        NewPriberioMainActivity home = Robolectric.buildActivity(NewPriberioMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The cloud stand-in the start runs on, with its demo account. */
    protected static LocalCloud cloud() {
        return StartApp.cloud();
    }

    /** Logs in to the demo account as the login screen does: its account in the cloud, null when refused. */
    protected static LocalCloud.Account logIn() {
        return logIn(StartApp.DEMO_ACCOUNT, StartApp.DEMO_PASSWORD) ? cloud().account(StartApp.DEMO_ACCOUNT) : null;
    }

    /** Logs the account in as the login screen does (its presenter's password login): whether the cloud took it. */
    protected static boolean logIn(String account, String password) {
        // a fresh start: no login left running by an earlier test of this process
        CloudAccountManager.Cloud_Status = CloudAccountManager.CLOUD_STATUS_INIT;
        AtomicInteger code = new AtomicInteger(-99);
        CloudAccountManager.Login(account, password, "", (error, type) -> code.set(error));
        Screens.waitFor(() -> code.get() != -99);
        return code.get() == 0;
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
