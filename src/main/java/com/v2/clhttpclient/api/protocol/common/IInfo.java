/*
 * Declares lookups of bundle-id info, product-key info and a register switch, each delivered only
 * through a callback bounded by its result model, plus getUTCTimeSync, which takes a key and
 * returns an HttpResult with no callback.
 */
package com.v2.clhttpclient.api.protocol.common;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.GetBundleIdInfoResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.v2.clhttpclient.api.model.GetRegisterSwitchInfo;

import app.http.HttpResult;

public interface IInfo extends IBaseConfig
{
    <T extends GetBundleIdInfoResult> void getBundleIdInfo(String bundleId, CLCallback<T> cb);

    <T extends GetProductKeyInfoResult> void getProductKeyInfoT(CLCallback<T> cb);

    <T extends GetRegisterSwitchInfo> void getRegisterSwitch(String verifyType, String regionId, String key, CLCallback<T> cb);

    HttpResult getUTCTimeSync(String key);
}
