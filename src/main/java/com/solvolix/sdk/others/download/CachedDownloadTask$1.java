/*
 * Implements the f_2 callback for a CachedDownloadTask; the constructor (index 4492) receives the
 * task and the owner field references it, and each a(Progress) call goes to JniLib1754640761 index
 * 4491.
 */
package com.solvolix.sdk.others.download;

import com.solvolix.sdk.downloaderpr.Progress;
import com.solvolix.sdk.downloaderpr.f_2;
import com.fort.andJni.JniLib1754640761;

final class CachedDownloadTask$1 implements f_2 {
    CachedDownloadTask owner;

    CachedDownloadTask$1(CachedDownloadTask task) {
        JniLib1754640761.cV(new Object[]{this, task, 4492});
    }

    @Override
    public final void a(Progress progress) {
        JniLib1754640761.cV(this, progress, 4491);
    }
}
