/*
 * Wraps OkHttp so that callers describe a call as a CLRequest and get back a CLResponse. The
 * constructor builds one OkHttpClient, either with certificate pins for the given domains or
 * without them. Every call goes through convertToRequest, which picks method, body, headers and
 * query from the request's fields. perform runs on the calling thread while performAsync enqueues,
 * and both fill the CLResponse through processResponse or, on error, with a JSON message whose
 * code is -1. Failures also reach each registered CLOnFailureCallback, and async results can be
 * posted to the main thread.
 */
package com.bradevio.landalix.net.http.get;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradevio.landalix.net.http.DnsSelector;
import com.bradevio.landalix.net.http.HttpHeaderNonceHelper;
import com.bradevio.landalix.net.http.LogFilterUtil;
import com.bradevio.landalix.net.http.RefreshTokenCallback;
import com.bradevio.landalix.net.http.RestfulType;

import app.log2.Logger2;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc: 封装okhttp3
 */

public class CLHttpClient implements IBaseHttpClient {
    private static final String TAG = "NHEHttpClient";

    /**
     * 公钥指纹
     */
    private static final String pk1 = "sha256/foc2jt5NdZd61HnxUGRhOC9S/HK1miH3VTKaDSX8VNU=";
    private static final String pk2 = "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=";
    private static final String pk3 = "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=";
    private static final String pk4 = "sha256/20XvJ6cotacz3rc4iHDfbotbdAxqF4A8BKQz+m1tWpk=";

    /**
     * 最大超时20s
     */
    private static final int MAX_TIMEOUT = 20;

    /**
     * 请求ID匹配字段
     */
    private static String REQ_ID_KEY = "msgTraceId";

    /**
     * 主线程Handler
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stays null if building the client in the constructor throws, because that exception is only
     * logged.
     */
    private OkHttpClient mOKHttpClient;
    private Context mContext;

    /**
     * Package-visible so CLHttpClientManager can hand this same list to a replacement client; add
     * and remove keep it free of null and duplicate entries.
     */
    List<CLOnFailureCallback> mOnFailureCallbacks = new ArrayList<>();

    public CLHttpClient(Context context,
                        List<String> domains,
                        boolean useSecureClient,
                        DnsSelector.Mode selector,
                        String httpProtocol,
                        RefreshTokenCallback refreshTokenCallback) {
        try {
            // Must be set before either builder runs, since both pass mContext to the DnsSelector.
            mContext = context;
            if (useSecureClient) {
                mOKHttpClient = getSecureClient(domains, selector,
                        httpProtocol, refreshTokenCallback);
            } else {
                mOKHttpClient = getInsecureClient(selector);
            }
            // The dispatcher applies this limit to enqueued calls, so at most 10 performAsync
            // requests to one host run at once and the rest wait in its queue.
            mOKHttpClient.dispatcher().setMaxRequestsPerHost(10);
        } catch (Exception e) {
            Logger2.e(TAG, "create CLHttpClient error " + e.getMessage());
        }
    }

