package com.v2.clhttpclient.api.model;

/**
 * Service answer that carries its payload under "data".
 */
public class BaseServiceResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
