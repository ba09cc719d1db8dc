/*
 * Turns HttpRequest objects into OkHttp calls, runs them synchronously or asynchronously, and
 * fills an HttpResult from the response. The constructor builds one OkHttpClient per instance.
 * With secure set, that client pins the listed domains to the fixed hash list and restricts TLS to
 * 1.2 while still allowing cleartext; otherwise it uses the platform's default trust and no
 * pinning. Every parsed JSON response body is reduced to a code and an error text, which are
 * passed to each registered FailureCallback. Async results reach the caller's ResponseCallback
 * either on the OkHttp worker thread or on the main looper through mainHandler.
 */
package app.http;

import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;

import allarex.core.AllaRexLog;

import com.v2.nhe.elk.ProtoLogManager;
import com.v3.httpclient.FailureCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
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
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.json.JSONException;
import org.json.JSONObject;

public class ClHttpClient implements HttpExecutor {

    private static final String TAG = "CLHttpClient";

    /**
     * Null when the constructor's build threw. performAsync rebuilds it in that case, but perform
     * and performAsyncGet use it as is; in perform the resulting exception is caught and an
     * unfilled result is returned.
     */
    private OkHttpClient client;

    //理论上每个客户端只对应一个域名列表
    private List domains;

    /**
     * 设置是否为https
     */
    private boolean secure;
    /**
     * 超时配置
     */
    private int timeoutSeconds = 0;

