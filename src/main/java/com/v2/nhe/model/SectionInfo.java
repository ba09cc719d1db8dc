/*
 * Abstract playback section that keeps a download server, an optional VRS server, a region and a
 * channel. Subclasses supply the section ID, key, times and edge flag.
 */
package com.v2.nhe.model;

import android.text.TextUtils;

/**
 * 回放项信息抽象类
 */
public abstract class SectionInfo {

    public static final long Channel_720p = 2;
    public static final long Channel_Qvga = 1;
    protected long channelid;
    /**
     * 下载服务器地址
     */
    protected String downloadServer;
    /**
     * VRS服务器地址
     */
    protected String vrsServer;
    /**
     * 所在区域的服务器地址
     */
    protected String region;

    public SectionInfo(String downloadServer, String vrsServer, long channelId) {
        this.downloadServer = downloadServer;
        this.vrsServer = vrsServer;
        this.channelid = channelId;
    }

    public abstract String getC_Key();

    public abstract long getEndTime();

    /**
     * 获取回放项的ID
     *
     * @return 回放项ID
     */
    public abstract String getSectionId();

    public String getServer() {
        // Prefers the VRS server; a null or empty vrsServer falls back to downloadServer.
        return !TextUtils.isEmpty(vrsServer) ? vrsServer : downloadServer;
    }

    /**
     * 获取开始时间
     *
     * @return 回放项信息的开始时间
     */
    public abstract long getStartTime();

    /**
     * 获取回放项的VRS服务器地址
     *
     * @return VRS服务器地址
     */
    public String getVrsServer() {
        return vrsServer;
    }

    public String getRegion() {
        return region;
    }

    public abstract boolean isEdge();

    /**
     * The constructor does not set the region, so it stays null until this is called.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 设置回放项的VRS服务器地址
     *
     * @param vrsServer VRS服务器地址
     */
    public void setVrsServer(String vrsServer) {
        this.vrsServer = vrsServer;
    }
}
