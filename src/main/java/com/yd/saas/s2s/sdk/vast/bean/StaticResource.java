package com.yd.saas.s2s.sdk.vast.bean;

/** A StaticResource element: the resource URL and its MIME type. */
public class StaticResource {
    private String creativeType;
    private String url;

    public String getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
