package com.v4.nhe.setting;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEGetCanaryEid;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;
import java.util.Map;

/**
 * Device and user settings API over the canary attribute service, with a fallback to the legacy
 * XML profile for devices not yet switched. In getDeviceSetting the implementation passes the
 * second argument to SharedTokenManager as the user id and appends two ids to the given list. Both
 * saveDeviceSetting overloads save a title as the device name. Results arrive through the
 * callbacks, which may be null.
 */
public interface VIoTSetting {

    /**
     * 获取当前设备的配置
     * @param deviceId
     * @param sharedTokenParam
     * @param canaryParamsList
     * @param callback
     */
    void getDeviceSetting(String deviceId, String sharedTokenParam, List<Integer> canaryParamsList, CLCallback<Map<Integer, String>> callback);


    /**
     * 保存XXXX设置(根据Canary的设置走Canary或者xml的保存流程)
     *
     * @param deviceId
     * @param userToken
     * @param attributeModel
     * @param callback
     */
    void saveDeviceSetting(String deviceId, String userToken, SettingAttributeModel attributeModel, OnResultListener<NHEBaseModel> callback);


    /**
     * 获取当前配置项
     *
     * @param callback 返回配置值
     */
    void getUserCanarySettings(int id, OnResultListener<String> callback);


    /**
     * 获取当前登录用户设备关联自定义属性
     *
     * @param deviceId
     * @param canaryEids
     * @param userId
     * @param callback
     */
    void getUserDeviceSettings(String deviceId, List<Integer> canaryEids, String userId, OnResultListener<NHEGetCanaryEid> callback);


    /**
     * 修改当前用户配置项
     *
     * @param canaryList
     * @param callback
     */
    void saveUserCanarySettings(List<SettingAttributeModel> canaryList, OnResultListener<NHEBaseModel> callback);

    /**
     * 保存当前登录用户设备关联自定义属性
     *
     * @param deviceId
     * @param userCanary
     * @param resultListener
     */
    void saveUserDeviceSettings(String deviceId, SettingAttributeModel userCanary, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 修改设备名称
     *
     * @param token      设备token
     * @param deviceId   设备id
     * @param deviceName 欲修改名称
     * @param resultListener
     */
    void modifyDeviceName(String token, String deviceId, String deviceName, OnResultListener<NHEBaseModel> resultListener);

    // ==========以下便捷API==============///
    /**
     * 按路径保存Profile设置, 如:
     * profile/general/title
     *
     * @param deviceId
     * @param userId
     * @param path profile/general...
     * @param value config bean
     * @param callbackParam  结果回调
     */
    void saveDeviceSetting(final String deviceId, final String userId, final String path, final Object value, final CLCallback<EsdRequestResult> callbackParam);

}
