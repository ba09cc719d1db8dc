package com.priberio.devicecomponents;

import android.util.Log;

import com.bradevio.allarex.model.DownloadProgressInfo;
import com.v2.nhe.common.CLLog;
import analytics4.StatisticsManager;

import java.util.ArrayList;

/**
 * Per-device update state. Most notifications go only to the most recently added callback. The
 * callbacks list is a plain ArrayList.
 */
public class UpdateProgress implements Cloneable {

    private final String tag = "TestUpdate";

    private UpdateStatus updateStatus = UpdateStatus.NoUpdate;

    private volatile CheckProgressThread progressThread;

    private volatile boolean cancelled = false;

    private volatile boolean completed = false;

    private ArrayList<UpdateCallback> callbacks = new ArrayList<>();

    private final int maxProgress = 100;

    private final String srcId;

    /**
     * Monitor for the progress thread's one-second wait. Cancel and complete call notifyAll on it
     * so the loop re-checks its flags at once.
     */
    private final Object lock;

    public interface UpdateCallback {
        void onCompleted(String str);

        void onDownloadingTimeout(String str);

        void onFailed(String str, int i);

        void onInstallingTimeout(String str);

        void onProgressChanged(String str, int i);

        void onStart(String str);

        void onStartUpdate(String str, int i, String str2, String str3);
    }

    public enum UpdateStatus {
        NoUpdate,
        WaitingUpdate,
        Downloading,
        Installing,
        Completed
    }

    private class CheckProgressThread extends Thread {
        private UpdateCallback callback;
        private int progress = 0;
        private long startTime;

        CheckProgressThread(UpdateCallback updateCallback, long j) {
            this.callback = updateCallback;
            CLLog.i("TestUpdate", "CheckProgressThread <init> mCallback = " + this.callback);
            this.startTime = j;
        }

        // Simulated install progress: 0-90 over the first minute, then 90-100 over the next four minutes.
        private int calculateProgress() {
            long currentTimeMillis = System.currentTimeMillis();
            // For example, 30 s after start gives 45, 180 s gives 90 + 120000/240000*10 = 95, and
            // 300 s or later gives 100.
            int i = (int) (currentTimeMillis - this.startTime < 60000.0d ? (((double) (currentTimeMillis - this.startTime)) / 60000.0d) * 90.0d : (((double) (currentTimeMillis - this.startTime) - 60000.0d) / 240000.0d * 10.0d) + 90.0d);
            if (i > 100) {
                i = 100;
            } else if (i < 0) {
                i = 0;
            }
            CLLog.i("TestUpdate", String.format("stamp=[%s], now=[%s], tran=[%s]", Long.valueOf(this.startTime), Long.valueOf(currentTimeMillis), Integer.valueOf(i)));
            return i;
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
                    int calculateProgress = calculateProgress();
                    if (calculateProgress != this.progress) {
                        this.progress = calculateProgress;
                        CLLog.i("TestUpdate", "CheckProgressThread run mCallback = " + this.callback);
                        UpdateCallback updateCallback = this.callback;
                        if (updateCallback != null) {
                            updateCallback.onProgressChanged(UpdateProgress.this.srcId, calculateProgress);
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
            CLLog.i("TestUpdate", String.format("break progress runner, progress=[%s], cancel=[%s], completed=[%s]", Integer.valueOf(this.progress), Boolean.valueOf(UpdateProgress.this.cancelled), Boolean.valueOf(UpdateProgress.this.completed)));
            boolean z = false;
            // The flags are read under the lock so that a cancel or complete arriving with the
            // last tick is seen. A thread that is no longer the current one leaves them alone.
            synchronized (UpdateProgress.this.lock) {
                boolean z2 = UpdateProgress.this.cancelled;
                boolean z3 = UpdateProgress.this.completed;
                boolean current = UpdateProgress.this.progressThread == this;
                if (current && !z2 && !z3) {
                    z = true;
                }
                if (current) {
                    UpdateProgress.this.cancelled = false;
                    UpdateProgress.this.completed = false;
                }
            }
            if (z) {
                UpdateProgress.this.cancelUpdateProgress();
                UpdateProgress.this.setUpdateStatus(UpdateStatus.WaitingUpdate);
                UpdateCallback updateCallback2 = this.callback;
                if (updateCallback2 != null) {
                    updateCallback2.onInstallingTimeout(UpdateProgress.this.srcId);
                }
            }
            this.progress = 0;
            CLLog.i("TestUpdate", "Updating progress thread is end");
        }
    }

    public UpdateProgress(String str) {
        this(str, (UpdateCallback) null);
    }

    private void stopProgressThread() {
        try {
            if (this.progressThread != null) {
                this.progressThread.interrupt();
                Log.i("TestUpdate", "interrupt");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even if interrupt throws, so getProgress returns 0 afterwards.
            this.progressThread = null;
        }
    }

    private void notifyCompleted() {
        synchronized (this.lock) {
            this.completed = true;
            this.lock.notifyAll();
        }
    }

    private void resetDownloadInfo() {
        UpdateInfoManager.getInstance().putDownloadProgressInfo(this.srcId, DownloadProgressInfo.parse(this.srcId, 0, 100, -1));
    }

    public void addUpdateCallback(UpdateCallback updateCallback) {
        // Duplicates are ignored. Re-adding an existing callback does not make it the last one.
        if (!this.callbacks.contains(updateCallback)) {
            this.callbacks.add(updateCallback);
        }
        Log.i("TestUpdate", "bellWakeUp callback = " + updateCallback);
    }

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
        return (UpdateProgress) super.clone();
    }

    public int getProgress() {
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

    public void onDownloadTimeout(String str) {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onDownloadingTimeout(str);
            }
        }
    }

