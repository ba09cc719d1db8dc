package com.v2.clhttpclient.api.protocol.common;

import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;

/**
 * Firmware and app update requests.
 */
public interface IUpdate extends IBaseConfig {
    <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion, String[] productIds, boolean includeDisabled, String signFrom, String bundId, CLCallback<T> callback);
}
