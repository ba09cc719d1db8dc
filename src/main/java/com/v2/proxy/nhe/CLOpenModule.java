package com.v2.proxy.nhe;

import androidx.annotation.NonNull;

import com.bradevio.cldevicedata.CLDeviceData;
import com.bradevio.cldevicedata.CdsType;
import com.bradevio.cldevicedata.impl.CLInvocationHandler;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.IDns;

/**
 * Open module of the NHE stack: hands out device data served on the module's DNS.
 */
public class CLOpenModule implements IOpenModule {

    private final IDns mDns;

    CLOpenModule(IDns dns) {
        mDns = dns;
    }

    public static IOpenModule createRequest(@NonNull IDns dns) {
        return new CLOpenModule(dns);
    }

    /**
     * Each call builds a new device-data proxy over dynamic (CDS) storage.
     */
    @Override
    public IDeviceData createDeviceData() {
        return new CLInvocationHandler().createInstance(CLDeviceData.class, mDns, CdsType.DYNAMIC);
    }
}
