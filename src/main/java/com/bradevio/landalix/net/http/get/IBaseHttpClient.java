/*
 * Sends a CLRequest, returning a CLResponse or passing it to an InnerCallback.
 */
package com.bradevio.landalix.net.http.get;

public interface IBaseHttpClient {
    void performAsync(final CLRequest request, final InnerCallback callback);

    CLResponse perform(final CLRequest request);
}
