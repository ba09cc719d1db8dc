package com.v2.settings.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.impl.device.SettingsApi;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCurrentSettingResult;
import com.v2.clhttpclient.api.protocol.device.ISettingsApi;
import com.v2.clhttpclient.utils.GsonUtils;
import com.bradevio.settings.bean.BaseProfile;
import com.v2.settings.bean.BaseSettingAttribute;
import com.v2.settings.bean.ExpressionSetting;
import com.bradevio.settings.bean.MotionRegionValue;
import com.bradevio.settings.bean.MotionRegions;
import com.v2.settings.bean.RegionStayRegion;
import com.v2.settings.bean.SettingProfile;
import com.v2.settings.protocol.ISettings;

import allarex.core.AllaRexLog;

import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.SerializerHelper;

import org.json.JSONObject;

/**
 * 设置
 */
public class Settings extends BaseRequestWrapper implements ISettings {

    private static final String TAG = "Settings";

    /**
     * One request object per Settings, created in the constructor; every delegating method goes
     * through it.
     */
    private ISettingsApi mSettingsApi;

    /**
     * Package-private, so instances come from CLInvocationHandler; mDns and mConfig are fields
     * inherited from BaseRequestWrapper.
     */
    Settings(IDns mDns, BaseConfiguration config) {
        mSettingsApi = SettingsApi.createRequest(mDns, config);
        this.mDns = mDns;
        this.mConfig = config;
    }

    /**
     * Each call builds a new Settings that becomes the target of every existing proxy as well as
     * the returned one.
     */
    public static ISettings createRequest(@NonNull IDns dns, BaseConfiguration config) {
        return CLInvocationHandler.createInstance(Settings.class, dns, config);
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        // Always null.
        return null;
    }

    @Override
    public <T extends EsdRequestResult, E extends BaseSettingAttribute> void saveSettingByPath(String deviceId, int deviceType, E setting, CLCallback<T> callback) {
        // The API path is taken from the setting object itself.
        saveSettingByPath(deviceId, deviceType, setting.getApiPath(), setting, callback);
    }

    @Override
    public <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getSetting(List<String> values, CLCallback<T> callback) {
        mSettingsApi.getSetting(values, callback);
    }

    @Override
    public <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getMultiSetting(List<String> values, CLCallback<T> callback) {
        mSettingsApi.getMultiSetting(values, callback);
    }

    @Override
    public <T extends BaseServiceResponse> void initSetting(String role, String attrIDValues, final CLCallback<T> callback) {
        mSettingsApi.initSetting(role, attrIDValues, callback);
    }

    @Override
    public <T extends BaseServiceResponse> void initUserSetting(String roleName, final CLCallback<T> callback) {
        mSettingsApi.initUserSetting(roleName, callback);
    }

    @Override
    public <T extends BaseServiceResponse> void getSetting(String role, Integer status, String value, final CLCallback<T> callback) {
        mSettingsApi.getSetting(role, status, value, callback);
    }

    /**
     * 重启设备
     */
    @Override
    public <T extends EsdRequestResult> void rebootDevice(String deviceId, final CLCallback<T> callback) {
        mSettingsApi.rebootDevice(deviceId, callback);
    }


