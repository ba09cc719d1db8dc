package com.bradevio.clhttpclient.api.protocol.common;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;

/**
 * App update check: is a newer client published for this app and the cameras it serves.
 */
public interface IUpdate {
    <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion, String[] productIds,
            boolean includeDisabled, String signFrom, String bundId, CLCallback<T> callback);
}
