/*
 * Requests a verification code from the cloud user component and reports the outcome through
 * CheckCodeCallback. The constructor only stores the inputs. start builds a listener, then picks
 * the country code and locale to send based on the build flavour and the account type. Success and
 * failure both end in onEnd, which receives the server code or error code plus the stored account
 * and ticket, with nulls turned into empty strings.
 */
package com.priberio.usercenter.task;

import app.common.AppBuildConfig;
import app.country.CountryManager;
import app.language.LocaleUtils2;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;

public class GetCloudCheckCodeTask {
    private String account;
    private String ticket;
    private String accountType;
    private int codeType;
    private CheckCodeCallback callback;

    /**
     * The phone argument is stored as accountType and compared with "mobile" in start. The ticket
     * is not part of the request; it is only passed back to the callback.
     */
    public GetCloudCheckCodeTask(String account, String ticket, String phone, int codeType, CheckCodeCallback callback) {
        this.account = account;
        this.ticket = ticket;
        this.accountType = phone;
        this.codeType = codeType;
        this.callback = callback;
    }

    public void start() {
        CLLog.i("GetCloudCheckCodeTask", String.format("GetCloudCheckCodeTask start, phone=[%s], type=[%s]", account, codeType));

        OnResultListener listener = new OnResultListener<NHEBaseModel>(){
            @Override
            public void onError(NHEError nheError) {
                CLLog.i("GetCloudCheckCodeTask", String.format("GetCloudCheckCodeTask end, result=[%s]", nheError.getErrorCode()));
                if (callback != null) {
                    callback.onEnd(nheError.getErrorCode(), emptyIfNull(account), emptyIfNull(ticket));
                }
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                CLLog.i("GetCloudCheckCodeTask", String.format("GetCloudCheckCodeTask end, result=[%s]", nheBaseModel));
                if (callback != null) {
                    callback.onEnd(nheBaseModel.getCode(), emptyIfNull(account), emptyIfNull(ticket));
                }
            }
        };
        // Only the Bluebird English build sends a country code, and only for mobile accounts. For
        // example, with country code 86 the request carries "86" and the current country's locale.
        // Email accounts in that build, and all accounts in every other build, send an empty
        // country code with LocaleUtils2's locale.
        if (AppBuildConfig.isBluebirdEn()) {
            String countryLocal = CountryManager.getInstance().getCurrentModel().getLocale();
            if (accountType.equals("mobile")) {
                int countryCode = CountryManager.getInstance().getCurrentModel().getCountryCode();
                ComponentProvider.getUserInstance().getValidateCode(account, accountType, codeType, countryCode + "", countryLocal, listener);
            } else {
                ComponentProvider.getUserInstance().getValidateCode(account, accountType, codeType, "", LocaleUtils2.getLocale(false), listener);
            }
        } else {
            ComponentProvider.getUserInstance().getValidateCode(account, accountType, codeType, "", LocaleUtils2.getLocale(false), listener);
        }
    }

    private String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    public interface CheckCodeCallback {
        void onEnd(int result, String account, String ticket);
    }
}
