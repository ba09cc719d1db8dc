/*
 * Converts the HD video setting between a profile bean holding an On/Off string and a JSON payload
 * with a numeric status and a support field. toCanaryJson builds the JSON for getCanaryFromXml,
 * which returns it, and for saveXml2Canary, which sends it to the device through IData.saveCanary.
 * saveCanary2Xml parses incoming JSON back into a bean and stores it at a profile path through
 * ISettings. Results from both save paths reach the caller only through the supplied callback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.HDVideo;
import com.bradevio.settings.bean.Profile;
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

public class NHEHDVideoCommand implements CanaryConverter {
    @Override
    public String getCanaryFromXml(Profile profile) {
        // The HD video bean comes from the profile's general section; a null bean yields an empty
        // string from toCanaryJson.
        HDVideo dBObj = profile.getGeneral().getHdVideo();
        return toCanaryJson(dBObj);
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // A new array is built on each call, so a caller that changes the returned pair does not
        // affect later calls.
        return new int[]{10, 8192};
    }

    @Override
    public void saveCanary2Xml(String deviceID, String sessionID, SettingAttributeModel model, final CLCallback<EsdRequestResult> callback) {
        ISettings iSettings = CLInvocationHandler.getSetting();
        String value = model.getValue();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // Here a missing status defaults to 1, so {} saves "On", unlike the face recognition
            // and motion detection converters, which default to "Off".
            int status = jsonObject.optInt("status", 1);
            BaseStringValueObject object = new HDVideo();
            if(status == 0){
                object.setValue("Off");
            }else {
                object.setValue("On");
            }
            // The token for this device and session must be set on the settings client before the
            // save that is made through it.
            iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceID,sessionID,"",false));
            // The settings reply is forwarded as is, and only if a callback was passed in.
            iSettings.saveSettingByPath(deviceID, -1, "profile/general/HDVideo", object, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON ends here: nothing is saved and the callback gets failflag -1.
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
    public void saveXml2Canary(String deviceID, String sessionID, Object object, final CLCallback<EsdRequestResult> callback) {
        // A non-HDVideo object makes the cast throw; a null object gets through and is sent as an
        // empty string.
        HDVideo dBObj = (HDVideo) object;
        String canaryJson = toCanaryJson(dBObj);
        IData deviceData = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> needSaveAttributeModels = new ArrayList<>();
        // The JSON is placed on the predefined HD video attribute model, which is the single entry
        // of the list sent to the device.
        SettingAttributeModel attributeModel = SettingAttributeModel.AttributeId_HDVideo;
        attributeModel.setValue(canaryJson);
        needSaveAttributeModels.add(attributeModel);
        deviceData.saveCanary(sessionID, deviceID, needSaveAttributeModels, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                // Device errors are reported with the error code in failflag and the error text in
                // failmsg.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(nheError.getMessage());
                result.setFailflag(nheError.getErrorCode());
                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                if (nheBaseModel != null){
                    // Every non-null reply is passed on with its code as failflag, even when that
                    // code reports success, so the caller reads the outcome from the code.
                    EsdRequestResult result = new EsdRequestResult();
                    result.setFailmsg(nheBaseModel.getMsg());
                    result.setFailflag(nheBaseModel.getCode());
                    callback.onResponse(result);
                }
            }
        });
    }

    /**
     * Produces {"status":...,"support":...}, or an empty string for a null bean.
     */
    private String toCanaryJson(HDVideo dbObj) {
        if (dbObj == null) {
            return "";
        }
        String value = dbObj.getValue();//On  Off
        String support = dbObj.getSupport();
        JSONObject jsonObject = new JSONObject();
        try {
            // Matching ignores case: "on" gives 1, while anything else, including null or "Auto",
            // gives 0.
            if ("On".equalsIgnoreCase(value)) {
                jsonObject.put("status", 1);//On
            } else {
                jsonObject.put("status", 0);//Off
            }
            jsonObject.put("support",support);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
