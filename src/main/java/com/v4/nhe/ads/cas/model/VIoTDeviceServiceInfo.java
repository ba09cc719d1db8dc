package com.v4.nhe.ads.cas.model;

/**
 * One entry of a trial service request: the device, the service it asks for and the activity.
 */
public class VIoTDeviceServiceInfo {
    private String deviceId;
    private String serviceId;
    private String actId;

    public VIoTDeviceServiceInfo(String deviceId, String serviceId, String actId) {
        this.deviceId = deviceId;
        this.serviceId = serviceId;
        this.actId = actId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getActId() {
        return actId;
    }
}
