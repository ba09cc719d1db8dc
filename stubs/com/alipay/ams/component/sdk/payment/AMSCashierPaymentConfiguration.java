/* Stand-in for the Antom (Alipay AMS) cashier component's configuration (billing SDK, not available here). */
package com.alipay.ams.component.sdk.payment;

import com.alipay.ams.component.sdk.callback.OnCheckoutListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the cashier settings; in this stub only the checkout listener is read back, by
 * AMSCashierPayment.createComponent, which reports a cancel event to it.
 */
public class AMSCashierPaymentConfiguration {
    private Locale locale;
    private final Map<String, Object> options = new HashMap<>();
    private OnCheckoutListener onCheckoutListener;

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setOption(String key, Object value) {
        options.put(key, value);
    }

    public void setOnCheckoutListener(OnCheckoutListener listener) {
        this.onCheckoutListener = listener;
    }

    OnCheckoutListener getOnCheckoutListener() {
        return onCheckoutListener;
    }
}
