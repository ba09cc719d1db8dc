/*
 * Sends the SDK's error messages to Android's log at error level.
 */
package app.device3;

import android.util.Log;

/** The device-info SDK's log. */
public final class SdkLogger {
    private SdkLogger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
