package com.v2.nhe.model;

import java.io.Serializable;
import java.util.List;

/**
 * The global domain lists: one for the China region and one for everywhere else.
 */
public class DnsDomainInfos implements Serializable {
    private List<DnsDomain> china;
    private List<DnsDomain> abroad;

    public List<DnsDomain> getChina() {
        return china;
    }

    public void setChina(List<DnsDomain> china) {
        this.china = china;
    }

    public List<DnsDomain> getAbroad() {
        return abroad;
    }

    public void setAbroad(List<DnsDomain> abroad) {
        this.abroad = abroad;
    }
}
