/*
 * Wraps android.util.Log behind one static level shared by the whole process. Each public method
 * compares that level with its own threshold and, if it passes, hands tag, message, optional
 * throwable and extras to printChunked, which formats the text and prints it in slices. A larger
 * level turns on more methods, since v needs 2, d 3, i 4, w and both info overloads 5, and e 6;
 * with the default of 3 only v and d print. setLogLevel also derives a separate player level from
 * the chosen level.
 */
package app.log2;

import android.text.TextUtils;
import android.util.Log;

public abstract class Logger2 {
    public static final int LOG_LEVEL_ALL = 255;
    public static final int LOG_LEVEL_DEBUG = 3;
    public static final int LOG_LEVEL_DISABLE = 0;
    public static final int LOG_LEVEL_ERROR = 6;
    public static final int LOG_LEVEL_INFO = 4;
    public static final int LOG_LEVEL_VERBOSE = 2;
    public static final int LOG_LEVEL_WARNING = 5;

    private static int level = 3;
    private static int playerLevel = 1;

    /**
     * Produces "[tag]msg" and adds a space plus extras only when extras is non-empty; for tag Net,
     * msg ok and extras x the result is "[Net]ok x". A null msg or tag is appended as the text
     * null.
     */
    private static String buildMessage(String msgTag, String msg, String extras) {
        StringBuilder sbMsg = new StringBuilder();
        sbMsg.append("[");
        sbMsg.append(msgTag);
        sbMsg.append("]");
        sbMsg.append(msg);
        if (!TextUtils.isEmpty(extras)) {
            sbMsg.append(" ");
            sbMsg.append(extras);
        }
        return sbMsg.toString();
    }

    // Long messages are split into 3072-character pieces so logcat does not truncate them.
    private static void printChunked(int priority, String tag, String msg, Throwable throwable, String extras) {
        String fullMessage = buildMessage(tag, msg, extras);
        if (throwable != null) {
            fullMessage = fullMessage + "\n" + Log.getStackTraceString(throwable);
        }
        // A 7000-character message prints as pieces of 3072, 3072 and 856 characters, each with
        // the same priority and tag, so a cut can fall mid-line or inside the stack trace.
        int length = fullMessage.length();
        int chunkSize = 3072;
        int start = 0;
        while (start < length) {
            int end = Math.min(length, start + chunkSize);
            Log.println(priority, tag, fullMessage.substring(start, end));
            start = end;
        }
    }

    public static void d(String tag, String msg) {
        if (level >= LOG_LEVEL_DEBUG) {
            printChunked(Log.DEBUG, tag, msg, null, null);
        }
    }

    public static void e(String tag, String msg) {
        if (level >= LOG_LEVEL_ERROR) {
            printChunked(Log.ERROR, tag, msg, null, null);
        }
    }

    public static int getLogLevel() {
        return level;
    }

    public static int getPlayerLogLevel() {
        return playerLevel;
    }

    public static void i(String tag, String msg) {
        if (level >= LOG_LEVEL_INFO) {
            printChunked(Log.INFO, tag, msg, null, null);
        }
    }

    public static void info(String tag, Exception e, String extra) {
        if (level >= LOG_LEVEL_WARNING) {
            printChunked(Log.WARN, tag, e.getMessage(), null, extra);
        }
    }

    /**
     * Prints at error priority although the gate is the warning threshold, so it shows whenever
     * level is 5 or more.
     */
    public static void info(String tag, OutOfMemoryError e, String extra) {
        if (level >= LOG_LEVEL_WARNING) {
            printChunked(Log.ERROR, tag, e.getMessage(), null, extra);
        }
    }

    /**
     * Any positive level counts as enabled; zero and negative values do not.
     */
    public static boolean isSDKLogEnabled() {
        return level > 0;
    }

    /**
     * Maps logLevel 2 to i, 3 to w, 4 to e and any other value to d; these numbers do not match
     * the LOG_LEVEL constants.
     */
    public static void log(String tag, String msg, int logLevel) {
        if (logLevel != 2) {
            if (logLevel != 3) {
                if (logLevel != 4) {
                    d(tag, msg);
                } else {
                    e(tag, msg);
                }
            } else {
                w(tag, msg);
            }
        } else {
            i(tag, msg);
        }
    }

    /**
     * Maps 255 to player level 1, 0 to 3, and every other value to 2. The confirmation line goes
     * straight to Log.v, so it prints whatever the new level is.
     */
    public static void setLogLevel(int loglevel) {
        level = loglevel;
        if (loglevel == LOG_LEVEL_ALL) {
            setPlayerLogLevel(1);
        } else if (loglevel == LOG_LEVEL_DISABLE) {
            setPlayerLogLevel(3);
        } else {
            setPlayerLogLevel(2);
        }
        Log.v("LandaLixLog", String.format("Set log level to %s", loglevel));
    }

    public static void setPlayerLogLevel(int logLevel) {
        playerLevel = logLevel;
        Log.d("LandaLixLog", "Set player log level to " + playerLevel);
    }

    public static void v(String tag, String msg) {
        if (level >= LOG_LEVEL_VERBOSE) {
            printChunked(Log.VERBOSE, tag, msg, null, null);
        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (level >= LOG_LEVEL_DEBUG) {
            printChunked(Log.DEBUG, tag, msg, throwable, null);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (level >= LOG_LEVEL_ERROR) {
            printChunked(Log.ERROR, tag, msg, throwable, null);
        }
    }

    public static void v(String tag, String msg, Throwable throwable) {
        if (level >= LOG_LEVEL_VERBOSE) {
            printChunked(Log.VERBOSE, tag, msg, throwable, null);
        }
    }

    public static void i(String tag, String msg, Throwable throwable) {
        if (level >= LOG_LEVEL_INFO) {
            printChunked(Log.INFO, tag, msg, throwable, null);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (level >= LOG_LEVEL_WARNING) {
            printChunked(Log.WARN, tag, msg, throwable, null);
        }
    }

    // Logs at debug priority only when the special level 10087 is set.
    public static void vv(String tag, String msg) {
        if (level == 10087) {
            printChunked(Log.DEBUG, tag, msg, null, null);
        }
    }

    public static void w(String tag, String msg) {
        if (level >= LOG_LEVEL_WARNING) {
            printChunked(Log.WARN, tag, msg, null, null);
        }
    }
}
