/*
 * Holds the provisioning parameters shared by the subclasses in this package: account name, short
 * login token, QR key, timeout, client tag, Wi-Fi security type and device ID. Each is read and
 * written through a plain accessor with no validation.
 */
package com.v4.nhe.device;

/**
 * <p>用于配网的参数</p>
 *
 */
public class DeviceAddParams {

    /**
     * 用户名
     */
    private String userName;
    /**
     * 短暂有效的登录token。
     */
    private String shortToken;
    /**
     * qrKey
     */
    private String qrkey;
    /**
     * 配网的超时时间，默认为120。
     */
    private int timeout = 120;
    /**
     * 客户端设备记录Tag
     */
    private String tag;

    /**
     * Wi-Fi安全类型
     */
    private QrCodeInfo.SecurityType securityType;
    /**
     * 设备ID
     */
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getQrkey() {
        return qrkey;
    }

    /**
     * Null until set; no default type is chosen.
     */
    public QrCodeInfo.SecurityType getSecurityType() {
        return securityType;
    }

    public String getShortToken() {
        return shortToken;
    }

    public String getTag() {
        return tag;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUserName() {
        return userName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setQrkey(String qrkey) {
        this.qrkey = qrkey;
    }

    public void setSecurityType(QrCodeInfo.SecurityType securityType) {
        this.securityType = securityType;
    }

    public void setShortToken(String shortToken) {
        this.shortToken = shortToken;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * No range check is made, so zero or a negative value is stored as given; the default of 120
     * applies only when this is never called.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The QR and cuei-carrying subclasses append this output after their own fields, while the
     * Bluetooth subclass prints only its own.
     */
    @Override
    public String toString() {
        return "VIoTDeviceAddGeneralParams{" +
            "userName='" + userName + '\'' +
            ", shortToken='" + shortToken + '\'' +
            ", qrkey='" + qrkey + '\'' +
            ", timeout=" + timeout +
            ", tag='" + tag + '\'' +
            ", securityType=" + securityType +
            ", deviceId='" + deviceId + '\'' +
            '}';
    }
}
