/*
 * NHEBaseModel subclass whose data is a single OrgDeviceDTO.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class OrgDeviceDetailResult extends NHEBaseModel {
    public OrgDeviceDTO data;
}
