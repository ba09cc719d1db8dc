package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * The download links of broadcast audio files.
 */
public class VIoTCbcAudioUrlModel extends NHEBaseModel {
}
