/*
 * Entry point for fetching resources described by a DownloadEntry. Both methods pass their
 * arguments and a numeric selector to a native bridge, and outcomes come back through
 * DownloadCallback.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.download2.DownloadEntry;
import com.fort.andJni.JniLib1754640761;

import java.io.IOException;

public final class FileDownloader2 {

    static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;
    private static final int STATE_DONE = 2;

    // Implemented in native code.
    public static final void download(DownloadEntry de, DownloadCallback callback) {
        JniLib1754640761.cV(de, callback, 3679);
    }

    // Implemented in native code.
    private static void startDownload(DownloadEntry entry, DownloadCallback callback) throws IOException {
        JniLib1754640761.cV(entry, callback, 3680);
    }

    public interface DownloadCallback {

        /**
         * In the unzip task, exists is true when the target already had files and false after a
         * fresh extraction.
         */
        void onResult(boolean exists);

        void onError(int code, String message);
    }
}
