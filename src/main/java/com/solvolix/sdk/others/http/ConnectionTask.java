/*
 * Performs one HTTP exchange on an already opened HttpURLConnection and reports the result to an
 * HttpCallback through HttpRequester. run sets the method, timeouts and headers, writes the
 * optional body, then branches on the status code. A 200 reads the whole body and posts it as
 * success. A 302 with a non-empty header value hands the request to sendWithOptions at the new
 * URL. Any other code, or any exception, reports a numeric failure code. The finally block
 * disconnects the connection after every return.
 */
package com.solvolix.sdk.others.http;

import android.annotation.SuppressLint;

import com.solvolix.sdk.core.analytics.AnalyticsTracker;
import com.solvolix.sdk.core.analytics.EventType;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.MapBuilder;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ConnectionTask implements Runnable {
    /**
     * Request body. Null takes the no-output branch; a non-null body enables output and is written
     * before the status is read.
     */
    byte[] body;
    HttpURLConnection connection;
    int timeout;
    Map headers;
    /**
     * Used only to format log messages.
     */
    int attempt;
    HttpCallback callback;
    String url;
    /**
     * Passed unchanged to sendWithOptions on a 302, where that parameter is named noProxy.
     */
    boolean followRedirects;

    @Override
    @SuppressLint("DefaultLocale")
    public final void run() {
        try {
            InputStream inputStream;
            try {
                // The method name depends on whether a body is present. setDoOutput(true) must
                // come before getOutputStream, or HttpURLConnection refuses to open the output
                // stream.
                if (body != null) {
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    connection.setDoOutput(true);
                } else {
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    connection.setDoOutput(false);
                }
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                // Automatic redirects are off so that a 302 reaches the branch below, which
                // resends the body, headers and timeout to the new URL itself.
                connection.setInstanceFollowRedirects(false);
                // Null or empty headers add nothing. Each entry is cast to String, so a non-String
                // key or value throws ClassCastException, which is caught below as failure 59997.
                if (headers != null) {
                    if (!headers.isEmpty()) {
                        Set<Map.Entry> entrySet = headers.entrySet();
                        Map.Entry next;
                        for (final Iterator iterator = entrySet.iterator(); iterator.hasNext(); ) {
                            next = (Map.Entry) iterator.next();
                            connection.addRequestProperty((String) next.getKey(), (String) next.getValue());
                        }

                    }
                }

                if (body != null) {
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(body);
                }

                // This call sends the request, including any written body, and blocks until a
                // status line arrives or the read timeout expires.
                int responseCode = connection.getResponseCode();
                if (responseCode != 200) {
                    // Only a 302 with a non-empty header value is followed; other 3xx codes, and a
                    // 302 without that value, fall through to failure 59998. On a followed
                    // redirect the same body, headers, timeout and callback go to sendWithOptions,
                    // and this task returns without calling the callback itself.
                    if (responseCode == 302) {
                        String redirectUrl = connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (CoreUtils.isNotEmpty(redirectUrl)) {
                            connection.disconnect();
                            HttpRequester.sendWithOptions(redirectUrl, body, headers, timeout, followRedirects, callback);
                            return;
                        }
                    }
                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), attempt)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + responseCode);
                    HttpRequester.reportError(callback, 59998);
                    return;
                }

                inputStream = connection.getInputStream();
                // readAll returns null when reading fails; toByteArray on that null throws
                // NullPointerException, which is caught below and reported as 59997.
                byte[] data = HttpRequester.readAll(inputStream).toByteArray();
                if (data != null) {
                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), attempt));
                    // postSuccess delivers success and then after on the main thread through
                    // SuccessTask.
                    HttpRequester.postSuccess(callback, data);
                    return;
                }
            } catch (Exception e) {
                // The exception text is lower-cased before the substring check, so the match
                // ignores the message's case. A match also sends a tracking event before the usual
                // failure report.
                if (e.toString().toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    NetworkErrorTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                LogUtils.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), attempt), e);
                // A single code, 59997, covers any exception from setup, writing, the status read
                // or the body read.
                HttpRequester.reportError(callback, 59997);
                return;
            }

            try {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), attempt)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object[] values = new Object[2];
                String responseText = HttpRequester.readAll(inputStream).toString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventType eventType = EventType.HTTP_RESPONSE;
                String[] keys = {};
                values[0] = url;
                values[1] = responseText;
                AnalyticsTracker.trackEvent(eventType, MapBuilder.buildMap(keys, values));
                HttpRequester.reportError(callback, 59999);
            } catch (Exception ignored) {
            }
        } finally {
            // finally runs after each return above, including the redirect hand-off, where
            // disconnect was already called once. A failing disconnect reports 59997 in addition
            // to any result the callback already received.
            HttpURLConnection current = connection;
            if (current != null) {
                try {
                    current.disconnect();
                } catch (Exception e) {
                    LogUtils.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), attempt), e);
                    HttpRequester.reportError(callback, 59997);
                }
            }
        }
    }

    /**
     * No field is assigned in Java code. run reads every field, so all of them must be set before
     * the task executes.
     */
    ConnectionTask(
            byte[] body,
            HttpURLConnection connection,
            int timeout,
            Map headers,
            int attempt,
            HttpCallback callback,
            String url,
            boolean followRedirects) {
        JniLib1754640761.cV(this, body, connection, timeout, headers, attempt, callback, url, followRedirects, 5006);
    }
}
