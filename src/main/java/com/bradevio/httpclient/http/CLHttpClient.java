/*
 * Wraps one OkHttpClient that turns CLRequest objects into signed OkHttp requests and fills
 * CLResponse objects from the replies. The constructor chooses a plain or a secure client. Both
 * share TLS 1.2 plus cleartext specs, a DnsSelector and a chain of interceptors; the secure one
 * adds token refresh and may be limited to HTTP/1.1. perform runs a call on the calling thread,
 * while performAsync enqueues it with an AsyncCallback that calls back into handleResponse,
 * notifyFailure, traceResponse, reportEvent and postToMainThread. Transport and HTTP errors become
 * a JSON message in the CLResponse, a trace entry, a reported event and a call to each registered
 * failure listener.
 */
package com.bradevio.httpclient.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bradevio.httpclient.CLOnFailureCallback;
import com.bradevio.v4.httpclient.CheckDomainValidInterceptor;
import com.bradevio.v4.httpclient.FullLinkInterceptor;
import com.bradevio.v4.httpclient.RefreshTokenCallback;
import com.bradevio.v4.httpclient.RefreshTokenInterceptor;
import com.bradevio.v4.httpclient.RequestBodyEncryptInterceptor;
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
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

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

public class CLHttpClient implements IBaseHttpClient {
    private static final String TAG = "NHEHttpClient";
    /**
     * Header that carries the request id; buildRequest generates the id when the CLRequest has
     * none.
     */
    private static String TRACE_ID_HEADER = "msgTraceId";
    /**
     * Built once by the constructor and used by both call paths and by AsyncCallback. Its
     * connection pool is cleared after timeouts and unknown hosts.
     */
    OkHttpClient client;
    /**
     * Bound to the main Looper, so runnables posted through postToMainThread run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds no nulls and no duplicates, because addOnFailureCallback rejects both. Public only so
     * CLHttpClientManager can hand the list to the client it builds for a new domain.
     */
    public List<CLOnFailureCallback> failureCallbacks = new ArrayList<>();
    /**
     * Handed to each DnsSelector that the client builders create.
     */
    private Context context;

    /**
     * Reads the platform trust store by initialising the default factory with a null KeyStore. The
     * first manager returned must be an X509TrustManager; otherwise an IllegalStateException
     * listing the array contents is thrown.
     */
    private static X509TrustManager getDefaultTrustManager()
            throws NoSuchAlgorithmException, KeyStoreException {
        // Extract the default X.509 trust manager from Android
        TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers == null || trustManagers.length < 1 ||
                !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    /**
     * Each client's pool keeps at most 20 idle connections, each for up to 5 minutes.
     */
    private static final int MAX_IDLE_CONNECTIONS = 20;



    /**
     * 自定义builder接口
     */
    private OkHttpClient.Builder customizeBuilder(OkHttpClient.Builder builder) {
        // nothing to do
        return builder;
    }

    /**
     * 创建非鉴权的HttpClient
     */
    private OkHttpClient createPlainClient(DnsSelector.Mode mode) {
        // Specs are tried as listed: TLS 1.2 for https URLs, then CLEARTEXT, so plain http URLs
        // are also allowed. Application interceptors run in the order added, so
        // FullLinkInterceptor and CheckDomainValidInterceptor see the request before
        // RequestBodyEncryptInterceptor.
        ConnectionSpec connectionSpec;
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        ConnectionPool pool = new ConnectionPool(MAX_IDLE_CONNECTIONS, 5, TimeUnit.MINUTES);
        pool.evictAll();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20,
                              TimeUnit.SECONDS)
                .connectionPool(pool);
        connectionSpec = ConnectionSpec.CLEARTEXT;
        builder.connectionSpecs(Arrays.asList(spec, connectionSpec));
        builder.dns(new DnsSelector(context, mode));
        builder.addInterceptor(new FullLinkInterceptor());
        builder.addInterceptor(new CheckDomainValidInterceptor());
        builder.addInterceptor(new RequestBodyEncryptInterceptor());
        builder = customizeBuilder(builder);
        return builder.build();
    }

