/* Stand-in for the Antom (Alipay AMS) cashier component's event result (billing SDK, not available here). */
package com.alipay.ams.component.sdk.model;

public class AMSEventResult {
    private final String message;

    public AMSEventResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AMSEventResult{message=" + message + "}";
    }
}
