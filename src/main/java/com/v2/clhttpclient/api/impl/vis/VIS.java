/*
 * Builds and sends the request for a device's live play URL. getVisPlayUrl merges the shared
 * account and product fields from getCommonParams with the device id and signs that JSON. It then
 * picks a gateway for the region, falling back to the DNS source, and hands the body and the
 * callback to the inherited requestAsync. Instances come only from createRequest.
 */
package com.v2.clhttpclient.api.impl.vis;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.RegionConfigManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.VisPlayUrlResult;
import com.v2.clhttpclient.api.protocol.vis.IVis;

import allarex.core.AllaRexLog;

import org.json.JSONException;
import org.json.JSONObject;

public class VIS extends BaseRequestWrapper implements IVis {
    private static final String TAG = "VIS";
    private static final String GET_PLAY_URL = "/vis/stream/live";

    /**
     * Private, so callers go through createRequest; both arguments land in fields of
     * BaseRequestWrapper that getVisPlayUrl reads later.
     */
    private VIS(IDns dns, BaseConfiguration configuration){
        this.mDns = dns;
        this.mConfig = configuration;
    }

    public static IVis createRequest(@NonNull IDns dns, BaseConfiguration configuration) {
        return new VIS(dns, configuration);
    }
    /**
     * With a null configuration the object comes back empty, so the request then carries only
     * deviceId and sig. The timestamp is milliseconds since the epoch, sent as a string.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration configuration){
        JSONObject jObj = new JSONObject();
        try {
            if (configuration != null) {
                jObj.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
                jObj.put("client_id", configuration.getValue("product_key"));
                jObj.put("timestamp", String.valueOf(System.currentTimeMillis()));
                jObj.put("token", configuration.getValue("token"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getCommonParams error");
        }
        return jObj;
    }

    @Override
    public <T extends VisPlayUrlResult> void getVisPlayUrl(String regionId, String deviceId, CLCallback<T> cb) {

        String url;
        JSONObject obj = getCommonParams(mConfig);
        try {
            obj.put("deviceId", deviceId);
            // Signed before sig is put, so the signature covers uid, client_id, timestamp, token
            // and deviceId, but not itself.
            String sig = signature(obj.toString());
            obj.put("sig", sig);

            // the request body carries the token and signature, so only the device is logged
            AllaRexLog.info2(TAG, String.format("smbForgetPassword: request for device %s", deviceId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String service = RegionConfigManager.getInstance().getVisGatewayFromRegion(regionId);
        // Only an empty string selects the DNS VIS domain; any other value, including null, is
        // used as returned.
        service = "".equals(service) ? mDns.getVISDomain(): service;
        url = GET_PLAY_URL;

        requestAsync(service, url, obj.toString(), cb);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }
}