    /**
     * 创建鉴权的HttpClient
     */
    private OkHttpClient createSecureClient(List<String> domains, DnsSelector.Mode mode, String version, RefreshTokenCallback refreshTokenCallback) {
        // Within this method, domains only feeds this log line, which prints -1 when the list is
        // null.
        CLLog.d(TAG, "create secure client with domain size:" + (domains == null ? -1 : domains.size()));
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();
        ConnectionSpec connectionSpec;

        ConnectionPool pool = new ConnectionPool(MAX_IDLE_CONNECTIONS, 5, TimeUnit.MINUTES);
        pool.evictAll();
        // Uses the same timeouts, pool and specs as the plain client. The differences are
        // RefreshTokenInterceptor, placed before RequestBodyEncryptInterceptor so it runs ahead of
        // it, and the protocol limit below.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20,
                              TimeUnit.SECONDS)
                .connectionPool(pool);
        connectionSpec = ConnectionSpec.CLEARTEXT;
        builder.connectionSpecs(Arrays.asList(spec, connectionSpec));
        builder.dns(new DnsSelector(context, mode));
        builder.addInterceptor(new FullLinkInterceptor());
        builder.addInterceptor(new CheckDomainValidInterceptor());
        builder.addInterceptor(new RefreshTokenInterceptor(refreshTokenCallback));
        builder.addInterceptor(new RequestBodyEncryptInterceptor());
        // Only the exact string HTTP_2, the enum name, keeps OkHttp's default protocol list. Any
        // other value, including null or "h2", limits the client to HTTP/1.1.
        if (!TextUtils.equals(Protocol.HTTP_2.name(), version)) {
            builder.protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1)));
        }
        builder = customizeBuilder(builder);

        return builder.build();
    }

    /**
     * Maps a CLRequest to an OkHttp Request in layers, where each later post, put, delete or get
     * replaces the method and body set earlier. A non-null type selects a JSON body from
     * getBodyData for PUT, DELETE or POST and adds the signing headers; a null type starts as a
     * form-urlencoded POST of getData. An upload file or form data can then override the body.
     * RuntimeExceptions raised here, such as one from an unparsable URL, are caught by perform and
     * performAsync.
     */
    private Request buildRequest(CLRequest aliRequest) {
        Request.Builder requestBuilder = new Request.Builder();
        MultipartBody.Builder multiBuilder =
                new MultipartBody.Builder().setType(MultipartBody.FORM);
        FormBody.Builder formBodyBuilder = new FormBody.Builder();

        requestBuilder.url(aliRequest.getDomain() + aliRequest.getPath());


        // Types other than PUT, DELETE and POST, such as GET, keep the builder's default GET with
        // no body at this point.
        if (aliRequest.getType() != null) {
            if(RestfulType.PUT.equals(aliRequest.getType())) {
                String reqJson = aliRequest.getBodyData();
                RequestBody postParaBody =
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                reqJson);
                requestBuilder.put(postParaBody);
            }else if(RestfulType.DELETE.equals(aliRequest.getType())) {
                String reqJson = aliRequest.getBodyData();
                RequestBody postParaBody =
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                reqJson);
                requestBuilder.delete(postParaBody);
            }else if(RestfulType.POST.equals(aliRequest.getType())) {
                String reqJson = aliRequest.getBodyData();
                RequestBody postParaBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                reqJson);
                requestBuilder.post(postParaBody);
            }
        } else {
            String reqJson = aliRequest.getData();
            RequestBody postParaBody =
                    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset" +
                                    "=utf-8")
                            ,
                            reqJson);
            requestBuilder.post(postParaBody);
        }

        //set UA
        if(!TextUtils.isEmpty(aliRequest.getUserAgent())) {
            requestBuilder.addHeader("User-Agent", aliRequest.getUserAgent());
        }

        if(!TextUtils.isEmpty(aliRequest.getFlowInfo())) {
            requestBuilder.addHeader("FLOWINFO", aliRequest.getFlowInfo());
        }

        // Signing headers are added only for typed requests. Accept-Time is the current epoch
        // milliseconds, and the same time string goes into the signature.
        if(aliRequest.getType() != null) {

            if (!TextUtils.isEmpty(aliRequest.getProductKey())) {
                requestBuilder.addHeader("Accept-AccessKey",
                        aliRequest.getProductKey());
            }

            if (!TextUtils.isEmpty(aliRequest.getToken())) {
                requestBuilder.addHeader("token", aliRequest.getToken());
            }

            long now = System.currentTimeMillis();
            requestBuilder.addHeader("Accept-Time", String.valueOf(now));
            String nonce = "";
            // For external domains the nonce is a random UUID with its hyphens removed (32 hex
            // characters), sent as Accept-Nonce and included in the signature. For other domains
            // no nonce header is sent and nonce stays empty in the signature.
            if (DomainFilter.isExternalDomain(aliRequest.domain)) {
                nonce = UUID.randomUUID().toString().replaceAll("-", "");
                requestBuilder.addHeader("Accept-Nonce", nonce);
            }

            // The signature is computed from product key, time, path, secret, body data and nonce,
            // in that argument order.
            requestBuilder.addHeader("Accept-Sign",
                    SHAUtils.generateSign(aliRequest.getProductKey(), String.valueOf(now), aliRequest.getPath(), aliRequest.getSecret(), aliRequest.getBodyData(), nonce));
        }

        // 添加远程trace日志
        try {
            // The trace context header is JSON with t for the trace id, s empty and i for the
            // ignore flag. The trace id is also stored on the request so traceResponse can later
            // tag the reply with it.
            JSONObject uMdcCtx = new JSONObject();
            TraceResult traceResult = Oper.getInstance().getTraceInfoProxy();
            uMdcCtx.put("t", traceResult.getTraceId());
            uMdcCtx.put("s", "");
            uMdcCtx.put("i", traceResult.isIgnore());
            aliRequest.setTraceId(traceResult.getTraceId());
            requestBuilder.addHeader("U-mdc-ctx", uMdcCtx.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A missing request id is generated and written back to the request, so logs that print
        // the request show the same id as the header.
        String reqId = aliRequest.getReqId();
        if (TextUtils.isEmpty(reqId)) {
            reqId = ProtoLogManager.generateRequestId();
            aliRequest.setReqId(reqId);
        }
        requestBuilder.addHeader(TRACE_ID_HEADER, reqId);

        // A file upload needs both a file and a non-empty field name. The file goes as a
        // text/plain part followed by any form fields, and the multipart body is always sent as
        // POST.
        RequestBody fileBody = null;
        if (aliRequest.getUploadFile() != null
                && !TextUtils.isEmpty(aliRequest.getUploadFileKey())) {
            File file = aliRequest.getUploadFile();
            fileBody = RequestBody.create(MediaType.parse("text/plain"), file);
            multiBuilder.addFormDataPart(aliRequest.getUploadFileKey(), file.getName(), fileBody);
            if (aliRequest.getFormData() != null) {
                for (Map.Entry<String, String> entry : aliRequest.getFormData().entrySet()) {
                    multiBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            requestBuilder.post(multiBuilder.build());
        } else if (TextUtils.isEmpty(aliRequest.getData())
                && aliRequest.getFormData() != null) {
            HashMap<String, String> formData = aliRequest.getFormData();
            for (Map.Entry<String, String> entry : formData.entrySet()) {
                formBodyBuilder.add(entry.getKey(), entry.getValue());
            }
            if (aliRequest.getType() != null) {
                if(RestfulType.GET.equals(aliRequest.getType())) {
                    requestBuilder.url(aliRequest.getDomain() + aliRequest.getPath());
                    HttpUrl.Builder httpBuilder = HttpUrl.parse(aliRequest.getDomain() + aliRequest.getPath()).newBuilder();
                    for (Map.Entry<String, String> entry : formData.entrySet()) {
                        httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                    requestBuilder.url(httpBuilder.build());
                    requestBuilder.get();
                }
            } else {
                RequestBody formBody = formBodyBuilder.build();
                requestBuilder.post(formBody);
            }
        }
        return requestBuilder.build();
    }

    /**
     * Calls each registered listener in list order on the calling thread, which for async calls is
     * OkHttp's callback thread.
     */
    void notifyFailure(int code, String message){
        if(failureCallbacks.size() > 0){
            for(CLOnFailureCallback callback: failureCallbacks){
                callback.onFailure(code, message);
            }
        }
    }

    /**
     * Fills clResponse from a received response and leaves closing the response to the caller.
     * Statuses of 401 and above are failures: the message becomes JSON with failflag and code both
     * set to the status (500 for a 500 reply). That status is then traced, reported, logged and
     * sent to the listeners. Any lower status, including 400, stores the body text as the message,
     * and an IOException while reading it propagates to the caller.
     */
    final void handleResponse(CLRequest aliRequest, Response response, CLResponse clResponse) throws IOException {
        if (response != null) {
            clResponse.setSdkCode(0);
            final int code = response.code();
            String message = response.message();
            clResponse.setCode(code);
            if (code >= 401) {
                JSONObject errJson = new JSONObject();
                try {
                    errJson.put("failflag", code);
                    errJson.put("code", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 请求失败
                clResponse.setMessage(errJson.toString());
                //trace日子上报http返回值
                traceResponse(aliRequest.getTraceId(), code, code, message);
                reportEvent(aliRequest.getDomain() + aliRequest.getPath(), aliRequest.getLogData(),
                        errJson.toString(), code);
                CLLog.w(TAG, String.format("perform async failure, code : %s, request: %s",
                        code, aliRequest.toString()));
                notifyFailure(code, message);
            } else if(response.body() != null) {
                clResponse.setMessage(response.body().string());
            }
        }
    }

    /**
     * Queues the runnable to run later on the main thread and returns immediately.
     */
    void postToMainThread(Runnable runnable){
        mainHandler.post(runnable);
    }

    /**
     * Sends one rsp trace entry keyed by the trace id that buildRequest stored; businessCode goes
     * to code and code goes to rspCode. HTTP failures pass the status for both, and transport
     * failures pass -1 for both.
     */
    void traceResponse(String traceId, int code, int businessCode, String reason) {
        try {
            JSONObject params = new JSONObject();
            params.put("type", "rsp");
            params.put("code", businessCode);
            params.put("rspCode", code);
            params.put("msg", reason);

            VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_HTTP,
                    traceId, params.toString());
        }catch(JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * The request and response strings are parsed as JSON objects through GsonUtils before being
     * attached. The code field tells outcomes apart: the HTTP status for error replies, -1 for
     * async transport errors, -2 for sync ones and -3 when no request could be built.
     */
    void reportEvent(String url, String request, String response, int code){
        VIoTAPIReqMsg eventMsg = (VIoTAPIReqMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_HTTP);
        eventMsg.setUrl(url);
        eventMsg.setBody(GsonUtils.fromJson(request, JsonObject.class));
        eventMsg.setRes(GsonUtils.fromJson(response, JsonObject.class));
        eventMsg.setCode(code);
        eventMsg.setEndTm(System.currentTimeMillis());
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, eventMsg, "");
    }


    /**
     * secure selects the client with token refresh; domains, version and refreshTokenCallback
     * matter only for that one. Exceptions while building are logged and not rethrown. The
     * per-host limit of 10 caps concurrent enqueued calls to one host, and further calls wait in
     * the dispatcher queue.
     */
    public CLHttpClient(Context context, List<String> domains, boolean secure, DnsSelector.Mode mode, String version, RefreshTokenCallback refreshTokenCallback){
        try {
            this.context = context;
            client = secure ? createSecureClient(domains, mode, version, refreshTokenCallback) :
                    createPlainClient(mode);
            client.dispatcher().setMaxRequestsPerHost(10);
        }catch(Exception e){
            CLLog.e(TAG, "create CLHttpClient error " + e.getMessage());
        }
    }

    /**
     * Duplicates are found with equals through contains, so two listeners that compare equal count
     * as one.
     */
    public void addOnFailureCallback(CLOnFailureCallback callback){
        if(callback == null){
            CLLog.e(TAG, "callback is null");
            return;
        }
        if(failureCallbacks.contains(callback)){
           CLLog.w(TAG, "callback is already added");
           return;
        }
        failureCallbacks.add(callback);
    }

    /**
     * Removes one registration; a null or unregistered listener is only logged.
     */
    public void removeOnFailureCallback(CLOnFailureCallback callback){
        if(callback == null){
            CLLog.e(TAG, "callback is null");
            return;
        }
        if(failureCallbacks.contains(callback)){
            failureCallbacks.remove(callback);
        }else{
            CLLog.e(TAG, "callback is not added");
        }
    }


    /**
     * Runs the call on the calling thread and blocks until the reply or an error arrives. If
     * buildRequest fails, the CLResponse is returned without any field set here and only a -3
     * event is reported; listeners are not notified.
     */
    @Override
    public CLResponse perform(CLRequest aliRequest) {
        CLResponse clResponse = new CLResponse();
        Request request = null;
        String rMessage = "";
        Response response = null;
        try {
            request = buildRequest(aliRequest);
        } catch (RuntimeException e) {
            rMessage = e.getMessage();
            CLLog.e(TAG,
                    String.format("perform sync, convert to request error = %s, request path = %s" +
                            "",
                            e.getMessage(), aliRequest.path));
        }
        if (request == null) {
            CLLog.e(TAG, "perform sync, okRequest is null");
            JSONObject errObject = new JSONObject();
            try {
                String errMsg = String.format("request is null, request error = %s", rMessage);
                errObject.put("msg",errMsg);
                errObject.put("failmsg", errMsg);
                errObject.put("failflag", -1);
                errObject.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportEvent(aliRequest.getDomain() + aliRequest.getPath(), aliRequest.getLogData(),
                    errObject.toString(), -3);
            return clResponse;
        }
        // handleResponse runs inside this try, so an IOException while reading the body is handled
        // like a transport error.
        try {
            long s = System.currentTimeMillis();
            response = client.newCall(request).execute();
            handleResponse(aliRequest, response, clResponse);
            CLLog.d(TAG,
                    response != null ? String.format("[%sms]perform sync: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s",
                            System.currentTimeMillis() - s, LogFilterUtil.filter(request.headers()), aliRequest, clResponse) :
                            String.format("[%sms]perform sync，response is null\nheader = \n%s\nrequest = \n%s",
                                    System.currentTimeMillis() - s, LogFilterUtil.filter(request.headers()), aliRequest));
        } catch (Exception e) {
            // Any exception, not only an IOException, builds the same -1 error JSON as
            // AsyncCallback.onFailure. The event is reported with -2 to mark the sync path.
            CLLog.e(TAG,
                    String.format("perform sync error，exception: %s，request = \n%s",
                            e.getMessage(), aliRequest));
            if (e instanceof SocketTimeoutException) {
                client.connectionPool().evictAll();
            }
            if (e instanceof UnknownHostException) {
                client.connectionPool().evictAll();
            }
            JSONObject errJson = new JSONObject();
            try {
                errJson.put("msg", e.getMessage());
                errJson.put("failmsg", e.getMessage());
                errJson.put("failflag", -1);
                errJson.put("code", -1);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            clResponse.setSdkCode(0);
            clResponse.setMessage(errJson.toString());
            notifyFailure(-1, e.getMessage());
            traceResponse(aliRequest.getTraceId(), -1, -1, e.getMessage());
            reportEvent(aliRequest.getDomain() + aliRequest.getPath(), aliRequest.getLogData(),
                    errJson.toString(), -2);
        } finally {
            // The response is closed here on every path, including after handleResponse has read
            // the body.
            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return clResponse;
    }

    /**
     * Builds the request on the calling thread, then enqueues it; the AsyncCallback owns
     * clResponse and fills and delivers it later. When buildRequest fails, the callback gets the
     * untouched clResponse, posted to the main thread if the request asks for it. A -3 event is
     * reported after that.
     */
    @Override
    public void performAsync(CLRequest aliRequest, final InnerCallback callback) {
        final CLResponse clResponse = new CLResponse();

        Request request = null;
        String rMessage = "";
        try {
            request = buildRequest(aliRequest);
        } catch (RuntimeException e) {
            rMessage = e.getMessage();
            CLLog.e(TAG,
                    String.format("perform async, convert to request error = %s, request path = " +
                            "%s", e.getMessage(), aliRequest.path));
        }
        if (request == null) {
            CLLog.e(TAG, "perform async, okRequest is null");
            if(callback != null){
                if (aliRequest.isMainThread()) {
                    postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(clResponse);
                        }
                    });
                } else {
                    callback.onResponse(clResponse);
                }
            }
            JSONObject errObject = new JSONObject();
            try {
                String errMsg = String.format("request is null, request error = %s", rMessage);
                errObject.put("msg",errMsg);
                errObject.put("failmsg", errMsg);
                errObject.put("failflag", -1);
                errObject.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportEvent(aliRequest.getDomain() + aliRequest.getPath(), aliRequest.getLogData(),
                    errObject.toString(), -3);
            return;
        }

        // OkHttp invokes the AsyncCallback on its own threads, and the callback decides whether to
        // hand off to the main thread.
        client.newCall(request).enqueue(new AsyncCallback(this, aliRequest, clResponse,
                callback));
    }
}
