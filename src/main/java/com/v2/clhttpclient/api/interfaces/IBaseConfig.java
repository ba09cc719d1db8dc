package com.v2.clhttpclient.api.interfaces;

/**
 * Sets one configuration value (token, product key, user agent...) of the cloud client.
 */
public interface IBaseConfig {
    boolean setConfig(String key, String value);
}
