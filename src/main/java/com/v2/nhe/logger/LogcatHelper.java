/*
 * Streams the device logcat into a file under the app cache's logcat directory on a ThreadManager
 * thread, and can trim the file when it passes a size cap. When collection stops, the file is
 * zipped and handed to a registered upload listener. One shared instance holds the running flag,
 * the current file path and the logcat process: collectLogcat starts the reader loop, and
 * stopCollect clears the flag, then destroys the process and compresses on another thread.
 * Writing, trimming and compressing all lock the instance, so a zip is never built mid-write.
 * dispatchLogTaskMessage turns a JSON command into start or stop, and checkExistLogFile uploads a
 * file left from an earlier run.
 */
package com.v2.nhe.logger;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.ThreadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**-------> Log日志管理工具类 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "DuplicatedCode"})
public class LogcatHelper {
    public static final String TAG = "LogcatHelper";
    // The logcat process of the latest run; uploadLogFile destroys it, which makes the reader
    // loop's readLine return null, and saveLogcatToFile compares against it when it finishes.
    private Process mProcess = null;
    private String mFilePath;
    // Set by collectLogcat before the worker starts, so repeated calls return the same path;
    // cleared by the stop methods and checked after each written line.
    private boolean mIsRun = false;
    // Size cap in megabytes, as isOverLimitSize multiplies it; zero means no cap.
    private long mMaxLimit = 0;
    private LogUploadListener mLogUploadListener = null;
    private OnSkipCheckExitListener mOnSkipCheckExitListener = null;

    /**
     * 静态内部类实现单例
     */
    private static class SingletonHolder {
        private static final LogcatHelper INSTANCE = new LogcatHelper();
    }

