/*
 * Tracks one device's firmware update through a status machine driven by setUpdateStatus. A
 * DownloadDaemon covers the download phase; it is started or restarted by
 * updateDownloadingProgress and cancelled whenever the status leaves downloading. Entering
 * Installing records a start time and starts a thread that re-estimates progress from elapsed time
 * about once a second. The thread stops when progress reaches 100, when cancelUpdateProgress or
 * markCompleted sets a flag and notifies the shared lock, or when it is interrupted. Reaching 100
 * with neither flag set counts as a failed install: the status reverts to WaitingUpdate and a
 * false result is sent to StatsTracker.
 */
package com.privarex.devicecomponents;

import java.util.Objects;

import app.analytics.StatsTracker;
import appcontext.AppContextHolder;
import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirmwareUpdateTracker implements Cloneable {
    /**
     * 1000 * 90 ms, which is 90 seconds; startDaemon passes it as the timeout when it starts the
     * daemon.
     */
    public static final int DownloadingTimeout = 1000*90;
    private DownloadDaemon updateDaemon;
    private int progress;
    private final String srcId;

    private final String logTag = "TestUpdate";
    /**
     * Starts at NoUpdate. setUpdateStatus runs side effects only when the requested status differs
     * from this one.
     */
    private UpdateStatus updateStatus = UpdateStatus.NoUpdate;
    /**
     * Set on entering Installing; calcProgress measures elapsed time from here.
     */
    private long startTime = 0;

    /**
     * The progress thread leaves its loop when either flag is true. Both are cleared when
     * Installing starts and again when the thread ends.
     */
    private boolean cancelled = false;
    private boolean completed = false;
    private final double maxProgress = 100.00;

    /**
     * Monitor the progress thread waits on for up to one second; notifyAll on it ends that wait
     * early so a flag change is seen at once.
     */
    private final Object lock;
    private Thread updateThread;
    /**
     * Raw list of UpdateListener; addUpdateCallback keeps out null and duplicate entries.
     */
    private ArrayList callbacks;

    public FirmwareUpdateTracker(String srcId){
        this(srcId, null);
    }

    /**
     * addUpdateCallback runs before srcId and lock are assigned, and it creates the list on first
     * use. The one-argument constructor passes null, which is not added, so the list stays empty.
     */
    public FirmwareUpdateTracker(String srcId, UpdateListener callback){
        addUpdateCallback(callback);
        this.srcId = srcId;
        this.lock = new Object();
    }

    public interface UpdateListener {
        void onProgressChanged(String srcId, int progress);
        void onInstallingTimeout(String srcId);
    }

    public enum UpdateStatus{
        NoUpdate,
        WaitingUpdate,
        Downloading,
        Installing,
        Completed
    }

    /**
     * If there is no daemon, or the current one has finished, a new one is started; a daemon still
     * running is restarted instead.
     */
    public void updateDownloadingProgress() {
        if (updateDaemon == null || updateDaemon.isFinished()) {
            CLLog.i(logTag, "start downloading deamon");
            startDaemon();
        } else {
            CLLog.i(logTag, "restart downloading deamon");
            updateDaemon.restart();
        }
    }

    /**
     * Body of the thread started on entering Installing; it writes progress, which getProgress
     * reads from other threads.
     */
    private Runnable progressRunnable = new Runnable(){
        public void run(){
            CLLog.i(logTag, "checkProgressRunnable enter");

            if(callbacks != null && callbacks.size() > 0){
                Objects.requireNonNull(callbacks.get(callbacks.size()-1));
            }

            // maxProgress is 100.00, so the loop ends once calcProgress returns 100, which happens
            // 10 minutes after startTime.
            while(progress < maxProgress && !cancelled && !completed){
                try{
                    if(callbacks != null && callbacks.size() > 0){
                        Objects.requireNonNull(callbacks.get(callbacks.size()-1));
                    }
                    int pro = calcProgress();
                    if(pro != progress){
                        progress = pro;
                    }

                    // wait releases the lock, so cancelUpdateProgress or markCompleted can take it
                    // and wake this thread before the second is up.
                    synchronized (lock){
                        lock.wait(1000);
                    }
                }catch(InterruptedException e){
                    CLLog.i(logTag, "Updating progress thread is interrupted");
                    return;
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            CLLog.i(logTag, String.format("break progress runner, progress=[%s], cancel=[%s], completed=[%s]", progress, cancelled, completed));

            boolean bCancelled;
            boolean bCompleted;
            // Both flags are read under the lock, so values set by other threads through
            // cancelUpdateProgress or markCompleted are seen.
            synchronized (lock){
                bCancelled = cancelled;
                bCompleted = completed;
            }

            // Progress hit 100 without a cancel or completion. The install is treated as failed:
            // the status goes back to WaitingUpdate, which stops the daemon, and a false result is
            // recorded.
            if(!bCancelled && !bCompleted){
                cancelUpdateProgress();
                setUpdateStatus(UpdateStatus.WaitingUpdate);

                Map<String, String> props = new HashMap<String, String>();
                props.put("result", "false");
                StatsTracker.getInstance().onEvent(AppContextHolder.INSTANCE, "Screen_result_FW_update_in_setup", props, 0);
            }

            // Clears state so a later getProgress reads 0 and the next run starts clean.
            progress = 0;
            cancelled = false;
            completed = false;
            CLLog.i(logTag, "Updating progress thread is end");
        }
    };

    /**
     * Maps elapsed time over a 600,000 ms (10 minute) window to a percentage clamped to 0..100,
     * then returns sqrt(percent * 100), so progress rises quickly at first and slows near the end.
     * At 60 s the percentage is 10, giving sqrt(1000) ≈ 31.6, which becomes 31. At 150 s it is 25,
     * giving 50. From 600 s on it is 100. A clock reading earlier than startTime gives 0.
     */
    private int calcProgress() {
        final long total = 1000 * 60 * 10 ;
        long stamp = System.currentTimeMillis();
        double trans = (double) (stamp - startTime) * 100 / total ;
        if (trans > 100) trans = 100;
        else if (trans < 0) trans = 0;
        int pro = (int) Math.sqrt(trans * 100);
        CLLog.i(logTag, String.format("stamp=[%s], now=[%s], pro=[%s], tran=[%s]", startTime, stamp, trans, pro));

        return pro;
    }

    /**
     * The reference is cleared in finally, so the tracker forgets the thread even if interrupt
     * throws.
     */
    private void stopThread(){
        try{
            if(updateThread != null)
                updateThread.interrupt();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            updateThread = null;
        }
    }

    /**
     * Ends the progress loop without the timeout path, because the thread sees completed set to
     * true.
     */
    private void markCompleted(){
        synchronized (lock){
            completed = true;
            lock.notifyAll();
        }
    }

    /**
     * Any existing daemon is cancelled first, so at most one daemon started here is held at a
     * time.
     */
    private void startDaemon(){
        if(updateDaemon != null){
            updateDaemon.cancel();
            updateDaemon = null;
        }

        updateDaemon = new DownloadDaemon(this);
        if(callbacks != null && callbacks.size() > 0){
            Objects.requireNonNull(callbacks.get(callbacks.size()-1));
        }
        updateDaemon.start(DownloadingTimeout, null);
    }

    private void stopDaemon(){
        if(updateDaemon != null){
            updateDaemon.cancel();
            updateDaemon = null;
        }
    }

    /**
     * The list is created on first use. Whenever a daemon exists, it is sent
     * onDownloadCallback(null) after the list changes.
     */
    public void addUpdateCallback(UpdateListener callback){
        if(callbacks == null){
            callbacks = new ArrayList();
        }

        if(callback != null && !callbacks.contains(callback))
            callbacks.add(callback);

        if(updateDaemon != null && callbacks.size() > 0){
            Objects.requireNonNull(callbacks.get(callbacks.size()-1));
            updateDaemon.onDownloadCallback(null);
        }
    }

    /**
     * Removing a listener that is absent leaves the list as it was. Either way, any existing
     * daemon is sent onDownloadCallback(null).
     */
    public void removeUpdateCallback(UpdateListener callback){
        if(callbacks != null){
            callbacks.remove(callback);
        }

        if(updateDaemon != null) {
            if(callbacks == null || callbacks.size() <= 0){
                updateDaemon.onDownloadCallback(null);
            }else {
                Objects.requireNonNull(callbacks.get(callbacks.size() - 1));
                updateDaemon.onDownloadCallback(null);
            }
        }
    }

    /**
     * Sets cancelled and wakes the waiting thread so its loop exits on the next check; the status
     * is left unchanged.
     */
    public void cancelUpdateProgress(){
        try{
            CLLog.i(logTag, "cancel update progress");
            synchronized (lock){
                cancelled = true;
                lock.notifyAll();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Statuses are compared by ordinal, so a repeated request is only logged. For example, a
     * second Installing call does not restart the progress thread.
     */
    public void setUpdateStatus(UpdateStatus upStatus){
        if(updateStatus.ordinal() == upStatus.ordinal() ){
            CLLog.i(logTag, srcId + " already in status of " + this.updateStatus.name());
            return;
        }

        CLLog.i(logTag, srcId + " is set status to " + upStatus.name());
        this.updateStatus = upStatus;
        switch(upStatus){
            // NoUpdate stops the progress thread, then falls through to the WaitingUpdate case to
            // cancel the daemon.
            case NoUpdate:
                stopThread();
                // falls through to also stop the daemon
            case WaitingUpdate:
                stopDaemon();
                break;
            case Downloading:
                break;
            case Installing:
                // startTime must be set before the thread starts, because calcProgress measures
                // from it. The flags are cleared before the start so the new loop does not exit at
                // once.
                startTime = System.currentTimeMillis();

                stopThread();
                stopDaemon();

                cancelled = false;
                completed = false;

                updateThread = new Thread(progressRunnable, logTag);
                updateThread.start();
                break;
            // Cancels the daemon and sets completed, which ends the progress loop without
            // reporting a failure.
            case Completed:
                stopDaemon();
                markCompleted();
                break;
        }
    }

    /**
     * super.clone copies fields by reference, so lock, callbacks, updateThread and
     * progressRunnable are shared with the original. Only updateDaemon is replaced, by
     * updateDaemon.clone().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        FirmwareUpdateTracker obj = (FirmwareUpdateTracker) super.clone();
        if(updateDaemon != null){
            obj.updateDaemon = (DownloadDaemon) updateDaemon.clone();
        }
        return obj;
    }

    /**
     * Integer estimate in 0..100 from calcProgress; it drops back to 0 when the progress thread
     * ends normally.
     */
    public int getProgress(){
        return progress;
    }

    public String getSrcId(){
        return srcId;
    }

    public UpdateStatus getUpdateStatus(){
        return updateStatus;
    }

    public void onStartUpdate(String srcIdName, int now_version, String failedReason, String caption){
        if(callbacks != null && callbacks.size() > 0){
            Objects.requireNonNull(callbacks.get(callbacks.size() - 1));
        }
    }

    /**
     * Stops the progress thread through the cancelled flag; the status is not changed here.
     */
    public void onUpdateComplete(){
        cancelUpdateProgress();
        if(callbacks != null && callbacks.size() > 0){
            Objects.requireNonNull(callbacks.get(callbacks.size() - 1));
        }
    }

    /**
     * Stops progress tracking, reverts to WaitingUpdate and records the same false result as an
     * install timeout. setUpdateStatus has usually cancelled the daemon already; stopDaemon does
     * nothing when updateDaemon is null.
     */
    public void onUpdateFailed(int error){
        cancelUpdateProgress();
        setUpdateStatus(UpdateStatus.WaitingUpdate);

        Map<String, String> props = new HashMap<String, String>();
        props.put("result", "false");
        StatsTracker.getInstance().onEvent(AppContextHolder.INSTANCE, "Screen_result_FW_update_in_setup", props, 0);
        stopDaemon();
        if(callbacks != null && callbacks.size() > 0){
            Objects.requireNonNull(callbacks.get(callbacks.size() - 1));
        }
    }
}
