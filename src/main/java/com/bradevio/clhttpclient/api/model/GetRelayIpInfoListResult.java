/*
 * Turns relay-address data from two response types into one result holding a string failure flag,
 * a message, a user name and a list of RelayIpInfo entries. One parse overload reads an
 * NHEGetRelayIpListResult and takes the user name from its data. The other reads an NHEDeviceInfo
 * online list, stamps every entry with the given device id and takes the user name from
 * VIoTUserInfoCenter. Both return null for missing input, skip null entries and mark the result
 * with failflag "0" and failmsg "success".
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEGetRelayIpListResult;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取relay ip列表结果Model<br>
 */
public class GetRelayIpInfoListResult {

    String failflag;
    String failmsg;
    String username;
    List<RelayIpInfo> iplist;

    /**
     * Returns null only when the response or its data is null. If the ip list itself is null, the
     * loop guard treats it as empty, so the result is a success with an empty iplist.
     */
    public static GetRelayIpInfoListResult parse(NHEGetRelayIpListResult result) {
        if (result == null || result.getData() == null) {
            return null;
        }
        GetRelayIpInfoListResult ret = new GetRelayIpInfoListResult();

        List<RelayIpInfo> list = new ArrayList<>();
        NHEGetRelayIpListResult.BeanIp temp;
        List<NHEGetRelayIpListResult.BeanIp> ips = result.getData().getIpList();
        for (int i = 0; ips != null && i < ips.size(); i++) {
            temp = ips.get(i);
            if (temp == null) {
                continue;
            }

            GetRelayIpInfoListResult.RelayIpInfo info = new GetRelayIpInfoListResult.RelayIpInfo();
            info.setDeviceid(temp.getDeviceId());
            // The public address is stored as relayhost, so both overloads fill the same field
            // from sources with different names.
            info.setRelayhost(temp.getPublicIp());
            // The port is already text here and is passed through unchanged, while the device-info
            // overload converts its port with String.valueOf.
            info.setRelayport(temp.getDownloadPort());
            info.setPublicIpV6(temp.getPublicIpV6());
            info.setChannelname(temp.getChannelName());

            list.add(info);
        }

        // Success is reported even when every entry was null and the list ends up empty.
        ret.setFailflag("0");
        ret.setFailmsg("success");
        ret.setUsername(result.getData().getUserName());
        ret.setIplist(list);

        return ret;
    }

    /**
     * Returns null when the device info, its data or its online list is null. Unlike the other
     * overload, a missing list gives null here, not an empty success result.
     */
    public static GetRelayIpInfoListResult parse(String deviceId, NHEDeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getData() == null || deviceInfo.getData().getOnlineList() == null) {
            return null;
        }

        GetRelayIpInfoListResult result = new GetRelayIpInfoListResult();
        List<RelayIpInfo> list = new ArrayList<>();
        for (NHEDeviceInfo.OnlineList onlineInfo : deviceInfo.getData().getOnlineList()) {
            if (onlineInfo == null) {
                continue;
            }
            GetRelayIpInfoListResult.RelayIpInfo info = new GetRelayIpInfoListResult.RelayIpInfo();
            info.setDeviceid(deviceId);
            info.setRelayhost(onlineInfo.getRelayIp());
            // A download port of 8080 becomes "8080", the same conversion
            // GetDeviceListResult.parse uses.
            info.setRelayport(String.valueOf(onlineInfo.getDownloadPort()));
            info.setPublicIpV6(onlineInfo.getRelayIpv6());
            info.setChannelname(onlineInfo.getChannelName());
            list.add(info);
        }

        result.setFailflag("0");
        result.setFailmsg("success");
        // The user name is taken from the shared VIoTUserInfoCenter instance, not from the
        // response, so it is whatever unified id that instance holds when parse runs.
        result.setUsername(VIoTUserInfoCenter.getInstance().getUnifiedId());
        result.setIplist(list);

        return result;
    }

    /**
     * 获取failflag<br>
     */
    public String getFailflag() {
        return failflag;
    }

    /**
     * 获取failmsg<br>
     */
    public String getFailmsg() {
        return failmsg;
    }

    /**
     * 获取iplist<br>
     */
    public List<RelayIpInfo> getIplist() {
        return iplist;
    }

    /**
     * 获取username<br>
     */
    public String getUsername() {
        return username;
    }

    /**
     * 设置failflag<br>
     *
     * @param failflag failflag
     */
    public void setFailflag(String failflag) {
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
     * 设置iplist<br>
     *
     * @param iplist iplist
     */
    public void setIplist(List<RelayIpInfo> iplist) {
        this.iplist = iplist;
    }

    /**
     * 设置username<br>
     *
     * @param username username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // For a parsed result with one entry, this prints [failflag=0, failmsg=success,
        // username=u1, iplist=[...]], where each entry is printed by RelayIpInfo.toString.
        return String.format(Locale.CHINA, "[failflag=%s, failmsg=%s, username=%s, iplist=%s]", failflag, failmsg, username, iplist != null ? iplist.toString() : null);
    }

    /**
     * RelayIpInfo
     */
    public static class RelayIpInfo {
        /**
         * Neither parse overload sets channelNo or privateip, so entries built there keep both as
         * null, and toString prints them as null.
         */
        String deviceid; // 设备ID
        String channelNo;
        String channelname; // 通道名称
        String privateip; // 设备内网IP+端口
        String relayhost; // relay ip地址
        String relayport; // relay port
        String publicIpV6;

        public String getChannelNo() {
            return channelNo;
        }

        public String getChannelname() {
            return channelname;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public String getPrivateip() {
            return privateip;
        }

        public String getPublicIpV6() {
            return publicIpV6;
        }

        public String getRelayhost() {
            return relayhost;
        }

        public String getRelayport() {
            return relayport;
        }

        public void setChannelNo(String channelNo) {
            this.channelNo = channelNo;
        }

        public void setChannelname(String channelname) {
            this.channelname = channelname;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setPrivateip(String privateip) {
            this.privateip = privateip;
        }

        public void setPublicIpV6(String publicIpV6) {
            this.publicIpV6 = publicIpV6;
        }

        public void setRelayhost(String relayhost) {
            this.relayhost = relayhost;
        }

        public void setRelayport(String relayport) {
            this.relayport = relayport;
        }

        @Override
        public String toString() {
            // The two literal pieces join into a single pattern with no space after
            // "channelname=%s,". For example, it prints [deviceid=d1, channelNo=null,
            // channelname=ch1,privateip=null, relayhost=h1, relayport=8080, publicIpV6=null].
            return String.format(Locale.CHINA, "[deviceid=%s, channelNo=%s, channelname=%s," + "privateip=%s, relayhost=%s, relayport=%s, publicIpV6=%s]", deviceid, channelNo, channelname, privateip, relayhost, relayport, publicIpV6);
        }
    }
}
