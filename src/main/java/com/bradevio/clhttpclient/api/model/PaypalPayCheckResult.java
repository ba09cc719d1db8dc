package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class PaypalPayCheckResult extends NHEBaseModel {
}
