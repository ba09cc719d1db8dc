/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Every request to this stand-in ends the same way: no network has an ad to give. */
public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static AdError error() {
        return new AdError("4001", "No fill.");
    }

    /** Runs the failure report on the main thread after the caller has returned. */
    public static void post(Runnable report) {
        MAIN.post(report);
    }
}
