package app.api2;

/**
 * Common part of a service answer: its code and message. Each answer adds its own data.
 */
public class ApiResult {
    int code;
    String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
