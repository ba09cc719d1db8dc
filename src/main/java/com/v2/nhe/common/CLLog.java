package com.v2.nhe.common;

import android.text.TextUtils;
import android.util.Log;

public class CLLog {

	private static final String defaultTag = "";

	public static final int LOG_LEVEL_DISABLE = 0;
	public static final int LOG_LEVEL_ERROR = 6;
	public static final int LOG_LEVEL_WARNING = 5;
	public static final int LOG_LEVEL_INFO = 4;
	public static final int LOG_LEVEL_DEBUG = 3;
	public static final int LOG_LEVEL_VERBOSE = 2;
	public static final int LOG_LEVEL_ALL = 255;

	/**
	 * Log level
	 */
	private static int logLevel = LOG_LEVEL_DISABLE;

	/**
	 * Log Player level
	 */
	private static int playerLogLevel = LOG_LEVEL_DEBUG;

	/**
	 * There is length limit in android log,
	 * So we separate the log to the chunk with MAX_CHUNK_LENGTH.
	 */
	private static final int MAX_CHUNK_LENGTH = 3072;

	private static String callerLocation()
	{
		String cInfo[] = {"", ""};

		StackTraceElement[] stack = Thread.currentThread().getStackTrace();

		if (stack.length < 5)
		{
			CLLog.e("MyLogger", "Stack is too shallow!!!");
			return "";
		}

		cInfo[0] = ", " + stack[4].getMethodName() + " ";
		cInfo[1] = "" + stack[4].getClassName() + ".java:"
				+ stack[4].getLineNumber() + ")";

		return cInfo[0] + cInfo[1];
	}

	/**
	 * Log with the specific log level
	 * @param tag
	 * @param message
	 * @param level
	 */
	public static void log(String tag, String message, int level) {
		switch (level) {
			case LOG_LEVEL_DEBUG:
				d(tag, message);
				break;
			case LOG_LEVEL_VERBOSE:
				v(tag, message);
				break;
			case LOG_LEVEL_INFO:
				i(tag, message);
				break;
			case LOG_LEVEL_WARNING:
				w(tag, message);
				break;
			case LOG_LEVEL_ERROR:
				e(tag, message);
				break;
			default:
				d(tag, message);
				break;
		}
	}

	/**
	 * Log debug messages.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 */
	public static void d(String tag, String message) {
		if (logLevel >= LOG_LEVEL_DEBUG)
			printLog(LOG_LEVEL_DEBUG, tag, message, null, null);
	}

	/**
	 * Log error messages.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 */
	public static void e(String tag, String message) {
		if (logLevel >= LOG_LEVEL_ERROR)
			printLog(LOG_LEVEL_ERROR, tag, message, null, null);
	}

	/**
	 * Log information messages.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 */
	public static void i(String tag, String message) {
		if (logLevel >= LOG_LEVEL_INFO)
			printLog(LOG_LEVEL_INFO, tag, message, null, null);
	}

	/**
	 * Log warning message
	 * @param tag
	 *            TAG
	 * @param e
	 *            Exception.
	 * @param callerInfo
	 *            Caller information.
	 */
	public static void info(String tag, Exception e, String callerInfo) {
		if (logLevel >= LOG_LEVEL_WARNING) {
			printLog(LOG_LEVEL_WARNING, tag, e.getMessage(), null, callerInfo);
		}
	}

	/**
	 * Log verbose messages.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 */
	public static void v(String tag, String message) {
		if (logLevel >= LOG_LEVEL_VERBOSE)
			printLog(LOG_LEVEL_VERBOSE, tag, message, null, null);
	}

	/**
	 * Log warning messages.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A warning message to log.
	 */
	public static void w(String tag, String message) {
		if (logLevel >= LOG_LEVEL_WARNING)
			printLog(LOG_LEVEL_WARNING, tag, message, null, null);
	}

	private static String formatMessage(String tag, String message, String callerInfo) {
		StringBuilder sb = new StringBuilder();
		sb.append("[").append(tag).append("]").append(message);
		if (!TextUtils.isEmpty(callerInfo))
			sb.append(" ").append(callerInfo);
		return sb.toString();
	}

