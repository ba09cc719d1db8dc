package com.v2.proxy.nhe;

import com.bradevio.cldevicedata.protocol.IDeviceData;

/**
 * The open module: device data on a module's own DNS.
 */
public interface IOpenModule {
    IDeviceData createDeviceData();
}