    /**
     * Every non-comma domain passed to createSecureClient is pinned to this whole list. OkHttp
     * accepts a TLS connection to such a host when any certificate in its chain matches any one of
     * these hashes.
     */
    private static final String[] certificatePins = {"sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18="
            , "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E="
            , "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8="
            , "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY="
            , "sha256/uUwZgwDOxcBXrQcntwu+kYFpkiVkOaezL0WYEZ3anJc="
            , "sha256/oC+voZLIy4HLE0FVT5wFtxzKKokLDRKY1oNkfJYe+98="
            , "sha256/ape1HIIZ6T5d7GS61YBs3rD4NVvkfnVwELcCRW4Bqv0="
            , "sha256/Wd8xe/qfTwq3ylFNd3IpaqLHZbh2ZNCLluVzmeNkcpw="
            , "sha256/zrGUEcZQUsdX+UHrgmyWlB5NCNCWx9t+fqPE+ME/GhM="
            , "sha256/SQVGZiOrQXi+kqxcvWWE96HhfydlLVqFr4lQTqI5qqo="
            , "sha256/vPtEqrmtAhAVcGtBIep2HIHJ6IlnWQ9vlK50TciLePs="
            , "sha256/q5hJUnat8eyv8o81xTBIeB5cFxjaucjmelBPT2pRMo8="
            , "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A="
            , "sha256/aCdH+LpiG4fN07wpXtXKvOciocDANj0daLOJKNJ4fx4="
            , "sha256/CLOmM1/OXvSPjw5UOYbAf9GKOxImEp9hhku9W90fHMk="
            , "sha256/fg6tdrtoGdwvVFEahDVPboswe53YIFjqbABPAdndpd8="
            , "sha256/4EoCLOMvTM8sf2BGKHuCijKpCfXnUUR/g/0scfb9gXM="
            , "sha256/rn+WLLnmp9v3uDP7GPqbcaiRdd+UnCMrap73yz3yu/w="
            , "sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc="
            , "sha256/Vfd95BwDeSQo+NUYxVEEIlvkOlWY2SalKK1lPhzOx78="
            , "sha256/QXnt2YHvdHR3tJYmQIr0Paosp6t/nggsEGD4QJZ3Q0g="
            , "sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c="
            , "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA="
            , "sha256/VjLZe/p3W/PJnd6lL8JVNBCGQBZynFLdZSTIqcO0SJ8="
            , "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M="
            , "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI="
            , "sha256/NfU84SZGEeAzQP434ex9TMmGxWE9ynD9BKpEVF8tryg="
            , "sha256/svcpi1K/LDysTd/nLeTWgqxYlXWVmC8rYjAa9ZfGmcU="
            , "sha256/sLVjNUaFYfW7n6EtgBeEpjOlcnBdNPMrZDRF36iwBdE="
            , "sha256/Douxi77vs4G+Ib/BogbTFymEYq0QSFXwSgVCaZcI09Q="
            , "sha256/NIdnza073SiyuN1TUa7DDGjOxc1p0nbfOCfbxPWAZGQ="
            , "sha256/fNZ8JI9p2D/C+bsB3LH3rWejY9BGBDeW0JhMOiMfa7A="
            , "sha256/oyD01TTXvpfBro3QSZc1vIlcMjrdLTiL/M9mLCPX+Zo="
            , "sha256/0cRTd+vc1hjNFlHcLgLCHXUeWqn80bNDH/bs9qMTSPo="
            , "sha256/G/ANXI8TwJTdF+AFBM8IiIUPEv0Gf6H5LA/b9guG4yE="
            , "sha256/K89VOmb1cJAN3TK6bf4ezAbJGC1mLcG2Dh97dnwr3VQ="
            , "sha256/FfFKxFycfaIz00eRZOgTf+Ne4POK6FgYPwhBDqgqxLQ="
            , "sha256/gI1os/q0iEpflxrOfRBVDXqVoWN3Tz7Dav/7IT++THQ="
            , "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I="
            , "sha256/XEGnOrLDXfzXcfb9bj6PrJtGnThsrdpWqVtkbrSMyjQ="
            , "sha256/ElXKvoFS+mTflC96R0F+KflsHOEb+MhOy+KBXMEoCBA="
            , "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4="
            , "sha256/ICGRfpgmOUXIWcQ/HXPLQTkFPEFPoDyjvH7ohhQpjzs="
            , "sha256/U4laDsTile/uB5RImPa06AyOP6MlWzUfPM/ZaDsc1HM="
            , "sha256/1ozsMX9toV8i5CNl4oYFimLnOx9Vhbd+FT6Zdk2ZXe8="
            , "sha256/EdaNNKZpcLyODcCfvD8p5d5s5oaSBHU4CfKAN8Fd+Ls="
            , "sha256/pq6S8C2DqRlMg7l3SUbWe4Sm6TBlJpcgO4SQITj437I="
            , "sha256/OQ9rGVwi9SMUeN4m3kketMeN33/ApqGnhduvCx56+Hg="
            , "sha256/Fdr9O/5LpP4iqnCsTIzQyDh8LVtWnPoVM0e3X3jCVXs="
            , "sha256/yGZsEnjX6C3uQh4LaUmNGJ7/gsxWfqfAu1g9gVeK9Ds="
            , "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
            , "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE="
            , "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k="
            , "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U="
            , "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME="
            , "sha256/58qRu/uxh4gFezqAcERupSkRYBlBAvfcw7mEjGPLnNU="
            , "sha256/I/Lt/z7ekCWanjD0Cvj5EqXls2lOaThEA0H2Bg4BT/o="
            , "sha256/8ca6Zwz8iOTfUpc8rkIPCgid1HQUT+WAbEIAZOFZEik="
            , "sha256/Fe7TOVlLME+M+Ee0dzcdjW/sYfTbKwGvWJ58U7Ncrkw="};



    /**
     * 用于统一处理结果
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A plain list kept in insertion order, so callbacks fire in the order they were added. add
     * and remove compare entries with equals, which keeps each callback in the list at most once.
     */
    private List<FailureCallback> failureCallbacks = new ArrayList<>();

    /**
     * In both builders a timeoutSeconds of zero or less becomes 30 seconds, so passing 0 means 30
     * s for connect, read and write. A build failure is only logged and leaves client null, so
     * construction itself never throws.
     */
    public ClHttpClient(List<String> domains, boolean secure, int timeoutSeconds) {
        this.domains = domains;
        this.secure = secure;
        this.timeoutSeconds =  timeoutSeconds;
        try {
            if (secure) {
                client = createSecureClient(domains);
            } else {
                client = createInsecureClient();
            }
        } catch (Exception e) {
            AllaRexLog.e(TAG, "create CLHttpClient error " + e.getMessage());
        }
    }

