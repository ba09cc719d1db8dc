/*
 * Supplies one lazily created, shared VIoTAdsApi whose backing class is chosen by SDKCfg.USE_ORDER
 * and passed through VIoTProxyFactory.newInstance.
 */
package com.bradevio.ads;

import com.v2.nhe.common.proxy.VIoTProxyFactory;
import com.v4.nhe.ads.cas.VIoTAdsCasApiImpl;
import com.v4.nhe.cfg.SDKCfg;

public class VIoTAdsProvider {

    public static VIoTAdsApi getInstance() {
        return InstanceHolder.instance;
    }

    private abstract static class InstanceHolder {
        /**
         * Built on the first getInstance call; JVM class initialization makes this happen once
         * across threads.
         */
        private static VIoTAdsApi instance = (VIoTAdsApi) new VIoTProxyFactory().newInstance(SDKCfg.USE_ORDER?new VIoTAdsCasApiImpl():new VIoTAdsApiImpl());
    }
}
