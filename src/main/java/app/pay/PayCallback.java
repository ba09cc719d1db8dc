package app.pay;

/**
 * Result of a pay page handed to a payment app (AliPayHelper.aliPayH5): each carries the URL or
 * code the page gave back.
 */
public interface PayCallback {

    void paySuccess(String other);

    void payFailure(String other);
}
