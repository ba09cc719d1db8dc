package com.bradevio.v4.httpclient;

/**
 * Result of a batch request: onResult gets the items that succeeded, onFailure the ones that failed.
 */
public interface OnResultFailureListener<T, E> extends OnResultListener<T> {
    void onFailure(E e);
}
