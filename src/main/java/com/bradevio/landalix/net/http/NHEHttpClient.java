/*
 * Builds an OkHttp client and turns NHERequest objects into HTTP calls, run either blocking
 * through perform or queued through performAsync, with the outcome written into an NHEResponse.
 * That response's message carries either the server body or a small JSON failure object. The
 * constructor picks one of two client builds. The secure build pins each plain host in the domain
 * list to four key hashes, and keeps HTTP/2 only when it is named. Both request paths convert with
 * convertToRequest, read through processResponse, and evict the connection pool after timeouts or
 * unknown hosts; upload instead sends a file by PUT on a separate default client.
 */
package com.bradevio.landalix.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.log2.Logger2;

import com.bradevio.landalix.net.http.get.CLOnFailureCallback;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * OKHttp的实现
 */
public class NHEHttpClient implements IBaseHttpClient {
    private static final String TAG = "NHEHttpClient";
    /**
     * Seconds, applied to connect, read and write timeouts in both client builds.
     */
    private static final int MAX_TIMEOUT = 20;
    /**
     * Stays null when building in the constructor throws, because that exception is only logged.
     */
    private OkHttpClient mOKHttpClient;
    private Context mContext;
    /**
     * Bound to the main looper; requests that ask for the main thread get their listener calls
     * posted here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each callback in this list is called in order by onFailure(int, String) on the calling
     * thread.
     */
    private List<CLOnFailureCallback> mOnFailureCallbacks = new ArrayList<>();
    private static String REQ_ID_KEY = "msgTraceId";


    /**
     * 生成 client
     * @param context 上下文
     * @param domains 域名
     * @param useSecureClient 是否使用安全连接
     * @param mode 模式
     * @param httpProtocol 协议
     * @param callback 刷新token
     */
    public NHEHttpClient(Context context, List<String> domains, boolean useSecureClient, DnsSelector.Mode mode, String httpProtocol, RefreshTokenCallback callback){
        try{
            this.mContext = context;
            if (useSecureClient){
                this.mOKHttpClient = getSecureClient(domains, mode, httpProtocol, callback);
            }else{
                this.mOKHttpClient = getInsecureClient(mode);
            }
            // The dispatcher limit applies to enqueued calls, so at most 10 async requests run at
            // once per host; blocking perform calls are not counted.
            this.mOKHttpClient.dispatcher().setMaxRequestsPerHost(10);

        }catch (Exception e){
            // Any failure above leaves mOKHttpClient unset, and later calls on this instance then
            // fail inside perform or performAsync.
            Logger2.e(TAG, "create HttpClient error " + e.getMessage());
        }

    }

