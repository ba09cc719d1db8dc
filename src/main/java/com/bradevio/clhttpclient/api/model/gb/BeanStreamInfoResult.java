/*
 * Extends NHEBaseModel with a data bean carrying a subscribe token and id plus relay connection
 * values, all kept as strings: one relay address named for IPv4, one named for IPv6, and an SSL
 * port. None of them are checked or parsed here.
 */
package com.bradevio.clhttpclient.api.model.gb;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BeanStreamInfoResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private String subscribeToken;
        /**
         * Either address field may be null when the other is set, so callers should check both
         * before choosing one.
         */
        private String wanRelayIp;
        private String wanRelayIpV6;
        /**
         * sslRelayPort is a String, so callers must parse it to a number and handle text that is
         * not one.
         */
        private String sslRelayPort;
        private String subscribeId;

        public String getSubscribeToken() {
            return subscribeToken;
        }

        public void setSubscribeToken(String subscribeToken) {
            this.subscribeToken = subscribeToken;
        }

        public String getWanRelayIp() {
            return wanRelayIp;
        }

        public void setWanRelayIp(String wanRelayIp) {
            this.wanRelayIp = wanRelayIp;
        }

        public String getWanRelayIpV6() {
            return wanRelayIpV6;
        }

        public void setWanRelayIpV6(String wanRelayIpV6) {
            this.wanRelayIpV6 = wanRelayIpV6;
        }

        public String getSslRelayPort() {
            return sslRelayPort;
        }

        public void setSslRelayPort(String sslRelayPort) {
            this.sslRelayPort = sslRelayPort;
        }

        public String getSubscribeId() {
            return subscribeId;
        }

        public void setSubscribeId(String subscribeId) {
            this.subscribeId = subscribeId;
        }

    }
}
