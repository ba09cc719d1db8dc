/*
 * Extracts a downloaded zip archive from the entry's path into its resolved path and reports the
 * outcome to a callback. If the target already holds files, it reports true at once and skips
 * extraction. Otherwise it unzips the archive and reports false. Any failure ends in onError with
 * code 1.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.core.utils.FileUtils2;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.Logger;
import com.solvolix.sdk.core.utils.ZipUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.download2.DownloadEntry;

final class FileDownloader2$1 implements Runnable {
    DownloadEntry entry;
    FileDownloader2.DownloadCallback callback;

    @Override
    public final void run() {
        try {

            // Target already has content: nothing to extract.
            if (!FileUtils2.listFiles(this.entry.resolvePath()).isEmpty()) {
                this.callback.onResult(true);
                return;
            }

            String fromPath = this.entry.getPath();
            String toPath = this.entry.resolvePath();
            if (Logger.isDebugEnabled()) {
                // Only when debug logging is on, this hashes the archive and logs whether the hash
                // matches the entry's expected MD5, ignoring case.
                String md5 = FileUtils2.getMd5(fromPath);
                LogUtils.i(FileDownloader2.TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + this.entry.url
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + md5.equalsIgnoreCase(this.entry.md5));
            }

            LogUtils.i(FileDownloader2.TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + fromPath +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + toPath);

            ZipUtils.unzipAll(FileUtils2.getFile(fromPath), FileUtils2.getFile(toPath));

            // False tells the callback that the files were just extracted, not already present.
            this.callback.onResult(false);

        } catch (Throwable t) {
            // A failure while listing, hashing, unzipping or inside onResult itself arrives here
            // and is reported with the throwable's text appended.
            this.callback.onError(1, StringDecoder.decode(new byte[] {}, new byte[] {}) + t);
        }
    }

    FileDownloader2$1(DownloadEntry entry, FileDownloader2.DownloadCallback callback) {
        super();
        this.entry = entry;
        this.callback = callback;
    }
}
