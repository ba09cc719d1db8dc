/*
 * Adds a Wi-Fi network name and password and a user key to the shared provisioning parameters,
 * each stored as given.
 */
package com.v4.nhe.device;

/**
 * <p>用于配网的参数</p>
 *
 */

public class DeviceAddQrParams extends DeviceAddParams {

    /**
     * Wi-Fi名称
     */
    private String ssid;
    /**
     * Wi-Fi密码
     */
    private String wifiPwd;
    /**
     * 用户key
     */
    private String userKey;

    public String getSsid() {
        return ssid;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getWifiPwd() {
        return wifiPwd;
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

    /**
     * Prints its own three fields first, then the inherited ones through super.toString.
     */
    @Override
    public String toString() {
        return "VIoTDeviceAddQRParams{" +
            "ssid='" + ssid + '\'' +
            ", wifiPwd='" + wifiPwd + '\'' +
            ", userKey='" + userKey + '\'' +
            "} " + super.toString();
    }
}
