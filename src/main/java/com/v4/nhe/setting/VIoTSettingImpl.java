/*
 * Reads and saves device and user settings through the device and OAuth services. The device flows
 * run on a background thread under one shared lock and first fetch two switch attributes: the
 * xml2json switch and the device ability description. When the switch is "1" and the ability
 * description carries the 0x2000 bit, settings are read and written as server attributes directly.
 * Otherwise, any setting id in 2000..2999, and every path-based save, goes through a
 * CanaryConverter from SettingCommandRegistry and the legacy Profile setting API, with the shared
 * token set on that API for the call. Title changes skip all of this and go to the device rename
 * call.
 */
package com.v4.nhe.setting;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetUserCanaryResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.Title;
import com.bradevio.v4.http.api.impl.auth.OAuthImpl;
import com.bradevio.v4.http.api.model.BeanSettingList;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEDeviceCanaryResult;
import com.bradevio.v4.http.api.model.NHEGetCanaryEid;
import com.bradevio.v4.http.api.protocol.auth.IOAuth;
import com.bradevio.v4.http.api.protocol.device.IDevice;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v2.proxy.nhe.SharedTokenManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VIoTSettingImpl implements VIoTSetting {

    /**
     * Bit tested against the fourth entry of the device ability "desc" array to decide whether the
     * device has switched from XML to server attributes.
     */
    public static final int KeyXml2Json = 0x2000;
    /**
     * Shared monitor for the background read and save flows and for several delegating calls, so a
     * switch check and the read or save that follows it never interleave with another such flow on
     * this instance.
     */
    private final Object lock = new Object();

    private IDevice device;
    private IOAuth oauth;

    /**
     * The device service comes from CLInvocationHandler, and the OAuth service is built over a
     * fresh Dns instance; both are used for the life of this object.
     */
    protected VIoTSettingImpl(){
        IDns dns = Dns.createInstance();
        this.device = CLInvocationHandler.getDevice();
        this.oauth = new OAuthImpl(dns);
    }

    /**
     * Fetches the requested attributes plus the two switch attributes in one synchronous call and
     * delivers a map from attribute id to raw value string. Only for a device that has not
     * switched, and only when an id in 2000..2999 is requested, are those ids rebuilt from the
     * legacy Profile, and the ability description is rewritten to include each converter's support
     * bits.
     */
    @Override
    public void getDeviceSetting(final String deviceIdParam, final String userIdParam, final List<Integer> attributeIdsParam, final CLCallback<Map<Integer, String>> callbackParam) {
        // The synchronous network fetch below must not run on the caller's thread, so the whole
        // flow is handed to the shared thread pool.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock){
                    try{
                        // This is the caller's own list: the two switch ids are appended to it, so
                        // it must be mutable (otherwise the add throws and the callback gets an
                        // empty map), and a list reused across calls keeps growing.
                        final List<Integer> attributeIds = attributeIdsParam;
                        final String deviceId = deviceIdParam;
                        final CLCallback<Map<Integer, String>> callback = callbackParam;


                        // 增加xml2json的开关项.
                        attributeIds.add(SettingAttributeModel.AttributeId_Xml2Json.getId());
                        // 增加设备能力项描述
                        attributeIds.add(SettingAttributeModel.AttributeId_DeviceAbility.getId());

                        // The shared token for this device and user is used both for the attribute
                        // fetch and for the legacy Profile read below.
                        String sharedToken = SharedTokenManager.getSharedToken(deviceIdParam, userIdParam, "", false);
                        final Map<Integer, String> datas = new HashMap<>();
                        // Each entry of attributeList is keyed by the id as text and holds an
                        // object whose "value" string is stored; an entry without that shape
                        // throws, and the outer catch then reports an empty map.
                        NHEDeviceCanaryResult nheDeviceCanaryResult = device.getCanarySync(sharedToken, deviceId, attributeIds);
                        if (nheDeviceCanaryResult != null && nheDeviceCanaryResult.getData() != null) {
                            BeanSettingList settingList = nheDeviceCanaryResult.getData();
                            if (settingList != null && settingList.attributeList != null) {
                                JsonObject attributeList = (JsonObject) settingList.attributeList;
                                for (Map.Entry<String, JsonElement> entry : attributeList.entrySet()) {
                                    String k = entry.getKey();
                                    JsonObject v = entry.getValue().getAsJsonObject();
                                    String value = v.get("value").getAsString();
                                    datas.put(Integer.valueOf(k), value);
                                }
                            }
                        }

                        /*
                         * 2. 获取到xml2json配置项之后
                         */
                        final String xml2jsonValue = datas.get(SettingAttributeModel.AttributeId_Xml2Json.getId());
                        final String hasCanaryStrValue = datas.get(SettingAttributeModel.AttributeId_DeviceAbility.getId());
                        // Stays false unless the xml2json value parses as JSON with "value" equal
                        // to "1"; a missing attribute or malformed text is caught and leaves it
                        // false.
                        boolean xml2jsonSupport = false;
                        try {
                            JSONObject object = new JSONObject(xml2jsonValue);
                            xml2jsonSupport = "1".equals(object.optString("value"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        /*
                         * 3.如果支持xml2json直接返回结果
                         */
                        if (xml2jsonSupport && hasCanaryFlag(hasCanaryStrValue)) {
                            // Only when both the switch is on and the ability bit is set is the
                            // server map returned unchanged, with no Profile read.
                            if (callback != null) {
                                callback.onResponse(datas);
                            }
                            return;
                        }

                        /*
                         * 4. 如果不满足1、2条件，走旧版本的逻辑
                         */
                        final Map<Integer, CanaryConverter> canaryMap = SettingCommandRegistry.canaryMap;
                        // Set when any requested id lies in 2000..2999. For example a list holding
                        // 2001 takes the legacy path, while one holding only ids outside that
                        // range returns the server map as fetched.
                        boolean needConverCanary2Xml = false;
                        for (Integer id : attributeIds) {
                            if (id >= 2000 && id < 3000) {
                                /*这些id走旧版本的逻辑*/
                                needConverCanary2Xml = true;
                                break;

                            }
                        }
                        // The Profile API reads with the shared token set here, and the callback
                        // clears it again before doing anything else, so the token only applies to
                        // this one read.
                        if (needConverCanary2Xml) {
                            // 1.设置token
                            CLInvocationHandler.getSetting().setShareToken(sharedToken);
                            // 2. 重新获取配置
                            CLInvocationHandler.getSetting().getCurrentSetting(deviceId, -1, new CLCallback<Profile>() {
                                @Override
                                public void onResponse(Profile result) {
                                    // 0、获取设备能力项描述
                                    JSONArray deviceAbilityJsonArray = getDescArray(hasCanaryStrValue);
                                    CLInvocationHandler.getSetting().setShareToken("");

                                    // If the Profile or its general section is missing, the map is
                                    // delivered with only the server values and the ability entry
                                    // left as fetched.
                                    if (result != null && result.getGeneral() != null) {
                                        // 1、遍历需要获取的配置团块
                                        for (Integer attributeId : attributeIds) {
                                            // 1.1、将XXX配置从Profile转为String
                                            CanaryConverter canaryConvert = canaryMap.get(attributeId);
                                            // Ids without a registered converter keep the server
                                            // value; for ids that have one, the value read from
                                            // the Profile replaces it.
                                            if (canaryConvert != null) {
                                                String value = canaryConvert.getCanaryFromXml(result);
                                                // 1.2 将当前的配置项与设备能力项描述中的需要开放的能力项合并
                                                deviceAbilityJsonArray = mergeSupportConfig(deviceAbilityJsonArray, canaryConvert.getSupportCanaryConfig());
                                                datas.put(attributeId, value);
                                            }
                                        }

                                        // 2.设置设备能力项描述
                                        JSONObject desc = new JSONObject();
                                        try {
                                            desc.put("desc", deviceAbilityJsonArray);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The ability entry is replaced by an object of the form
                                        // {"desc":[...]} holding the merged array, matching the
                                        // shape getDescArray and hasCanaryFlag read.
                                        datas.put(SettingAttributeModel.AttributeId_DeviceAbility.getId(), desc.toString());
                                    }
                                    if (callback != null) {
                                        callback.onResponse(datas);
                                    }
                                }
                            });
                        } else {
                            if (callback != null) {
                                callback.onResponse(datas);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // Any failure in the flow still answers the caller, with an empty map
                        // rather than a partial one.
                        if (callbackParam != null) {
                            callbackParam.onResponse(new HashMap<Integer, String>());
                        }
                    }

                }
            }
        });
    }

    /**
     * 获取用户配置项
     *
     * @param callback 返回配置值
     */
    @Override
    public void getUserCanarySettings(int settingId, final OnResultListener<String> callback) {
        // The OAuth call takes a list of ids, so the single id is wrapped in a one-element list.
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(settingId);
        this.oauth.getUserCanarySettings(ids, new OnResultListener<GetUserCanaryResult>() {
            @Override
            public void onError(NHEError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onResult(GetUserCanaryResult result) {
                if (callback != null) {
                    String value = "";
                    // A null result, a code other than 200 or any missing level leaves value as
                    // the empty string.
                    if (result != null && result.getCode() == 200 && result.data != null && result.data.entityModel != null && result.data.entityModel.attributeList != null) {
                        JsonObject attributeList = result.data.entityModel.attributeList.getAsJsonObject();
                        if (attributeList != null) {
                            Map<String, JsonElement> datas = new HashMap<>();
                            JsonElement serviceSettingsElement = attributeList.get(String.valueOf(settingId));
                            if (serviceSettingsElement != null) {
                                JsonObject serviceSettingsObj = serviceSettingsElement.getAsJsonObject();
                                if (serviceSettingsObj != null) {
                                    try {
                                        // The attribute object for the id must carry a "value"
                                        // readable as a string; if reading it fails, the error is
                                        // logged and the empty string is kept.
                                        value = serviceSettingsObj.get("value").getAsString();
                                    } catch (Exception e) {
                                        CLLog.e("VIoTSettingImpl",e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                    // The listener gets onResult with the value or an empty string; onError is
                    // only passed on from the OAuth service.
                    callback.onResult(value);
                }
            }
        });
    }

    /**
     * 获取已用设备个性化配置
     *
     * @param deviceId
     * @param canaryEids
     * @param userId
     */
    @Override
    public void getUserDeviceSettings(String deviceId, List<Integer> canaryEids, String userId, final OnResultListener<NHEGetCanaryEid> callback) {
        // The lock covers issuing the request; the response handling below runs in whatever thread
        // the OAuth service uses for its listener.
        synchronized (lock) {
            this.oauth.getUserDeviceSettings(deviceId, canaryEids, userId, new OnResultListener<NHEGetCanaryEid>() {
                @Override
                public void onError(NHEError error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }

                @Override
                public void onResult(NHEGetCanaryEid result) {
                    if (callback != null) {
                        if (result != null && result.getCode() == 200 && result.getData() != null && result.getData().getAttributeList() != null) {
                            JsonObject attributeList = result.getData().getAttributeList().getAsJsonObject();
                            if (canaryEids != null && attributeList != null) {
                                Map<Integer, NHEGetCanaryEid.UserCanary> datas = new HashMap<>();
                                // Only requested ids present in the response get an entry in the
                                // map; absent ids are left out.
                                for (Integer eId : canaryEids) {
                                    JsonElement serviceSettingsElement = attributeList.get(String.valueOf(eId));
                                    if (serviceSettingsElement != null) {
                                        JsonObject serviceSettingsObj = serviceSettingsElement.getAsJsonObject();
                                        if (serviceSettingsObj != null) {
                                            NHEGetCanaryEid.UserCanary userCanary = new NHEGetCanaryEid.UserCanary();
                                            try {
                                                int id = serviceSettingsObj.get("id").getAsInt();
                                                int priority = serviceSettingsObj.get("priority").getAsInt();
                                                String value = serviceSettingsObj.get("value").getAsString();
                                                userCanary.setId(id);
                                                userCanary.setPriority(priority);
                                                userCanary.setValue(value);
                                            } catch (Exception e) {
                                                CLLog.e("VIoTSettingImpl", e.getMessage());

                                            } finally {
                                                // The entry is added even when reading id, priority
                                                // or value fails, holding whatever fields were set
                                                // before the failure.
                                                datas.put(eId, userCanary);
                                            }
                                        }
                                    }
                                }
                                // The parsed map is attached to the result itself, so the caller
                                // reads it from the same object the service returned.
                                result.getData().setUserCanary(datas);
                            }
                        }
                        // The result is passed on in every case, including a null result or a
                        // non-200 code, where no user map is attached.
                        callback.onResult(result);
                    }
                }
            });
        }
    }

    /**
     * 修改设备名称
     *
     * @param token      设备Token
     * @param deviceId   设备id
     * @param deviceName 设备名称
     */
    @Override
    public void modifyDeviceName(String token, String deviceId, String deviceName, OnResultListener<NHEBaseModel> resultListener) {
        // Delegates straight to the device service under the shared lock.
        synchronized (lock) {
            this.device.saveDeviceName(token, deviceId, deviceName, resultListener);
        }
    }

    /**
     * 保存XXX设置(根据canary的设置走canary或者xml的保存流程)
     *
     * @param deviceId
     * @param userToken
     * @param attributeModel
     * @param resultListener
     */
    @Override
    public void saveDeviceSetting(final String deviceId, final String userToken, final SettingAttributeModel attributeModel, final OnResultListener<NHEBaseModel> resultListener) {

        // 修改设备名称
        if (attributeModel.getId() == SettingAttributeModel.AttributeId_Title.getId()) {
            // A title change is a rename: the attribute value is JSON whose "title" field is the
            // new name.
            String value = attributeModel.getValue();
            try {
                JSONObject object = new JSONObject(value);
                // A missing "title" field falls back to the name "camera".
                final String label = object.optString("title", "camera");
                // The rename is issued with an empty token.
                modifyDeviceName("", deviceId, label, resultListener);
            } catch (JSONException e) {
                e.printStackTrace();
                if (resultListener != null) {
                    NHEBaseModel baseModel1 = new NHEBaseModel();
                    baseModel1.setCode(-1);
                    baseModel1.setMsg(e.getMessage());
                    // Text that is not JSON ends the call with code -1 and the parse message.
                    resultListener.onResult(baseModel1);
                }
            }
            // Title changes return here and never reach the switch check or the attribute save.
            return;
        }

        // 在子线程中同步获取Canary配置
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Each call starts its own thread, but all such saves are serialized with the
                // other flows on the shared lock.
                synchronized (lock){
                    try {
                        JSONArray deviceIds = new JSONArray();
                        deviceIds.put(deviceId);

                        // 1.获取xml2json的开关项
                        List<Integer> canaryIds = new ArrayList<Integer>();
                        // Only the two switch attributes are fetched here; the value being saved
                        // is not read back.
                        canaryIds.add(SettingAttributeModel.AttributeId_Xml2Json.getId());
                        // 增加设备能力项
                        canaryIds.add(SettingAttributeModel.AttributeId_DeviceAbility.getId());

                        // The same shared token is used for the switch fetch and for the attribute
                        // save.
                        String sharedToken = SharedTokenManager.getSharedToken(deviceId, userToken, "", false);
                        final Map<Integer, String> datas = new HashMap<>();
                        NHEDeviceCanaryResult nheDeviceCanaryResult = device.getCanarySync(sharedToken, deviceId, canaryIds);
                        if (nheDeviceCanaryResult != null && nheDeviceCanaryResult.getData() != null) {
                            BeanSettingList settingList = nheDeviceCanaryResult.getData();
                            if (settingList != null && settingList.attributeList != null) {
                                JsonObject attributeList = (JsonObject) settingList.attributeList;
                                for (Map.Entry<String, JsonElement> entry : attributeList.entrySet()) {
                                    String k = entry.getKey();
                                    JsonObject v = entry.getValue().getAsJsonObject();
                                    String value = v.get("value").getAsString();
                                    datas.put(Integer.valueOf(k), value);
                                }
                            }
                        }

                        String xml2jsonValue = datas.get(SettingAttributeModel.AttributeId_Xml2Json.getId());
                        String hasCanaryStrValue = datas.get(SettingAttributeModel.AttributeId_DeviceAbility.getId());
                        // Same rule as in getDeviceSetting: true only for a JSON value whose
                        // "value" is "1".
                        boolean xml2jsonSupport = false;
                        try {
                            JSONObject object = new JSONObject(xml2jsonValue);
                            xml2jsonSupport = "1".equals(object.optString("value"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // 保存设置
                        final List<SettingAttributeModel> datas2 = new ArrayList<>();

                        // The attribute save takes a list, so the single model is wrapped in it.
                        datas2.add(attributeModel);

                        /*
                         * 3.如果不支持xml2json
                         */
                        if (!xml2jsonSupport || !hasCanaryFlag(hasCanaryStrValue)) {
                            // On a device that has not switched, ids in 2000..2999 are saved into
                            // the legacy XML through their converter instead of as server
                            // attributes.
                            if (attributeModel.getId() >= 2000 && attributeModel.getId() < 3000) {
                                // 到这里表示用户需要设置xx配置项
                                CanaryConverter iCanaryConvert = SettingCommandRegistry.canaryMap.get(attributeModel.getId());
                                // An id in that range with no registered converter ends with code
                                // -1 and no save.
                                if (iCanaryConvert == null) {
                                    NHEBaseModel baseModel1 = new NHEBaseModel();
                                    baseModel1.setCode(-1);
                                    baseModel1.setMsg("ICanaryConvert is null");
                                    if (resultListener != null) {
                                        resultListener.onResult(baseModel1);
                                    }

                                } else {
                                    // The converter reports an EsdRequestResult, which is turned
                                    // back into the NHEBaseModel shape the listener expects.
                                    iCanaryConvert.saveCanary2Xml(deviceId, userToken, attributeModel, new CLCallback<EsdRequestResult>() {
                                        @Override
                                        public void onResponse(EsdRequestResult result) {
                                            NHEBaseModel baseModel = new NHEBaseModel();
                                            if (result == null) {
                                                baseModel.setCode(-1);
                                                baseModel.setMsg("EsdRequestResult is null");
                                            } else {
                                                // failflag is passed on as the code, with failflag 0
                                                // mapped to 200. The path overload below maps a
                                                // code of 200 to failflag 0.
                                                int errorCode = result.getFailflag();
                                                baseModel.setCode(errorCode == 0 ? 200 : errorCode);
                                                baseModel.setMsg(result.getFailmsg());
                                            }

                                            if (resultListener != null) {
                                                resultListener.onResult(baseModel);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Ids outside 2000..2999 are saved as server attributes even on a
                                // device that has not switched.
                                device.saveCanary(sharedToken, deviceId, datas2, resultListener);
                            }
                        } else {
                            // A switched device saves every id as a server attribute.
                            device.saveCanary(sharedToken, deviceId, datas2, resultListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception in the flow reports code -1 with the exception message.
                        if (resultListener != null) {
                            NHEBaseModel baseModel1 = new NHEBaseModel();
                            baseModel1.setCode(-1);
                            baseModel1.setMsg(e.getMessage());
                            resultListener.onResult(baseModel1);
                        }
                    }
                }

            }
        }).start();
    }


    /**
     * 修改当前用户配置项
     *
     * @param canaryList userCanary
     * @param callback
     */
    @Override
    public void saveUserCanarySettings(List<SettingAttributeModel> canaryList, OnResultListener<NHEBaseModel> callback) {
        this.oauth.saveUserCanarySettings(canaryList, callback);
    }

    /**
     * 更新当前登录用户设备关联自定义属性
     *
     * @param deviceId     设备ID
     * @param userCanary   配置项
     * @param resultListener
     */
    @Override
    public void saveUserDeviceSettings(String deviceId, SettingAttributeModel userCanary, OnResultListener<NHEBaseModel> resultListener) {
        synchronized (lock) {
            this.oauth.saveUserDeviceSettings(deviceId, userCanary, resultListener);
        }
    }

    // =============== 私有方法=================//

    // 从设备能力项描述中取出desc数组
    private JSONArray getDescArray(String hasCanaryStrValue) {
        // Returns the "desc" entry of the ability value, or an empty array when the value is empty
        // or not JSON.
        if (!TextUtils.isEmpty(hasCanaryStrValue)) {
            try {
                JSONObject canary = new JSONObject(hasCanaryStrValue);
                return canary.optJSONArray("desc");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONArray();
    }

    // 是否包含XML已升级的标记描述，如果取不到，或者第4项不含0x2000位，就认为没有升级
    private boolean hasCanaryFlag(String hasCanaryStrValue) {
        // Reads "desc" as text, strips brackets and spaces and splits on commas. For example "[1,
        // 2, 3, 8192]" gives four parts; part 3 is 8192, and 8192 & 0x2000 is 8192, so the result
        // is true.
        if (!TextUtils.isEmpty(hasCanaryStrValue)) {
            try {
                JSONObject canary = new JSONObject(hasCanaryStrValue);
                String value = canary.optString("desc");
                // 去掉括号和空格后按逗号分割
                value = value.replaceAll("\\[", "").replaceAll("]","").replaceAll(" ", "");
                String[] params = value.split(",");
                // A description with fewer than four entries counts as not switched.
                if(params.length > 3){
                    // A fourth entry that is not an integer throws NumberFormatException, which
                    // this catch does not handle, so it reaches the caller's catch.
                    int desc = Integer.valueOf(params[3]);
                    if((desc & KeyXml2Json) > 0){
                        return true;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // 将配置项的能力位合并到能力描述数组中，空位补0
    private JSONArray mergeSupportConfig(JSONArray array, int[] ids){
        // ids holds the index in the ability array first and the bits to add second; null or
        // shorter input leaves the array unchanged.
        if(ids == null || ids.length < 2){
            return array;
        }

        int willChangeIndex = ids[0];
        int willChangeDataId = ids[1];

        int defaultValue = willChangeDataId;

        // Inside the array the new bits are ORed into the existing entry; for [1,2] with {1,4},
        // entry 1 becomes 2|4 = 6. Past the end, the bits alone are used.
        if(array.length() > willChangeIndex){
            defaultValue = array.optInt(willChangeIndex);
            defaultValue = defaultValue | willChangeDataId;
        }

        try {
            // Putting past the end leaves gaps that opt reads back as null, and the loop fills
            // them with 0; for [1,0] with {3,4} the result is [1,0,0,4].
            array.put(willChangeIndex, defaultValue);
            for(int i = 0; i < array.length(); ++ i){
                Object obj = array.opt(i);
                if(obj == null){
                    array.put(i, 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  array;
    }

    /**
     * Saves one Profile section named by path. A title path goes to the rename call; any other
     * path is saved through the legacy Profile API on a device that has not switched, or through
     * the path's registered converter on one that has.
     */
    @Override
    public void saveDeviceSetting(final String deviceId, final String userId, final String path, final Object value, final CLCallback<EsdRequestResult> outerCallback) {

        if("profile/general/title".equals(path)){
            // For the title path, value must be a Title; any other type throws a
            // ClassCastException here, on the caller's thread.
            modifyDeviceName("", deviceId, ((Title)value).getValue(), new OnResultListener<NHEBaseModel>() {
                @Override
                public void onError(NHEError error) {
                    if(error != null){
                        if(outerCallback != null){
                            EsdRequestResult result = new EsdRequestResult();
                            // The error code is passed on as failflag with the error message.
                            result.setFailflag(error.getErrorCode());
                            result.setFailmsg(error.getMessage());
                            outerCallback.onResponse(result);
                        }
                    } else if(outerCallback != null){
                        EsdRequestResult result = new EsdRequestResult();
                        // A null error or result is reported as failflag 100002 with "result is
                        // null".
                        result.setFailflag(100002);
                        result.setFailmsg("result is null");
                        outerCallback.onResponse(result);
                    }
                }

                @Override
                public void onResult(NHEBaseModel t) {
                    if(t != null){
                        if(outerCallback != null){
                            EsdRequestResult result = new EsdRequestResult();
                            // Code 200 becomes failflag 0, the reverse of the mapping used by the
                            // attribute save, so callers of this overload read 0 as success.
                            result.setFailflag(t.getCode() == 200 ? 0 : t.getCode());
                            result.setFailmsg(t.getMsg());
                            outerCallback.onResponse(result);
                        }
                    } else if(outerCallback != null){
                        EsdRequestResult result = new EsdRequestResult();
                        result.setFailflag(100002);
                        result.setFailmsg("result is null");
                        outerCallback.onResponse(result);
                    }
                }
            });

            // The title path returns here and never reaches the switch check.
            return;
        }

        // 在子线程中同步获取Canary配置
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Same lock as getDeviceSetting and the attribute save.
                synchronized (lock){
                    try {
                        JSONArray deviceIds = new JSONArray();
                        deviceIds.put(deviceId);
                        // 1.获取xml2json的开关项
                        List<Integer> canaryIds = new ArrayList<>();
                        canaryIds.add(SettingAttributeModel.AttributeId_Xml2Json.getId());
                        // 增加设备能力项
                        canaryIds.add(SettingAttributeModel.AttributeId_DeviceAbility.getId());

                        // The shared token is fetched with the user id passed to this overload.
                        String sharedToken = SharedTokenManager.getSharedToken(deviceId, userId, "", false);
                        final Map<Integer, String> datas = new HashMap<>();
                        NHEDeviceCanaryResult nheDeviceCanaryResult = device.getCanarySync(sharedToken, deviceId, canaryIds);
                        if (nheDeviceCanaryResult != null && nheDeviceCanaryResult.getData() != null) {
                            BeanSettingList settingList = nheDeviceCanaryResult.getData();
                            if (settingList != null && settingList.attributeList != null) {
                                JsonObject attributeList = (JsonObject) settingList.attributeList;
                                for (Map.Entry<String, JsonElement> entry : attributeList.entrySet()) {
                                    String k = entry.getKey();
                                    JsonObject v = entry.getValue().getAsJsonObject();
                                    String value = v.get("value").getAsString();
                                    datas.put(Integer.valueOf(k), value);
                                }
                            }
                        }

                        String xml2jsonValue = datas.get(SettingAttributeModel.AttributeId_Xml2Json.getId());
                        String hasCanaryStrValue = datas.get(SettingAttributeModel.AttributeId_DeviceAbility.getId());
                        boolean xml2jsonSupport = false;
                        try {
                            JSONObject object = new JSONObject(xml2jsonValue);
                            xml2jsonSupport = "1".equals(object.optString("value"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        /*
                         * 3.如果不支持xml2json
                         */
                        if (!xml2jsonSupport || !hasCanaryFlag(hasCanaryStrValue)) {

                            // 1.设置token
                            CLInvocationHandler.getSetting().setShareToken(sharedToken);
                            // A device that is not switched saves through the legacy profile by
                            // path, with the shared token set first and cleared when the result
                            // arrives.
                            CLInvocationHandler.getSetting().saveSettingByPath(deviceId, -1, path, value, new CLCallback<EsdRequestResult>() {
                                @Override
                                public void onResponse(EsdRequestResult result) {
                                    CLInvocationHandler.getSetting().setShareToken("");
                                    if (outerCallback != null) {
                                        outerCallback.onResponse(result);
                                    }
                                }
                            });

                        }else{
                            // A path with no converter in pathMap makes this call throw, and the
                            // catch below then reports failflag 100002.
                            SettingCommandRegistry.pathMap.get(path).saveXml2Canary(deviceId, sharedToken, value, outerCallback);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (outerCallback != null) {
                            EsdRequestResult result = new EsdRequestResult();
                            // Any exception in the flow is reported as failflag 100002 with the
                            // exception message.
                            result.setFailflag(100002);
                            result.setFailmsg(e.getMessage());
                            outerCallback.onResponse(result);
                        }
                    }
                }
            }
        });

    }
}
