/*
 * Mutable result carrying an int code, a message and an optional payload, with public code
 * constants from 1000 to 1008 for callers. The two-argument constructor leaves the payload null,
 * and all three fields can be changed after construction through the setters.
 */
package com.privarex.devicemanager;

public class StatusResult {
    public static final int CODE_STOP_MANUAL =1000;
    public static final int CODE_BIND_ERROR =1001;
    public static final int CODE_BINDING  =1002;
    public static final int CODE_NOT_PREPARE =1003;
    public static final int CODE_TIME_OUT =1004;
    public static final int CODE_NOT_CONNECT_SERVER =1005;
    public static final int CODE_USER_KEY_MAX =1006;
    public static final int CODE_CHECK_INSERT_ERROR =1007;
    public static final int CODE_NOT_SUPPORT_ADD_TYPE =1008;

    private int code;
    private String message;
    /**
     * Optional payload of any type; callers must cast it.
     */
    private Object data;

    public StatusResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public StatusResult(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
