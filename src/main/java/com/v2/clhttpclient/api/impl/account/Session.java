/*
 * Builds JSON request bodies for account operations and sends them to hosts supplied by the IDns
 * through the inherited requestAsync or requestJsonbody. Covered operations are password, token,
 * third-party and phone-auth login, registration, verification codes, login records, user deletion
 * and WeChat/Facebook binding. Older endpoints take snake_case fields plus a "sig" from
 * signature() over the serialized object. Newer ones start from getCommonParamsNew and are signed
 * by signParam with the product secret. Each successful login or register response writes token
 * and unified_id into the shared mConfig and refills CloudManager's AccountInfo before the
 * caller's callback runs.
 */
package com.v2.clhttpclient.api.impl.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.AccountInfo;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.v2.clhttpclient.api.model.CloudDeleteUserResult;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.v2.clhttpclient.api.model.CloudThirdPartyUserInfoResult;
import com.v2.clhttpclient.api.model.CloudWxOfficialAccountStatusResult;
import com.v2.clhttpclient.api.model.LoginRecordInfo;
import com.v2.clhttpclient.api.protocol.account.ISession;
import com.v2.clhttpclient.utils.GsonUtils;
import com.v2.nhe.dns.CLDNS;

import allarex.core.AllaRexLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.language.LocaleUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import com.v2.clhttpclient.api.impl.device.AccessSignUtils;

/**
 * Session 对象，用于调用Cloud接口
 */
public class Session extends BaseRequestWrapper implements ISession {
    private static final String TAG = "Session";

    /**
     * Each path is appended to a host picked per call from mDns. This login path is also used by
     * loginWithThirdParty and loginWithPhoneNumberAuth, which differ only in the fields they send.
     */
    private final String URL_CLOUD_LOGIN_WITH_PASSWORD = "/core/v1/auth/login"; // 通过用户名和密码登录
    private final String URL_CLOUD_LOGIN_WITH_TOKEN = "/oauth/accessToken"; // 通过token登录
    private final String URL_CLOUD_REGISTER = "/core/v1/auth/register"; // 注册新账户

    /**
     * The delete-user and third-party-userInfo paths go to the cloud server, while the
     * login-record paths go to the gateway URL.
     */
    private final String URL_DELETE_USER_BY_UNIFIEDID = "/oauth/deleteUserByUnifiedId"; // 彻底删除cas用户信息(包括oss的图片等信息)
    private final String URL_LOGIN_RECORD_DELETE = "/quicksilver/casInfo/deleteUserLoginRecord"; // 删除登录信息记录
    private final String URL_LOGIN_RECORD_GET = "/quicksilver/casInfo/getUserLoginRecord"; // 查询用户登录信息记录


    /**
     * The email path is sent to the gateway URL. The mobile path is also sent there, but it has a
     * different prefix.
     */
    private final String URL_CHECK_CODE_EMAIL_SEND = "/oauth/checkcode/emailSend"; // 邮箱验证码验证
    private final String URL_CHECK_CODE_MOBILE_SEND = "/core/v1/checkcode/send"; // 手机短信验证码验证

    /**
     * The bind and unbind paths for both WeChat and Facebook are sent to mDns.getCasServer().
     */
    private final String URL_BIND_WECHAT = "/oauth/thirdParty/wechat/bind";

    private final String URL_UNBIND_WECHAT = "/oauth/thirdParty/wechat/unbind";

    private final String URL_BIND_FACEBOOK = "/oauth/thirdParty/facebook/bind";
    private final String URL_UNBIND_FACEBOOK = "/oauth/thirdParty/facebook/unbind";

    private final String URL_THIRD_PARTY_USERINFO = "/oauth/thirdParty/userInfo";

    private final String URL_NAMOR_WECHAT_USER = "/namorwechat/message/query/user";

    private final String URL_SET_PASSWORD_FIRST_TIME = "/oauth/setPasswordFirstTime"; // 设置第一次登录密码

    /**
     * The constructor stores the injected resolver and configuration into inherited fields. Every
     * request method reads product_key and device_uuid from that mConfig, and successful logins
     * write their token back into the same object.
     */
    public Session(@NonNull final IDns mDns, final BaseConfiguration mConfig) {
        this.mDns = mDns;
        this.mConfig = mConfig;
    }

