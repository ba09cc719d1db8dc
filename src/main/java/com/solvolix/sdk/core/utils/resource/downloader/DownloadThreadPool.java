/*
 * Lazily creates one shared thread pool, sized from the download configuration's maxThreads, for
 * running download work off the caller's thread.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadThreadPool {

    final ThreadPoolExecutor executor;

    private DownloadThreadPool() {
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
        // queue instead of adding threads; idle threads exit after 10 seconds.
        executor = new ThreadPoolExecutor(DownloadConfig.getInstance().maxThreads, DownloadConfig.getInstance().maxThreads, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    private void runTask(Runnable r) throws Throwable {
        executor.execute(r);
    }


    private static DownloadThreadPool instance;

    public static synchronized DownloadThreadPool getInstance() {
        if (instance == null) {
            instance = new DownloadThreadPool();
        }
        return instance;
    }
}
