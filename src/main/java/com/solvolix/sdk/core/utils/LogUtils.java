/*
 * Static logging facade: the level methods v, d, i, w, e and sLog pass message and tag to Logger,
 * while the log switch, the two debug-flag queries, the constructor and the Throwable-taking w and
 * e overloads go to JniLib1754640761 with a fixed integer for each method.
 */
package com.solvolix.sdk.core.utils;

import androidx.annotation.Keep;

import com.fort.andJni.JniLib1754640761;

@Keep
public class LogUtils {

    public LogUtils() {
        JniLib1754640761.cV(this, 3008);
    }

    public static void saveLogToLocal(String intoSdkUrl, String tag) {
        Logger.saveToLocal(intoSdkUrl, tag);
    }

    public static void v(String msg, String tag) {
        Logger.verbose(msg, tag);
    }

    public static void d(String errorMsg, String tag) {
        Logger.debug(errorMsg, tag);
    }

    public static void logSwitch(boolean enable) {
        JniLib1754640761.cV(enable, 3012);
    }

    public static void i(String logMsg, String tag) {
        Logger.info(logMsg, tag);
    }

    public static void sLog(String msg, String errorTag) {
        Logger.sLog(msg, errorTag);
    }

    public static void e(String msg, String tag) {
        Logger.error(msg, tag);
    }

    public static void w(String errorMsg, String tag) {
        Logger.warn(errorMsg, tag);
    }

    public static boolean isDebug() {
        return JniLib1754640761.cZ(3010);
    }

    public static boolean isForceDebug() {
        return JniLib1754640761.cZ(3011);
    }

    public static void e(String msg, String tag, Throwable throwable) {
        // Unlike the two-argument e, this overload goes to JniLib1754640761 rather than Logger,
        // passing message, tag and throwable together.
        JniLib1754640761.cV(msg, tag, throwable, 3009);
    }

    public static void d(String errorMsg, String tag, Object... args) {
        // The varargs go to Logger.debugFormat; a call with only two strings resolves to the
        // non-varargs d above.
        Logger.debugFormat(errorMsg, tag, args);
    }

    public static void w(String msg, String errorTag, Throwable throwable) {
        JniLib1754640761.cV(msg, errorTag, throwable, 3013);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Logger.getStackTraceString(throwable);
    }

}
