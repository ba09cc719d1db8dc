/*
 * Watchdog for a firmware download. start runs a background task that waits on a shared lock for
 * up to timeout milliseconds. restart wakes it and makes it wait a fresh full period, and cancel
 * wakes it and ends it quietly. A wait that ends with neither flag set counts as a failed
 * download: the tracker's progress is cancelled and a failure stats event is sent. restart and
 * cancel write both flags under the lock, and the background thread reads them.
 */
package com.privarex.devicecomponents;

import app.analytics.StatsTracker;
import appcontext.AppContextHolder;
import com.v2.nhe.AsyncTask;
import com.v2.nhe.common.CLLog;

import java.util.HashMap;
import java.util.Map;

public class DownloadDaemon implements Cloneable {
    private final Object lock = new Object();
    private AsyncTask downloadTask;
    /**
     * Both flags are reset after use: restarting when the loop goes round again, cancelled when
     * the cancel path finishes.
     */
    private boolean restarting = false, cancelled = false;
    private FirmwareUpdateTracker progressInfo;

    DownloadDaemon(FirmwareUpdateTracker progressInfo) {
        this.progressInfo = progressInfo;
    }

    public void cancel() {
        synchronized (lock) {
            cancelled = true;
            lock.notifyAll();
        }
        // cancel(true) interrupts the waiting thread. The InterruptedException is caught and
        // logged, and because cancelled is already true the task ends on the cancel path.
        if (downloadTask != null) {
            downloadTask.cancel(true);
            downloadTask = null;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    void onDownloadCallback(FirmwareUpdateTracker.UpdateListener listener) {

    }

    public void restart() {
        synchronized (lock) {
            if (!restarting) {
                restarting = true;
                lock.notifyAll();
            } else {
                CLLog.i("TestUpdate", "skip restart download deamon, in process of restarting");
            }
        }
    }

    public void start(final int timeout, final FirmwareUpdateTracker.UpdateListener listener) {
        downloadTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... arg0) {
                while (true) {
                    synchronized (lock) {
                        try {
                            CLLog.i("TestUpdate", "downloading deamon waiting start, timeout=" + timeout);
                            // Object.wait(0) waits until notified with no time limit, and a
                            // negative timeout throws IllegalArgumentException, which is not
                            // caught here. A restart or cancel issued before this wait begins is
                            // not lost, because its flag is still read after the wait times out.
                            lock.wait(timeout);
                            CLLog.i("TestUpdate", String.format("downloading deamon waiting end, cancel=[%s], restart=[%s]",
                                    cancelled, restarting));
                        } catch (InterruptedException interruptedE) {
                            CLLog.i("TestUpdate", "DownloadingDeamon wait exception: " + interruptedE.getMessage());
                            interruptedE.printStackTrace();
                        }
                    }
                    // Example: with timeout 30000 and restart called at 10 s, the wait ends,
                    // restarting is cleared and the next wait runs another full 30000 ms, so each
                    // restart pushes the deadline back.
                    if (restarting) {
                        CLLog.i("TestUpdate", "prepare to restart downloading deamon");
                        restarting = false;
                    } else {
                        break;
                    }
                }
                boolean isCallbackSuc;
                synchronized (lock) {
                    isCallbackSuc = cancelled;
                }
                // The task gets here either by cancel or by a wait that ended with no restart, and
                // only the cancelled flag tells the two apart.
                if (isCallbackSuc) {//downloading canceled
                    CLLog.i("TestUpdate", "downloading deamon canceled");
                    cancelled = false;
                } else {//downloading error
                    CLLog.i("TestUpdate", "downloading deamon with error break");
                    progressInfo.cancelUpdateProgress();
                    Map<String, String> eventParams = new HashMap<String, String>();
                    eventParams.put("result", "false");
                    // Sent only on the failure path, with result set to false.
                    StatsTracker.getInstance().onEvent(AppContextHolder.INSTANCE, "Screen_result_FW_update_in_setup", eventParams,0);
                    getCallback(DownloadDaemon.this);
                }
                return null;
            }
        };
        downloadTask.execute();
    }

    /**
     * True once the waiting task has ended, by a timeout or a cancel; a restart then reaches no
     * watchdog.
     */
    boolean isFinished() {
        return downloadTask == null || downloadTask.getStatus() == AsyncTask.Status.FINISHED;
    }

    static FirmwareUpdateTracker.UpdateListener getCallback(DownloadDaemon daemon) {
        return null;
    }

    static boolean isCancelled(DownloadDaemon daemon) {

        return daemon.cancelled;
    }

    static Object getLock(DownloadDaemon daemon) {

        return daemon.lock;
    }

    static FirmwareUpdateTracker getProgressInfo(DownloadDaemon daemon) {

        return daemon.progressInfo;
    }

    static boolean isRestarting(DownloadDaemon daemon) {

        return daemon.restarting;
    }

    static void setCancelled(DownloadDaemon daemon, boolean fNew) {
        daemon.cancelled = fNew;

    }

    static void setRestarting(DownloadDaemon daemon, boolean fNew) {

        daemon.restarting = fNew;
    }
}
