/*
 * Stand-in for the SDK's LAN registration task, which sends a registration message to a camera on
 * the local network and hands its reply to the callback. No camera is on this machine's network:
 * start answers at once that no camera replied (code 100304, the code of a registration without a
 * reply).
 */
package com.v2.allarex.multicast;

public class DeviceRegisterTask {
    private final DeviceRegisterParams params;
    private final DeviceRegisterCallback callback;

    public interface DeviceRegisterCallback {
        void onDeviceRegister(DeviceRegisterResult result);
    }

    public DeviceRegisterTask(DeviceRegisterParams params, DeviceRegisterCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    public void start() {
        if (callback != null) {
            callback.onDeviceRegister(new DeviceRegisterResult(100304));
        }
    }
}
