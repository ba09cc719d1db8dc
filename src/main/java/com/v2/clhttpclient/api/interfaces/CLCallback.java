package com.v2.clhttpclient.api.interfaces;

/**
 * Answer of a cloud request; gets null when the request failed or the answer could not be parsed.
 */
public interface CLCallback<T> {
    void onResponse(T t);
}