    /**
     * convert CLRequest to Request
     *
     * @param clRequest CLRequest
     * @return Request
     */
    private Request convertToRequest(CLRequest clRequest) {
        // Builds in two passes. First it sets a method and body from the type: JSON for PUT,
        // DELETE and POST, or a form-encoded getData() when the type is null. Then it adds
        // headers, and a second pass may replace the body with a multipart upload, an encoded form
        // or a GET with query parameters; the last method set on the builder wins.
        Request.Builder request = new Request.Builder();
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        FormBody.Builder formBuilder = new FormBody.Builder();

        // Domain and path are joined as plain strings, so together they must form a full http or
        // https URL; otherwise url() throws an IllegalArgumentException that perform and
        // performAsync catch.
        request.url(clRequest.getDomain() + clRequest.getPath());
        // A non-null type marks the RESTful form; GET gets no body here, so the builder keeps its
        // default GET unless the second pass changes it.
        if (clRequest.getType() != null) {   // Restful
            if (RestfulType.PUT.equals(clRequest.getType())) {
                request.put(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), clRequest.getBodyData()));
            } else if (RestfulType.DELETE.equals(clRequest.getType())) {
                request.delete(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), clRequest.getBodyData()));
            } else if (RestfulType.POST.equals(clRequest.getType())) {
                request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), clRequest.getBodyData()));
            }
        } else {  // 老接口设置
            // Requests without a type are always POSTed, with getData() sent as a ready-made
            // string under the form-urlencoded media type.
            request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                    clRequest.getData()));
        }

        if (!TextUtils.isEmpty(clRequest.getUserAgent())) {
            request.addHeader("User-Agent", clRequest.getUserAgent());
        }

        if (!TextUtils.isEmpty(clRequest.getFlowInfo())) {
            request.addHeader("FLOWINFO", clRequest.getFlowInfo());
        }

        // The access key, token, time and nonce headers go only on RESTful requests, never on the
        // old form-style ones.
        if (clRequest.getType() != null) {
            if (!TextUtils.isEmpty(clRequest.getProductKey())) {
                request.addHeader("Accept-AccessKey", clRequest.getProductKey());
            }

            if (!TextUtils.isEmpty(clRequest.getToken())) {
                request.addHeader("token", clRequest.getToken());
            }

            request.addHeader("Accept-Time", String.valueOf(System.currentTimeMillis()));

            // The nonce is a random UUID with its four dashes removed, leaving 32 hex characters;
            // whether it is sent depends on the target domain.
            if (HttpHeaderNonceHelper.checkIsAddAcceptNonce(clRequest.domain)) {
                request.addHeader("Accept-Nonce", UUID.randomUUID().toString().replaceAll("-", ""));
            }
        }

        // 文件上传
        if (clRequest.getUploadFile() != null && !TextUtils.isEmpty(clRequest.getUploadFileKey())) {
            // An upload needs both a file and a non-empty field name. The file becomes a
            // text/plain part named after the file, followed by each formData entry as a plain
            // field.
            File upF = clRequest.getUploadFile();
            multiBuilder.addFormDataPart(clRequest.getUploadFileKey(), upF.getName(),
                    RequestBody.create(MediaType.parse("text/plain"), upF));
            if (clRequest.getFormData() != null) {
                Iterator<Map.Entry<String, String>> iterator = clRequest.getFormData().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> mapEntry = iterator.next();
                    multiBuilder.addFormDataPart(mapEntry.getKey(), mapEntry.getValue());
                }
            }
            // The multipart POST replaces the first-pass body whenever a file is uploaded.
            request.post(multiBuilder.build());
        } else {
            // Without an upload, formData is used only when getData() is empty; otherwise the
            // first-pass body stands.
            if (TextUtils.isEmpty(clRequest.getData())) {
                if (clRequest.getFormData() != null) {
                    HashMap<String, String> map = clRequest.getFormData();
                    Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> mapEntry = iterator.next();
                        formBuilder.add(mapEntry.getKey(), mapEntry.getValue());
                    }
                    // For RESTful types only GET uses formData, as query parameters; PUT, DELETE
                    // and POST keep their JSON body and the filled form builder is dropped.
                    if (clRequest.getType() != null) {
                        if (RestfulType.GET.equals(clRequest.getType())) {
                            request.url(clRequest.getDomain() + clRequest.getPath());
                            HttpUrl.Builder url = HttpUrl.parse(clRequest.getDomain() + clRequest.getPath()).newBuilder();
                            Iterator<Map.Entry<String, String>> iterator2 = map.entrySet().iterator();
                            while (iterator2.hasNext()) {
                                Map.Entry<String, String> mapEntry = iterator2.next();
                                url.addQueryParameter(mapEntry.getKey(), mapEntry.getValue());
                            }
                            request.url(url.build());
                            request.get();
                        }
                    } else {
                        // The old form-style request is re-POSTed as encoded key=value pairs,
                        // replacing the raw getData() body, which is empty on this path.
                        request.post(formBuilder.build());
                    }
                }
            }
        }
        return request.build();
    }

    /**
     * 获取默认的X509证书管理者
     *
     * @return 默认的X509证书管理者
     */
    private static X509TrustManager defaultTrustManager()
            throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers == null
                || trustManagers.length < 1
                || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    /**
     * 获取非安全连接ect
     *
     * @return 一个非安全连接ect
     */
    private OkHttpClient getInsecureClient(DnsSelector.Mode selector) {
        // Limits TLS connections to version 1.2 with the modern cipher suites, while the CLEARTEXT
        // spec still lets plain http URLs through.
        ConnectionSpec spec = new ConnectionSpec
                .Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        // The pool keeps up to 20 idle connections, each for at most 5 minutes.
        ConnectionPool connectionPool = new ConnectionPool(20, 5, TimeUnit.MINUTES);
        connectionPool.evictAll();

        // All three timeouts are MAX_TIMEOUT seconds, and host lookups go through DnsSelector in
        // the chosen mode.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT))
                .dns(new DnsSelector(mContext, selector));
        return tryToEnableTls12OnPreLollipop(okHttpClientBuilder).build();
    }

    /**
     * 获取安全连接
     *
     * @return 一个安全连接ect
     */
    private OkHttpClient getSecureClient(List<String> domains,
                                         DnsSelector.Mode selector,
                                         String httpProtocol,
                                         RefreshTokenCallback refreshTokenCallback) {
        // Logs -1 for a null list to tell it apart from an empty one.
        Logger2.d(TAG, "create secure client with domain size:" + (domains == null ? -1 : domains.size()));

        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        CertificatePinner.Builder certificateBuilder = new CertificatePinner.Builder();
        if (domains != null) {
            // Each entry must be a bare host or host pattern. An entry with a slash or comma, such
            // as a full URL or a joined list, is skipped, and one that CertificatePinner rejects
            // is logged and skipped, so one bad entry does not stop the others.
            for (String item : domains) {
                try {
                    if (item.contains("/") || item.contains(",")) {
                        continue;
                    }

                    // All four pins go to each accepted host, and OkHttp accepts the connection if
                    // any one of them matches a certificate in the served chain.
                    certificateBuilder.add(item, pk1, pk2, pk3, pk4);
                } catch (Exception e) {
                    Logger2.d(TAG, "check certificate pin error : " + item);
                }
            }
        }
        ConnectionPool connectionPool = new ConnectionPool(20, 5, TimeUnit.MINUTES);
        connectionPool.evictAll();
        // Adds the pinner to the same timeout, pool, TLS and DNS setup as the insecure client;
        // hosts missing from the pinner connect without pin checks.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT))
                .dns(new DnsSelector(mContext, selector))
                .certificatePinner(certificateBuilder.build());
        // Only the exact name HTTP_2 keeps OkHttp's default protocol list; any other value,
        // including null, limits the client to HTTP/1.1.
        if (!TextUtils.equals(Protocol.HTTP_2.name(), httpProtocol)) {
            builder.protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1)));
        }

        return tryToEnableTls12OnPreLollipop(builder).build();
    }

    /**
     * @param client client
     * @return builder
     */
    private OkHttpClient.Builder tryToEnableTls12OnPreLollipop(OkHttpClient.Builder client) {
        return client;
    }

    /**
     * 执行错误Callback
     *
     * @param code    code
     * @param message message
     */
    private void onFailure(int code, String message) {
        // Callbacks run on whichever thread reported the failure: the caller's thread for perform,
        // or an OkHttp dispatcher thread for performAsync.
        if (mOnFailureCallbacks.size() > 0) {
            for (CLOnFailureCallback callback : mOnFailureCallbacks) {
                callback.onFailure(code, message);
            }
        }
    }

    /**
     * process response
     *
     * @param response   response
     * @param clResponse response
     * @throws IOException exception
     */
    private void processResponse(final CLRequest request, Response response, CLResponse clResponse) throws IOException {
        // A null response leaves clResponse untouched.
        if (response != null) {
            clResponse.setSdkCode(0);

            final int code = response.code();
            final String message = response.message();

            clResponse.setCode(code);
            // Only statuses of 401 and above count as failures. For these the body is not read,
            // the message becomes a JSON object whose failflag and code both hold the status (404
            // gives 404 in both), and the failure callbacks get the status and reason phrase.
            // Everything lower, including 400 and redirects, keeps the body text.
            if (code >= 401) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("failflag", code);
                    jsonObject.put("code", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                clResponse.setMessage(jsonObject.toString());
                Logger2.w(TAG, String.format("perform async failure, code : %s, request: %s",
                        code, request.toString()));
                onFailure(code, message);
            } else {
                if (response.body() != null) {
                    // string() reads the whole body into memory and can throw IOException, which
                    // both callers turn into a -1 error message.
                    clResponse.setMessage(response.body().string());
                }
            }
        }
    }

    private void runOnUiThread(Runnable runnable) {
        // The runnable is queued on the main looper, so it runs after the current main-thread work
        // even when posted from the main thread.
        mainHandler.post(runnable);
    }

    public void addOnFailureCallback(CLOnFailureCallback callback) {
        // Duplicates are found with equals(), so each registered callback is told once per
        // failure.
        if (callback == null) {
            Logger2.e(TAG, "callback is null");
            return;
        }

        if (mOnFailureCallbacks.contains(callback)) {
            Logger2.w(TAG, "callback is already added");
            return;
        }

        mOnFailureCallbacks.add(callback);
    }

    /**
     * 同步执行
     *
     * @param clRequest request
     * @return response
     */
    @Override
    public CLResponse perform(final CLRequest clRequest) {
        // Blocks the calling thread, so it must not run on Android's main thread. Conversion
        // errors and request exceptions come back as a JSON message in the returned CLResponse
        // instead of being thrown.
        final CLResponse clResponse = new CLResponse();
        String errorReason = "";
        Request request = null;
        try {
            // 1.convert okrequest
            request = convertToRequest(clRequest);
        } catch (RuntimeException e) {
            errorReason = e.getMessage();
            Logger2.e(TAG, String.format("perform sync, convert to request error = %s, request path = %s",
                    e.getMessage(), clRequest.path));
        }

        // No request is sent; the caller gets a CLResponse carrying only the error message.
        if (request == null) {
            Logger2.e(TAG, "perform sync, okRequest is null");
            // Example: a bad URL yields msg and failmsg reading "request is null, request error =
            // " plus the exception text, with failflag and code both -1. No failure callback runs
            // on this path.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msg", String.format("request is null, request error = %s", errorReason));
                jsonObject.put("failmsg", String.format("request is null, request error = %s", errorReason));
                jsonObject.put("failflag", -1);
                jsonObject.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            clResponse.setMessage(jsonObject.toString());
            return clResponse;
        }

        Response response = null;
        try {
            long start = System.currentTimeMillis();

            Call call = mOKHttpClient.newCall(request);
            response = call.execute();

            // processResponse may throw IOException while reading the body; the catch below
            // handles it like any other request error.
            processResponse(clRequest, response, clResponse);

            // message
            if (response != null) {
                Logger2.d(TAG,
                        String.format("[%sms]perform sync: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s",
                                System.currentTimeMillis() - start,
                                LogFilterUtil.filter(request.headers()),
                                clRequest, clResponse));
            } else {
                Logger2.d(TAG,
                        String.format("[%sms]perform sync，response is null\nheader = \n%s\nrequest = \n%s",
                                System.currentTimeMillis() - start,
                                LogFilterUtil.filter(request.headers()),
                                clRequest));
            }
        } catch (Exception e) {
            Logger2.e(TAG, String.format("perform sync error，exception: %s，request = \n%s",
                    e.getMessage(), clRequest));

            // Timeouts and DNS failures drop every pooled connection, so the next call opens fresh
            // ones rather than reusing any that may have gone stale.
            if (e instanceof SocketTimeoutException) {
                mOKHttpClient.connectionPool().evictAll();
            }

            if (e instanceof UnknownHostException) {
                mOKHttpClient.connectionPool().evictAll();
            }

            // Any exception gets the same JSON with code -1 and replaces any message already set,
            // and the failure callbacks receive -1 with the exception text.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msg", e.getMessage());
                jsonObject.put("failmsg", e.getMessage());
                jsonObject.put("failflag", -1);
                jsonObject.put("code", -1);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            clResponse.setSdkCode(0);
            clResponse.setMessage(jsonObject.toString());
            onFailure(-1, e.getMessage());
        } finally {
            // Closing returns the connection to the pool and runs whether or not processing
            // succeeded.
            if (response != null) {
                try {
                    response.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return clResponse;
    }

    /**
     * 异步执行
     *
     * @param clRequest        request
     * @param responseCallback responseCallback
     */
    @Override
    public void performAsync(final CLRequest clRequest,
                             final InnerCallback responseCallback) {
        // Returns at once and later hands the result to responseCallback: on the main thread when
        // isMainThread() is set, otherwise on the thread that finished the work.
        final CLResponse clResponse = new CLResponse();
        String errorReason = "";
        Request request = null;
        try {
            // 1.convert okrequest
            request = convertToRequest(clRequest);
        } catch (RuntimeException e) {
            errorReason = e.getMessage();
            Logger2.e(TAG, String.format("perform async, convert to request error = %s, request path = %s",
                    e.getMessage(), clRequest.path));
        }

        if (request == null) {
            Logger2.e(TAG, "perform async, okRequest is null");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msg", String.format("request is null, request error = %s", errorReason));
                jsonObject.put("failmsg", String.format("request is null, request error = %s", errorReason));
                jsonObject.put("failflag", -1);
                jsonObject.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            clResponse.setMessage(jsonObject.toString());

            // On conversion failure the callback still fires exactly once, with a CLResponse
            // carrying only the error message. It is invoked synchronously, or posted to the
            // main thread.
            if (responseCallback != null) {
                if (clRequest.isMainThread()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            responseCallback.onResponse(clResponse);
                        }
                    });
                } else {
                    responseCallback.onResponse(clResponse);
                }
            }
            return;
        }

        Call call = mOKHttpClient.newCall(request);
        // clResponse is shared by both methods below, but OkHttp calls only one of them for a
        // given call.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger2.w(TAG, String.format("perform async error: %s\nheader = \n%s\nrequest = \n%s", e.toString(),
                        LogFilterUtil.filter(call.request().headers()), clRequest));
                if (e instanceof SocketTimeoutException) {
                    mOKHttpClient.connectionPool().evictAll();
                }

                if (e instanceof UnknownHostException) {
                    mOKHttpClient.connectionPool().evictAll();
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("msg", e.getMessage());
                    jsonObject.put("failmsg", e.getMessage());
                    jsonObject.put("failflag", -1);
                    jsonObject.put("code", -1);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                clResponse.setSdkCode(0);
                clResponse.setMessage(jsonObject.toString());
                // The qualifier is required because this Callback's own onFailure(Call,
                // IOException) hides the outer two-argument method of the same name.
                CLHttpClient.this.onFailure(-1, e.getMessage());

                if (responseCallback != null) {
                    if (clRequest.isMainThread()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                responseCallback.onResponse(clResponse);
                            }
                        });
                    } else {
                        responseCallback.onResponse(clResponse);
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Here an IOException while reading the body only sets the error message. The
                // failure callbacks are not told, and the status code set by processResponse
                // remains.
                try {
                    processResponse(clRequest, response, clResponse);
                } catch (IOException e) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("msg", e.getMessage());
                        jsonObject.put("failmsg", e.getMessage());
                        jsonObject.put("failflag", -1);
                        jsonObject.put("code", -1);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    clResponse.setMessage(jsonObject.toString());
                } finally {
                    // The body has already been copied into clResponse as a string, so the
                    // response can be closed before the result is delivered.
                    if (response != null) {
                        response.close();
                    }
                }

                if (response != null) {
                    Logger2.d(TAG,
                            String.format("perform async: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s",
                                    LogFilterUtil.filter(call.request().headers()),
                                    clRequest, clResponse));
                } else {
                    Logger2.d(TAG,
                            String.format("perform async，response is null\nheader = \n%s\nrequest = \n%s",
                                    LogFilterUtil.filter(call.request().headers()),
                                    clRequest));
                }

                if (responseCallback != null) {
                    if (clRequest.isMainThread()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                responseCallback.onResponse(clResponse);
                            }
                        });
                    } else {
                        responseCallback.onResponse(clResponse);
                    }
                }
            }
        });
    }

    public void removeOnFailureCallback(CLOnFailureCallback callback) {
        // Removal also goes by equals(); an unknown callback only causes a log entry.
        if (callback == null) {
            Logger2.e(TAG, "callback is null");
            return;
        }

        if (mOnFailureCallbacks.contains(callback)) {
            mOnFailureCallbacks.remove(callback);
        } else {
            Logger2.e(TAG, "callback is not added");
        }
    }
}
