/*
 * Stand-in for the SDK's LAN discovery task, which multicasts a discovery message to the cameras
 * on the local network and hands each reply to its callback. No camera is on this machine's
 * network: start answers at once that no camera replied (code 100302, the code of a discovery
 * without a reply).
 */
package com.v2.allarex.multicast;

public class DeviceDiscoverTask {
    private static final DeviceDiscoverTask INSTANCE = new DeviceDiscoverTask();

    private DeviceDiscoverCallback callback;
    private DeviceDiscoverParams params;

    public interface DeviceDiscoverCallback {
        void onDeviceDiscover(DeviceDiscoverResult result);
    }

    public static DeviceDiscoverTask getInstance() {
        return INSTANCE;
    }

    public void setDeviceDiscoverCallback(DeviceDiscoverCallback callback) {
        this.callback = callback;
    }

    public void setDeviceDiscoverParams(DeviceDiscoverParams params) {
        this.params = params;
    }

    public void start() {
        if (callback != null) {
            callback.onDeviceDiscover(new DeviceDiscoverResult(100302));
        }
    }

    public void stop() {
        callback = null;
    }
}
