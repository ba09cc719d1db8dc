package com.bradevio.clhttpclient.api.model;

/**
 * One share of a device: the device, the user it is shared with and the state of the share.
 */
public class ShareDeviceInfo {
    String deviceid;
    String shareid;
    String useremail;
    String sharestatus;
    String createtime;

    public String getDeviceid() {
        return deviceid;
    }

    public String getShareid() {
        return shareid;
    }

    public String getUseremail() {
        return useremail;
    }

    public String getSharestatus() {
        return sharestatus;
    }

    public String getCreatetime() {
        return createtime;
    }
}
