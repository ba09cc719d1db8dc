/*
 * Receives WeChat payment results and turns a successful one into an in-process broadcast. The
 * SDK's handleIntent parses the launching or reused Intent and calls onResp. onResp logs the error
 * code, broadcasts ".PaySuccess" only for an OK pay response, and then finishes.
 */
package com.dramevex.easelife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.v2.nhe.common.CLLog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.pay.wechat.WeChatPayHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private final String payEntryTag = ".WXPayEntryActivity";
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WeChatPayHelper.INSTANCE.getWxAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest Intent when the activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {
        CLLog.d(payEntryTag, "wx pay result,resp.code = " + resp.errCode);
        // Both checks are needed: an OK code alone could come from another response type. Failures
        // and cancels send nothing, so listeners hear only of success.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent payIntent = new Intent(".PaySuccess");
            // Delivery stays inside this process; receivers must register for the same
            // ".PaySuccess" action string.
            LocalBroadcastManager.getInstance(WXPayEntryActivity.this).sendBroadcast(payIntent);
        }
        // Called for every result, so the activity closes whether or not a broadcast was sent.
        finish();
    }
}
