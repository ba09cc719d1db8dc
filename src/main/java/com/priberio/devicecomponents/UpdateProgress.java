/*
 * Tracks one device's firmware update state and, while installing, runs a background thread that
 * turns elapsed time into a simulated percentage. setUpdateStatus drives the side effects.
 * Entering Installing starts a fresh CheckProgressThread, leaving NoUpdate, Completed or
 * Installing stops the old one, and most transitions reset the stored download info in
 * UpdateInfoManager. The thread coordinates through lock and the cancelled and completed flags.
 * Cancel and complete set a flag and notify the lock, so the thread's one-second wait ends early.
 * Each event method reports only to the last callback in the list.
 */
package com.priberio.devicecomponents;

import android.util.Log;

import com.bradevio.allarex.model.DownloadProgressInfo;
import com.v2.nhe.common.CLLog;
import analytics4.StatisticsManager;

import java.util.ArrayList;

public class UpdateProgress implements Cloneable {

    private final String tag = "TestUpdate";

    /**
     * Changes only through setUpdateStatus, which applies side effects only when the value
     * differs.
     */
    private UpdateStatus updateStatus = UpdateStatus.NoUpdate;

    /**
     * A running thread compares itself with this field on every pass. Once it is replaced or
     * nulled, that thread exits without reporting a timeout.
     */
    private volatile CheckProgressThread progressThread;

    /**
     * Stays true after a cancel until the current thread exits or a new Installing status clears
     * it.
     */
    private volatile boolean cancelled = false;

    private volatile boolean completed = false;

    /**
     * A plain list with no synchronization. Events go only to its last element.
     */
    private ArrayList<UpdateCallback> callbacks = new ArrayList<>();

    private final int maxProgress = 100;

    private final String srcId;

    /**
     * Monitor for the thread's timed wait and for the notifyAll in cancel and complete.
     */
    private final Object lock;

    public interface UpdateCallback {
        void onCompleted(String srcId);

        void onDownloadingTimeout(String srcId);

        void onFailed(String srcId, int errorCode);

        void onInstallingTimeout(String srcId);

        void onProgressChanged(String srcId, int progress);

        void onStart(String srcId);

        void onStartUpdate(String srcId, int i, String newVersion, String str3);
    }

    public enum UpdateStatus {
        NoUpdate,
        WaitingUpdate,
        Downloading,
        Installing,
        Completed
    }

    private class CheckProgressThread extends Thread {
        /**
         * Fixed at construction: it is the last callback at the moment Installing began. Callbacks
         * added later get no progress from this thread.
         */
        private UpdateCallback callback;
        private int progress = 0;
        private long startTime;

        CheckProgressThread(UpdateCallback updateCallback, long startTime) {
            this.callback = updateCallback;
            CLLog.i("TestUpdate", "CheckProgressThread <init> mCallback = " + this.callback);
            this.startTime = startTime;
        }

        // Simulated install progress: 0-90 over the first minute, then 90-100 over the next four minutes.
        private int calculateProgress() {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: 30 s after start, 30000 / 60000 × 90 = 45. At 180 s, (180000 − 60000) /
            // 240000 × 10 + 90 = 95. From 300 s on, the result is 100, which ends the loop.
            int percent = (int) (currentTimeMillis - this.startTime < 60000.0d ? (((double) (currentTimeMillis - this.startTime)) / 60000.0d) * 90.0d : (((double) (currentTimeMillis - this.startTime) - 60000.0d) / 240000.0d * 10.0d) + 90.0d);
            // The clamp covers times past five minutes and a clock that reads earlier than
            // startTime.
            if (percent > 100) {
                percent = 100;
            } else if (percent < 0) {
                percent = 0;
            }
            CLLog.i("TestUpdate", String.format("stamp=[%s], now=[%s], tran=[%s]", this.startTime, currentTimeMillis, percent));
            return percent;
        }

        public int getProgress() {
            return this.progress;
        }

