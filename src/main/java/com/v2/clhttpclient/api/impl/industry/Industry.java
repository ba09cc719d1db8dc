/*
 * Industry module, built only through createRequest, which stores the DNS and config in the base
 * class fields. setConfig writes that shared config, and getCommonParams turns it into client_id
 * and token parameters.
 */
package com.v2.clhttpclient.api.impl.industry;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.interfaces.IDns;

import org.json.JSONObject;

/**
 * The industry module of the cloud client: holds its share of the client config.
 */
public class Industry extends BaseRequestWrapper {

    /**
     * Private, so the static createRequest is the only way to build one.
     */
    private Industry(IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    public static Industry createRequest(IDns dns, BaseConfiguration config) {
        return new Industry(dns, config);
    }

    public boolean setConfig(String key, String value) {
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
