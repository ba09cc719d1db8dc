/*
 * NHEBaseModel subclass whose data holds a single deviceInfo string.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class CameraInfoResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public String deviceInfo;
    }
}
