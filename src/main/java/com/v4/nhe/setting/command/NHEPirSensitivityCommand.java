/*
 * Converts the PIR sensitivity setting between the profile bean, which holds an integer value, and
 * the device attribute JSON {"value":n,"support":...}. getCanaryFromXml and saveXml2Canary encode
 * the bean with toJson, and saveCanary2Xml decodes the JSON into a new bean. It then saves that
 * bean at profile/general/PIRSensitivity through ISettings. Results reach the caller's CLCallback
 * as EsdRequestResult objects.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseIntValueObject;
import com.v2.settings.bean.PIRSensitivity;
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

public class NHEPirSensitivityCommand implements CanaryConverter {
    @Override
    public String getCanaryFromXml(Profile profile) {
        return toJson(profile.getGeneral().getPIRSensitivity());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns a fixed pair for the caller; this class does not read it.
        return new int[]{10, 16384};
    }

    /**
     * Copies the integer unchanged, so a value of 70 gives {"value":70,"support":...}. A null bean
     * gives the empty string.
     */
    private String toJson(PIRSensitivity pir) {
        if (pir == null) return "";
        int value = pir.getValue();
        String support = pir.getSupport();
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("value", value);
            jsObj.put("support", support);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsObj.toString();
    }

    @Override
    public void saveCanary2Xml(final String cameraId, String timeZone, SettingAttributeModel itemData, final CLCallback<EsdRequestResult> callback) {
        ISettings setting = CLInvocationHandler.getSetting();
        String value = itemData.getValue();
        JSONObject jsObj = null;
        try {
            jsObj = new JSONObject(value);
            int resValue = jsObj.optInt("value", 50);
            BaseIntValueObject valueObj = new PIRSensitivity();
            valueObj.setValue(resValue);

            // The shared token for this camera and time zone is set on this ISettings instance
            // just before the save.
            setting.setShareToken(SharedTokenManager.getSharedToken(cameraId, timeZone, "", false));
            setting.saveSettingByPath(cameraId, -1, "profile/general/PIRSensitivity", valueObj, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // Parse failures skip the save and report failflag -1 with the parser message.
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
    public void saveXml2Canary(String canaryId, String timeZone, Object itemDatas, final CLCallback<EsdRequestResult> callback) {
        PIRSensitivity sensitivity = (PIRSensitivity) itemDatas;
        String value = toJson(sensitivity);

        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();

        SettingAttributeModel dataBean = SettingAttributeModel.AttributeId_PIRSensitivity;
        // This assigns the value onto the AttributeId_PIRSensitivity constant itself, not onto a
        // new model.
        dataBean.setValue(value);
        list.add(dataBean);

        data.saveCanary(timeZone, canaryId, list, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(nheError.getMessage());
                result.setFailflag(nheError.getErrorCode());

                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                // Success and error both copy code and message into failflag and failmsg. A null
                // result produces no callback.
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
