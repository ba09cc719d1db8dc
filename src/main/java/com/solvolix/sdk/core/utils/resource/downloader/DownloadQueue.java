/*
 * Keeps download tasks in two queues, waiting and pending, and lets callers enqueue tasks, mark
 * them finished or failed, take the next one, and remove them by task or by URL. Each of these is
 * synchronized on the queue instance, so calls from different threads run one at a time. Every
 * body is delegated to JniLib1754640761.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.Queue;

public final class DownloadQueue {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Queue<DownloadTask> waiting;
    private Queue<DownloadTask> pending;
    private int capacity;

    /**
     * The queue fields are not set in Java here; the instance reaches its initial state only
     * through the delegate call.
     */
    public DownloadQueue() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3650;
        JniLib1754640761.cV(args);
    }

    private boolean hasPending() {
        return JniLib1754640761.cZ(this, 3651);
    }

    public final synchronized void enqueue(DownloadTask newTask) {
        JniLib1754640761.cV(this, newTask, 3645);
    }

    public final synchronized void markFinished(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3647);
    }

    public final synchronized void markFailed(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3648);
    }

    private synchronized DownloadTask next() {
        return (DownloadTask) JniLib1754640761.cL(this, 3652);
    }

    public final synchronized void remove(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3649);
    }

    public final synchronized void removeByUrl(String url) {
        JniLib1754640761.cV(this, url, 3646);
    }
}
