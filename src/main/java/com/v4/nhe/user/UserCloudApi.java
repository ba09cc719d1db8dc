/*
 * Declares the user-account operations the SDK exposes: login by account, token or third party,
 * logout, registration, password change and reset, verification codes, login history, profile and
 * third-party links. Every call that reaches the server reports back through an OnResultListener,
 * while isLoggedIn and logout return directly. UserApiFactory hands out one proxied
 * implementation, either VIoTUserCasApiImpl or VIoTUserCloudApiImpl. Parameter names here and in
 * VIoTUserCloudApiImpl differ, so callers must follow the argument positions, not the names.
 */
package com.v4.nhe.user;

import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.LoginToThirdPlatformResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;
import com.bradevio.clhttpclient.api.model.UserInfoGetResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult;

import java.util.List;

import org.json.JSONObject;

public interface UserCloudApi {
    /**
     * VIoTUserCloudApiImpl sends the first argument as the account name and the second as the
     * language, and treats a zero fail flag as success.
     */
    void forgotEmailPassword(String regionCode, String countryNum, final OnResultListener<EsdRequestResult> listener);

    boolean isLoggedIn();

    /**
     * VIoTUserCloudApiImpl parses the fourth argument as a numeric code type, falling back to -1
     * when it is empty or not a number, and does not send the third.
     */
    void loginWithAccount(String account, String passwd, String regionCode, String countryNum, OnResultListener<CloudLoginResult> listener);

    /**
     * The token itself is stored as the session token on success, not one taken from the reply.
     */
    void loginWithToken(String token, final OnResultListener<CloudLoginResult> listener);

    void logout();

    void modifyUserPassword(String emailNum, String oldPassword, String newPassword, final OnResultListener<NHEBaseModel> listener);

    void queryLoginDetail(long beginDate, long endDate, final OnResultListener<UserLoginLogResult> listener);

    void queryMobileLoginDetail(long beginDate, long endDate, final OnResultListener<UserLoginLogResult> listener);

    void registerAccountWithEmail(String countryNum, String areaNum, String country, String regionCode, String language, final OnResultListener<CloudRegisterResult> listener);

    /**
     * VIoTUserCloudApiImpl sends the first three arguments as phone, password and captcha, parses
     * the fourth as a region number, and does not send registerType.
     */
    void registerAccountWithPhone(String countryNum, String areaNum, String country, String regionNum, String language, int registerType, final OnResultListener<CloudRegisterResult> listener);

    void getValidateCode(String regionCode, String countryNum, int languge, String regionFlag, String checkCodeType, final OnResultListener<NHEBaseModel> listener);

    void checkCodeWithUserName(String countryNum, String regionCode, int languge, String verificationCodeType, String verificationCode, OnResultListener<NHEBaseModel> listener);

    void resetPhonePassword(String accountName, String countryNum, String pwdStr, String checkCode, String codeType, OnResultListener<NHEBaseModel> listener);

    void sendActiveAccountEmail(String email, String lang, OnResultListener<CloudRequestResult> listener);

    /**
     * On success VIoTUserCloudApiImpl stores the returned tokens in the shared user-info center
     * before the listener hears of it.
     */
    void loginByThird(String regionKey, String thirdParam, JSONObject checkCode, OnResultListener<ThirdPartLoginResult> listener);

    void userInfoGet(List<Integer> uids, OnResultListener<UserInfoGetResult> listener);

    void nickNameModify(String nickName, OnResultListener<NHEBaseModel> listener);

    void loginToThird(String thirdKey, OnResultListener<LoginToThirdPlatformResult> listener);

    /**
     * VIoTUserCloudApiImpl passes all six arguments to the CAS client in this order.
     */
    void bindAccountByThird(String regionKey, String countryNum, String thirdParam, JSONObject checkCodeType, int thirdLogin, OnResultListener<NHEBaseModel> listener);

    void unbindAccountByThird(String regionKey, String countryNum, OnResultListener<NHEBaseModel> listener);

    void queryThirdAccountList(OnResultListener<VIoTQueryThirdAccountResult> listener);

    void logOff(String regionKey, String countryNum, String thirdParam, String checkCode, OnResultListener<NHEBaseModel> listener);
}
