/*
 * Converts the camera title setting between the profile's Title bean and a JSON string holding
 * "title" and "support", in both directions. getCanaryFromXml and saveXml2Canary read the bean
 * through titleToJson, and saveXml2Canary sends the resulting JSON to the device as the title
 * attribute through IData.saveCanary. saveCanary2Xml goes the other way: it reads "title" from an
 * attribute's JSON value and saves a new Title at profile/general/title through ISettings. Both
 * save paths report back through a CLCallback carrying an EsdRequestResult, with failflag and
 * failmsg filled from the reply or the error.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.Title;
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
 * 功能描述：camera title properties
 */

public class NHETitleCommand implements CanaryConverter {

    /**
     * Builds {"title": value, "support": support} from the bean, and gives an empty string, not
     * JSON, for a null bean. With org.json a null value leaves its key out, so a Title with no
     * value yields only "support".
     */
    private String titleToJson(Title title) {
        if (title == null)
            return "";

        String value = title.getValue();
        String support = title.getSupport();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", value);
            jsonObject.put("support", support);
        } catch (JSONException e) {
            // On a JSONException, whatever keys were already put are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {

        // Throws NullPointerException if profile or its general section is null, while a missing
        // title just gives an empty string.
        Title title = profile.getGeneral().getTitle();
        return titleToJson(title);
    }

    @Override
    public int[] getSupportCanaryConfig() {
        return new int[0];
    }

    @Override
    public void saveCanary2Xml(String token, String userid, SettingAttributeModel attType, final CLCallback<EsdRequestResult> callback){
        ISettings settings = CLInvocationHandler.getSetting();
        String value = attType.getValue();
        try {
            // A value that is not a JSON object ends in the catch below. Then nothing is saved and
            // callback gets a result carrying the parse error message.
            JSONObject jsonObject = new JSONObject(value);
            // A missing "title" key falls back to "camera": {"support":"1"} saves "camera" and
            // {"title":"Door"} saves "Door". Only the title is stored, and any support field in
            // the value is ignored.
            String title = jsonObject.optString("title", "camera");
            BaseStringValueObject property = new Title();
            property.setValue(title);
            settings.setShareToken(SharedTokenManager.getSharedToken(token, userid, "", false));
            settings.saveSettingByPath(token, -1, "profile/general/title", property, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult result) {
                    // The settings reply is passed on as it is; with a null callback it is
                    // dropped.
                    if (callback != null)
                        callback.onResponse(result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // Builds a local result with failflag -1 and the parse message, so the caller gets the
            // same result type as for a server reply.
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
        // config must be a Title or null, since any other type throws ClassCastException on this
        // cast. A null config sends an empty string as the attribute value.
        String titleJson = titleToJson((Title) config);
        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();
        // The JSON is set on the AttributeId_Title model, which then goes as the single entry of
        // the list.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_Title;
        model.setValue(titleJson);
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
                // A null model sends nothing to callback. Otherwise the server's msg and code are
                // copied into failmsg and failflag, on success as well as on failure.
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
