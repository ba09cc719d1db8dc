/*
 * Builds one shared UserCloudApi on the first getInstance call, choosing the CAS or cloud
 * implementation by SDKCfg.USE_CAS and passing it through VIoTProxyFactory.newInstance.
 */
package com.v4.nhe.user;

import com.v2.nhe.common.proxy.VIoTProxyFactory;
import com.v4.nhe.cfg.SDKCfg;

public class UserApiFactory {
    public static UserCloudApi getInstance() {
        return InstanceHolder.instance;
    }

    private static abstract class InstanceHolder {
        private static UserCloudApi instance = (UserCloudApi) new VIoTProxyFactory().newInstance(SDKCfg.USE_CAS ? new VIoTUserCasApiImpl() : new VIoTUserCloudApiImpl());
    }
}
