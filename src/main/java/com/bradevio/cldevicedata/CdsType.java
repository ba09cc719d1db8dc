package com.bradevio.cldevicedata;

/**
 * Which cloud store serves a device's data.
 */
public enum CdsType {
    DYNAMIC,
    VRS,
    EDGE
}
