/*
 * Represents one file download and carries it out. doDown moves the request from not started to
 * running and streams the URL into <token>.tmp in the download directory through FileDowner. On
 * success it renames the file to <token>.mp4, saves it through VideoFileSaver and broadcasts the
 * saved path. Every status and step change goes through changeStatus, which tells the dispatcher
 * and then each registered StatusObserver. The inner DownloadCallback takes progress from
 * FileDowner and is polled through willContinue, so pause, cancel and quit end the transfer.
 * attach must run before any status change, because changeStatus and cancel use the dispatcher and
 * manager it sets.
 */
package com.priberio.main.download;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.priberio.common.util.VideoFileSaver;
import com.priberio.main.IPCamApplication;
import com.v2.nhe.common.CLLog;
import app.device2.FileDowner;
import observer.StatusObservable;
import observer.StatusObserver;

import java.io.File;
import java.lang.ref.WeakReference;

/** Request to download a file */
public class DownloadRequest implements Comparable<DownloadRequest> {
    /**
     * File type, stored with the download record.
     * */
    final int type;
    /**
     * File name, stored with the download record.
     * */
    String name;

    /**
     * DownloadQueue.isRequestExist matches requests on this exact URL.
     */
    public final String mUrl;

    /**
     * Device server id, stored with the download record.
     * */
    String serverId;

    /**
     * Device server name, stored with the download record.
     * */
    String serverName;

    /**
     * Record token. It also names the temporary download file.
     * */
    String token;

    /**
     * Video thumbnail path, stored with the download record.
     * */
    String thumbPath;

    /***
     * Video file saving path.
     * */
    String savePath;

    /**
     * View bound to this request.
     * */
    WeakReference targetRef;

    /**
     * Current downloading speed.
     * */
    public long mSpeed;

    /**
     * Dispatches status, size and error changes of this request.
     * */
    private DownloadCallbackDispatcher delivery;

    /**
     * Set by attach; cancel and a successful doDown call it.
     */
    private DownloadManager manager;

    /**
     * Request step code.
     * */
    public volatile int stepCode = 0;
    /**
     * A new request starts at step 0 with status 1 (not started). insertToDatabase sets step 1
     * before it can run.
     */
    public volatile int statusCode = 1;

    // Status codes; 0 marks a completed download
    // 1 - not started
    // 2 - running
    // 4 - pausing a running download
    // 5 - paused
    // 7 - cancelled
    // 8 - error
    static final int STATUS_NOT_STARTED = 1;
    static final int STATUS_RUNNING = 2;
    static final int STATUS_PAUSING = 4;
    static final int STATUS_PAUSED = 5;
    static final int STATUS_STOPPED = 7;
    static final int STATUS_ERROR = 8;

    // Step code
    static final int STEP_READY = 1;
    /**
     * DownloadQueue.loadFromDatabase leaves out rows at this step when it reloads.
     */
    static final int STEP_SUCCESS = 9;

    private StatusObservable statusObservers = new StatusObservable();

    /**
     * Current downloading file size
     * */
    public long mDoneSize = 0;

    /**
     * Total downloading file size
     * */
    public long mTotalSize = -2; // -2: Unknown

    /**
     * Converted file size
     * */
    long convertedSize = 0;

    /**
     * Read by willContinue to end the transfer. After a failed transfer it also returns the
     * request to not started, so the queue can run it again.
     */
    volatile boolean quitting = false;

    /**
     * Downloaded time
     * */
    long doneTime;

    /**
     * Last whole percent reported. doDown resets it to 0, and a successful completion sets it to 100.
     */
    public int mRemLastPercent = 0;

    /**
     * token, serverId, savePath and the codes are filled in later by DownloadQueue, either from a
     * stored row or at insert.
     */
    public DownloadRequest(int type, String name, String url, String serverName) {
        this.type = type;
        this.name = name;
        this.mUrl = url;
        this.serverName = serverName;
    }

    void addStatusObserver(StatusObserver observer) {
        statusObservers.registerObserver(observer);
    }

    void attach(DownloadManager manager, DownloadCallbackDispatcher delivery) {
        this.manager = manager;
        this.delivery = delivery;
    }

