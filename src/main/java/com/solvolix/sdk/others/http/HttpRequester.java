/*
 * Entry point for HTTP requests. At class load it builds a fixed thread pool sized from
 * configuration and a Handler bound to the main looper. Most request methods are native. The Java
 * helpers open connections with or without a proxy, read streams fully into memory, and post
 * success callbacks to the main thread. ConnectionTask calls back into readAll, reportError,
 * postSuccess and sendWithOptions.
 */
package com.solvolix.sdk.others.http;

import android.os.Handler;
import android.os.Looper;

import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.config.APConfigManager;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class HttpRequester {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int TIMEOUT_MS = 30000;
    public static final int DEFAULT_POOL_SIZE = 4;
    private static final ExecutorService executor;
    /**
     * Bound to the main looper, so Runnables posted here, such as SuccessTask, run on the UI
     * thread rather than on the thread that posted them.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static int counter = 0;

    static {
        // The pool size comes from configuration; any exception keeps 4. Math.max clamps zero or
        // negative values to 1, because newFixedThreadPool rejects sizes below 1; for example, a
        // configured 0 becomes one thread.
        int defaultPoolSize = 4;
        try {
            defaultPoolSize = APConfigManager.getInstance().getConfig().getHttpPoolSize();
        } catch (Exception e) {
            // fall back to the default pool size
        }
        defaultPoolSize = Math.max(1, defaultPoolSize);
        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultPoolSize);
        executor = Executors.newFixedThreadPool(defaultPoolSize, new HttpThreadFactory());
    }

    /**
     * Supplies threads for the pool. Its constructor and newThread defer to native routines, and
     * group and namePrefix are never read or written in Java code.
     */
    static final class HttpThreadFactory implements ThreadFactory {
        private ThreadGroup group;
        private String namePrefix;

        HttpThreadFactory() {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = 5011;
            JniLib1754640761.cV(args);
        }

        @Override
        public final Thread newThread(Runnable r) {
            return (Thread) JniLib1754640761.cL(this, r, 5010);
        }
    }

    public HttpRequester() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 5012;
        JniLib1754640761.cV(args);
    }

    // Implemented in native code.
    public static int checkUrl(String url) {
        return JniLib1754640761.cI(url, 5013);
    }

    private static void notifyFailure(HttpCallback callback, int code) {
        JniLib1754640761.cV(callback, code, 5021);
    }

    private static void setCounter(int value) {
        JniLib1754640761.cV(value, 5014);
    }

    private static void notifySuccess(HttpCallback callback, byte[] data) {
        JniLib1754640761.cV(callback, data, 5022);
    }

    private static void notifyBefore(HttpCallback callback) {
        JniLib1754640761.cV(callback, 5015);
    }

    private static boolean isValidUrl(String url) {
        return JniLib1754640761.cZ(url, 5023);
    }

    private static void get(String url, int timeout, HttpCallback callback) {
        JniLib1754640761.cV(url, timeout, callback, 5016);
    }

    /**
     * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1. Null
     * input or an IOException yields null, and the stream is closed in finally on both paths.
     * Example: 2500 bytes might arrive as reads of 1024, 1024 and 452, but shorter reads are also
     * handled.
     */
    private static ByteArrayOutputStream readStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer, 0, 1024);
                if (read == -1) {
                    return output;
                }
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void get(String url, Map<String, String> headers, int timeout, HttpCallback callback) {
        JniLib1754640761.cV(url, headers, timeout, callback, 5017);
    }

    public static void get(String url, Map<String, String> headers, HttpCallback callback) {
        JniLib1754640761.cV(url, headers, callback, 5018);
    }

    public static void sendWithOptions(String url, byte[] data, Map<String, String> headers, int timeout, boolean noProxy, HttpCallback callback) {
        JniLib1754640761.cV(url, data, headers, timeout, noProxy, callback, 5019);
    }

    private static void send(String url, byte[] data, Map<String, String> headers, HttpCallback callback) {
        JniLib1754640761.cV(url, data, headers, callback, 5020);
    }

    /**
     * Package-level wrapper that lets ConnectionTask reach the private readStream; callers must
     * handle a null result.
     */
    static ByteArrayOutputStream readAll(InputStream stream) {
        return readStream(stream);
    }

    /**
     * Package-level wrapper over notifyFailure for ConnectionTask; the code is passed through
     * unchanged.
     */
    static void reportError(HttpCallback callback, int code) {
        notifyFailure(callback, code);
    }

    /**
     * Sends no headers: the three-argument overload receives null for the map.
     */
    public static void get(String url, HttpCallback callback) {
        get(url, null, callback);
    }

    /**
     * When z is true, the connection opens with Proxy.NO_PROXY and bypasses any system proxy; when
     * false, it uses default proxy selection. openConnection does not connect yet, and a non-HTTP
     * URL fails the cast with ClassCastException.
     */
    public static HttpURLConnection openConnection2(String str, boolean z) throws Exception {
        return z ? (HttpURLConnection) new URL(str).openConnection(Proxy.NO_PROXY) : (HttpURLConnection) new URL(str).openConnection();
    }

    /**
     * A null callback is dropped without notice. Otherwise success and after run on the main
     * thread through SuccessTask, not on the thread that read the data.
     */
    static void postSuccess(HttpCallback callback, byte[] data) {
        if (callback != null) {
            mainHandler.post(new SuccessTask(callback, data));
        }
    }
}
