package allarex.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A message prints only when logLevel is at least the message's level. Once openLogCache has run,
 * printed text is also kept in memory.
 */
public abstract class AllaRexLog {
    private static int logLevel;
    private static int playerLogLevel;
    private static boolean httpJsonEnabled;
    private static int maxCacheSize;
    private static StringBuffer cacheBuffer;
    private static SimpleDateFormat dateFormat;
    private static Boolean writeFileEnabled;
    /**
     * The numbers match android.util.Log priorities, from VERBOSE 2 to ERROR 6.
     */
    public static final int LOG_LEVEL_DISABLE = 0;
    public static final int LOG_LEVEL_VERBOSE = 2;
    public static final int LOG_LEVEL_DEBUG = 3;
    public static final int LOG_LEVEL_INFO = 4;
    public static final int LOG_LEVEL_WARNING = 5;
    public static final int LOG_LEVEL_ERROR = 6;
    public static final int LOG_LEVEL_ALL = 255;

    // Splits long messages into chunks of at most 3072 characters.
    private static void logInternal(String tag, int level, String message, Throwable throwable) {
        // A null or empty message prints nothing, not even its throwable.
        if(!TextUtils.isEmpty(message)) {
            int maxChunkLength = 3072;

            while(message.length() > maxChunkLength) {
                String chunk = message.substring(0, maxChunkLength);
                message = message.substring(maxChunkLength);
                printLog(tag, level, chunk, throwable);
            }

            printLog(tag, level, message, throwable);
        }

    }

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

        // Caching starts only after openLogCache. Past maxCacheSize the tail is cut, so the oldest
        // text stays and newer text is dropped.
        if(cacheBuffer != null && dateFormat != null && !TextUtils.isEmpty(message)) {
            cacheBuffer.append(String.format("\n%s: %s", new Object[]{dateFormat.format(new Date()), message}));
            if(cacheBuffer.length() > maxCacheSize) {
                cacheBuffer.replace(maxCacheSize, cacheBuffer.length(), "");
            }
        }