    @Override
    public <T extends EsdRequestResult> void saveSettingByPath(String deviceId, int deviceType, String path, Object profile, final CLCallback<T> callback) {
        //运动区域不能为空
        if ("profile/general/motionRegions".equals(path) && profile instanceof MotionRegions) {
            List<MotionRegionValue> motionRegions = ((MotionRegions) profile).getValue();
            if (motionRegions == null || motionRegions.size() == 0) {
                T result = null;
                try {
                    // Reads T from the callback class's first generic interface; this works only
                    // when the callback's class directly implements a parameterized CLCallback,
                    // and otherwise the cast throws and the catch below leaves result null.
                    Class clazz = (Class) ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
                    JSONObject json = new JSONObject();
                    // These fields are mapped by Gson onto the result model, so its failure flag
                    // reads -1.
                    json.put("failflag", "-1");
                    json.put("failmsg", "Motion region param ");
                    result = (T) GsonUtils.gsonToModel(json.toString(), clazz);
                } catch (Exception e) {

                }
                // The callback receives null if building the failure model failed.
                callback.onResponse(result);
                return;
            }
        }

        StringWriter out = new StringWriter();
        try {
            // On a serialization failure the stack trace is printed and whatever text was written,
            // possibly empty, is still sent.
            SerializerHelper.getInstance().serialize(profile, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestData = out.toString();
        if ("profile/general/regionStayRegion".equals(path) && profile instanceof RegionStayRegion) {
            // For example a serialized <r a="1"/> becomes <r a="1"></r>; text that is not
            // self-closing passes through unchanged.
            requestData = SimpleRootProcessor.processSingleRoot(requestData);
        }

        AllaRexLog.d(TAG, "saveSettingByPath : " + requestData);
        mSettingsApi.saveSettingByPath(deviceId, deviceType, path, requestData.toString(),
                callback);
    }

    @Override
    public <T extends BaseProfile> void getCurrentSetting(final String entityId, String tag, int type, final CLCallback<T> callback) {
        // Wraps the caller's callback so the raw GetCurrentSettingResult is turned into T before
        // it is delivered.
        mSettingsApi.getCurrentSetting(entityId, tag, type, new CLCallback<GetCurrentSettingResult>() {
            @Override
            public void onResponse(GetCurrentSettingResult content) {
                // Only a failflag of 0 with non-empty content is parsed; any other response, or a
                // null one, is delivered as null.
                if (callback != null && content != null && content.getFailflag() == 0 && !TextUtils.isEmpty(content.getContent())) {
                    T result = null;
                    String json = content.getContent();
                    //接口字段被改了, 打个补丁
                    json = json.replaceAll("scheduleValue", "value").replaceAll("class=\"java.util.ArrayList\"", "").replaceAll("<motionRegions/></motionRegions>", "");
                    //先获取泛型T的Class
                    final Class clazz = (Class) ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
                    try {
                        // A parse failure is logged and null is delivered.
                        result = (T) SerializerHelper.getInstance().deserialize(clazz, json);
                    } catch (Exception e) {
                        AllaRexLog.d(TAG, String.format("getCurrentSetting error: %s", e.getMessage()));
                     }
                    if (callback != null) {
                        callback.onResponse(result);
                    }
                } else if (callback != null) {
                    callback.onResponse(null);
                }
            }
        });
    }

    /**
     * 更新表达式
     */
    @Override
    public <T extends BaseServiceResponse> void saveUserSettingExpressions(String entityId, Map<String, Object> expressions, final CLCallback<T> callback) {
        //首先把expressions转换为ExpressionSetting对象的List
        List<ExpressionSetting> list = new ArrayList<>();
        // List order follows the map's iteration order.
        for (String key : expressions.keySet()) {
            list.add(new ExpressionSetting(key, expressions.get(key)));
        }
        mSettingsApi.saveSettingByPathV2("user://" + entityId, 1, GsonUtils.toJson(list), callback);
    }
    /**
     * 更新表达式
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String entityId, String key, Object value,  CLCallback<T> callback) {
        //首先把key和value转换为ExpressionSetting对象的List
        List<ExpressionSetting> list = new ArrayList<>();
        list.add(new ExpressionSetting(key, value));
        mSettingsApi.saveSettingByPathV2("ipc://" + entityId, 1, GsonUtils.toJson(list), callback);
    }

    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String entityId, Map<String, String> expressions, final CLCallback<T> callback) {
        //首先把expressions转换为ExpressionSetting对象的List
        List<ExpressionSetting> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : expressions.entrySet()) {
            list.add(new ExpressionSetting(entry.getKey(), entry.getValue()));
        }
        // Unlike the other map overloads, this one goes to the saveSettingExpressions endpoint
        // rather than saveSettingByPathV2.
        mSettingsApi.saveSettingExpressions("ipc://" + entityId, 1, GsonUtils.toJson(list), callback);
    }

    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String entityId, Integer deviceType, String expressions, final CLCallback<T> callback) {
        // entityId and deviceType are passed as given, with no prefix added and no conversion.
        mSettingsApi.saveSettingExpressions(entityId, deviceType, expressions, callback);
    }

    @Override
    public <T extends BaseServiceResponse> void saveSettingByPathV2(String deviceId, Integer deviceType, String expressions, final CLCallback<T> callback) {
        mSettingsApi.saveSettingByPathV2(deviceId, deviceType, expressions, callback);
    }

    @Override
    public boolean setConfig(String key, String value) {
        // CLInvocationHandler.setConfig reaches this method on the current instance.
        return mSettingsApi.setConfig(key, value);
    }

    @Override
    public boolean setSettingConfig(String key, String value) {
        // mSettingConfig is an inherited field that is created lazily; keys build up across calls,
        // the whole configuration is pushed to the API each time, and the method always returns
        // true.
        if (mSettingConfig == null) {
            mSettingConfig = new BaseConfiguration();
            mSettingConfig.setString(key, value);
        } else {
            mSettingConfig.setString(key, value);
        }
        mSettingsApi.setSettingConfig(mSettingConfig);
        return true;
    }

    @Override
    public <T extends BaseProfile> void getCurrentSetting(final String entityId, final String userName, int type, String expressions, final CLCallback<T> callback) {
        // Same conversion as the other getCurrentSetting, with a userName and an expressions
        // filter sent in the request.
        mSettingsApi.getCurrentSetting(entityId, userName, type, expressions, new CLCallback<GetCurrentSettingResult>() {
            @Override
            public void onResponse(GetCurrentSettingResult content) {
                if (callback != null && content != null && content.getFailflag() == 0 && !TextUtils.isEmpty(content.getContent())) {
                    T result = null;
                    String json = content.getContent();
                    //接口字段被改了, 打个补丁
                    json = json.replaceAll("scheduleValue", "value").replaceAll("class=\"java.util.ArrayList\"", "").replaceAll("<motionRegions/></motionRegions>", "");
                    //先获取泛型T的Class
                    final Class clazz = (Class) ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
                    try {
                        result = (T) SerializerHelper.getInstance().deserialize(clazz, json);
                    } catch (Exception e) {
                        AllaRexLog.d(TAG, String.format("getCurrentSetting error: %s", e.getMessage()));
                    }
                    if (callback != null) {
                        callback.onResponse(result);
                    }
                } else if (callback != null) {
                    callback.onResponse(null);
                }
            }
        });
    }

    @Override
    public <T extends BaseServiceResponse<SettingProfile>> void getSetting(final String entityId, final CLCallback<T> callback) {
        mSettingsApi.getSetting(entityId, callback);
    }

    @Override
    public <T extends BaseServiceResponse> void getUserSetting(String entityId, CLCallback<T> callback) {
        mSettingsApi.getUserSetting(entityId, callback);

    }

    @Override
    public <T extends BaseServiceResponse> void saveUserSettingExpressions(String entityId, String key, Object expressions, final CLCallback<T> callback) {
        //首先把key和expressions转换为ExpressionSetting对象的List
        List<ExpressionSetting> list = new ArrayList<>();
        list.add(new ExpressionSetting(key, expressions));
        mSettingsApi.saveSettingByPathV2("user://" + entityId, 1, GsonUtils.toJson(list), callback);
    }

}
