package com.v2.clhttpclient.proxy;

import com.v2.cldevicedata.protocol.IDeviceData;

/**
 * The open module: device data on a module's own DNS.
 */
public interface IOpenModule {
    IDeviceData createDeviceData();
}
