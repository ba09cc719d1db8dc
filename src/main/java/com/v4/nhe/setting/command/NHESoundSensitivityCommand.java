/*
 * Moves the sound-sensitivity level, a plain integer, between the profile bean and a JSON form
 * with "value" and "support". saveXml2Canary sends the bean's JSON to the device service as one
 * attribute. saveCanary2Xml reads "value" back, puts it in a new SoundSensitivity bean and saves
 * it under profile/general/soundSensitivity. Outcomes in both directions reach the caller as an
 * EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseIntValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.SoundSensitivity;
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

public class NHESoundSensitivityCommand implements CanaryConverter{
    /**
     * The integer is written as it is, with no mapping, so level 50 with support "1" gives
     * {"value":50,"support":"1"}. A null bean gives an empty string, and a null support drops that
     * key.
     */
    private String soundSensitivityToJson(SoundSensitivity soundSensitivity) {
        if (soundSensitivity == null) {
            return "";
        }
        int value =soundSensitivity.getValue();
        String support =soundSensitivity.getSupport();


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("value", value);
            jsonObject.put("support", support);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
    @Override
    public String getCanaryFromXml(Profile profile) {
        // Depends on profile and profile.getGeneral() being non-null.
        return soundSensitivityToJson(profile.getGeneral().getSoundSensitivity());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns a new array each time, so callers may change it freely.
        return new int[]{0, 4096};
    }

    @Override
    public void saveCanary2Xml(String deviceId, String key, SettingAttributeModel attributeModel, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();
        // The share token is set only once this value has parsed as JSON; a parse failure skips
        // it.
        String state = attributeModel.getValue();
        try {
            JSONObject jsonObject = new JSONObject(state);
            // A missing "value" key falls back to 90, so {} saves 90; the number is not
            // range-checked here.
            int value = jsonObject.optInt("value", 90);
            BaseIntValueObject soundSensitivity = new SoundSensitivity();
            soundSensitivity.setValue(value);
            settings.setShareToken(SharedTokenManager.getSharedToken(deviceId, key, "", false));
            // The save result is handed on unchanged when a callback exists.
            settings.saveSettingByPath(deviceId, -1, "profile/general/soundSensitivity", soundSensitivity, new CLCallback<EsdRequestResult>() {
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
        // A param of another type fails the cast with ClassCastException; null sends an empty
        // value.
        SoundSensitivity soundSensitivity = (SoundSensitivity) param;
        String data = soundSensitivityToJson(soundSensitivity);
        IData nheDevice = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> settingAttributeModels = new ArrayList<>();
        // A static model reached through the class; setValue changes it in place, so this JSON
        // remains on it for later users until overwritten.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_SoundSensitivity;
        model.setValue(data);
        settingAttributeModels.add(model);
        // Both listener paths wrap the outcome in an EsdRequestResult, copying the message to
        // failmsg and the code to failflag.
        nheDevice.saveCanary(shareToken, deviceId, settingAttributeModels, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                // callback is invoked directly here and in onResult, so it must be non-null.
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailmsg(nheError.getMessage());
                esdRequestResult.setFailflag(nheError.getErrorCode());
                callback.onResponse(esdRequestResult);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                // A null result produces no callback.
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
