/*
 * Serializable camera description holding name, share and source IDs, online state and a device
 * status, with getters that substitute defaults for missing strings.
 */
package com.v2.nhe.model;

import java.io.Serializable;

public class ICameraInfo implements Serializable {
    protected String name = "";
    protected String shareId;
    protected String srcId;
    protected boolean online = false;
    protected int deviceStatus = 1;

    public String getName() {
        // Never returns null or empty: a null or empty name comes back as a single space.
        return this.name == null || this.name.isEmpty() ? " " : this.name;
    }

    public String getShareId() {
        // A null share ID is returned as an empty string; srcId has no such substitution.
        return shareId == null ? "" : shareId;
    }

    public String getSrcId() {
        return srcId;
    }

    public boolean isForceUpdate() {
        return false;
    }

    public boolean isHaveUpdate() {
        return false;
    }

    public boolean isOnline() {
        return this.online;
    }

    public boolean isPublicCamera() {
        return false;
    }
    /**
     * True only while deviceStatus is 1, its initial value, so a new instance reports the schedule
     * as on until setDeviceStatus stores another number.
     */
    public boolean isScheduleOn() {
        return deviceStatus == 1;
    }
    public void setDeviceStatus(int status) {
        this.deviceStatus = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }
}
