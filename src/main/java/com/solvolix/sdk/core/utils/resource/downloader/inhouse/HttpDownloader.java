/*
 * Public entry for streaming a URL to a DownloadListener2; a native bridge call with a numeric
 * selector does the work, and 302 redirects call it again.
 */
package com.solvolix.sdk.core.utils.resource.downloader.inhouse;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class HttpDownloader {

    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    // Implemented in native code.
    public static void download(final String url, final DownloadListener2 listener) {
        JniLib1754640761.cV(url, listener, 3675);
    }
}
