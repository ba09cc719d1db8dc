package com.v2.clhttpclient.api.protocol.operation;

import com.v2.clhttpclient.api.interfaces.IBaseConfig;

/**
 * Calls on the operation service: its own parameters beside the shared config.
 */
public interface IOperation extends IBaseConfig {
    boolean setOperationParams(String key, String value);
}
