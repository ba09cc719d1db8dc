/*
 * Response model extending NHEBaseModel whose data payload carries an int status and a desc
 * string.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class SaasDeviceCheckResult extends NHEBaseModel {

    public DataDTO data;
    public static class DataDTO {
        public String desc;
        public int status;
    }
}