    public void onProgressChange(String str, int i) {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onProgressChanged(str, i);
            }
        }
    }

    public void onStartUpdate(String str, int i, String str2, String str3) {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onStartUpdate(this.srcId, i, str2, str3);
            }
        }
    }

    public void onUpdateComplete() {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onCompleted(this.srcId);
            }
            // The last callback hears onCompleted before the list is cleared.
            this.callbacks.clear();
        }
        stopProgressThread();
        setUpdateStatus(UpdateStatus.NoUpdate);
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmResult", "result", "0");
        reset();
    }

    public void onUpdateFailed(int i) {
        // cancelled is set first so a running thread skips its install timeout callback.
        cancelUpdateProgress();
        stopProgressThread();
        setUpdateStatus(UpdateStatus.WaitingUpdate);
        resetDownloadInfo();
        if (this.callbacks != null && this.callbacks.size() > 0) {
            UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
            if (updateCallback != null) {
                updateCallback.onFailed(this.srcId, i);
            }
        }
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmResult", "result", String.valueOf(i));
    }

    public void removeUpdateCallback(UpdateCallback updateCallback) {
        if (this.callbacks != null) {
            this.callbacks.remove(updateCallback);
        }
    }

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

    public void setUpdateStatus(UpdateStatus updateStatus2) {
        // Setting the same status does nothing, so re-entering Installing does not restart the
        // timer.
        if (this.updateStatus.ordinal() == updateStatus2.ordinal()) {
            CLLog.i("TestUpdate", this.srcId + " already in status of " + this.updateStatus.name());
            return;
        }
        CLLog.i("TestUpdate", this.srcId + " is set status to " + updateStatus2.name());
        this.updateStatus = updateStatus2;
        switch (updateStatus2) {
            // NoUpdate falls through into WaitingUpdate, so it also resets the download info.
            case NoUpdate:
                stopProgressThread();
            case WaitingUpdate:
                resetDownloadInfo();
                return;
            case Completed:
                stopProgressThread();
                resetDownloadInfo();
                notifyCompleted();
                return;
            // Downloading only stores the status.
            case Downloading:
            default:
                return;
            case Installing:
                stopProgressThread();
                resetDownloadInfo();
                // Cleared before the new thread starts, so a cancel or complete left from an
                // earlier run does not stop it at once.
                this.cancelled = false;
                this.completed = false;
                // With no callback, no thread is started. getProgress then stays 0 and no install
                // timeout fires.
                if (this.callbacks.size() > 0) {
                    UpdateCallback updateCallback = this.callbacks.get(this.callbacks.size() - 1);
                    this.progressThread = new CheckProgressThread(updateCallback, System.currentTimeMillis());
                    this.progressThread.start();
                    return;
                }
                return;
        }
    }

    public UpdateProgress(String str, UpdateCallback updateCallback) {
        if (updateCallback != null) {
            addUpdateCallback(updateCallback);
        }
        this.srcId = str;
        this.lock = new Object();
    }
}
