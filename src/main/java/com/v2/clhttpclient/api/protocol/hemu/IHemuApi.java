package com.v2.clhttpclient.api.protocol.hemu;

import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.PostToHemuResult;

/**
 * Requests of the partner (Hemu) cloud: its app key and secret, posting a bound device, and
 * logging on with a partner account id.
 */
public interface IHemuApi extends IBaseConfig {
    boolean setHemuApiParams(String appKey, String appSecret);

    <T extends PostToHemuResult> void postToHemu(String deviceId, String checkId, CLCallback<T> callback);

    <T extends CloudLoginResult> void andIdLogOnByHemuV1(String andId, String macId, CLCallback<T> callback);

    <T extends CloudLoginResult> void andIdLogOnByHemuV2(String andId, String checkId, CLCallback<T> callback);
}
