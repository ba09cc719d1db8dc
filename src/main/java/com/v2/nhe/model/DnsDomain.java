package com.v2.nhe.model;

import java.io.Serializable;

/**
 * One entry of the cloud's domain list: a domain key (for example "api_server_ip") and the
 * address it stands for.
 */
public class DnsDomain implements Serializable {
    private String name;
    private String url;

    public DnsDomain() {
    }

    public DnsDomain(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return name + " = " + url;
    }
}
