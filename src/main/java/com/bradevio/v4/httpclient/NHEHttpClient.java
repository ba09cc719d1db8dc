/*
 * Sends signed POST requests over OkHttp, either blocking the caller or queued with a listener,
 * and uploads files with PUT. convertToRequest turns an NHERequest into an OkHttp Request with
 * headers, a signature, a trace context and a request id. perform and performAsync run that
 * request on the client picked at construction, then processResponse copies the status and body or
 * error JSON into an NHEResponse. Failures become JSON messages with failflag and code -1 and
 * reach listeners through throwSDKError, on the main thread when the request asks for it. Each
 * failure is also reported with uploadHttpLog and uploadRspTraceLog, and upload uses a separate
 * client with default settings.
 */
package com.bradevio.v4.httpclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bradevio.httpclient.CLOnFailureCallback;
import com.bradevio.httpclient.http.DnsSelector;
import com.zallenex.mdc.filter.imp.Oper;
import com.zallenex.mdc.filter.imp.TraceResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.LogFilterUtil;
import com.v2.nhe.common.utils.SHAUtils;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.model.VIoTAPIReqMsg;

import app.dns.DomainFilter;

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
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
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

public class NHEHttpClient implements IBaseHttpClient {
    /**
     * Serves both as the connect, read and write timeout in seconds and as the idle-connection
     * limit of each pool, giving 20 seconds per timeout and 20 idle connections.
     */
    private static final int MAX_TIMEOUT = 20;

    private static final String TAG = "NHEHttpClient";

    /**
     * Header name for the request id that convertToRequest adds near its end.
     */
    private static String REQ_ID_KEY = "msgTraceId";

    // okhttp实例
    private OkHttpClient mOKHttpClient;
    /**
     * Client with OkHttp defaults used only by upload, so it gets none of the interceptors, DNS
     * selector or connection specs set up below.
     */
    private final OkHttpClient mUploadClient = new OkHttpClient.Builder().build();
    private Context mContext;
    /**
     * Bound to the main looper, so runnables posted through runOnUiThread run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private List<CLOnFailureCallback> mOnFailureCallbacks = new ArrayList<>();

    /**
     * Picks the secure or the insecure builder from the secure flag and raises the per-host
     * concurrency limit to 10 requests. An exception while building is only logged, and
     * mOKHttpClient then stays null for later calls.
     */
    public NHEHttpClient(Context context, List<String> domains, boolean secure, DnsSelector.Mode mode, String alpn, RefreshTokenCallback callback) {
        try {
            this.mContext = context;
            mOKHttpClient = secure ? getSecureClient(domains, mode, alpn, callback) : getInsecureClient(mode);
            // 设置单个服务器最大并发访问数
            mOKHttpClient.dispatcher().setMaxRequestsPerHost(10);
        } catch (Exception e) {
            CLLog.e(TAG, "create HttpClient error " + e.getMessage());
        }
    }

    /**
     * 构建请求
     */
    private Request convertToRequest(final NHERequest request) {
        // The multipart and form builders are created up front but used only when the request
        // carries a file, or form data without JSON.
        Request.Builder builder = new Request.Builder();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        FormBody.Builder kvBuilder = new FormBody.Builder();

        builder.url(request.getDomain() + request.getPath());
        MediaType body = MediaType.parse("application/json; charset=utf-8");
        // The JSON body is set first and is replaced by a later builder.post call when a file or
        // form data applies. The signature below is still computed from getBodyData, not from the
        // body finally attached.
        builder.post(RequestBody.create(body, request.getBodyData()));

        String uaString = request.getUserAgent();
        if (!TextUtils.isEmpty(uaString)) {
            builder.addHeader("User-Agent", uaString);
        }

        String flowInfo = request.getFlowInfo();
        if (!TextUtils.isEmpty(flowInfo)) {
            builder.addHeader("FLOWINFO", flowInfo);
        }

        // 添加版本
        builder.addHeader("Request-Version", String.valueOf(request.getRequestVersion()));

        // 额外的自定义header
        Map<String, String> headers = request.getHeaderExtra();
        // Extra headers are added rather than set, so a key that matches a header added earlier
        // produces two values for that name.
        if (headers != null) {
            for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
                builder.addHeader(headerEntry.getKey(), headerEntry.getValue());
            }
        }

        // 当前时间
        long time = System.currentTimeMillis();
        // The same timestamp feeds Accept-Time and the signature below, so both must come from
        // this single read of the clock.
        builder.addHeader("Accept-Time", String.valueOf(time));

        String productKey;
        if (!TextUtils.isEmpty(productKey = request.getProductKey())) {
            builder.addHeader("Accept-AccessKey", productKey);
        }

