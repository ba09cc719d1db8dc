/*
 * Holds the initial parameters for adding a device, kept apart from the DeviceAddParams hierarchy:
 * device source, local, client tag, cuei, a device ID suffix and meta data. All of them are plain
 * optional strings read and written through accessors without checks.
 */
package com.v4.nhe.device;

/**
 * <p>用于配网的参数</p>
 *
 */

public class DeviceAddInitParams {

    /**
     * 设备来源
     */
    private String deviceSource;

    private String local;
    /**
     * 客户端记录Tag
     */
    private String tag;

    private String cuei;

    /**
     * 设备ID后缀：在线且ID以此结尾的设备视为新加入的设备
     */
    private String deviceIdSuffix;


    /**
     * Its accessors are protected, so only classes in this package or subclasses can read or set
     * it, yet toString prints it.
     */
    private String metaData;

    protected String getMetaData() {
        return metaData;
    }

    protected void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public String getDeviceIdSuffix() {
        return deviceIdSuffix;
    }

    public void setDeviceIdSuffix(String deviceIdSuffix) {
        this.deviceIdSuffix = deviceIdSuffix;
    }

    public String getCuei() {
        return cuei;
    }

    public String getDeviceSource() {
        return deviceSource;
    }

    public String getLocal() {
        return local;
    }

    public String getTag() {
        return tag;
    }

    public void setCuei(String cuei) {
        this.cuei = cuei;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * deviceIdSuffix is the one field not printed.
     */
    @Override
    public String toString() {
        return "VIoTDeviceAddInitParams{" +
            "deviceSource='" + deviceSource + '\'' +
            ", local='" + local + '\'' +
            ", tag='" + tag + '\'' +
            ", cuei='" + cuei + '\'' +
            ", metaData='" + metaData + '\'' +
            '}';
    }
}
