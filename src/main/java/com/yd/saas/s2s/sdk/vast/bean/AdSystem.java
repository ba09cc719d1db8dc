package com.yd.saas.s2s.sdk.vast.bean;

/** The AdSystem element: the serving system's name (its text) and version. */
public class AdSystem {
    private String version;
    private String adTitle;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }
}
