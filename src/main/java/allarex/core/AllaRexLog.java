/*
 * Routes log calls through a numeric level gate to Android's Log, with an optional in-memory cache
 * of timestamped text. Each public level method compares its threshold with the static logLevel,
 * which starts at 0, so nothing prints until setLogLevel raises it. Passing calls go to
 * logInternal, which splits the text, then to printLog, which feeds the cache and picks the Log
 * priority. The d, i, w, e, vv and info methods also call wf whether or not the gate passed. All
 * state is static and shared by every caller.
 */
package allarex.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AllaRexLog {
    /**
     * Compared with >= by each level method. 0 prints nothing and 255 prints everything. A value
     * in between sets the lowest priority printed, so 5 gives warnings and errors only.
     */
    private static int logLevel;
    /**
     * -1 means not yet derived; getPlayerLogLevel fills it from logLevel on first read.
     */
    private static int playerLogLevel;
    private static boolean httpJsonEnabled;
    private static int maxCacheSize;
    /**
     * Stays null until openLogCache runs, and printLog appends only while it is set.
     */
    private static StringBuffer cacheBuffer;
    private static SimpleDateFormat dateFormat;
    private static Boolean writeFileEnabled;
    public static final int LOG_LEVEL_DISABLE = 0;
    public static final int LOG_LEVEL_VERBOSE = 2;
    public static final int LOG_LEVEL_DEBUG = 3;
    public static final int LOG_LEVEL_INFO = 4;
    public static final int LOG_LEVEL_WARNING = 5;
    public static final int LOG_LEVEL_ERROR = 6;
    public static final int LOG_LEVEL_ALL = 255;

    // Splits long messages into chunks of at most 3072 characters.
    private static void logInternal(String tag, int level, String message, Throwable throwable) {
        // Null or empty messages are dropped entirely, so they reach neither the cache nor logcat.
        if(!TextUtils.isEmpty(message)) {
            int maxChunkLength = 3072;

            // A 7000-char message prints as 3072, 3072 and 856 chars. Each chunk carries the same
            // throwable, so its stack trace is logged once per chunk.
            while(message.length() > maxChunkLength) {
                String chunk = message.substring(0, maxChunkLength);
                message = message.substring(maxChunkLength);
                printLog(tag, level, chunk, throwable);
            }

            printLog(tag, level, message, throwable);
        }

    }

    /**
     * Used by the exception overloads; a null exception message gives the text "null" followed by
     * the message.
     */
    private static String joinMessage(String first, String second) {
        return first + " " + second;
    }

    private static String tagOf(String tag) {
        return "[" + tag + "]";
    }

    private static void printLog(String tag, int level, String message, Throwable throwable) {
        // A tag of "Net" gives "AllaRex[Net]". A null or empty tag leaves just "AllaRex".
        String fullTag = "AllaRex";
        if(!TextUtils.isEmpty(tag)) {
            fullTag = fullTag + tagOf(tag);
        }

        // Only messages that already passed the level gate get here. Each is cached on a new line
        // after a timestamp, without tag or priority.
        if(cacheBuffer != null && dateFormat != null && !TextUtils.isEmpty(message)) {
            cacheBuffer.append(String.format("\n%s: %s", dateFormat.format(new Date()), message));
            // Cuts from maxCacheSize to the end, keeping the oldest text, so once the buffer is
            // full each new entry is trimmed away. A cap of 0 empties the buffer.
            if(cacheBuffer.length() > maxCacheSize) {
                cacheBuffer.replace(maxCacheSize, cacheBuffer.length(), "");
            }
        }

        // Level 1, level 4 and any value without its own case print at info priority.
        switch(level) {
        case 1:
        case LOG_LEVEL_INFO:
        default:
            if(throwable == null) {
                Log.i(fullTag, message);
            } else {
                Log.i(fullTag, message, throwable);
            }
            break;
        case LOG_LEVEL_VERBOSE:
            if(throwable == null) {
                Log.v(fullTag, message);
            } else {
                Log.v(fullTag, message, throwable);
            }
            break;
        case LOG_LEVEL_DEBUG:
            if(throwable == null) {
                Log.d(fullTag, message);
            } else {
                Log.d(fullTag, message, throwable);
            }
            break;
        case LOG_LEVEL_WARNING:
            if(throwable == null) {
                Log.w(fullTag, message);
            } else {
                Log.w(fullTag, message, throwable);
            }
            break;
        case LOG_LEVEL_ERROR:
            if(throwable == null) {
                Log.e(fullTag, message);
            } else {
                Log.e(fullTag, message, throwable);
            }
        }

    }

    /**
     * The field is assigned first, so a null argument is stored and then throws
     * NullPointerException when unboxed here.
     */
    public static void enableWF(Context context, Boolean enabled) {
        writeFileEnabled = enabled;
        if(enabled.booleanValue()) {
            ;
        }

    }

    /**
     * Runs even when the gate printed nothing. It unboxes writeFileEnabled, so it throws if that
     * field holds null.
     */
    public static void wf(int level, String tag, String message, Throwable throwable) {
        if(writeFileEnabled.booleanValue()) {
            ;
        }

    }

    /**
     * Null until openLogCache runs; otherwise returns a String copy of the cached text.
     */
    public static String getCacheLog() {
        return cacheBuffer == null?null:cacheBuffer.toString();
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static int getPlayerLogLevel() {
        // Derived once: a logLevel of 255 gives 2, 128 gives 1, and anything else gives 0. Later
        // changes to logLevel have no effect unless the field is set back to -1.
        if(playerLogLevel == -1) {
            int level = getLogLevel();
            if(level == LOG_LEVEL_ALL) {
                setPlayerLogLevel(2);
                d("AllaRex", "Set player log level to 2.");
            } else if(level == 128) {
                setPlayerLogLevel(1);
            } else {
                setPlayerLogLevel(0);
                d("AllaRex", "Set player log level to 0.");
            }
        }

        return playerLogLevel;
    }

    /**
     * A second call keeps the existing buffer and its contents.
     */
    public static void openLogCache() {
        if(cacheBuffer == null) {
            cacheBuffer = new StringBuffer();
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        }

    }

    public static boolean isHttpJson() {
        return httpJsonEnabled;
    }

    /**
     * True for any positive level, including 1, which passes none of the level gates.
     */
    public static boolean isSDKLogEnabled() {
        return logLevel > 0;
    }

    public static void setHttpJson(boolean enabled) {
        httpJsonEnabled = enabled;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
        // Goes straight to logInternal without the gate, so it prints even when the new level is
        // 0.
        logInternal(null, LOG_LEVEL_VERBOSE, String.format("Set log level to %s", level), null);
    }

    /**
     * Takes effect on the next append; a smaller cap trims text that is already cached only then.
     */
    public static void setMaxCacheSize(int size) {
        maxCacheSize = size;
    }

    public static void setPlayerLogLevel(int level) {
        playerLogLevel = level;
    }

    /**
     * The verbose methods are the only level methods that skip wf.
     */
    public static void v(String tag, String message) {
        if(logLevel >= LOG_LEVEL_VERBOSE) {
            logInternal(tag, LOG_LEVEL_VERBOSE, message, null);
        }

    }

    public static void v(String tag, String message, Throwable throwable) {
        if(logLevel >= LOG_LEVEL_VERBOSE) {
            logInternal(tag, LOG_LEVEL_VERBOSE, message, throwable);
        }

    }

    /**
     * Prints only when logLevel equals 10087 exactly, so 255 does not enable it; output uses debug
     * priority.
     */
    public static void vv(String tag, String message) {
        if(logLevel == 10087) {
            logInternal(tag, LOG_LEVEL_DEBUG, message, null);
        }

        wf(LOG_LEVEL_DEBUG, tag, message, null);
    }

    public static void d(String tag, String message) {
        if(logLevel >= LOG_LEVEL_DEBUG) {
            logInternal(tag, LOG_LEVEL_DEBUG, message, null);
        }

        wf(LOG_LEVEL_DEBUG, tag, message, null);
    }

    public static void d(String tag, String message, Throwable throwable) {
        if(logLevel >= LOG_LEVEL_DEBUG) {
            logInternal(tag, LOG_LEVEL_DEBUG, message, throwable);
        }

        wf(LOG_LEVEL_DEBUG, tag, message, throwable);
    }

    public static void i(String tag, String message) {
        if(logLevel >= LOG_LEVEL_INFO) {
            logInternal(tag, LOG_LEVEL_INFO, message, null);
        }

        wf(LOG_LEVEL_INFO, tag, message, null);
    }

    public static void i(String tag, String message, Throwable throwable) {
        if(logLevel >= LOG_LEVEL_INFO) {
            logInternal(tag, LOG_LEVEL_INFO, message, throwable);
        }

        wf(LOG_LEVEL_INFO, tag, message, throwable);
    }

    /**
     * Prints message at the debug level, like d.
     */
    public static void debug(String tag, String message) {
        d(tag, message);
    }

    /**
     * Prints message at the error level, like e.
     */
    public static void error(String tag, String message) {
        e(tag, message);
    }

    /**
     * Prints message at the info level, like i.
     */
    public static void info2(String tag, String message) {
        i(tag, message);
    }

    public static void info2(String tag, String message, Throwable throwable) {
        i(tag, message, throwable);
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    /**
     * Swaps the arguments and delegates to the overload below.
     */
    public static void info(String tag, String message, Exception exception) {
        info(tag, exception, message);
    }

    /**
     * Prints at warning priority and needs a logLevel of 5 or more. The text is the exception's
     * message, a space, then the message; a null exception throws NullPointerException.
     */
    public static void info(String tag, Exception exception, String message) {
        if(logLevel >= LOG_LEVEL_WARNING) {
            logInternal(tag, LOG_LEVEL_WARNING, joinMessage(exception.getMessage(), message), null);
        }

        wf(LOG_LEVEL_WARNING, tag, exception.getMessage() + " " + message, null);
    }

    public static void info(String tag, OutOfMemoryError error, String message) {
        if(logLevel >= LOG_LEVEL_WARNING) {
            logInternal(tag, LOG_LEVEL_WARNING, joinMessage(error.getMessage(), message), null);
        }

        wf(LOG_LEVEL_WARNING, tag, error.getMessage() + " " + message, null);
    }

    public static void w(String tag, String message) {
        if(logLevel >= LOG_LEVEL_WARNING) {
            logInternal(tag, LOG_LEVEL_WARNING, message, null);
        }

        wf(LOG_LEVEL_WARNING, tag, message, null);
    }

    public static void w(String tag, String message, Throwable throwable) {
        if(logLevel >= LOG_LEVEL_WARNING) {
            logInternal(tag, LOG_LEVEL_WARNING, message, throwable);
        }

        wf(LOG_LEVEL_WARNING, tag, message, throwable);
    }

    public static void e(String tag, String message) {
        if(logLevel >= LOG_LEVEL_ERROR) {
            logInternal(tag, LOG_LEVEL_ERROR, message, null);
        }

        wf(LOG_LEVEL_ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        if(logLevel >= LOG_LEVEL_ERROR) {
            logInternal(tag, LOG_LEVEL_ERROR, message, throwable);
        }

        wf(LOG_LEVEL_ERROR, tag, message, throwable);
    }

    static {
        playerLogLevel = -1;
        maxCacheSize = 102400;
        // Lets wf unbox the flag before enableWF has ever been called.
        writeFileEnabled = false;
    }
}