    /**
     * 单例实例获取:获取LogcatHelper实例
     *
     * @return LogcatHelper实例
     */
    public static LogcatHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // Writes one file as a single entry named parentPath plus the file name, copying in 1 KB
    // chunks; the input stream is always closed, while closing the zip stream is left to the
    // caller.
    private static void addFileToZip(ZipOutputStream outputStream, final String filePath, String parentPath) throws IOException {
        File file = new File(filePath);
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            outputStream.putNextEntry(new ZipEntry(parentPath + file.getName()));
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fileInputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.closeEntry();
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * 压缩文件
     *
     * @param filePath 原文件路径
     * @return 压缩后生成的文件路径
     */
    public static String compressFile(String filePath) {
        try {
            File zipRoot = new File(filePath);
            if (!zipRoot.exists()) {
                return null;
            }
            // The zip sits next to the source with ".zip" appended, so "x.log" becomes
            // "x.log.zip"; an existing file of that name is overwritten.
            String zipPath = filePath + ".zip";
            FileOutputStream outputStream = new FileOutputStream(zipPath);
            ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
            try {
                addFileToZip(zipOutputStream, filePath, "");
            } finally {
                // Closing the zip stream writes its central directory; the nested finally still
                // closes the file stream if that throws.
                try {
                    zipOutputStream.close();
                } finally {
                    outputStream.close();
                }
            }
            return zipPath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null on a missing source or any IO error, which uploadLogFile reports as a failure.
        return null;
    }

    // With no listener registered, no file is skipped.
    private boolean isSkipCheckExistLogFile(String fileName) {
        return mOnSkipCheckExitListener != null && mOnSkipCheckExitListener.isSkipCheckExist(fileName);
    }

    /**
     * 基于 RandomAccessFile 直接操作底层文件
     * 不创建额外文件
     */
    private void rotateByBytesWithRaf(RandomAccessFile raf, int newLineSize) throws IOException {
        long fileLen = raf.length();
        if (newLineSize >= fileLen) {
            // 彻底清空，重置写入指针
            raf.setLength(0);
            raf.seek(0);
            return;
        }

        // 丢弃前 1/4 ，移动 读取指针 到需要保留的起始位置
        long targetKeepLen = fileLen / 4; // 1/4大小
        raf.seek(targetKeepLen);

        // 一次性读取剩余内容
        int bufferSize = (int) (fileLen - targetKeepLen);
        // The whole kept part is held in memory at once before the file is truncated and rewritten
        // in place.
        byte[] keepBuffer = new byte[bufferSize];
        raf.readFully(keepBuffer);

        // 清空文件，重写保留部分
        raf.setLength(0);
        raf.seek(0);
        raf.write(keepBuffer);
        // 重置当前写入指针到文件末尾，准备接收新日志
        raf.seek(raf.length());
    }

    private void saveLogcatToFile(final String filePath, boolean overWrite) {
        mIsRun = true;
        BufferedReader reader = null;
        RandomAccessFile raf = null;
        Process process = null;
        try {
            // Clears the logcat buffer first, so the file holds only entries from this start on;
            // "-v time" puts a timestamp on each line.
            Runtime.getRuntime().exec("logcat -c");
            mProcess = Runtime.getRuntime().exec("logcat -v time");
            process = mProcess;
            reader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()));
            File file = new File(filePath);
            raf = new RandomAccessFile(file, "rw");
            // 继续追加到文件末尾
            raf.seek(file.length());
            String line;
            while ((line = reader.readLine()) != null) {
                // UTF-8 size of the line with its newline, passed to the rotation check.
                int bytesSize = (line + "\n").getBytes("UTF-8").length;
                // Same lock as the compression in uploadLogFile, so the zip never reads the file
                // during a write or a rotation.
                synchronized (this) {
                    raf.write((line + "\n").getBytes("UTF-8"));
                    // The flag is checked only after a line arrives, so a stop takes effect on the
                    // next logcat line or when readLine returns null after the process is
                    // destroyed.
                    if (!mIsRun) {
                        break;
                    }
                    // Without overwrite, reaching the cap stops collection and triggers upload;
                    // with overwrite the file is trimmed and collection goes on.
                    if (isOverLimitSize(raf.length())) {
                        if (!overWrite) {
                            stopCollect();
                            break;
                        }
                        rotateByBytesWithRaf(raf, bytesSize);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Clears the flag only if this run's process is still current, so a newer run started
            // meanwhile keeps its running state; null means exec failed.
            if (process == null || mProcess == process) {
                mIsRun = false;
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void uploadLogFile(final String filePath, OnCompleteListener listener) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Ends the logcat output, so the collection loop leaves its read.
                if (mProcess != null) {
                    mProcess.destroy();
                }
                //压缩文件
                String compressPath;
                // A path already containing ".zip", such as an old archive found by
                // checkExistLogFile, is sent without compressing again.
                if (filePath.contains(".zip")) {
                    compressPath = filePath;
                } else {
                    synchronized (LogcatHelper.this) {
                        compressPath = compressFile(filePath);
                    }
                    CLLog.d(TAG, String.format("compressPath:%s", compressPath));
                }
                if (TextUtils.isEmpty(compressPath)) {
                    if (listener != null) {
                        listener.onFailure(-1, "file is null", compressPath);
                    }
                    return;
                }
                File file = new File(compressPath);
                if (!file.exists()) {
                    if (listener != null) {
                        listener.onFailure(-1, "file not exist", compressPath);
                    }
                    return;
                }
                // Carries both the original and the compressed path; without an upload listener
                // nothing further happens and the OnCompleteListener is not called.
                LogFileUploadEvent logFileUploadEvent = new LogFileUploadEvent();
                logFileUploadEvent.filePath = filePath;
                logFileUploadEvent.compressFilePath = compressPath;
                if (mLogUploadListener != null) {
                    mLogUploadListener.uploadLogFile(logFileUploadEvent, listener);
                }
            }
        });
    }

    // No file name prefix, and collection stops at the cap instead of trimming.
    public String collectLogcat() {
        return collectLogcat("", false);
    }

    public String collectLogcat(String prefix, boolean isOverWrite) {
        // While running, returns the current path without starting a second reader.
        if (mIsRun) {
            return mFilePath;
        }
        mIsRun = true;
        String logDirPath = NHEDirectoryUtils.getAppCacheDir() + "/logcat/";
        File logDirFile = new File(logDirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Name is prefix + "Android-" + a minute-resolution timestamp + ".log", so two runs in the
        // same minute share one file; the directory already ends in a slash, giving a double
        // slash.
        mFilePath = logDirPath + "/" + prefix + "Android-" + format.format(date) + ".log";
        CLLog.d(TAG, "collectLogcat:" + mFilePath);
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Reads mFilePath when the task runs, not when it is scheduled.
                File file = new File(mFilePath);
                if (file.exists()) {
                    file.delete();
                }
                saveLogcatToFile(mFilePath, isOverWrite);
            }
        });
        return mFilePath;
    }

    public void stopCollect() {
        stopCollect(mFilePath, null);
    }

    /**
     * 停止采集并上传日志文件
     */
    public void stopCollect(final OnCompleteListener listener) {
        CLLog.d(TAG, "stopCollect");
        stopCollect(mFilePath, listener);
    }

