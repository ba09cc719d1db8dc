package com.privarex.devicecomponents;

/**
 * Where a camera list handed to DeviceCallback.notifyDeviceChange came from.
 */
public enum DeviceChangeSource {
    DB,
    SERVER,
    CACHE,
    NOTEXIST
}
