/*
 * Builds and sends account requests. Each public method starts from clientParams, adds its own
 * fields, and passes the body to one of the post overloads, all of which end in the five-argument
 * post. That post adds the signature, picks the class to parse the answer into by reflection on a
 * callback's type argument, sends a POST through requestAsync and hands the parsed object, or
 * null, to the callback. The two login methods wrap the caller's callback so that a successful
 * answer is first written into CloudManager's shared account info; requests that need the current
 * token read it from VIoTUserInfoCenter.
 */
package com.bradevio.clhttpclient.api.impl.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.clhttpclient.api.protocol.account.IAccount;
import com.bradevio.httpclient.http.CLResponse;
import com.bradevio.httpclient.http.InnerCallback;
import com.bradevio.httpclient.http.RestfulType;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the account (CAS) service: log in with password, token or a third party, register,
 * passwords, check codes and login records. Each body is JSON, posted to the CAS server and signed
 * with "sig" over the fields put before it; the answer is read as the callback's own type.
 */
public class Account extends BaseRequestWrapper implements IAccount {
    private static final String TAG = "Account";

    /**
     * Actions on the CAS server: post sends every path here, the two quicksilver record paths
     * included, to mDns.getCasServer().
     */
    private static final String URL_LOGIN_WITH_PASSWORD = "/core/v1/auth/login";
    private static final String URL_LOGIN_WITH_TOKEN = "/oauth/accessToken";
    private static final String URL_LOGIN_BY_THIRD = "/oauth/thirdParty/login";
    private static final String URL_REGISTER = "/core/v1/auth/register";
    private static final String URL_UPDATE_PASSWORD = "/core/v1/user/change_password";
    private static final String URL_FORGOT_PASSWORD = "/core/v1/user/forgot_password";
    private static final String URL_RESET_PASSWORD_BY_MOBILE = "/core/v1/user/reset_password";
    private static final String URL_CHECK_CODE_SEND = "/core/v1/checkcode/send";
    private static final String URL_CHECK_CODE_VERIFY = "/core/v1/checkcode/verify";
    private static final String URL_ACTIVATE_MAIL = "/core/v1/user/activate_mail";
    private static final String URL_LOGIN_RECORD_GET = "/quicksilver/casInfo/getUserLoginRecord";
    private static final String URL_DEVICE_LOGIN_RECORD_GET = "/quicksilver/casInfo/getDeviceLoginRecord";

    /**
     * Private, so createRequest is the way in; dns goes into the inherited mDns field that post
     * reads for the server address.
     */
    private Account(@NonNull IDns dns) {
        mDns = dns;
    }

    /**
     * Makes a new instance on each call; nothing is cached.
     */
    public static IAccount createRequest(@NonNull IDns dns) {
        return new Account(dns);
    }

