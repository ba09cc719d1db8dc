/*
 * Holds a list of ShareDeviceInfo together with an int failflag and a failmsg text, and formats
 * all three into one line through toString.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;
import java.util.Locale;

public class ShareDeviceByBatchResult {
    List<ShareDeviceInfo> data;
    /**
     * Starts at -1, so an instance whose flag is never set reports -1 rather than Java's default
     * 0.
     */
    int failflag = -1;
    String failmsg;

    public List<ShareDeviceInfo> getData() {
        return data;
    }

    public int getFailflag() {
        return failflag;
    }

    public String getFailmsg() {
        return failmsg;
    }

    public void setData(List<ShareDeviceInfo> data) {
        this.data = data;
    }

    public void setFailflag(int failflag) {
        this.failflag = failflag;
    }

    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    @Override
    public String toString() {
        // A fresh instance formats as [failflag=-1, failmsg=null, data=null].
        return String.format(Locale.CHINA, "[failflag=%d, failmsg=%s, data=%s]",
                failflag,
                failmsg,
                data == null ? null : data.toString());
    }
}
