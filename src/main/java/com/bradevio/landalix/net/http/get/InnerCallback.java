/*
 * Callback that IBaseHttpClient.performAsync takes to deliver its CLResponse.
 */
package com.bradevio.landalix.net.http.get;

public interface InnerCallback {
    void onResponse(final CLResponse response);
}
