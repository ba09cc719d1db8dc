/*
 * Implements every DownloadListener2 callback for a single DownloadTask: start, progress, speed
 * change, message, pause, cancel, success, failure, completion and finish. Each callback passes
 * this instance and its own arguments to JniLib1754640761. The non-final fields lastProgress and
 * samples live on the listener rather than in any one callback, so whatever one callback stores
 * there is visible to the next call on the same instance.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.others.reporting.RecentSamples;
import com.solvolix.sdk.others.download2.DownloadEntry;
import com.fort.andJni.JniLib1754640761;

final class DownloadTask$1 implements DownloadListener2 {
    long lastProgress;
    RecentSamples samples;
    DownloadTask task;

    /**
     * The task field is not assigned in Java; it is filled only by the delegate call, which
     * receives this instance and the task together in one array.
     */
    DownloadTask$1(DownloadTask task) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = task;
        args[2] = 3609;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onCancel(final DownloadTask task) {
        JniLib1754640761.cV(this, task, 3606);
    }

    @Override
    public final void onComplete(final DownloadTask task) {
        JniLib1754640761.cV(this, task, 3608);
    }

    @Override
    public final void onFailure(final DownloadTask task, final DownloadEntry request) {
        JniLib1754640761.cV(this, task, request, 3601);
    }

    @Override
    public final void onFinished(final DownloadTask task, final boolean success) {
        JniLib1754640761.cV(this, task, success, 3603);
    }

    @Override
    public final void onMessage(final DownloadTask task, final String message) {
        JniLib1754640761.cV(this, task, message, 3602);
    }

    @Override
    public final void onPause(final DownloadTask task) {
        JniLib1754640761.cV(this, task, 3599);
    }

    @Override
    public final void onProgress(final DownloadTask task, final long length) {
        JniLib1754640761.cV(this, task, length, 3600);
    }

    @Override
    public final void onSpeedChange(final DownloadTask task, final long bps) {
        JniLib1754640761.cV(this, task, bps, 3605);
    }

    @Override
    public final void onStart(final DownloadTask task) {
        JniLib1754640761.cV(this, task, 3604);
    }

    @Override
    public final void onSuccess(final DownloadTask task) {
        JniLib1754640761.cV(this, task, 3607);
    }

}
