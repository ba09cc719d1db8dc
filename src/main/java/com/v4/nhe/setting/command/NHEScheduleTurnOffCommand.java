/*
 * Converts the scheduled turn-off setting between the profile bean and the device JSON, which uses
 * "tp", "sta", "sch" and "support". The bean keeps two schedule lists, and the type value picks
 * which one is read or written. Type "1" uses schedulesOn, and every other type uses schedules, in
 * both directions. toJson serves getCanaryFromXml and saveXml2Canary. saveCanary2Xml builds a new
 * bean saved at profile/general/scheduleTurnOff.
 */
package com.v4.nhe.setting.command;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.Profile;
import com.v2.settings.bean.ScheduleTurnOff;
import com.bradevio.settings.bean.ScheduleValue;
import com.bradevio.settings.bean.ScheduleValues;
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

public class NHEScheduleTurnOffCommand implements CanaryConverter {
    /**
     * Example: type "1", status "on" and one schedulesOn entry with start "10" and end "20" give
     * {"sta":1,"tp":1,"sch":[{"end":20,"start":10,"sta":0}],"support":...}. A null bean returns
     * the empty string.
     */
    private String toJson(ScheduleTurnOff scheduleTurnOff) {
        if (scheduleTurnOff == null) return "";
        String type = scheduleTurnOff.getType();
        String status = scheduleTurnOff.getStatus();
        String support = scheduleTurnOff.getSupport();
        JSONObject jsObj = new JSONObject();
        try {
             ScheduleValues schedules = null;
             // Type "1" reads schedulesOn. Any other value, including null, reads schedules.
             if ("1".equals(type)) {
                 schedules = scheduleTurnOff.getSchedulesOn();
             } else {
                 schedules = scheduleTurnOff.getSchedules();
             }


            if ("On".equalsIgnoreCase(status)) {
                jsObj.put("sta", 1);
            } else {
                jsObj.put("sta", 0);
            }

            // tp is sent as a number, so a non-numeric type throws NumberFormatException out of
            // toJson. An empty type leaves tp out.
            if (type != null && !TextUtils.isEmpty(type)) {
                jsObj.put("tp", Integer.valueOf(type));
            }

            if (schedules != null) {
                JSONArray jsArray = new JSONArray();
                List<ScheduleValue> values = schedules.getValues();
                if (values != null && values.size() > 0) {
                    for (ScheduleValue scheduleValue : values) {
                        // As with tp, a non-numeric start, end, wk or rpt throws
                        // NumberFormatException, which the JSONException handler does not catch.
                        JSONObject item = new JSONObject();
                        // start, end, rpt and wk are sent as numbers and must parse. Each is added
                        // only when non-empty.
                        if (!TextUtils.isEmpty(scheduleValue.getEnd())) {
                            item.put("end", Long.valueOf(scheduleValue.getEnd()));
                        }
                        if (!TextUtils.isEmpty(scheduleValue.getStart())) {
                            item.put("start", Long.valueOf(scheduleValue.getStart()));
                        }

                        if (scheduleValue.getRepeat() != null && !TextUtils.isEmpty(scheduleValue.getRepeat())) {
                            item.put("wk", Integer.valueOf(scheduleValue.getRepeat()));
                        }
                        if (!TextUtils.isEmpty(scheduleValue.getRepeatType())) {
                            item.put("rpt", Integer.valueOf(scheduleValue.getRepeatType()));
                        }

                        String valStatus = scheduleValue.getStatus();
                        if ("On".equalsIgnoreCase(valStatus)) {
                            item.put("sta", 1);
                        } else {
                            item.put("sta", 0);
                        }

                        jsArray.put(item);

                    }
                    // "sch" is written only for a non-empty list. A missing or empty list omits
                    // the key.
                    jsObj.put("sch", jsArray);
                }
            }

            // support is added last, so an exception thrown earlier in the block leaves it out of
            // the result.
            jsObj.put("support", support);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsObj.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        return toJson(profile.getGeneral().getScheduleTurnOff());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns a fixed pair for the caller; this class does not read it.
        return new int[]{11, 32768};
    }

    @Override
    public void saveCanary2Xml(final String cameraId, String timeZone, SettingAttributeModel itemData, final CLCallback<EsdRequestResult> callback) {
        ISettings setting = CLInvocationHandler.getSetting();

        String value = itemData.getValue();
        JSONObject jsObj = null;
        try {
            jsObj = new JSONObject(value);
            // optString turns {"tp":1} into "1", which selects the schedulesOn list further down.
            // A missing tp gives "".
            String type = jsObj.optString("tp", "");
            String status = jsObj.optString("sta", "");
            JSONArray schedule = jsObj.optJSONArray("sch");
            boolean hasSch = false;

            List<ScheduleValue> list = new ArrayList<>();
            ScheduleValues values = new ScheduleValues();
            if (schedule != null && schedule.length() > 0) {
                hasSch = true;
                for (int i = 0; i < schedule.length(); ++i) {
                    JSONObject item = schedule.optJSONObject(i);
                    ScheduleValue scheduleValue = new ScheduleValue();
                    // Missing keys become "" through optString, and numbers become decimal text in
                    // the bean.
                    String endStr = item.optString("end");
                    String startStr = item.optString("start");
                    String wkStr = item.optString("wk");
                    String rptStr = item.optString("rpt");
                    String staStr = item.optString("sta");
                    scheduleValue.setEnd(endStr);
                    scheduleValue.setStart(startStr);
                    scheduleValue.setRepeat(wkStr);
                    scheduleValue.setRepeatType(rptStr);

                    if ("1".equals(staStr)) {
                        scheduleValue.setStatus("On");
                    } else {
                        scheduleValue.setStatus("Off");
                    }

                    list.add(scheduleValue);
                }
            }

            ScheduleTurnOff valueObj = new ScheduleTurnOff();
            // The type is set only when tp was present, so a JSON without tp leaves the bean's
            // type unset.
            if (!TextUtils.isEmpty(type)) {
              valueObj.setType(type);
            }
            // Only "1" (from the number 1 or the string "1") gives On. Anything else, including a
            // missing sta, gives Off.
            if ("1".equals(status)) {
                valueObj.setStatus("On");
            }
            else {
                valueObj.setStatus("Off");
            }
            if (hasSch) {

                // Mirrors toJson: for example, {"tp":1,"sch":[...]} fills schedulesOn, while tp 0
                // or a missing tp fills schedules. The other list stays unset.
                if ("1".equals(type)) {
                    values.setValues(list);
                    valueObj.setSchedulesOn(values);
                } else {
                    values.setValues(list);
                    valueObj.setSchedules(values);
                }
            }

            // The shared token for this camera and time zone is set on this ISettings instance
            // just before the save.
            setting.setShareToken(SharedTokenManager.getSharedToken(cameraId, timeZone, "", false));
            setting.saveSettingByPath(cameraId, -1, "profile/general/scheduleTurnOff", valueObj, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON skips the save and reports failflag -1 with the parser message.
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
        ScheduleTurnOff scheduleTurnOff = (ScheduleTurnOff) itemDatas;
        String value = toJson(scheduleTurnOff);

        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();

        SettingAttributeModel dataBean = SettingAttributeModel.AttributeId_ScheduleTurnOff;
        // This writes the encoded JSON onto the shared AttributeId_ScheduleTurnOff constant.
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
                // The result's code and message land in failflag and failmsg, as on the error
                // path. A null result produces no callback.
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
