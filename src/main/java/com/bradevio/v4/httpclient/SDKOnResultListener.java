package com.bradevio.v4.httpclient;

/**
 * Raw result of NHEHttpClient: onResult gets the response body as a String.
 */
public interface SDKOnResultListener extends OnResultListener {
}
