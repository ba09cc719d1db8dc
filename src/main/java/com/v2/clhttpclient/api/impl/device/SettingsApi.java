package com.v2.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCurrentSettingResult;
import com.v2.clhttpclient.api.protocol.device.ISettingsApi;
import com.v2.nhe.dns.CLDNS;
import com.v2.settings.bean.SettingProfile;
import com.v2.settings.bean.SettingProfileResponseInner;
import com.v2.settings.bean.SettingUserProfile;

import allarex.core.AllaRexLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.v2.clhttpclient.utils.GsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsApi extends BaseRequestWrapper implements ISettingsApi {
    private static final String TAG = "SettingsApi";
    /**
     * Paths for the profile endpoints, always paired with mDns.getPurchaseServer() below.
     */
    private static final String URL_GET_CURRENTSETTING = "/lecam/service/profile/app/getCurrentSetting";
    private static final String URL_REBOOT_DEVICE = "/lecam/service/profile/rebootDevice";
    private static final String URL_SAVE_SETTING_BY_PATHS = "/lecam/service/profile/saveSettingByPaths";
    /**
     * Paths for the schema endpoints, always paired with mDns.getMagikUrl() below.
     */
    private static final String URL_SETTING_SAVE_PATHS = "/v1/schema/save/paths";
    private static final String URL_SETTING_SAVE_EXPRESSIONS = "/v1/schema/save/expressions";
    private static final String URL_SETTING_INIT = "/v1/schema/init";
    private static final String URL_SETTING_GET = "/v1/schema/get";
    private static final String URL_MULTI_SETTING_GET = "/v1/schema/multi";


    /**
     * Private, so instances come only from createRequest; mDns and mConfig must be set before any
     * request method runs, since every one reads them.
     */
    private SettingsApi(@NonNull IDns dns, BaseConfiguration config) {
        this.mDns = dns;
        this.mConfig = config;
    }

    public static ISettingsApi createRequest(@NonNull IDns dns, BaseConfiguration config) {
        return new SettingsApi(dns, config);
    }


    /**
     * Each caller invokes this last, after every other field is put, so the object handed to
     * genSha256Sign already holds them all and the result lands under "signature". Pro or Stg
     * environment selects "china", any other selects "abroad". Any exception, such as a failing
     * getValue cast, is only printed, so the request then goes out without a signature.
     */
    private void signParam(JSONObject param) {
        String env = "";
        try {
            if (CLDNS.getServerEnv()==CLDNS.ServerEnv.Pro||CLDNS.getServerEnv()==CLDNS.ServerEnv.Stg) {
                env = "china";
            } else {
                env = "abroad";
            }
            String sign = AccessSignUtils.genSha256Sign(param, (String) mConfig.getValue("product_secret"), "turkey", env, null);
            param.put("signature", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null and empty both give "", anything else gives "***", so logs show only whether a token
     * was present.
     */
    private static String maskToken(String token) {
        return TextUtils.isEmpty(token) ? "" : "***";
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        // Stays empty when config is null; every caller here passes mConfig, yet the values are
        // read from mConfig, not from the argument.
        JSONObject params = new JSONObject();
        if (config != null) {
            try {
                // The token from mConfig goes in first; a non-empty token from mSettingConfig
                // replaces it, while a null or empty one leaves it as is.
                params.put("token", mConfig.getValue("token"));
                //mSettingConfig中的token非空时优先使用
                if (mSettingConfig != null) {
                    String tempToken = (String) mSettingConfig.getValue("token");
                    if (!TextUtils.isEmpty(tempToken)) {
                        params.put("token", tempToken);
                    }
                }
                AllaRexLog.i(TAG, String.format(
                    "[TOKEN_TRACE] SettingsApi getCommonParams config=[%s] token=[%s]",
                    Integer.toHexString(System.identityHashCode(mConfig)), maskToken(params.optString("token"))));
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.i(TAG, "getCommonParams error");
            }
        }
        return params;
    }

    /**
     * Base object for the schema endpoints: token, clientId, a millisecond timestamp as a string,
     * and the date as eight yyyyMMdd digits.
     */
    public JSONObject getCommonParamsNew(BaseConfiguration config) {
        JSONObject params = new JSONObject();
        if (config != null) {
            try {
                params.put("token", mConfig.getValue("token"));

                params.put("clientId", mConfig.getValue("product_key"));

                long timeMillis = System.currentTimeMillis();
                params.put("timestamp", String.valueOf(timeMillis));
                // A new formatter per call, with Locale.US so the digits do not vary with device
                // locale; it uses the default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                String formatDate = dateFormat.format(timeMillis);
                params.put("current_region_date", formatDate);
                //mDeviceConfig中的token非空时优先使用
                if (mDeviceConfig != null) {
                    // Same override rule as getCommonParams but taken from mDeviceConfig; it sits
                    // after the date fields so a failure there still leaves those fields set.
                    String tempToken = (String) mDeviceConfig.getValue("token");
                    if (!TextUtils.isEmpty(tempToken)) {
                        params.put("token", tempToken);
                    }
                }
                AllaRexLog.i(TAG, String.format(
                    "[TOKEN_TRACE] SettingsApi getCommonParamsNew config=[%s] token=[%s]",
                    Integer.toHexString(System.identityHashCode(mConfig)), maskToken(params.optString("token"))));
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.i(TAG, "getCommonParams error");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return params;
    }

    @Override
    public <T extends GetCurrentSettingResult> void getCurrentSetting(String deviceid, String did, int channelno, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // Null ids are sent as empty strings instead of being dropped from the object.
            params.put("deviceid", (deviceid == null ? "" : deviceid));
            params.put("did", (did == null ? "" : did));
            params.put("type", "0");
            // Integer.MIN_VALUE means "no channel", so channelNo is left out entirely.
            if (channelno != Integer.MIN_VALUE) {
                params.put("channelNo", channelno);
            }
            // The log copy is parsed from the string so masking its token leaves the sent params
            // untouched.
            JSONObject logParams = new JSONObject(params.toString());
            logParams.put("token", maskToken(params.optString("token")));
            AllaRexLog.d(TAG, String.format("getCurrentSetting: request is %s", logParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_CURRENTSETTING, params.toString(), callback);
    }

    @Override
    public <T extends GetCurrentSettingResult> void getCurrentSetting(String deviceid, String did, int channelno, String token, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // The explicit token replaces the one from getCommonParams; with Android's org.json, a
            // null token removes the key instead.
            params.put("token", token);
            params.put("deviceid", (deviceid == null ? "" : deviceid));
            params.put("did", (did == null ? "" : did));
            params.put("type", "0");
            if (channelno != Integer.MIN_VALUE) {
                params.put("channelNo", channelno);
            }
            JSONObject logParams = new JSONObject(params.toString());
            logParams.put("token", maskToken(params.optString("token")));
            AllaRexLog.d(TAG, String.format("getCurrentSetting: request is %s", logParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_CURRENTSETTING, params.toString(), callback);
    }


    @Override
    public <T extends EsdRequestResult> void saveSettingByPath(String deviceid, int channelno, String path, String element, CLCallback<T> callback) {

        JSONObject params = getCommonParams(mConfig);
        try {
            // The single path/element pair is wrapped in a one-item array, so "paths" has the same
            // array shape as a multi-path save.
            JSONArray pathArray = new JSONArray();
            JSONObject pathObject = new JSONObject();
            pathObject.put("path", path);
            pathObject.put("element", element);
            pathArray.put(pathObject);
            params.put("deviceid", deviceid);
            params.put("savetype", 0);
            params.put("paths", pathArray);
            // Unlike getCurrentSetting, this request carries its own timestamp string.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            if (channelno != Integer.MIN_VALUE) {
                params.put("channelNo", channelno);
            }
            AllaRexLog.d(TAG, String.format("saveSettingByPath: request is %s", params.toString()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_SAVE_SETTING_BY_PATHS, params.toString(), callback);
    }

    @Override
    public <T extends EsdRequestResult> void rebootDevice(String deviceid, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("deviceid", deviceid);
            AllaRexLog.d(TAG, String.format("rebootDevice: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_REBOOT_DEVICE, params.toString(), callback);
    }

    @Override
    public boolean setConfig(String key, String value) {
        // Delegates to the inherited setConfigParams and returns its result.
        return setConfigParams(key, value);
    }

    @Override
    public boolean setSettingConfig(BaseConfiguration config) {
        // Stored for getCommonParams, whose token it overrides when non-empty.
        mSettingConfig = config;
        return false;
    }


    @Override
    public <T extends BaseServiceResponse<SettingProfile>> void getSetting(String deviceId, CLCallback<T> callback) {

        String schemas = "ipc://" + deviceId;
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            // getCommonParamsNew already put this value; putting it again only overwrites it with
            // the same read.
            params.put("clientId", mConfig.getValue("product_key"));
            List<String> list = new ArrayList<>();
            list.add(schemas);
            // The list goes in as the string GsonUtils.toJson returns, not as a JSONArray.
            params.put("schemas",GsonUtils.toJson(list));
            signParam(params);
            AllaRexLog.d(TAG, String.format("initSetting: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getMagikUrl(), URL_SETTING_GET, params.toString(), new CLCallback<BaseServiceResponse<Map<String, SettingProfileResponseInner>>>() {

            @Override
            public void onResponse(BaseServiceResponse<Map<String, SettingProfileResponseInner>> value) {
                // A null callback still sends the request but drops the response.
                if (callback == null) {
                    return;
                }

                // A null response reaches the caller as null instead of an empty result object.
                if (value == null) {
                    callback.onResponse(null);
                    return;
                }
                // Code and message are copied even when the data map or the entry for this schema
                // is missing, so the caller then gets a result whose data is unset.
                BaseServiceResponse<SettingProfile> result = new BaseServiceResponse<>();
                result.setCode(value.getCode());
                result.setMessage(value.getMessage());
                if (value.getData() != null) {
                    SettingProfileResponseInner settingProfileResponseInner = value.getData().get(schemas);
                    if (settingProfileResponseInner != null) {
                        result.setData(settingProfileResponseInner.json);
                    }
                }
                ((CLCallback) callback).onResponse(result);
            }
        });
    }

    @Override
    public <T extends BaseServiceResponse<Map<String,SettingProfile>>> void getSetting(List<String> idList, CLCallback<T> callback) {

        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            List<String> list = new ArrayList<>();
            for (String deviceId : idList) {
                String schemas = "ipc://" + deviceId;
                list.add(schemas);
            }
            params.put("schemas",GsonUtils.toJson(list));
            signParam(params);
            AllaRexLog.d(TAG, String.format("initSetting: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsyncNotResponseMain(mDns.getMagikUrl(), URL_SETTING_GET, params.toString(), new CLCallback<BaseServiceResponse<Map<String, SettingProfileResponseInner>>>() {

            @Override
            public void onResponse(BaseServiceResponse<Map<String, SettingProfileResponseInner>> value) {
                if (callback == null) {
                    return;
                }

                if (value == null) {
                    callback.onResponse(null);
                    return;
                }
                BaseServiceResponse<Map<String,SettingProfile>> result = new BaseServiceResponse<>();
                result.setCode(value.getCode());
                result.setMessage(value.getMessage());
                if (value.getData() != null) {
                    Map<String,SettingProfile> map = new HashMap<>();
                    for (Map.Entry<String, SettingProfileResponseInner> profileResponseInnerEntry : value.getData().entrySet()) {
                        String key = profileResponseInnerEntry.getKey();
                        SettingProfileResponseInner inner = profileResponseInnerEntry.getValue();
                        SettingProfile profile = inner.json;
                        if(profile!=null){
                            profile.schema = key;
                            map.put(key.replace("ipc://", ""), profile);
                        }
                    }
                    result.setData(map);
                }
                ((CLCallback) callback).onResponse(result);
            }
        });
    }

    @Override
    public <T extends BaseServiceResponse<Map<String,SettingProfile>>> void getMultiSetting(List<String> idList, CLCallback<T> callback) {

        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            StringBuilder deviceIds = new StringBuilder();
            for (int i=0; i<idList.size(); i++){
                String item = idList.get(i);
                if(i>0){
                    deviceIds.append(",");
                }
                deviceIds.append(item);
            }
            params.put("deviceId",deviceIds.toString());
            signParam(params);
            AllaRexLog.d(TAG, String.format("initSetting: request is %s", params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJsonBodyNotResponseMain(mDns.getMagikUrl(), URL_MULTI_SETTING_GET, params.toString(), new CLCallback<BaseServiceResponse<Map<String, SettingProfileResponseInner>>>() {
            @Override
            public void onResponse(BaseServiceResponse<Map<String, SettingProfileResponseInner>> value) {
                if (callback == null) {
                    return;
                }
                if (value == null) {
                    callback.onResponse(null);
                    return;
                }
                BaseServiceResponse<Map<String,SettingProfile>> result = new BaseServiceResponse<>();
                result.setCode(value.getCode());
                result.setMessage(value.getMessage());
                if (value.getData() != null) {
                    Map<String,SettingProfile> map = new HashMap<>();
                    for (Map.Entry<String, SettingProfileResponseInner> profileResponseInnerEntry : value.getData().entrySet()) {
                        String key = profileResponseInnerEntry.getKey();
                        SettingProfileResponseInner inner = profileResponseInnerEntry.getValue();
                        SettingProfile profile = inner.json;
                        if(profile!=null){
                            profile.schema = key;
                            map.put(key.replace("ipc://", ""), profile);
                        }
                    }
                    result.setData(map);
                }
                ((CLCallback) callback).onResponse(result);
            }
        });
    }

    @Override
    public <T extends BaseServiceResponse> void getSetting(String schemas,Integer format,String type, CLCallback<T> callback) {

        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            // The schemas string is sent as given, with no prefix added.
            params.put("schemas",schemas);
            // format goes in only when it is non-null and positive, type only when it is
            // non-empty; otherwise the keys are absent.
            if(format!=null && format>0){
                params.put("format",format);
            }
            if(!TextUtils.isEmpty(type)) {
                params.put("type", type);
            }
            signParam(params);
            AllaRexLog.d(TAG, String.format("initSetting: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback must be non-null and its class must directly implement a parameterized
        // interface, such as an anonymous CLCallback<X>, or the cast or index throws before the
        // request is sent.
        Type[] interfacesTypes = callback.getClass().getGenericInterfaces();
        Type actualType = ((ParameterizedType) interfacesTypes[0]).getActualTypeArguments()[0];
        AllaRexLog.d("requestWithFileAsync:interfacesTypes", "interfacesTypes:" + interfacesTypes + actualType);
        // The response goes straight to the caller's callback, with no map unwrapping as in the
        // other getSetting overloads.
        requestAsync(mDns.getMagikUrl(), URL_SETTING_GET, params.toString(), callback);
    }

    @Override
    public <T extends BaseServiceResponse> void getUserSetting(String userId, CLCallback<T> callback) {

        String schemas = "user://" + userId;
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            List<String> list = new ArrayList<>();
            list.add(schemas);
            params.put("schemas", GsonUtils.toJson(list));
            signParam(params);
            AllaRexLog.d(TAG, String.format("initSetting: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getMagikUrl(), URL_SETTING_GET, params.toString(), new CLCallback<BaseServiceResponse<Map<String,SettingUserProfile>>>() {

            @Override
            public void onResponse(BaseServiceResponse<Map<String,SettingUserProfile>> value) {
                // This log runs before the null checks, so a null response is logged as "null".
                AllaRexLog.i(TAG,value+"");
                if (callback == null) {
                    return;
                }

                if (value == null) {
                    callback.onResponse(null);
                    return;
                }
                BaseServiceResponse<SettingUserProfile> result = new BaseServiceResponse<>();
                result.setCode(value.getCode());
                result.setMessage(value.getMessage());
                if (value.getData() != null) {
                    // Here the map value is the SettingUserProfile itself, with no inner json
                    // wrapper to unwrap.
                    if(value.getData().get(schemas)!=null) {
                        result.setData(value.getData().get(schemas));
                    }
                }
                ((CLCallback) callback).onResponse(result);
            }
        });
    }


    @Override
    public <T extends BaseServiceResponse> void initSetting(String id, String template, CLCallback<T> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            // id is the full schema string; unlike the other schema calls, no clientId is put
            // again here, only the one from getCommonParamsNew.
            params.put("schema", id);
            params.put("settingTemplate", template);
            signParam(params);
            AllaRexLog.d(TAG, String.format("initSetting: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getMagikUrl(), URL_SETTING_INIT, params.toString(), callback);
    }

    @Override
    public <T extends BaseServiceResponse> void initUserSetting(String userId, CLCallback<T> callback) {
        initSetting("user://"+userId,"user_"+mConfig.getValue("product_key"),callback);
    }

    @Override
    public <T extends BaseServiceResponse> void saveSettingByPathV2(String id, Integer paramType, String paths, CLCallback<T> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("schema", id);
            // A null paramType makes org.json remove saveType, so it is left out of the request.
            params.put("saveType", paramType);
            // paths is sent as a plain string, not parsed into a JSON array.
            params.put("paths", paths);
            signParam(params);

            AllaRexLog.d(TAG, String.format("saveSettingExpressions: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getMagikUrl(), URL_SETTING_SAVE_PATHS, params.toString(), callback);
    }

    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String id, Integer paramType, String expressions, CLCallback<T> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("schema", id);
            params.put("saveType", paramType);
            // The expressions string goes under the "paths" key exactly as in saveSettingByPathV2;
            // only the endpoint differs.
            params.put("paths", expressions);
            signParam(params);

            AllaRexLog.d(TAG, String.format("saveSettingExpressions: request is %s", params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getMagikUrl(), URL_SETTING_SAVE_EXPRESSIONS, params.toString(), callback);
    }
}
