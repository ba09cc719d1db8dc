/*
 * An OkHttp interceptor that wraps the bodies of a fixed set of account endpoints. For a POST
 * whose encoded path exactly matches a list entry, it adds an "encrypted: rsa" header and replaces
 * the body with JSON {"rsa": ciphertext} from CLXEncrypt. It forwards that request and replaces
 * the response body with the decrypted text. Other paths and methods, including GET on a listed
 * path, pass through unchanged. encode keeps the original body when encryption returns null, and
 * decode yields an empty body when the response lacks the three-part form.
 */
package com.bradevio.v4.httpclient;

import com.clx.encrypt.CLXEncrypt;
import com.v2.nhe.common.CLLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class RequestBodyEncryptInterceptor implements Interceptor {

    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCWoCmvxArpZ2mROce1fppogViVxUIaJOhuhC2RrKsdD8g79Seo0XN5BOI3wxAJZbxtbUrGEuUpxeBGX2mdfNXbtdbn++jBBUBWhYuD4v0VUVkoZpYp4Bl0A11y+PTZQ5EV5xOfINSiDieu3lWI2YTEAi4fuCsc81KLABK8BneZZQIDAQAB";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    static private final String METHOD_POST = "post";
    static private final String METHOD_GET = "get";
    static private final String TAG = "RequestBodyEncryptInterceptor";

    /**
     * Compared by exact equality with HttpUrl.encodedPath, so query strings do not matter, but a
     * trailing slash or any extra prefix means no encryption.
     */
    private List<String> encryptUrlList = new ArrayList<>();

    public RequestBodyEncryptInterceptor() {
        encryptUrlList.add("/oauth/user/login/bind");   // 绑定
        encryptUrlList.add("/oauth/user/register");     // 注册
        encryptUrlList.add("/oauth/reset/pwd");         // 重置密码
        encryptUrlList.add("/oauth/change/pwd");        // 修改密码
        encryptUrlList.add("/oauth/third/account/bind");// 第三方绑定
        encryptUrlList.add("/oauth/user/login");        // 登录
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取到客户端的请求
        Request request = chain.request();
        // 获取client请求的方法
        String method = request.method();
        HttpUrl httpUrl = request.url();
        String path = httpUrl.encodedPath();
        if (encryptUrlList.contains(path)) {
            RequestBody requestBody = request.body();
            Request.Builder requestBuilder = request.newBuilder();
            // 标记请求中给内容已加密
            requestBuilder.addHeader("encrypted", "rsa");

            // Only POST sends the rebuilt request. For other methods the builder holding the
            // header is discarded, and the original request proceeds.
            if (METHOD_POST.equalsIgnoreCase(method)) {
                requestBuilder.post(encode(httpUrl, requestBody));
                Response response = chain.proceed(requestBuilder.build());
                Response.Builder responseBuilder = response.newBuilder();
                ResponseBody responseBody = response.body();
                // Decoded regardless of status code, so an error body not in the three-part form
                // becomes empty.
                responseBuilder.body(decode(httpUrl, responseBody));
                return responseBuilder.build();

            } else if (METHOD_GET.equalsIgnoreCase(method)) {
                // GET requests are passed through unchanged
            }
        }
        return chain.proceed(request);
    }

    /**
     * Reads the whole body into memory using its content-type charset, defaulting to UTF-8, so
     * {"a":1} becomes {"rsa":"<ciphertext>"}. A null body is returned as null.
     */
    public RequestBody encode(HttpUrl httpUrl, RequestBody requestBody) throws IOException {
        if (requestBody == null) {
            return requestBody;
        }
        MediaType mediaType = requestBody.contentType();
        Charset charset = UTF_8;
        if (mediaType != null) {
            charset = mediaType.charset(UTF_8);
        }
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        String content = buffer.readString(charset);

        // A null result keeps the plaintext body, and intercept still sends the encrypted header
        // in that case.
        String encryptStr = CLXEncrypt.encryptAesAndRsaWithContent(content);
        if (encryptStr == null) {
            return requestBody;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rsa", encryptStr);
        } catch (Exception e) {
            e.printStackTrace();
            return requestBody;
        }
        CLLog.d(TAG, String.format("[%s] request encode ====> %s", httpUrl.toString(), jsonObject.toString()));
        // Always sent as application/json, whatever the original content type was.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    public ResponseBody decode(HttpUrl httpUrl, ResponseBody responseBody) throws IOException {
        if (responseBody == null) {
            return responseBody;
        }
        Charset charset = UTF_8;
        MediaType mediaType = responseBody.contentType();
        if (mediaType != null) {
            charset = mediaType.charset(UTF_8);
        }
        BufferedSource source = responseBody.source();
        // Buffers the entire response first; clone reads a copy, so the buffered bytes stay in the
        // source.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        String combinedStr = buffer.clone().readString(charset);

        CLLog.d(TAG, String.format("[%s] response encode ====> %s", httpUrl.toString(), combinedStr));

        // Expects exactly three dot-separated parts: the AES ciphertext, then the AES key and the
        // IV, each decrypted with the embedded public key. Any other count, such as a body with no
        // dots or with extra ones, gives an empty body.
        String[] combinedArr = combinedStr.split("\\.");
        String newBodyMsg = "";
        if (combinedArr.length == 3) {
            String aesBodyStr = combinedArr[0];
            String aesSecret = CLXEncrypt.decryptString(combinedArr[1], RSA_PUBLIC_KEY);
            String aesVector = CLXEncrypt.decryptString(combinedArr[2], RSA_PUBLIC_KEY);
            // If either RSA step or the AES step returns null, the body becomes an empty string
            // rather than an error.
            if (aesSecret != null && aesVector != null) {
                newBodyMsg = CLXEncrypt.decryptAES(aesBodyStr, aesSecret, aesVector);
                if (newBodyMsg == null) {
                    newBodyMsg = "";
                }
            }
        }
        return ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), newBodyMsg);
    }
}
