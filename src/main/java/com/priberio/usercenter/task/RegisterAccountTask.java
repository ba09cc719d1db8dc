/*
 * Registers a new cloud account by phone or by email and reports the server code or error code
 * through RegisterCallback. start needs a non-null callback. It sends a phone registration
 * whenever a phone number is set, and an email registration otherwise. A shared listener stores
 * the returned tokens, identifiers and the submitted password in VIoTUserInfoCenter on success,
 * then notifies the callback and counts the outcome.
 */
package com.priberio.usercenter.task;

import android.text.TextUtils;

import analytics4.StatisticsManager;
import app.common.AppBuildConfig;
import app.country.CountryManager;
import app.language.LocaleUtils2;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.component.ComponentProvider;

public class RegisterAccountTask {
    private final String logTag = "RegisterAccountTask";
    private String email;
    private String phone;
    private String password;
    private String code;
    private int subscribe;
    private int countryCode;
    /**
     * Defaults to 0, so a task built with the email constructor sends 0 when its phone is
     * non-empty and it takes the phone branch.
     */
    private int registerType = 0;
    private final RegisterCallback callback;
    private String inviteCode;
    /**
     * Raw-typed listener shared by both registration calls. It calls callback without a null
     * check, which start's early return covers.
     */
    private OnResultListener resultListener = new OnResultListener<CloudRegisterResult>() {
        @Override
        public void onResult(CloudRegisterResult cloudRegisterResult) {
            CLLog.i(logTag, String.format("Register to cloud info: result=[%s],email=[%s], phone=[%s],"
                                    + "status=[%s], space=[%s]",
                            cloudRegisterResult.getCode(), cloudRegisterResult.getEmail(),
                            cloudRegisterResult.getMobile(), cloudRegisterResult.getStatus(),
                            cloudRegisterResult.getSpace()));
            String token = cloudRegisterResult.getToken();
            String mobile = cloudRegisterResult.getMobile();
            String unifiedId = cloudRegisterResult.getUnifiedId();
            // On success, the returned tokens, the mobile number as account, the identifiers and
            // the locally held password are written before the callback runs, so they are already
            // set when it is notified.
            VIoTUserInfoCenter.getInstance().setToken(token);
            VIoTUserInfoCenter.getInstance().setShortToken(cloudRegisterResult.getShortToken());
            VIoTUserInfoCenter.getInstance().setAccount(mobile);
            VIoTUserInfoCenter.getInstance().setUnifiedId(unifiedId);
            VIoTUserInfoCenter.getInstance().setPassword(password);
            VIoTUserInfoCenter.getInstance().setUid(cloudRegisterResult.getUid());
            VIoTUserInfoCenter.getInstance().setDid(cloudRegisterResult.getDid());
            VIoTUserInfoCenter.getInstance().setCid(cloudRegisterResult.getCid());
            callback.onRegisterCompleted(cloudRegisterResult.getCode());
            // The statistics event records "0" for any onResult and "-1" for any onError, whatever
            // code the callback received.
            StatisticsManager.getInstance().onCountTimes("1_Login_RegisterResult", "result", "0");
        }

        @Override
        public void onError(NHEError nheError) {
            callback.onRegisterCompleted(nheError.getErrorCode());
            StatisticsManager.getInstance().onCountTimes("1_Login_RegisterResult", "result", "-1");
        }
    };

    /**
     * register account with phone
     *  @param phone
     * @param password
     * @param inviteCode
     * @param code
     * @param subscribe
     * @param callback
     * @param countryCode
     * @param registerType
     */
    public RegisterAccountTask(String phone, String password, String inviteCode, String code, int subscribe, int countryCode, int registerType, RegisterCallback callback) {
        this.phone = phone;
        this.password = password;
        this.inviteCode = inviteCode;
        this.code = code;
        this.subscribe = subscribe;
        this.countryCode = countryCode;
        this.registerType = registerType;
        this.callback = callback;
    }

    /**
     * register account with email phone
     *  @param email
     * @param phone
     * @param password
     * @param code
     * @param subscribe
     * @param callback
     * @param countryCode
     */
    public RegisterAccountTask(String email, String phone, String password, String code, int subscribe, int countryCode, RegisterCallback callback) {
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.code = code;
        this.subscribe = subscribe;
        this.countryCode = countryCode;
        this.callback = callback;
    }

    public void start() {
        // Without a callback nothing is sent, because both listener methods call it
        // unconditionally.
        if (callback == null) {
            CLLog.i(logTag, "Register callback is null");
            return;
        }

        CLLog.i(logTag, String.format("Register to cloud start: email=[%s], phone=[%s], code=[%s], subscribe=[%s]",
                email, phone, code, subscribe));
        // A non-empty phone takes precedence even when an email is also set. The Bluebird English
        // build sends the country code as text, so 44 becomes "44", together with CountryManager's
        // locale. Other builds send an empty country code with LocaleUtils2's locale.
        if (!TextUtils.isEmpty(phone)) {
            String countryLocal = LocaleUtils2.getLocale(false);
            String countryCodeStr = "";
            if (AppBuildConfig.isBluebirdEn()) {
                countryCodeStr = countryCode + "";
                countryLocal = CountryManager.getInstance().getCountryLocal();
            }
            ComponentProvider.getUserInstance().registerAccountWithPhone(phone, password, code, countryCodeStr, countryLocal, registerType, resultListener);
        } else {
            // Email registration always sends an empty country code and LocaleUtils2's locale, and
            // passes no registerType.
            ComponentProvider.getUserInstance().registerAccountWithEmail(email, password, code, "", LocaleUtils2.getLocale(false), resultListener);
        }

    }

    public interface RegisterCallback {
        void onRegisterCompleted(int result);
    }
}
