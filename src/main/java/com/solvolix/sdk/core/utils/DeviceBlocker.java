package com.solvolix.sdk.core.utils;

/** Whether ads are turned off on this device; off until something turns it on. */
public final class DeviceBlocker {
    private static volatile boolean blockEnabled;

    private DeviceBlocker() {
    }

    public static boolean isBlockEnabled() {
        return blockEnabled;
    }
}
