/*
 * Mutable base extended by VIoTDeleteEventRequestParams, VIoTMakeClipParams, VIoTMakeStreamParams,
 * VIoTQueryClipParams and VIoTQueryEventDetailParams, so one set of setters fills the device and
 * account fields for all of them.
 */
package com.bradevio.cldevicedata;

/**
 * What every cloud data request names: the device (its id and numeric ids), the account's time
 * zone, and for enterprise accounts their token.
 */
public class VIoTGeneralRequestParams {
    /**
     * Identifies the device by text, while cloudDid and webcamDid carry its numeric ids; nothing
     * here keeps the three consistent.
     */
    private String deviceId;
    private int cloudDid;
    private int webcamDid;
    private String timeZone;
    private String thirdToken;
    /**
     * False until set, and thirdToken stays null until set, whether or not enterprise is true.
     */
    private boolean enterprise;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCloudDid() {
        return cloudDid;
    }

    public void setCloudDid(int cloudDid) {
        this.cloudDid = cloudDid;
    }

    public int getWebcamDid() {
        return webcamDid;
    }

    public void setWebcamDid(int webcamDid) {
        this.webcamDid = webcamDid;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public boolean isEnterprise() {
        return enterprise;
    }

    public void setEnterprise(boolean enterprise) {
        this.enterprise = enterprise;
    }
}
