package com.v2.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SupportMobileCountryResult {
    private List<BootStrapShowRuleInfo.CountryDetail> countryConf;

    public List<BootStrapShowRuleInfo.CountryDetail> getCountryConf() {
        return countryConf;
    }

    public void setCountryConf(List<BootStrapShowRuleInfo.CountryDetail> countryConf) {
        this.countryConf = countryConf;
    }
}
