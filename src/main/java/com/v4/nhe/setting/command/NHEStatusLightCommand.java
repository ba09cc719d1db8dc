/*
 * Carries the status-light on/off setting between the profile bean's "On"/"Off" text and a JSON
 * form with a numeric "status" and "support". saveXml2Canary encodes the bean and sends it to the
 * device service as one attribute. saveCanary2Xml decodes incoming JSON into a new StatusLight
 * bean and saves it under profile/general/statusLight. The caller learns the outcome of either
 * direction through an EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.StatusLight;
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

public class NHEStatusLightCommand implements CanaryConverter{
    /**
     * Only "On", in any case, gives 1; everything else, null included, gives 0. For example, value
     * "Off" with a null support gives {"status":0}, since org.json drops null values. A null bean
     * gives an empty string.
     */
    private String statusLightToJson(StatusLight statusLight) {
        if (statusLight == null) {
            return "";
        }
        String value = statusLight.getValue();
        String support =statusLight.getSupport();
        int status = 0;
        JSONObject jsonObject = new JSONObject();
        try {
            if ("On".equalsIgnoreCase(value)) {
                status = 1;
                jsonObject.put("status", status);
            } else {
                jsonObject.put("status", status);
            }
            jsonObject.put("support", support);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
    @Override
    public String getCanaryFromXml(Profile profile) {
        // Needs a non-null profile whose general section is non-null.
        return statusLightToJson(profile.getGeneral().getStatusLight());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Creates a new array on every call.
        return new int[]{10, 1048576};
    }

    @Override
    public void saveCanary2Xml(String deviceId, String key, SettingAttributeModel attributeModel, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();
        String state = attributeModel.getValue();
        try {
            JSONObject jsonObject = new JSONObject(state);
            // A missing "status" defaults to 1, so {} saves the light as "On"; only an explicit 0
            // saves "Off".
            int status = jsonObject.optInt("status", 1);
            BaseStringValueObject valueObject = new StatusLight();
            if (status == 0) {
                valueObject.setValue("Off");
            } else {
                valueObject.setValue("On");
            }
            // The token is set after parsing succeeds; a parse failure jumps to the catch before
            // it.
            settings.setShareToken(SharedTokenManager.getSharedToken(deviceId, key, "", false));
            // The save result goes to the caller's callback as received, if one was given.
            settings.saveSettingByPath(deviceId, -1, "profile/general/statusLight", valueObject, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // Unparsable JSON ends the call with no save; the callback gets the parse error.
            e.printStackTrace();
            if (callback != null) {
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailflag(-1);
                esdRequestResult.setFailmsg(e.getMessage());
                callback.onResponse(esdRequestResult);
            }
        }
    }


    @Override
    public void saveXml2Canary(String deviceId, String shareToken, Object param, final CLCallback<EsdRequestResult> callback) {
        // The cast requires a StatusLight or null; null sends an empty-string value.
        StatusLight statusLight = (StatusLight) param;
        String data = statusLightToJson(statusLight);
        IData nheDevice = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> settingAttributeModels = new ArrayList<>();
        // A static model reached through the class; setValue mutates it in place, so later users
        // see this JSON.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_StatusLight;
        model.setValue(data);
        settingAttributeModels.add(model);
        // Each listener path maps the response into an EsdRequestResult, message to failmsg and
        // code to failflag.
        nheDevice.saveCanary(shareToken, deviceId, settingAttributeModels, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                // callback is called directly on both paths, so it must not be null.
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailmsg(nheError.getMessage());
                esdRequestResult.setFailflag(nheError.getErrorCode());
                callback.onResponse(esdRequestResult);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                // A null result ends without any callback.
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
