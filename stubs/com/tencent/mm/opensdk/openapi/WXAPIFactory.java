// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): builds the handle. The handle sees the WeChat app as
// installed when the package manager holds it (com.tencent.mm). That app is a stand-in too: it answers a sign-in
// request as a user who cancels, starting the app's entry activity (<package>.wxapi.WXEntryActivity) with the answer,
// which handleIntent passes to the entry activity's handler. A payment is answered unpaid, as a user who cancels, through
// the app's pay entry activity (<package>.wxapi.WXPayEntryActivity). Other requests are refused (false).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String COMMAND_TYPE = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String TRANSACTION = "_wxapi_baseresp_transaction";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                boolean pay = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX;
                if (!isWXAppInstalled() || (req.getType() != ConstantsAPI.COMMAND_SENDAUTH && !pay)) {
                    return false;
                }
                String entry = context.getPackageName() + (pay ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity");
                context.startActivity(new Intent().setComponent(new ComponentName(context.getPackageName(), entry))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(COMMAND_TYPE, req.getType())
                        .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra(TRANSACTION, req.transaction));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra(COMMAND_TYPE, 0);
                if (type != ConstantsAPI.COMMAND_SENDAUTH && type != ConstantsAPI.COMMAND_PAY_BY_WX) {
                    return false;
                }
                BaseResp resp = type == ConstantsAPI.COMMAND_PAY_BY_WX ? new PayResp() : new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                resp.transaction = intent.getStringExtra(TRANSACTION);
                try {
                    handler.onResp(resp);
                } catch (org.json.JSONException e) {
                    return false;
                }
                return true;
            }
        };
    }
}
