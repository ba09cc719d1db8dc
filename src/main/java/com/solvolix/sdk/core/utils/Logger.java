/*
 * Static wrappers over android.util.Log, one per level. Each wrapper passes the message through
 * String.valueOf, and debugFormat adds printf-style formatting.
 */
package com.solvolix.sdk.core.utils;

import android.util.Log;

/**
 * Writes the SDK's log lines through android.util.Log.
 */
public final class Logger {
    /**
     * None of the methods here check this flag. It is static and not volatile, and only code in
     * this package can set it.
     */
    private static boolean debugEnabled;

    private Logger() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Writes to logcat at info level, the same as info and sLog. Nothing is stored beyond the log.
     */
    public static void saveToLocal(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void sLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /**
     * Formats only when args is non-empty. If formatting throws, for example "%d" given a String,
     * the raw format string is logged instead.
     */
    public static void debugFormat(String tag, String format, Object[] args) {
        try {
            Log.d(tag, args == null || args.length == 0 ? String.valueOf(format) : String.format(String.valueOf(format), args));
        } catch (Exception e) {
            Log.d(tag, String.valueOf(format));
        }
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
