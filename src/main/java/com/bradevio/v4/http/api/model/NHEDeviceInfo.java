/*
 * Extends NHEBaseModel with a data object describing a device's connection: an online status code,
 * a list of relay endpoints and an extra message left as a raw JsonElement. Each OnlineList entry
 * gives an IPv4 relay address, an IPv6 one, a download port and a channel name, all as strings.
 * The nested ExtraMsg class is not the type of the extraMsg field, which stays a JsonElement.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.JsonElement;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEDeviceInfo extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class OnlineList {
        private String relayIp;
        /**
         * The port is a string, so callers needing a number must parse it and handle a non-numeric
         * or null value.
         */
        private String downloadPort;
        private String relayIpv6;
        private String channelName;

        public String getRelayIp() {
            return relayIp;
        }

        public void setRelayIp(String relayIp) {
            this.relayIp = relayIp;
        }

        public String getDownloadPort() {
            return downloadPort;
        }

        public void setDownloadPort(String downloadPort) {
            this.downloadPort = downloadPort;
        }

        public String getRelayIpv6() {
            return relayIpv6;
        }

        public void setRelayIpv6(String relayIpv6) {
            this.relayIpv6 = relayIpv6;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

    }

    public static class BeanData {
        /**
         * Null when the key is absent, so check it before iterating.
         */
        private List<OnlineList> onlineList;
        /**
         * A primitive int, so a missing key reads as 0.
         */
        private int onlineStatus;
        /**
         * Typed as JsonElement so that an object, an array or a primitive is accepted as is.
         * Callers must check its kind before reading it.
         */
        private JsonElement extraMsg;

        public List<OnlineList> getOnlineList() {
            return onlineList;
        }

        public void setOnlineList(List<OnlineList> onlineList) {
            this.onlineList = onlineList;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public JsonElement getExtraMsg() {
            return extraMsg;
        }

        public void setExtraMsg(JsonElement extraMsg) {
            this.extraMsg = extraMsg;
        }

        /**
         * Not used as the type of extraMsg above. Its boolean jsonNull has two getters,
         * getJsonNull and isJsonNull, which return the same value.
         */
        public static class ExtraMsg {
            private boolean jsonNull;
            private String asJsonObject;

            public boolean getJsonNull() {
                return jsonNull;
            }

            public boolean isJsonNull() {
                return jsonNull;
            }

            public void setJsonNull(boolean jsonNull) {
                this.jsonNull = jsonNull;
            }

            public String getAsJsonObject() {
                return asJsonObject;
            }

            public void setAsJsonObject(String asJsonObject) {
                this.asJsonObject = asJsonObject;
            }

        }

    }
}
