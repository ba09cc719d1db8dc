package com.v2.clhttpclient.api.protocol.device;

/**
 * The device service of the cloud: binding, device information, IoT and options. The cloud (CDN)
 * storage requests have their own proxy (CdnInvocationHandler).
 */
public interface IDevice extends IBinder, IInfo, IIot, IOption {
}
