/*
 * Extends NHEBaseModel with data as a list of BeanOrg entries, each holding only an org name. The
 * list keeps the order it was set in and may be null or empty.
 */
package com.bradevio.clhttpclient.api.model.bms;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BMSPreLoginResult extends NHEBaseModel {
    private List<BMSPreLoginResult.BeanOrg> data;

    public List<BMSPreLoginResult.BeanOrg> getData() {
        return data;
    }

    public void setData(List<BMSPreLoginResult.BeanOrg> data) {
        this.data = data;
    }

    public static class BeanOrg {
        private String orgName;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

    }
}
