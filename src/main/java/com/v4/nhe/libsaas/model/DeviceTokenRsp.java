/*
 * NHEBaseModel subclass whose data holds a single token string.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class DeviceTokenRsp extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public String token;
    }
}
