/*
 * Holds one shared push token and registers it with the SDK for notifications once the SDK reports
 * a login. setDeviceToken stores the token and tries at once, and tryRegisterPrivarexNotification
 * can be called again later; it does nothing until both a login and a non-empty token exist.
 * Unregistering clears the token before asking the SDK to unregister, so retries stay idle until a
 * new token is set. Outcomes are only logged.
 */
package com.privarex.devicemanager;

import android.text.TextUtils;

import com.v2.clhttpclient.api.model.UpnsRegisterResult;
import com.v2.clhttpclient.api.model.UpnsRequestResult;
import com.v2.nhe.common.CLLog;

import kotlin.Unit;

public class PrivarexNotification {
    private final static String TAG = "PrivarexNotification";

    /**
     * Last token from setDeviceToken; null after unregistering.
     */
    private String deviceToken;

    private PrivarexNotification() {}

    /**
     * Returns Unit.INSTANCE because it is passed to the SDK as a Kotlin function; a null result is
     * logged as a failure.
     */
    private static Unit onRegisterResult(UpnsRegisterResult result) {
        CLLog.d(TAG, "RegisterNotification: " + (result != null ? result.toString() : "Failure, result is null"));
        return Unit.INSTANCE;
    }

    private static Unit onUnregisterResult(UpnsRequestResult result) {
        CLLog.d(TAG, "UnregisterNotification: " + (result != null ? result.toString() : "Failure, result is null"));
        return Unit.INSTANCE;
    }

    /**
     * The instance lives in a nested holder class, so it is created when getInstance first loads
     * that class.
     */
    public static PrivarexNotification getInstance() {
        return NotificationHolder.getInstance();
    }

    public void setDeviceToken(String deviceToken) {
        // Tries to register at once. If not logged in, tryRegisterPrivarexNotification must be
        // called again later.
        this.deviceToken = deviceToken;
        this.tryRegisterPrivarexNotification();
    }

    public void tryRegisterPrivarexNotification() {
        PrivarexSDK sdk = PrivarexSDK.INSTANCE;
        if (!sdk.checkIfPrivarexSDKLogin() || TextUtils.isEmpty(this.deviceToken)) {
            CLLog.d(TAG, "Privarex not login or token is null or empty");
            return;
        }
        sdk.registerNotification(this.deviceToken, PrivarexNotification::onRegisterResult);
    }

    public void unregisterPrivarexNotification() {
        this.deviceToken = null;
        PrivarexSDK.INSTANCE.unregisterNotification(PrivarexNotification::onUnregisterResult);
    }

    private static abstract class NotificationHolder {
        private static final PrivarexNotification instance = new PrivarexNotification();

        static PrivarexNotification getInstance() {
            return instance;
        }
    }
}
