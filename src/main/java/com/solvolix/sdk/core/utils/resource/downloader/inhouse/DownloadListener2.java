/*
 * Callbacks that an HTTP download task uses to stream a response body and report how it ended.
 */
package com.solvolix.sdk.core.utils.resource.downloader.inhouse;

import java.io.IOException;

public interface DownloadListener2 {
    void onData(byte[] bytes, int len) throws IOException;

    void onComplete();

    void onAbort();

    void onError(String msg);

}
