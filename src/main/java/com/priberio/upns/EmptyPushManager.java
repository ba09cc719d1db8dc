/*
 * Implements PushManager as a no-op: it ignores tokens, returns an empty token, reports no
 * platform push support, and never invokes the registration callback.
 */
package com.priberio.upns;

public class EmptyPushManager implements PushManager {
    @Override
    public void setToken(String token) {

    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public void init() {

    }

    @Override
    public boolean isPlatSupportPush() {
        return false;
    }

    @Override
    public void registerPush(PushRegisterCallback pushRegisterCallback) {

    }
}
