package com.bradevio.v4.httpclient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Reads each answer of the cloud and tells the callback when its code says the token is no longer
 * valid (NHEError.ErrorCode.TOKEN_INVALID). The answer itself goes on unchanged.
 */
public class RefreshTokenInterceptor implements Interceptor {
    private static final long PEEK_LIMIT = 64 * 1024;

    private final RefreshTokenCallback callback;

    public RefreshTokenInterceptor(RefreshTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (callback == null || !response.isSuccessful()) {
            return response;
        }
        ResponseBody body = response.peekBody(PEEK_LIMIT);
        try {
            JSONObject json = new JSONObject(body.string());
            int code = json.optInt("code", 0);
            if (code == NHEError.ErrorCode.TOKEN_INVALID) {
                callback.tokenInValid(code, json.optString("msg"));
            }
        } catch (Exception e) {
            // not a JSON object: nothing to check
        }
        return response;
    }
}
