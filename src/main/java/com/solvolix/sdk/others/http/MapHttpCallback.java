/*
 * Same lifecycle as HttpCallback, except success receives the response as a map keyed by strings.
 */
package com.solvolix.sdk.others.http;

import java.util.Map;

public interface MapHttpCallback {
    void before();

    void success(Map<String, Object> response);

    void fail(int statusCode, String errorMessage);

    void cancel();

    void after();
}
