/*
 * Converts the anti-flicker setting between a Profile bean and a JSON string. buildAntiFlickerJson
 * turns an AntiFlicker into JSON carrying support and value. getCanaryFromXml returns that JSON,
 * and saveXml2Canary sends it as the only attribute in a saveCanary request. saveCanary2Xml runs
 * the other way: it parses the model's JSON into an AntiFlicker holding only value, then saves it
 * at profile/general/antiFlicker after setting the share token. Both save methods report through
 * the caller's CLCallback as an EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.AntiFlicker;
import com.bradevio.settings.bean.BaseIntValueObject;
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

public class NHEAntiFlickerCommand implements CanaryConverter {
    /**
     * A null bean yields an empty string, not "{}", so callers receive no JSON at all.
     * JSONObject.put drops a null support, leaving only value; support "1" with value 50 gives
     * both keys.
     */
    private String buildAntiFlickerJson(AntiFlicker antiFlicker) {
        if (antiFlicker == null) {
            return "";
        }
        int value = antiFlicker.getValue();
        String support = antiFlicker.getSupport();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("support", support);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        return buildAntiFlickerJson(profile.getGeneral().getAntiFlicker());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Builds a new array on each call, so a caller that changes it affects no one else.
        return new int[]{10, 33554432};
    }

    @Override
    public void saveCanary2Xml(String vodi, String shareToken, SettingAttributeModel model, final CLCallback<EsdRequestResult> callback) {
        ISettings setting = CLInvocationHandler.getSetting();
        String value = model.getValue();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // optInt falls back to 50 when value is missing or not numeric, and it coerces numeric
            // strings. So {"value":"60"} saves 60 and {} saves 50. support is not read.
            int antiFlickerValue = jsonObject.optInt("value", 50);
            BaseIntValueObject antiFlickerObj = new AntiFlicker();
            antiFlickerObj.setValue(antiFlickerValue);
            // The share token is set on the settings client before the save, so the request below
            // carries it.
            setting.setShareToken(SharedTokenManager.getSharedToken(vodi, shareToken, "", false));
            setting.saveSettingByPath(vodi, -1, "profile/general/antiFlicker", antiFlickerObj, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON ends here: nothing is saved and the callback gets failflag -1 with
            // the parse message.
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
    public void saveXml2Canary(String vodi, String shareToken, Object bean, final CLCallback<EsdRequestResult> callback) {
        AntiFlicker antiFlicker = (AntiFlicker) bean;
        String value = buildAntiFlickerJson(antiFlicker);
        IData tData = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> tx = new ArrayList<>();
        SettingAttributeModel vvModel = SettingAttributeModel.AttributeId_AntiFlicker;
        vvModel.setValue(value);
        tx.add(vvModel);
        // onError copies the error code and message into failflag and failmsg. onResult copies the
        // server's code and msg the same way, even on success, so callers tell success from
        // failure by failflag, not by which branch ran.
        tData.saveCanary(shareToken, vodi, tx, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError e) {
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailmsg(e.getMessage());
                esdRequestResult.setFailflag(e.getErrorCode());
                callback.onResponse(esdRequestResult);
            }

            @Override
            public void onResult(NHEBaseModel tempresult) {
                if (tempresult != null) {
                    EsdRequestResult esdRequestResult = new EsdRequestResult();
                    esdRequestResult.setFailmsg(tempresult.getMsg());
                    esdRequestResult.setFailflag(tempresult.getCode());
                    callback.onResponse(esdRequestResult);
                }
            }
        });
    }
}
