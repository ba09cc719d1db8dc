/*
 * Holds the result of a relay lookup: a failure flag and message, a username, and a list of
 * RelayIpInfo entries. Each entry gives one device channel's private IP, IPv6 address, relay host
 * and port, plus two reachability flags. Both classes are plain beans with package-visible fields
 * and no constructors, so values arrive through setters or through direct field writes from this
 * package. The outer toString nests each entry's own toString output.
 */
package com.bradevio.allarex.model;

import java.util.List;
import java.util.Locale;

public class RelayInfoResult {
    String username;
    /**
     * Kept as a raw string; nothing here interprets it, so callers decide what counts as a
     * failure.
     */
    String failflag;
    String failmsg;
    /**
     * May be null; toString then prints null instead of calling toString on the missing list.
     */
    List<RelayIpInfo> iplist;

    public String getFailflag() {
        return failflag;
    }

    public String getFailmsg() {
        return failmsg;
    }

    public List<RelayIpInfo> getIplist() {
        return iplist;
    }

    public String getUsername() {
        return username;
    }

    public void setFailflag(String failflag) {
        this.failflag = failflag;
    }

    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    public void setIplist(List<RelayIpInfo> iplist) {
        this.iplist = iplist;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Only %s conversions of strings are used, so the CHINA locale does not change the output.
        return String.format(Locale.CHINA, "[failflag=%s, failmsg=%s, username=%s, iplist=%s]",
                failflag, failmsg, username, iplist == null ? null : iplist.toString());
    }

    public static class RelayIpInfo {
        String deviceid;
        String channelNo;
        String channelname;
        String privateip;
        String publicIpV6;
        String relayhost;
        /**
         * Stored as text, unlike the int TcpBufferParam.relayPort, so it must be parsed before it
         * is used as a number.
         */
        String relayport;
        /**
         * Both flags start false and change only through their setters; neither one appears in
         * toString.
         */
        boolean ipv4TelnetSuccess = false;
        boolean ipv6TelnetSuccess = false;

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

        public boolean isIpv4TelnetSuccess() {
            return ipv4TelnetSuccess;
        }

        public boolean isIpv6TelnetSuccess() {
            return ipv6TelnetSuccess;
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

        public void setIpv4TelnetSuccess(boolean ipv4TelnetSuccess) {
            this.ipv4TelnetSuccess = ipv4TelnetSuccess;
        }

        public void setIpv6TelnetSuccess(boolean ipv6TelnetSuccess) {
            this.ipv6TelnetSuccess = ipv6TelnetSuccess;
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
            // The literal pieces join as "channelname=%s,privateip=%s", with no space after that
            // comma.
            return String.format(Locale.CHINA,
                    "[deviceid=%s, channelNo=%s, channelname=%s," + "privateip=%s, relayhost=%s, relayport=%s, publicIpV6=%s]",
                    deviceid, channelNo, channelname, privateip, relayhost, relayport, publicIpV6);
        }
    }
}
