package com.v2.clhttpclient.api.impl.operation;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.RegionConfigList;
import com.v2.clhttpclient.api.protocol.operation.IOperation;

import org.json.JSONObject;

/**
 * The operation module of the cloud client: holds its share of the client config and serves the
 * region list of the operation protocol (IAds.getRegionList: each region's storage and gateway
 * addresses).
 */
public class Operation extends BaseRequestWrapper implements IOperation {
    private static final String URL_GET_REGION_LIST = "/app/v1/region/config/list";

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

    /**
     * The cloud's regions with their storage (cds_url), link and vis gateways.
     */
    public <T extends RegionConfigList> void getRegionList(CLCallback<T> callback) {
        requestAsync(mDns.getAdsServer(), URL_GET_REGION_LIST, getCommonParams(mConfig).toString(), callback);
    }
}
