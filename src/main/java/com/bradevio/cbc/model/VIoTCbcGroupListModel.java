package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * A page of the user's broadcast groups.
 */
public class VIoTCbcGroupListModel extends NHEBaseModel {
}
