package com.bradevio.v4.httpclient;

import okhttp3.Call;

/**
 * http client接口类.
 */
public interface IBaseHttpClient {

  /**
   * Send a synchronous request.
   * @param req request note
   * @return response note
   */
  NHEResponse perform(NHERequest req);

  /**
   * Send an asynchronous request.
   * @param req request note
   * @param listener the callback notice
   */
  Call performAsync(NHERequest req, SDKOnResultListener listener);
}
