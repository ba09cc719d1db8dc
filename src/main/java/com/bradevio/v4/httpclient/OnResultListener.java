package com.bradevio.v4.httpclient;

/**
 * Result of a cloud request. NHERequestWrapper reads T from the listener's generic interface, so
 * implement it with a concrete type.
 */
public interface OnResultListener<T> {
    void onResult(T t);

    void onError(NHEError error);
}
