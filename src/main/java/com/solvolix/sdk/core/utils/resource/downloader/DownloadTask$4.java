/*
 * Listener that links a DownloadTask to a CompositeDownloadListener and a second
 * DownloadListener2, all held in final fields. It overrides only start, pause and finished, which
 * forward to JniLib1754640761 together with the private release helper.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.core.utils.resource.DownloadListenerAdapter;
import com.fort.andJni.JniLib1754640761;

final class DownloadTask$4 extends DownloadListenerAdapter {
    final DownloadTask task;
    final CompositeDownloadListener composite;
    final DownloadListener2 listener;

    /**
     * Unlike the DownloadTask$1 and DownloadTask$5 constructors, this one assigns its fields
     * directly in Java.
     */
    DownloadTask$4(DownloadTask var1, CompositeDownloadListener var2, DownloadListener2 var3) {
        task = var1;
        composite = var2;
        listener = var3;
    }

    private void release() {
        JniLib1754640761.cV(this, 3621);
    }

    @Override
    public final void onFinished(final DownloadTask var1, final boolean var2) {
        JniLib1754640761.cV(this, var1, var2, 3619);
    }

    @Override
    public final void onPause(final DownloadTask var1) {
        JniLib1754640761.cV(this, var1, 3618);
    }

    @Override
    public final void onStart(final DownloadTask var1) {
        JniLib1754640761.cV(this, var1, 3620);
    }

}
