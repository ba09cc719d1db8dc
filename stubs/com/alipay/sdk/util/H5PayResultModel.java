/* Stand-in for the Alipay payment SDK (billing): the result of a web pay page handed to Alipay. */
package com.alipay.sdk.util;

public class H5PayResultModel {
    private String resultCode;
    private String returnUrl;

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
