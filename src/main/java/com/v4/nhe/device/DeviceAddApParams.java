/*
 * Device-add parameters carrying a Wi-Fi network name and password, a registration type, a
 * metadata string and a user key, on top of the fields inherited from DeviceAddParams. Fields stay
 * null or zero until set.
 */
package com.v4.nhe.device;

public class DeviceAddApParams extends DeviceAddParams {
    private String ssid;
    private String wifiPwd;
    private int regType;
    private String metadata;
    private String userKey;

    public DeviceAddApParams() {
    }

    public String getMetadata() {
        return this.metadata;
    }

    public int getRegType() {
        return this.regType;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public String getWifiPwd() {
        return this.wifiPwd;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    @Override
    public String toString() {
        // Inherited fields are appended after a space through super.toString(), so the printout
        // covers the whole parameter set.
        return "VIoTDeviceAddAPParams{ssid='" + this.ssid + '\'' + ", wifiPwd='" + this.wifiPwd + '\'' + ", regType=" + this.regType + ", metadata='" + this.metadata + '\'' + ", userKey='" + this.userKey + '\'' + '}' + " " + super.toString();
    }
}
