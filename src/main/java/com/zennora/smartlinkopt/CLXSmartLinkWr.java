/*
 * Pairs a wired camera. Once prepare has filled checkId, start asks the shared binder to bind the
 * camera serial and name to the account. It passes the cloud short token and a locale with the
 * check id appended. The bind result's failflag, failmsg and extra become the response code,
 * message and data.
 */
package com.zennora.smartlinkopt;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.BindWiredCameraInfoResult;

import app.language.LocaleUtils2;
import smartlink.SmartLinkResponse;

public class CLXSmartLinkWr extends CLXSmartLinkOpt {
    private String cameraName;
    private String cameraSn;

    public CLXSmartLinkWr(String account, String password, String deviceId, String cameraName, String cameraSn) {
        super(account, password, deviceId);
        this.cameraName = cameraName;
        this.cameraSn = cameraSn;
    }

    @Override
    public void start(SmartLinkCallback callback) {
        if (binder != null) {
            // With an empty checkId nothing is sent and the callback is never called, unlike the
            // missing-binder case below.
            if (!TextUtils.isEmpty(checkId)) {
                // Same locale form buildConfig uses: the current locale followed by checkId.
                String hemuLocale = LocaleUtils2.getLocale(true) + checkId;
                binder.bindWiredCameraInfo(CloudManager.getInstance().getShortToken(), cameraSn, cameraName, account, hemuLocale, new CLCallback<BindWiredCameraInfoResult>() {
                    @Override
                    public void onResponse(BindWiredCameraInfoResult bindResult) {
                        if (callback != null) {
                            SmartLinkResponse smartLinkResponse = new SmartLinkResponse();
                            // A null bind result reports code -1.
                            smartLinkResponse.setCode(-1);
                            if (bindResult != null) {
                                // The failflag is passed through as the code, so whatever value
                                // marks success there carries over unchanged.
                                smartLinkResponse.setCode(bindResult.getFailflag());
                                smartLinkResponse.setMsg(bindResult.getFailmsg());
                                smartLinkResponse.setData(bindResult.getExtra());
                            }
                            callback.onResponse(smartLinkResponse);
                        }
                    }
                });
            }
        } else {
            // Code 4100 when binder is null.
            SmartLinkResponse smartLinkResponse = new SmartLinkResponse();
            smartLinkResponse.setCode(4100);
            smartLinkResponse.setMsg("Device Api is null");
            if (callback != null) {
                callback.onResponse(smartLinkResponse);
            }
        }

    }
}