    public synchronized void cancel() {
        // Status changes before the queue removal. A running transfer then fails willContinue, and
        // doDown deletes the temporary file.
        changeStatus(stepCode, STATUS_STOPPED);
        manager.cancel(this);
    }

    void changeStatus(int step, int status) {
        CLLog.i("vvvvvvvv","old status = " + statusCode + "--- will set status = "+status);
        // Nothing happens when both codes are unchanged. A step change with the same status still
        // notifies the observers, with equal old and new status.
        if (statusCode == status && stepCode == step){
            return;
        }
        int oldStatus = statusCode;
        statusCode = status;
        stepCode = step;

        delivery.deliveryDownStatusChange(this);

        statusObservers.notifyStatusChanged(this, oldStatus, status);
    }

    public void doDown() {
        CLLog.i("Request", "doDown");
        // Progress starts from 0 for every run, including a resumed one.
        mRemLastPercent = 0;
        synchronized (this) {
            // The check and the switch to running share the lock, so two calls can't both start
            // the same request.
            if (statusCode != STATUS_NOT_STARTED) {
                return;
            }
            changeStatus(STEP_READY, STATUS_RUNNING);
        }


        File outfile = new File(DownloadService.getDownDirectory(), token + ".tmp");

        // Resumes from mDoneSize only while the temporary file exists. For example, a stored
        // 500000 bytes with no .tmp file starts again at byte 0.
        if (mDoneSize > 0 && !outfile.exists()) {
            mDoneSize = 0;
        }

        DownloadCallback dd = new DownloadCallback();
        FileDowner downer = new FileDowner(mUrl, mDoneSize, outfile, dd, dd);
        downer.setRequest(this);


        // start blocks on the queue's background thread. The lock is not held during the transfer,
        // so pause, cancel and error can change status meanwhile.
        boolean success = downer.start();

        synchronized (this) {
            if (success) {
                // A transfer that succeeded after a pause or cancel is not completed. Only status
                // 7 deletes the file; other statuses keep it.
                if (statusCode != STATUS_NOT_STARTED && statusCode != STATUS_RUNNING) {
                    if (statusCode == STATUS_STOPPED) {
                        outfile.delete();
                    }
                } else {
                    String path = new File(outfile.getParentFile(), token + ".mp4").getAbsolutePath();
                    outfile.renameTo(new File(path));
                    savePath = VideoFileSaver.saveVideo(IPCamApplication.getContext(), path);

                    doneTime = System.currentTimeMillis();

                    convertedSize = new File(path).length();
                    // Status 0 with step 9 makes isFinished true, so the queue drops the request.
                    // DbStatusListener writes the done time and save path.
                    changeStatus(STEP_SUCCESS, 0);
                    manager.notifyDownloadManager(this);
                    Intent intent = new Intent(".CLOUD_DOWNLOAD");
                    intent.putExtra(".CLOUD_DOWNLOAD_PATH", savePath);
                    LocalBroadcastManager.getInstance(IPCamApplication.getContext()).sendBroadcast(intent);
                }

            } else if (statusCode == STATUS_STOPPED) {
                outfile.delete();
            } else if (statusCode == STATUS_PAUSING) {
                // A pause requested during the transfer settles here as paused, which isPending
                // doesn't accept.
                changeStatus(STEP_READY, STATUS_PAUSED);
            } else if (statusCode == 6 || quitting) {
                // Returns to not started at the ready step, so the request is pending again.
                changeStatus(STEP_READY, STATUS_NOT_STARTED);
            } else {
                // Any other failure marks an error, and DbStatusListener then deletes the stored
                // row.
                changeStatus(STEP_READY, STATUS_ERROR);
            }

        }
    }

    boolean isFinished() {
        return stepCode == STEP_SUCCESS;
    }

    public synchronized void error() {
        changeStatus(stepCode, STATUS_ERROR);
    }

    boolean isPending() {
        // Requires the ready step. Rows stored at steps 2, 4 or 6 were reset to ready on load.
        // Paused (5) and errored (8) requests are never picked.
        return stepCode == STEP_READY
                && (statusCode == STATUS_NOT_STARTED || statusCode == 3);
    }

    public View getTarget() {
        if (targetRef != null) {
            return (View) targetRef.get();
        }
        return null;
    }

