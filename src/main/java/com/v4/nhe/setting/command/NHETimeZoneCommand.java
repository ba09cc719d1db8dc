/*
 * Passes the time-zone text between the profile bean and a JSON form with "timezone" and
 * "support". saveXml2Canary sends the bean's JSON to the device service as one attribute.
 * saveCanary2Xml reads "timezone" from incoming JSON into a new TimeZone bean and saves it under
 * profile/general/timeZone. The text is copied unchanged in both directions, and outcomes reach
 * the caller as an EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.TimeZone;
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

public class NHETimeZoneCommand implements CanaryConverter{
    /**
     * A null bean yields an empty string; a null value or support drops that key, so a bean with
     * neither gives "{}".
     */
    private String timeZoneToJson(TimeZone timeZone) {
        if (timeZone == null) {
            return "";
        }
        String value = timeZone.getValue();
        String support =timeZone.getSupport();


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timezone", value);
            jsonObject.put("support", support);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    @Override
    public String getCanaryFromXml(Profile profile) {
        // Relies on profile and its general section being non-null.
        return timeZoneToJson(profile.getGeneral().getTimeZone());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns an empty array, a new one on each call.
        return new int[]{ };
    }

    @Override
    public void saveCanary2Xml(String deviceId, String key, SettingAttributeModel attributeModel, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();
        String state = attributeModel.getValue();
        try {
            JSONObject jsonObject = new JSONObject(state);
            // A missing "timezone" key saves an empty string as the value.
            String timezone = jsonObject.optString("timezone", "");
            String dst = jsonObject.optString("dst", "");
            // Built fresh rather than fetched, so only the value set below is carried to the save.
            BaseStringValueObject baseStringValueObject = new TimeZone();
            baseStringValueObject.setValue(timezone);
            // The share token is set only after the JSON has parsed.
            settings.setShareToken(SharedTokenManager.getSharedToken(deviceId, key, "", false));
            // Passes the save result through unchanged when a callback was supplied.
            settings.saveSettingByPath(deviceId, -1, "profile/general/timeZone", baseStringValueObject, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });

        } catch (JSONException e) {
            // Unparsable JSON ends the call with no save and failflag -1.
            e.printStackTrace();
            if (callback != null) {
                EsdRequestResult result = new EsdRequestResult();
                result.setFailflag(-1);
                result.setFailmsg(e.getMessage());
                callback.onResponse(result);
            }
        }

    }


    @Override
    public void saveXml2Canary(String deviceId, String shareToken, Object param, final CLCallback<EsdRequestResult> callback) {
        // param must be a TimeZone or null; null sends an empty-string value.
        TimeZone timeZone = (TimeZone) param;
        String data = timeZoneToJson(timeZone);
        IData nheDevice = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> settingAttributeModels = new ArrayList<>();
        // This static model, reached through the class, is mutated in place by setValue, so the
        // JSON stays on it for later users.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_TimeZone;
        model.setValue(data);
        settingAttributeModels.add(model);
        // Both listener paths build an EsdRequestResult from the message and code of the response.
        nheDevice.saveCanary(shareToken, deviceId, settingAttributeModels, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                // The callback is invoked without a null check here and in onResult, so it must be
                // supplied.
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailmsg(nheError.getMessage());
                esdRequestResult.setFailflag(nheError.getErrorCode());
                callback.onResponse(esdRequestResult);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                // Nothing is reported to the caller when the result is null.
                if (result != null) {
                    EsdRequestResult esdRequestResult = new EsdRequestResult();
                    esdRequestResult.setFailmsg(result.getMsg());
                    esdRequestResult.setFailflag(result.getCode());
                    callback.onResponse(esdRequestResult);
                }
            }
        });
    }
}
