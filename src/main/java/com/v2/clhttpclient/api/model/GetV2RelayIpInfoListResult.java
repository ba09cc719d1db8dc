package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetV2RelayIpInfoListResult extends EsdRequestResult {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public static class RelayIpInfo {
        private List<Object> channelName;
        private String publicIp;
        private int downloadPort;

        public List<Object> getChannelName() {
            return channelName;
        }

        public void setChannelName(List<Object> channelName) {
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
