/*
 * Requests share tokens for shared camera devices, each in a listener form and a Sync form that
 * returns the result. The one-argument pair posts {"data":{"shareId":...}} to the share-token
 * path. The four-argument pair adds deviceId and the caller's vuid as "thirdToken", posts to the
 * v2 path and supplies an explicit token chosen by isIndustry. Every call targets the host from
 * mDns.getSoulServer().
 */
package com.bradevio.v4.http.api.impl.device;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHESharedCameraDeviceResult;
import com.bradevio.v4.http.api.protocol.device.IShare;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTIndustryCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共享接口相关请求具体实现
 */
public class ShareImpl extends NHERequestWrapper implements IShare {

    /**
     * 根据用户分享id获取分享设备token
     */
    private static final String URL_USER_SHARE_TOKEN = "/user/share/token";

    /**
     * 获取分享设备token(第三方摄像机）
     */
    private static final String URL_DEVICE_SHARE_V2 = "/user/share/token/v2";

    public ShareImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }

    /**
     * This listener form uses the plain requestAsync overload and, unlike its Sync twin, never
     * attaches the CloudManager token or key pair.
     */
    @Override
    public void getSharedDeviceToken(String shareId, OnResultListener<NHESharedCameraDeviceResult> requestListener) {
        JSONObject dataObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            dataObject.put("shareId", shareId);
            object.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(),URL_USER_SHARE_TOKEN,object.toString(), 1,requestListener);
    }

    /**
     * {@link IShare#getSharedDeviceTokenSync(String)}
     */
    @Override
    public NHESharedCameraDeviceResult getSharedDeviceTokenSync(String shareId) {
        NHESharedCameraDeviceResult result;
        JSONObject dataObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            dataObject.put("shareId", shareId);
            object.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When CloudManager holds at least one key pair, the call carries its token plus one pk/uk
        // pair; with a null or empty map the simpler overload sends no explicit credentials.
        if (CloudManager.getInstance().getPkMap() != null && CloudManager.getInstance().getPkMap().size() > 0) {
            String pk = "";
            String uk = "";
            // Which pair counts as last depends on the map's iteration order, so with more than
            // one entry the choice follows the map implementation.
            Map<String, String> pkMap = CloudManager.getInstance().getPkMap();
            // the last entry of the map wins
            for (Iterator<String> it = pkMap.keySet().iterator(); it.hasNext(); ) {
                pk = it.next();
                uk = pkMap.get(pk);
            }
            String token = CloudManager.getInstance().getToken();
            result = request(mDns.getSoulServer(),URL_USER_SHARE_TOKEN,object.toString(),token, pk, uk, 1, NHESharedCameraDeviceResult.class);
        } else {
            result = request(mDns.getSoulServer(),URL_USER_SHARE_TOKEN,object.toString(), 1, NHESharedCameraDeviceResult.class);
        }
        return result;
    }

    /**
     * isIndustry picks the token: the virtual token from VIoTIndustryCenter when true, otherwise
     * the token held by VIoTUserInfoCenter.
     */
    @Override
    public void getSharedDeviceToken(String deviceId, String shareId, String vuid, boolean isIndustry, OnResultListener<NHESharedCameraDeviceResult> requestListener) {
        JSONObject dataObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            dataObject.put("thirdToken", vuid);
            dataObject.put("shareId", shareId);
            dataObject.put("deviceId", deviceId);
            object.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = isIndustry ? VIoTIndustryCenter.getInstance().getVirtualToken() : VIoTUserInfoCenter.getInstance().getToken();
        requestAsync(mDns.getSoulServer(),URL_DEVICE_SHARE_V2,object.toString(), token, 1, true,requestListener);
    }

    /**
     * {@link IShare#getSharedDeviceTokenSync(String, String, String, boolean)}
     */
    @Override
    public NHESharedCameraDeviceResult getSharedDeviceTokenSync(String deviceId, String shareId, String vuid, boolean isIndustry) {
        NHESharedCameraDeviceResult result;
        JSONObject dataObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            dataObject.put("thirdToken", vuid);
            dataObject.put("shareId", shareId);
            dataObject.put("deviceId", deviceId);
            object.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = isIndustry ? VIoTIndustryCenter.getInstance().getVirtualToken() : VIoTUserInfoCenter.getInstance().getToken();
        // This request overload takes the token ahead of the JSON body, the reverse of the
        // argument order in the requestAsync call of the listener form above.
        result = request(mDns.getSoulServer(),URL_DEVICE_SHARE_V2,token, object.toString(), 1, NHESharedCameraDeviceResult.class);
        return result;
    }
}
