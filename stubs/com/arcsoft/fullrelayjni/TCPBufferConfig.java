/*
 * Stores the constructor arguments in final fields and each setter's arguments in plain fields,
 * overwriting earlier values on repeat calls. The relay and p2p constructor flags are not stored.
 * Getters exist only for server name, stream name, port, user name, device name, destination
 * device id, unified id and cloud token, so the other values, password and key among them, are
 * written but cannot be read back.
 */
package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) session configuration: it only keeps
 * what the app sets and gives it back.
 */
public class TCPBufferConfig {
    private final int sharemode;
    private final String servername;
    private final String streamname;
    private final int port;
    private final String key;
    private String username;
    private String password;
    private String devicename;
    private String srcid;
    private String dstdeviceid;
    private String unifiedid;
    private String cloudtoken;
    private String inifilepath;
    private String certfilepath;
    private String productkey;
    private String shareid;
    private String flowinfo;
    private boolean multichannel;
    private int channelno;
    private String apkey;
    private String apiv;
    private String lanip;
    private int lanport;
    private String roomid;

    public TCPBufferConfig(int sharemode, boolean relay, String servername, String streamname, int port,
                           boolean p2p, String key) {
        this.sharemode = sharemode;
        this.servername = servername;
        this.streamname = streamname;
        this.port = port;
        this.key = key;
    }

    public void setClientInfo(String username, String password, String devicename, String srcid) {
        this.username = username;
        this.password = password;
        this.devicename = devicename;
        this.srcid = srcid;
    }

    public void setPrivateIdConf(String dstdeviceid, String unifiedid, String cloudtoken) {
        this.dstdeviceid = dstdeviceid;
        this.unifiedid = unifiedid;
        this.cloudtoken = cloudtoken;
    }

    public void setPurchaseInfo(String inifilepath, String certfilepath) {
        this.inifilepath = inifilepath;
        this.certfilepath = certfilepath;
    }

    public void setProductInfo(String productkey) {
        this.productkey = productkey;
    }

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }

    public void setFlowinfo(String flowinfo) {
        this.flowinfo = flowinfo;
    }

    public void setMultichannel(boolean multichannel) {
        this.multichannel = multichannel;
    }

    public void setChannelno(int channelno) {
        this.channelno = channelno;
    }

    public void setAPModeParam(String apkey, String apiv) {
        this.apkey = apkey;
        this.apiv = apiv;
    }

    public void setLanModeParam(String lanip, int lanport) {
        this.lanip = lanip;
        this.lanport = lanport;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getServername() {
        return servername;
    }

    public String getStreamname() {
        return streamname;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getDevicename() {
        return devicename;
    }

    public String getDstdeviceid() {
        return dstdeviceid;
    }

    public String getUnifiedid() {
        return unifiedid;
    }

    public String getCloudtoken() {
        return cloudtoken;
    }
}
