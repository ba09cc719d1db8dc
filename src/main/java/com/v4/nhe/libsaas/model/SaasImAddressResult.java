package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the IM address assignment: the server address sits at data.address.
 */
public class SaasImAddressResult extends NHEBaseModel {
    public DataDTO data;

    public DataDTO getData() {
        return this.data;
    }

    public static class DataDTO {
        public String address;

        public String getAddress() {
            return this.address;
        }
    }
}
