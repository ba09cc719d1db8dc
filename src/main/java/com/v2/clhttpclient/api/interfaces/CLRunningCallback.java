package com.v2.clhttpclient.api.interfaces;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;

/**
 * Answer of a request sent to several servers: each answer goes to onResponse, the last one also
 * to onComplete.
 */
public interface CLRunningCallback<T> extends CLCallback<T> {
    void onComplete(T t);
}
