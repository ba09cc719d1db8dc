/*
 * Hands download events to DownloadManager's notify methods on the thread of a given Handler. Each
 * delivery method wraps one call in a Runnable and posts it, so the calling thread returns at once
 * and events run later, in posting order, on that handler's looper.
 */
package com.priberio.main.download;

import android.os.Handler;

import java.util.concurrent.Executor;

public class DownloadCallbackDispatcher {
    private final DownloadManager listener;
    private Executor executor;

    public DownloadCallbackDispatcher(DownloadManager listener, final Handler handler) {
        this.listener = listener;
        // Posting, rather than running the command directly, is what moves each notification off
        // the calling thread.
        executor = new Executor() {

            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /**
     * Static accessor that the anonymous Runnables use to reach the manager.
     */
    static DownloadManager getListener(DownloadCallbackDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public void deliveryDownError(final DownloadRequest request) {
        executor.execute(new Runnable() {
            public void run() {
                getListener(DownloadCallbackDispatcher.this).notifyDownError(request);
            }
        });
    }

    /**
     * Each call posts its own message, so frequent size updates become separate queued deliveries.
     */
    public void deliveryDownSizeChange(final DownloadRequest request) {
        executor.execute(new Runnable() {
            public void run() {
                getListener(DownloadCallbackDispatcher.this).notifyDoneSizeChanged(request);
            }
        });
    }

    public void deliveryDownStatusChange(final DownloadRequest request) {
        executor.execute(new Runnable() {
            public void run() {
                getListener(DownloadCallbackDispatcher.this).notifyDownStatusChanged(request);
            }
        });
    }

    public void deliveryDownedCountChanged() {
        executor.execute(new Runnable() {
            public void run() {
                getListener(DownloadCallbackDispatcher.this).notifyDownedCountChanged();
            }
        });
    }

    public void deliveryDowningCountChanged() {
        executor.execute(new Runnable() {
            public void run() {
                getListener(DownloadCallbackDispatcher.this).notifyDowningCountChanged();
            }
        });
    }
}