    /**
     * The body is picked by overwriting. Request.Builder keeps only the last post or method call,
     * so the urlencoded getData body set first is replaced when a later branch applies. File plus
     * key gives a multipart POST. Otherwise a PUT file is set, and it is then replaced by a form
     * POST (data and JSON both empty, form map non-null) or a JSON POST (JSON non-empty). So the
     * PUT survives only when data is non-empty and JSON is empty, or when data, JSON and the form
     * map are all empty or null.
     */
    private Request buildRequest(HttpRequest hr) {
        Request.Builder requestBuilder = new Request.Builder();
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        FormBody.Builder formBody = new FormBody.Builder();

        // Empty domain or path is only logged. The concatenation still goes to url(), which throws
        // IllegalArgumentException for a string that is not a valid http or https URL, and perform
        // and performAsync catch that as a RuntimeException.
        if (TextUtils.isEmpty(hr.getDomain())) {
            AllaRexLog.e(TAG, "domain is null");
        }

        if (TextUtils.isEmpty(hr.getPath())) {
            AllaRexLog.w(TAG, "path is null");
        }

        requestBuilder.url(hr.getDomain() + hr.getPath());
        // The tag is the same domain+path string that cancel rebuilds, so every in-flight request
        // to the same URL shares one tag.
        requestBuilder.tag(buildRequestTag(hr));
        requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), hr.getData()));
        if (!TextUtils.isEmpty(hr.getUserAgent())) {
            requestBuilder.addHeader("User-Agent", hr.getUserAgent());
        } else {
            AllaRexLog.e(TAG, "User-Agent is null");
        }

        if (!TextUtils.isEmpty(hr.getFlowInfo())) {
            requestBuilder.addHeader("FLOWINFO", hr.getFlowInfo());
        } else {
            AllaRexLog.w(TAG, "FLOWINFO is null");
        }

        //msgTraceId
        String traceId = hr.getReqId();
        // A missing id is generated and written back into hr. The caller can then read the same id
        // that was sent, and a rebuilt request reuses it instead of creating a new one.
        if (TextUtils.isEmpty(traceId)) {
            traceId = ProtoLogManager.generateRequestId();
            hr.setReqId(traceId);
        }
        requestBuilder.addHeader(traceIdHeader, traceId);

        //Header
        final Map<String, String> headerData = hr.getHeaderData();
        // addHeader appends rather than replaces, so a map key that duplicates User-Agent,
        // FLOWINFO or msgTraceId sends that header twice.
        if (null != headerData) {
            Iterator iter = headerData.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                final String key = (String) entry.getKey();
                final String value = (String) entry.getValue();
                requestBuilder.addHeader(key, value);
            }
        }

        // A file alone or a key alone is not enough: both must be present, or the request falls
        // through to the PUT/form/JSON branch.
        if (hr.getUploadFile() != null && !TextUtils.isEmpty(hr.getUploadFileKey())) {
            File uf = hr.getUploadFile();

            try {
                // The file name is form-encoded before being placed in the part header, so "a
                // b.txt" is sent as "a+b.txt".
                String encodedFileName = URLEncoder.encode(uf.getName(), "UTF-8");
                bodyBuilder.addFormDataPart(hr.getUploadFileKey(),
                        encodedFileName, RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), uf));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // In the multipart case the form map becomes extra text parts next to the file instead
            // of a separate urlencoded body.
            final Map<String, String> data = hr.getFormData();

            if (null != data) {
                Iterator iter = data.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    final String key = (String) entry.getKey();
                    final String value = (String) entry.getValue();
                    bodyBuilder.addFormDataPart(key, value);
                }
            }
            requestBuilder.post(bodyBuilder.build());
        } else {

            if (hr.getUploadFilePut() != null) {
                File file = hr.getUploadFilePut();
                MediaType fileType = MediaType.parse("application/octet-stream");
                RequestBody fileBody = RequestBody.create(fileType, file);
                requestBuilder.method("PUT", fileBody);
            }

            // With both data and JSON empty but a null form map, no replacement happens and the
            // request keeps either the PUT file or the initial urlencoded body.
            if (TextUtils.isEmpty(hr.getData()) && TextUtils.isEmpty(hr.getJsonbody())) {
                final Map<String, String> data = hr.getFormData();
                if (null != data) {
                    Iterator iter = data.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        final String key = (String) entry.getKey();
                        final String value = (String) entry.getValue();
                        formBody.add(key, value);
                    }
                    requestBuilder.post(formBody.build());
                }
            } else if (!TextUtils.isEmpty(hr.getJsonbody())) {
                requestBuilder.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), hr.getJsonbody()));
            }
        }
        return requestBuilder.build();
    }

    /**
     * Written only by createSslSocketFactory and then read by createInsecureClient. Java evaluates
     * the sslSocketFactory arguments left to right, so the factory call fills this field before it
     * is passed as the second argument.
     */
    private X509TrustManager trustManager;

    /**
     * Returns null if any step throws. Passing a null KeyStore to TrustManagerFactory.init selects
     * the platform's default CA set, and the first X509TrustManager found is used both for the
     * SSLContext and for OkHttp's certificate checks.
     */
    private SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * Reformats a body only when AllaRexLog's HTTP JSON flag is on, with two-space indentation.
     * Bodies that are not a JSON object, such as arrays or plain text, fail the parse and are
     * returned unchanged. Output is used only in log lines.
     */
    final String prettyPrintIfJson(String body) {
        if (body == null) {
            return null;
        }
        if (AllaRexLog.isHttpJson()) {
            try {
                JSONObject json = new JSONObject(body);
                return json.toString(2);
            } catch (JSONException ex) {
                // return raw body
            }
        }
        return body;
    }

    /**
     * Unlike createSecureClient, this sets no certificate pinner and no connection spec, so
     * OkHttp's default specs apply. Certificates are checked only by the default trust manager,
     * and the socket factory is wrapped in TlsSocketFactory.
     */
    private OkHttpClient createInsecureClient() {
        int maxTimeOut = timeoutSeconds;
        if (maxTimeOut <= 0) {
            maxTimeOut = 30;
        }
        AllaRexLog.d(TAG, "create Insecure client, maxTimeOut: " + maxTimeOut);
        // ConnectionPool(5, 1, MINUTES) keeps at most five idle connections, each for up to one
        // minute. The secure client uses the same settings.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .sslSocketFactory(new TlsSocketFactory(createSslSocketFactory()), trustManager)
                .connectTimeout(maxTimeOut, TimeUnit.SECONDS)
                .readTimeout(maxTimeOut, TimeUnit.SECONDS)
                .writeTimeout(maxTimeOut, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.MINUTES));
        return builder.build();
    }

    /**
     * Yields a comma-separated list of BCP 47 tags in the device's preference order, such as
     * "en-US,zh-CN". It is sent only by performAsyncGet.
     */
    private String getAcceptLanguage() {
        return LocaleList.getDefault().toLanguageTags();
    }

    private OkHttpClient createSecureClient(List domains) {
        // A null list is logged as size -1. In that case the pinner stays empty and no host is
        // pinned.
        AllaRexLog.d(TAG, "start getSecureClient client with domain size:" + (domains == null ? -1 : domains.size()));
        // Configure HTTPS
        ConnectionSpec defaultConnectionSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        // Pins are registered per domain string. A malformed pattern makes add throw, and that
        // entry is then logged and skipped while the rest are still pinned.
        CertificatePinner.Builder checkBuilder = new CertificatePinner.Builder();

        if (domains != null) {
            final Iterator iterator = domains.iterator();
            while (iterator.hasNext()) {
                final String domain = (String) iterator.next();
                // entries holding several comma-separated domains are not pinned
                if (domain.contains(",")) {
                    continue;
                }
                try {
                    checkBuilder.add(domain, certificatePins);
                } catch (Exception e) {
                    AllaRexLog.e(TAG, "pin domain error " + e.getMessage());
                }
            }
        }
        int maxTimeOut = timeoutSeconds;
        if (maxTimeOut <= 0) {
            maxTimeOut = 30;
        }
        AllaRexLog.d(TAG, "create secure client with domain size:" + (domains != null ? domains.size() : -1) + ", maxTimeOut: " + maxTimeOut);
        // MODERN_TLS narrowed to TLS 1.2 governs https URLs. CLEARTEXT lets the same client fetch
        // plain http URLs, and certificate pinning is checked only during TLS handshakes.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(maxTimeOut, TimeUnit.SECONDS)
                .readTimeout(maxTimeOut, TimeUnit.SECONDS)
                .writeTimeout(maxTimeOut, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.MINUTES))
                // TLS, or plain for an http address in the cloud address setting, as the newer client's secure client
                .connectionSpecs(Arrays.asList(defaultConnectionSpec, ConnectionSpec.CLEARTEXT))
                .certificatePinner(checkBuilder.build());

        // prepareBuilder currently returns the builder unchanged, so the pinner and specs above
        // are the final configuration.
        builder = prepareBuilder(builder);

        return builder.build();
    }

    private OkHttpClient.Builder prepareBuilder(OkHttpClient.Builder builder) {
        return builder;
    }

    /**
     * Must stay identical to the expression used in buildRequest, or cancel would stop matching
     * anything.
     */
    private String buildRequestTag(HttpRequest hr) {
        return hr.getDomain() + hr.getPath();
    }

    /**
     * Runs on whichever thread called parseResponse, which for async requests is an OkHttp worker
     * thread, not the main thread.
     */
    private void notifyFailureCallbacks(int code, String error) {
        if (failureCallbacks.size() > 0) {
            Iterator<FailureCallback> iterator = failureCallbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().onFailure(code, error);
            }
        }
    }

    /**
     * 请求追踪 id 的请求头名称
     */
    private static String traceIdHeader = "msgTraceId";


    /**
     * Null and already-present callbacks (by equals) are rejected with a log line, so adding the
     * same listener twice still notifies it once.
     */
    public void addOnFailureCallback(FailureCallback callback) {
        if (callback == null) {
            AllaRexLog.e(TAG, "callback is null");
            return;
        }
        if (failureCallbacks.contains(callback)) {
            AllaRexLog.w(TAG, "callback is already added");
            return;
        }
        failureCallbacks.add(callback);
    }

    @Override
    public boolean cancel(HttpRequest hr) {
        // Scans both the queued and the running calls of this client's dispatcher and cancels
        // every match, not just the first. Two pending requests to the same domain+path are both
        // cancelled and the result is true. Calls from performAsyncGet carry no string tag, so
        // they never match.
        String tag = buildRequestTag(hr);
        boolean cancelled = false;
        if (client != null) {
            if (tag != null) {
                List<Call> calls = client.dispatcher().queuedCalls();
                final Iterator<Call> iterator = calls.iterator();
                while (iterator.hasNext()) {
                    final Call call = iterator.next();
                    if (tag.equals(call.request().tag())) {
                        call.cancel();
                        cancelled = true;
                    }
                }
                calls = client.dispatcher().runningCalls();
                final Iterator<Call> iterator2 = calls.iterator();
                while (iterator2.hasNext()) {
                    final Call call = iterator2.next();
                    if (tag.equals(call.request().tag())) {
                        call.cancel();
                        cancelled = true;
                    }
                }
            }
        }
        return cancelled;
    }

    /**
     * Logs the request with its start time first, then the given message on a second line.
     */
    final void logAsync(HttpRequest request, String msg) {
        AllaRexLog.i("CLHttpClient", String.format("[%s]requestAsync: %s", request.requestTime, request.toString()));
        AllaRexLog.i("CLHttpClient", msg + "\n ");
    }

    /**
     * 处理返回数据
     */
    final void parseResponse(Response response, HttpResult result) throws IOException {
        // A non-null response always gets sdkCode 0 and its HTTP status, before any body parsing.
        // string() reads the whole body and closes it. The raw text is kept as the message even
        // when it is not JSON; in that case the JSONException is logged and no callback is
        // notified.
        if (response != null) {
            result.setSdkCode(0);
            result.setCode(response.code());
            if (response.body() != null) {
                try {
                    final String string = response.body().string();
                    result.setMessage(string);
                    JSONObject json = new JSONObject(string);
                    // Falls back from "code" to "failflag", then to 0. For {"failflag":3} errCode
                    // is 3; for {} or {"code":-1} it ends as 0, because -1 is the "missing"
                    // sentinel.
                    int errCode = json.optInt("code", -1);
                    if (errCode == -1) {
                        errCode = json.optInt("failflag", -1);
                    }
                    if (errCode == -1) {
                        errCode = 0;
                    }
                    String error = json.optString("error");
                    final String description = json.optString("description");
                    final String failmsg = json.optString("failmsg");
                    final String msg = json.optString("msg");
                    // First non-empty value wins in the order error, description, failmsg, msg.
                    // optString returns "" for absent keys, so a body with none of them gives
                    // null. For example, {"failmsg":"x","msg":"y"} gives "x".
                    if (TextUtils.isEmpty(error)) {
                        if (!TextUtils.isEmpty(description)) {
                            error = description;
                        } else {
                            if (!TextUtils.isEmpty(failmsg)) {
                                error = failmsg;
                            } else {
                                if (!TextUtils.isEmpty(msg)) {
                                    error = msg;
                                } else {
                                    error = null;
                                }
                            }
                        }
                    }
                    // Called for every body that parses as a JSON object, including success bodies
                    // with code 0, so callbacks must check the code themselves.
                    notifyFailureCallbacks(errCode, error);
                } catch (JSONException ex) {
                    AllaRexLog.e(TAG, ex.getMessage());
                } catch (SocketException ex) {
                    AllaRexLog.e(TAG, ex.getMessage());
                }
            }
        }
    }

    /**
     * mainHandler is bound to the main looper, so the action runs later on the UI thread, after
     * the current main-thread work.
     */
    final void postToMainThread(Runnable action) {
        mainHandler.post(action);
    }

    /**
     * Removing an unknown or null callback only logs; the list is left unchanged.
     */
    public void removeOnFailureCallback(FailureCallback callback) {
        if (callback == null) {
            AllaRexLog.e(TAG, "callback is null");
            return;
        }
        if (failureCallbacks.contains(callback)) {
            failureCallbacks.remove(callback);
        } else {
            AllaRexLog.e(TAG, "callback is not added");
        }
    }


    @Override
    public HttpResult perform(HttpRequest request) {
        // Blocks the calling thread until the response or the timeout. A fresh result is returned
        // in all cases and is filled only if parseResponse ran.
        HttpResult result = new HttpResult();

        Request okRequest = null;
        try {
            okRequest = buildRequest(request);
        } catch (RuntimeException e) {
            AllaRexLog.e(TAG, "perform convert to request error " + e.getMessage());
        }

        // Request.Builder.build does not return null, so this branch is reached only when
        // buildRequest threw.
        if (okRequest == null) {
            AllaRexLog.e(TAG, "perform, okRequest is null");
            return result;
        }

        try {
            // Exceptions from the call or from parsing, including a null client, are logged below
            // and the partly filled result is still returned.
            Response response = client.newCall(okRequest).execute();
            parseResponse(response, result);

            if (response != null) {
                AllaRexLog.d(TAG, String.format("requestSync: %s\nresponse: %s\nbody: %s", request.toString(), response, prettyPrintIfJson(result.getMessage())));
            } else {
                AllaRexLog.d(TAG, String.format("requestSync， response is null， request：%s", request.toString()));
            }
        } catch (Exception e) {
            AllaRexLog.e(TAG, String.format("requestSync error， exception: %s， request：%s", e.getMessage(), request.toString()));
            AllaRexLog.e(TAG, String.format("requestSync error， exception 2: %s", e.toString()));
        }

        return result;
    }

    @Override
    public void performAsync(final HttpRequest req, final ResponseCallback callback) {
        final HttpResult result = new HttpResult();
        Request okRequest = null;
        try {
            okRequest = buildRequest(req);
        } catch (RuntimeException e) {
            AllaRexLog.e(TAG, "performAsync convert to request error " + e.getMessage());
        }
        // A build failure is always delivered on the main thread, whatever isPostMainThread says.
        if (okRequest == null) {
            if (null != callback) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(result);
                    }
                });
            }
            return;
        }
        // The stamp is taken before enqueue so the later elapsed-time logs include queue wait plus
        // network time.
        req.requestTime = System.currentTimeMillis();
        // Lazily retries the client build that may have failed in the constructor, using the
        // stored domains and secure flag.
        if (client == null) {
            AllaRexLog.w(TAG, "error: mOKHttpClient is null");
            if (secure) {
                client = createSecureClient(domains);
            } else {
                client = createInsecureClient();
            }
        } else {
            AllaRexLog.d(TAG, "mOKHttpClient not null");
        }

        AllaRexLog.i(TAG, "UIResponse start:" + req.path);

        // client.newCall(okRequest).enqueue 处理异步，onFailure,onResponse 内部有切换线程操作。
        client.newCall(okRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp worker thread. parseResponse never runs here, so the callback
                // gets the result exactly as new HttpResult() left it, which is how a failure can
                // be told apart from a reply that set sdkCode 0.
                logAsync(req, String.format("[%s]requestAsync error: %s, request: %s", req.requestTime, e.toString(), req.toString()));

                if (null != callback) {
                    if (req.isPostMainThread()) {
                        postToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result);
                            }
                        });
                    } else {
                        callback.onResponse(result);
                    }
                }

            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                AllaRexLog.i(TAG, "onResponse>>" + response);
                // Without a callback the body is never read, so it is closed here to free the
                // connection. With a callback, string() in parseResponse consumes and closes it.
                if (null == callback && response != null) {
                    response.close();
                }
                if (null != callback) {
                    parseResponse(response, result);

                    if (response != null) {
                        logAsync(req, String.format("[%s:%sms,%s]requestAsync: \nresponse: %s\nbody: %s", req.requestTime, (System.currentTimeMillis() - req.requestTime), Thread.currentThread().getName(), response, prettyPrintIfJson(result.getMessage())));
                    } else {
                        logAsync(req, String.format("[%s]responseAsync: null", req.requestTime));
                    }

                    AllaRexLog.i(TAG, "Response:" + req.path + ", postMainThread:" + req.isPostMainThread());

                    // httpUsed measures the time from enqueue until the response was parsed. On
                    // the main-thread path, postUsed adds how long the Runnable waited in the main
                    // looper's queue.
                    if (req.isPostMainThread()) {
                        long currentTime = System.currentTimeMillis();
                        long httpUsed = currentTime - req.requestTime;
                        final long startTime = currentTime;
                        postToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                AllaRexLog.i(TAG, "UIResponse:" + req.path + ", httpUsed:" + httpUsed + ", postUsed:" + (System.currentTimeMillis() - startTime));
                                callback.onResponse(result);
                            }
                        });
                    } else {
                        // Delivered on the OkHttp worker thread, so the callback must not touch UI
                        // directly and should return quickly to free the dispatcher thread.
                        long currentTime = System.currentTimeMillis();
                        long httpUsed = currentTime - req.requestTime;
                        AllaRexLog.i(TAG, "UIResponse:" + req.path + ", httpUsed:" + httpUsed);
                        callback.onResponse(result);
                    }
                }
            }
        });
    }



    @Override
    public void performAsyncGet(final HttpRequest req, final ResponseCallback callback){
        final HttpResult result = new HttpResult();
        Request okRequest = null;
        try {
            // OkHttp rejects a null header value, so a missing user agent throws here. That is
            // caught as a RuntimeException and reported through the empty-result path below.
            okRequest = new Request.Builder()
                    .url(req.domain + req.path)
                    .method("GET",null)
                    .addHeader("User-Agent",req.getUserAgent())
                    .addHeader("Accept-Language",getAcceptLanguage())
                    .build();
        } catch (RuntimeException e) {
            AllaRexLog.e(TAG, "performAsync convert to request error " + e.getMessage());
        }
        if (okRequest == null) {
            if (null != callback) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(result);
                    }
                });
            }
            return;
        }
        req.requestTime = System.currentTimeMillis();

        // client.newCall(okRequest).enqueue 处理异步，onFailure,onResponse 内部有切换线程操作。
        client.newCall(okRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                logAsync(req, String.format("[%s]requestAsync error: %s, request: %s", req.requestTime, e.toString(), req.toString()));
                // Both outcomes here are always posted to the main thread; isPostMainThread is not
                // consulted.
                if (null != callback) {
                    postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Same ownership rule as performAsync: close the unread body only when nothing
                // will consume it.
                if (null == callback && response != null) {
                    response.close();
                }
                if (null != callback) {
                    parseResponse(response, result);
                    if (response != null) {
                        logAsync(req, String.format("[%s:%sms]requestAsync: \nresponse: %s\nbody: %s", req.requestTime, (System.currentTimeMillis() - req.requestTime), response, prettyPrintIfJson(result.getMessage())));
                    } else {
                        logAsync(req, String.format("[%s]responseAsync: null", req.requestTime));
                    }
                    // Parsing and logging happen on the worker thread first, so only the callback
                    // itself runs on the main thread.
                    postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                }
            }
        });
    }



}
