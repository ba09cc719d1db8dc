/*
 * Response model extending NHEBaseModel whose data is a single TimeLineDTO.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class SaasTimeLineResult extends NHEBaseModel {

    public TimeLineDTO data;

}
