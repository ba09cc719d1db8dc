package com.bradevio.clhttpclient.api.interfaces;

/**
 * Common root of the cloud request interfaces; their configuration (product key, token, user
 * agent) is read from VIoTConfigCenter and VIoTUserInfoCenter.
 */
public interface IBaseConfig {
}
