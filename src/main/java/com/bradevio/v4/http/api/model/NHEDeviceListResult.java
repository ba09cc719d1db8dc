/*
 * Extends NHEBaseModel with one page of the device list: data carries the devices, a hasMore flag
 * and a minDid string, and this class does no paging itself. Each DeviceList entry identifies a
 * device by several id and status strings, and holds a list of IpInfo relay endpoints plus an
 * extra message kept as a Gson JsonObject. IpInfo carries the same kind of relay data as
 * OnlineList in NHEDeviceInfo, but under lowercase key names such as relayhost and channelname.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEDeviceListResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class DeviceList {
        private String nowRegion;
        private String deviceId;
        /**
         * onlineStatus and aliveStatus are strings here, while NHEDeviceInfo keeps its
         * onlineStatus as an int. Comparisons against a number must therefore parse the string
         * form first.
         */
        private java.lang.String onlineStatus;
        private java.lang.String aliveStatus;
        private String productKey;
        private String webcamDid;
        /**
         * Boxed Integer, so it is null when the key is absent, unlike the primitive fields of the
         * other models.
         */
        private Integer status;
        /**
         * The fully qualified names refer to java.util.List and the nested IpInfo, the same types
         * that the short names denote elsewhere in the file. The list is null when the key is
         * absent.
         */
        private java.util.List<com.bradevio.v4.http.api.model.NHEDeviceListResult.IpInfo> iplist;
        /**
         * A JsonObject, not a JsonElement as in NHEDeviceInfo, so only an object value under this
         * key fits the field.
         */
        private JsonObject extraMsg;

        public String getNowRegion() {
            return nowRegion;
        }

        public void setNowRegion(String nowRegion) {
            this.nowRegion = nowRegion;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public java.lang.String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(java.lang.String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public java.lang.String getAliveStatus() {
            return aliveStatus;
        }

        public void setAliveStatus(java.lang.String aliveStatus) {
            this.aliveStatus = aliveStatus;
        }

        public String getProductKey() {
            return productKey;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public String getWebcamDid() {
            return webcamDid;
        }

        public void setWebcamDid(String webcamDid) {
            this.webcamDid = webcamDid;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public java.util.List<com.bradevio.v4.http.api.model.NHEDeviceListResult.IpInfo> getIplist() {
            return iplist;
        }

        public void setIplist(java.util.List<com.bradevio.v4.http.api.model.NHEDeviceListResult.IpInfo> iplist) {
            this.iplist = iplist;
        }

        public JsonObject getExtraMsg() {
            return extraMsg;
        }

        public void setExtraMsg(JsonObject extraMsg) {
            this.extraMsg = extraMsg;
        }

    }

    public static class IpInfo {
        /**
         * The key names are all lowercase, such as deviceid, relayhost and channelname, and must
         * match the answer exactly. Note that deviceid differs in case from deviceId in
         * DeviceList.
         */
        private java.lang.String deviceid;
        private java.lang.String relayhost;
        /**
         * The port is kept as a string, so parse it before use and expect null when the key is
         * absent.
         */
        private java.lang.String relayport;
        private java.lang.String publicIpV6;
        private java.lang.String channelname;

        public java.lang.String getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(java.lang.String deviceid) {
            this.deviceid = deviceid;
        }

        public java.lang.String getRelayhost() {
            return relayhost;
        }

        public void setRelayhost(java.lang.String relayhost) {
            this.relayhost = relayhost;
        }

        public java.lang.String getRelayport() {
            return relayport;
        }

        public void setRelayport(java.lang.String relayport) {
            this.relayport = relayport;
        }

        public java.lang.String getPublicIpV6() {
            return publicIpV6;
        }

        public void setPublicIpV6(java.lang.String publicIpV6) {
            this.publicIpV6 = publicIpV6;
        }

        public java.lang.String getChannelname() {
            return channelname;
        }

        public void setChannelname(java.lang.String channelname) {
            this.channelname = channelname;
        }

    }

    public static class BeanData {
        private String minDid;
        /**
         * A primitive boolean, so a missing key reads as false. getHasMore and isHasMore return
         * the same value.
         */
        private boolean hasMore;
        /**
         * Null when the key is absent, so callers should check it before iterating.
         */
        private List<DeviceList> deviceList;

        public String getMinDid() {
            return minDid;
        }

        public void setMinDid(String minDid) {
            this.minDid = minDid;
        }

        public boolean getHasMore() {
            return hasMore;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

    }
}
