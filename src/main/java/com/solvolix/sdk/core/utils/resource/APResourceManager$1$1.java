/*
 * Handles download callbacks for one DownloadTask on behalf of an enclosing APResourceManager$1,
 * and declares val$task and val$parent fields for them. The constructor, onError and onResult each
 * forward this object and their arguments to JniLib1754640761.cV.
 */
package com.solvolix.sdk.core.utils.resource;

import com.solvolix.sdk.core.utils.resource.downloader.DownloadTask;
import com.solvolix.sdk.core.utils.resource.downloader.FileDownloader2;
import com.fort.andJni.JniLib1754640761;

final class APResourceManager$1$1 implements FileDownloader2.DownloadCallback {
    DownloadTask val$task;
    APResourceManager$1 val$parent;

    @Override
    public final void onError(int code, String msg) {
        JniLib1754640761.cV(this, code, msg, 3569);
    }

    @Override
    public final void onResult(boolean success) {
        JniLib1754640761.cV(this, success, 3570);
    }

    APResourceManager$1$1(APResourceManager$1 parent, DownloadTask task) {
        JniLib1754640761.cV(this, parent, task, 3571);
    }
}
