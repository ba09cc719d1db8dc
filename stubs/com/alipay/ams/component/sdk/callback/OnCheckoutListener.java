/* Stand-in for the Antom (Alipay AMS) cashier component's checkout listener (billing SDK, not available here). */
package com.alipay.ams.component.sdk.callback;

import com.alipay.ams.component.sdk.model.AMSEventResult;

public interface OnCheckoutListener {
    void onEventCallback(String eventCode, AMSEventResult eventResult);
}
