/*
 * Receives the downloader's lifecycle events (pending, progress, paused, completed, error, warn)
 * for an HttpDownloadTask. Every event except warn is passed with its arguments and an index to
 * JniLib1754640761, and the task it serves is kept in owner.
 */
package com.solvolix.sdk.others.download;

import com.solvolix.sdk.downloader.BaseDownloadTask;
import com.solvolix.sdk.downloader.FileDownloadListener;
import com.fort.andJni.JniLib1754640761;

final class HttpDownloadTask$1 extends FileDownloadListener {
    final HttpDownloadTask owner;

    HttpDownloadTask$1(HttpDownloadTask task) {
        // Unlike the sibling listener classes, the owner is assigned directly in Java, so it is
        // set as soon as construction finishes.
        owner = task;
    }

    @Override
    public final void warn(BaseDownloadTask task) {}

    @Override
    public final void completed(BaseDownloadTask task) {
        JniLib1754640761.cV(this, task, 4471);
    }

    /**
     * pending, progress and paused take the byte counts as int, so each count is limited to the
     * int range.
     */
    @Override
    public final void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1754640761.cV(this, task, soFarBytes, totalBytes, 4474);
    }

    @Override
    public final void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1754640761.cV(this, task, soFarBytes, totalBytes, 4475);
    }

    @Override
    public final void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1754640761.cV(this, task, soFarBytes, totalBytes, 4473);
    }

    @Override
    public final void error(BaseDownloadTask task, Throwable e) {
        JniLib1754640761.cV(this, task, e, 4472);
    }
}
