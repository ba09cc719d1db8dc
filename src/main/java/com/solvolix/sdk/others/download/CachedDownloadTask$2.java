/*
 * Implements the d_2 callback for a CachedDownloadTask with two entry points: a() with no argument
 * (index 4493) and a(b_2) with a response (index 4494). The task passed to the constructor is kept
 * in the owner field.
 */
package com.solvolix.sdk.others.download;

import com.solvolix.sdk.downloaderpr.b_2;
import com.solvolix.sdk.downloaderpr.d_2;
import com.fort.andJni.JniLib1754640761;

final class CachedDownloadTask$2 implements d_2 {
    CachedDownloadTask owner;

    CachedDownloadTask$2(CachedDownloadTask task) {
        JniLib1754640761.cV(new Object[]{this, task, 4495});
    }

    @Override
    public final void a() {
        JniLib1754640761.cV(this, 4493);
    }

    @Override
    public final void a(b_2 response) {
        JniLib1754640761.cV(this, response, 4494);
    }
}
