/*
 * Persists relay log messages to a local text file on a background thread. processNextLogger puts
 * messages on a static blocking queue; the LocalLogLooper thread started by the constructor takes
 * them one at a time and appends each as a JSON line. Before each take the looper trims the file
 * to roughly its latter half once it exceeds 2 MB. The path comes from the static mLogFilePath, so
 * setLogFilePath must be called before construction to take effect.
 */
package com.v2.nhe.logger;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.DESEncryptUtil;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.v2.nhe.elk.RelayServerMessage.RelayMessage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

public class LocalLogQueue implements ILogger {
    private static final String TAG = "LocalLogQueue";
    private static final String LOGGER_FILE_PATH = "debug_logger.log";
    private static final long MAX_FILE_SIZE = 2 * 1024 * 1024; // 2MB
    /**
     * Static and replaced with a new empty queue by each constructor; loopers read this field
     * afresh on each pass.
     */
    private static LinkedBlockingQueue<RelayMessage> mLogs;
    private LocalLogLooper mLocalLogLooper;
    private static String mLogFilePath;

    public LocalLogQueue() {
        mLogs = new LinkedBlockingQueue<>();
        // The path is read once here, so a later setLogFilePath call does not move a looper
        // already running.
        mLocalLogLooper = new LocalLogLooper(mLogFilePath);
        mLocalLogLooper.start();
    }

    private static void logMemoryUsage() {
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates, so 1.9 MB in use is logged as 1MB.
        long usedMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
        CLLog.i(TAG, "Used memory: " + usedMB + "MB");
    }


    public static void setLogFilePath(String logFilePath) {
        CLLog.d(TAG, "setLogFilePath = " + logFilePath);
        mLogFilePath = logFilePath;
    }


    @Override
    public void processNextLogger(RelayMessage logs) {
        // Null messages are dropped; the queue is unbounded, so put does not wait for space, and
        // an interrupt loses the message.
        if (null != logs) {
            try {
                mLogs.put(logs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    private static class LocalLogLooper extends Thread {

        /**
         * Checked only between passes; a looper blocked in take keeps waiting until a message
         * arrives.
         */
        private boolean mStop = false;
        private String mFilePath;
        private SimpleDateFormat sdf;

        public LocalLogLooper(String filePath) {
            setName("LocalLogQueue");
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // A null or empty path falls back to the app files directory, and the file name is
            // appended in both cases.
            mFilePath = (TextUtils.isEmpty(filePath) ? NHEDirectoryUtils.getAppFilesDir() : filePath) + File.separator + LOGGER_FILE_PATH;
        }

        private void checkLoggerSize(File loggerFile) {
            try {
                // Trims only when strictly larger than 2097152 bytes.
                if (loggerFile != null && loggerFile.exists() && loggerFile.length() > MAX_FILE_SIZE) {
                    File tempFile = new File(loggerFile.getParent(), loggerFile.getName() + ".tmp");
                    try (RandomAccessFile loggerRAF = new RandomAccessFile(loggerFile, "r")) {
                        // 从文件中间开始读取
                        long position = loggerFile.length() / 2;
                        loggerRAF.seek(position);

                        // 找到第一个完整行的开始
                        int byteRead;
                        // Stops at a newline or at end of file, whichever comes first.
                        while ((byteRead = loggerRAF.read()) != '\n' && loggerRAF.getFilePointer() < loggerFile.length()) {
                            // 继续读取直到找到换行符
                        }

                        // 从当前位置开始复制剩余内容
                        long startPos = loggerRAF.getFilePointer();

                        // 将后半部分内容写入新文件
                        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempFile)))) {
                            String line;
                            while ((line = loggerRAF.readLine()) != null) {
                                writer.write(line);
                                // Each copied line ends with the platform line separator.
                                writer.newLine();
                            }
                        }

                        // Closed before the delete so the original is no longer held open; the
                        // later automatic close is a second close with no effect.
                        loggerRAF.close();
                        // 删除原文件并重命名临时文件
                        if (!loggerFile.delete()) {
                            throw new IOException("Failed to delete original file");
                        }
                        if (!tempFile.renameTo(loggerFile)) {
                            throw new IOException("Failed to rename temp file");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 删除可能已创建的临时文件
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        return;
                    }
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        private void looper() {
            File loggerFile = new File(mFilePath);
            while (!mStop) {
                try {
                    // 检查文件大小，如果超过2M，删除前一半内容
                    checkLoggerSize(loggerFile);

                    if (null != mLogs) {
                        RelayMessage relayMessage = mLogs.take();
                        if (relayMessage != null) {

                            // A writer is opened in append mode and closed per message, so the
                            // file is not held open while waiting, which lets checkLoggerSize
                            // replace it.
                            FileWriter fileWriter = new FileWriter(loggerFile, true);
                            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                            String date = sdf.format(new Date(System.currentTimeMillis()));
                            String jsonStr = JsonFormat.printToString(relayMessage);
                            String logs = DESEncryptUtil.encrypt(String.format("%s : %s", date, jsonStr));
                            // The line written is the plain JSON text of the message.
                            bufferedWriter.write(jsonStr);
                            bufferedWriter.newLine();
                            bufferedWriter.flush();
                            bufferedWriter.close();
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only sets the flag that looper reads.
         */
        public void cancel() {
            mStop = true;
        }

        @Override
        public void run() {
            looper();
        }


    }

}
