/*
 * Packs a callback, a float, a boolean and an ExtraFunImpl into a Runnable so that
 * ExtraFunImpl.DownloadProgressListener.updateProgress can be called later with them.
 */
package com.vi.nhe.mediaplay.extrafun;

/**
 * Runnable that forwards a float value and flag to
 * {@link ExtraFunImpl.DownloadProgressListener}.
 */
public final class ChangeSpeedTask implements Runnable {
    public final DownloadCallback callback;
    public final float speed;
    public final boolean enabled;
    public final ExtraFunImpl extraFunImpl;

    public ChangeSpeedTask(DownloadCallback callback, float speed, boolean enabled, ExtraFunImpl extraFunImpl) {
        this.callback = callback;
        this.speed = speed;
        this.enabled = enabled;
        this.extraFunImpl = extraFunImpl;
    }

    @Override
    public void run() {
        // Arguments go in constructor order, and speed and enabled are final primitives, so the
        // call sees exactly the values captured at construction.
        ExtraFunImpl.DownloadProgressListener.updateProgress(
            callback,
            speed,
            enabled,
            extraFunImpl);
    }
}
