/*
 * NHEBaseModel subclass whose data holds an org id, name, type, status and tid, all boxed so
 * absent values stay null.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class CompanyInfoResult extends NHEBaseModel {
    public DataBean data;

    public static class DataBean {
        public Integer orgId;
        public String orgName;
        public Integer orgType;
        public Integer status;
        public Integer tid;
    }
}
