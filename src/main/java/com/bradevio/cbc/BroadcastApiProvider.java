/*
 * Lazily builds one shared BroadcastUploadApi by wrapping a new VIoTCbcApiImpl with
 * VIoTProxyFactory; the holder class defers this until getInstance first runs, and the JVM
 * initializes it only once.
 */
package com.bradevio.cbc;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

/**
 * BroadcastUploadApi提供者
 *
 */

public class BroadcastApiProvider {
    public static BroadcastUploadApi getInstance() {
        return InstanceHolder.instance;
    }

    private static abstract class InstanceHolder {
        private static BroadcastUploadApi instance = (BroadcastUploadApi) new VIoTProxyFactory()
                .newInstance(new VIoTCbcApiImpl());
    }
}
