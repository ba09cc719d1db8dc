/*
 * Converts the camera image rotation setting between a Profile bean and a JSON string.
 * buildCameraImageRotateJson writes support and value, and it feeds getCanaryFromXml and
 * saveXml2Canary; the latter sends the JSON as the single attribute of a saveCanary request.
 * saveCanary2Xml parses the model's JSON, reduces the value to 0 or 180 and saves a
 * CameraImageRotate at profile/general/cameraImageRotate. Results reach the caller's CLCallback as
 * an EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseIntValueObject;
import com.bradevio.settings.bean.CameraImageRotate;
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

public class NHECameraImageRotateCommand implements CanaryConverter {
    /**
     * Returns an empty string for a null bean. value is a boxed Integer, so when it is null
     * JSONObject.put drops the key and the JSON holds only support. The same happens to support
     * when it is null.
     */
    private String buildCameraImageRotateJson(CameraImageRotate cameraImageRotate) {
        if (cameraImageRotate == null) {
            return "";
        }
        Integer value = cameraImageRotate.getValue();
        String support = cameraImageRotate.getSupport();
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
        return buildCameraImageRotateJson(profile.getGeneral().getCameraImageRotate());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns a fresh array on each call, so callers cannot alter what later calls return.
        return new int[]{10, 67108864};
    }

    @Override
    public void saveCanary2Xml(String vodi, String shareToken, SettingAttributeModel model, final CLCallback<EsdRequestResult> callback) {
        ISettings setting = CLInvocationHandler.getSetting();
        String value = model.getValue();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // optInt returns 0 when value is missing or not numeric, so {} stores 0. With the rule
            // below, 90 and -90 both store 180, and the numeric string "0" stores 0.
            int antiFlickerValue = jsonObject.optInt("value", 0);
            BaseIntValueObject antiFlickerObj = new CameraImageRotate();
            // Any non-zero rotation is stored as 180 degrees
            if (antiFlickerValue == 0) {
                antiFlickerObj.setValue(0);
            } else {
                antiFlickerObj.setValue(180);
            }
            // The share token is set on the settings client first, so the save request below
            // carries it. The save's result is forwarded only when the caller passed a callback.
            setting.setShareToken(SharedTokenManager.getSharedToken(vodi, shareToken, "", false));
            setting.saveSettingByPath(vodi, -1, "profile/general/cameraImageRotate", antiFlickerObj, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // If the JSON cannot be parsed, nothing is saved and the callback gets failflag -1.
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
        // A bean of another type throws ClassCastException before any request is made. A null bean
        // is sent as an empty-string value.
        CameraImageRotate antiFlicker = (CameraImageRotate) bean;
        String value = buildCameraImageRotateJson(antiFlicker);
        IData tData = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> tx = new ArrayList<>();
        SettingAttributeModel vvModel = SettingAttributeModel.AttributeId_CameraImageRotate;
        vvModel.setValue(value);
        tx.add(vvModel);
        // Both errors and responses become an EsdRequestResult: onError uses the NHEError code and
        // message, and onResult uses the server's code and msg. So failflag, not the branch taken,
        // tells the outcome.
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
