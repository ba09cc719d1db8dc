/* Stand-in for the Alipay payment SDK (billing), which is not available here: no Alipay app can take a payment, so every payment ends unpaid. */
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayCallback;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The order is not paid: status "4000" (payment failed), as when no Alipay app is installed. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not installed");
        result.put("result", "");
        return result;
    }

    /** No Alipay app to hand the pay page to, so the url is not intercepted and the callback is not called. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