    public String getUrl() {
        return mUrl;
    }

    public synchronized void pause() {
        // A running transfer becomes pausing and stops at the next willContinue check. A request
        // that hasn't started is paused at once. Other statuses are left unchanged.
        if (statusCode == STATUS_RUNNING) {
            changeStatus(stepCode, STATUS_PAUSING);
        } else if (statusCode == STATUS_NOT_STARTED) {
            changeStatus(stepCode, STATUS_PAUSED);
        } else if (statusCode == 6) {
            changeStatus(stepCode, STATUS_PAUSING);
        }
    }

    public void quit() {
        quitting = true;
    }

    public void setTarget(View v) {
        if (v == null) {
            targetRef = null;
            return;
        }
        // A new weak reference is made only when the view differs from the one already held.
        if (targetRef == null || targetRef.get() != v) {
            targetRef = new WeakReference(v);
        }
    }

    private class DownloadCallback implements FileDowner.ProgressListener,
            FileDowner.ContinueChecker {
        int phase = 2;
        private long lastSampleTime;
        private long lastSampleSize;
        private int lastPercent;
        private long lastUpdateTime;

        @Override
        public void notifyDone(long curSize) {
            CLLog.i("Request", "notifyDone:" + curSize + " totalSize:" + mTotalSize);

            mDoneSize = curSize;

            // Update speed
            long now = SystemClock.elapsedRealtime();
            long deltaTime = now - lastSampleTime;
            if (deltaTime > 500) {
                // Samples at most every 500 ms, in bytes per second, then smooths 3:1 toward the
                // old value. For example, 400000 bytes in 800 ms gives 500000; with an old speed
                // of 300000 the result is (900000 + 500000) / 4 = 350000.
                long speed = (curSize - lastSampleSize) * 1000 / deltaTime;
                if (mSpeed == 0)
                    mSpeed = speed;
                else
                    mSpeed = (3 * mSpeed + speed) / 4;
                lastSampleTime = now;
                lastSampleSize = curSize;
            }

            // Check if percentage changed
            boolean percentChanged = false;
            if (mTotalSize > 0) {
                // Rounds down: 250 of 1000 bytes gives 25. Skipped while the total is unknown (-2)
                // or zero.
                int curPercent = (int) (mDoneSize * 100f / mTotalSize);
                if (curPercent != lastPercent) {
                    lastPercent = curPercent;
                    mRemLastPercent = curPercent;
                    percentChanged = true;

                    CLLog.i("Request", "curPercent:" + curPercent);
                }
            }

            // Check time
            long curTime = System.currentTimeMillis();
            // Size updates go out on each whole-percent change, or at least once a second
            // otherwise.
            if (percentChanged || (curTime - lastUpdateTime > 1000)) {
                lastUpdateTime = curTime;

                delivery.deliveryDownSizeChange(DownloadRequest.this);
            }

        }

        @Override
        public void notifyError(int type) {

            Log.i("Request", "error type = " + type);

            if (delivery != null) {
                delivery.deliveryDownError(DownloadRequest.this);
            }
        }

        @Override
        public void notifyLength(long totalSize) {
            mTotalSize = totalSize;
            // Resets the percent and timer so the next progress call compares from 0 against the
            // new total.
            lastPercent = 0;
            lastUpdateTime = System.currentTimeMillis();

            delivery.deliveryDownSizeChange(DownloadRequest.this);
        }

        @Override
        public void notifyCompleted(FileDowner downer, boolean success,
                                    int reason) {
            // The speed returns to 0 when the transfer ends, whether it succeeded or not.
            mSpeed = 0;
            if (delivery != null) {

                // Reports 100 only for a transfer that completed.
                if (success) {
                    mRemLastPercent = 100;
                }

                delivery.deliveryDownSizeChange(DownloadRequest.this);
            }
        }

        @Override
        public boolean willContinue(FileDowner downer) {
            // The transfer continues only while the status is running and quit hasn't been called.
            boolean stop =
                    quitting || statusCode != STATUS_RUNNING;
            return !stop;
        }
    }

    @Override
    public int compareTo(DownloadRequest another) {
        // Orders requests by comparing their token strings lexicographically.
        return token.compareTo(another.token);
    }
}
