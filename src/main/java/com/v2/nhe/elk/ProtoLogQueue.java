/*
 * A singleton buffers two kinds of log entries, relay protobuf messages and full-link trace
 * messages, in unbounded in-memory queues while running, and writes each entry to its own file
 * when not running or when a send fails. init() sets the sender and the two directories and must
 * come before start(). start() launches two sender threads and a main-thread timer, then replays
 * files left on disk back through enqueueLog. ProtoLooper sends relay messages one at a time.
 * TraceLogLooper sleeps on its own monitor and sends the whole drained trace queue as one batch
 * each time the timer, the 50-entry threshold or stopLoop wakes it.
 */
package com.v2.nhe.elk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.logger.ILogger;
import com.v2.nhe.model.NHEEdgeFullLinkLogMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

/**
 * 日志队列实现，主要实现功能是日志分发 + 持久化落盘
 */
public class ProtoLogQueue implements ILogger {
    private static final String TAG = "ProtoLog";
    /**
     * 落盘目录中最多保留的日志文件数量
     */
    private static final int maxLogFiles = 500;
    /**
     * Cap for the trace_log directory, passed to trimFiles by the trace writeFile.
     */
    private static final int maxTraceLogFiles = 500;
    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * object.
     */
    private volatile static ProtoLogQueue instance;

    /**
     * Both enqueueLog overloads branch on this flag: true queues in memory, false writes to disk.
     * start() sets it before the replay tasks run, so replayed entries land in the queues instead
     * of going back to disk.
     */
    private volatile boolean running = false;
    /**
     * Static so the static nested looper threads can read it; a null sender makes both loops exit
     * at their next check.
     */
    private static ILogSender logSender;
    /**
     * Only the most recent looper of each kind is kept; init() and start() stop the previous one
     * before replacing it.
     */
    private static ProtoLooper protoLooper;

    private static TraceLogLooper traceLogLooper;
    /**
     * 写入的日志目录
     */
    private String workLogDir = null;
    /**
     * Null until init() runs, like workLogDir.
     */
    private String traceLogDir = null;
    /**
     * Passed as the suffix to File.createTempFile, so every file written by either writeFile ends
     * in .dat.
     */
    private String fileSuffix = ".dat";

    /**
     * 日志上传的间隔,默认为60s
     */
    private volatile long uploadInterval = 60 * 1000L;
    private Context context;
    /**
     * 磁盘日志文件
     */
    private volatile File[] cachedFiles;

