/*
 * Classifies an account string into the accountType values that SaasUserImpl puts in request
 * bodies, and holds code-type constants.
 */
package com.v4.nhe.libsaas.user;

import android.text.TextUtils;

import com.v2.nhe.common.utils.CommonUtils;

public class AccountTypeHelper {

    public static final int CODE_TYPE_FIND_PWD = 2;
    public static final int CODE_TYPE_LOGIN = 10;
    public static final int CODE_TYPE_BIND_PHONE = 7;

    /**
     * Returns null for null or empty input. With an @ the result is email only if
     * CommonUtils.isEmail accepts it, and without one it is mobile only if isMobileNum accepts it.
     * Everything else falls back to userName, so an @ string that isEmail rejects is never treated
     * as mobile.
     */
    public static String getAccountType(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        if (account.contains("@")) {
            if (CommonUtils.isEmail(account)) {
                return "email";
            } else {
                return "userName";
            }
        } else {
            if (CommonUtils.isMobileNum(account)) {
                return "mobile";
            } else {
                return "userName";
            }
        }

    }
}
