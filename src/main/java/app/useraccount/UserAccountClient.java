/*
 * Sends user-account requests to the host returned by mDns.getSoulServer(): login, registration,
 * verification codes, password and nickname changes, third-party binding, login history and
 * logoff. Each method copies its arguments into a JSONObject, wraps it under a "data" key, and
 * passes the serialized body, a fixed path and the caller's listener to the inherited
 * requestAsync. Optional string arguments are left out when TextUtils.isEmpty is true, meaning
 * null or zero length, and codeType is left out unless it is above zero. Every password field is
 * sent as the output of hashPassword, never as typed. The IDns given to the constructor is the
 * only state, and its host is read again on each call.
 */
package app.useraccount;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.LoginToThirdPlatformResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;
import com.bradevio.clhttpclient.api.model.UserInfoGetResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.utils.MD5Utils;
import com.v4.nhe.user.cas.model.VIoTLoginResult;
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult;
import com.v4.nhe.user.cas.model.VIoTRegisterResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountClient extends NHERequestWrapper implements UserAccountService {

    /**
     * Stores the resolver in the inherited mDns field, which every request method reads for its
     * host, so it must be non-null before any call.
     */
    public UserAccountClient(@NonNull IDns mDns){
        this.mDns = mDns;
    }

    /**
     * md5密码加密方式
     */
    private String hashPassword(String token) {
        // Puts the fixed salt in front of the raw value and returns MD5Utils.md5 of the joined
        // string, so "abc" is hashed as the salt followed by "abc". A null input is not rejected:
        // Java concatenation turns it into the salt followed by the text "null", which still
        // hashes.
        String salt = "Acme_";
        return MD5Utils.md5(salt + token);
    }

    /**
     * 第三方登录帐号绑定
     */
    @Override
    public void bindAccountByThird(String loginType, String thirdUniqueKey, String extra, JSONObject checkData, int needGetInfo, OnResultListener<NHEBaseModel> resultListener) {
        // Body shape: {"data":{"loginType":..,"thirdUniqueKey":..,"needGetInfo":..}}, with
        // checkData nested as a JSON object only when non-null and extra only when non-empty.
        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            paramsData.put("loginType", loginType);
            paramsData.put("thirdUniqueKey", thirdUniqueKey);
            if (checkData != null) {
                paramsData.put("checkData", checkData);
            }

            if (!TextUtils.isEmpty(extra)) {
                paramsData.put("extra", extra);
            }

            paramsData.put("needGetInfo", needGetInfo);
            params.put("data", paramsData);
        } catch (JSONException e) {
            // On a JSONException the trace is printed and execution goes on, so the request is
            // still sent with whatever fields were added before the failure; the same pattern
            // repeats in each method below.
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/third/account/bind", params.toString(), 1, resultListener);
    }

    /**
     * 验证验证码
     */
    @Override
    public void checkCodeWithUserName(String account, String accountType, String accountExtra, int codeType, String checkCode, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            // account is always put; the other fields are optional.
            paramsData.put("account", account);
            if (!TextUtils.isEmpty(accountType)) {
                paramsData.put("accountType", accountType);
            }
            if (!TextUtils.isEmpty(accountExtra)) {
                paramsData.put("accountExtra", accountExtra);
            }
            // A codeType of zero or below omits the key. For example, codeType 2 with checkCode ""
            // gives {"data":{"account":..,"codeType":2}}.
            if (codeType > 0) {
                paramsData.put("codeType", codeType);
            }
            if (!TextUtils.isEmpty(checkCode)) {
                paramsData.put("checkCode", checkCode);
            }
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/check/code", params.toString(), 1, resultListener);
    }

    /**
     * 获取用户最近的设备登录记录
     */
    @Override
    public void getDeviceLoginDetails(long pageSize, long pageNum, OnResultListener<UserLoginLogResult> resultListener) {
        JSONObject paramsData = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            // pageSize and pageNum go out as JSON numbers exactly as given; no range check is made
            // here, so zero or negative values are sent unchanged.
            paramsData.put("pageSize", pageSize);
            paramsData.put("pageNum", pageNum);
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/security/getDeviceLoginDetails", params.toString(), 1, resultListener);
    }

    /**
     * 获取用户登录记录
     */
    @Override
    public void getLoginDetails(long pageSize, long pageNum, OnResultListener<UserLoginLogResult> resultListener){
        // Same body as getDeviceLoginDetails; only the path differs.
        JSONObject paramsData = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            paramsData.put("pageSize", pageSize);
            paramsData.put("pageNum", pageNum);
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/security/getLoginDetails", params.toString(), 1, resultListener);
    }

    /**
     * 获取Validate Code
     * @param account 账号
     * @param accountType 验证方式
     * @param accountExtra 地区码
     * @param codeType 验证码类型
     * @param loc 显示语言
     * @param resultListener 返回结果
     */
    @Override
    public void getValidateCode(String account, String accountType, String accountExtra, int codeType, String loc, OnResultListener<NHEBaseModel> resultListener) {

        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            // Same field rules as checkCodeWithUserName, except that the last optional field is
            // loc instead of checkCode.
            paramsData.put("account", account);
            if (!TextUtils.isEmpty(accountType)) {
                paramsData.put("accountType", accountType);
            }
            if (!TextUtils.isEmpty(accountExtra)) {
                paramsData.put("accountExtra", accountExtra);
            }
            if (codeType > 0) {
                paramsData.put("codeType", codeType);
            }
            if (!TextUtils.isEmpty(loc)) {
                paramsData.put("loc", loc);
            }
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/send/code", params.toString(), 1, resultListener);
    }

    /**
     * 用户注销
     */
    @Override
    public void logOff(String accountType, String account, String checkCode, String accountExtra, OnResultListener<NHEBaseModel> resultListener) {

        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            // Unlike most methods here, checkCode, accountType and account are put with no
            // emptiness check; only accountExtra is optional.
            paramsData.put("checkCode", checkCode);
            paramsData.put("accountType", accountType);
            paramsData.put("account", account);

            if (!TextUtils.isEmpty(accountExtra)) {
                paramsData.put("accountExtra", accountExtra);
            }

            params.put("data", paramsData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/pica/user/logoff", params.toString(), 1, resultListener);
    }

    /**
     * 登录账号
     */
    @Override
    public void login(String account, String accountType, String accountExtra, String deviceId, String password, String flowInfo, String loc, OnResultListener<VIoTLoginResult> resultListener) {

        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();
        try {
            // account, deviceId, the hashed password and passwordTypeEnum "enc1" are always put;
            // the type, extra, flowInfo and loc are optional. The same "enc1" value goes with each
            // hashed password in this class.
            paramsData.put("account", account);
            if (!TextUtils.isEmpty(accountType)) {
                paramsData.put("accountType", accountType);
            }
            if (!TextUtils.isEmpty(accountExtra)) {
                paramsData.put("accountExtra", accountExtra);
            }
            paramsData.put("deviceId", deviceId);
            // An empty password is not skipped: "" is hashed as the bare salt, so the field is
            // always present.
            paramsData.put("password", hashPassword(password));

            if (!TextUtils.isEmpty(flowInfo)) {
                paramsData.put("flowInfo", flowInfo);
            }
            if (!TextUtils.isEmpty(loc)) {
                paramsData.put("loc", loc);
            }

            paramsData.put("passwordTypeEnum", "enc1");
            params.put("data", paramsData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/user/login", params.toString(), 1, resultListener);
    }

    /**
     * 第三方登录
     */
    @Override
    public void loginByThird(String loginType, String thirdData, String userDevice, String flowInfo, OnResultListener<ThirdPartLoginResult> resultListener) {
        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            paramsData.put("loginType", loginType);
            // The caller's third-party string sits under an inner "data" key, giving
            // {"data":{"loginType":..,"data":thirdData,..}}, where the outer and inner keys share
            // the same name.
            paramsData.put("data", thirdData);

            if (!TextUtils.isEmpty(userDevice)) {
                paramsData.put("userDevice", userDevice);
            }

            if (!TextUtils.isEmpty(flowInfo)) {
                paramsData.put("flowInfo", flowInfo);
            }

            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/third/login", params.toString(), 1, resultListener);
    }

    /**
     * 校验用户授权码
     */
    @Override
    public void loginToThird(String loginType, OnResultListener<LoginToThirdPlatformResult> loginTypeResultListener) {

        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();
        try {
            // Only loginType is sent.
            paramsData.put("loginType", loginType);
            params.put("data", paramsData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/token/login/third", params.toString(), 1, loginTypeResultListener);
    }

    /**
     * Token登录
     */
    @Override
    public void loginWithToken(String token, OnResultListener<VIoTLoginResult> resultListener) {
        JSONObject params = new JSONObject();
        // The body is an empty object "{}" with no "data" wrapper. The token is passed to a
        // requestAsync overload as its own argument rather than placed in the body.
        requestAsync(mDns.getSoulServer(), "/oauth/token/login", params.toString(), token, 1, true, resultListener);
    }

    /**
     * 修改密码
     */
    @Override
    public void modifyUserPassword(String newPassword, String oldPassword, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();
        try {
            // Both passwords are hashed with the same salt, so each is sent in the same form login
            // uses; null values still hash, as the salt followed by "null".
            paramsData.put("newPassword", hashPassword(newPassword));
            paramsData.put("oldPassword", hashPassword(oldPassword));
            paramsData.put("passwordTypeEnum", "enc1");
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/change/pwd", params.toString(), 1, resultListener);
    }

    /**
     * 修改用户昵称
     */
    @Override
    public void nickNameModify(String nickName, OnResultListener<NHEBaseModel> resultListener) {

        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            // nickName is sent as given, with no emptiness check.
            paramsData.put("nickName", nickName);
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/user/nickName/update", params.toString(), 1, resultListener);
    }

    /**
     * 获取用户绑定的第三方登录账号列表
     */
    @Override
    public void queryThirdAccountList(OnResultListener<VIoTQueryThirdAccountResult> resultListener) {
        JSONObject params = new JSONObject();
        // There are no arguments to send, so the body is just "{}" without the usual "data"
        // wrapper.
        requestAsync(mDns.getSoulServer(), "/oauth/third/account/list", params.toString(), 1, resultListener);
    }

    /**
     * 重置手机密码
     */
    @Override
    public void resetPhonePassword(String account, String accountType, String accountExtra, String password, String checkCode, OnResultListener<NHEBaseModel> resultListener) {

        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            paramsData.put("account", account);
            if (!TextUtils.isEmpty(accountType)) {
                paramsData.put("accountType", accountType);
            }
            if (!TextUtils.isEmpty(accountExtra)) {
                paramsData.put("accountExtra", accountExtra);
            }
            // Unlike login and register, the password is hashed and put only when non-empty.
            if (!TextUtils.isEmpty(password)) {
                paramsData.put("password", hashPassword(password));
            }
            if (!TextUtils.isEmpty(checkCode)) {
                paramsData.put("checkCode", checkCode);
            }
            // passwordTypeEnum is put even when no password field was added.
            paramsData.put("passwordTypeEnum", "enc1");
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/reset/pwd", params.toString(), 1, resultListener);
    }

    /**
     * 第三方登录账号解绑
     */
    @Override
    public void unbindAccountByThird(String loginType, String thirdUniqueKey, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            // Both keys are put without emptiness checks.
            paramsData.put("loginType", loginType);
            paramsData.put("thirdUniqueKey", thirdUniqueKey);
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/third/account/unbind", params.toString(), 1, resultListener);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void userInfoGet(List<Integer> attributeIds, OnResultListener<UserInfoGetResult> resultListener) {

        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            // The list is copied into a JSONArray, so [1, 5] becomes "attributeIds":[1,5].
            paramsData.put("attributeIds", new JSONArray(attributeIds));
            params.put("data", paramsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/user/info", params.toString(), 1, resultListener);
    }

    /**
     * 用户注册
     */
    @Override
    public void userRegister(String account, String accountType, String accountExtra, String deviceId, String password, int codeType, String checkCode, String flowInfo, String loc, OnResultListener<VIoTRegisterResult> resultListener) {
        JSONObject params = new JSONObject();
        JSONObject paramsData = new JSONObject();

        try {
            paramsData.put("account", account);
            if (!TextUtils.isEmpty(accountType)) {
                paramsData.put("accountType", accountType);
            }
            if (!TextUtils.isEmpty(accountExtra)) {
                paramsData.put("accountExtra", accountExtra);
            }
            paramsData.put("deviceId", deviceId);
            // As in login, the password is always hashed and put, even when null or empty.
            paramsData.put("password", hashPassword(password));
            if (codeType > 0) {
                paramsData.put("codeType", codeType);
            }
            if (!TextUtils.isEmpty(checkCode)) {
                paramsData.put("checkCode", checkCode);
            }
            if (!TextUtils.isEmpty(flowInfo)) {
                paramsData.put("flowInfo", flowInfo);
            }
            if (!TextUtils.isEmpty(loc)) {
                paramsData.put("loc", loc);
            }

            // accountType selects extra flags, ignoring case. "email" or "EMAIL" adds
            // directActivate false, sendEmail true and subscribe 0. "mobile" adds the same values
            // with sendEmail false. Any other value, including null (equalsIgnoreCase returns
            // false for it), adds none of the three.
            if ("email".equalsIgnoreCase(accountType)) {
                paramsData.put("directActivate", false);
                paramsData.put("sendEmail", true);
                paramsData.put("subscribe", 0);
            } else if ("mobile".equalsIgnoreCase(accountType)) {
                paramsData.put("directActivate", false);
                paramsData.put("sendEmail", false);
                paramsData.put("subscribe", 0);
            }
            // Put after the branch, so every registration carries it whatever the account type.
            paramsData.put("passwordTypeEnum", "enc1");
            params.put("data", paramsData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/oauth/user/register", params.toString(), 1, resultListener);
    }
}
