package com.v2.clhttpclient.api.interfaces;

/**
 * Answer of a request sent to several servers: each answer goes to onResponse, the last one also
 * to onComplete.
 */
public interface CLRunningCallback<T> extends CLCallback<T> {
    void onComplete(T t);
}
