package app.log;

import android.util.Log;

/**
 * Warning log of the handler threads and the Play services connection.
 */
public final class LogWriter {
    private LogWriter() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
