package com.v2.proxy.nhe;

import com.bradevio.cldevicedata.protocol.IDeviceData;

/**
 * What the SDK core itself serves through IOT's proxy: the device-data (events, timeline, clips)
 * API.
 */
public interface SDKProtocolBase {
    IDeviceData createDeviceData();
}
