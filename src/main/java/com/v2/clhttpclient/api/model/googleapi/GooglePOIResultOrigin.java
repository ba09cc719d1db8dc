package com.v2.clhttpclient.api.model.googleapi;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GooglePOIResultOrigin {
}
