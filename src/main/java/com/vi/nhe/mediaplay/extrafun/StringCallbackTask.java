/*
 * Defers handing a string to a download callback. run calls
 * DownloadProgressListener.reportFilePath with the value first and the callback second, the
 * reverse of the other tasks' argument order.
 */
package com.vi.nhe.mediaplay.extrafun;

/**
 * Runnable that forwards a string value to
 * {@link ExtraFunImpl.DownloadProgressListener}.
 */
public final class StringCallbackTask implements Runnable {
    public final String value;
    public final DownloadCallback callback;

    public StringCallbackTask(String value, DownloadCallback callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        ExtraFunImpl.DownloadProgressListener.reportFilePath(value, callback);
    }
}
