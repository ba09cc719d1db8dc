/*
 * NHEBaseModel subclass holding a list of DeviceInfoDTO entries alongside a nullable hasMore and
 * minWebcamId.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class DeviceListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public List<DeviceInfoDTO> deviceList;
        public Boolean hasMore;
        public Long minWebcamId;
    }
}
