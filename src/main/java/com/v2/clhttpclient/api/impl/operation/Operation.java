package com.v2.clhttpclient.api.impl.operation;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.operation.IOperation;

import org.json.JSONObject;

/**
 * The operation module of the cloud client: holds its share of the client config.
 */
public class Operation extends BaseRequestWrapper implements IOperation {

    private Operation(IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    public static IOperation createRequest(IDns dns, BaseConfiguration config) {
        return new Operation(dns, config);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

    @Override
    public boolean setOperationParams(String key, String value) {
        return setConfigParams(key, value);
    }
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
