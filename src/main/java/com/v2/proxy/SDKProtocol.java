package com.v2.proxy;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.VisPlayUrlResult;
import com.v2.clhttpclient.proxy.ApiProtocol;

/**
 * The whole SDK as Privarex offers it: the cloud API (ApiProtocol), what the SDK core serves
 * (SDKProtocolBase) and the VIS play address.
 */
public interface SDKProtocol extends ApiProtocol, SDKProtocolBase {
    <T extends VisPlayUrlResult> void getVisPlayUrl(String token, String mac, CLCallback<T> callback);
}
