package com.bradevio.clhttpclient.api.protocol.account;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;

import org.json.JSONObject;

/**
 * Session requests of the account service: log in (password, token or third party) and register.
 */
public interface ISession {
    <T extends CloudLoginResult> void login(String account, String password, int loginType, int countryCodeType, CLCallback<T> callback);

    <T extends CloudLoginResult> void login(String token, String unifiedId, String checkCode, CLCallback<T> callback);

    <T extends CloudRegisterResult> void register(String account, String password, String code, int personTag, int countryCodeType,
            String accountType, CLCallback<T> callback);

    <T extends ThirdPartLoginResult> void loginByThird(String account, String type, JSONObject thirdParams, CLCallback<T> callback);
}
