/*
 * Maps each device id to its list of relay entries, each with a channel name, a public IP and a
 * download port. Nothing here checks failflag, so callers must do so before they read data.
 */
package com.v2.clhttpclient.api.model;

import java.util.List;
import java.util.Map;

/**
 * Answer of the cloud's relay lookup: failflag "0" on success, and each device's relay entries by
 * device id (one entry a stream channel, e.g. "720p", "pre_720p" or "sleep_on").
 */
public class GetV2RelayIpInfoListResult {
    /**
     * Text: compare it with the string "0", not the int 0.
     */
    private String failflag;
    private String failmsg;
    /**
     * Keyed by device id; one device may have several entries, one per channel.
     */
    private Map<String, List<RelayIpInfo>> data;

    public String getFailflag() {
        return failflag;
    }

    public void setFailflag(String failflag) {
        this.failflag = failflag;
    }

    public String getFailmsg() {
        return failmsg;
    }

    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    public Map<String, List<RelayIpInfo>> getData() {
        return data;
    }

    public void setData(Map<String, List<RelayIpInfo>> data) {
        this.data = data;
    }

    public static class RelayIpInfo {
        private String channelName;
        private String publicIp;
        /**
         * A primitive, so it reads 0 when never set.
         */
        private int downloadPort;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getPublicIp() {
            return publicIp;
        }

        public void setPublicIp(String publicIp) {
            this.publicIp = publicIp;
        }

        public int getDownloadPort() {
            return downloadPort;
        }

        public void setDownloadPort(int downloadPort) {
            this.downloadPort = downloadPort;
        }
    }
}
