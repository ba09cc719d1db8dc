/*
 * Holds a response's integer code, message text and data payload of any type as mutable fields,
 * each read and written through a plain getter and setter.
 */
package app.api2;

public class ApiResult2{
    int code;
    String msg;
    Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
