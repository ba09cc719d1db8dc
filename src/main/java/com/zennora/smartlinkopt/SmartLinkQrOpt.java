/*
 * Builds pairing QR code data locally, with no network call. Once prepare has set checkId, start
 * runs buildConfig with the account as user name plus the Wi-Fi password, serial, SSID, model and
 * security type. It then returns the QR strings with code 0; otherwise it returns code 4116.
 */
package com.zennora.smartlinkopt;

import android.text.TextUtils;

import allarex.core.AllaRexLog;
import smartlink.QRCodeInfoBase;
import smartlink.SmartLinkResponse;

public class SmartLinkQrOpt extends CLXSmartLinkOpt {
    private String ssid;
    private String wifiPwd;
    private String deviceSn;
    private String deviceModel;
    private int securityType;

    public SmartLinkQrOpt(String account, String password, String deviceId, String ssid, String wifiPwd, String deviceSn, String deviceModel, int securityType) {
        super(account, password, deviceId);
        this.ssid = ssid;
        this.wifiPwd = wifiPwd;
        this.deviceSn = deviceSn;
        this.deviceModel = deviceModel;
        this.securityType = securityType;
    }

    @Override
    public void start(SmartLinkCallback callback) {
        super.start(callback);
        SmartLinkResponse smartLinkResponse = new SmartLinkResponse();
        // With a null callback nothing is built at all.
        if (callback != null) {
            if (!TextUtils.isEmpty(checkId)) {
                // buildConfig replaces wifiPwd with the stored short token whenever one is
                // non-empty.
                QRCodeInfoBase qrCodeInfo = buildConfig(this.account, this.wifiPwd, this.deviceSn, this.ssid, this.deviceModel, checkId, securityType);
                qrCodeInfo.setEncryptAll(true);
                smartLinkResponse.setCode(0);
                smartLinkResponse.setMsg("Generate QrCodeInfo success");
                smartLinkResponse.setQrCodeString(qrCodeInfo.toStringArray());
            } else {
                AllaRexLog.e("CLXSmartLinkQr", "error: checkId is null");
                smartLinkResponse.setCode(4116);
                smartLinkResponse.setMsg("checkId is null");
            }

            callback.onResponse(smartLinkResponse);

        }
    }
}
