// Stand-in for the push SDK's Google (FCM) channel (the push SDK is not available here): it has no
// messaging service of its own, so every message and token stays with the app's handler.
package com.brinomex.privates.push.platform.google.callback;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MTGoogleCallback {
    private MTGoogleCallback() {
    }

    public static FirebaseMessagingService getFirebaseMessagingService(Context context) {
        return null;
    }
}
