/*
 * Receives the CLResponse of a request started through IBaseHttpClient.performAsync.
 */
package com.bradevio.httpclient.http;

public interface InnerCallback {
    void onResponse(CLResponse response);
}
