/*
 * Builds JSON request bodies for account operations and sends each one asynchronously to the soul
 * server through the inherited requestAsync or performAsyncWithToken. Most bodies have the shape
 * {"data": {...}}, and login and register nest further objects under data. Most methods hand the
 * caller's listener straight to the request, so the caller sees the raw response. The two login
 * methods wrap it instead: on code 200 with data they store the token in CloudManager, the user
 * info in VIoTUserInfoCenter and the tid in SaasSessionStore before calling onResult. Otherwise
 * they call loginError and report an NHEError.
 */
package com.v4.nhe.libsaas.user;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.common.utils.CommonUtils;
import com.v4.nhe.libsaas.SaasSessionStore;
import com.v4.nhe.libsaas.http.SaasRequestWrapper;
import com.v4.nhe.libsaas.language.VIoTLanguageConfig;
import com.v4.nhe.libsaas.model.GetValidateCodeResult;
import com.v4.nhe.libsaas.model.SaasLoginResult;
import com.v4.nhe.libsaas.model.SaasRegisterResult;
import com.v4.nhe.libsaas.model.UserBindLoginMethodResult;

import java.security.InvalidParameterException;

import org.json.JSONException;
import org.json.JSONObject;

public class SaasUserImpl extends SaasRequestWrapper {

    /**
     * Resolved once, when the instance is built, from a fresh Dns instance; every request here
     * targets this value, so a server that Dns returns later is not picked up by an existing
     * object.
     */
    private String soulServer = Dns.createInstance().getSoulServer();

    /**
     * Adds passwordTypeEnum "utop" to the given object in place and returns that same object; the
     * device id is added only when the session store holds a Context. A null argument comes back
     * as null. Only login calls it, while userRegister writes the same keys itself.
     */
    private JSONObject addCommonParams(JSONObject loginParam) throws JSONException {
        if (loginParam != null) {
            loginParam.put("passwordTypeEnum", "utop");
            if (SaasSessionStore.getInstance().getContext()  != null) {
                loginParam.put("deviceId", CommonUtils.getDeviceId(SaasSessionStore.getInstance().getContext() ));
            }
        }
        return loginParam;
    }

