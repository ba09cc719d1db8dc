/*
 * Holds one payment outcome, which H5Protocol.pareseH5SendData turns into the data object of an
 * outgoing JSON message.
 */
package app.entry;

public class H5PaymentResult {
    private String activity;
    /**
     * code and paymentType default to 0 and the strings to null until their setters run.
     */
    private int code;
    private String msg;
    private int paymentType;

    public String getActivity() {
        return this.activity;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
