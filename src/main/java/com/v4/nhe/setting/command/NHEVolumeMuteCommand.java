/*
 * Converts the volume mute setting between the profile's VolumeMute bean, whose value is the text
 * "On" or "Off", and a JSON string with "status" and "support". getCanaryFromXml and
 * saveXml2Canary turn the bean into JSON through volumeMuteToJson, and saveXml2Canary sends it to
 * the device as the volume mute attribute with IData.saveCanary. saveCanary2Xml reads "status"
 * from an attribute's JSON value and saves a new VolumeMute at profile/general/volumeMute through
 * ISettings. Each outcome comes back to the caller as an EsdRequestResult on the given CLCallback.
 */
package com.v4.nhe.setting.command;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.VolumeMute;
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
 * 功能描述：volume mute properties
 */

public class NHEVolumeMuteCommand implements CanaryConverter {

    /**
     * Maps "On" in any letter case to status 1 and every other value, null included, to 0. For
     * example "OFF" with support "1" becomes {"status":0,"support":"1"}. A null bean gives an
     * empty string.
     */
    private String volumeMuteToJson(VolumeMute volumeMute) {
        if (volumeMute == null)
            return "";

        String value = volumeMute.getValue();
        String support = volumeMute.getSupport();
        JSONObject jsonObject = new JSONObject();
        try {
            if ("On".equalsIgnoreCase(value)) {
                jsonObject.put("status", 1);
            } else {
                jsonObject.put("status", 0);
            }
            jsonObject.put("support", support);
        } catch (JSONException e) {
            // If a put throws, the keys set so far are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        // Throws NullPointerException if profile or its general section is null, while a missing
        // bean gives an empty string.
        VolumeMute volumeMute = profile.getGeneral().getVolumeMute();
        return volumeMuteToJson(volumeMute);
    }

    @Override
    public int[] getSupportCanaryConfig() {
        return new int[]{10, 4};
    }

    @Override
    public void saveCanary2Xml(String token, String userid, SettingAttributeModel attType, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();
        String value = attType.getValue();
        try {
            // A value that is not a JSON object ends in the catch. Then nothing is saved and
            // callback gets failflag -1.
            JSONObject jsonObject = new JSONObject(value);
            // Reads status as text, so the JSON number 0 and the string "0" both come out as "0".
            // A missing key also defaults to "0", so {} saves Off here, the opposite of the video
            // record default. Any other text, such as "1", saves On.
            String status = jsonObject.optString("status", "0");
            BaseStringValueObject property = new VolumeMute();
            if (TextUtils.equals("0", status)){
                property.setValue("Off");
            }else {
                property.setValue("On");
            }
            settings.setShareToken(SharedTokenManager.getSharedToken(token, userid, "", false));
            settings.saveSettingByPath(token, -1, "profile/general/volumeMute", property, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult result) {
                    // Hands the settings reply straight to callback, or drops it if callback is
                    // null.
                    if (callback != null)
                        callback.onResponse(result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                // Reports the parse error as failflag -1 with its message, in the same result type
                // as a server reply.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailflag(-1);
                result.setFailmsg(e.getMessage());
                callback.onResponse(result);
            }
        }
    }

    @Override
    public void saveXml2Canary(String token, String userid, Object config, CLCallback<EsdRequestResult> callback) {
        // config must be a VolumeMute or null, since any other type fails the cast with
        // ClassCastException. A null config sends an empty string.
        String volumeMuteJson = volumeMuteToJson((VolumeMute) config);
        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();
        // The JSON is set on the AttributeId_VolumeMute model, which is the only entry sent.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_VolumeMute;
        model.setValue(volumeMuteJson);
        list.add(model);
        data.saveCanary(userid, token, list, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError error) {
                // Copies the transport error's message and code into the result.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(error.getMessage());
                result.setFailflag(error.getErrorCode());
                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                // A null model leaves callback uncalled. Otherwise the server's msg and code
                // become failmsg and failflag, on success as well as on failure.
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
