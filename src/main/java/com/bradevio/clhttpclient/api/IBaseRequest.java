/*
 * Lists the sending and signing operations the cloud request classes build on: signatures over
 * text, with or without a secret id and in two MD5 forms, DES encryption of text, calls that
 * return a CLResponse, calls that report to an InnerCallback, and generic calls that yield a T for
 * a given class and CLCallback, one overload also taking an encrypt flag.
 */
package com.bradevio.clhttpclient.api;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.httpclient.http.CLResponse;
import com.bradevio.httpclient.http.InnerCallback;
import com.bradevio.httpclient.http.RestfulType;

/**
 * Request plumbing shared by the cloud request classes: signing, encryption and the plain, encrypted and typed requests.
 */
public interface IBaseRequest {
    String signature(String data);

    void requestAsync(String action, String data, InnerCallback callback);

    CLResponse request(String action, String data);

    CLResponse request(String url, String action, String data);

    String signature(String data, String secretId);

    void requestAsync(String url, String action, String data, InnerCallback callback);

    <T> T request(String action, String data, Class<T> clazz, CLCallback<T> callback);

    <T> T request(String url, String action, String data, Class<T> clazz, CLCallback<T> callback);

    <T> T request(String url, String action, String data, Class<T> clazz, CLCallback<T> callback, boolean isEncrypt);

    /**
     * Account posts through this form, with an empty token string and RestfulType.POST.
     */
    void requestAsync(String url, String action, String tokenInfo, String data, RestfulType restfulType, InnerCallback callback);

    String encryptWithDES( String text);

    CLResponse requestEncrypt(String url, String action, String data);

    String signatureWithMD5(String data);

    String signatureWithMD5V1(String data);
}
