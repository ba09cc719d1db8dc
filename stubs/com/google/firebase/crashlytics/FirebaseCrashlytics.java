package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (Google's crash service is not reachable here): it keeps the
 * user id and reports nothing.
 */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
