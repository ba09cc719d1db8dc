/*
 * Holds one VIoTDeviceManager, built on first getInstance by wrapping VIoTDeviceManagerImpl
 * through VIoTProxyFactory, and returns it on every call.
 */
package com.v4.nhe.libdevicemanager;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

public class DeviceManagerFactory {

    /**
     * The JVM initialises this holder only on first access, so building the instance is lazy and
     * runs once without explicit locking.
     */
    private static abstract class InstanceHolder {
        private static VIoTDeviceManager instance =
                (VIoTDeviceManager) new VIoTProxyFactory().newInstance(new VIoTDeviceManagerImpl());
    }

    public static VIoTDeviceManager getInstance() {
        return InstanceHolder.instance;
    }
}
