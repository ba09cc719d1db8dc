/*
 * Response extending NHEBaseModel whose data is a VideoParamModel.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class VideoPlayRsp extends NHEBaseModel {

    public VideoParamModel data;
}
