/*
 * Base class for one resource download. Subclasses supply the URL, a precondition check, a length
 * lookup, the download itself and a success hook; this class handles attempts, retries and state
 * changes. A run such as DownloadTask$6 calls the listener's onStart and then execute(), which
 * locks a static FlagRegistry shared by every task and keys its result by URL. scheduleRetry posts
 * a DownloadTask$5 that calls start() again after a configured delay.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import androidx.annotation.NonNull;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.monitor.StateListener;
import com.solvolix.sdk.others.download2.DownloadEntry;
import com.solvolix.sdk.others.scheduler.TaskScheduler;
import com.fort.andJni.JniLib1754640761;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DownloadTask implements Cloneable {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FILE_SIZE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SAVE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final List<String> supportedTypes = Arrays.asList(new String[]{});
    /**
     * Static, so every DownloadTask instance of every subclass shares one queue.
     */
    private static final DownloadQueue queue = new DownloadQueue();
    /**
     * Serves both as the monitor for execute() and as the per-URL store of outcomes; being static,
     * it is shared across all instances.
     */
    private static final FlagRegistry lock = new FlagRegistry();
    /**
     * Public because DownloadTask$6 calls its callbacks directly; it must be set before such a run
     * starts.
     */
    public DownloadListener2 listener;
    private StateListener connection;
    boolean finished;
    /**
     * Log tag used by this class and by DownloadTask$6 for warnings, errors and the size log.
     */
    public String logTag;
    public DownloadEntry request;
    private DownloadState state;
    private int attempts;
    private int progress;
    private AtomicBoolean running;

    public DownloadTask() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3632;
        JniLib1754640761.cV(args);
    }

    private DownloadEntry getRequest() {
        return request;
    }

    public final long getSize() {
        return JniLib1754640761.cJ(this, 3627);
    }

    public abstract boolean checkPrecondition();

    private void cleanUp() {
        JniLib1754640761.cV(this, 3639);
    }

    private boolean isCancelled() {
        return JniLib1754640761.cZ(this, 3641);
    }

    /**
     * execute() reads this several times inside one locked block, so a subclass must return the
     * same string on each call or the check, remove and setFlag calls will key different entries.
     */
    public abstract String getUrl();

    final boolean isReady() {
        return JniLib1754640761.cZ(this, 3628);
    }

    /**
     * Because the monitor is the static lock, only one execute() runs at a time across all tasks,
     * even for different URLs. Example: if isCancelled(url) is false and doDownload throws, the
     * error is logged, setFlag(url, false) is stored, and false is returned, so DownloadTask$6
     * sends its failure message.
     */
    final boolean execute() {
        synchronized (DownloadTask.lock) {
            boolean ret;
            // Each URL is downloaded once; later calls reuse the stored result.
            if (!lock.isCancelled(getUrl())) {
                lock.remove(getUrl());

                try {
                    doDownload();
                    ret = true;
                } catch (Throwable e) {
                    LogUtils.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    ret = false;
                }

                lock.setFlag(getUrl(), ret);
            } else {
                ret = lock.isActive(getUrl());
            }
            return ret;
        }
    }

    /**
     * Signals failure only by throwing; a normal return counts as success in execute().
     */
    protected abstract void doDownload();

    /**
     * Called by DownloadTask$6 after execute() returns true and before the size is reported as
     * progress.
     */
    protected abstract void onSuccess();

    final void changeState(DownloadState state) {
        JniLib1754640761.cV(this, state, 3624);
    }

    private void updateState(DownloadState state) {
        JniLib1754640761.cV(this, state, 3636);
    }

    final void prepare(DownloadEntry request, DownloadListener2 listener) {
        JniLib1754640761.cV(this, request, listener, 3626);
    }

    private void prepareInternal(DownloadEntry request, DownloadListener2 listener) {
        JniLib1754640761.cV(this, request, listener, 3637);
    }

    public abstract long fetchLength() throws Throwable;

    private void release() {
        JniLib1754640761.cV(this, 3640);
    }

    private static String describeEntry(DownloadEntry entry) {
        return (String) JniLib1754640761.cL(entry, 3635);
    }

    public static boolean isUrl(String url) {
        return JniLib1754640761.cZ(url, 3634);
    }

    public final DownloadTask copy() {
        return (DownloadTask) JniLib1754640761.cL(this, 3630);
    }

    /**
     * Cloning goes through copy() rather than Object.clone().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    @NonNull
    public String toString() {
        return (String) JniLib1754640761.cL(this, 3631);
    }

    private Map<String, Object> getExtras() {
        return (Map) JniLib1754640761.cL(this, 3638);
    }

    public final void start() {
        JniLib1754640761.cV(this, 3629);
    }

    /**
     * If TaskScheduler.schedule throws, the error is logged and the task moves to FAILED, so a
     * task does not wait for a retry that was never posted.
     */
    static void scheduleRetry(DownloadTask task) {
        LogUtils.w(task.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            TaskScheduler.schedule(APCore.getContext(), new DownloadTask$5(task), DownloadConfig.getInstance().retryDelay);
        } catch (Throwable e) {
            LogUtils.e(task.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            task.changeState(DownloadState.FAILED);
        }
    }

    /**
     * Returns a new HashMap on every call, holding the boxed attempts and progress values;
     * changing the map does not change the task. Example: with attempts 2 and progress 40, the map
     * holds exactly those two entries, 2 and 40.
     */
    static Map<String, Object> getRetryInfo(DownloadTask task) {
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.attempts);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.progress);
        return info;
    }

    private DownloadListener2 getListener() {
        return listener;
    }

    private DownloadListener2 replaceListener(final DownloadListener2 listener) {
        return (DownloadListener2) JniLib1754640761.cL(this, listener, 3633);
    }

    public final void notifyState(final DownloadState state, final Map<String, Object> data) {
        JniLib1754640761.cV(this, state, data, 3625);
    }
}
