package com.bradevio.clhttpclient.api.protocol.account;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;

/**
 * Password requests of the account service: change, forgotten (mail) and reset by phone.
 */
public interface IOption {
    <T extends EsdRequestResult> void updatePwd(String account, String oldPassword, String newPassword, String code, int countryCodeType,
            CLCallback<T> callback);

    <T extends EsdRequestResult> void forgotPwd(String email, String language, CLCallback<T> callback);

    <T extends CloudRequestResult> void resetPasswordByMobile(String mobile, String newPassword, String checkCode, int accountType,
            CLCallback<T> callback);
}
