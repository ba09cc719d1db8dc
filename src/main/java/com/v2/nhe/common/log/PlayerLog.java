/*
 * Reads the device log on a background thread and relays lines from two media player tags to
 * HySdkLog under one fixed tag. start launches a LogReader thread when none is held. That thread
 * clears the log buffer, runs logcat in threadtime format, parses each line with one reused
 * LogLine and forwards error, warn, info and debug lines. stop clears the running flag and
 * destroys the logcat process so the blocked read ends.
 */
package com.v2.nhe.common.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 该类用于捕获系统日志
 */
public class PlayerLog {

    private static volatile PlayerLog instance;
    private static final String TAG = "NKRPlayer";
    /**
     * Non-null while this instance holds a reader thread; stop sets it back to null so the next
     * start creates a new thread.
     */
    private LogReader reader;

    public static PlayerLog getInstance() {
        if (instance == null) {
            synchronized (PlayerLog.class) {
                if (instance == null) {
                    instance = new PlayerLog();
                }
            }
        }
        return instance;
    }

    public void start() {
        if (reader == null) {
            reader = new LogReader();
            reader.start();
        }
    }

    /**
     * Flags the thread and ends its logcat process so the blocked readLine returns. A start right
     * after stop can still briefly run two readers while the old thread winds down.
     */
    public void stop() {
        if (reader != null) {
            reader.running = false;
            Process process = reader.process;
            if (process != null) {
                process.destroy();
            }
            reader = null;
        }
    }

    private static class LogReader extends Thread {

        private volatile boolean running;

        /**
         * Volatile because stop reads it from another thread; it stays null until the logcat
         * command has been started.
         */
        private volatile Process process;

        /**
         * One LogLine is reused for every line, so each parse overwrites its fields.
         */
        private LogLine logLine;

        LogReader() {
            this.running = true;
            logLine = new LogLine();
        }

        @Override
        public void run() {
            super.run();
            Process logcat = null;
            BufferedReader bufferedReader = null;
            try {
                //命令：-c 在开始打印之前清除日志, -v threadtime 设置输出格式
                Runtime.getRuntime().exec("logcat -c");
                logcat = Runtime.getRuntime().exec("logcat -v threadtime");
                process = logcat;
                InputStream inputStream = logcat.getInputStream();
                InputStreamReader reader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(reader);
                String rawLine = null;
                // readLine is checked before running, so a cleared flag is only noticed after the
                // next line arrives or the stream ends. This is why stop also destroys the
                // process.
                while ((rawLine = bufferedReader.readLine()) != null && running) {
                    logLine.parse(rawLine);
                    // Tags are compared ignoring case. A line that failed to parse leaves an empty
                    // tag and is skipped here.
                    if ("NMP".equalsIgnoreCase(logLine.tag) || "NKRMediaPlayer".equalsIgnoreCase(logLine.tag)) {
                        // Verbose and assert levels have no case, so those lines are not
                        // forwarded.
                        switch (logLine.level) {
                            case Log.ERROR:
                                HySdkLog.getInstance().printHyErrorLog(TAG, logLine.message);
                                break;
                            case Log.INFO:
                                HySdkLog.getInstance().printHyInfoLog(TAG, logLine.message);
                                break;
                            case Log.WARN:
                                HySdkLog.getInstance().printHyWarnLog(TAG, logLine.message);
                                break;
                            case Log.DEBUG:
                                HySdkLog.getInstance().printHyDebugLog(TAG, logLine.message);
                                break;
                        }
                    }
                }
                bufferedReader.close();
                reader.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (logcat != null) {
                    logcat.destroy();
                }
            }

        }
    }

    private static class LogLine {

        public static final String SIGN = " ";

        public String date;
        public String time;
        public String pid;
        public String rawLine;
        public String message;

        public boolean parsed;

        public String tag;

        public int level = Log.VERBOSE;

        public LogLine() {
            parsed = false;
        }


        /**
         * Records the raw line and copies date, time, level, tag and message from splitFields. A
         * line that splits badly yields empty strings, never null.
         */
        public void parse(String rawLine) {
            this.rawLine = rawLine;

            String[] ss = splitFields(rawLine);
            if (ss != null) {
                date = ss[0];
                time = ss[1];
                String level = ss[4];
                switch (level) {
                    case "E":
                        this.level = Log.ERROR;
                        break;
                    case "A":
                        this.level = Log.ASSERT;
                        break;
                    case "D":
                        this.level = Log.DEBUG;
                        break;
                    case "W":
                        this.level = Log.WARN;
                        break;
                    case "I":
                        this.level = Log.INFO;
                        break;
                    case "V":
                        this.level = Log.VERBOSE;
                        break;
                    default:
                        break;
                }
                tag = ss[5];
                message = ss[6];
            }

        }

        // Splits a threadtime line into date, time, pid, tid, level, tag and message
        private String[] splitFields(String rawLine) {
            // All seven slots start as empty strings, so an empty line or a failure part-way
            // returns empty fields instead of nulls.
            String[] ss = new String[7];
            ss[0] = "";
            ss[1] = "";
            ss[2] = "";
            ss[3] = "";
            ss[4] = "";
            ss[5] = "";
            ss[6] = "";
            if (TextUtils.isEmpty(rawLine)) {
                return ss;
            }

            String log = rawLine;
            String temp;
            int start = 0;
            int offset = 0;
            int i = 0;
            try {
                while (true) {
                    // Each pass takes the text up to the next space, and runs of spaces give empty
                    // pieces that only move start forward. For "D T  1234  5678 E NMP : boom" the
                    // five kept pieces are D, T, 1234, 5678 and E.
                    offset = log.indexOf(SIGN, offset + 1);
                    temp = log.substring(start, offset);
                    if (!TextUtils.isEmpty(temp)) {
                        start = offset + 1;
                        ss[i] = temp;
                        i++;
                        // After the fifth piece, the level, the rest is split at its first colon:
                        // "NMP : boom" gives tag NMP and message boom after trimming. With no
                        // colon, substring throws and the catch returns the fields gathered so
                        // far.
                        if (i == 5) {
                            temp = log.substring(start);
                            offset = temp.indexOf(":");
                            String tag = temp.substring(0, offset);
                            String msg = temp.substring(offset + 1);
                            ss[i] = TextUtils.isEmpty(tag) ? "" : tag.trim();
                            ss[i + 1] = TextUtils.isEmpty(msg) ? "" : msg.trim();
                            return ss;
                        }
                    } else {
                        start = offset + 1;
                    }
                }
            } catch (Exception e) {
                return ss;
            }
        }
    }


}
