package app.api2;

/**
 * Base of the toy assistant's server answers: a result code and its message. Answers with a
 * payload extend it with their own data field.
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
