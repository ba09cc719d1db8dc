/*
 * Builds a QrCodeContent for the current account. The constructor fills in the user name,
 * credential and locale from shared helpers and maps a SecurityType onto the integer security
 * field that selects the serialized layout.
 */
package com.v4.nhe.device;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import app.language.LocaleUtils2;

/**
 * <pre>
 * 设备绑定生成的二维码
 * </pre>
 */
public class QrCodeInfo extends QrCodeContent {

    private static String LOG_TAG = "QRCodeInfo";

    public enum SecurityType {
        Visible(-1),
        OpenNetwork(0),
        WPA(1),
        WPA2(2),
        WEP(3),
        WPAWPA2(4);
        private final int value;

        private SecurityType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private SecurityType securityType;

    public SecurityType getSecurityType() {
        return securityType;
    }

    public void setSecurityType(SecurityType securityType) {
        this.securityType = securityType;
        // Keeps the enum and the inherited integer in step. A null type fails on getValue, so
        // constructors need a non-null one.
        setSecurity(securityType.getValue());
    }


    public QrCodeInfo(String qrkey, String wifiSSID, String wifiPassword, SecurityType securityType) {
        this(qrkey, wifiSSID, wifiPassword, securityType, "");
    }

    public QrCodeInfo(String qrkey, String wifiSSID, String wifiPassword, SecurityType securityType,
        String userKey) {
        super("", "", wifiSSID, wifiPassword, qrkey, -1, "", userKey);
        VIoTUserInfoCenter info = VIoTUserInfoCenter.getInstance();
        this.setUserName(info.getAccount());

        String shortToken =null;
        // The short token is preferred, and the stored password is used only when the token is
        // empty; only the password's emptiness is logged.
        if(!TextUtils.isEmpty(info.getShortToken())){
            shortToken = info.getShortToken();
            CLLog.d(LOG_TAG,"use shortToken");
        }else{
            shortToken = info.getPassword();
            CLLog.d(LOG_TAG,"shortToken is empty, use password (is empty): " + TextUtils.isEmpty(shortToken));
        }

        this.setUserPassword(shortToken);
        this.setLocale(LocaleUtils2.getLocale(true));
        this.setSecurityType(securityType);
    }

    @Override
    public QrCodeInfo clone() {
        // Rebuilt through the constructor, so the account data and locale are read afresh, and
        // encryptAll and thirdParty return to false.
        return new QrCodeInfo(getQrcodeKey(), getWifiSSID(), getWifiPassword(), getSecurityType(), getUserKey());
    }
}
