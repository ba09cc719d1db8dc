package com.v2.nhe.common.dispatch;

/**
 * Told once the user's cloud info has been fetched after a login; success is false when the
 * fetch failed.
 */
public interface IVIoTUserInfoListener {
    void onUserInfo(boolean success);
}
