/*
 * Makes one HTTP request for a URL on whichever thread runs it and streams the response to a
 * DownloadListener2. For a 200 response, the body goes to onData in chunks, followed by an end
 * marker and onComplete. A 302 with a non-empty redirect header starts a new download of that
 * location with the same listener. Any other status goes to onError with the code. Exceptions are
 * logged and sent to onError, and onAbort runs last from the finally block, even after success.
 */
package com.solvolix.sdk.core.utils.resource.downloader.inhouse;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.resource.downloader.DownloadConfig;
import com.solvolix.sdk.others.codec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class HttpDownloader$1 implements Runnable {
    String url;
    DownloadConfig config;
    DownloadListener2 listener;
    String tag;

    @Override
    public final void run() {
            HttpURLConnection connection = null;
            try {
                URL url2 = new URL((this.url));

                connection = (HttpURLConnection) url2.openConnection();

                connection.setRequestMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
                connection.setDoOutput(false);
                connection.setConnectTimeout(this.config.timeout);
                connection.setReadTimeout(this.config.timeout);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                // Redirects are not followed automatically; only a 302 is handled below, so other
                // 3xx codes end in onError.
                connection.setInstanceFollowRedirects(false);
                connection.addRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + APCore.getSdkInfo());
                final int statusCode = connection.getResponseCode();
                if (statusCode == HttpURLConnection.HTTP_OK) {

                    InputStream is = connection.getInputStream();

                    // The same 1024-byte buffer is reused for every chunk, so a listener must use
                    // or copy the bytes before onData returns; only the first len bytes are valid.
                    byte[] buffer = new byte[1024 * 1];
                    int len = 0;
                    try {
                        while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                            this.listener.onData(buffer, len);
                        }

                        // A null buffer with length -1 marks the end of the stream before
                        // onComplete.
                        this.listener.onData(null, -1);

                        this.listener.onComplete();

                    } catch (IOException e2) {
                        LogUtils.e(this.tag, StringDecoder.decode(new byte[] {}, new byte[] {}), e2);
                        // A failure reading the stream or inside onData is rethrown so the outer
                        // catch logs it and passes it to onError.
                        throw new DownloaderReadFailedException();
                    }

                } else {

                    if (statusCode == HttpURLConnection.HTTP_MOVED_TEMP){

                        String location = connection.getHeaderField(StringDecoder.decode(new byte[] {}, new byte[] {}));

                        if (CoreUtils.isNotEmpty(location)) {

                            // This request's onAbort still fires from the finally block, and a 302
                            // with an empty location produces only onAbort, with no error
                            // callback.
                            HttpDownloader.download(location, this.listener);
                        }
                    } else {
                        this.listener.onError(StringDecoder.decode(new byte[] {}, new byte[] {}) + statusCode);
                    }

                }


            } catch (Throwable e) {
                LogUtils.e(this.tag, StringDecoder.decode(new byte[] {}, new byte[] {}), e);
                this.listener.onError(StringDecoder.decode(new byte[] {}, new byte[] {}) + e);
            } finally {

                try {

                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Exception ce) {
                    LogUtils.w(this.tag, StringDecoder.decode(new byte[] {}, new byte[] {}), ce);
                }

                // Reached after success, HTTP error and exception alike, so onAbort fires for
                // every request.
                this.listener.onAbort();

            }



    }

    HttpDownloader$1(String url, DownloadConfig config, DownloadListener2 listener, String tag) {
        super();
        this.url = url;
        this.config = config;
        this.listener = listener;
        this.tag = tag;
    }
}
