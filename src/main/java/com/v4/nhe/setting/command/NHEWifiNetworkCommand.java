/*
 * Converts the Wi-Fi network setting between the profile's WifiNetWork bean and a JSON string with
 * "ssid" and "support". getCanaryFromXml and saveXml2Canary build that JSON through
 * wifiNetworkToJson, and saveXml2Canary sends it to the device as the Wi-Fi network attribute with
 * IData.saveCanary. saveCanary2Xml reads "ssid" from an attribute's JSON value and saves a new
 * WifiNetWork at profile/general/wifiNetWork through ISettings. Both save paths report back with
 * an EsdRequestResult through the caller's CLCallback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.Profile;
import com.v2.settings.bean.WifiNetWork;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.protocol.device.IData;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.setting.CanaryConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：wifi network properties
 */

public class NHEWifiNetworkCommand implements CanaryConverter {

    /**
     * Puts the bean's value under "ssid" and its support under "support". A null bean gives an
     * empty string, and a null value leaves the "ssid" key out, as org.json does for null values.
     */
    private String wifiNetworkToJson(WifiNetWork wifiNetWork) {
        if (wifiNetWork == null)
            return "";

        String value = wifiNetWork.getValue();
        String support = wifiNetWork.getSupport();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ssid", value);
            jsonObject.put("support", support);
        } catch (JSONException e) {
            // On a JSONException the keys already put are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        // Throws NullPointerException if profile or its general section is null, while a missing
        // bean gives an empty string.
        WifiNetWork wifiNetWork = profile.getGeneral().getWifiNetWork();
        return wifiNetworkToJson(wifiNetWork);
    }

    @Override
    public int[] getSupportCanaryConfig() {
        return new int[]{10, 2};
    }

    @Override
    public void saveCanary2Xml(String token, String userid, SettingAttributeModel attType, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();
        String value = attType.getValue();
        try {
            // A value that is not a JSON object lands in the catch. Then nothing is saved and
            // callback gets failflag -1.
            JSONObject jsonObject = new JSONObject(value);
            // A missing "ssid" saves an empty string: {"ssid":"home"} saves "home" and {} saves
            // "". Only the ssid is stored, and support is ignored.
            String ssid = jsonObject.optString("ssid", "");
            BaseStringValueObject property = new WifiNetWork();
            property.setValue(ssid);
            settings.setShareToken(SharedTokenManager.getSharedToken(token, userid, "", false));
            settings.saveSettingByPath(token, -1, "profile/general/wifiNetWork", property, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult result) {
                    // Relays the settings reply as it is, or drops it when callback is null.
                    if (callback != null)
                        callback.onResponse(result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                // Builds a failure result with failflag -1 and the parse message, matching the
                // type of a server reply.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailflag(-1);
                result.setFailmsg(e.getMessage());
                callback.onResponse(result);
            }
        }
    }

    @Override
    public void saveXml2Canary(String token, String userid, Object config, CLCallback<EsdRequestResult> callback) {
        // config must be a WifiNetWork or null, since another type throws ClassCastException. A
        // null config sends an empty string.
        String mirrorSettingJson = wifiNetworkToJson((WifiNetWork) config);
        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();
        // The JSON is set on the AttributeId_WifiNetwork model, which is sent as the only list
        // entry.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_WifiNetwork;
        model.setValue(mirrorSettingJson);
        list.add(model);
        data.saveCanary(userid, token, list, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError error) {
                // Moves the transport error's message and code into the result.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(error.getMessage());
                result.setFailflag(error.getErrorCode());
                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                // When the model is null no result reaches callback. Otherwise the server's msg
                // and code fill failmsg and failflag, on success as well as on failure.
                if (nheBaseModel != null) {
                    EsdRequestResult result = new EsdRequestResult();
                    result.setFailmsg(nheBaseModel.getMsg());
                    result.setFailflag(nheBaseModel.getCode());
                    callback.onResponse(result);
                }
            }
        });

    }
}
