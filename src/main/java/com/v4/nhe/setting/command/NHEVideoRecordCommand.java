/*
 * Converts the video record setting between the profile's VideoRecord bean, whose value is the
 * text "On" or "Off", and a JSON string with a numeric "status" and a "support" field.
 * getCanaryFromXml and saveXml2Canary turn the bean into JSON through videoRecordToJson, and
 * saveXml2Canary pushes it to the device as the video record attribute through IData.saveCanary.
 * saveCanary2Xml reads "status" from an attribute's JSON value and saves a new VideoRecord at
 * profile/general/videoRecord through ISettings. Every outcome reaches the caller as an
 * EsdRequestResult through the given CLCallback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.VideoRecord;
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
 * 功能描述：video record properties
 */

public class NHEVideoRecordCommand implements CanaryConverter {

    /**
     * Maps the bean's text to a number: "On" in any letter case gives status 1, and anything else,
     * null or "Off" included, gives 0. For example "on" with support "1" becomes
     * {"status":1,"support":"1"}. A null bean gives an empty string.
     */
    private String videoRecordToJson(VideoRecord videoRecord) {
        if (videoRecord == null)
            return "";

        String value = videoRecord.getValue();
        String support = videoRecord.getSupport();
        JSONObject jsonObject = new JSONObject();
        try {
            if ("On".equalsIgnoreCase(value)) {
                jsonObject.put("status", 1);
            } else {
                jsonObject.put("status", 0);
            }
            jsonObject.put("support", support);
        } catch (JSONException e) {
            // If a put fails, the keys already set are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        // Throws NullPointerException if profile or its general section is null, while a missing
        // bean gives an empty string.
        VideoRecord videoRecord = profile.getGeneral().getVideoRecord();
        return videoRecordToJson(videoRecord);
    }

    @Override
    public int[] getSupportCanaryConfig() {
        return new int[]{12, 4};
    }

    @Override
    public void saveCanary2Xml(String token, String userid, SettingAttributeModel attType, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();
        String value = attType.getValue();
        try {
            // A value that is not a JSON object lands in the catch. Then nothing is saved and
            // callback gets a result carrying the error message.
            JSONObject jsonObject = new JSONObject(value);
            // A missing or non-numeric status defaults to 1, so only an explicit zero saves "Off":
            // {"status":0} gives Off, while {} and {"status":2} give On.
            int status = jsonObject.optInt("status", 1);
            BaseStringValueObject property = new VideoRecord();
            if (status == 0) {
                property.setValue("Off");
            } else {
                property.setValue("On");
            }
            settings.setShareToken(SharedTokenManager.getSharedToken(token, userid, "", false));
            settings.saveSettingByPath(token, -1, "profile/general/videoRecord", property, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult result) {
                    // Forwards the settings reply as it is, and drops it when callback is null.
                    if (callback != null)
                        callback.onResponse(result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // Reports the parse failure as failflag -1 with the exception message, in the same
            // result type as a server reply.
            if (callback != null) {
                EsdRequestResult result = new EsdRequestResult();
                result.setFailflag(-1);
                result.setFailmsg(e.getMessage());
                callback.onResponse(result);
            }
        }
    }

    @Override
    public void saveXml2Canary(String token, String userid, Object config, CLCallback<EsdRequestResult> callback) {
        // config must be a VideoRecord or null, since any other type fails the cast with
        // ClassCastException. A null config sends an empty string.
        String videoRecordJson = videoRecordToJson((VideoRecord) config);
        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();
        // The JSON is set on the AttributeId_VideoRecord model, which is the only entry sent.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_VideoRecord;
        model.setValue(videoRecordJson);
        list.add(model);
        data.saveCanary(userid, token, list, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError error) {
                // Carries the transport error's message and code over into the result.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(error.getMessage());
                result.setFailflag(error.getErrorCode());
                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                // A null model produces no callback. Otherwise the server's msg and code fill
                // failmsg and failflag, on success as well as on failure.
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