        @Override
        public void run() {
            while (true) {
                // The loop ends when progress reaches 100, on cancel or complete, or when this thread
                // is no longer the current one. Reaching 100 with neither flag set is treated as an
                // install timeout.
                if (this.progress >= 100 || UpdateProgress.this.cancelled || UpdateProgress.this.completed || UpdateProgress.this.progressThread != this) {
                    break;
                }
                try {
                    int newProgress = calculateProgress();
                    // A callback fires only when the integer percent changes, at most once per
                    // wake-up.
                    if (newProgress != this.progress) {
                        this.progress = newProgress;
                        CLLog.i("TestUpdate", "CheckProgressThread run mCallback = " + this.callback);
                        UpdateCallback updateCallback = this.callback;
                        if (updateCallback != null) {
                            updateCallback.onProgressChanged(UpdateProgress.this.srcId, newProgress);
                        }
                    }
                    // An interrupt lands in the catch below and the loop re-checks its exit
                    // conditions.
                    synchronized (UpdateProgress.this.lock) {
                        UpdateProgress.this.lock.wait(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CLLog.i("TestUpdate", String.format("break progress runner, progress=[%s], cancel=[%s], completed=[%s]", this.progress, UpdateProgress.this.cancelled, UpdateProgress.this.completed));
            boolean installTimedOut = false;
            // The flags are read under the lock so that a cancel or complete arriving with the
            // last tick is seen. A thread that is no longer the current one leaves them alone.
            synchronized (UpdateProgress.this.lock) {
                boolean wasCancelled = UpdateProgress.this.cancelled;
                boolean wasCompleted = UpdateProgress.this.completed;
                boolean current = UpdateProgress.this.progressThread == this;
                if (current && !wasCancelled && !wasCompleted) {
                    installTimedOut = true;
                }
                if (current) {
                    UpdateProgress.this.cancelled = false;
                    UpdateProgress.this.completed = false;
                }
            }
            // cancelUpdateProgress sets cancelled and nulls progressThread, so getProgress returns
            // 0 afterwards. cancelled stays true until the next Installing status.
            if (installTimedOut) {
                UpdateProgress.this.cancelUpdateProgress();
                UpdateProgress.this.setUpdateStatus(UpdateStatus.WaitingUpdate);
                UpdateCallback updateCallback = this.callback;
                if (updateCallback != null) {
                    updateCallback.onInstallingTimeout(UpdateProgress.this.srcId);
                }
            }
            this.progress = 0;
            CLLog.i("TestUpdate", "Updating progress thread is end");
        }
    }

    public UpdateProgress(String srcId) {
        this(srcId, null);
    }

    /**
     * The interrupt breaks the thread out of wait(). The finally block nulls the field even if
     * interrupt throws, so the old thread then sees it is no longer current and exits quietly.
     */
    private void stopProgressThread() {
        try {
            if (this.progressThread != null) {
                this.progressThread.interrupt();
                Log.i("TestUpdate", "interrupt");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.progressThread = null;
        }
    }

    /**
     * Setting the flag under the lock before notifyAll lets the woken thread see it and skip the
     * timeout path.
     */
    private void notifyCompleted() {
        synchronized (this.lock) {
            this.completed = true;
            this.lock.notifyAll();
        }
    }

    private void resetDownloadInfo() {
        // Resets the shared entry to 0 of 100, so a later download-progress query reads 0 rather
        // than a stale size.
        UpdateInfoManager.getInstance().putDownloadProgressInfo(this.srcId, DownloadProgressInfo.parse(this.srcId, 0, 100, -1));
    }

    /**
     * Duplicates are ignored and are not moved to the end. A callback added more than once
     * therefore does not become the one that receives events.
     */
    public void addUpdateCallback(UpdateCallback updateCallback) {
        if (!this.callbacks.contains(updateCallback)) {
            this.callbacks.add(updateCallback);
        }
        Log.i("TestUpdate", "bellWakeUp callback = " + updateCallback);
    }

    /**
     * The flag is set under the lock so a waiting thread wakes at once. stopProgressThread then
     * nulls the field, so the exiting thread does not clear cancelled.
     */
    public void cancelUpdateProgress() {
        try {
            CLLog.i("TestUpdate", "cancel update progress");
            synchronized (this.lock) {
                this.cancelled = true;
                this.lock.notifyAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopProgressThread();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the copy shares the callbacks list, the lock and the running
        // thread with the original.
        return (UpdateProgress) super.clone();
    }

    public int getProgress() {
        // Reads the field once into a local so a concurrent stop cannot null it between the check
        // and the call.
        CheckProgressThread thread = this.progressThread;
        if (thread != null) {
            return thread.getProgress();
        }
        return 0;
    }

    public String getSrcId() {
        return this.srcId;
    }

    public UpdateStatus getUpdateStatus() {
        return this.updateStatus;
    }

    /**
     * Reports with the srcId argument. onStartUpdate below passes this object's own srcId instead.
     */
    public void onDownloadTimeout(String srcId) {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onDownloadingTimeout(srcId);
            }
        }
    }

    public void onProgressChange(String srcId, int progress) {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onProgressChanged(srcId, progress);
            }
        }
    }

    public void onStartUpdate(String srcId, int i, String newVersion, String str3) {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onStartUpdate(this.srcId, i, newVersion, str3);
            }
        }
    }

