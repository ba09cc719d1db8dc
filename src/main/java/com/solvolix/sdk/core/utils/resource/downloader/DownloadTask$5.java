/*
 * Runnable whose run calls start() on its task; scheduleRetry posts it through TaskScheduler to
 * retry the task after a delay.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.fort.andJni.JniLib1754640761;

final class DownloadTask$5 implements Runnable {
    DownloadTask task;

    DownloadTask$5(DownloadTask var1) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = var1;
        args[2] = 3622;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void run() {
        task.start();
    }
}
