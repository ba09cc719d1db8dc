/* Stand-in for the Google Mobile Ads SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Every load of this stand-in ends the same way: the network has no ad to give. */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }

    /** Reports the failure on the main thread, after the caller has returned, as the real SDK does. */
    public static void report(AdLoadCallback<?> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onAdFailedToLoad(error()));
        }
    }

    public static void report(AdListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onAdFailedToLoad(error()));
        }
    }
}
