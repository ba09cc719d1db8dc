/*
 * Carries the outcome of a share-list request: a failure flag, a message and a list of
 * ShareDeviceInfo entries, read and written through plain accessors. The flag starts at -1 until
 * setFailflag is called, and toString prints all three, writing null for an absent list.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;
import java.util.Locale;

/**
 * 获取分享设备信息列表结果Model<br>
 */
public class GetPrivateShareListResult {

    int failflag = -1;
    String failmsg;
    List<ShareDeviceInfo> sharelist;

    /**
     * 获取failflag<br>
     */
    public int getFailflag() {
        return failflag;
    }

    /**
     * 获取failmsg<br>
     */
    public String getFailmsg() {
        return failmsg;
    }

    /**
     * 获取sharelist<br>
     */
    public List<ShareDeviceInfo> getSharelist() {
        return sharelist;
    }

    /**
     * 设置failflag<br>
     *
     * @param failflag failflag
     */
    public void setFailflag(int failflag) {
        this.failflag = failflag;
    }

    /**
     * 设置failmsg<br>
     *
     * @param failmsg failmsg
     */
    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    /**
     * 设置sharelist<br>
     *
     * @param sharelist sharelist
     */
    public void setSharelist(List<ShareDeviceInfo> sharelist) {
        this.sharelist = sharelist;
    }

    @Override
    public String toString() {
        // With failflag 0, failmsg "ok" and no list, this prints [failflag=0, failmsg=ok,
        // sharelist=null]. Locale.CHINA fixes how %d is rendered regardless of the device default.
        return String.format(Locale.CHINA, "[failflag=%d, failmsg=%s, sharelist=%s]", failflag, failmsg, sharelist == null ? null : sharelist.toString());
    }

}
