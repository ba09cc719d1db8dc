/*
 * Implements every DownloadListener2 callback, from onStart to onComplete. Each body, like both
 * constructors, forwards this object and its arguments to JniLib1754640761.cV with its own fixed
 * integer. The delegate field is another DownloadListener2, but no Java code here reads or writes
 * it.
 */
package com.solvolix.sdk.core.utils.resource;

import com.solvolix.sdk.core.utils.resource.downloader.DownloadListener2;
import com.solvolix.sdk.core.utils.resource.downloader.DownloadTask;
import com.solvolix.sdk.others.download2.DownloadEntry;
import com.fort.andJni.JniLib1754640761;

public class DownloadListenerAdapter implements DownloadListener2 {
    private DownloadListener2 delegate;

    public DownloadListenerAdapter() {
        JniLib1754640761.cV(this, 3582);
    }

    @Override
    public void onStart(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3572);
    }

    @Override
    public void onPause(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3577);
    }

    /**
     * This private constructor takes a byte and passes it on with an integer of its own, separate
     * from the public no-argument constructor.
     */
    private DownloadListenerAdapter(byte b) {
        JniLib1754640761.cV(this, b, 3583);
    }

    /**
     * onProgress, onSpeedChange, onFailure and onCancel are final, so a subclass can override only
     * onStart, onPause, onMessage, onFinished, onSuccess and onComplete.
     */
    @Override
    public final void onProgress(DownloadTask task, long progress) {
        JniLib1754640761.cV(this, task, progress, 3573);
    }

    @Override
    public final void onSpeedChange(DownloadTask task, long speed) {
        JniLib1754640761.cV(this, task, speed, 3578);
    }

    @Override
    public final void onFailure(DownloadTask task, DownloadEntry item) {
        JniLib1754640761.cV(this, task, item, 3574);
    }

    @Override
    public void onMessage(DownloadTask task, String message) {
        JniLib1754640761.cV(this, task, message, 3575);
    }

    @Override
    public void onFinished(DownloadTask task, boolean b) {
        JniLib1754640761.cV(this, task, b, 3576);
    }

    @Override
    public final void onCancel(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3579);
    }

    @Override
    public void onSuccess(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3580);
    }

    @Override
    public void onComplete(DownloadTask task) {
        JniLib1754640761.cV(this, task, 3581);
    }
}
