package com.v2.clhttpclient.api.protocol.manager;

import com.v2.clhttpclient.api.interfaces.IBaseConfig;

/**
 * Calls on the manager service: its own config beside the shared one.
 */
public interface IManager extends IBaseConfig {
    boolean setManagerConfig(String key, String value);
}