    /**
     * Writes through the inherited setConfigParams. processLoginResult and processRegisterResult
     * use it to store token and unified_id, and its boolean result is passed back unchanged.
     */
    @Override
    public boolean setConfig(String key, String value) {
        return super.setConfigParams(key, value);
    }

    @Override
    public boolean setAccountParams(String key, String value) {
        // mAccountConfig is created lazily under the instance lock, so concurrent first calls
        // share one configuration object. The method returns true whatever the key or value.
        synchronized (this) {
            if (mAccountConfig == null) {
                mAccountConfig = new BaseConfiguration();
                mAccountConfig.setString(key, value);
            } else {
                mAccountConfig.setString(key, value);
            }
        }
        return true;
    }

    /**
     * Builds the base object for several requests from the given config. device_name gets the same
     * device_uuid value as device_id. Any Throwable is logged and swallowed, so a partly filled
     * object can be returned.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", config.getValue("product_key"));
            params.put("device_id", config.getValue("device_uuid"));
            params.put("device_name", config.getValue("device_uuid"));
            params.put("loc", LocaleUtils2.getLocale());
        } catch (Throwable e) {
            AllaRexLog.info2(TAG, "getCommonParams error", e);
        }
        return params;
    }

    /**
     * The config argument only guards against null. The token and clientId values are read from
     * mConfig, not from the argument, and a null argument yields an empty object.
     */
    public JSONObject getCommonParamsNew(BaseConfiguration config) {
        JSONObject params = new JSONObject();
        if (config != null) {
            try {
                params.put("token", mConfig.getValue("token"));
                params.put("clientId", mConfig.getValue("product_key"));
                // The same millisecond value is used for the timestamp string and the date string,
                // so both describe the same moment.
                long currentTime = System.currentTimeMillis();
                //调整为当前时间戳
                params.put("timestamp", String.valueOf(currentTime));
                // Locale.US keeps the yyyyMMdd digits ASCII whatever the device language. The date
                // uses the formatter's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
                String formattedTime = sdf.format(currentTime);

                // 将 current_region_date 加入参数
                params.put("current_region_date", formattedTime);
                // A non-empty token in mDeviceConfig replaces the mConfig token put above. If that
                // token is absent or empty, the mConfig token stays.
                if (mDeviceConfig != null) {
                    String token = (String) mDeviceConfig.getValue("token");
                    if (!TextUtils.isEmpty(token)) {
                        params.put("token", token);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info(TAG, "getCommonParams error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;

    }

    /**
     * Adds a "signature" field computed over params as they stand, so every field must already be
     * present before this call. Any exception is only printed, and the request then goes out
     * without a signature.
     */
    private void signParam(JSONObject params) {
        try {
            // The region label depends on the server environment: "china" for Pro or Stg, and
            // "abroad" for every other value.
            String type = CLDNS.getServerEnv() == CLDNS.ServerEnv.Pro || CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg ? "china" : "abroad";
            String secretKey = (String) mConfig.getValue("product_secret");//获取产品秘钥
            String signature = AccessSignUtils.genSha256Sign(params, secretKey, "turkey", type, null);
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充第三方验证码参数
     *
     * @param params           服务端参数列表
     * @param thirdPartyType   第三方ID类型
     * @param thirdPartyCode   第三方ID，根据type不同，可能对应的Token，也可能是ID号
     * @throws JSONException 当JSON解析错误抛出该异常
     */
    private void fillThirdPartyCode(JSONObject params, String thirdPartyType, String thirdPartyCode) throws JSONException {
        // Nothing is added unless both the type and the code are non-empty. Type "0" sends the
        // code as thirdPartyAccessCode, type "1" sends it as thirdPartyID, and any other type adds
        // nothing.
        if (!TextUtils.isEmpty(thirdPartyType) && !TextUtils.isEmpty(thirdPartyCode)) {
            switch (thirdPartyType) {
                case "0":
                    params.put("thirdPartyType", thirdPartyType);
                    params.put("thirdPartyAccessCode", thirdPartyCode);
                    break;
                case "1":
                    params.put("thirdPartyType", thirdPartyType);
                    params.put("thirdPartyID", thirdPartyCode);
                    break;
            }
        }
    }

    /**
     * Password login with an optional check code. A negative loginType and a countryCodeType of -1
     * leave those fields out.
     */
    @Override
    public <T extends CloudLoginResult> void login(final String account, final String password, final int loginType, final int countryCodeType, final String code, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", mConfig.getValue("device_uuid"));
            params.put("device_name", mConfig.getValue("device_uuid"));
            params.put("email", account);
            params.put("password", password);
            if (loginType >= 0) {
                params.put("login_type", loginType);
            }
            if (countryCodeType != -1) {
                params.put("countryCode", countryCodeType);
            }
            // sig is computed over the serialized object at this point, so check_code, which is
            // added after it, is not part of the signed text.
            params.put("sig", signature(params.toString()));
            if (!TextUtils.isEmpty(code)) {
                params.put("check_code", code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithPassword Param error", e);
        }
        // A JSONException while building params is only logged, and the request is still sent with
        // whatever fields were set.
        this.requestAsync(mDns.getCloudServer(), URL_CLOUD_LOGIN_WITH_PASSWORD,
                params.toString(), new CLCallback<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        // A null response goes to the caller as null, and the session state is
                        // left untouched.
                        if (response == null) {
                            if (callback != null) {
                                callback.onResponse(null);
                            }
                            return;
                        }
                        // The response is re-serialized so it can be parsed twice: once as
                        // CloudLoginResult for session bookkeeping, and once as the caller's own
                        // type.
                        String jsonString = GsonUtils.toJson(response);
                        CloudLoginResult baseResult = GsonUtils.gsonToModel(
                                jsonString, CloudLoginResult.class
                        );
                        // The account and password are passed on, so AccountInfo records them. The
                        // token is empty, so processLoginResult takes it from the response.
                        handleLoginResult(Session.this, baseResult, account, password, "");
                        if (null != callback) {
                            // The target class is read from the callback's first generic
                            // interface. The callback must be a class that directly implements
                            // CLCallback with a concrete type argument, such as an anonymous
                            // class; otherwise the cast to ParameterizedType or to Class fails.
                            final ParameterizedType genericSuperClass = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
                            final Type[] actualTypeArguments = genericSuperClass.getActualTypeArguments();
                            final Class<T> valueTypeClass = (Class<T>) actualTypeArguments[0];

                            T typeResult = GsonUtils.gsonToModel(jsonString,
                                    valueTypeClass);
                            callback.onResponse(typeResult);

                        }
                    }
                });
    }

    /**
     * Registration without third-party data, done by passing null for both third-party arguments
     * of the full overload.
     */
    @Override
    public <T extends CloudRegisterResult> void register(final String account, final String password, final String code, final int personTag, final int countryCodeType, final CLCallback<T> callback) {
        register(account, password, code, personTag, countryCodeType, null, null, callback);
    }

    @Override
    public <T extends CloudRegisterResult> void register(final String account, final String password, final String code, final int personTag, final int countryCodeType, final String thirdPartyType, final String thirdPartyCode, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", mConfig.getValue("device_uuid"));
            // An empty code means email registration, which is not directly activated and asks the
            // server to send an email. A non-empty code means mobile registration with a check
            // code, which is activated directly and sends no email.
            if (TextUtils.isEmpty(code)) {
                params.put("email", account);
                params.put("direct_activate", "false");
                params.put("is_send_email", "1");
            } else {
                params.put("mobile", account);
                params.put("check_code", code);
                params.put("direct_activate", "true");
                params.put("is_send_email", "0");
            }
            // The account is used as the username only when its length is 2 to 254. For example,
            // "a" or a null account sends "Undefined".
            params.put("username", (account == null) ? "Undefined" :
                    ((account.length() >= 2 && account.length() <= 254) ?
                            account : "Undefined"));
            params.put("password", password);
            params.put("locale", LocaleUtils2.getLocale());
            // The value -1 works as an "unset" marker for both personTag and countryCodeType, and
            // any other value is sent.
            if (-1 != personTag) {
                params.put("person_tag", personTag);
            }
            if (countryCodeType != -1) {
                params.put("countryCode", countryCodeType);
            }
            // The third-party fields are filled before sig is computed, so they are part of the
            // signed text.
            fillThirdPartyCode(params, thirdPartyType, thirdPartyCode);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "registerNotice error", e);
        }
        this.requestAsync(mDns.getCloudServer(), URL_CLOUD_REGISTER,
                params.toString(), new CLCallback<CloudRegisterResult>() {
                    @Override
                    public void onResponse(CloudRegisterResult response) {
                        // Session state changes only for a non-null response with code 0. Other
                        // codes still reach the caller unchanged.
                        if (response != null) {
                            if (response.getCode() == 0) {
                                handleRegisterResult(Session.this, response, password);
                            }
                        }
                        // The callback is invoked without a null check here, so callers of
                        // register must pass a non-null callback. The response is cast unchecked
                        // to T.
                        callback.onResponse((T) response);
                    }
                });
    }

    /**
     * Token login sends the access token and the locale. The same token is later passed to
     * processLoginResult, which keeps it in AccountInfo instead of any token the server returns.
     */
    @Override
    public <T extends CloudLoginResult> void login(String token, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("access_token", token);
            params.put("device_id", mConfig.getValue("device_uuid"));
            params.put("loc", LocaleUtils2.getLocale());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithToken error", e);
        }
        this.requestAsync(mDns.getCloudServer(), URL_CLOUD_LOGIN_WITH_TOKEN,
                params.toString(), new CLCallback<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response == null) {
                            if (callback != null) {
                                callback.onResponse(null);
                            }
                            return;
                        }
                        String jsonString = GsonUtils.toJson(response);
                        CloudLoginResult baseResult = GsonUtils.gsonToModel(
                                jsonString, CloudLoginResult.class
                        );
                        // The account and password are empty and the request token is given, so
                        // the user name comes from the response's mobile and AccountInfo keeps the
                        // caller's token.
                        handleLoginResult(Session.this, baseResult, "", "", token);

                        if (null != callback) {
                            final ParameterizedType genericSuperClass = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
                            final Type[] actualTypeArguments = genericSuperClass.getActualTypeArguments();
                            final Class<T> valueTypeClass = (Class<T>) actualTypeArguments[0];

                            T typeResult = GsonUtils.gsonToModel(jsonString,
                                    valueTypeClass);
                            callback.onResponse(typeResult);

                        }
                    }
                });
    }

