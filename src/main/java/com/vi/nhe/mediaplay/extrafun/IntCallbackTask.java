/*
 * Defers an error report: run passes the stored callback and int to
 * ExtraFunImpl.DownloadProgressListener.notifyUnknownError, both fixed when the task is built.
 */
package com.vi.nhe.mediaplay.extrafun;

/**
 * Runnable that forwards an int value to
 * {@link ExtraFunImpl.DownloadProgressListener}.
 */
public final class IntCallbackTask implements Runnable {
    public final DownloadCallback callback;
    public final int value;

    public IntCallbackTask(DownloadCallback callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        ExtraFunImpl.DownloadProgressListener.notifyUnknownError(callback, value);
    }
}
