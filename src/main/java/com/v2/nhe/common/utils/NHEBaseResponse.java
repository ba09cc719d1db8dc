/*
 * Generic response envelope that holds a payload of type T together with a message string and an
 * integer code, read and written through plain accessors.
 */
package com.v2.nhe.common.utils;

public class NHEBaseResponse<T> {

    T data;
    String msg;
    int code;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
