/*
 * Lifecycle hooks for a byte-array HTTP request; after follows success or fail.
 */
package com.solvolix.sdk.others.http;

public interface HttpCallback {
    void before();


    void success(byte[] data);


    void fail(int errorCode, String errorMsg);


    void cancel();


    void after();
}
