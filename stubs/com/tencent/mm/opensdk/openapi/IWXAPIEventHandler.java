// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): receives what the WeChat app sends back to the app's entry activity.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONException;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp) throws JSONException;
}
