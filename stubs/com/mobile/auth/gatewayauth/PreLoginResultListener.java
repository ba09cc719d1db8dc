// Stand-in for the operator one-click login SDK (com.mobile.auth.gatewayauth): result of warming
// up the login page.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String msg);
}
