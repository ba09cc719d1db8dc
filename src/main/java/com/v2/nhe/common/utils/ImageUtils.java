/*
 * Fetches a URL with HttpURLConnection inside a task passed to ThreadManager, collects the body
 * into a byte array and hands it to the callback. Only a 200 response produces bytes; any other
 * status, exception or I/O failure delivers null.
 */
package com.v2.nhe.common.utils;

import com.v2.nhe.common.CLLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image download helper: fetches a picture's bytes off the calling thread.
 */
public class ImageUtils {
    private static final String TAG = "ImageUtils";

    public interface ParseImageUrlToByteArrayCallback {
        /** bytes is null when the download failed. */
        void parseResult(byte[] bytes);
    }

    private ImageUtils() {
    }

    public static void parseImageUrlToByteArray(final String url, final ParseImageUrlToByteArrayCallback callback) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Remains null unless the whole body was read, which is how a failure reaches the
                // callback.
                byte[] result = null;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    // Ten-second connect and read limits bound how long a stalled server can hold
                    // the task.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    // getResponseCode sends the request; any status other than 200, including
                    // other 2xx codes, skips the read.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = conn.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                        in.close();
                        result = out.toByteArray();
                    }
                } catch (Exception e) {
                    CLLog.e(TAG, "parseImageUrlToByteArray failed: " + e);
                } finally {
                    if (conn != null) {
                        // In finally so that the connection is released after success and after
                        // exceptions alike.
                        conn.disconnect();
                    }
                }
                if (callback != null) {
                    // Invoked from inside the submitted task, after the connection has been
                    // closed.
                    callback.parseResult(result);
                }
            }
        });
    }
}
