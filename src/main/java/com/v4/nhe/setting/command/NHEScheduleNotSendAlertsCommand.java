/*
 * Converts the "schedule not send alerts" setting between the profile's alerts bean and a compact
 * device JSON. In the bean, status strings are On/Off and schedule fields are text. In the JSON,
 * "sta" is 1 or 0, and each "sch" item holds start, end, wk and rpt as numbers plus its own sta.
 * toJson handles the profile-to-device direction for getCanaryFromXml and saveXml2Canary.
 * saveCanary2Xml reverses the mapping into a new bean saved at
 * profile/alerts/scheduleNotSendAlerts.
 */
package com.v4.nhe.setting.command;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.ScheduleNotSendAlerts;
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

public class NHEScheduleNotSendAlertsCommand implements CanaryConverter {
    /**
     * Example: status "On" with one schedule whose start is "100", end "200", repeat "3" and
     * status "off" gives {"support":...,"sta":1,"sch":[{"end":200,"start":100,"wk":3,"sta":0}]}.
     * That item has no rpt key because its repeat type is empty. A null bean returns the empty
     * string.
     */
    private String toJson(ScheduleNotSendAlerts scheduleNotSendAlerts) {
        if (scheduleNotSendAlerts == null) return "";
        String status = scheduleNotSendAlerts.getStatus();
        String support = scheduleNotSendAlerts.getSupport();
        JSONObject jsObj = new JSONObject();
        try {
            ScheduleValues schedules = scheduleNotSendAlerts.getSchedules();

            jsObj.put("support", support);

            if ("On".equalsIgnoreCase(status)) {
                jsObj.put("sta", 1);
            } else {
                jsObj.put("sta", 0);
            }

            if (schedules != null) {
                JSONArray jsArray = new JSONArray();
                List<ScheduleValue> values = schedules.getValues();
                if (values != null && values.size() > 0) {
                    for (ScheduleValue scheduleValue : values) {
                        // A non-numeric field makes Long.valueOf or Integer.valueOf throw
                        // NumberFormatException. That exception is not a JSONException, so it
                        // propagates out of toJson.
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
                        // Each item's status maps like the top-level one: "On" in any letter case
                        // gives 1, and anything else, including null, gives 0.
                        String valStatus = scheduleValue.getStatus();
                        if ("On".equalsIgnoreCase(valStatus)) {
                            item.put("sta", 1);
                        } else {
                            item.put("sta", 0);
                        }

                        jsArray.put(item);

                    }

                    // "sch" is written only when the list has at least one entry. An empty list
                    // and a null schedule holder both leave the key out.
                    jsObj.put("sch", jsArray);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsObj.toString();
    }

    @Override
    public String getCanaryFromXml(Profile profile) {
        return toJson(profile.getAlerts().getScheduleNotSendAlerts());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // An empty array is returned, so this setting offers no entries to the caller.
        return new int[]{};
    }

    @Override
    public void saveCanary2Xml(final String cameraId, String timeZone, SettingAttributeModel itemData, final CLCallback<EsdRequestResult> callback) {
        ISettings setting = CLInvocationHandler.getSetting();

        String value = itemData.getValue();
        JSONObject jsObj = null;
        try {
            jsObj = new JSONObject(value);
            // optString renders the number 1 as "1", so {"sta":1} and {"sta":"1"} both give On
            // below. A missing key, 0 or any other value gives Off.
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
                    // optString returns "" for a missing key, so a missing end becomes an empty
                    // string in the bean. Numbers become decimal text, for example 1700 becomes
                    // "1700".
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

            ScheduleNotSendAlerts valueObj = new ScheduleNotSendAlerts();
           if ("1".equals(status)) {
              valueObj.setStatus("On");
           }
           else {
              valueObj.setStatus("Off");
           }
            // When "sch" is missing or empty, schedules stays unset, so the saved object carries
            // no schedule list at all.
            if (hasSch) {
                values.setValues(list);
                valueObj.setSchedules(values);
            }

            // The shared token for this camera and time zone is set on this ISettings instance
            // right before the save.
            setting.setShareToken(SharedTokenManager.getSharedToken(cameraId, timeZone, "", false));
            setting.saveSettingByPath(cameraId, -1, "profile/alerts/scheduleNotSendAlerts", valueObj, new CLCallback<EsdRequestResult>() {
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
        ScheduleNotSendAlerts scheduleNotSendAlerts = (ScheduleNotSendAlerts) itemDatas;
        String value = toJson(scheduleNotSendAlerts);

        IData data = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> list = new ArrayList<>();

        SettingAttributeModel dataBean = SettingAttributeModel.AttributeId_ScheduleNotSendAlerts;
        // This writes onto the shared AttributeId_ScheduleNotSendAlerts constant.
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
                // Code and message map into failflag and failmsg for both outcomes. The callback
                // must be non-null, and a null result calls nothing back.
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
