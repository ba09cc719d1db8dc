/*
 * Defines a DownloadTask whose five overridden hooks each pass this and an index from 4486 to 4490
 * to JniLib1754640761. access$34400 gives same-package code read access to the inherited savePath.
 */
package com.solvolix.sdk.others.download;

import com.solvolix.sdk.core.utils.resource.downloader.DownloadTask;
import com.fort.andJni.JniLib1754640761;

// Method bodies are dispatched to native code by index.
public final class StreamDownloadTask extends DownloadTask {
    @Override
    public final boolean checkPrecondition() {
        return JniLib1754640761.cZ(this, 4486);
    }

    // Static accessor for the inherited protected savePath field.
    static String access$34400(StreamDownloadTask task) {
        return task.savePath;
    }

    @Override
    public final String getUrl() {
        return (String) JniLib1754640761.cL(this, 4487);
    }

    /**
     * Declared to throw Throwable, so any failure while fetching the length is left to the caller
     * to handle.
     */
    @Override
    public final long fetchLength() throws Throwable {
        return JniLib1754640761.cJ(this, 4488);
    }

    @Override
    public final void doDownload() {
        JniLib1754640761.cV(this, 4489);
    }

    @Override
    public final void onSuccess() {
        JniLib1754640761.cV(this, 4490);
    }
}