	/**
	 * Log debug messages with Throwable.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 * @param tr
	 *            A throwable to log.
	 */
	public static void d(String tag, String message, Throwable tr) {
		if (logLevel >= LOG_LEVEL_DEBUG)
			printLog(LOG_LEVEL_DEBUG, tag, message, tr, null);
	}

	/**
	 * Log error messages with Throwable.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 * @param tr
	 *            A throwable to log.
	 */
	public static void e(String tag, String message, Throwable tr) {
		if (logLevel >= LOG_LEVEL_ERROR)
			printLog(LOG_LEVEL_ERROR, tag, message, tr, null);
	}

	/**
	 * Log information messages with Throwable.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 * @param tr
	 *            A throwable to log.
	 */
	public static void i(String tag, String message, Throwable tr) {
		if (logLevel >= LOG_LEVEL_INFO)
			printLog(LOG_LEVEL_INFO, tag, message, tr, null);
	}

	/**
	 * Log an out-of-memory error at error level, enabled from the warning level.
	 * @param tag
	 *            TAG
	 * @param e
	 *            Error.
	 * @param callerInfo
	 *            Caller information.
	 */
	public static void info(String tag, OutOfMemoryError e, String callerInfo) {
		if (logLevel >= LOG_LEVEL_WARNING) {
			printLog(LOG_LEVEL_ERROR, tag, e.getMessage(), null, callerInfo);
		}
	}

	/**
	 * Log verbose messages with Throwable.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 * @param tr
	 *            A throwable to log.
	 */
	public static void v(String tag, String message, Throwable tr) {
		if (logLevel >= LOG_LEVEL_VERBOSE)
			printLog(LOG_LEVEL_VERBOSE, tag, message, tr, null);
	}

	/**
	 * Log warning messages with with Throwable.
	 * @param tag
	 *            TAG
	 * @param message
	 *            A informative message to log.
	 * @param tr
	 *            A throwable to log.
	 */
	public static void w(String tag, String message, Throwable tr) {
		if (logLevel >= LOG_LEVEL_WARNING) {
			printLog(LOG_LEVEL_WARNING, tag, message, tr, null);
		}
	}

	private static void printLog(int logLevel, String tag, String message, Throwable tr, String callerInfo) {
		String detailMessage = formatMessage(tag, message, callerInfo);

		if (tr != null) {
			detailMessage += "\n" + Log.getStackTraceString(tr);
		}

		int length = detailMessage.length();
		for (int start = 0; start < length; start += MAX_CHUNK_LENGTH) {
			Log.println(logLevel, tag, detailMessage.substring(start, Math.min(length, start + MAX_CHUNK_LENGTH)));
		}
	}

	public static void vv(String tag, String message) {
		if (logLevel == 10087) {
			printLog(LOG_LEVEL_DEBUG, tag, message, null, null);
		}
	}

	private CLLog() {
		// this is static class, no instances
	}

	/**
	 * Return log level
	 * @return log level
	 */
	public static int getLogLevel() {
		return logLevel;
	}

	/**
	 * @return player log level
	 */
	public static int getPlayerLogLevel() {
		return playerLogLevel;
	}

	/**
	 * @return true or false
	 */
	public static boolean isSDKLogEnabled() {
		return logLevel > 0;
	}

	/**
	 * Set SDK log level and derive the player log level from it.
	 */
	public static void setLogLevel(int logLevel) {
		CLLog.logLevel = logLevel;
		int playerLogLevel = 2;
		if (logLevel == 255) {
			playerLogLevel = 1;
		} else if (logLevel == 0) {
			playerLogLevel = 3;
		}
		setPlayerLogLevel(playerLogLevel);

		Log.v(defaultTag, String.format("Set log level to %s", logLevel));
	}

	/**
	 * Set player log level
	 */
	public static void setPlayerLogLevel(int playerLogLevel) {
		CLLog.playerLogLevel = playerLogLevel;
		Log.d(defaultTag, "Set player log level to " + CLLog.playerLogLevel);
	}
}
