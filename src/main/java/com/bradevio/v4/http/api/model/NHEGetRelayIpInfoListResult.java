/*
 * Puts relay address lists from two kinds of response into one shape. Two static parse overloads
 * build a result from an NHEGetRelayIpListResult or from an NHEDeviceInfo. Each copies code and
 * message, sets a username and turns every non-null entry into a RelayIpInfo. Both return null
 * when the source data they need is missing. RelayIpInfo keeps the relay host in publicIp and the
 * port in downloadPort, behind the relayhost and relayport accessors.
 */
package com.bradevio.v4.http.api.model;

import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NHEGetRelayIpInfoListResult extends NHEBaseModel{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * userName is read and written through getUsername and setUsername, which differ in case from
     * the field name.
     */
    public static class DataBean{
        List<RelayIpInfo> ipList;
        String userName;

        public List<RelayIpInfo> getIpList() {
            return ipList;
        }

        public String getUsername() {
            return userName;
        }

        public void setIpList(List<RelayIpInfo> ipList) {
            this.ipList = ipList;
        }

        public void setUsername(String username) {
            this.userName = username;
        }
    }

    public static class RelayIpInfo{
        String channelName;
        String channelNo;
        String deviceId;
        String publicIpv6;
        String downloadPort;
        String publicIp;

        public String getChannelName() {
            return channelName;
        }

        public String getChannelNo() {
            return channelNo;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getPublicIpV6() {
            return publicIpv6;
        }

        /**
         * The relay host is stored in publicIp, so getRelayhost and setRelayhost read and write
         * that field.
         */
        public String getRelayhost() {
            return publicIp;
        }

        /**
         * The relay port is kept as text in downloadPort.
         */
        public String getRelayport() {
            return downloadPort;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelNo(String channelNo) {
            this.channelNo = channelNo;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setPublicIpV6(String publicIpV6) {
            this.publicIpv6 = publicIpV6;
        }

        public void setRelayhost(String relayhost) {
            this.publicIp = relayhost;
        }

        public void setRelayport(String relayport) {
            this.downloadPort = relayport;
        }
        @Override
        public String toString() {
            // A null field prints as null. The %s conversions of Strings give the same text under
            // any locale.
            return String.format(Locale.CHINA, "[deviceid=%s, channelNo=%s, channelname=%s,relayhost=%s, relayport=%s, publicIpV6=%s]",
                    deviceId, channelNo, channelName, publicIp, downloadPort, publicIpv6);
        }
    }

    @Override
    public String toString() {
        // When data is null, username and iplist print as empty text, and a null ipList also
        // prints as empty text. The %d conversion requires getCode to return an integral value, or
        // String.format throws.
        return String.format(Locale.CHINA, "[code=%d, msg=%s, username=%s, iplist=%s]",
            getCode(), getMsg(), data != null ? data.getUsername() : "",
                (data != null && data.getIpList() != null) ? data.ipList.toString() : "");
    }

    /**
     * Copies an NHEGetRelayIpListResult into this shape. Code, message and userName carry over,
     * and each non-null BeanIp becomes a RelayIpInfo with publicIp as relay host and downloadPort
     * as port. Returns null when oldResult or its data is null.
     */
    public static NHEGetRelayIpInfoListResult parse(NHEGetRelayIpListResult oldResult){
        if (oldResult != null && oldResult.getData() != null){
            NHEGetRelayIpInfoListResult newResult = new NHEGetRelayIpInfoListResult();
            List<NHEGetRelayIpInfoListResult.RelayIpInfo> ipList = new ArrayList<>();
            for (NHEGetRelayIpListResult.BeanIp item : oldResult.getData().getIpList()) {
                // Null entries are dropped, so the new list can be shorter than the old one.
                if (item == null) continue;
                NHEGetRelayIpInfoListResult.RelayIpInfo ipInfo = new NHEGetRelayIpInfoListResult.RelayIpInfo();
                ipInfo.setDeviceId(item.getDeviceId());
                ipInfo.setRelayhost(item.getPublicIp());
                ipInfo.setRelayport(item.getDownloadPort());
                ipInfo.setPublicIpV6(item.getPublicIpV6());
                ipInfo.setChannelName(item.getChannelName());

                ipList.add(ipInfo);
            }
            newResult.setCode(oldResult.getCode());
            newResult.setMsg(oldResult.getMsg());
            // A new DataBean must be set first, because getData() would otherwise return null in
            // the next two lines.
            newResult.setData(new DataBean());
            newResult.getData().setUsername(oldResult.getData().getUserName());
            newResult.getData().setIpList(ipList);
            return newResult;
        }
        return null;
    }

    /**
     * Does the same conversion as NHEGetDeviceListResult.parse but wraps it in a full result.
     * Every entry gets the caller's deviceId, the port becomes text, and code and message come
     * from deviceInfo. Returns null when deviceInfo, its data or its online list is null.
     */
    public static NHEGetRelayIpInfoListResult parse(String deviceId, NHEDeviceInfo deviceInfo){
        if (deviceInfo != null && deviceInfo.getData() != null && deviceInfo.getData().getOnlineList() != null){
            NHEGetRelayIpInfoListResult newResult = new NHEGetRelayIpInfoListResult();
            List<NHEGetRelayIpInfoListResult.RelayIpInfo> ipList = new ArrayList<>();
            for (NHEDeviceInfo.OnlineList item : deviceInfo.getData().getOnlineList()) {
                if (item == null) continue;
                NHEGetRelayIpInfoListResult.RelayIpInfo ipInfo = new NHEGetRelayIpInfoListResult.RelayIpInfo();
                ipInfo.setDeviceId(deviceId);
                ipInfo.setRelayhost(item.getRelayIp());
                // String.valueOf turns the port into the String that RelayIpInfo stores, so 443
                // becomes "443".
                ipInfo.setRelayport(String.valueOf(item.getDownloadPort()));
                ipInfo.setPublicIpV6(item.getRelayIpv6());
                ipInfo.setChannelName(item.getChannelName());

                ipList.add(ipInfo);
            }
            newResult.setCode(deviceInfo.getCode());
            newResult.setMsg(deviceInfo.getMsg());
            newResult.setData(new DataBean());
            // The username comes from VIoTUserInfoCenter's unified id, not from deviceInfo.
            newResult.getData().setUsername(VIoTUserInfoCenter.getInstance().getUnifiedId());
            newResult.getData().setIpList(ipList);
            return newResult;
        }
        // Null, not an empty result, signals that no online list was available.
        return null;
    }
}