    private void stopCollect(final String filePath, final OnCompleteListener listener) {
        // Only clears the flag; the reader ends once uploadLogFile destroys the process.
        mIsRun = false;
        // With an empty or missing path nothing is uploaded and the listener is not notified.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            uploadLogFile(filePath, new OnCompleteListener() {
                @Override
                public void onFailure(int errorCode, String msg, String compressFilePath) {
                    if (listener != null) {
                        listener.onFailure(errorCode, msg, compressFilePath);
                    }
                    CLLog.d(TAG, String.format("onFailure-code:%d,msg:%s", errorCode, msg));
                    // 上传失败时清理原文件和压缩文件
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    if (!TextUtils.isEmpty(compressFilePath)) {
                        File file = new File(compressFilePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }

                @Override
                public void onSuccess(String compressFilePath) {
                    if (listener != null) {
                        listener.onSuccess(compressFilePath);
                    }
                }
            });
        } else {
            CLLog.d(TAG, "file is not exist");
        }
    }

    /**
     * 查看缓存目录日志文件，是否有异常退出导致的未上传文件，有则上传
     */
    public void checkExistLogFile() {
        CLLog.d(TAG, "checkExistLogFile");
        String logDirPath = NHEDirectoryUtils.getAppCacheDir() + "/logcat/";
        File file = new File(logDirPath);
        //若日志文件还存在，则上传
        if (file.exists()) {
            File[] files = file.listFiles();
            // Only the first regular file not excluded by the skip listener is uploaded per call;
            // the rest wait for later calls.
            for (File logFile : files) {
                if (logFile.isFile() && !isSkipCheckExistLogFile(logFile.getName())) {
                    stopCollect(logFile.getAbsolutePath(), null);
                    return;
                }
            }

        }
    }

    public void dispatchLogTaskMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Two-level parse: the logLevel and logStatus fields are JSON strings that the getters
        // parse again.
        LogTaskDTO logTask = GsonUtils.fromJson(message, LogTaskDTO.class);
        if (logTask == null) {
            return;
        }
        CLLog.d(TAG, "Message:" + message);
        LogLevelDTO logLevelDTO = logTask.getLogLevelDTO();
        final LogStatusDTO logStatusDTO = logTask.getLogStatusDTO();
        if (logStatusDTO == null) {
            return;
        }
        // Status 1 starts collection; any other value stops and uploads.
        if (logStatusDTO.status == 1) {
            // 已经在运行了，不再重复开启
            if (mIsRun) {
                return;
            }
            if (logLevelDTO != null) {
                // Cap applied before collection starts; maxfilesize is read as megabytes.
                setMaxLimit(logLevelDTO.maxfilesize);
                if (mLogUploadListener != null) {
                    mLogUploadListener.changeLogLevel(logLevelDTO);
                }
            }
            //日志等级的修改由监听者处理，然后开始采集
            collectLogcat();
        } else {
            //停止日志文件采集
            stopCollect();
        }
    }

    public boolean isOverLimitSize(long length) {
        if (mMaxLimit == 0) {
            return false;
        }
        // A limit of 5 gives 5 × 1024 × 1024 = 5,242,880 bytes.
        return length >= mMaxLimit * 1024 * 1024;
    }

    public void setLogUploadListener(LogUploadListener logUploadListener) {
        mLogUploadListener = logUploadListener;
    }

    public void setMaxLimit(long maxLimit) {
        mMaxLimit = maxLimit;
    }

    public void setSkipCheckExistListener(OnSkipCheckExitListener listener) {
        mOnSkipCheckExitListener = listener;
    }

    /**
     * 停止采集并移除文件
     */
    public void stopAndRemoveFile() {
        // No upload, so the process is not destroyed; the reader loop leaves after its next logcat
        // line.
        mIsRun = false;
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mFilePath)) {
                    File file = new File(mFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        });
    }

    public interface OnCompleteListener {
        void onFailure(int code, String msg, String compressFilePath);

        void onSuccess(String compressFilePath);
    }

    public interface OnSkipCheckExitListener {
        boolean isSkipCheckExist(String name);
    }

    public interface LogUploadListener {
        void uploadLogFile(LogFileUploadEvent event, OnCompleteListener listener);

        void changeLogLevel(LogLevelDTO logLevelDTO);
    }

    // Passed to LogUploadListener.uploadLogFile with the original and zipped paths.
    public static class LogFileUploadEvent implements Serializable {
        public String filePath;
        public String compressFilePath;
    }

    public static class LogTaskDTO implements Serializable {
        public String logStatus;
        public String logLevel;
        public int logFileType;
        public String logFileUrl;
        public String logFileStorageInfo;
        /**
         * The getters below parse the logLevel and logStatus strings on each call instead of
         * reading these fields.
         */
        private LogLevelDTO logLevelDTO;
        private LogStatusDTO logStatusDTO;

        public LogLevelDTO getLogLevelDTO() {
            if (!TextUtils.isEmpty(this.logLevel)) {
                return GsonUtils.fromJson(this.logLevel, LogLevelDTO.class);
            }
            return null;
        }

        public LogStatusDTO getLogStatusDTO() {
            if (!TextUtils.isEmpty(this.logStatus)) {
                return GsonUtils.fromJson(this.logStatus, LogStatusDTO.class);
            }
            return null;
        }
    }

    public static class LogLevelDTO implements Serializable {
        public int im;
        public int player;
        public int tcpbuffer;
        public int app;
        public int streamsdk;
        public boolean alwaysCollect;
        public long uploadtimestamp;
        public long maxfilesize;
    }

    // Status 1 starts collection in dispatchLogTaskMessage; any other value stops it.
    private static class LogStatusDTO implements Serializable {
        public int status;
    }
}
