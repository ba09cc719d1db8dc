/*
 * NHEBaseModel subclass that adds no fields of its own.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class OrgDeviceOnlineStatusResult extends NHEBaseModel {
}
