package com.vi.nhe.mediaplay.extrafun;

/**
 * Runnable that forwards a string value to
 * {@link ExtraFunImpl.DownloadProgressListener}.
 */
public final class StringCallbackTask implements Runnable {
    public final String value;

    public StringCallbackTask(String value, DownloadCallback callback) {
        this.value = value;
    }

    @Override
    public void run() {
        // Forwards the captured string as the path argument of reportFilePath.
        ExtraFunImpl.DownloadProgressListener.reportFilePath(value, null);
    }
}
