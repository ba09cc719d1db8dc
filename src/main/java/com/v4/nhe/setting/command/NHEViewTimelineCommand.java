/*
 * Converts the view timeline setting between the profile's ViewTimeline bean, which holds an int,
 * and a JSON string with "value" and "support". getCanaryFromXml and saveXml2Canary turn the bean
 * into JSON through viewTimelineToJson, and saveXml2Canary then sends it to the device as the view
 * timeline attribute with IData.saveCanary. saveCanary2Xml parses an attribute's JSON value, reads
 * "value" and saves a new ViewTimeline at profile/general/viewTimeline through ISettings. Results
 * and failures are both handed back as an EsdRequestResult through the caller's CLCallback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseIntValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.ViewTimeline;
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
 * 功能描述：view timeline properties
 */

public class NHEViewTimelineCommand implements CanaryConverter {

    /**
     * Copies the int unchanged under "value" and the support text under "support", so 3 becomes
     * {"value":3,...}. A null bean gives an empty string instead of JSON.
     */
    private String viewTimelineToJson(ViewTimeline viewTimeline) {
        if (viewTimeline == null)
            return "";

        int value = viewTimeline.getValue();
        String support = viewTimeline.getSupport();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("value", value);
            jsonObject.put("support", support);
        } catch (JSONException e) {
            // On a JSONException the keys already added are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        // Throws NullPointerException if profile or its general section is null, while a missing
        // bean gives an empty string.
        ViewTimeline viewTimeline = profile.getGeneral().getViewTimeline();
        return viewTimelineToJson(viewTimeline);
    }

    @Override
    public int[] getSupportCanaryConfig() {
        return new int[0];
    }

    @Override
    public void saveCanary2Xml(String token, String userid, SettingAttributeModel attType, final CLCallback<EsdRequestResult> callback) {
        ISettings settings = CLInvocationHandler.getSetting();
        String value = attType.getValue();
        try {
            // A value that is not a JSON object lands in the catch. Then nothing is saved and
            // callback gets failflag -1.
            JSONObject jsonObject = new JSONObject(value);
            // The key read here is "value", the same key viewTimelineToJson writes. A missing or
            // non-numeric entry defaults to 1: {"value":0} saves 0 and {} saves 1. The number is
            // stored with no range check.
            int status = jsonObject.optInt("value", 1);
            BaseIntValueObject property = new ViewTimeline();
            property.setValue(status);
            settings.setShareToken(SharedTokenManager.getSharedToken(token, userid, "", false));
            settings.saveSettingByPath(token, -1, "profile/general/viewTimeline", property, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult result) {
                    // Passes the settings reply through unchanged, or drops it when callback is
                    // null.
                    if (callback != null)
                        callback.onResponse(result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                // Gives the caller a result in the same shape as a server reply, with the parse
                // message as failmsg.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailflag(-1);
                result.setFailmsg(e.getMessage());
                callback.onResponse(result);
            }
        }
    }

    @Override
    public void saveXml2Canary(String token, String userid, Object config, CLCallback<EsdRequestResult> callback) {
        // config must be a ViewTimeline or null, since another type throws ClassCastException
        // here. A null config sends an empty string.
        String viewTimelineJson = viewTimelineToJson((ViewTimeline) config);
        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();
        // The JSON is set on the AttributeId_ViewTimeline model, which goes as the single list
        // entry.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_ViewTimeline;
        model.setValue(viewTimelineJson);
        list.add(model);
        data.saveCanary(userid, token, list, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError error) {
                // Turns the transport error into a result holding its message and code.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(error.getMessage());
                result.setFailflag(error.getErrorCode());
                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                // A null model means callback is never called for this reply. Otherwise the
                // server's msg and code are copied into failmsg and failflag, on success as well
                // as on failure.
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
