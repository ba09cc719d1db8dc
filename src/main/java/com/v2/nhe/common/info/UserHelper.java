package com.v2.nhe.common.info;

/**
 * Login state of the SDK's user, as VIoTUserInfoCenter holds it.
 */
public class UserHelper {

    private UserHelper() {
    }

    public static boolean isLogin() {
        return VIoTUserInfoCenter.getInstance().isLoggedIn();
    }
}
