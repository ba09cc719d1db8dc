/*
 * Defines a DownloadTask whose hooks (precondition, URL, length, download, success) each pass this
 * and an index from 4476 to 4480 to JniLib1754640761. access$34400 exposes the inherited savePath
 * to same-package code.
 */
package com.solvolix.sdk.others.download;

import com.solvolix.sdk.core.utils.resource.downloader.DownloadTask;
import com.fort.andJni.JniLib1754640761;

// Method bodies are dispatched to native code by index.
public final class HttpDownloadTask extends DownloadTask {
    @Override
    public final boolean checkPrecondition() {
        return JniLib1754640761.cZ(this, 4476);
    }

    // Static accessor for the inherited protected savePath field.
    static String access$34400(HttpDownloadTask task) {
        return task.savePath;
    }

    @Override
    public final String getUrl() {
        return (String) JniLib1754640761.cL(this, 4477);
    }

    /**
     * Declared to throw Throwable, so a failure while fetching the length propagates to whatever
     * runs the task.
     */
    @Override
    public final long fetchLength() throws Throwable {
        return JniLib1754640761.cJ(this, 4478);
    }

    @Override
    public final void doDownload() {
        JniLib1754640761.cV(this, 4479);
    }

    @Override
    public final void onSuccess() {
        JniLib1754640761.cV(this, 4480);
    }
}
