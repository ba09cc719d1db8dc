/*
 * Each region entry names a region and its cds_url, link_gateway and vis_gateway addresses as
 * strings. The outer class has getters but no setters for code and data, so only field-level
 * writes can fill them.
 */
package com.v2.clhttpclient.api.model;

import java.util.List;

/**
 * The cloud's region list: code "0" on success, and each region's service addresses.
 */
public class RegionConfigList {
    /**
     * Text: compare it with the string "0" using equals, not with an int.
     */
    private String code;
    /**
     * Null when never set; check it before you iterate.
     */
    private List<RegionConfigDateBean> data;

    public String getCode() {
        return code;
    }

    public List<RegionConfigDateBean> getData() {
        return data;
    }

    /**
     * Unlike the outer class, each entry has setters, so its addresses can be changed after it is
     * built.
     */
    public static class RegionConfigDateBean {
        private String region;
        private String cds_url;
        private String link_gateway;
        private String vis_gateway;

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCds_url() {
            return cds_url;
        }

        public void setCds_url(String cds_url) {
            this.cds_url = cds_url;
        }

        public String getLink_gateway() {
            return link_gateway;
        }

        public void setLink_gateway(String link_gateway) {
            this.link_gateway = link_gateway;
        }

        public String getVis_gateway() {
            return vis_gateway;
        }

        public void setVis_gateway(String vis_gateway) {
            this.vis_gateway = vis_gateway;
        }

    }
}
