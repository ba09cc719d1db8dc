/*
 * Declares the contract for building common parameters, signing or encrypting request data, and
 * sending HTTP requests. The request overloads fall into three families. Generic ones take a
 * target Class and a CLCallback and return a T. Synchronous ones return an HttpResult. Void async
 * ones report through a ResponseCallback. Shorter overloads drop the domain or header argument.
 */
package com.v2.clhttpclient.api;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;

import java.io.File;

import org.json.JSONObject;

import app.http.HttpResult;
import app.http.ResponseCallback;

public interface IBaseRequest {

    /**
     * Returns the common parameters built from the given configuration as a JSONObject.
     */
    JSONObject getCommonParams(final BaseConfiguration config);

    //将请求参数用DES加密之
    String encryptWithDES(final String value);

    String signature(final String keyBytes);

    /**
     * Unlike signature, this takes a second secret key alongside the input string.
     */
    String signatureWithTime(final String keyBytes, final String secretkey);

    /**
     * The MD5 variants here take only the parameter string, unlike CoreServiceManager's MD5
     * methods, so the caller passes no sid.
     */
    String signatureWithMD5(final String strParams);

    String signatureWithMD5V1(final String strParams);

    String signatureWithMD5V2(final String strParams);

    String signatureWithMD5V3(final String strParams);

    String signatureWithRSA(final String keyBytes);

    String signatureWithSHA256(final String keyBytes);

    <T> T request(final String path,
                  final String body,
                  final Class<T> clazz,
                  final CLCallback<T> callback);

    <T> T request(final String domain,
                  final String path,
                  final String body,
                  final Class<T> clazz,
                  final CLCallback<T> callback);

    <T> T request(final String domain,
                  final String path,
                  final String header,
                  final String body,
                  final Class<T> clazz,
                  final CLCallback<T> callback);

    /**
     * These synchronous forms hand back the HttpResult itself and take no callback.
     */
    HttpResult request(final String path,
                       final String body);

    HttpResult request(final String domain,
                       final String path,
                       final String body);

    HttpResult request(final String domain,
                       final String path,
                       final String header,
                       final String body);

    <T> T requestJsonbody(final String domain,
                          final String path,
                          final String jsonBody,
                          final Class<T> clazz,
                          final CLCallback<T> callback);

    <T> T requestJsonbody(final String domain,
                          final String path,
                          final String header,
                          final String jsonBody,
                          final Class<T> clazz,
                          final CLCallback<T> callback);

    HttpResult requestJsonbody(final String domain,
                               final String path,
                               final String header,
                               final String jsonBody);

    /**
     * Async forms return nothing, so a caller learns the outcome only through the
     * ResponseCallback.
     */
    void requestAsync(final String path,
                      final String body,
                      final ResponseCallback callback);

    void requestAsync(final String domain,
                      final String path,
                      final String body,
                      final ResponseCallback callback);

    void requestAsync(final String domain,
                      final String path,
                      final String header,
                      final String body,
                      final ResponseCallback callback);

    void requestAsyncJsonbody(final String domain,
                              final String path,
                              final String header,
                              final String jsonBody,
                              final ResponseCallback callback);

    /**
     * This matches the five-argument form plus an isPostMainThread flag.
     */
    void requestAsyncJsonbody(final String domain,
                              final String path,
                              final String header,
                              final String jsonBody,
                              final ResponseCallback callback,
                              final boolean isPostMainThread);

    /**
     * This is the only request overload without a body or header argument; it takes just domain,
     * path and callback.
     */
    void requestAsyncGet(final String domain,
                         final String path,
                         final ResponseCallback callback);

    /**
     * Upload forms take a File and a key name, uploadFileKey, in addition to the body.
     */
    void requestAsync(final String domain,
                      final String path,
                      final String uploadFileKey,
                      final File file,
                      final String body,
                      final ResponseCallback callback);

    /**
     * This matches the six-argument upload form plus an isPostMainThread flag.
     */
    void requestAsync(final String domain,
                      final String path,
                      final String uploadFileKey,
                      final File file,
                      final String body,
                      final ResponseCallback callback,
                      boolean isPostMainThread);

    /**
     * A request is identified only by domain and path, so two requests to the same address cannot
     * be told apart by body or header here.
     */
    boolean cancel(final String domain, final String path);

}
