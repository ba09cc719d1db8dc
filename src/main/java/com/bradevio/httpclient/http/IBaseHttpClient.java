package com.bradevio.httpclient.http;

/**
 * perform returns the response directly, performAsync hands it to the callback.
 */
public interface IBaseHttpClient {
    void performAsync(CLRequest request, InnerCallback callback);

    CLResponse perform(CLRequest request);
}
