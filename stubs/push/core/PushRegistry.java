// Stand-in for the push SDK's registration (the push service is not available here): settings are
// kept, no registration id is ever issued.
package push.core;

import android.content.Context;

public class PushRegistry {
    private static String appKey;
    private static boolean debugMode;

    public static void configAppKey(Context context, String key) {
        appKey = key;
    }

    public static void configDebugMode(Context context, boolean debug) {
        debugMode = debug;
    }

    public static String getRegistrationId(Context context) {
        return "";
    }
}
