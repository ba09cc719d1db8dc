/*
 * Response extending NHEBaseModel whose data is one StreamConfigDTO.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class StreamConfigResult extends NHEBaseModel {
    public StreamConfigDTO data;
}
