/*
 * Declares the account requests together with the shared configuration it inherits from
 * IBaseConfig. Most methods return nothing and are generic in a result type T bounded by a result
 * model, so the caller picks the concrete subclass and gets the answer through CLCallback<T>.
 * login has three overloads: account and password with a verification code, a token only, and an
 * explicit server. register has two overloads, one of which adds a third-party type and code. The
 * third-party login also has a short overload and a long one with nullable email, country, code
 * and password.
 */
package com.v2.clhttpclient.api.protocol.account;

import androidx.annotation.Nullable;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.v2.clhttpclient.api.model.CloudDeleteUserResult;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.v2.clhttpclient.api.model.CloudThirdPartyUserInfoResult;
import com.v2.clhttpclient.api.model.CloudWxOfficialAccountStatusResult;
import com.v2.clhttpclient.api.model.LoginRecordInfo;
import java.util.List;

/**
 * Account session requests: login, logout, registration, passwords and account info.
 */
public interface ISession extends IBaseConfig {
    /**
     * Unlike the request methods, it hands back a boolean at once instead of answering through a
     * callback.
     */
    boolean setAccountParams(String key, String value);
    <T extends CloudLoginResult> void login(String account, String password, int loginType, int countryCodeType, String code, CLCallback<T> callback);
    <T extends CloudRegisterResult> void register(String account, String password, String code, int personTag, int countryCodeType, CLCallback<T> callback);
    <T extends CloudRegisterResult> void register(String account, String password, String code, int personTag, int countryCodeType, String thirdPartyType, String thirdPartyCode, CLCallback<T> callback);
    <T extends CloudLoginResult> void login(String token, CLCallback<T> callback);
    <T extends CloudLoginResult> void login(String server, String account, String password, int loginType, int countryCodeType, CLCallback<T> callback);
    <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String thirdPartyCode, CLCallback<T> callback);
    <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String thirdPartyCode, int loginType, @Nullable String email, @Nullable String countryType, @Nullable String code, @Nullable String password, CLCallback<T> callback);
    <T extends BaseServiceResponse> void getCheckCodeEmail(String email, int type, String extend, CLCallback<T> callback);
    /**
     * This method both returns a CloudWxOfficialAccountStatusResult and takes a callback of that
     * exact type, instead of the generic T used elsewhere, so callers have two places a result can
     * arrive.
     */
    CloudWxOfficialAccountStatusResult namorWechatUserInfo(String unifiedId, CLCallback<CloudWxOfficialAccountStatusResult> callback);
    <T extends BaseServiceResponse> void getCheckCodeMobile(String mobile, int type, String cloudRegion, String extend, int smsCountryCode, CLCallback<T> callback);
    /**
     * The callback type is fixed to a BaseServiceResponse holding a List of LoginRecordInfo, not a
     * generic bound, so a subclass of the response cannot be requested here.
     */
    void getLoginRecord(CLCallback<BaseServiceResponse<List<LoginRecordInfo>>> callback);
    <T extends BaseServiceResponse> void deleteLoginRecord(Long loginTimeStamp, CLCallback<T> callback);
    <T extends CloudDeleteUserResult> void deleteUserByUnifiedId(String token, String cloudUid, CLCallback<T> callback);
    <T extends CloudLoginResult> void loginWithPhoneNumberAuth(int loginType, String loginToken, @Nullable String countryCode, CLCallback<T> callback);
    <T extends CloudRequestResult> void bindWeChat(String bundleId, String unifiedId, String thirdPartyCode, CLCallback<T> callback);
    <T extends CloudRequestResult> void unBindWeChat(String bundleId, String unifiedId, CLCallback<T> callback);
    <T extends CloudRequestResult> void bindFacebook(String bundleId, String unifiedId, String fbId, CLCallback<T> callback);
    <T extends CloudRequestResult> void unBindFacebook(String bundleId, String unifiedId, CLCallback<T> callback);
    <T extends CloudThirdPartyUserInfoResult> void thirdPartyUserInfo(String unifiedId, int type, CLCallback<T> callback);
    <T extends CloudRequestResult> void setPasswordFirstTime(String unifiedId, String cToken, String password, CLCallback<T> callback);
}
