/*
 * Empty class; IStore.getDevicePlayLimit bounds its callback type by it.
 */
package com.v2.clhttpclient.api.model.store;

public class DevicePlayLimitResult {
}
