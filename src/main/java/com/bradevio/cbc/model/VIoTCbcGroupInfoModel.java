package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * The details of some broadcast groups.
 */
public class VIoTCbcGroupInfoModel extends NHEBaseModel {
}
