/* Stand-in for the Alipay payment SDK (billing): result callback of a web pay page handed to Alipay. */
package com.alipay.sdk.util;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel model);
}
