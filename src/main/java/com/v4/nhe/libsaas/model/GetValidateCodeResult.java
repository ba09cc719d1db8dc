/*
 * NHEBaseModel subclass whose data holds an account, its extra string, and an account type carried
 * as a string rather than an enum.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class GetValidateCodeResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public String account;
        public String accountExtra;
        public String accountTypeEnum;
    }
}