    /**
     * 将请求转换
     * @param request 请求
     * @return 转换后的请求
     */
    private Request convertToRequest(NHERequest request){
        Request.Builder builder = new Request.Builder();
        MultipartBody.Builder builderMulti = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The URL is plain concatenation, so the domain must carry the scheme. An unparsable
        // result makes OkHttp throw IllegalArgumentException, which both perform paths catch and
        // report as a null request.
        builder.url(request.getDomain() + request.getPath());
        // JSON is the default body; the multipart and form branches below call post again, which
        // replaces it.
        builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.getBodyData()));
        if (!TextUtils.isEmpty(request.getUserAgent())){
            builder.addHeader("User-Agent", request.getUserAgent());
        }
        if (!TextUtils.isEmpty(request.getFlowInfo())){
            builder.addHeader("FLOWINFO", request.getFlowInfo());
        }
        // Sent on every request, whatever value the request holds.
        builder.addHeader("Request-Version", String.valueOf(request.getRequestVersion()));
        // addHeader appends, so an extra header whose name was already set (for example
        // User-Agent) is sent twice rather than replaced.
        if (request.getHeaderExtra() != null){
            for (Map.Entry<String, String> entry : request.getHeaderExtra().entrySet()){
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Client clock in epoch milliseconds, taken when the request is converted, not when it is
        // sent.
        builder.addHeader("Accept-Time", String.valueOf(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(request.getProductKey())){
            builder.addHeader("Accept-AccessKey", request.getProductKey());
        }
        if (!TextUtils.isEmpty(request.getShareId())){
            builder.addHeader("shareId", request.getShareId());
        }
        if (!TextUtils.isEmpty(request.getToken())){
            builder.addHeader("userToken", request.getToken());
        }

        
        // The nonce is a fresh 32-character hex string (a random UUID without dashes), added only
        // for domains the helper accepts.
        if (HttpHeaderNonceHelper.checkIsAddAcceptNonce(request.domain)){
            String nonce = UUID.randomUUID().toString().replaceAll("-", "");
            builder.addHeader("Accept-Nonce", nonce);
        }

        // The multipart body replaces the JSON body whenever a file and its key are present; form
        // data, if any, is added alongside the file.
        if (request.getUploadFile() != null && !TextUtils.isEmpty(request.getUploadFileKey())){
            File file = request.getUploadFile();
            // The file part always has type text/plain, and the file's own name is used as its
            // filename.
            builderMulti.addFormDataPart(request.getUploadFileKey(), file.getName(), RequestBody.create(MediaType.parse("text/plain"), file));
            if (request.getFormData() != null){
                for (Map.Entry<String, String> entry : request.getFormData().entrySet()){
                    builderMulti.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            MultipartBody multiBody = builderMulti.build();
            builder.post(multiBody);
        }else if (TextUtils.isEmpty(request.getData()) && request.getFormData() != null){
            for (Map.Entry<String, String> entry : request.getFormData().entrySet()){
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            builder.post(formBuilder.build());
        }
        return builder.build();
    }

    /**
     * 获取一个安全的连接
     * @param domains 域名
     * @param mode 模式
     * @param httpProtocol 协议
     * @param callback 刷新token
     * @return 连接
     */
    private OkHttpClient getSecureClient(List<String> domains, DnsSelector.Mode mode, String httpProtocol, RefreshTokenCallback callback) {
        // A null domain list is logged as size -1.
        StringBuilder logBuilder = new StringBuilder().append("create secure client with domain size:").append(domains == null ? -1 : domains.size());
        Logger2.d(TAG, logBuilder.toString());


        // The TLS spec is limited to TLS 1.2. CLEARTEXT is added next to it, so plain http URLs
        // still connect.
        ConnectionSpec hs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        CertificatePinner.Builder certBuilder = new CertificatePinner.Builder();
        if (domains != null && domains.size() > 0){
            for (String domain : domains){
                try{
                    // Entries that contain a slash or comma are skipped rather than pinned. A
                    // pattern OkHttp rejects throws, and the catch below logs it so the remaining
                    // domains are still added.
                    if (domain.contains("/") || domain.contains(",")){
                        continue;
                    }
                    // Every accepted host gets the same four SHA-256 key hashes. A TLS connection
                    // to that host fails unless its certificate chain contains one of them.
                    certBuilder.add(domain, pk1, pk2, pk3, pk4);
                }catch (Exception e){
                    Logger2.d(TAG, "check certificate pin error : " + domain);
                }
            }
        }
        CertificatePinner pinner = certBuilder.build();

        // Up to 20 idle connections are kept for 5 minutes each.
        ConnectionPool connectionPool = new ConnectionPool(20, 5, TimeUnit.MINUTES);
        connectionPool.evictAll();

        // With connection retry disabled, a failed connection attempt is reported to the caller
        // once instead of being retried on another route. Host lookups go through DnsSelector in
        // the given mode.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .connectionSpecs(Arrays.asList(hs, ConnectionSpec.CLEARTEXT))
                .dns(new DnsSelector(mContext, mode))
                .certificatePinner(pinner);

        // Any value other than "HTTP_2", null included, restricts the client to HTTP/1.1. "HTTP_2"
        // keeps OkHttp's default protocol list.
        if (!TextUtils.equals(Protocol.HTTP_2.name(), httpProtocol)){
            List<Protocol> protocols = Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1));
            builder.protocols(protocols);
        }

        return tryToEnableTls12OnPreLollipop(builder).build();
    }

    /**
     * 为旧系统启用TlsV12的扩展点，目前原样返回
     * @param okHttpClientBuilder 连接的builder
     * @return 传入的builder
     */
    @SuppressWarnings("deprecation")
    private OkHttpClient.Builder tryToEnableTls12OnPreLollipop(OkHttpClient.Builder okHttpClientBuilder) {
        return okHttpClientBuilder;
    }

    /**
     * 获取默认的X509证书验证
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        // Initialising with a null KeyStore loads the platform's default trust store. The first
        // manager must be an X509TrustManager, or IllegalStateException is thrown.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers == null || trustManagers.length < 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    /**
     * 获取一个未安全的连接
     * @param mode 模式
     * @return 连接
     */
    private OkHttpClient getInsecureClient(DnsSelector.Mode mode) {
        ConnectionSpec hs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        ConnectionPool connectionPool = new ConnectionPool(20, 5, TimeUnit.MINUTES);
        connectionPool.evictAll();

        // Unlike the secure build, this one sets no certificate pinner and no protocol
        // restriction, and leaves connection retry at OkHttp's default.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .connectionSpecs(Arrays.asList(hs, ConnectionSpec.CLEARTEXT))
                .dns(new DnsSelector(mContext, mode));
        return tryToEnableTls12OnPreLollipop(builder).build();
    }

    /**
     * 响应失败
     * @param code 响应码
     * @param msg 响应消息
     */
    private void onFailure(int code, String msg) {
        if (mOnFailureCallbacks.size() > 0) {
            for(CLOnFailureCallback callback : mOnFailureCallbacks) {
                callback.onFailure(code, msg);
            }
        }
    }


    /**
     * 处理请求响应的内容
     * @param request 请求
     * @param response 响应
     * @throws IOException e
     */
    private void processResponse(NHERequest request, Response response, NHEResponse nheResponse) throws IOException {
        // A null response leaves nheResponse untouched. Any real response sets sdkCode to 0,
        // whether or not the HTTP status is an error.
        if (response != null){
            nheResponse.setSdkCode(0);
            int httpCode = response.code();
            String message = response.message();
            nheResponse.setCode(httpCode);
            // For status 401 and above the body is not read; the message becomes JSON with
            // failflag and code both equal to the status. For example, 404 gives
            // {"failflag":404,"code":404}. Status 400 and below take the body path.
            if (httpCode >= 401){
                JSONObject errRspObj = new JSONObject();
                try {
                    errRspObj.put("failflag", httpCode);
                    errRspObj.put("code", httpCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                nheResponse.setMessage(errRspObj.toString());

                uploadRspTraceLog(request.getTraceId(), httpCode, httpCode, message);
                uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(), errRspObj.toString(), -2);
            }else{
                try {
                    if (response.body() != null){
                        // string() reads the whole body into memory; an IOException while reading
                        // propagates to the caller.
                        nheResponse.setMessage(response.body().string());
                    }

                } catch (SocketException e) {
                    throw e;
                }
            }
        }
    }

    private void uploadHttpLog(String url, String bodyData, String rsp, int sdkError) {

    }

    private void uploadRspTraceLog(String traceId, int code, int subCode, String msg) {

    }

    /**
     * 通过handler来在主线程运行逻辑
     * @param runnable 待执行的逻辑
     */
    private void runOnUiThread(Runnable runnable){
        mainHandler.post(runnable);
    }

    /**
     * 抛出异常
     * @param isMainRun true则在主线程抛出异常
     * @param listener 结果侦听长
     * @param code 错误码
     * @param message 错误信息
     * @param e 异常
     */
    private void throwSDKError(final boolean isMainRun, final OnResultListener listener, final int code, final String message, final Throwable e){
        // A null listener means the error is dropped without notice.
        if (listener == null){
            return;
        }
        // Main-thread delivery posts to the main handler. Otherwise the listener runs on the
        // current thread, which for performAsync is an OkHttp dispatcher thread.
        if (isMainRun){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SDKError sdkError = new SDKError(code, message, e);
                    listener.onError(sdkError);
                }
            });
        }else{
            SDKError sdkError = new SDKError(code, message, e);
            listener.onError(sdkError);
        }
    }


    /**
     * Blocks the calling thread until a response or a timeout arrives. Exceptions from conversion
     * and from the call are not thrown; they come back as a JSON message with code -1 and sdkCode
     * 0, while HTTP errors come back as described in processResponse.
     */
    @Override
    public NHEResponse perform(NHERequest request) {
        NHEResponse nheResponse = new NHEResponse();
        Request okRequest = null;
        String errorMsg = "";
        try{
            okRequest = convertToRequest(request);
        }catch (RuntimeException e){
            errorMsg = e.getMessage();
            Logger2.e(TAG, String.format("perform sync, convert to request error = %s, request path = %s", e.getMessage(), request.path));
        }
        // After a conversion failure the caller gets the failure JSON as message, as for the
        // exceptions handled below.
        if (okRequest == null){
            Logger2.e(TAG, "perform sync, okRequest is null");
            JSONObject errRspObj = new JSONObject();
            try {
                errRspObj.put("msg", String.format("request is null, request error = %s", errorMsg));
                errRspObj.put("failmsg", String.format("request is null, request error = %s", errorMsg));
                errRspObj.put("failflag", -1);
                errRspObj.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            nheResponse.setSdkCode(0);
            nheResponse.setMessage(errRspObj.toString());
            uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(), errRspObj.toString(), -3);
            return nheResponse;
        }
        Response response = null;
        try{
            long start = System.currentTimeMillis();
            // Blocks for at most the 20-second connect, read and write timeouts.
            response = mOKHttpClient.newCall(okRequest).execute();
            //处理响应的回调
            processResponse(request, response, nheResponse);
            if (response != null){
                Logger2.d(TAG, String.format("[%sms]perform sync: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s", System.currentTimeMillis() - start, LogFilterUtil.filter(okRequest.headers()), request, nheResponse));
            }else{
                Logger2.d(TAG, String.format("[%sms]perform sync，response is null\nheader = \n%s\nrequest = \n%s", System.currentTimeMillis() - start, LogFilterUtil.filter(okRequest.headers()), request));
            }
        }catch (Exception e){
            Logger2.e(TAG, String.format("perform sync error，exception: %s，request = \n%s", e.getMessage(), request));

            // Evicting pooled connections after a timeout or unknown host makes the next request
            // open a new connection, resolving the host again.
            if (e instanceof SocketTimeoutException) {
                mOKHttpClient.connectionPool().evictAll();
            }
            if (e instanceof UnknownHostException) {
                mOKHttpClient.connectionPool().evictAll();
            }

            // An error's message goes into both msg and failmsg. A null message makes put remove
            // the key, so only failflag and code remain.
            JSONObject errRspObj = new JSONObject();
            try {
                errRspObj.put("msg", e.getMessage());
                errRspObj.put("failmsg", e.getMessage());
                errRspObj.put("failflag", -1);
                errRspObj.put("code", -1);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            nheResponse.setSdkCode(0);
            nheResponse.setMessage(errRspObj.toString());
            uploadRspTraceLog(request.getTraceId(), -1, -1, e.getMessage());
            uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(), errRspObj.toString(), -2);

        }finally {
            // Closing returns the connection to the pool. The body has already been read into
            // nheResponse by then.
            if (response != null){
                try {
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return nheResponse;
    }

    /**
     * Returns the Call so the caller can cancel it, or null when conversion fails; in that case
     * the listener first gets SDKError -1 "Params error". Transport failures reach the listener's
     * onError with code 283504 and the error JSON as message, while any HTTP response reaches
     * onResult.
     */
    @Override
    public Call performAsync(final NHERequest request, final SDKOnResultListener listener) {
        final NHEResponse nheResponse = new NHEResponse();
        Request okRequest = null;
        String errorMsg = "";
        try{
            okRequest = convertToRequest(request);
        }catch (RuntimeException e){
            errorMsg = e.getMessage();
            Logger2.e(TAG, String.format("perform async, convert to request error = %s, request path = %s", e.getMessage(), request.path));
        }
        if (okRequest == null){
            Logger2.e(TAG, "perform async, okRequest is null");
            throwSDKError(request.isMainThread(), listener, -1, "Params error", null);
            JSONObject errRspObj = new JSONObject();
            try {
                errRspObj.put("msg", String.format("request is null, request error = %s", errorMsg));
                errRspObj.put("failmsg", String.format("request is null, request error = %s", errorMsg));
                errRspObj.put("failflag", -1);
                errRspObj.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(), errRspObj.toString(), -3);
            return null;
        }
        // enqueue returns at once; both callbacks run on an OkHttp dispatcher thread.
        Call call = mOKHttpClient.newCall(okRequest);
        final long start = System.currentTimeMillis();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger2.w(TAG, String.format("perform async error: %s\nheader = \n%s\nrequest = \n%s", e.toString(), LogFilterUtil.filter(call.request().headers()), request));

                // Same pool eviction as in perform, so the next call reconnects and resolves the
                // host again.
                if (e instanceof SocketTimeoutException) {
                    getOkHttpClient(NHEHttpClient.this).connectionPool().evictAll();
                }

                if (e instanceof UnknownHostException) {
                    getOkHttpClient(NHEHttpClient.this).connectionPool().evictAll();
                }

                JSONObject errRspObj = new JSONObject();
                try {
                    errRspObj.put("msg", e.getMessage());
                    errRspObj.put("failmsg", e.getMessage());
                    errRspObj.put("failflag", -1);
                    errRspObj.put("code", -1);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                reportRspTraceLog(NHEHttpClient.this, request.getTraceId(), -1, -1, e.getMessage());
                reportHttpLog(NHEHttpClient.this, request.getDomain() + request.getPath(), request.getLogData(), errRspObj.toString(), -1);

                // The error JSON is passed as the SDKError message, delivered on the main thread
                // when the request asks for it.
                reportSdkError(NHEHttpClient.this, request.isMainThread(), listener, 283504, errRspObj.toString(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An IOException thrown here is passed to onFailure, so the listener still hears of it.
                try {
                    processResponseUnchecked(NHEHttpClient.this, request, response, nheResponse);
                } catch (Exception e) {
                    // Exceptions that are not IOException are rethrown unchanged after the finally
                    // block closes the response.
                    if (e instanceof IOException) {
                        onFailure(call, (IOException) e);
                        return;
                    }
                    throw e;
                } finally {
                    // The finally block releases the connection even when processing throws; the
                    // body has already been read by then.
                    if (response != null){
                        response.close();
                    }
                }
                if (response != null){
                    Logger2.d(TAG, String.format("[%sms]perform async: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s", System.currentTimeMillis() - start, LogFilterUtil.filter(call.request().headers()), request, nheResponse));
                }else{
                    Logger2.d(TAG, String.format("[%sms]perform async，response is null\nheader = \n%s\nrequest = \n%s", System.currentTimeMillis() - start, LogFilterUtil.filter(call.request().headers()), request));
                }

                // The listener receives the body for status 400 and below, or the failure JSON for
                // 401 and above. HTTP errors therefore arrive through onResult, not onError.
                if (listener != null){
                    if (request.isMainThread()){
                        postToUiThread(NHEHttpClient.this, new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(nheResponse.getMessage());
                            }
                        });
                    }else{
                        listener.onResult(nheResponse.getMessage());
                    }
                }
            }
        });
        return call;
    }

    /**
     * Sends the file with PUT to an absolute URL on a new default OkHttpClient, without this
     * instance's pinning, DNS selector or timeouts. Only status 200 reaches onResult(200); any
     * other status, such as 201 or 204, reaches onError with the status code and reason phrase. A
     * missing file is reported synchronously before any request is made.
     */
    public void upload(String url, File file, String contentType, final SDKOnResultListener listener) {
        if (file != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(contentType)){
            if (!file.exists()){
                listener.onError(new NHEError(-1, "file not exist"));
                return;
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), file);
            Request request = new Request.Builder()
                    .url(url)
                    .put(requestBody)
                    .build();
            OkHttpClient httpClient = new OkHttpClient.Builder().build();
            Call call = httpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (listener != null){
                        listener.onError(new NHEError(-1, e.getMessage()));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Status code and message stay readable after close, because closing only
                    // releases the body.
                    response.close();
                    if (response.code() == 200){
                        if (listener != null){
                            listener.onResult(200);
                        }
                    }else{
                        if (listener != null){
                            listener.onError(new NHEError(response.code(), response.message()));
                        }
                    }
                }
            });
        }else{
            listener.onError(new NHEError(-1, "url or file or contentType is null"));
        }
    }

    /**
     * 供回调内部访问
     * @return okhttpClient的实例
     */
    static OkHttpClient getOkHttpClient(NHEHttpClient client){
        return client.mOKHttpClient;
    }

    /**
     * 供回调内部访问，IOException不经声明原样抛出
     * @param httpClient 实例
     * @param request 请求
     * @param response 响应
     * @param nheResponse 响应结果
     */
    static void processResponseUnchecked(NHEHttpClient httpClient, NHERequest request, Response response, NHEResponse nheResponse){
        // The IOException is rethrown unchanged without a throws clause, so the catch in
        // onResponse can still route it to onFailure.
        try {
            httpClient.processResponse(request, response, nheResponse);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 供回调内部访问
     * @param runnable runnable
     */
    static void postToUiThread(NHEHttpClient call, Runnable runnable){
        // Posts to the instance's main-thread handler, so the runnable runs later on the UI
        // thread.
        call.runOnUiThread(runnable);
    }

    /**
     * 供回调内部访问
     * @param client 实例
     * @param isMainRun 是否在主线程上抛异常
     * @param listener 回调
     * @param sdkError code
     * @param body 消息体
     * @param th 异常
     */
    static void reportSdkError(NHEHttpClient client, boolean isMainRun, OnResultListener listener, int sdkError, String body, Throwable th){
        // Passes straight to throwSDKError, so a null listener is skipped and main-thread delivery
        // is posted.
        client.throwSDKError(isMainRun, listener, sdkError, body, th);
    }

    /**
     * 供回调内部访问
     * @param client 实例
     * @param url 地址
     * @param bodyData 请求数据
     * @param rsp 响应数据
     * @param sdkError 错误码
     */
    static void reportHttpLog(NHEHttpClient client, String url, String bodyData, String rsp, int sdkError){
        client.uploadHttpLog(url, bodyData, rsp, sdkError);
    }

    /**
     * 供回调内部访问
     * @param client 实例
     * @param traceId 请求id
     * @param code 错误码
     * @param subCode 子错误码
     * @param msg 错误信息
     */
    static void reportRspTraceLog(NHEHttpClient client, String traceId, int code, int subCode, String msg){
        client.uploadRspTraceLog(traceId, code, subCode, msg);
    }

    /**
     * 不经声明地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    /**
     * Base64 SHA-256 key hashes passed, in this order, to every pinned host.
     */
    private static final String pk1 = "sha256/foc2jt5NdZd61HnxUGRhOC9S/HK1miH3VTKaDSX8VNU=";
    private static final String pk2 = "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=";
    private static final String pk3 = "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=";
    private static final String pk4 = "sha256/20XvJ6cotacz3rc4iHDfbotbdAxqF4A8BKQz+m1tWpk=";

}
