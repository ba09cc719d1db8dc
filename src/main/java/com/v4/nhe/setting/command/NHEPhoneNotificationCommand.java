/*
 * Converts the phone notification setting between two forms. One is the profile bean read and
 * saved through ISettings, which holds an On/Off string. The other is the device attribute sent
 * through IData, which holds a JSON object with a numeric status. getCanaryFromXml and
 * saveXml2Canary go from profile to device through toJson, and saveCanary2Xml parses that JSON
 * back into a bean. Each save reports to the caller's CLCallback as an EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.PhoneNotification;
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

public class NHEPhoneNotificationCommand implements CanaryConverter{
    /**
     * Builds {"status":1 or 0,"support":...}. A value of "on" in any letter case gives 1; anything
     * else, including null, gives 0. A null bean yields the empty string rather than "{}". A null
     * support leaves that key out, because org.json removes a key that is put with null.
     */
    private String toJson(PhoneNotification phoneNotification) {
        if (phoneNotification == null) return "";
        String value = phoneNotification.getValue();
        String support = phoneNotification.getSupport();
        JSONObject jsObj = new JSONObject();

        try {
            if ("On".equalsIgnoreCase(value)) {
                jsObj.put("status", 1);
            } else {
                jsObj.put("status", 0);
            }
            jsObj.put("support", support);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsObj.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        return toJson(profile.getGeneral().getPhoneNotification());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns a fixed pair for the caller to read; nothing in this class reads it.
        return new int[]{11, 2097152};
    }

    @Override
    public void saveCanary2Xml(final String cameraId, String timeZone, SettingAttributeModel itemData, final CLCallback<EsdRequestResult> callback) {
        ISettings setting = CLInvocationHandler.getSetting();
        String value = itemData.getValue();
        JSONObject jsObj = null;
        try {
            jsObj = new JSONObject(value);
            int status = jsObj.optInt("status", 0);
            BaseStringValueObject valueObj = new PhoneNotification();
            if (status == 0) {
                valueObj.setValue("Off");
            } else {
                valueObj.setValue("On");
            }
            // The shared token for this camera and time zone is set on the same ISettings instance
            // right before the save call.
            setting.setShareToken(SharedTokenManager.getSharedToken(cameraId, timeZone, "", false));
            setting.saveSettingByPath(cameraId, -1, "profile/general/phoneNotification", valueObj, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON never reaches the save. The callback, if present, gets failflag -1
            // and the parser's message.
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
        PhoneNotification phoneNotification = (PhoneNotification) itemDatas;
        String value = toJson(phoneNotification);

        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();

        SettingAttributeModel dataBean = SettingAttributeModel.AttributeId_PhoneNotification;
        // setValue writes to the AttributeId_PhoneNotification constant itself, so that constant
        // keeps the value of the latest call.
        dataBean.setValue(value);
        list.add(dataBean);

        data.saveCanary(timeZone, canaryId, list, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(nheError.getMessage());
                // The device error's code and message map straight into failflag and failmsg.
                result.setFailflag(nheError.getErrorCode());

                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                // A non-null result copies its code and message the same way, so success codes
                // also arrive in failflag. A null result calls nothing back.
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