        String shareid;
        if (!TextUtils.isEmpty(shareid = request.getShareId())) {
            builder.addHeader("shareId", shareid);
        }

        String token;
        if (!TextUtils.isEmpty(token = request.getToken())) {
            builder.addHeader("userToken", token);
        }

        String nonce = "";
        // Only domains that DomainFilter reports as external get a nonce, a random UUID with its
        // four dashes removed, plus an Accept-Nonce header. For other domains no header is sent
        // and the signature is computed with an empty nonce.
        if (DomainFilter.isExternalDomain(request.domain)) {
            nonce = UUID.randomUUID().toString().replaceAll("-", "");
            builder.addHeader("Accept-Nonce", nonce);
        }

        // 计算签名
        String signature = SHAUtils.generateSign(request.getProductKey(), String.valueOf(time), request.getPath(), request.getSecret(), request.getBodyData(), nonce);
        // The signature covers product key, timestamp, path, secret, body data and nonce, all read
        // from the NHERequest.
        builder.addHeader("Accept-Sign", signature);

        try {
            JSONObject jo = new JSONObject();
            // The trace id is stored on the request so uploadRspTraceLog can tag later response
            // logs with it. If a put throws, setTraceId is skipped and no U-mdc-ctx header is
            // added.
            TraceResult traceResult = Oper.getInstance().getTraceInfoProxy();
            jo.put("t", traceResult.getTraceId());
            jo.put("s", "");
            jo.put("i", traceResult.isIgnore());

            request.setTraceId(traceResult.getTraceId());
            builder.addHeader("U-mdc-ctx", jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String reqId = request.getReqId();
        // An id is generated only when none is set and is written back to the request, so building
        // the same NHERequest again reuses it.
        if (TextUtils.isEmpty(reqId)) {
            reqId = ProtoLogManager.generateRequestId();
            request.setReqId(reqId);
        }
        builder.addHeader(REQ_ID_KEY, reqId);

        //文件数据
        if (request.getUploadFile() != null && !TextUtils.isEmpty(request.getUploadFileKey())) {

            File file = request.getUploadFile();

            // The file part uses the upload key as field name and the file name as filename,
            // always with text/plain as its media type. Form entries follow as extra text parts.
            multipartBuilder.addFormDataPart(request.getUploadFileKey(),
                file.getName(), RequestBody.create(MediaType.parse("text/plain"), file));

            //表单数据
            if (request.getFormData() != null) {
                Set<Map.Entry<String, String>> formdatas = request.getFormData().entrySet();
                for (Map.Entry<String, String> formData : formdatas) {
                    multipartBuilder.addFormDataPart(formData.getKey(), formData.getValue());
                }
            }
            RequestBody multibody = multipartBuilder.build();
            // Replaces the JSON body set earlier, so a file upload never also sends the JSON body.
            builder.post(multibody);
        }

        // 没有JSON数据且FORMDATA非空时，formData转换为KV数据
        else if (TextUtils.isEmpty(request.getData()) && request.getFormData() != null) {
            // Reached only without a file part, when getData is empty and form data exists. The
            // map then becomes a URL-encoded form body. When getData is non-empty, form data is
            // ignored and the JSON body stays.
            Set<Map.Entry<String, String>> formdatas = request.getFormData().entrySet();
            for (Map.Entry<String, String> formData : formdatas) {
                kvBuilder.add(formData.getKey(), formData.getValue());
            }
            RequestBody formBody = kvBuilder.build();
            builder.post(formBody);
        }
        Request rq = builder.build();
        return rq;
    }

    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers != null && trustManagers.length >= 1) {
            if (trustManagers[0] instanceof X509TrustManager) {
                return (X509TrustManager) trustManagers[0];
            }
        }
        throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
    }

    /**
     * Builds the client used when secure is false. Unlike getSecureClient it keeps OkHttp's
     * default connection retry, adds no RefreshTokenInterceptor and leaves the protocol list
     * alone.
     */
    private OkHttpClient getInsecureClient(DnsSelector.Mode dnsMode) {
        ConnectionSpec specModern =
            new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build();

        // The pool keeps at most MAX_TIMEOUT (20) idle connections, each for up to 5 minutes.
        ConnectionPool connectionPool = new ConnectionPool(MAX_TIMEOUT, 5, TimeUnit.MINUTES);
        connectionPool.evictAll();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
            .connectionPool(connectionPool);
        // OkHttp runs application interceptors in the order added, so each later one sees the
        // request as left by those before it. CLEARTEXT admits plain http URLs beside TLS 1.2.
        builder = tryToEnableTls12OnPreLollipop(builder.connectionSpecs(Arrays.asList(specModern, ConnectionSpec.CLEARTEXT))
                .dns(new DnsSelector(mContext, dnsMode))
                .addInterceptor(new FullLinkInterceptor()) // 拦截器.用于全链路监测
                .addInterceptor(new CheckDomainValidInterceptor())
                .addInterceptor(new RequestBodyEncryptInterceptor())
        );
        return builder.build();
    }

    /**
     * Builds the client used when secure is true, and callback goes to RefreshTokenInterceptor.
     */
    private OkHttpClient getSecureClient(List<String> domains, DnsSelector.Mode dnsMode, String alpn, RefreshTokenCallback callback) {
        CLLog.d(TAG, "create secure client with domain size:" + (domains == null ? -1 : domains.size()));
        ConnectionSpec specModern =
            new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build();
        ConnectionPool connectionPool = new ConnectionPool(MAX_TIMEOUT, 5, TimeUnit.MINUTES);
        connectionPool.evictAll();
        // With retryOnConnectionFailure(false), a failed connection surfaces as an error to
        // perform or performAsync instead of being retried inside OkHttp.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
            .connectionPool(connectionPool);

        // Same specs, DNS selector and interceptors as the insecure client, with
        // RefreshTokenInterceptor placed just before RequestBodyEncryptInterceptor.
        builder = builder.connectionSpecs(Arrays.asList(specModern, ConnectionSpec.CLEARTEXT))
            .dns(new DnsSelector(mContext, dnsMode))
            .addInterceptor(new FullLinkInterceptor()) // 拦截器.用于全链路监测
            .addInterceptor(new CheckDomainValidInterceptor())
            .addInterceptor(new RefreshTokenInterceptor(callback))
            .addInterceptor(new RequestBodyEncryptInterceptor());
        // Compares against the enum name "HTTP_2". An alpn of null or "h2" does not match, so only
        // HTTP/1.1 is offered; only the exact string "HTTP_2" keeps OkHttp's default protocol
        // list.
        if (!TextUtils.equals(Protocol.HTTP_2.name(), alpn)) {
            builder.protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1)));
        }
        builder = tryToEnableTls12OnPreLollipop(builder);
        return builder.build();
    }

    private OkHttpClient.Builder tryToEnableTls12OnPreLollipop(OkHttpClient.Builder builder){
        return builder;
    }

    private void onFailure(int failResonCode, String err) {
        if (mOnFailureCallbacks.size() > 0) {
            for (CLOnFailureCallback callBack : mOnFailureCallbacks) {
                callBack.onFailure(failResonCode, err);
            }
        }
    }

    /**
     * 处理请求的响应数据
     *
     * @param request:  请求对应信息
     * @param response: okhttp response
     * @param result:   返回数据
     */
    private void processResponse(NHERequest request, Response response, NHEResponse result) throws IOException {
        // A null response leaves result untouched, so the caller sees NHEResponse defaults.
        if (response != null) {
            // sdkCode is 0 whenever a response arrived, HTTP errors included, while the HTTP
            // status goes into code.
            result.setSdkCode(0);
            int responseCode = response.code();
            String msg = response.message();
            result.setCode(responseCode);
            // Status 401 and above replaces the body with a small JSON and never reads the body.
            // For 404 the message becomes {"failflag":404,"code":404}. Statuses below 401,
            // including 400, pass the body text through.
            if (responseCode >= 401) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("failflag", responseCode);
                    jsonObject.put("code", responseCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result.setMessage(jsonObject.toString());
                // The trace log gets the HTTP status as both rspCode and code, and the HTTP log
                // marks this case with -2.
                uploadRspTraceLog(request.getTraceId(), responseCode, responseCode, msg);
                uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(),
                    jsonObject.toString(), -2);
            } else {
                try {
                    if (response.body() != null) {
                        // string() reads and buffers the whole body, which can be done once; the
                        // callers close the response afterwards.
                        result.setMessage(response.body().string());
                    }
                } catch (SocketException e) {
                    // IOExceptions reach the caller, socket ones included. perform turns them into
                    // a -1 failure JSON, and performAsync routes them to its onFailure.
                    throw e;
                }
            }
        }
    }

    private void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 直接抛出 SDK 内部产生的异常；
     *
     * @param isMainThread 是否在主线程回调
     * @param onError   异常回调对象
     * @param errorCode 异常码
     */
    private void throwSDKError(boolean isMainThread, final OnResultListener onError, final int errorCode, final String msg, final Throwable t) {
        // Does nothing for a null listener. On the main-thread path the SDKError is built inside
        // the posted runnable and delivered later on the UI thread. Otherwise it is delivered on
        // the calling thread, which for performAsync is an OkHttp worker thread.
        if (onError != null) {
            if (isMainThread) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SDKError sdkError = new SDKError(errorCode, msg, t);
                        onError.onError(sdkError);
                    }
                });
            } else {
                onError.onError(new SDKError(errorCode, msg, t));
            }
        }
    }

    /**
     * 同步请求,能感知到网络 超时，异常等
     */
    @Override
    public NHEResponse perform(final NHERequest request) {
        // Failures from building or executing the call are written into the result message as JSON
        // instead of being thrown.
        final NHEResponse result = new NHEResponse();
        Request okRequest = null;
        Response response = null;
        String errorMsg = "";
        try {
            okRequest = convertToRequest(request);
        } catch (RuntimeException re) {
            errorMsg = re.getMessage();
            CLLog.e(TAG, String.format("perform sync, convert to request error = %s, request path = %s", re.getMessage(), request.path));
        }

        // Only a RuntimeException from building is caught. The returned result then carries the
        // failure JSON as message. Log code -3 marks a request that could not be built, -2 a
        // failed sync call or an HTTP error, -1 a failed async call.
        if (okRequest == null) {
            // The message carries the build error text under msg and failmsg, with -1 for failflag
            // and code, the same shape as an execution failure.
            CLLog.e(TAG, "perform sync, okRequest is null");
            JSONObject json = new JSONObject();
            try {
                json.put("msg", String.format("request is null, request error = %s", errorMsg));
                json.put("failmsg", String.format("request is null, request error = %s", errorMsg));
                json.put("failflag", -1);
                json.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.setSdkCode(0);
            result.setMessage(json.toString());
            uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(), json.toString(), -3);
            return result;
        }
        try {
            long startTime = System.currentTimeMillis();
            // Blocks the calling thread, with connect, read and write limited to 20 seconds each.
            response = mOKHttpClient.newCall(okRequest).execute();
            processResponse(request, response, result);
            final long endTime = System.currentTimeMillis();
            // Request headers pass through LogFilterUtil.filter before they are logged.
            CLLog.d(TAG, (response != null)
                ? String.format("[%sms]perform sync: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s", (endTime - startTime), LogFilterUtil.filter(okRequest.headers()), request, result)
                : String.format("[%sms]perform sync，response is null\nheader = \n%s\nrequest = \n%s", (endTime - startTime), LogFilterUtil.filter(okRequest.headers()), request));
        } catch (Exception e) {
            CLLog.e(TAG, String.format("perform sync error，exception: %s，request = \n%s", e.getMessage(), request));

            // Evicting the pool closes idle connections, so the next call opens new ones instead
            // of reusing pooled ones.
            if (e instanceof SocketTimeoutException) {
                //Socket timeout and trigger reconnect immediately
                mOKHttpClient.connectionPool().evictAll();
            }
            if (e instanceof UnknownHostException) {
                //Unknown host and trigger reconnect immediately
                mOKHttpClient.connectionPool().evictAll();
            }

            // msg and failmsg carry the exception message, and failflag and code are -1.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msg", e.getMessage());
                jsonObject.put("failmsg", e.getMessage());
                jsonObject.put("failflag", -1);
                jsonObject.put("code", -1);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            result.setSdkCode(0);
            result.setMessage(jsonObject.toString());
            uploadRspTraceLog(request.getTraceId(), -1, -1, e.getMessage());
            uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(),
                jsonObject.toString(), -2);
        } finally {
            // Closing in finally releases the connection whether or not processResponse read the
            // body.
            if (response != null) {
                try {
                    response.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public Call performAsync(final NHERequest request, final SDKOnResultListener listener) {
        // Filled by processResponse inside the callback and read there when the listener is
        // called.
        final NHEResponse result = new NHEResponse();
        Request okRequest = null;
        String errorMsg = "";
        try {
            okRequest = convertToRequest(request);
        } catch (RuntimeException re) {
            errorMsg = re.getMessage();
            CLLog.e(TAG, String.format("perform async, convert to request error = %s, request path = %s", re.getMessage(), request.path));
        }

        // When the request cannot be built, the listener gets SDKError -1 "Params error" and the
        // method returns null instead of a Call. Callers must check for null before cancelling.
        if (okRequest == null) {
            CLLog.e(TAG, "perform async, okRequest is null");
            throwSDKError(request.isMainThread(), listener, -1, "Params error", null);
            JSONObject json = new JSONObject();
            try {
                json.put("msg", String.format("request is null, request error = %s", errorMsg));
                json.put("failmsg", String.format("request is null, request error = %s", errorMsg));
                json.put("failflag", -1);
                json.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(), json.toString(), -3);
            return null;
        }

        // The returned Call lets the caller cancel the request, and both callbacks run on OkHttp's
        // dispatcher threads.
        Call call = mOKHttpClient.newCall(okRequest);
        // Taken after newCall, so the logged duration covers queueing as well as execution.
        final long startTime = System.currentTimeMillis();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                CLLog.w(TAG, String.format("perform async error: %s\nheader = \n%s\nrequest = \n%s", e.toString(),LogFilterUtil.filter(call.request().headers()), request));

                if (e instanceof SocketTimeoutException) {
                    //Socket timeout and trigger reconnect immediately
                    mOKHttpClient.connectionPool().evictAll();
                }
                if (e instanceof UnknownHostException) {
                    //Unknown host and trigger reconnect immediately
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

                uploadRspTraceLog(request.getTraceId(), -1, -1, e.getMessage());
                uploadHttpLog(request.getDomain() + request.getPath(), request.getLogData(), jsonObject.toString(), -1);

                // The listener gets an SDKError with code 283504, the failure JSON as message and
                // the IOException as cause.
                throwSDKError(request.isMainThread(), listener, 283504, jsonObject.toString(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // If processResponse throws, the listener hears of it through onFailure.
                try {
                    processResponse(request, response, result);
                } catch (IOException e) {
                    // The catch body runs before finally, so the response is closed only after
                    // onFailure has returned.
                    onFailure(call, e);
                    return;
                } finally {
                    if (response != null) {
                        response.close();
                    }
                }

                long endTime = System.currentTimeMillis();
                CLLog.d(TAG, (response != null)
                    ? String.format("[%sms]perform async: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s", (endTime - startTime), LogFilterUtil.filter(call.request().headers()), request, result)
                    : String.format("[%sms]perform async，response is null\nheader = \n%s\nrequest = \n%s", (endTime - startTime), LogFilterUtil.filter(call.request().headers()), request));

                // The listener gets the body text, or the failure JSON for status 401 and above.
                // HTTP errors therefore arrive through onResult, not onError.
                if (listener != null) {
                    if (request.isMainThread()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(result.getMessage());
                            }
                        });
                    } else {
                        listener.onResult(result.getMessage());
                    }
                }
            }
        });
        return call;
    }

    /**
     * Sends the file as a raw PUT body with the given content type through mUploadClient, without
     * signing headers or interceptors. Bad arguments and a missing file are reported through
     * onError with code -1 before any call is made.
     */
    public void upload(String url, File file, String contentType, SDKOnResultListener listener) {
        if (file == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(contentType)) {
            listener.onError(new NHEError(-1, "url or file or contentType is null"));
            return;
        }
        if (!file.exists()) {
            listener.onError(new NHEError(-1, "file not exist"));
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse(contentType), file);
        Request request = new Request.Builder().url(url).put(body).build();
        OkHttpClient client = mUploadClient;
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onError(new NHEError(-1, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing first releases the connection; code and message stay readable because
                // they do not come from the body.
                response.close();
                // Only exactly 200 counts as success, so 201 or 204 reach onError with the status
                // and reason phrase.
                if (response.code() == 200) {
                    if (listener != null) {
                        listener.onResult(200);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(new NHEError(response.code(), response.message()));
                    }
                }
            }
        });
    }

    /**
     * Gson parses body and msg into JsonObject, so both are expected to be JSON text. code marks
     * the kind of failure, such as -2 for an HTTP error.
     */
    private void uploadHttpLog(String url, String body, String msg, int code) {
        VIoTAPIReqMsg logEntity = (VIoTAPIReqMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_HTTP);
        logEntity.setUrl(url);
        logEntity.setBody(GsonUtils.fromJson(body, JsonObject.class));
        logEntity.setRes(GsonUtils.fromJson(msg, JsonObject.class));
        logEntity.setCode(code);
        // The end time is taken when this method runs.
        logEntity.setEndTm(System.currentTimeMillis());
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, logEntity, "");
    }

    /**
     * Records a response trace entry under traceId, the id convertToRequest stored on the request.
     * Callers here pass the same value for rspCode and code: the HTTP status, or -1 for a failed
     * call.
     */
    private void uploadRspTraceLog(String traceId, int rspCode, int code, String msg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "rsp");
            jsonObject.put("code", code);
            jsonObject.put("rspCode", rspCode);
            jsonObject.put("msg", msg);
            VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_HTTP, traceId, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
