/*
 * NHEBaseModel subclass whose data holds OrgDeviceDTO entries in a list named result.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class OrgGroupDeviceListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public List<OrgDeviceDTO> result;
    }
}
