package com.v2.clhttpclient.api.protocol.device;

/**
 * The device service of the cloud: binding, device information, IoT, options, settings and the
 * cloud (CDN) storage requests.
 */
public interface IDevice extends IBinder, ICdn, IInfo, IIot, IOption, ISettingsApi {
}