    /**
     * Same as the check-code password login, but it posts to the caller-supplied server instead of
     * mDns.getCloudServer() and never sends check_code.
     */
    @Override
    public <T extends CloudLoginResult> void login(String server, final String account, final String password, int loginType, int countryCodeType, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", mConfig.getValue("device_uuid"));
            params.put("device_name", mConfig.getValue("device_uuid"));
            params.put("email", account);
            params.put("password", password);
            if (loginType >= 0) {
                params.put("login_type", loginType);
            }
            if (countryCodeType != -1) {
                params.put("countryCode", countryCodeType);
            }
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithPassword Param error", e);
        }
        this.requestAsync(server, URL_CLOUD_LOGIN_WITH_PASSWORD,
                params.toString(), new CLCallback<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response == null) {
                            if (callback != null) {
                                callback.onResponse(null);
                            }
                            return;
                        }
                        String jsonString = GsonUtils.toJson(response);
                        CloudLoginResult baseResult = GsonUtils.gsonToModel(
                                jsonString, CloudLoginResult.class
                        );
                        handleLoginResult(Session.this, baseResult, account, password, "");
                        if (null != callback) {
                            final ParameterizedType genericSuperClass = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
                            final Type[] actualTypeArguments = genericSuperClass.getActualTypeArguments();
                            final Class<T> valueTypeClass = (Class<T>) actualTypeArguments[0];

                            T typeResult = GsonUtils.gsonToModel(jsonString,
                                    valueTypeClass);
                            callback.onResponse(typeResult);
                        }
                    }
                });
    }

    /**
     * Sends only the common params and the third-party code. The -1 loginType and the null strings
     * drop every optional field.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String thirdPartyCode, final CLCallback<T> callback) {
        loginWithThirdParty(thirdPartyType, thirdPartyCode, -1, null, null, null, null, callback);
    }

    /**
     * Third-party login uses the password-login path. thirdPartyType is turned into text, so only
     * 0 or 1 add the code; for example, 2 sends no third-party fields at all.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String thirdPartyCode, int loginType, @Nullable String email, @Nullable String countryType, @Nullable String code, @Nullable String password, final CLCallback<T> callback) {
        // Starts from getCommonParams, so client_id, device_id, device_name and loc are already
        // present and included in the sig below.
        JSONObject params = getCommonParams(mConfig);
        try {
            fillThirdPartyCode(params, thirdPartyType + "", thirdPartyCode);
            if (loginType >= 0) {
                params.put("login_type", loginType);
            }
            if (!TextUtils.isEmpty(email)) {
                params.put("email", email);
            }
            if (!TextUtils.isEmpty(countryType)) {
                params.put("countryCode", countryType);
            }
            if (!TextUtils.isEmpty(code)) {
                params.put("check_code", code);
            }
            if (!TextUtils.isEmpty(password)) {
                params.put("password", password);
            }
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithWeChat error", e);
        }
        // The response handling is shared through createInnerCallback. The email and password
        // given here are passed to it, but createInnerCallback gives processLoginResult only empty
        // strings.
        this.requestAsync(mDns.getCloudServer(), URL_CLOUD_LOGIN_WITH_PASSWORD,
                params.toString(), createInnerCallback(email, password, "", callback));
    }

    /**
     * Asks the gateway to send an email verification code. The locale goes under the key "local"
     * and is covered by sig.
     */
    @Override
    public <T extends BaseServiceResponse> void getCheckCodeEmail(String email, int type, String extend, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("email", email);
            params.put("type", type);
            if (!TextUtils.isEmpty(extend)) {
                params.put("extend", extend);
            }
            params.put("local", LocaleUtils2.getLocale());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithPassword Param error", e);
        }
        this.requestAsync(mDns.getGatewayUrl(), URL_CHECK_CODE_EMAIL_SEND,
                params.toString(), callback);
    }

    /**
     * Signed with signParam, not sig. The method returns whatever requestJsonbody returns and also
     * passes it the callback and the result class.
     */
    @Override
    public CloudWxOfficialAccountStatusResult namorWechatUserInfo(String unifiedId, final CLCallback<CloudWxOfficialAccountStatusResult> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("productKey", mConfig.getValue("product_key"));
            params.put("uid", unifiedId);

            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "namorWechatUserInfo error", e);
        }
        // The request goes to the dedicated host from mDns.getNamorWechatServer(), with a JSON
        // body parsed into CloudWxOfficialAccountStatusResult.
        return this.requestJsonbody(mDns.getNamorWechatServer(), URL_NAMOR_WECHAT_USER,
                params.toString(), CloudWxOfficialAccountStatusResult.class, callback);
    }

    /**
     * Builds mobile, type, optional extend and locale, signs them with sig, and posts to the
     * gateway's mobile check-code path.
     */
    @Override
    public <T extends BaseServiceResponse> void getCheckCodeMobile(String mobile, int type, String cloudRegion,
                                                                   String extend, int smsCountryCode,
                                                                   final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("mobile", mobile);
            params.put("type", type);
            if (!TextUtils.isEmpty(extend)) {
                params.put("extend", extend);
            }
            params.put("local", LocaleUtils2.getLocale());

            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithPassword Param error", e);
        }
        this.requestAsync(mDns.getGatewayUrl(), URL_CHECK_CODE_MOBILE_SEND, params.toString(), callback);
    }

    /**
     * Fetches the signed-in user's login records. The uid comes from CloudManager, not from a
     * parameter, so it reflects whichever account CloudManager currently holds.
     */
    @Override
    public void getLoginRecord(final CLCallback<BaseServiceResponse<List<LoginRecordInfo>>> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("uid", CloudManager.getInstance().getUid());


            // Signing must come last, after clientId and uid, because signParam hashes the params
            // as they stand.
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "getLoginRecord Param error", e);
        }
        this.requestAsync(mDns.getGatewayUrl(), URL_LOGIN_RECORD_GET,
                params.toString(), callback);
    }

    /**
     * loginTimeStamp must be non-null. Its toString() would otherwise throw NullPointerException,
     * which the JSONException handler does not catch.
     */
    @Override
    public <T extends BaseServiceResponse> void deleteLoginRecord(Long loginTimeStamp, final CLCallback<T> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("uid", CloudManager.getInstance().getUid());
            params.put("loginTimeStamp", loginTimeStamp.toString());
            signParam(params);

        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "deleteLoginRecord Param error", e);
        }
        this.requestAsync(mDns.getGatewayUrl(), URL_LOGIN_RECORD_DELETE,
                params.toString(), callback);
    }

    /**
     * The token and unified id are given by the caller, not read from mConfig, so any stored
     * account can be named.
     */
    @Override
    public <T extends CloudDeleteUserResult> void deleteUserByUnifiedId(String token, String cloudUid, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("token", token);
            params.put("unified_id", cloudUid);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithToken error", e);
        }
        this.requestAsync(mDns.getCloudServer(), URL_DELETE_USER_BY_UNIFIEDID, params.toString(), callback);
    }

    /**
     * Phone-number-auth login sends the auth token in the password field. The caller learns
     * nothing of an empty token, which is simply left out.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithPhoneNumberAuth(int loginType, String loginToken, @Nullable String countryCode, final CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            if (loginType >= 0) {
                params.put("login_type", loginType);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                params.put("countryCode", countryCode);
            }
            if (!TextUtils.isEmpty(loginToken)) {
                params.put("password", loginToken);
            }
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithWeChat error", e);
        }
        // The inner callback receives empty account, password and token, so AccountInfo gets the
        // response's mobile as user name and the response's token.
        this.requestAsync(mDns.getCloudServer(), URL_CLOUD_LOGIN_WITH_PASSWORD,
                params.toString(), createInnerCallback("", "", "", callback));
    }

    /**
     * Binding and unbinding send the bundle id and uid with sig to the CAS server. The WeChat code
     * goes as wechatAccessCode, and unbind sends no code.
     */
    @Override
    public <T extends CloudRequestResult> void bindWeChat(final String bundleId, final String unifiedId, final String thirdPartyCode, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("uid", unifiedId);
            params.put("bundleId", bundleId);
            params.put("wechatAccessCode", thirdPartyCode);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "bindWeChat error", e);
        }
        this.requestAsync(mDns.getCasServer(), URL_BIND_WECHAT, params.toString(), callback);
    }

    @Override
    public <T extends CloudRequestResult> void unBindWeChat(final String bundleId, final String unifiedId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("uid", unifiedId);
            params.put("bundleId", bundleId);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "unBindWeChat error", e);
        }
        this.requestAsync(mDns.getCasServer(), URL_UNBIND_WECHAT, params.toString(), callback);
    }

    /**
     * Facebook binding mirrors the WeChat one, with fbId in place of the access code.
     */
    @Override
    public <T extends CloudRequestResult> void bindFacebook(String bundleId, String unifiedId, String fbId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("uid", unifiedId);
            params.put("bundleId", bundleId);
            params.put("fbId", fbId);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "bindFacebook error", e);
        }
        this.requestAsync(mDns.getCasServer(), URL_BIND_FACEBOOK, params.toString(), callback);
    }

    @Override
    public <T extends CloudRequestResult> void unBindFacebook(String bundleId, String unifiedId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("uid", unifiedId);
            params.put("bundleId", bundleId);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "unBindFacebook error", e);
        }
        this.requestAsync(mDns.getCasServer(), URL_UNBIND_FACEBOOK, params.toString(), callback);

    }

    /**
     * Queries third-party account details for a uid on the cloud server. The int type is sent as a
     * number, unlike the string type in fillThirdPartyCode.
     */
    @Override
    public <T extends CloudThirdPartyUserInfoResult> void thirdPartyUserInfo(String unifiedId, int type, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("uid", unifiedId);
            params.put("thirdPartyType", type);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "thirdPartyUserInfo error", e);
        }

        this.requestAsync(mDns.getCloudServer(), URL_THIRD_PARTY_USERINFO, params.toString(), callback);

    }

    // 设置第一次登录密码
    @Override
    public <T extends CloudRequestResult> void setPasswordFirstTime(String unifiedId, String cToken, String password, final CLCallback<T> callback) {
        // Sets the first password for an account with its token. The common params (client_id,
        // device_id, device_name, loc) are included before sig.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("unified_id", unifiedId);
            params.put("token", cToken);
            params.put("password", password);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithWeChat error", e);
        }
        this.requestAsync(mDns.getCloudServer(), URL_SET_PASSWORD_FIRST_TIME,
                params.toString(), callback);
    }

    /**
     * Shared response handler for the third-party and phone-auth logins. It behaves like the
     * inline login handlers, but its account, pwd and cloudToken arguments are not what it passes
     * on, because it always calls handleLoginResult with empty strings.
     */
    private <T extends CloudLoginResult> CLCallback<Object> createInnerCallback(final String account, final String pwd, final String cloudToken, final CLCallback<T> callback) {
        return new CLCallback<Object>() {
            @Override
            public void onResponse(Object response) {
                if (response == null) {
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                    return;
                }

                String jsonString = GsonUtils.toJson(response);
                CloudLoginResult baseResult = GsonUtils.gsonToModel(jsonString, CloudLoginResult.class);
                handleLoginResult(Session.this, baseResult, "", "", "");

                if (null != callback) {
                    // The same reflection rule applies: the caller's callback class must directly
                    // implement CLCallback with a concrete type argument.
                    final ParameterizedType genericSuperClass = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
                    final Type[] actualTypeArguments = genericSuperClass.getActualTypeArguments();
                    final Class<T> valueTypeClass = (Class<T>) actualTypeArguments[0];

                    T typeResult = GsonUtils.gsonToModel(jsonString, valueTypeClass);
                    callback.onResponse(typeResult);
                }
            }
        };
    }


    /**
     * Runs only for a non-null result. Code 0 updates mConfig and AccountInfo, and any other code
     * is just logged.
     */
    private void processLoginResult(CloudLoginResult loginResult, String email, String password, String token) {
        if (loginResult == null) {
            return;
        }
        AllaRexLog.debug(TAG, String.format("loginT account=[%s], result code=[%s], error=[%s]", email, loginResult.getCode(), loginResult.getError()));
        if (loginResult.getCode() == 0) {
            // 缓存CToken和unified_id到客户端
            String oldToken = token;
            // oldToken keeps the token the caller gave. When it is empty, the server's token is
            // used for mConfig and for AccountInfo.
            if (TextUtils.isEmpty(token)) {
                token = loginResult.getToken();
            }
            // The log writes "******" instead of the token value, along with the identity hash of
            // mConfig.
            AllaRexLog.info(TAG, String.format("[TOKEN_TRACE] login succeed, will write newToken=[%s] unifiedId=[%s] into Session.mConfig=[%s]", TextUtils.isEmpty(token) ? "" : "******", loginResult.getUnifiedId(), Integer.toHexString(System.identityHashCode(mConfig))));
            // These config writes happen before logoutCloud and before AccountInfo is fetched, so
            // mConfig already holds the new token and unified_id when logoutCloud runs.
            setConfig("token", token);
            setConfig("unified_id", loginResult.getUnifiedId());

            CloudManager.getInstance().logoutCloud();

            // 获取当前cloud帐号维护的数据表

            AccountInfo info = CloudManager.getInstance().getAccountInfo();


            // An empty email, as in token, third-party and phone-auth logins, makes the response's
            // mobile the user name.
            String userName = TextUtils.isEmpty(email) ? loginResult.getMobile() : email;

            // 更新数据表信息
            info.parse(loginResult, userName, password, token);
            AllaRexLog.info(TAG, "processLoginResult:" + info.toString());

            // For token login, AccountInfo ends with the caller's token even if the server
            // returned another one. For example, a request token "A" and a response token "B"
            // leave "A" in both mConfig and AccountInfo.
            if (!TextUtils.isEmpty(oldToken)) {
                info.setToken(oldToken);
            }
        }
    }

    /**
     * Same sequence as processLoginResult for code 0: write token and unified_id to mConfig, call
     * logoutCloud, then parse the result into AccountInfo with the email the server returned.
     */
    private void processRegisterResult(CloudRegisterResult registerResult, String password) {
        if (registerResult == null) {
            return;
        }
        AllaRexLog.debug(TAG, String.format("Register account=[%s], result code=[%s], error=[%s]", registerResult.getEmail(), registerResult.getCode(), registerResult.getError()));
        if (registerResult.getCode() == 0) {
            // 用cloud返回的token和uid覆盖本地缓存
            setConfig("token", registerResult.getToken());
            // The token and unified_id always come from the register response here, because
            // register has no caller token that could override them.
            setConfig("unified_id", registerResult.getUnifiedId());
            CloudManager.getInstance().logoutCloud();

            // 获取当前cloud帐号维护的数据表
            AccountInfo info = CloudManager.getInstance().getAccountInfo();

            // 更新数据表信息
            info.parse(registerResult, registerResult.getEmail(), password);
            AllaRexLog.info(TAG, "processLoginResult:" + info.toString());
        }
    }

    /**
     * A package-level static entry that delegates to the private instance method for the given
     * session. The anonymous callbacks in this class use it for login results.
     */
    static void handleLoginResult(Session session, CloudLoginResult loginResult, String email, String password, String token) {
        session.processLoginResult(loginResult, email, password, token);
    }

    /**
     * Delegates to processRegisterResult. register calls it only after checking for a non-null
     * response with code 0, which processRegisterResult checks again.
     */
    static void handleRegisterResult(Session session, CloudRegisterResult registerResult, String password) {
        session.processRegisterResult(registerResult, password);
    }
}
