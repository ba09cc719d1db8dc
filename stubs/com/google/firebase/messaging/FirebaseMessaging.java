package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stand-in for FCM's client (firebase-messaging's FirebaseMessaging, which needs the Firebase core and Google Play
 * services): Google's registration service can't be reached, so a token asked for is not issued; a token reaches
 * the app only as FCM hands it to the app's messaging service (FirebaseMessagingService.onNewToken).
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
