/*
 * Declares device settings requests, all answering through CLCallback, plus one config setter. The
 * older calls use GetCurrentSettingResult and EsdRequestResult; the newer ones use
 * BaseServiceResponse. getSetting is overloaded: a single device id yields one SettingProfile, a
 * list of ids yields a Map from String to SettingProfile, and a schemas, format and type triple
 * yields an untyped response. getMultiSetting takes the same list and map shape as the list
 * overload.
 */
package com.v2.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCurrentSettingResult;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.v2.settings.bean.SettingProfile;
import java.util.List;
import java.util.Map;

/**
 * Device settings requests.
 */
public interface ISettingsApi extends IBaseConfig {
    <T extends GetCurrentSettingResult> void getCurrentSetting(String deviceid, String did, int channelno, CLCallback<T> callback);
    <T extends GetCurrentSettingResult> void getCurrentSetting(String deviceid, String did, int channelno, String token, CLCallback<T> callback);
    <T extends EsdRequestResult> void saveSettingByPath(String deviceid, int channelno, String path, String element, CLCallback<T> callback);
    <T extends EsdRequestResult> void rebootDevice(String deviceid, CLCallback<T> callback);
    /**
     * Takes a whole BaseConfiguration rather than a key and value pair, and returns a boolean
     * directly.
     */
    boolean setSettingConfig(BaseConfiguration config);
    <T extends BaseServiceResponse<SettingProfile>> void getSetting(String deviceId, CLCallback<T> callback);
    <T extends BaseServiceResponse<Map<String,SettingProfile>>> void getSetting(List<String> idList, CLCallback<T> callback);
    <T extends BaseServiceResponse<Map<String,SettingProfile>>> void getMultiSetting(List<String> idList, CLCallback<T> callback);
    <T extends BaseServiceResponse> void getSetting(String schemas,Integer format,String type, CLCallback<T> callback);
    <T extends BaseServiceResponse> void getUserSetting(String userId, CLCallback<T> callback);
    <T extends BaseServiceResponse> void initSetting(String id, String template, CLCallback<T> callback);
    <T extends BaseServiceResponse> void initUserSetting(String userId, CLCallback<T> callback);
    <T extends BaseServiceResponse> void saveSettingByPathV2(String id, Integer paramType, String paths, CLCallback<T> callback);
    <T extends BaseServiceResponse> void saveSettingExpressions(String id, Integer paramType, String expressions, CLCallback<T> callback);
}
