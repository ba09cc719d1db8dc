/*
 * NHEBaseModel subclass whose data is a single SnapDTO instance.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class CameraSnapResult extends NHEBaseModel {
    public SnapDTO data;
}
