package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.uoverseas.fcm.FcmPushService;
import com.priberio.upns.UpnsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cloud.LocalCloud;

/**
 * The start installs this flavour's push adapter (FCM): after a login, a token FCM hands to the app's messaging
 * service is registered with the cloud for the account.
 */
@RunWith(RobolectricTestRunner.class)
// the push manager is made once a process: a sandbox of its own (an instrumented package no other test names)
@Config(application = StartApp.CloudFirstApplication.class, instrumentedPackages = {"com.priberio.main.pushregistration"})
public class PushRegistrationTest extends ProgramStartTestBase {

    /**
     * The user logs out before the cloud goes: the push registration's loop ends, where it went on
     * asking the stopped cloud (the host's SystemClock.sleep does not wait) through the later tests.
     */
    @After
    public void logOutOfPush() {
        UpnsManager.getInstance(ApplicationProvider.getApplicationContext()).logout();
    }

    @Test
    public void aTokenFromFcmIsRegisteredForTheLoggedInAccount() throws Exception {
        // the home asks the adapter to register (FCM's client gets no token here)
        loggedInHome();

        Robolectric.buildService(FcmPushService.class).create().get().onNewToken("fcm-token-1");
        LocalCloud.Account account = StartApp.cloud().account(StartApp.DEMO_ACCOUNT);
        List<String> tokens = Collections.emptyList();
        for (int i = 0; i < 1000 && tokens.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            synchronized (account.pushTokens) {
                tokens = new ArrayList<>(account.pushTokens);
            }
        }
        assertEquals(Collections.singletonList("fcm-token-1"), tokens);
    }
}
