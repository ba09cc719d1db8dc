/*
 * Holds one region's server endpoints and validity window. The Gson annotations let each annotated
 * field be read under either of two JSON names. The constructors fill different subsets: the
 * eight-argument one sets the server fields and edge flag, while the others set the gateways and
 * traffic package. clone rebuilds a copy through the eight-argument constructor, then copies the
 * three gateway-related fields that constructor does not take.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.annotations.SerializedName;

public class RegionInfo{
    private String region;
    /**
     * On reading, Gson fills this from either cds_url or vis_server; on writing it uses cds_url.
     */
    @SerializedName(value = "cds_url", alternate = "vis_server")
    private String cds_url;
    @SerializedName(value = "start_time", alternate = "startTime")
    private long start_time;
    @SerializedName(value = "end_time", alternate = "endTime")
    private long end_time;
    @SerializedName(value = "cds_server", alternate = "cdsServer")
    private String cds_server;
    @SerializedName(value = "vrs_server", alternate = "vrsServer")
    private String vrs_server;
    /**
     * Unlike its neighbours, the camelCase name is the primary one here and vrm_server is the
     * alternate.
     */
    @SerializedName(value = "vrmServer", alternate = "vrm_server")
    private String vrmServer;
    private boolean bSupportEdge;
    private String vis_gateway;
    private String link_gateway;
    private String traffic_package;


    /**
     * The copy holds the same field references, so its Strings are shared rather than copied. It
     * does not call super.clone, so the class needs no Cloneable.
     */
    public RegionInfo clone() {
        RegionInfo copy = new RegionInfo(region, cds_url, start_time, end_time, cds_server, vrs_server, vrmServer, bSupportEdge);
        copy.vis_gateway = vis_gateway;
        copy.link_gateway = link_gateway;
        copy.traffic_package = traffic_package;
        return copy;
    }


    /**
     * Leaves vis_gateway, link_gateway and traffic_package null.
     */
    public RegionInfo(String region, String cds_url, long start_time, long end_time, String cds_server,
                      String vrs_server, String vrmServer, boolean supportEdge) {
        this.region = region;
        this.cds_url = cds_url;
        this.start_time = start_time;
        this.end_time = end_time;
        this.cds_server = cds_server;
        this.vrs_server = vrs_server;
        this.vrmServer = vrmServer;
        bSupportEdge = supportEdge;
    }

    /**
     * A region of the older cloud clients: its vis and link gateways and its traffic package.
     */
    public RegionInfo(String region, String cds_url, String vis_gateway, String link_gateway, String traffic_package,
                      long start_time, long end_time) {
        // cds_server, vrs_server and vrmServer stay null and bSupportEdge stays false, since only
        // the listed fields are set.
        this.region = region;
        this.cds_url = cds_url;
        this.vis_gateway = vis_gateway;
        this.link_gateway = link_gateway;
        this.traffic_package = traffic_package;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    /**
     * Same as the seven-argument constructor with vis_gateway null, so getVis_gateway returns null
     * for regions built this way.
     */
    public RegionInfo(String region, String cds_url, String link_gateway, String traffic_package, long start_time, long end_time) {
        this(region, cds_url, null, link_gateway, traffic_package, start_time, end_time);
    }

    /**
     * The three gateway-related fields have no setters; they are set by the constructors, by clone
     * or during deserialization.
     */
    public String getVis_gateway() {
        return vis_gateway;
    }

    public String getLink_gateway() {
        return link_gateway;
    }

    public String getTraffic_package() {
        return traffic_package;
    }

    public String getCds_server() {
        return cds_server;
    }

    public String getCds_url() {
        return cds_url;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getRegion() {
        return region;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getVrmServer() {
        return vrmServer;
    }

    public String getVrs_server() {
        return vrs_server;
    }

    public boolean isSupportEdge() {
        return bSupportEdge;
    }

    public void setCds_server(String cds_server) {
        this.cds_server = cds_server;
    }

    public void setCds_url(String cds_url) {
        this.cds_url = cds_url;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setSupportEdge(boolean bSupport) {
        this.bSupportEdge = bSupport;
    }

    public void setVrmServer(String vrmServer) {
        this.vrmServer = vrmServer;
    }

    public void setVrs_server(String vrs_server) {
        this.vrs_server = vrs_server;
    }

    @Override
    public String toString() {
        // Omits vis_gateway, link_gateway and traffic_package, so two regions that differ only in
        // those print alike.
        return "RegionInfo{" +
                "region='" + region + '\'' +
                ", cds_url='" + cds_url + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", cds_server='" + cds_server + '\'' +
                ", vrs_server='" + vrs_server + '\'' +
                ", vrmServer='" + vrmServer + '\'' +
                ", supportEdge=" + bSupportEdge +
                '}';
    }
}