    /**
     * Sends an account login by password or, when password is null or empty, by check code. A null
     * listener throws InvalidParameterException before any body is built or request is sent.
     */
    public void login(String account, String password, String checkCode, OnResultListener<SaasLoginResult> resultListener) {
        if (resultListener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        final OnResultListener<SaasLoginResult> listener = resultListener;
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject loginDTO = new JSONObject();
        try {
            loginDTO = addCommonParams(loginDTO);

            loginDTO.put("account", account);
            // accountType is null for an empty account, and org.json's put with a null value
            // removes the key, so such a body carries no accountType at all.
            String accountType = AccountTypeHelper.getAccountType(account);
            loginDTO.put("accountType", accountType);
            // A password takes precedence, so when both are given checkCode is never sent; for
            // example, password "" with checkCode "1234" sends checkType CHECK_CODE and checkCode
            // 1234.
            if (!TextUtils.isEmpty(password)) {
                loginDTO.put("password", password);
                loginDTO.put("checkType", "PASSWORD");
            } else {
                loginDTO.put("checkCode", checkCode);
                loginDTO.put("checkType", "CHECK_CODE");
            }
            // Nesting gives the body {"data":{"login":{account, accountType, checkType, ...}}}.
            data.put("login", loginDTO);
            body.put("data", data);

        } catch (JSONException e) {
            // A JSON failure is only printed, and the request below still goes out with whatever
            // keys were put before the failure.
            e.printStackTrace();
        }

        requestAsync(soulServer, "/sclient/oauth/user/login", body.toString(), 1, new OnResultListener<SaasLoginResult>() {
            @Override
            public void onError(NHEError error) {
                // loginError runs before the caller's onError, so VIoTUserInfoCenter is notified
                // first on transport errors too.
                VIoTUserInfoCenter.getInstance().loginError();
                listener.onError(error);
            }

            @Override
            public void onResult(SaasLoginResult result) {
                // Success needs both code 200 and non-null data; code 200 with null data is
                // reported through onError with that code and message, so onResult never receives
                // null data.
                if (result.getCode() == 200) {
                    if (result.data != null) {
                        // The token, user info and tid are all stored before listener.onResult, so
                        // the caller's callback can already read them from CloudManager,
                        // VIoTUserInfoCenter and SaasSessionStore.
                        CloudManager.getInstance().getAccountInfo().setToken(result.data.token);
                        SaasLoginResult.DataDTO loginData = result.data;
                        // password is the login argument captured by the callback, and it may be
                        // null or empty after a check-code login.
                        VIoTUserInfoCenter.getInstance().setUserInfo(loginData.token, loginData.shortToken, loginData.clientShowName, "", password, loginData.uid, loginData.did, 0L);
                        SaasSessionStore.getInstance().setTid(result.data.tid);
                        listener.onResult(result);
                    } else {
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError nheError = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(nheError);
                    }
                } else {
                    VIoTUserInfoCenter.getInstance().loginError();
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Logs in with an existing token through performAsyncWithToken, sending the empty body {}.
     * Response handling matches login, but unlike login there is no up-front null check on the
     * listener.
     */
    public void loginWithToken(String token, OnResultListener<SaasLoginResult> resultListener) {
        JSONObject body = new JSONObject();
        final OnResultListener<SaasLoginResult> listener = resultListener;
        performAsyncWithToken(soulServer, "/sclient/oauth/token/login", body.toString(), token, 1, true, new OnResultListener<SaasLoginResult>() {
            @Override
            public void onError(NHEError error) {
                VIoTUserInfoCenter.getInstance().loginError();
                listener.onError(error);
            }

            @Override
            public void onResult(SaasLoginResult result) {
                if (result.getCode() == 200) {
                    if (result.data != null) {
                        CloudManager.getInstance().getAccountInfo().setToken(result.data.token);
                        SaasLoginResult.DataDTO loginData = result.data;
                        // Nothing fills the password slot on token login, so an empty string is
                        // passed there.
                        VIoTUserInfoCenter.getInstance().setUserInfo(loginData.token, loginData.shortToken, loginData.clientShowName, "", "", loginData.uid, loginData.did, 0L);
                        SaasSessionStore.getInstance().setTid(result.data.tid);
                        listener.onResult(result);
                    } else {
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError nheError = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(nheError);
                    }
                } else {
                    VIoTUserInfoCenter.getInstance().loginError();
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }

            }
        });


    }

    /**
     * Sends data.login, holding login false and the device id, together with data.register, which
     * holds the account details. The raw response goes to the listener, and nothing is stored in
     * the session store or the user info center.
     */
    public void userRegister(String account, String password, int codeType, String checkCode, OnResultListener<SaasRegisterResult> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject userRegisterDTO = new JSONObject();
        JSONObject loginDTO = new JSONObject();
        try {
            userRegisterDTO.put("account", account);
            String accountType = AccountTypeHelper.getAccountType(account);
            userRegisterDTO.put("accountType", accountType);
            userRegisterDTO.put("password", password);
            // Only a positive codeType is sent; for example, 7 adds codeType 7, while 0 or a
            // negative value omits the key.
            if (codeType > 0) {
                userRegisterDTO.put("codeType", codeType);
            }
            if (!TextUtils.isEmpty(checkCode)) {
                userRegisterDTO.put("checkCode", checkCode);
            }
            // loc is read from VIoTLanguageConfig at call time.
            userRegisterDTO.put("loc", VIoTLanguageConfig.getInstance().getCurLanguage());
            userRegisterDTO.put("passwordTypeEnum", "utop");
            loginDTO.put("login", false);
            // deviceId goes into the login object rather than register, and is skipped when no
            // Context is set.
            if (SaasSessionStore.getInstance().getContext()  != null) {
                loginDTO.put("deviceId", CommonUtils.getDeviceId(SaasSessionStore.getInstance().getContext() ));
            }

            data.put("login", loginDTO);
            data.put("register", userRegisterDTO);
            body.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(soulServer, "/sclient/oauth/user/register", body.toString(), 1, resultListener);
    }

    /**
     * Asks the server to send a code to the account, with the account type derived as in login.
     * For example, CODE_TYPE_LOGIN adds codeType 10, and the current language goes along as loc.
     */
    public void getValidateCode(String account, int codeType, OnResultListener<GetValidateCodeResult> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("account", account);
            String accountType = AccountTypeHelper.getAccountType(account);
            data.put("accountType", accountType);
            if (codeType > 0) {
                data.put("codeType", codeType);
            }
            data.put("loc", VIoTLanguageConfig.getInstance().getCurLanguage());
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(soulServer, "/sclient/oauth/send/code", body.toString(), 1, resultListener);
    }

    /**
     * Sends a received code for checking; checkCode is put on every call, but a null code removes
     * the key under org.json rules.
     */
    public void sendCodeCheck(String account, int codeType, String code, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("account", account);
            String accountType = AccountTypeHelper.getAccountType(account);
            data.put("accountType", accountType);
            if (codeType > 0) {
                data.put("codeType", codeType);
            }

            data.put("checkCode", code);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(soulServer, "/sclient/oauth/sendcode/check", body.toString(), 1, resultListener);
    }

    /**
     * Sends the new and old passwords exactly as given, with passwordTypeEnum utop and no account
     * field; a null value removes its key.
     */
    public void modifyUserPassword(String newPassword, String oldPassword, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("passwordTypeEnum", "utop");
            data.put("newPassword", newPassword);
            data.put("oldPassword", oldPassword);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(soulServer, "/sclient/oauth/change/pwd", body.toString(), 1, resultListener);
    }

    /**
     * email或者手机号重置密码
     *
     * @param account        邮箱或者手机号
     */
    public void resetPhonePassword(String account, String passwordDigest, String checkCode, OnResultListener<NHEBaseModel> resultListener) {
        // password and checkCode are each added only when non-empty, so one call can carry either
        // or both. accountType follows AccountTypeHelper, so an account that fails both checks is
        // sent as userName.
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("account", account);
            String accountType = AccountTypeHelper.getAccountType(account);
            data.put("accountType", accountType);
            if (!TextUtils.isEmpty(passwordDigest)) {
                data.put("password", passwordDigest);
            }
            if (!TextUtils.isEmpty(checkCode)) {
                data.put("checkCode", checkCode);
            }
            data.put("passwordTypeEnum", "utop");
            body.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(soulServer, "/sclient/oauth/reset/pwd", body.toString(), 1, resultListener);
    }

    /**
     * 注销用户
     */
    public void userLogoff(String account, String code, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // With an empty account neither account nor accountType is sent, and only the check
            // code goes out.
            if (!TextUtils.isEmpty(account)) {
                data.put("account", account);
                // The type comes from AllaRexUtils.isPhoneNumber, not AccountTypeHelper, so any
                // account that is not a phone number, user names included, is sent as email.
                String accountType = AllaRexUtils.isPhoneNumber(account) ? "mobile" : "email";
                data.put("accountType", accountType);
            }
            data.put("checkCode", code);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/oauth/change/loc", body.toString(), 1, resultListener);
    }

    /**
     * Sends only the loc argument without consulting VIoTLanguageConfig; a null loc removes the
     * key and leaves data empty.
     */
    public void changeLoc(String loc, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("loc", loc);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/oauth/change/loc", body.toString(), 1, resultListener);
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(String phone, String code, String pwdEncrypt, OnResultListener<NHEBaseModel> listener) {
        // accountType is fixed to mobile without checking the number. checkCode and accountExtra
        // are added only when non-empty, and pwdEncrypt is sent under the name accountExtra.
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("account", phone);
            if (!TextUtils.isEmpty(code)) {
                data.put("checkCode", code);
            }
            data.put("accountType", "mobile");
            data.put("passwordTypeEnum", "utop");
            if (!TextUtils.isEmpty(pwdEncrypt)) {
                data.put("accountExtra", pwdEncrypt);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/oauth/login/bind", body.toString(), 1, listener);
    }

    /**
     * 获取绑定账号登录信息
     */
    public void getLoginBindMethod(OnResultListener<UserBindLoginMethodResult> resultListener) {
        // The body is the empty object {}, with no data wrapper.
        JSONObject body = new JSONObject();
        requestAsync(soulServer, "/sclient/oauth/login/list", body.toString(), 1, resultListener);
    }
    /**
     * 解绑登录方式
     */
    public void unbindLoginMethod(int type, String typeDesc, String typeExtra, OnResultListener<NHEBaseModel> resultListener) {
        // type and typeDesc are always put, but typeExtra only when non-empty; for example,
        // typeExtra "" sends just type and typeDesc.
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            data.put("typeDesc", typeDesc);
            if (!TextUtils.isEmpty(typeExtra)) {
                data.put("typeExtra", typeExtra);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/oauth/login/bind/del", body.toString(), 1, resultListener);
    }

}
