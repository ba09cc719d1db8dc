/*
 * Extends the smartlink QR payload with an optional register code and renders it as
 * newline-separated text in two forms. toString passes the password through strEncrytp and may
 * wrap the whole text again, while toUnencryptedString leaves every field plain.
 */
package com.vi.nhe.privarex.model;

import android.text.TextUtils;

import smartlink.QRCodeInfo;
import smartlink.QRCodeInfoBase;

public class CustomQRCodeInfo extends QRCodeInfo {

    private String mRegisterCode;

    public CustomQRCodeInfo(String locale, String ssid, String password, QRCodeInfo.SecurityType security) {
        super(locale, ssid, password, security);
    }

    public String getRegisterCode() {
        return mRegisterCode;
    }

    public void setRegisterCode(String registerCode) {
        mRegisterCode = registerCode;
    }

    @Override
    public String toString() {
        // With register code "AB", locale "en", SSID "home" and security 3, the text is
        // "0AB\nen\nhome\n", then the processed password, then "\n3". A null or empty code leaves
        // only the leading "0".
        String result = new StringBuilder()
                .append("0")
                .append(TextUtils.isEmpty(mRegisterCode) ? "" : mRegisterCode)
                .append("\n")
                .append(getLocale())
                .append("\n")
                .append(getWifiSSID())
                .append("\n")
                .append(QRCodeInfoBase.strEncrytp(getWifiPassword()))
                .toString();
        // A security of zero or less adds no final line.
        if (getSecurity() > 0) {
            result += ("\n" + getSecurity());
        }
        // When isEncryptAll is set, the whole text, including the already processed password,
        // passes through strEncrytp again.
        return isEncryptAll() ? QRCodeInfoBase.strEncrytp(result) : result;
    }

    /**
     * Same layout as toString, but the password stays plain and no whole-text step is applied.
     */
    public String toUnencryptedString() {
        String result = new StringBuilder()
                .append("0")
                .append(TextUtils.isEmpty(mRegisterCode) ? "" : mRegisterCode)
                .append("\n")
                .append(getLocale())
                .append("\n")
                .append(getWifiSSID())
                .append("\n")
                .append(getWifiPassword())
                .toString();
        if (getSecurity() > 0) {
            result += ("\n" + getSecurity());
        }
        return result;
    }
}
