/*
 * Keeps the DNS and configuration that its inherited request wrapper uses, and builds device-data
 * instances on the same pair. Callers get it through createRequest, which returns a proxy over the
 * handler's open-module map rather than this object itself.
 */
package com.v2.clhttpclient.proxy;

import androidx.annotation.NonNull;

import com.v2.cldevicedata.CLDeviceData;
import com.v2.cldevicedata.impl.DeviceDataProxy;
import com.v2.cldevicedata.protocol.IDeviceData;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.interfaces.IDns;

import org.json.JSONObject;

import timeline.StorageType;

public class CLOpenModule extends BaseRequestWrapper implements IOpenModule {

    CLOpenModule(IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    /**
     * Each call replaces the handler's current open-module instance, so a later
     * setOpenModuleConfig reaches only the newest one.
     */
    public static IOpenModule createRequest(@NonNull IDns dns, BaseConfiguration config) {
        return CLInvocationHandler.createOpenModuleInstance(CLOpenModule.class, dns, config);
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }

    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

    @Override
    public IDeviceData createDeviceData() {
        return new DeviceDataProxy()
                .createInstance(CLDeviceData.class, mDns, mConfig, StorageType.DYNAMIC);
    }

}
