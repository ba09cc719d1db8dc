package com.priberio.upns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.priberio.uoverseas.fcm.FcmPushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import app.preferences.EncryptedPreferences;
import appcontext.AppContextHolder;

/** A push message as FCM hands it to the app's messaging service, shown only for the logged-in account. */
@RunWith(RobolectricTestRunner.class)
public class FcmPushTest {

    private FcmPushService service;

    @Before
    public void loggedIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // what the app's start sets before any push arrives
        AppContextHolder.INSTANCE = app;
        NotificationHelper.init(app);
        // UpnsManager keeps the first context it is given for the process; this test's app is a new one.
        Field instance = UpnsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EncryptedPreferences.getInstance(app, "GeneralInfo")
                .putString(".unifiedID", "u-ann").putString(".cloudtoken", "token-ann").commit();
        service = Robolectric.buildService(FcmPushService.class).create().get();
    }

    @Test
    public void aMessageForTheAccountIsShownAndOneForAnotherIsNot() throws Exception {
        service.onMessageReceived(message("u-bob", "Bob's camera saw someone"));
        assertEquals(0, posted().size());

        service.onMessageReceived(message("u-ann", "Your camera is back online"));
        List<Notification> shown = posted();
        assertEquals(1, shown.size());
        assertEquals("Your camera is back online", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Front door", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    private static RemoteMessage message(String unifiedId, String text) {
        Bundle data = new Bundle();
        data.putString("unifiedId", unifiedId);
        data.putString("msgTitle", "Front door");
        data.putString("calMsgContext", text);
        data.putString("tplKey", "device_online");
        return new RemoteMessage(data);
    }

    /** What the helper posted, on the notification manager it keeps for the process. */
    private static List<Notification> posted() throws Exception {
        Field nm = NotificationHelper.class.getDeclaredField("notificationManager");
        nm.setAccessible(true);
        return shadowOf((NotificationManager) nm.get(NotificationHelper.getInstance())).getAllNotifications();
    }
}
