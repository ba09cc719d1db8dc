package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class VIoTFacePortraitAddResult extends CloudRequestResult {
}
