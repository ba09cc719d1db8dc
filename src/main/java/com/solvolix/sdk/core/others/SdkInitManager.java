/*
 * Keeps process-wide SDK initialization state in static fields and delivers one success or failure
 * callback to each queued listener. Every static method is synchronized on the class, so calls
 * from different threads run one at a time.
 */
package com.solvolix.sdk.core.others;

import com.solvolix.sdk.core.utils.APSDKListener;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the SDK initialization and notifies listeners.
 * All mutable state is static (shared).
 */
public final class SdkInitManager {

    private static final String stringValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static boolean initCalled = false;
    private static boolean initFinished = false;
    private static boolean initSucceeded = false;
    private static boolean initializing;

    private static APAdError initError;
    private static List<APSDKListener> listeners = new ArrayList<>();

    public SdkInitManager() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2861;
        JniLib1754640761.cV(os);
    }

    public static synchronized void initialize() {
        JniLib1754640761.cV(2862);
    }

    public static synchronized void setInitResult(boolean success, APAdError error) {
        JniLib1754640761.cV(success, error, 2864);
    }

    /**
     * Each listener gets one of the two callbacks, chosen by initSucceeded, and on failure
     * receives initError as it stands now. Clearing the list afterwards means a listener is
     * notified only once. Callbacks run while the class lock is held, so a listener that waits for
     * another thread to call into this class would deadlock.
     */
    private static synchronized void notifyListeners() {
        if (listeners == null) {
            return;
        }
        for (APSDKListener l : listeners) {
            if (initSucceeded) {
                l.onSDKInitializeSuccess();
            } else {
                l.onSDKInitializeFail(initError);
            }
        }
        listeners.clear();
    }

    public static synchronized boolean hasInitStarted() {
        return JniLib1754640761.cZ(2866);
    }

    public static synchronized boolean isReady() {
        return JniLib1754640761.cZ(2865);
    }

    public static synchronized boolean isInitFinished() {
        return JniLib1754640761.cZ(2867);
    }

    public static synchronized void addListener(APSDKListener listener) {
        JniLib1754640761.cV(listener, 2863);
    }

    public static synchronized void reset() {
        JniLib1754640761.cV(2868);
    }
}
