package log;

import com.v2.nhe.common.CLLog;

/**
 * App-wide log of the hybrid pages.
 */
public class AppLog {
    private static final String TAG = "AppLog";

    public static void i(String msg) {
        CLLog.i(TAG, msg);
    }
}
