// Stand-in for the operator one-click login SDK (com.mobile.auth.gatewayauth): result of an
// environment check or a token request, as the SDK's JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
