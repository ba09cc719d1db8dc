/*
 * Implements DownloadListener2 for a StreamDownloadTask. It gets data chunks through onData and
 * then one of onComplete, onAbort or onError, each routed with an index to JniLib1754640761. It
 * holds a count, a buffered output stream and the owning task.
 */
package com.solvolix.sdk.others.download;

import com.solvolix.sdk.core.utils.resource.downloader.inhouse.DownloadListener2;
import com.fort.andJni.JniLib1754640761;

import java.io.BufferedOutputStream;
import java.io.IOException;

final class StreamDownloadTask$1 implements DownloadListener2 {
    /**
     * count and outputStream are held per listener instance, so separate downloads do not share
     * them.
     */
    int count;
    BufferedOutputStream outputStream;
    StreamDownloadTask owner;

    StreamDownloadTask$1(StreamDownloadTask task) {
        JniLib1754640761.cV(new Object[]{this, task, 4485});
    }

    @Override
    public final void onComplete() {
        JniLib1754640761.cV(this, 4481);
    }

    @Override
    public final void onAbort() {
        JniLib1754640761.cV(this, 4484);
    }

    @Override
    public final void onError(String reason) {
        JniLib1754640761.cV(this, reason, 4482);
    }

    /**
     * Only length bytes of the buffer are to be treated as data, and an IOException thrown here
     * propagates back to the code delivering the chunk.
     */
    @Override
    public final void onData(byte[] bytes, int length) throws IOException {
        JniLib1754640761.cV(this, bytes, length, 4483);
    }
}
