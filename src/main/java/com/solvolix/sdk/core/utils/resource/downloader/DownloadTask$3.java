/*
 * Listener bound to one DownloadTask that overrides six callbacks: start, pause, message, success,
 * complete and finished. Every other callback keeps DownloadListenerAdapter's behaviour. Each
 * override, like the private finish helper, forwards its arguments to JniLib1754640761.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.core.utils.resource.DownloadListenerAdapter;
import com.fort.andJni.JniLib1754640761;

final class DownloadTask$3 extends DownloadListenerAdapter {
    final DownloadTask task;

    DownloadTask$3(DownloadTask var1) {
        task = var1;
    }

    private void finish() {
        JniLib1754640761.cV(this, 3617);
    }

    @Override
    public final void onComplete(final DownloadTask var1) {
        JniLib1754640761.cV(this, var1, 3616);
    }

    @Override
    public final void onFinished(final DownloadTask var1, final boolean var2) {
        JniLib1754640761.cV(this, var1, var2, 3613);
    }

    @Override
    public final void onMessage(final DownloadTask var1, final String var2) {
        JniLib1754640761.cV(this, var1, var2, 3612);
    }

    @Override
    public final void onPause(final DownloadTask var1) {
        JniLib1754640761.cV(this, var1, 3611);
    }

    @Override
    public final void onSuccess(final DownloadTask var1) {
        JniLib1754640761.cV(this, var1, 3615);
    }

    @Override
    public final void onStart(final DownloadTask var1) {
        JniLib1754640761.cV(this, var1, 3614);
    }

}
