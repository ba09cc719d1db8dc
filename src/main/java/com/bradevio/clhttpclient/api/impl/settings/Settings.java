/*
 * Sits in front of SettingsApi and turns its raw results into profile beans. The save calls and
 * setShareToken are forwarded unchanged. getCurrentSetting and getCurrentSettingSync take the XML
 * text in the result's content, rewrite parts of it with string replacements and deserialize it
 * with XmlUtils. saveSettingByPath works the other way: it serializes a bean to XML and passes
 * that text on as the path element. The async getCurrentSetting and the motion-region check in
 * saveSettingByPath both find the target class from the callback's generic interface.
 */
package com.bradevio.clhttpclient.api.impl.settings;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.impl.device.SettingsApi;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCurrentSettingResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.device.ISettingsApi;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseProfile;
import com.bradevio.settings.bean.MotionRegionValue;
import com.bradevio.settings.bean.MotionRegions;
import com.bradevio.settings.bean.Profile;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.XmlUtils;

import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.json.JSONObject;

public class Settings extends BaseRequestWrapper implements ISettings {
    private static final String TAG = "Settings";

    /**
     * Created in the constructor from the same IDns; every network call in this class goes through
     * it.
     */
    private ISettingsApi mSettingsApi;

    @Override
    public <T extends EsdRequestResult> void saveDeviceSetting(String token, String clientId, String timestamp, String deviceId, List< SettingAttributeModel > attribute_list, CLCallback< T > callback) {
        mSettingsApi.saveDeviceSetting(token, clientId, timestamp, deviceId, attribute_list, callback);
    }

    @Override
    public <T extends EsdRequestResult> void saveDeviceSetting(String deviceId, List< SettingAttributeModel > attributes, CLCallback< T > callback) {
        mSettingsApi.saveDeviceSetting(deviceId, attributes, callback);
    }

    private Settings(IDns dns) {
        mSettingsApi = SettingsApi.createRequest(dns);
        mDns = dns;
    }

    public static ISettings createRequest(@NonNull IDns dns) {
        return new Settings(dns);
    }

    /**
     * A null response, a non-zero failflag or empty content delivers null to the callback.
     */
    @Override
    public< T extends BaseProfile > void getCurrentSetting(String deviceId, int channelNo, CLCallback< T > callback){
        mSettingsApi.getCurrentSetting(deviceId, channelNo , new CLCallback<GetCurrentSettingResult>() {
                @Override
                public void onResponse(GetCurrentSettingResult response) {
                    BaseProfile profile = null;
                    if(response == null || response.getFailflag() != 0 || TextUtils.isEmpty(response.getContent())) {
                        if(callback != null) {
                            callback.onResponse(null);
                        }
                        return;
                    }

                    // replaceAll takes regex patterns, so the dots in java.util.ArrayList match
                    // any character. For example, <scheduleValue> becomes <value>.
                    String profileStr = response.getContent()
                            .replaceAll("scheduleValue", "value")
                            .replaceAll("class=\"java.util.ArrayList\"", "")
                            .replaceAll("<motionRegions/></motionRegions>", "");
                    // The profile class is taken from the caller's callback type argument
                    if(callback == null) {
                        // With no callback, nothing is deserialized.
                        return;
                    }
                    // Reads the type argument of the callback's first interface: new
                    // CLCallback<Profile>(){...} gives Profile.class. A callback whose first
                    // interface is not parameterized makes this cast throw, outside the try.
                    Class clazz = (Class) (((ParameterizedType)callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0]);
                    try {
                        // If deserialization fails, the error is logged and the callback receives
                        // null.
                        profile = (BaseProfile)XmlUtils.getInstance().deserialize(clazz, profileStr);
                    } catch(Exception e) {
                        CLLog.d(TAG, String.format("getCurrentSetting error: %s", e.getMessage()));
                    }
                    if(callback != null) {
                        ((CLCallback) callback).onResponse(profile);
                    }
                }
            });
    }

    /**
     * Always deserializes into Profile. A failed result, empty content or a parse error each
     * return null.
     */
    @Override
    public BaseProfile getCurrentSettingSync(String deviceId, String userId, int channelNo) {
        GetCurrentSettingResult currentSettingResult = mSettingsApi.getCurrentSettingSync(deviceId, userId, channelNo);
        Profile profile = null;
        if(currentSettingResult == null || currentSettingResult.getFailflag() != 0 || TextUtils.isEmpty(currentSettingResult.getContent())) {
            return profile;
       }

       String profileStr = currentSettingResult.getContent()
                .replaceAll("scheduleValue", "value")
                .replaceAll("class=\"java.util.ArrayList\"", "")
                .replaceAll("<motionRegions/></motionRegions>", "");
        try {
            profile = XmlUtils.getInstance().deserialize(Profile.class, profileStr);
        } catch(Exception e) {
            CLLog.d(TAG, String.format("getCurrentSetting error: %s", e.getMessage()));
        }
        return profile;
    }

    /**
     * Only when path is exactly profile/general/motionRegions and element is a MotionRegions does
     * a null or empty region list end the call locally, with no request. The callback then gets a
     * failflag "-1" result of its own type, or null if that cannot be built. This path needs a
     * non-null callback.
     */
    @Override
    public <T extends EsdRequestResult> void saveSettingByPath(String deviceid, int channelNo, String path, Object element, CLCallback< T > callback) {
        if("profile/general/motionRegions".equals(path) && element instanceof MotionRegions) {
            List< MotionRegionValue > motionRegionValues = ((MotionRegions) element).getValue();
            if(motionRegionValues == null || motionRegionValues.size() == 0) {
                EsdRequestResult result = null;
                try {
                    Class clazz = (Class) (((ParameterizedType)callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0]);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("failflag", "-1");
                    jsonObject.put("failmsg", "Motion region param ");
                    result = (EsdRequestResult) GsonUtils.gsonToModel(jsonObject.toString(), clazz);
                } catch(Exception e) {
                }
                ((CLCallback) callback).onResponse(result);
                return;
            }
        }
        // If serialization fails, the error is logged and whatever text was written, possibly an
        // empty string, is still sent.
        StringWriter sw = new StringWriter();
        try {
            XmlUtils.getInstance().serialize(element, sw);
        } catch(Exception e) {
            e.printStackTrace();
        }
        String jsonData = sw.toString();
        CLLog.d(TAG, "saveSettingByPath : " + jsonData);
        // Despite its name, jsonData holds the XML text, and it becomes the path's element string.
        mSettingsApi.saveSettingByPath(deviceid, channelNo, path, jsonData.toString(), callback);
    }

    /**
     * Returns true regardless of what SettingsApi.setShareToken returns.
     */
    @Override
    public boolean setShareToken(String token) {
        mSettingsApi.setShareToken(token);
        return true;
    }
}