    /**
     * The last callback is notified before the list is cleared. The status then goes to NoUpdate,
     * not Completed, so the thread stops because its field is nulled, not through notifyCompleted.
     * The statistics count result "0" for success.
     */
    public void onUpdateComplete() {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onCompleted(this.srcId);
            }
            this.callbacks.clear();
        }
        stopProgressThread();
        setUpdateStatus(UpdateStatus.NoUpdate);
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmResult", "result", "0");
        reset();
    }

    /**
     * Unlike completion, the callbacks list is kept here. The statistics record the error code as
     * the result.
     */
    public void onUpdateFailed(int errorCode) {
        cancelUpdateProgress();
        stopProgressThread();
        setUpdateStatus(UpdateStatus.WaitingUpdate);
        resetDownloadInfo();
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onFailed(this.srcId, errorCode);
            }
        }
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmResult", "result", String.valueOf(errorCode));
    }

    public void removeUpdateCallback(UpdateCallback updateCallback) {
        if (this.callbacks != null) {
            this.callbacks.remove(updateCallback);
        }
    }

    /**
     * Drops the thread, the callbacks and the download info, but leaves updateStatus as it is.
     */
    public void reset() {
        CheckProgressThread thread = this.progressThread;
        if (thread != null) {
            thread.interrupt();
            this.progressThread = null;
        }
        if (this.callbacks != null) {
            this.callbacks.clear();
        }
        resetDownloadInfo();
    }

    public void setUpdateStatus(UpdateStatus newStatus) {
        // Setting the same status returns early, so entering Installing twice does not restart the
        // thread.
        if (this.updateStatus.ordinal() == newStatus.ordinal()) {
            CLLog.i("TestUpdate", this.srcId + " already in status of " + this.updateStatus.name());
            return;
        }
        CLLog.i("TestUpdate", this.srcId + " is set status to " + newStatus.name());
        this.updateStatus = newStatus;
        switch (newStatus) {
            case NoUpdate:
                // There is no break here, so NoUpdate falls through and also resets the download
                // info.
                stopProgressThread();
            case WaitingUpdate:
                resetDownloadInfo();
                return;
            case Completed:
                stopProgressThread();
                resetDownloadInfo();
                notifyCompleted();
                return;
            // Downloading changes only the status field.
            case Downloading:
            default:
                return;
            case Installing:
                stopProgressThread();
                resetDownloadInfo();
                // The flags are cleared before the new thread starts, so a cancel left from
                // earlier does not end it on its first check.
                this.cancelled = false;
                this.completed = false;
                // With no callbacks, no thread is started and getProgress stays 0 for the whole
                // install.
                if (this.callbacks.size() > 0) {
                    UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
                    this.progressThread = new CheckProgressThread(updateCallback, System.currentTimeMillis());
                    this.progressThread.start();
                    return;
                }
                return;
        }
    }

    public UpdateProgress(String srcId, UpdateCallback updateCallback) {
        if (updateCallback != null) {
            // The callbacks list is already initialized by its field initializer, so adding before
            // srcId and lock are set does not fail.
            addUpdateCallback(updateCallback);
        }
        this.srcId = srcId;
        this.lock = new Object();
    }
}
