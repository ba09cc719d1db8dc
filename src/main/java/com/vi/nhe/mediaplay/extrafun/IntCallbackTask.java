package com.vi.nhe.mediaplay.extrafun;

/**
 * Runnable that forwards an int value to
 * {@link ExtraFunImpl.DownloadProgressListener}.
 */
public final class IntCallbackTask implements Runnable {
    public final int value;

    public IntCallbackTask(DownloadCallback callback, int value) {
        this.value = value;
    }

    @Override
    public void run() {
        // The captured int goes in as the second argument of notifyUnknownError.
        ExtraFunImpl.DownloadProgressListener.notifyUnknownError(null, value);
    }
}
