/*
 * Supplies one shared VIoTDeviceOta. The first getInstance builds the implementation, which starts
 * its timer thread and registers its listeners, wrapped by VIoTProxyFactory.
 */
package com.v4.nhe.ota;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

public class VIoTDeviceOtaProvider {
    private abstract static class OtaInstanceHolder {
        private static VIoTDeviceOta instance = (VIoTDeviceOta) new VIoTProxyFactory().newInstance(new VIoTDeviceOtaImpl());
    }

    public static VIoTDeviceOta getInstance() {
        return OtaInstanceHolder.instance;
    }
}