    /**
     * Bound to the main looper, so flushTask runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself after every run, forming a periodic timer that wakes the trace sender once
     * per uploadInterval.
     */
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            if(null != traceLogLooper){
                releaseLockAsync(traceLogLooper);
            }
            // uploadInterval is read on each tick, so a change from setUploadInterval applies from
            // the next repost.
            handler.postDelayed(this, uploadInterval);
        }
    };

    /**
     * Wakes the given trace sender from a pool thread, so the caller never waits on its monitor.
     */
    private static void releaseLockAsync(final TraceLogLooper looper) {
        // The looper holds its monitor while sendTraceLog runs, so calling releaseLock here
        // directly could stall the main thread for the whole send.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                looper.releaseLock();
            }
        });
    }

    /**
     * Unbounded, so put never waits for space; next() removes one message at a time.
     */
    private final BlockingQueue<RelayServerMessage.RelayMessage> logQueue = new LinkedBlockingQueue<>();
    /**
     * Drained as a whole batch by drainTraceLogs when the trace looper wakes.
     */
    private final BlockingQueue<NHEEdgeFullLinkLogMessage> traceLogQueue = new LinkedBlockingQueue<>();

    /**
     * 将数据放入缓存队列，未运行时写入磁盘
     */
    public void enqueueLog(RelayServerMessage.RelayMessage log) {
        // While running, log must be non-null because LinkedBlockingQueue rejects null; when
        // stopped, a null log is ignored.
        CLLog.d(TAG, String.format("add log, mLogs size = %s",logQueue.size()));
        if(running) {
            try {
                logQueue.put(log);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            CLLog.d(TAG, String.format("add log, mLogs size = %s",logQueue.size()));
        } else {
            if(null == log) {
                return;
            }
            // Stored as raw protobuf bytes, one message per file, so replay in start() can parse
            // the whole file content with parseFrom.
            writeFile(log.toByteArray());
            CLLog.d(TAG, String.format("write log, mLogs size = %s",logQueue.size()));
        }
    }

    /**
     * 将链路日志序列化后持久化到磁盘中
     */
    public void writeFile(NHEEdgeFullLinkLogMessage log) {
        // Uses Java serialization, so the message type must be Serializable; otherwise writeObject
        // throws an IOException that is caught below.
        File dir = new File(traceLogDir);
        // The name starts with the current millisecond, and a unique part keeps each write in its
        // own file.
        String fileName = System.currentTimeMillis()+ fileSuffix;
        String filePath = traceLogDir + File.separator + fileName;
        File file = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Trimming runs before the write, so a full directory drops half its files first.
        trimFiles(dir, maxTraceLogFiles);
        ObjectOutputStream oos = null;
        try {
            // 创建 ObjectOutputStream
            oos = new ObjectOutputStream(new FileOutputStream(File.createTempFile(System.currentTimeMillis() + "_", fileSuffix, dir)));
            oos.writeObject(log);
            oos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * drainTo moves every queued element into a fresh list, so the result is empty when nothing is
     * queued and null only if an exception is thrown.
     */
    private List<NHEEdgeFullLinkLogMessage> drainTraceLogs(){
        try {
            synchronized (traceLogQueue) {
                List<NHEEdgeFullLinkLogMessage> listTemp = new ArrayList<>();
                traceLogQueue.drainTo(listTemp);
                return listTemp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 将数据放入缓存队列，未运行时写入磁盘
     */
    public void enqueueLog(NHEEdgeFullLinkLogMessage log) {
        CLLog.d(TAG, String.format("add log, Trace mLogs size = %s",traceLogQueue.size()));
        if(running) {
            try {
                traceLogQueue.put(log);
                // At 50 or more queued entries the timer is restarted, so the next timed flush
                // comes a full interval later, and the sender is woken now; the 50th entry
                // therefore triggers an immediate batch.
                if(traceLogQueue.size() >= 50) {
                    if(handler.hasCallbacks(flushTask)) {
                        handler.removeCallbacks(flushTask);
                    }
                    handler.postDelayed(flushTask, uploadInterval);
                    if(null != traceLogLooper){
                        // Called on the caller's thread, which waits for the looper's monitor if a
                        // batch send is in progress.
                        traceLogLooper.releaseLock();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CLLog.d(TAG, String.format("add log, Trace mLogs size = %s",traceLogQueue.size()));
        } else {
            if(null == log) {
                return;
            }
            writeFile(log);
            CLLog.d(TAG, String.format("write log, Trace mLogs size = %s",traceLogQueue.size()));
        }
    }

    /**
     * 将日志持久化到磁盘中,文件后缀为.dat
     */
    public void writeFile(byte[] log) {
        // Writes the bytes with no framing, so on replay the file length is taken as the message
        // length.
        File dir = new File(workLogDir);
        String fileName = System.currentTimeMillis()+ fileSuffix;
        String filePath = workLogDir + File.separator + fileName;
        File file = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Same trimming rule as the trace writer, with the work-log cap.
        trimFiles(dir, maxLogFiles);
        FileOutputStream fos = null;
        try {
            // 创建文件输出流，直接写文件
            fos = new FileOutputStream(File.createTempFile(System.currentTimeMillis() + "_", fileSuffix, dir));
            fos.write(log);
            fos.flush(); // 确保数据被完全写入
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭文件流
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 文件数量达到上限时，删除最后修改时间较早的一半文件
     * @param dir 扫描的目录
     * @param maxFiles 需要限制的文件数量
     */
    private synchronized void trimFiles(File dir, int maxFiles) {
        // Returns without deleting when the directory is missing or the cap is not positive.
        if(null == dir || !dir.isDirectory() || !dir.exists() || maxFiles <= 0) {
            return;
        }
        File[] files = dir.listFiles();
        //如果小于最大值，则直接返回
        if(null == files || files.length < maxFiles) {
            return;
        }

        //如果超过了，则查询最后修改时间比较早的文件，在一定程度上是先进先出
        try {
            // Files that no longer exist sort first so they fall in the deleted half; the rest
            // sort by ascending lastModified, oldest first.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    boolean f1Deleted = (file1 == null || !file1.exists());
                    boolean f2Deleted = (file2 == null || !file2.exists());

                    if (f1Deleted && f2Deleted) {
                        return 0;
                    }
                    if (f1Deleted) {
                        return -1;
                    }
                    if (f2Deleted) {
                        return 1;
                    }
                    return Long.valueOf(file1.lastModified()).compareTo(Long.valueOf(file2.lastModified()));
                }
            });
        } catch(Exception e) {
            //如果排序失败，则删除全部文件并上报
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("error", e.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            VIoTGPManager.getInstance().onCustomTraceLog("arraySortError", jObj);
        }

        //开始批量删除多余文件
        for (int i = 0; i < Math.min(files.length / 2, files.length); i++) {
            files[i].delete();
        }
    }

    /**
     * Used after a failed batch send; each message goes to its own file, and every write also runs
     * the trim check.
     */
    private void writeTraceLogs(List<NHEEdgeFullLinkLogMessage> logs) {
        for (NHEEdgeFullLinkLogMessage traceLog : logs) {
            writeFile(traceLog);
        }
        CLLog.d(TAG, String.format("write logs, Trace mLogs size = %s",traceLogQueue.size()));
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static ProtoLogQueue getInstance() {
        if (instance == null) {
            synchronized (ProtoLogQueue.class) {
                if (instance == null) {
                    instance = new ProtoLogQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Stops any running loopers but starts none; start() must follow. Both directories sit under
     * the same whole-link root.
     */
    public void init(Context context, ILogSender sender) {
        this.context = context;
        logSender = sender;
        if(null != protoLooper) {
            protoLooper.stopLoop();
        }
        if(null != traceLogLooper) {
            traceLogLooper.stopLoop();
        }
        workLogDir = NHEDirectoryUtils.getWholeLinkDir() + "/work_log";
        traceLogDir = NHEDirectoryUtils.getWholeLinkDir() + "/trace_log";
    }

    /**
     * Blocks until a message is available; returns null if the waiting thread is interrupted.
     */
    public RelayServerMessage.RelayMessage next() {
        try {
            return logQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocking single take from the trace queue.
     */
    public NHEEdgeFullLinkLogMessage nextTraceLog() {
        try {
            return traceLogQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * ILogger entry point; routes into the same running-or-disk branch as direct callers.
     */
    @Override
    public void processNextLogger(RelayServerMessage.RelayMessage message) {
        enqueueLog(message);
    }

    /**
     * time is in seconds and non-positive values are ignored; 30 becomes 30000 ms, and the long
     * multiplier keeps large values from overflowing int.
     */
    public void setUploadInterval(int time) {
        if(0 < time) {
            this.uploadInterval = time * 1000L;
        }
    }

    public void start() {
        if(null != protoLooper) {
            protoLooper.stopLoop();
        }
        protoLooper = new ProtoLooper();
        protoLooper.start();
        if(null != traceLogLooper) {
            traceLogLooper.stopLoop();
        }
        traceLogLooper = new TraceLogLooper();
        traceLogLooper.start();

        // Removing first keeps repeated start() calls from running two timer chains; post runs
        // flushTask at once, waking the new trace looper.
        handler.removeCallbacks(flushTask);
        handler.post(flushTask);

        running = true;

        // Replays work logs on a pool thread so start() returns without waiting on disk reads.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(workLogDir);
                if (file.exists()) {
                    //文件数量过多时，先删除多余的文件，只保留499个
                    cachedFiles = file.listFiles();
                    // At 500 or more files, the first length-499 entries in listing order, not by
                    // age, are deleted; with 620 files, 121 go and 499 stay.
                    if (cachedFiles.length >= 500) {
                        for (int i = 0; i < cachedFiles.length -499; i++) {
                            File fileItem = cachedFiles[i];
                            try {
                                fileItem.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // 获取该目录下的所有文件
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        // 遍历每个文件，并读取其内容
                        for (File fileItem : files) {
                            try {
                                // 构建文件输入流并读取文件内容
                                byte[] data = new byte[(int) fileItem.length()];
                                FileInputStream fis = new FileInputStream(fileItem);
                                fis.read(data);
                                fis.close();
                                // Since running is already true, enqueueLog puts the parsed
                                // message in logQueue; the file is then deleted. A file that fails
                                // to parse is deleted too, so it is never retried.
                                RelayServerMessage.RelayMessage log = RelayServerMessage.RelayMessage.parseFrom(data);
                                enqueueLog(log);
                                fileItem.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // 删除文件
                                if (fileItem.exists()) {
                                    fileItem.delete();
                                }
                            }
                        }
                    }

                }
            }
        });

        // Replays trace logs the same way, deserializing each file with ObjectInputStream.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(traceLogDir);
                if (file.exists()) {
                    //文件数量过多时，先删除多余的文件，只保留499个
                    File[] cachedFiles = file.listFiles();
                    if (cachedFiles.length >= 500) {
                        for (int i = 0; i < cachedFiles.length -499; i++) {
                            File fileItem = cachedFiles[i];
                            try {
                                fileItem.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // 获取该目录下的所有文件
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        // 遍历每个文件，并读取其内容
                        for (File fileItem : files) {
                            ObjectInputStream ois = null;
                            try {
                                ois = new ObjectInputStream(new FileInputStream(fileItem));
                                NHEEdgeFullLinkLogMessage log = (NHEEdgeFullLinkLogMessage) ois.readObject();
                                // Replaying 50 or more files can reach the batch threshold and
                                // wake the sender during the replay.
                                enqueueLog(log);
                                ois.close();
                                fileItem.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (ois != null) {
                                    try {
                                        ois.close();
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                // 删除文件
                                if (fileItem.exists()) {
                                    fileItem.delete();
                                }
                            }


                        }
                    }

                }
            }
        });
    }

    /**
     * Only flips the flag: loopers and the timer keep running, and later enqueues go to disk.
     */
    public void stop() {
        running = false;
    }

    /**
     * Sends relay messages one by one, writing each failed message back to disk.
     */
    public static class ProtoLooper extends Thread {
        private static final String TAG = "ProtoLooper";
        private boolean stopped = false;
        public ProtoLooper() {
            this.setName(TAG);
        }

        /**
         * stopped is checked only between messages; while take() is blocked, a stop takes effect
         * after the next message arrives.
         */
        void sendLoop() {
            while(true) {
                if(stopped || null == logSender) {
                    break;
                }
                RelayServerMessage.RelayMessage message = ProtoLogQueue.getInstance().next();
                byte[] data = message.toByteArray();
                int code = logSender.sendLog(data);
                // Any non-zero result counts as failure, and the same bytes are written back so
                // the next start() replays them.
                if(0 != code) {
                    ProtoLogQueue.getInstance().writeFile(data);
                }
            }
        }

        @Override
        public void run() {
            sendLoop();
        }

        public void stopLoop() {
            this.stopped = true;
        }
    }

    /**
     * Sends trace logs in batches, one batch per wakeup of its monitor.
     */
    public static class TraceLogLooper extends Thread {
        private static final String TAG = "TraceLogLooper";
        private boolean stopped = false;
        public TraceLogLooper() {
            this.setName(TAG);
        }

        /**
         * The monitor is held for the whole loop and released only inside wait(). Each wakeup
         * drains and sends the queue, even when it is empty, before the loop condition is
         * rechecked. An interrupt ends the thread with a RuntimeException.
         */
        void waitAndSend() {
            synchronized (this) {
                while(!stopped && null != logSender) {
                    try {
                        CLLog.d(TAG, "thread waiting");
                        wait();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    List<NHEEdgeFullLinkLogMessage> logs = ProtoLogQueue.getInstance().drainTraceLogs();
                    if(null != logs) {
                        int code = logSender.sendTraceLog(logs);
                        // Unlike ProtoLooper, only 200 counts as success here.
                        if(200 == code) {
                            continue;
                        }

                        //失败则落盘
                        ProtoLogQueue.getInstance().writeTraceLogs(logs);
                    }
                }
            }
        }

        /**
         * Entering the monitor waits until the looper is back in wait() or has left the loop.
         */
        public void releaseLock() {
            synchronized (this) {
                //唤醒线程执行任务
                notifyAll();
                CLLog.d(TAG, "thread notify");
            }
        }

        @Override
        public void run() {
            waitAndSend();
        }

        /**
         * Sets the flag, then wakes the thread from a pool thread. The woken loop still drains and
         * sends one final batch before it sees the flag and exits.
         */
        public void stopLoop() {
            this.stopped = true;
            releaseLockAsync(this);
        }
    }
}
