/*
 * Deserialization model for a relay-address response. data holds a list of BeanIp entries and a
 * user name. Each BeanIp keeps a channel name, device id, public IPv4 and IPv6 addresses and a
 * download port as Strings. NHEGetRelayIpInfoListResult.parse reads it through the getters and
 * takes publicIp as the relay host.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取转发服务器Ip的model
 */
public class NHEGetRelayIpListResult extends NHEBaseModel {

    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {

        /**
         * Stays null when the response has no list, and the getter returns this same list.
         */
        private List<BeanIp> ipList;
        private String userName;

        public List<BeanIp> getIpList() {
            return ipList;
        }

        public String getUserName() {
            return userName;
        }

        public void setIpList(List<BeanIp> ipList) {
            this.ipList = ipList;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

    public static class BeanIp {

        private String channelName;
        private String deviceId;
        private String publicIp;
        /**
         * Gson accepts either publicIpV6 or publicIpv6 as the key when reading, and writes
         * publicIpV6.
         */
        @SerializedName(value = "publicIpV6", alternate = "publicIpv6")
        private String publicIpV6;
        /**
         * Kept as text, so this class checks neither its format nor its range.
         */
        private String downloadPort;

        public String getChannelName() {
            return channelName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDownloadPort() {
            return downloadPort;
        }

        public String getPublicIp() {
            return publicIp;
        }

        public String getPublicIpV6() {
            return publicIpV6;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDownloadPort(String downloadPort) {
            this.downloadPort = downloadPort;
        }

        /**
         * The parameter is named relayIp but sets publicIp, the value that
         * NHEGetRelayIpInfoListResult.parse uses as the relay host.
         */
        public void setPublicIp(String relayIp) {
            this.publicIp = relayIp;
        }

        public void setPublicIpV6(String publicIpV6) {
            this.publicIpV6 = publicIpV6;
        }
    }
}
