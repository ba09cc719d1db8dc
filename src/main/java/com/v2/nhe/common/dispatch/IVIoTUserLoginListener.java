package com.v2.nhe.common.dispatch;

/**
 * Told when the signed-in user changes.
 */
public interface IVIoTUserLoginListener {
    void onLoginSuccess();

    void onLoginError();

    void onLogoutSuccess();
}
