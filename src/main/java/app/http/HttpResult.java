/*
 * Outcome of one request as a code, a message and sdkCode, plus named negative codes for failures
 * such as no network, timeout or DNS lookup errors.
 */
package app.http;

public class HttpResult {

    public static final int ERROR_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_EXCEPTION = -9999;
    public static final int ErrorNullPointer = -10000; //空指针

    public static final int NotConnectedToInternet = -1009;       //没有网络
    public static final int ErrorSecureConnectionFailed = -1200;  //安全性连接失败
    public static final int ErrorTimedOut = -1001;                //超时
    public static final int ErrorUnsupportedURL = -1002;          //URL错误
    public static final int ErrorCannotConnectToHost = -1004;     //无法连接到服务器
    public static final int ErrorDNSLookupFailed = -1006;         //解析服务器地址错误

    /**
     * This defaults to 0, the same value as ERROR_CODE_SUCCESS, so a result whose code is never
     * set reads as success.
     */
    int code;
    String message;
    /**
     * Stays -1 until setSdkCode is called.
     */
    int sdkCode = -1;


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getSdkCode() {
        return sdkCode;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSdkCode(int sdkCode) {
        this.sdkCode = sdkCode;
    }


    @Override
    public String toString() {
        // A fresh result prints as [sdkCode=[-1], code=0, message=null].
        return String.format("[sdkCode=[%s], code=%s, message=%s]", sdkCode, code, message);
    }
}
