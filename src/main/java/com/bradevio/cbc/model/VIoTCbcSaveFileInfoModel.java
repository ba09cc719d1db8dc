package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * The answer to saving an uploaded audio file's details.
 */
public class VIoTCbcSaveFileInfoModel extends NHEBaseModel {
}
