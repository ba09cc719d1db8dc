/*
 * Callback pair that receives either a typed result or an NHEError.
 */
package com.bradevio.landalix.net.http;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: OnResultListener
 */
public interface OnResultListener<T> {
    void onResult(T t);
    void onError(NHEError error);
}
