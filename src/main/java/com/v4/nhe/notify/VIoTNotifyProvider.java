/*
 * Hands out one shared VIoTNotify; the holder class builds the implementation, wrapped by
 * VIoTProxyFactory, on the first getInstance call.
 */
package com.v4.nhe.notify;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

public class VIoTNotifyProvider {
    private abstract static class NotifyInstanceHolder{
        private static VIoTNotify instance = (VIoTNotify) new VIoTProxyFactory().newInstance(new VIoTNotifyImpl());
    }

    public static VIoTNotify getInstance(){
        return NotifyInstanceHolder.instance;
    }
}
