/*
 * Converts the SD card record model between the profile's sdCard bean and the device attribute
 * JSON {"value":n,"support":...}. The other converters here build a fresh bean, but saveCanary2Xml
 * first fetches the current profile. It then changes only recordModel on the fetched sdCard and
 * saves that whole bean back, so the other sdCard fields keep their current values. The device
 * direction uses toJson and IData.saveCanary like the other converters.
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

public class NHERecordModelCommand implements CanaryConverter {
    /**
     * Encodes the Integer record model together with support. A null record model or a null
     * support drops that key, and a null bean yields the empty string.
     */
    private String toJson(SdCard sdCard) {
        if (sdCard == null) return "";
        Integer value = sdCard.getRecordModel();
        String support = sdCard.getSupport();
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
    public String getCanaryFromXml(Profile profile) {
        return toJson(profile.getGeneral().getSdCard());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns a fixed pair for the caller; this class does not read it.
        return new int[]{10, 4194304};
    }

    @Override
    public void saveCanary2Xml(final String cameraId, String timeZone, final SettingAttributeModel itemData, final CLCallback<EsdRequestResult> callback) {
        final ISettings setting = CLInvocationHandler.getSetting();

        setting.setShareToken(SharedTokenManager.getSharedToken(cameraId, timeZone, "", false));
        setting.getCurrentSetting(cameraId, -1, new CLCallback<Profile>() {
            @Override
            public void onResponse(Profile profile) {
                // The token is cleared as soon as the read returns, and it is not set again before
                // the save below.
                setting.setShareToken("");

                // If the profile, its general section or its sdCard is null, nothing is saved and
                // the callback is never called.
                if (profile != null && profile.getGeneral() != null) {
                    SdCard sdcard = profile.getGeneral().getSdCard();
                    if (sdcard != null) {
                        String value = itemData.getValue();
                        JSONObject jsObj = null;
                        try {
                            jsObj = new JSONObject(value);
                            // A missing or non-numeric value falls back to 1. A numeric string
                            // such as "2" is accepted.
                            int resValue = jsObj.optInt("value", 1);
                            sdcard.setRecordModel(resValue);
                            setting.saveSettingByPath(cameraId, -1, "profile/general/sdCard", sdcard, new CLCallback<EsdRequestResult>() {
                                @Override
                                public void onResponse(EsdRequestResult esdRequestResult) {
                                    if (callback != null) {
                                        callback.onResponse(esdRequestResult);
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                // A parse failure here reports null rather than a result object,
                                // so callers of this method must handle a null response.
                                callback.onResponse(null);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void saveXml2Canary(String canaryId, String timeZone, Object itemDatas, final CLCallback<EsdRequestResult> callback) {
        SdCard recordModelBean = (SdCard) itemDatas;
        String value = toJson(recordModelBean);

        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();

        SettingAttributeModel dataBean = SettingAttributeModel.AttributeId_RecordModel;
        // This sets the value on the shared AttributeId_RecordModel constant.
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
                // Code and message go into failflag and failmsg for both outcomes. A null result
                // produces no callback.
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
