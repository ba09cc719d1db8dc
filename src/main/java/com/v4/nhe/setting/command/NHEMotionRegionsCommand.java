/*
 * Converts the list of motion regions between a profile bean and a JSON payload whose "regs" array
 * holds one object per region, with its edges, enable flag and id. toCanaryJson builds that
 * payload for getCanaryFromXml and for saveXml2Canary, which sends it to the device through
 * IData.saveCanary. saveCanary2Xml reads the array back into MotionRegionValue objects and saves
 * them at a profile path through ISettings. An empty or missing list does not produce JSON in
 * either direction. It becomes an empty string or a bean without a value.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.MotionRegionValue;
import com.bradevio.settings.bean.MotionRegions;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NHEMotionRegionsCommand implements CanaryConverter {
    @Override
    public String getCanaryFromXml(Profile profile) {
        // The region bean comes from the profile's general section; a null bean or an empty region
        // list both give an empty string.
        MotionRegions motionRegions = profile.getGeneral().getMotionRegions();
        return toCanaryJson(motionRegions);
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Each call returns a new array holding this converter's fixed pair.
        return new int[]{11, 262144};
    }

    @Override
    public void saveCanary2Xml(String deviceID, String sessionID, SettingAttributeModel model, final CLCallback<EsdRequestResult> callback) {
        ISettings iSettings = CLInvocationHandler.getSetting();
        String value = model.getValue();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // A missing or non-array "regs" gives null here, which is treated like an empty array.
            JSONArray array = jsonObject.optJSONArray("regs");
            boolean hasRegions = false;
            List<MotionRegionValue> regionValues = new ArrayList<MotionRegionValue>();
            if(array != null && array.length() > 0){
                hasRegions = true;
                for(int i = 0;i<array.length();i++){
                    // An element that is not a JSON object throws here, which abandons the whole
                    // save with failflag -1.
                    JSONObject obj = array.getJSONObject(i);
                    MotionRegionValue regionValue = new MotionRegionValue();
                    // Missing edge or id keys fall back to 0, so {"en":"1"} becomes an enabled
                    // region at 0,0,0,0 with id 0.
                    regionValue.setBottom(obj.optInt("b"));
                    regionValue.setTop(obj.optInt("t"));
                    regionValue.setLeft(obj.optInt("l"));
                    regionValue.setRight(obj.optInt("r"));
                    // Only the text "1" enables a region; toCanaryJson writes en as the number 1,
                    // which optString reads back as "1", so enabled regions survive a round trip.
                    regionValue.setEnable("1".equals(obj.optString("en")));
                    regionValue.setId(obj.optInt("id"));
                    regionValues.add(regionValue);
                }
            }
            MotionRegions regions = new MotionRegions();
            // With no regions the bean is saved with its value left unset rather than an empty
            // list.
            if(hasRegions){
                regions.setValue(regionValues);
            }
            // The token for this device and session is set on the settings client before the save
            // made through it.
            iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceID,sessionID,"",false));
            iSettings.saveSettingByPath(deviceID, -1, "profile/general/motionRegions", regions, new CLCallback<EsdRequestResult>() {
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
        // The object must be MotionRegions or the cast throws; null passes and is sent as an empty
        // string.
        MotionRegions dBObj = (MotionRegions) object;
        String canaryJson = toCanaryJson(dBObj);
        IData deviceData = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> needSaveAttributeModels = new ArrayList<>();
        // The JSON goes onto the predefined motion regions attribute model, sent as the only list
        // entry.
        SettingAttributeModel attributeModel = SettingAttributeModel.AttributeId_MotionRegions;
        attributeModel.setValue(canaryJson);
        needSaveAttributeModels.add(attributeModel);
        deviceData.saveCanary(sessionID, deviceID, needSaveAttributeModels, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                // A device error is turned into a result with its code as failflag and its message
                // as failmsg.
                EsdRequestResult result = new EsdRequestResult();
                result.setFailmsg(nheError.getMessage());
                result.setFailflag(nheError.getErrorCode());
                callback.onResponse(result);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                if (nheBaseModel != null){
                    // Codes from non-null replies are copied into failflag even on success, so the
                    // caller judges by the code.
                    EsdRequestResult result = new EsdRequestResult();
                    result.setFailmsg(nheBaseModel.getMsg());
                    result.setFailflag(nheBaseModel.getCode());
                    callback.onResponse(result);
                }
            }
        });
    }

    private String toCanaryJson(MotionRegions dbObj) {
        if (dbObj == null) {
            return "";
        }
        List<MotionRegionValue> value = dbObj.getValue();
        String support = dbObj.getSupport();
        JSONObject jsonObject = new JSONObject();
        JSONArray arr = new JSONArray();
        // An empty or null list returns an empty string, not {"regs":[]}.
        if (value == null || value.size() <= 0) {
            return "";
        }
        try {
            // Each region becomes one array element, kept in list order; for example, an enabled
            // region with bottom 100, top 20, left 10, right 200 and id 3 gives
            // {"b":100,"t":20,"l":10,"r":200,"en":1,"id":3}.
            for(MotionRegionValue region : value){
                JSONObject mo = new JSONObject();
                mo.put("b",region.getBottom());
                mo.put("t",region.getTop());
                mo.put("l",region.getLeft());
                mo.put("r",region.getRight());
                mo.put("en",region.isEnable()?1:0);
                mo.put("id",region.getId());
                arr.put(mo);
            }

            jsonObject.put("regs", arr);
            jsonObject.put("support",support);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
