/*
 * Serializable record of one device's update check: source id, service type, new version offered,
 * current versions per service, checksum, download URL, update verdict and description. It is
 * marked deprecated and has plain getters and setters and a toString for logging.
 */
package com.v2.clhttpclient.api.model;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class DeviceUpdateInfo implements Serializable {
    private String srcId;
    /**
     * Stored as an int rather than a ServiceType, so any integer is accepted, not just the codes
     * in that enum.
     */
    private int serviceType;
    private String newServiceVersion;
    /**
     * The elements must be Serializable for this object to serialize, which is why
     * CurrentServiceVersion implements it.
     */
    private List<CurrentServiceVersion> currentServiceVersionList;
    private String checksum;
    private String updateUrl;
    private UpdateType updateType;
    private String deviceDesc;

    public String getChecksum() {
        return checksum;
    }

    public List<CurrentServiceVersion> getCurrentServiceVersionList() {
        return currentServiceVersionList;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public String getNewServiceVersion() {
        return newServiceVersion;
    }

    public int getServiceType() {
        return serviceType;
    }


    public String getSrcId() {
        return srcId;
    }

    public UpdateType getUpdateType() {
        return updateType;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCurrentServiceVersionList(List<CurrentServiceVersion> currentServiceVersionList) {
        this.currentServiceVersionList = currentServiceVersionList;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public void setNewServiceVersion(String newServiceVersion) {
        this.newServiceVersion = newServiceVersion;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    @Override
    public String toString() {
        return "DeviceUpdateInfo{" +
                "srcId='" + srcId + '\'' +
                ", serviceType=" + serviceType +
                ", newServiceVersion='" + newServiceVersion + '\'' +
                ", currentServiceVersionList=" + currentServiceVersionList +
                ", checksum='" + checksum + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", updateType=" + updateType +
                ", deviceDesc='" + deviceDesc + '\'' +
                '}';
    }

    /**
     * Declaration order fixes each constant's ordinal: NotAvailable is 0 and Unknown is 3.
     */
    public enum UpdateType {
        NotAvailable,
        Available,
        ForceUpdate,
        Unknown
    }

    /**
     * Each constant carries its int code in value; for example, App.value is 2. Going from an int
     * to a constant means scanning values().
     */
    public enum ServiceType {
        Firmware(1),
        App(2),
        Andlink(3);

        ServiceType(int type) {
            this.value = type;
        }

        public int value;
    }


    /**
     * Static nested, so it needs no DeviceUpdateInfo instance; its two public fields are set by
     * the constructor and can be changed directly.
     */
    public static class CurrentServiceVersion implements Serializable {
        public int serviceType;
        public String serviceVersion;

        public CurrentServiceVersion(int type, String version) {
            this.serviceType = type;
            this.serviceVersion = version;
        }
    }
}
