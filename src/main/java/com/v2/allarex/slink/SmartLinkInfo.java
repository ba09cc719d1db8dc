/*
 * Adds send model and send type integers to the QR-code Wi-Fi setup info inherited from
 * QRCodeInfo, with plain getters and setters.
 */
package com.v2.allarex.slink;

import smartlink.QRCodeInfo;

public class SmartLinkInfo extends QRCodeInfo {
    /**
     * The defaults of 1 are overwritten by every constructor call, which passes its arguments
     * through the setters.
     */
    private int sendModel = 1;
    private int sendType = 1;

    public SmartLinkInfo(String ssid, String password, String deviceType, SecurityType securityType, int sendModel, int sendType, String webURL) {
        super(ssid, password, deviceType, securityType, webURL);
        setSendModel(sendModel);
        setSendType(sendType);
    }

    public int getSendModel() {
        return sendModel;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendModel(int sendModel) {
        this.sendModel = sendModel;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