    /**
     * Common fields of every body, read from VIoTConfigCenter on each call: the product key as
     * client_id and the device UUID as device_id.
     */
    private JSONObject clientParams() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
        params.put("device_id", VIoTConfigCenter.getInstance().getDeviceUUID());
        return params;
    }

    /**
     * The caller's callback serves as receiver and as the source of the answer's type, with Object
     * as the only bound.
     */
    private <T> void post(String path, JSONObject params, CLCallback<T> callback) {
        post(path, params, callback, callback);
    }

    /**
     * Same, but a type argument found on the callback is kept only if it is the bound or a subtype
     * of it.
     */
    private <T> void post(String path, JSONObject params, CLCallback<T> callback, Class<? super T> bound) {
        post(path, params, callback, callback, bound);
    }

    /**
     * Posts the JSON body, the signature last since it covers every field put before it. The
     * answer is read as the type argument of typeOf, the caller's callback, or else as bound, and
     * handed to callback.
     */
    private <T> void post(String path, JSONObject params, final CLCallback<T> callback, CLCallback<T> typeOf) {
        // Object.class accepts any plain class found on typeOf.
        post(path, params, callback, typeOf, Object.class);
    }

    private <T> void post(String path, JSONObject params, final CLCallback<T> callback, CLCallback<T> typeOf,
            Class<? super T> bound) {
        // If putting sig fails, the error is only logged and the body goes out without it.
        try {
            // signature gets the whole serialized body as it stands at this point, so this exact
            // string form, key order included, is what is signed.
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            CLLog.e(TAG, "sign error: " + e.getMessage());
        }
        // Resolved before sending, on the calling thread. Example: a caller passing new
        // CLCallback<MyLoginResult>(){...} to login, where MyLoginResult extends CloudLoginResult,
        // gets MyLoginResult; a callback class that takes CLCallback only from a superclass gets
        // CloudLoginResult, the bound.
        final Class<T> cls = typeArgument(typeOf, bound);
        // The empty string is the token argument; the body sent is the text of params now carrying
        // sig.
        requestAsync(mDns.getCasServer(), path, "", params.toString(), RestfulType.POST, new InnerCallback() {
            @Override
            public void onResponse(CLResponse response) {
                T result = null;
                // Only an sdk code of 0 with a non-empty message is parsed; a null response, any
                // other code or an empty message reaches the callback as null.
                if (response != null && response.getSdkCode() == 0 && !TextUtils.isEmpty(response.getMessage())) {
                    result = GsonUtils.gsonToModel(response.getMessage(), cls);
                }
                if (callback != null) {
                    callback.onResponse(result);
                }
            }
        });
    }

    /**
     * Same lookup with Object.class as the bound.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeArgument(CLCallback<T> callback) {
        return typeArgument(callback, Object.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeArgument(CLCallback<T> callback, Class<? super T> bound) {
        // Only interfaces the callback's own class names directly are seen; a class that inherits
        // CLCallback from a superclass yields the bound.
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == CLCallback.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable is replaced by its first declared bound: for a class Cb<R
                // extends CloudLoginResult> implementing CLCallback<R>, the candidate is
                // CloudLoginResult.
                if (argument instanceof TypeVariable) {
                    argument = ((TypeVariable<?>) argument).getBounds()[0];
                }
                // A parameterized argument such as List<X>, or a class outside the bound, is
                // passed over and the search goes on.
                if (argument instanceof Class && bound.isAssignableFrom((Class<?>) argument)) {
                    return (Class<T>) argument;
                }
            }
        }
        // No usable argument: the bound itself becomes the parse target, e.g. CloudLoginResult for
        // login.
        return (Class<T>) bound;
    }

    @Override
    public <T extends CloudLoginResult> void login(final String account, final String password, int loginType,
            int countryCodeType, final CLCallback<T> callback) {
        // Starts empty so a body exists even if clientParams throws; a put that throws leaves the
        // fields already put, and the request is still sent.
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("email", account);
            params.put("password", password);
            // a negative type leaves the field out, as does -1 for the country code
            if (loginType >= 0) {
                params.put("login_type", loginType);
            }
            if (countryCodeType != -1) {
                params.put("countryCode", countryCodeType);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "login param error: " + e.getMessage());
        }
        // typeOf is the caller's callback because this wrapper's type argument is the method's T,
        // which would resolve only to its bound CloudLoginResult.
        post(URL_LOGIN_WITH_PASSWORD, params, new CLCallback<T>() {
            @Override
            public void onResponse(T result) {
                // the session is kept before the caller is told, so the caller sees the new token
                if (result != null && result.getCode() == 0) {
                    // Stores account and password exactly as passed in.
                    keepSession(result, account, password);
                }
                callback.onResponse(result);
            }
        }, callback, CloudLoginResult.class);
    }

    @Override
    public <T extends CloudLoginResult> void login(final String token, String unifiedId, String checkCode,
            final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("access_token", token);
            // unified_id and check_code are sent only when non-empty.
            if (!TextUtils.isEmpty(unifiedId)) {
                params.put("unified_id", unifiedId);
            }
            if (!TextUtils.isEmpty(checkCode)) {
                params.put("check_code", checkCode);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "login with token param error: " + e.getMessage());
        }
        post(URL_LOGIN_WITH_TOKEN, params, new CLCallback<T>() {
            @Override
            public void onResponse(T result) {
                if (result != null && result.getCode() == 0) {
                    // An answer without a token falls back to the token sent, so the stored token
                    // is the one this login used.
                    if (TextUtils.isEmpty(result.getToken())) {
                        result.setToken(token);
                    }
                    // The answer's username is stored as the account, with an empty password since
                    // this path has none.
                    keepSession(result, result.getUsername(), "");
                }
                callback.onResponse(result);
            }
        }, callback, CloudLoginResult.class);
    }

    /**
     * Overwrites five session values in CloudManager's shared account info; uid and short token
     * are copied from the answer as they are.
     */
    private void keepSession(CloudLoginResult result, String account, String password) {
        CloudManager.getInstance().getAccountInfo().setAccount(account);
        CloudManager.getInstance().getAccountInfo().setPassword(password);
        CloudManager.getInstance().getAccountInfo().setToken(result.getToken());
        CloudManager.getInstance().getAccountInfo().setShortToken(result.getShortToken());
        CloudManager.getInstance().getAccountInfo().setUid(result.getUid());
    }

    @Override
    public <T extends CloudRegisterResult> void register(String account, String password, String code, int personTag,
            int countryCodeType, String accountType, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            // without a check code the account is a mail box, with one a phone number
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
            // The account doubles as username only when 2 to 254 characters long; otherwise, null
            // included, "Undefined" is sent. Example: "a" gives "Undefined", "ab" gives "ab".
            params.put("username", (account == null) ? "Undefined"
                    : ((account.length() >= 2 && account.length() <= 254) ? account : "Undefined"));
            params.put("password", password);
            // The device's default locale in Locale.toString form, such as en_US, rather than a
            // caller value as in forgotPwd.
            params.put("locale", Locale.getDefault().toString());
            // Exactly -1 leaves person_tag out; countryCode below follows the same rule.
            if (-1 != personTag) {
                params.put("person_tag", personTag);
            }
            if (countryCodeType != -1) {
                params.put("countryCode", countryCodeType);
            }
            if (!TextUtils.isEmpty(accountType)) {
                params.put("account_type", accountType);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "register param error: " + e.getMessage());
        }
        post(URL_REGISTER, params, callback, CloudRegisterResult.class);
    }

    @Override
    public <T extends ThirdPartLoginResult> void loginByThird(String account, String type, JSONObject thirdParams,
            CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("account", account);
            params.put("thirdPartyType", type);
            // thirdParams is nested as a JSON object, so its fields are inside the signed text.
            params.put("thirdParams", thirdParams);
        } catch (JSONException e) {
            CLLog.e(TAG, "loginByThird param error: " + e.getMessage());
        }
        // Unlike the two login methods, no session is stored; the answer goes straight to the
        // caller's callback.
        post(URL_LOGIN_BY_THIRD, params, callback, ThirdPartLoginResult.class);
    }

    @Override
    public <T extends EsdRequestResult> void updatePwd(String account, String oldPassword, String newPassword, String code,
            int countryCodeType, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            // The token is read from VIoTUserInfoCenter at call time, not from the account info
            // that keepSession writes.
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
            params.put("email", account);
            params.put("old_password", oldPassword);
            params.put("new_password", newPassword);
            // check_code only when non-empty; countryCode is left out at -1.
            if (!TextUtils.isEmpty(code)) {
                params.put("check_code", code);
            }
            if (countryCodeType != -1) {
                params.put("countryCode", countryCodeType);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "updatePwd param error: " + e.getMessage());
        }
        post(URL_UPDATE_PASSWORD, params, callback, EsdRequestResult.class);
    }

    @Override
    public <T extends EsdRequestResult> void forgotPwd(String email, String language, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("email", email);
            // The caller's language string goes as locale, unlike register, which uses the device
            // default.
            params.put("locale", language);
        } catch (JSONException e) {
            CLLog.e(TAG, "forgotPwd param error: " + e.getMessage());
        }
        post(URL_FORGOT_PASSWORD, params, callback, EsdRequestResult.class);
    }

    @Override
    public <T extends CloudRequestResult> void resetPasswordByMobile(String mobile, String newPassword, String checkCode,
            int accountType, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("mobile", mobile);
            params.put("password", newPassword);
            params.put("check_code", checkCode);
            // Exactly -1 leaves account_type out.
            if (accountType != -1) {
                params.put("account_type", accountType);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "resetPasswordByMobile param error: " + e.getMessage());
        }
        post(URL_RESET_PASSWORD_BY_MOBILE, params, callback, CloudRequestResult.class);
    }

    @Override
    public <T extends UserLoginLogResult> void getLoginDetails(long pageSize, long pageNum, CLCallback<T> callback) {
        // Both record lookups share recordParams and differ only in path.
        post(URL_LOGIN_RECORD_GET, recordParams(pageSize, pageNum), callback, UserLoginLogResult.class);
    }

    @Override
    public <T extends UserLoginLogResult> void getDeviceLoginDetails(long pageSize, long pageNum, CLCallback<T> callback) {
        post(URL_DEVICE_LOGIN_RECORD_GET, recordParams(pageSize, pageNum), callback, UserLoginLogResult.class);
    }

    /**
     * Token from VIoTUserInfoCenter plus paging; pageSize and pageNum go as JSON numbers,
     * unchecked, so zero or negative values reach the server as they are.
     */
    private JSONObject recordParams(long pageSize, long pageNum) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
        } catch (JSONException e) {
            CLLog.e(TAG, "login record param error: " + e.getMessage());
        }
        return params;
    }

    @Override
    public <T extends GetCaptchaResult> void getAuthCode(String account, int nation, int accountType, String key,
            CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("account", account);
            // nation is always sent, while other requests drop their country code at -1.
            params.put("nation", nation);
            if (accountType != -1) {
                params.put("account_type", accountType);
            }
            // key only when non-empty.
            if (!TextUtils.isEmpty(key)) {
                params.put("key", key);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "getAuthCode param error: " + e.getMessage());
        }
        post(URL_CHECK_CODE_SEND, params, callback, GetCaptchaResult.class);
    }

    @Override
    public <T extends CloudRequestResult> void verifyAuthCode(String account, String authCode, int authType, int countryId,
            CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("account", account);
            params.put("check_code", authCode);
            // authType is always sent; countryCode only when not -1.
            params.put("type", authType);
            if (countryId != -1) {
                params.put("countryCode", countryId);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "verifyAuthCode param error: " + e.getMessage());
        }
        post(URL_CHECK_CODE_VERIFY, params, callback, CloudRequestResult.class);
    }

    @Override
    public <T extends CloudRequestResult> void sendActivateEmail(String account, String language, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("email", account);
            // Same body as forgotPwd, sent to the activation path.
            params.put("locale", language);
        } catch (JSONException e) {
            CLLog.e(TAG, "sendActivateEmail param error: " + e.getMessage());
        }
        post(URL_ACTIVATE_MAIL, params, callback, CloudRequestResult.class);
    }
}
