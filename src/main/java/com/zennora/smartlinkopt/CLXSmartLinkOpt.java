/*
 * Base for device-pairing flows: it holds the account, password and device id, fetches a check id
 * from the shared IBinder in prepare, and leaves start and stop empty for subclasses. init must
 * set the static binder first; without a binder, prepare does nothing and never calls back. When
 * the last cloud login result has code 11615 and hemuApi is set, prepare first logs in through
 * hemuApi with the pass id and token. It then fetches the check id only if that login returns code
 * 0. Subclasses read checkId in start.
 */
package com.zennora.smartlinkopt;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.v2.clhttpclient.api.protocol.device.IBinder;
import com.v2.clhttpclient.api.protocol.hemu.IHemuApi;

import app.language.LocaleUtils2;
import smartlink.QRCodeInfo;
import smartlink.SmartLinkResponse;

public abstract class CLXSmartLinkOpt {
    /**
     * Static, so one init call serves every instance.
     */
    protected static IBinder binder;
    protected static IHemuApi hemuApi;
    protected String account;
    protected String password;
    /**
     * Empty until fetchCheckId succeeds; the subclasses treat empty as not prepared and refuse to
     * start.
     */
    protected String checkId;
    protected String deviceId;
    protected String appId;
    protected String passId;
    protected String passToken;

    public CLXSmartLinkOpt(String account, String password, String deviceId) {
        this.account = account;
        this.password = password;
        this.deviceId = deviceId;
        this.checkId = "";
    }

    /**
     * Reports code -1 for a null response. On failflag 0 it reports code 0 with the check id as
     * data and also stores that id in checkId; otherwise it reports the failflag and failmsg. All
     * handling sits inside the callback check, so with a null callback checkId is not stored
     * either.
     */
    private void fetchCheckId(SmartLinkCallback callback) {
        binder.getCheckId(account, password, deviceId, new CLCallback<GetCheckIdResultInfo>() {
            @Override
            public void onResponse(GetCheckIdResultInfo response) {
                if (callback != null) {
                    SmartLinkResponse smartLinkResponse = new SmartLinkResponse();
                    smartLinkResponse.setCode(-1);
                    if (response != null) {
                        if (response.getFailflag() == 0) {
                            smartLinkResponse.setCode(0);
                            smartLinkResponse.setData(response.getData().getCheckId());
                            checkId = response.getData().getCheckId();
                        } else {
                            smartLinkResponse.setCode(response.getFailflag());
                            smartLinkResponse.setMsg(response.getFailmsg());
                        }
                    }
                    callback.onResponse(smartLinkResponse);
                }
            }
        });
    }

    public static void init(IBinder binder, IHemuApi hemuApi) {
        CLXSmartLinkOpt.binder = binder;
        CLXSmartLinkOpt.hemuApi = hemuApi;
    }

    /**
     * Starts from a config with security type Visible and this.appId, then switches to the first
     * SecurityType whose value equals security; if none matches, Visible stays. A non-empty cloud
     * short token is used as the password, otherwise userPassword. The locale is the current
     * locale string with checkId appended.
     */
    protected QRCodeInfo buildConfig(String userName, String userPassword, String deviceSn, String wifiSsid, String deviceModel, String checkId, int security) {
        QRCodeInfo qrCodeInfo = new QRCodeInfo(wifiSsid, deviceSn, deviceModel, QRCodeInfo.SecurityType.Visible, this.appId);
        String shortToken = CloudManager.getInstance().getShortToken();
        qrCodeInfo.setEncryptAll(true);
        qrCodeInfo.setUserName(userName);
        QRCodeInfo.SecurityType[] securityTypeArray = QRCodeInfo.SecurityType.values();
        int securityTypeArrayLength = securityTypeArray.length;
        for (int i = 0; i < securityTypeArrayLength; ++i) {
            QRCodeInfo.SecurityType securityType = securityTypeArray[i];
            if (securityType.getValue() == security) {
                qrCodeInfo.setSecurityType(securityType);
                break;
            }
        }
        if (!TextUtils.isEmpty(shortToken)) {
            qrCodeInfo.setUserPassword(shortToken);
        } else {
            qrCodeInfo.setUserPassword(userPassword);
        }
        qrCodeInfo.setLocale(LocaleUtils2.getLocale(true) + checkId);
        return qrCodeInfo;
    }

    public void prepare(SmartLinkCallback callback) {
        if (binder != null) {
            if (CloudManager.getInstance().mLoginAndPassportResult.getCode() == 11615 && hemuApi != null) {
                hemuApi.andIdLogOnByHemuV1(this.passToken, this.passId, new CLCallback<CloudLoginResult>() {
                    @Override
                    public void onResponse(CloudLoginResult cloudLoginReturn) {
                        if (cloudLoginReturn == null || cloudLoginReturn.getCode() != 0) {
                            if (callback != null) {
                                SmartLinkResponse smartLinkResponse = new SmartLinkResponse();
                                // A null login result is reported as -1, otherwise its nonzero
                                // code; no check id is fetched in either case.
                                smartLinkResponse.setCode(cloudLoginReturn == null ? -1 : cloudLoginReturn.getCode());
                                callback.onResponse(smartLinkResponse);
                            }
                        } else {
                            fetchCheckId(callback);
                        }
                    }
                });
            } else {
                fetchCheckId(callback);
            }
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Read only by the hemuApi login in prepare, so set these before calling prepare.
     */
    public void setPassIdAndToken(String passId, String passToken) {
        this.passId = passId;
        this.passToken = passToken;
    }

    public void start(SmartLinkCallback callback) {
    }

    public void stop() {
    }
}
