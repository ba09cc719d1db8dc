/*
 * Process-wide holder for the industry token, virtual token and org product key, created on the
 * first getInstance call through a nested holder class; each value is a plain field that stays
 * null until its setter runs.
 */
package com.v2.nhe.common.info;

public class VIoTIndustryCenter {

    private VIoTIndustryCenter() {
    }

    private String industryToken;
    private String orgProductKey;
    private String virtualToken;

    public static VIoTIndustryCenter getInstance() {
        return IndustryCenterHolder.instance;
    }

    public String getIndustryToken() {
        return industryToken;
    }

    public String getOrgProductKey() {
        return orgProductKey;
    }

    public String getVirtualToken() {
        return virtualToken;
    }

    public void setIndustryToken(String industryToken) {
        this.industryToken = industryToken;
    }

    public void setOrgProductKey(String orgProductKey) {
        this.orgProductKey = orgProductKey;
    }

    public void setVirtualToken(String virtualToken) {
        this.virtualToken = virtualToken;
    }

    /**
     * Initializing this holder class creates the single instance the first time getInstance
     * touches it.
     */
    private static class IndustryCenterHolder {
        private static final VIoTIndustryCenter instance = new VIoTIndustryCenter();
    }
}
