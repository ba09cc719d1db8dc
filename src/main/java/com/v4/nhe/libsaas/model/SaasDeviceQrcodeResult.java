/*
 * Response model extending NHEBaseModel; its data holds a list of qrcode strings and an isPaged
 * flag.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class SaasDeviceQrcodeResult extends NHEBaseModel {

    public DataDTO data;
    public static class DataDTO {
        public List<String> qrcode;
        public boolean isPaged;
    }
}
