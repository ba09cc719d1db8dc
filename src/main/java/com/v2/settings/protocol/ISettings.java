package com.v2.settings.protocol;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.settings.bean.BaseProfile;
import com.v2.settings.bean.BaseSettingAttribute;
import com.v2.settings.bean.SettingProfile;

import java.util.List;
import java.util.Map;

/**
 * 配置协议接口
 */
public interface ISettings extends IBaseConfig {

    /**
     * 更改配置项值
     *
     * @param field 要更改的配置表达式，如dm.device.name、ef.url。
     * @param value 配置表达式的值。
     * @return true or false
     */
    boolean setSettingConfig(String field, String value);

    /**
     * 查看当前生效的录像计划、布防区域、通知时间段、通知接收人配置接口
     *
     * @param deviceId Device ID
     * @param field    Setting field, like dm.device.name、ef.url.
     * @param channel  channel
     * @param callback callback
     * @param <T>      BaseProfile
     */
    <T extends BaseProfile> void getCurrentSetting(String deviceId, String field, int channel, CLCallback<T> callback);

    /**
     * 查看当前生效的录像计划、布防区域、通知时间段、通知接收人配置接口
     *
     * @param deviceId Device ID
     * @param field    Setting field, like dm.device.name、ef.url.
     * @param track    childrenPrefix if field is ac.channel, channel
     * @param subTrack childrenPrefix if field is ac.channel, channel
     * @param callback callback
     * @param <T>      BaseProfile
     */
    <T extends BaseProfile> void getCurrentSetting(String deviceId, String field, int track, String subTrack, CLCallback<T> callback);

    /**
     * 查看设备的某类配置。
     *
     * @param deviceId Device ID
     * @param track    childrenPrefix if field is ac.channel, channel
     * @param field    Setting field, like dm.device.name、ef.url.
     * @param callback callback
     * @param <T>      BaseServiceResponse
     */
    <T extends BaseServiceResponse> void getSetting(String deviceId, Integer track, String field, CLCallback<T> callback);

    /**
     * 查看设备的某类配置。
     *
     * @param keys     key(deviceId or serialId), if count > 1
     * @param callback callback
     * @param <T>      BaseServiceResponse
     */
    <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getMultiSetting(List<String> keys, CLCallback<T> callback);

    /**
     * 查看设备的所有配置
     *
     * @param deviceId Device ID
     * @param callback callback
     * @param <T>      BaseServiceResponse<SettingProfile>
     */
    <T extends BaseServiceResponse<SettingProfile>> void getSetting(String deviceId, CLCallback<T> callback);

    /**
     * 查看设备的某类配置。
     *
     * @param keys     key(deviceId or serialId), if count > 1
     * @param callback callback
     * @param <T>      BaseServiceResponse
     */
    <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getSetting(List<String> keys, CLCallback<T> callback);

    /**
     * 批量修改某类配置的一个或多个值。
     *
     * @param deviceId     Device ID
     * @param configParams 配置表达式及其值。
     * @param callback     callback
     * @param <T>          {@link BaseServiceResponse}
     */
    <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, Map<String, String> configParams, CLCallback<T> callback);

    /**
     * 更新单个配置表达式的值
     *
     * @param deviceId   Device ID
     * @param expression 待修改的配置表达式，如dm.device.name、eb.url。
     * @param newVal     修改后的表达式的值。
     * @param callback   callback
     * @param <T>        {@link BaseServiceResponse}
     */
    <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, String expression, Object newVal, CLCallback<T> callback);

    /**
     * 更新单个配置表达式的值
     *
     * @param deviceId   Device ID
     * @param track      校验字段
     * @param expression 待修改的配置表达式，如dm.device.name、eb.url。
     * @param callback   callback
     * @param <T>        {@link BaseServiceResponse}
     */
    <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, Integer track, String expression, CLCallback<T> callback);

    /**
     * 给设备分配特定的资源。
     *
     * @param deviceId Device ID
     * @param field    If field is ef, please send field; if not ef, false
     * @param callback callback
     * @param <T>      {@link BaseServiceResponse}
     */
    <T extends BaseServiceResponse> void initSetting(String deviceId, String field, CLCallback<T> callback);

    /**
     * 按路径保存设备配置信息
     *
     * @param callback callback
     * @param <T>      {@link BaseServiceResponse}
     */
    <T extends BaseServiceResponse> void saveSettingByPathV2(String devId, Integer track, String settingPath, CLCallback<T> callback);

    /**
     * 重启设备
     *
     * @param devId    Device ID
     * @param callback callback
     * @param <T>      {@link EsdRequestResult}
     */
    <T extends EsdRequestResult> void rebootDevice(String devId, CLCallback<T> callback);

    /**
     * 按路径保存设备配置信息
     *
     * @param devId       Device ID
     * @param channel     Set camera sensor
     * @param settingPath 设置参数
     * @param newVal      设置值
     * @param callback    callback
     * @param <T>         {@link EsdRequestResult}
     */
    <T extends EsdRequestResult> void saveSettingByPath(String devId, int channel,
                                                        String settingPath, Object newVal, CLCallback<T> callback);

    /**
     * 按路径保存设备配置信息
     *
     * @param devId    Device ID
     * @param channel  channel
     * @param setFiled BaseSettingAttribute filed
     * @param callback callback
     * @param <T>      {@link EsdRequestResult}
     */
    <T extends EsdRequestResult, E extends BaseSettingAttribute> void saveSettingByPath(String devId, int channel,
                                                          E setFiled, CLCallback<T> callback);


    /**
     * 初始化用户的全局配置数据
     *
     * @param userId   userId
     * @param callback callback
     * @param <T>      BaseServiceResponse
     */
    <T extends BaseServiceResponse> void initUserSetting(String userId, CLCallback<T> callback);

    /**
     * 分类查看用户所关联设备的全局配置数据。
     * {df.userid}.{sessionid}.
     *
     * @param userId   userId
     * @param callback callback
     * @param <T>      BaseServiceResponse
     */
    <T extends BaseServiceResponse> void getUserSetting(String userId, CLCallback<T> callback);


    /**
     * 保存用户所关联设备的全局配置接口数据。
     * {df.userid}.{sessionid}.
     *
     * @param userId     userId
     * @param configName configName
     * @param newVal     newVal
     * @param callback   callback
     * @param <T>        BaseServiceResponse
     */
    <T extends BaseServiceResponse> void saveUserSettingExpressions(String userId, String configName, Object newVal, CLCallback<T> callback);

    /**
     * 保存用户所关联设备的全局配置接口数据。
     * {df.userid}.{sessionid}.
     *
     * @param userId   userId
     * @param expMap   expressionMaps
     * @param callback callback
     * @param <T>      BaseServiceResponse
     */
    <T extends BaseServiceResponse> void saveUserSettingExpressions(String userId, Map<String, Object> expMap, CLCallback<T> callback);

}
