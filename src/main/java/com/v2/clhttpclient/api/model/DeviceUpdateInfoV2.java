package com.v2.clhttpclient.api.model;

import java.util.Map;

/**
 * A device's firmware update as the cloud's v2 update check answers it: the new firmware's
 * service type, version, URL and checksum, the update type (0 none, 1 available, 2 forced) and
 * the versions now running, by service type.
 */
public class DeviceUpdateInfoV2 {
    private int serviceType;
    private String newServiceVersion;
    private String url;
    private int updateType;
    private String checksum;
    private String deviceDesc;
    private Map<String, String> currentServiceVersion;

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getNewServiceVersion() {
        return newServiceVersion;
    }

    public void setNewServiceVersion(String newServiceVersion) {
        this.newServiceVersion = newServiceVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public Map<String, String> getCurrentServiceVersion() {
        return currentServiceVersion;
    }

    public void setCurrentServiceVersion(Map<String, String> currentServiceVersion) {
        this.currentServiceVersion = currentServiceVersion;
    }
}
