/*
 * Stand-in for the Antom (Alipay AMS) cashier component (billing SDK, not available here). No
 * cashier can be shown: creating the component reports SDK_PAYMENT_CANCEL, so nothing is paid.
 */
package com.alipay.ams.component.sdk.payment;

import android.app.Activity;

import com.alipay.ams.component.sdk.callback.OnCheckoutListener;
import com.alipay.ams.component.sdk.model.AMSEventResult;

public class AMSCashierPayment {
    private final AMSCashierPaymentConfiguration configuration;

    private AMSCashierPayment(AMSCashierPaymentConfiguration configuration) {
        this.configuration = configuration;
    }

    public void createComponent(Activity activity, String sessionData) {
        OnCheckoutListener listener = configuration.getOnCheckoutListener();
        if (listener != null) {
            listener.onEventCallback("SDK_PAYMENT_CANCEL", new AMSEventResult("cashier not available"));
        }
    }

    public void onDestroy() {
    }

    public static class Builder {
        private final AMSCashierPaymentConfiguration configuration;

        public Builder(Activity activity, AMSCashierPaymentConfiguration configuration) {
            this.configuration = configuration;
        }

        public AMSCashierPayment build() {
            return new AMSCashierPayment(configuration);
        }
    }
}
