/*
 * Every getter is static synchronized, so all of them lock the one class object. Two threads
 * racing on first use get the same module, and the nested dns() call inside a getter goes through
 * because the lock is re-entrant. Each getter tests its field for null, builds the module on the
 * shared IDns and caches it; nothing here resets a field. NHEInvocationHandler.initSDK calls these
 * getters to fill its dispatch table, so the proxy and direct callers share the same instances.
 */
package com.v2.proxy.nhe;

import com.bradevio.clhttpclient.api.impl.common.Common;
import com.bradevio.clhttpclient.api.impl.device.Device;
import com.bradevio.clhttpclient.api.impl.settings.Settings;
import com.bradevio.clhttpclient.api.impl.smb.SmbCreateFactory;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.protocol.common.ICommon;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.clhttpclient.api.protocol.smb.ISmb;
import com.bradevio.v4.http.api.impl.device.DeviceImpl;
import com.bradevio.v4.http.api.impl.device.ShareImpl;
import com.bradevio.v4.http.api.impl.gb.GbImpl;
import com.bradevio.v4.http.api.impl.relay.RelayImpl;
import com.bradevio.v4.http.api.protocol.device.IDevice;
import com.bradevio.v4.http.api.protocol.device.IShare;
import com.bradevio.v4.http.api.protocol.gb.IGb;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.v2.nhe.Dns;
import com.v2.nhe.common.proxy.VIoTProxyFactory;

/**
 * The SDK's cloud modules, each made once on first use, all on one Dns (the domains CLDNS
 * resolves): the v4 device API, the cloud device API, the common service (product info, server
 * config, app update), settings, relay, sharing, SMB stores, GB
 * devices and the open module.
 */
public class CLInvocationHandler {

    /**
     * Made by dns() on the first getter call that needs it; every module below is built on this
     * one instance.
     */
    private static IDns sDns;
    private static IDevice sDevice;
    /**
     * The cloud device API, kept apart from sDevice (the v4 IDevice). The two types share a simple
     * name, hence the full name here.
     */
    private static com.bradevio.clhttpclient.api.protocol.device.IDevice sDevices;
    private static ICommon sCommon;
    private static ISettings sSetting;
    private static IRelay sRelay;
    private static IShare sShare;
    private static ISmb sSmb;
    private static IGb sGb;
    private static IOpenModule sOpenModule;

    private CLInvocationHandler() {
    }

    private static synchronized IDns dns() {
        if (sDns == null) {
            sDns = Dns.createInstance();
        }
        return sDns;
    }

    public static synchronized IDevice getDevice() {
        if (sDevice == null) {
            sDevice = DeviceImpl.createRequest(dns());
        }
        return sDevice;
    }

    public static synchronized com.bradevio.clhttpclient.api.protocol.device.IDevice getDevices() {
        if (sDevices == null) {
            sDevices = Device.createRequest(dns());
        }
        return sDevices;
    }

    public static synchronized ICommon getCommon() {
        if (sCommon == null) {
            sCommon = Common.createRequest(dns());
        }
        return sCommon;
    }

    public static synchronized ISettings getSetting() {
        if (sSetting == null) {
            sSetting = Settings.createRequest(dns());
        }
        return sSetting;
    }

    public static synchronized IRelay getRelay() {
        if (sRelay == null) {
            sRelay = RelayImpl.createRequest(dns());
        }
        return sRelay;
    }

    public static synchronized IShare getShare() {
        if (sShare == null) {
            // Unlike the other modules, ShareImpl is wrapped by VIoTProxyFactory and cast back to
            // IShare, so callers get the proxy rather than ShareImpl itself.
            sShare = (IShare) new VIoTProxyFactory().newInstance(new ShareImpl(dns()));
        }
        return sShare;
    }

    public static synchronized ISmb getSmb() {
        if (sSmb == null) {
            sSmb = SmbCreateFactory.createInstance(dns());
        }
        return sSmb;
    }

    public static synchronized IGb getGb() {
        if (sGb == null) {
            sGb = GbImpl.createRequest(dns());
        }
        return sGb;
    }

    public static synchronized IOpenModule getOpenModule() {
        if (sOpenModule == null) {
            // CLOpenModule.createRequest only stores the Dns, so no device data is built here;
            // each createDeviceData call on the module makes its own.
            sOpenModule = CLOpenModule.createRequest(dns());
        }
        return sOpenModule;
    }
}
