/*
 * Translates the device on/off status between the profile bean's text values and numeric codes in
 * JSON. Encoding maps "On" to 1, "OffBySchedule" to 3 and anything else to 0; decoding maps "0",
 * "1" and "3" back to "OffByManual", "On" and "OffBySchedule". saveXml2Canary sends the encoded
 * bean to the device service as one attribute. saveCanary2Xml builds a new Status bean from
 * incoming JSON and saves it under profile/general/status, reporting the outcome as an
 * EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.Status;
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

public class NHEStatusCommand implements CanaryConverter{
    /**
     * Matching ignores case, so "offbyschedule" gives 3, while "OffByManual", "Off" or null all
     * give 0; a round trip from "Off" therefore comes back as "OffByManual". A null bean yields an
     * empty string, and a null support omits that key.
     */
    private String statusToJson(Status status) {
        if (status == null) {
            return "";
        }
        String value = status.getValue();
        String support =status.getSupport();
        int status_i = 0;
        JSONObject jsonObject = new JSONObject();
        try {
            if ("On".equalsIgnoreCase(value)) {
                status_i = 1;
                jsonObject.put("value", status_i);
            } else if ("OffBySchedule".equalsIgnoreCase(value)) {
                status_i = 3;
                jsonObject.put("value", status_i);
            } else {
                jsonObject.put("value", status_i);
            }
            jsonObject.put("support", support);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    @Override
    public String getCanaryFromXml(Profile profile) {
        // Assumes profile and its general section are non-null.
        return statusToJson(profile.getGeneral().getStatus());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // A new array per call, so a caller's changes do not leak into later calls.
        return new int[]{11, 16384};
    }

    @Override
    public void saveCanary2Xml(String deviceId, String key, SettingAttributeModel attributeModel, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();

        String state = attributeModel.getValue();
        try {
            JSONObject jsonObject = new JSONObject(state);
            // optString turns a numeric value into its text, so {"value":3} yields "3"; a missing
            // key yields "0" and so saves "OffByManual".
            String status = jsonObject.optString("value", "0");
            BaseStringValueObject valueObject = new Status();

            // TextUtils.equals compares exact strings; any other string, such as "2", sets no
            // value, and the Status as constructed is still saved.
            if (TextUtils.equals(status,"0")) {
                valueObject.setValue("OffByManual");
            } else if (TextUtils.equals(status,"1")) {
                valueObject.setValue("On");
            } else if (TextUtils.equals(status,"3")) {
                valueObject.setValue("OffBySchedule");
            }

            // The token is set only after parsing has succeeded.
            settings.setShareToken(SharedTokenManager.getSharedToken(deviceId, key, "", false));
            // Forwards the save result unchanged to a non-null callback.
            settings.saveSettingByPath(deviceId, -1, "profile/general/status", valueObject, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // Unparsable JSON ends the call with no save; the callback receives the parse message.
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
        // param must be a Status or null; null sends an empty-string value.
        Status status = (Status) param;
        String data = statusToJson(status);
        IData nheDevice = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> settingAttributeModels = new ArrayList<>();
        // Reached through the class, so this is one static model; setValue overwrites its value in
        // place for every later user.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_Status;
        model.setValue(data);
        settingAttributeModels.add(model);
        // Both outcomes become an EsdRequestResult, with the message as failmsg and the code as
        // failflag.
        nheDevice.saveCanary(shareToken, deviceId, settingAttributeModels, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                // The callback is used without a null check here and in onResult, so callers must
                // pass one.
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailmsg(nheError.getMessage());
                esdRequestResult.setFailflag(nheError.getErrorCode());
                callback.onResponse(esdRequestResult);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                // When the result is null, the caller gets no callback.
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
