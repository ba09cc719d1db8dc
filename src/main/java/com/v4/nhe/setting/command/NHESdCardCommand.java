/*
 * Converts the sd-card setting between the profile bean and a small JSON string, in both
 * directions. saveXml2Canary turns an SdCard bean into JSON with "support" and "value" and sends
 * it to the device service as a single attribute. saveCanary2Xml works the other way: it reads
 * "value" from incoming JSON, fetches the current profile, changes the status on its existing
 * sd-card entry and saves that entry back under profile/general/sdCard. Both directions report to
 * the caller through a CLCallback carrying an EsdRequestResult, and both use the proxies returned
 * by CLInvocationHandler.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.SdCard;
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

public class NHESdCardCommand implements CanaryConverter{
    /**
     * Builds the JSON sent to the device service; a null bean gives an empty string rather than
     * "{}". The boxed Integer goes through put(String, Object), and org.json drops a key put with
     * null, so support "1" with a null status gives {"support":"1"}.
     */
    private String sdCardToJson(SdCard sdCard) {
        if (sdCard == null) {
            return "";
        }
        Integer value = sdCard.getStatus();
        String support = sdCard.getSupport();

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
    public String getCanaryFromXml(com.bradevio.settings.bean.Profile profile) {
        return sdCardToJson(profile.getGeneral().getSdCard());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        return new int[]{10, 2097152};
    }

    @Override
    public void saveCanary2Xml(String deviceId, String key, SettingAttributeModel attributeModel, final CLCallback<EsdRequestResult> callback) {
        // Sets the share token for this device and key before the fetch, so the fetch is issued
        // with it in place.
        final ISettings settings = CLInvocationHandler.getSetting();
        settings.setShareToken(SharedTokenManager.getSharedToken(deviceId, key, "", false));
        // Fetches the whole current profile so that only the status field is changed and the rest
        // of the existing sd-card entry is saved back as fetched.
        settings.getCurrentSetting(deviceId, -1, new CLCallback<Profile>() {
            @Override
            public void onResponse(Profile profile) {
                // Clears the token as soon as the fetch answers, which is before the save below is
                // issued.
                settings.setShareToken("");
                // If the profile, its general section or its sd-card entry is null, nothing is
                // saved and the callback is never called.
                if(profile != null) {
                    if (profile.getGeneral() != null) {
                        SdCard sdCard = profile.getGeneral().getSdCard();
                        if (sdCard != null) {
                            String state = attributeModel.getValue();
                            try {
                                JSONObject jsonObject = new JSONObject(state);
                                // A missing "value" key defaults to 1, so {"support":"1"} sets
                                // status 1, while {"value":0} sets 0.
                                int status = jsonObject.optInt("value",1);
                                sdCard.setStatus(status);
                                // Saves the modified fetched bean by path and passes the result
                                // straight to the caller's callback when one was given.
                                settings.saveSettingByPath(deviceId, -1, "profile/general/sdCard", sdCard, new CLCallback<EsdRequestResult>() {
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
                    }
                }
            }
        });


    }

    @Override
    public void saveXml2Canary(String deviceId, String shareToken, Object param, final CLCallback<EsdRequestResult> callback) {
        // The cast requires param to be an SdCard or null; a null bean sends an empty-string
        // value.
        SdCard sdCard = (SdCard) param;
        String data = sdCardToJson(sdCard);
        IData nheDevice = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> settingAttributeModels = new ArrayList<>();
        // AttributeId_SDCard is reached through the class, so it is a static object; setValue
        // changes it in place, and every later user of that same model sees this JSON until it is
        // set again.
        SettingAttributeModel model = SettingAttributeModel.AttributeId_SDCard;
        model.setValue(data);
        settingAttributeModels.add(model);
        // Both listener paths turn the response into an EsdRequestResult, with the message as
        // failmsg and the code as failflag.
        nheDevice.saveCanary(shareToken, deviceId, settingAttributeModels, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                // The callback is invoked directly on this path and the next, so it must be
                // non-null.
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailmsg(nheError.getMessage());
                esdRequestResult.setFailflag(nheError.getErrorCode());
                callback.onResponse(esdRequestResult);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                // A null result ends the call with no callback.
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
