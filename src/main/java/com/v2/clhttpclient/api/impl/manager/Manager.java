/*
 * Manager module, built only through createManager, which stores the DNS and config in the base
 * class fields. Both setters write the same shared config, and getCommonParams turns that config
 * into client_id and token parameters.
 */
package com.v2.clhttpclient.api.impl.manager;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.manager.IManager;

import org.json.JSONObject;

/**
 * The manager module of the cloud client: holds its share of the client config.
 */
public class Manager extends BaseRequestWrapper implements IManager {

    /**
     * Private, so createManager is the only way to build one.
     */
    private Manager(IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    public static IManager createManager(IDns dns, BaseConfiguration config) {
        return new Manager(dns, config);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

    /**
     * An alias of setConfig; both go to setConfigParams on the same config.
     */
    @Override
    public boolean setManagerConfig(String key, String value) {
        return setConfigParams(key, value);
    }
    /**
     * Reads product_key as client_id and token as token. A null config gives an empty object, and
     * any exception is printed and the object built so far is returned.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject params = new JSONObject();
        try {
            if (config != null) {
                params.put("client_id", config.getValue("product_key"));
                params.put("token", config.getValue("token"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
