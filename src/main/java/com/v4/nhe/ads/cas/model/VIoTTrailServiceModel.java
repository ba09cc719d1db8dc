package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the trial service request; its code tells whether the trials were granted.
 */
public class VIoTTrailServiceModel extends NHEBaseModel {
}