        // Levels 1 and 4, and any unlisted level, go to Log.i.
        switch(level) {
        case 1:
        case 4:
        default:
            if(throwable == null) {
                Log.i(fullTag, message);
            } else {
                Log.i(fullTag, message, throwable);
            }
            break;
        case 2:
            if(throwable == null) {
                Log.v(fullTag, message);
            } else {
                Log.v(fullTag, message, throwable);
            }
            break;
        case 3:
            if(throwable == null) {
                Log.d(fullTag, message);
            } else {
                Log.d(fullTag, message, throwable);
            }
            break;
        case 5:
            if(throwable == null) {
                Log.w(fullTag, message);
            } else {
                Log.w(fullTag, message, throwable);
            }
            break;
        case 6:
            if(throwable == null) {
                Log.e(fullTag, message);
            } else {
                Log.e(fullTag, message, throwable);
            }
        }

    }

    public static void enableWF(Context context, Boolean enabled) {
        writeFileEnabled = enabled;
        if(enabled.booleanValue()) {
            ;
        }

    }

    public static void wf(int level, String tag, String message, Throwable throwable) {
        if(writeFileEnabled.booleanValue()) {
            ;
        }

    }

    /**
     * Returns null until openLogCache has been called.
     */
    public static String getCacheLog() {
        return cacheBuffer == null?null:cacheBuffer.toString();
    }

    public static int getLogLevel() {
        return logLevel;
    }

    /**
     * Derived from logLevel on first use, with -1 meaning not yet set. 255 gives 2, 128 gives 1,
     * anything else gives 0. setPlayerLogLevel overrides the result.
     */
    public static int getPlayerLogLevel() {
        if(playerLogLevel == -1) {
            int level = getLogLevel();
            if(level == 255) {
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

    public static void openLogCache() {
        if(cacheBuffer == null) {
            cacheBuffer = new StringBuffer();
            // The buffer and the date format are created together, once. Later calls keep the
            // existing cache.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        }

    }

    public static boolean isHttpJson() {
        return httpJsonEnabled;
    }

    /**
     * Any positive level counts as enabled, including values between the named constants.
     */
    public static boolean isSDKLogEnabled() {
        return logLevel > 0;
    }

    public static void setHttpJson(boolean enabled) {
        httpJsonEnabled = enabled;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
        // This notice skips the level check, so it prints even when the new level is 0.
        logInternal((String)null, 2, String.format("Set log level to %s", new Object[]{Integer.valueOf(level)}), (Throwable)null);
    }

    public static void setMaxCacheSize(int size) {
        maxCacheSize = size;
    }

    public static void setPlayerLogLevel(int level) {
        playerLogLevel = level;
    }

    public static void v(String tag, String message) {
        // With LOG_LEVEL_ALL (255), every level prints. With 0, none does.
        if(logLevel >= 2) {
            logInternal(tag, 2, message, (Throwable)null);
        }

    }

    public static void v(String tag, String message, Throwable throwable) {
        if(logLevel >= 2) {
            logInternal(tag, 2, message, throwable);
        }

    }

    public static void vv(String tag, String message) {
        // Prints only when the level is exactly 10087, so 255 does not include it.
        if(logLevel == 10087) {
            logInternal(tag, 3, message, (Throwable)null);
        }

        wf(3, tag, message, (Throwable)null);
    }

    public static void d(String tag, String message) {
        if(logLevel >= 3) {
            logInternal(tag, 3, message, (Throwable)null);
        }

        wf(3, tag, message, (Throwable)null);
    }

    public static void d(String tag, String message, Throwable throwable) {
        if(logLevel >= 3) {
            logInternal(tag, 3, message, throwable);
        }

        wf(3, tag, message, throwable);
    }

    public static void i(String tag, String message) {
        if(logLevel >= 4) {
            logInternal(tag, 4, message, (Throwable)null);
        }

        wf(4, tag, message, (Throwable)null);
    }

    public static void i(String tag, String message, Throwable throwable) {
        if(logLevel >= 4) {
            logInternal(tag, 4, message, throwable);
        }

        wf(4, tag, message, throwable);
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

    public static void info(String tag, String message, Exception exception) {
        info(tag, exception, message);
    }

    public static void info(String tag, Exception exception, String message) {
        // Checks and prints at level 5, the warning level. The text is the exception message, a
        // space, then message, and a null message shows as "null".
        if(logLevel >= 5) {
            logInternal(tag, 5, joinMessage(exception.getMessage(), message), (Throwable)null);
        }

        wf(5, tag, exception.getMessage() + " " + message, (Throwable)null);
    }

    public static void info(String tag, OutOfMemoryError error, String message) {
        if(logLevel >= 5) {
            logInternal(tag, 5, joinMessage(error.getMessage(), message), (Throwable)null);
        }

        wf(5, tag, error.getMessage() + " " + message, (Throwable)null);
    }

    public static void w(String tag, String message) {
        if(logLevel >= 5) {
            logInternal(tag, 5, message, (Throwable)null);
        }

        wf(5, tag, message, (Throwable)null);
    }

    public static void w(String tag, String message, Throwable throwable) {
        if(logLevel >= 5) {
            logInternal(tag, 5, message, throwable);
        }

        wf(5, tag, message, throwable);
    }

    public static void e(String tag, String message) {
        if(logLevel >= 6) {
            logInternal(tag, 6, message, (Throwable)null);
        }

        wf(6, tag, message, (Throwable)null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        if(logLevel >= 6) {
            logInternal(tag, 6, message, throwable);
        }

        wf(6, tag, message, throwable);
    }

    static {
        // A player level of -1 means it is derived on first use. The cache is capped at 102400
        // characters.
        playerLogLevel = -1;
        maxCacheSize = 102400;
        writeFileEnabled = false;
    }
}
