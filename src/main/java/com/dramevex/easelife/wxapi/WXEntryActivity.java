/*
 * Receives the result of a WeChat sign-in request and passes it to the login layer. The SDK's
 * handleIntent parses the launching Intent in onCreate, or the new one in onNewIntent when the
 * activity is reused, and calls back onResp on this object. onResp updates LoginManager2's
 * third-party info, clearing it on denial or cancel and setting it on success. It then reports the
 * outcome to the callback held by WeChatLogin and finishes the activity.
 */
package com.dramevex.easelife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.v2.nhe.common.CLLog;

import java.util.HashMap;
import java.util.Map;

import login.LoginType;
import login.ThirdInfoModel;
import login.LoginManager2;
import login.WeChatLogin;

import org.json.JSONException;

import app.pay.wechat.WeChatPayHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Taken from the runtime class name and used only as the log tag.
     */
    private String tag = getClass().getSimpleName();
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from WeChatPayHelper, so login and pay entries register under the same
        // id; false is the SDK's checkSignature argument.
        wxApi = WXAPIFactory.createWXAPI(this, WeChatPayHelper.INSTANCE.getWxAppId(), false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent makes later getIntent() calls return this newest one, not
        // the one that created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) throws JSONException {
        // Only three codes are handled; any other code leaves the stored info and the callback
        // untouched and goes straight to finish().
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Clears any earlier third-party info so it is not mistaken for this attempt's
                // result.
                LoginManager2.Companion.setThirdInfoModel(null);
                WeChatLogin.Companion.getMCallback().grantError(new WeChatLogin(),LoginType.WX,0,"auth error");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LoginManager2.Companion.setThirdInfoModel(null);
                WeChatLogin.Companion.getMCallback().grantCancel(new WeChatLogin(),LoginType.WX);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // An OK code is acted on only for auth responses; the cast below depends on this
                // check.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;
                    CLLog.d(tag,"wx login success");
                    Map<String,String> map = new HashMap<>();
                    // The authorization code is the only value forwarded, under the key "code".
                    map.put("code",code);
                    ThirdInfoModel thirdInfo = new ThirdInfoModel(LoginType.WX,map);
                    // The unique key is the string form of the JSON the model builds from its own
                    // type and map.
                    thirdInfo.setThirdUniqueKey(thirdInfo.getJsonBasePlat().toString());
                    // Stored before grantSuccess so the callback can already read it from
                    // LoginManager2.
                    LoginManager2.Companion.setThirdInfoModel(thirdInfo);
                    WeChatLogin.Companion.getMCallback().grantSuccess(new WeChatLogin(),thirdInfo);
                }
                break;
        }
        // Runs on every path, including unhandled codes and non-auth OK responses, so the activity
        // never stays open after a response.
        finish();
    }

}
