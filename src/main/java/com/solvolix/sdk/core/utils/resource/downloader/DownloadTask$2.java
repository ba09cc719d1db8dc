/*
 * Listener bound to one DownloadTask that overrides only onMessage and forwards the task and
 * message to JniLib1754640761; every other callback keeps DownloadListenerAdapter's behaviour.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.core.utils.resource.DownloadListenerAdapter;
import com.fort.andJni.JniLib1754640761;

final class DownloadTask$2 extends DownloadListenerAdapter {
    final DownloadTask task;

    DownloadTask$2(DownloadTask var1) {
        task = var1;
    }

    @Override
    public final void onMessage(final DownloadTask var1, final String var2) {
        JniLib1754640761.cV(this, var1, var2, 3610);
    }

}
