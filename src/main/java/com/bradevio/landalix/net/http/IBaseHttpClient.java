/*
 * Contract for running an NHERequest directly for an NHEResponse, or asynchronously through a
 * callback.
 */
package com.bradevio.landalix.net.http;

import okhttp3.Call;

public interface IBaseHttpClient {
    NHEResponse perform(NHERequest request);

    Call performAsync(NHERequest request, final SDKOnResultListener callback);
}
