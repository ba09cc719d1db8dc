/*
 * Runs network detection commands as tasks on a cached thread pool, shared through one instance.
 * Each ExecuteCommandTaskRunnable picks a ping through NHENetPingInfo, or a traceroute or telnet
 * CommandExecute, by the task type. It stores whether the target was reached and the command's
 * text, releases its latch, and then passes both to the upload callback if one is set.
 * executeCommandTaskAsync queues a task and blocks its caller until the latch opens or the timeout
 * passes, while addCommandTask queues one without waiting.
 */
package com.bradevio.network.detect;

import com.bradevio.network.info.NHENetPingInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs network detection commands (ping, traceroute, telnet) off the caller's thread and hands each
 * result to the upload callback, which reports it to the cloud.
 */
public class NHENetDetectManager {
    /**
     * run treats 1 as ping, 2 as traceroute and any other value as telnet.
     */
    public static final int TYPE_PING = 1;
    public static final int TYPE_TRACEROUTE = 2;
    public static final int TYPE_TELNET = 4;

    private static final NHENetDetectManager INSTANCE = new NHENetDetectManager();

    /**
     * Makes a new thread whenever none is idle, so queued tasks run side by side.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Volatile because worker threads read it while the app may replace it.
     */
    private volatile ICommandResultUploadCallback uploadCallback;

    /** Told of each finished task: whether the target was reached and the command's text. */
    public interface ICommandResultUploadCallback {
        void onUpload(NetDetectTask task, boolean ping, String ackContent);
    }

    /** One detection command, asked by the app or by the server (then acknowledged to it). */
    public static class NetDetectTask {
        private final int taskType;
        private final String command;
        private final long timeout;
        private final String traceId;
        private String relateId;
        private boolean isAskServer;
        private String context;
        private long seq;
        private boolean ignore;

        public NetDetectTask(int taskType, String command, long timeout, String traceId) {
            this.taskType = taskType;
            this.command = command;
            this.timeout = timeout;
            this.traceId = traceId;
        }

        public int getTaskType() {
            return taskType;
        }

        public String getCommand() {
            return command;
        }

        public long getTimeout() {
            return timeout;
        }

        public String getTraceId() {
            return traceId;
        }

        public String getRelateId() {
            return relateId;
        }

        public void setRelateId(String relateId) {
            this.relateId = relateId;
        }

        public boolean getIsAskServer() {
            return isAskServer;
        }

        public void setIsAskServer(boolean isAskServer) {
            this.isAskServer = isAskServer;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public long getSeq() {
            return seq;
        }

        public void setSeq(long seq) {
            this.seq = seq;
        }

        public boolean isIgnore() {
            return ignore;
        }

        public void setIgnore(boolean ignore) {
            this.ignore = ignore;
        }
    }

    /** Runs one task; isConnected and getResult hold its outcome once it has run. */
    public class ExecuteCommandTaskRunnable implements Runnable {
        private final NetDetectTask task;
        /**
         * Released once per run whatever the outcome, so a waiter on a failed command is freed at
         * once.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile so the waiting thread sees the values written by the worker.
         */
        private volatile boolean connected;
        private volatile String result = "";

        ExecuteCommandTaskRunnable(NetDetectTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                if (task.getTaskType() == TYPE_PING) {
                    // The host is the command's last space-separated word, so "ping -c 3 host"
                    // checks "host".
                    String[] parts = task.getCommand().split(" ");
                    result = new NHENetPingInfo().startCheck(parts[parts.length - 1]);
                    // For ping, any non-empty report counts as reached.
                    connected = !result.isEmpty();
                } else {
                    CommandExecute execute = task.getTaskType() == TYPE_TRACEROUTE
                            ? new TraceRouteCommandExecute() : new TelnetCommandExecute();
                    result = execute.execute(task.getCommand());
                    connected = execute.isConnected();
                }
            } catch (RuntimeException e) {
                // String.valueOf turns a null message into the text "null".
                result = String.valueOf(e.getMessage());
                connected = false;
            } finally {
                // Counted down in finally, before the upload, so a waiting caller resumes without
                // waiting for the callback.
                done.countDown();
            }
            // Read once, so a callback cleared on another thread cannot turn null between the
            // check and the call.
            ICommandResultUploadCallback callback = uploadCallback;
            if (callback != null) {
                callback.onUpload(task, connected, result);
            }
        }

        public boolean isConnected() {
            return connected;
        }

        public String getResult() {
            return result;
        }

        public NetDetectTask getTask() {
            return task;
        }

        boolean await(long timeoutMs) {
            try {
                // Returns false on timeout; a zero or negative timeout only checks whether the run
                // has already finished.
                return done.await(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller, and the wait then reads as
                // unfinished.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static NHENetDetectManager getInstance() {
        return INSTANCE;
    }

    public void setCommandResultUploadCallback(ICommandResultUploadCallback callback) {
        uploadCallback = callback;
    }

    /**
     * Runs the command on a worker and waits for it up to timeout ms; a command still running then
     * reads as not connected.
     */
    public ExecuteCommandTaskRunnable executeCommandTaskAsync(int type, String command, long timeout, String traceId) {
        // The returned runnable is the same object the worker fills in, so its fields can still
        // change after the return.
        ExecuteCommandTaskRunnable runnable = new ExecuteCommandTaskRunnable(new NetDetectTask(type, command, timeout, traceId));
        executor.execute(runnable);
        // The wait's result is ignored: on timeout the runnable is returned anyway, and the worker
        // goes on and still uploads its result when done.
        runnable.await(timeout);
        return runnable;
    }

    /** Queues the command; its result reaches the upload callback. */
    public void addCommandTask(int type, String command, long timeout, String traceId) {
        addCommandTask(new NetDetectTask(type, command, timeout, traceId));
    }

    public void addCommandTask(NetDetectTask task) {
        // No caller waits on this task; only the upload callback sees its result.
        executor.execute(new ExecuteCommandTaskRunnable(task));
    }
}
