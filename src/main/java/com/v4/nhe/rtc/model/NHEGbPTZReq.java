/*
 * Plain mutable holder for a request that names a device and channel and carries an operation type
 * and a speed. It has public fields with matching getters and setters and no validation, so int
 * fields start at 0 and String fields at null until set.
 */
package com.v4.nhe.rtc.model;

public class NHEGbPTZReq {
    
    public String channelId;
    public String deviceId;
    public String uasId;
    public int operType;
    /**
     * Speed is kept as text; nothing here parses it or checks its range.
     */
    public String speed;

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }
    
    /**
     * This field is declared after its getter, which Java allows, so getDeviceType still returns
     * it.
     */
    public int deviceType;
    

    public int getOperType() {
        return operType;
    }

    public String getSpeed() {
        return speed;
    }

    public String getUasId() {
        return uasId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setUasId(String uasId) {
        this.uasId = uasId;
    }


}
