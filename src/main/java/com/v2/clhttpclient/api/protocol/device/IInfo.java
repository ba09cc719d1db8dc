package com.v2.clhttpclient.api.protocol.device;

import app.http.HttpResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.GetBundleIdInfoResult;
import com.v2.clhttpclient.api.model.GetRegisterSwitchInfo;

/**
 * Device information requests.
 */
public interface IInfo extends IBaseConfig {
    HttpResult getUTCTimeSync(String devicesId);
    <T extends GetProductKeyInfoResult> void getProductKeyInfoT(CLCallback<T> callback);
    <T extends GetBundleIdInfoResult> void getBundleIdInfo(String productKey, CLCallback<T> callback);
    <T extends GetRegisterSwitchInfo> void getRegisterSwitch(String bundId, String version, String appStore, CLCallback<T> callback);
}
