package com.bradevio.clhttpclient.api.protocol.common;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.bradevio.clhttpclient.api.model.GetServerConfigByKeyResult;

/**
 * Product and server information: the attributes of a product key and the server's config values.
 */
public interface IInfo {
    <T extends GetProductKeyInfoResult> void getProductKeyInfoT(String productKey, CLCallback<T> callback);

    void getServerConfigByKey(String key, CLCallback<GetServerConfigByKeyResult> callback);
}
