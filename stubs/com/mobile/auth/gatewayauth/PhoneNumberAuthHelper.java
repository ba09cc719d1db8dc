// Stand-in for the operator one-click login SDK (com.mobile.auth.gatewayauth). This host has no
// mobile operator network and no SIM, so the environment check and every token request fail with
// the SDK's "no mobile network" result (600008); no carrier is known.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed(getCurrentCarrierName(), "no mobile network");
        }
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    /**
     * Empty here, unlike the SDK, whose hideLoginLoading hides the loading indicator on its login
     * page.
     */
    public void hideLoginLoading() {
    }

    /**
     * Empty here, unlike the SDK, whose quitLoginPage closes its login page; this stub never opens
     * one.
     */
    public void quitLoginPage() {
    }

    public String getCurrentCarrierName() {
        return "";
    }

    private void fail() {
        if (authListener != null) {
            TokenRet ret = new TokenRet();
            ret.setCode("600008");
            ret.setMsg("no mobile network");
            authListener.onTokenFailed(ret.toJsonString());
        }
    }
}
