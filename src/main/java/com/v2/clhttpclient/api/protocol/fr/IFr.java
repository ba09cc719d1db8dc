package com.v2.clhttpclient.api.protocol.fr;

import com.v2.clhttpclient.api.interfaces.IBaseConfig;

/**
 * Calls on the face-recognition (fr) service: its own parameters beside the shared config.
 */
public interface IFr extends IBaseConfig {
    boolean setFrParams(String key, String value);
}
