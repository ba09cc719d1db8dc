package com.bradevio.allarex.model;

/**
 * A Wi-Fi network seen by a device, or the one it is to join (with its password).
 */
public class CLXDeviceWifiInfo {
    private String bssid;
    private String ssid;
    private int signal;
    private String encryption;
    private int connected;
    private String password;

    public CLXDeviceWifiInfo(String bssid, String ssid, int signal, String encryption, int connected) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.signal = signal;
        this.encryption = encryption;
        this.connected = connected;
    }

    /** The network a device is to join, with its password. */
    public CLXDeviceWifiInfo(String bssid, String ssid, String encryption, String password) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.encryption = encryption;
        this.password = password;
    }

    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public int getSignal() {
        return signal;
    }

    public String getEncryption() {
        return encryption;
    }

    public int getConnected() {
        return connected;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
