package com.priberio.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priberio.main.vimain.main.NewPriberioMainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import app.login.CloudAccountManager;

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
    static NewPriberioMainActivity loggedInHome() throws InterruptedException {
        AtomicInteger code = new AtomicInteger(-99);
        CloudAccountManager.Login(StartApp.DEMO_ACCOUNT, StartApp.DEMO_PASSWORD, "", (error, type) -> code.set(error));
        for (int i = 0; i < 1000 && code.get() == -99; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        NewPriberioMainActivity home = Robolectric.buildActivity(NewPriberioMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
