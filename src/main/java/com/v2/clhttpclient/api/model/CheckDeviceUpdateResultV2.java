package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class CheckDeviceUpdateResultV2 extends EsdRequestResult {
}
