package com.bradevio.v4.http.api.protocol.device;

import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEBindStatus;
import com.bradevio.v4.http.api.model.NHEDeviceAttachment;
import com.bradevio.v4.http.api.model.NHEDeviceCanaryResult;
import com.bradevio.v4.http.api.model.NHEDevicePackageResult;
import com.bradevio.v4.http.api.model.NHEDeviceSettingResult;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

import org.json.JSONArray;

/**
 * Calls ending in Sync hand their result back as a return value instead of through an
 * OnResultListener, so the caller waits for it. The device id goes by deviceId, eid or devId
 * depending on the method, and the user by operatorId, operator or userId. Watermark calls take
 * their string ids in different orders: deleteWatermark wants eid before operatorId, while
 * uploadWatermark wants operatorId before eid. Since both are plain Strings, a swap still
 * compiles. openOrclose is also a String, not a boolean. In getDeviceSettingSync the setting keys
 * and their values travel as two separate JSONArrays, and getDeviceSetting sends keys only, for a
 * list of eids.
 */
public interface IData {
    /**
     * 绑定有线摄像头 设备信息
     * @param operatorId    用户id
     * @param routerName    wifi名称
     * @param modelCode     模型code
     * @param modelName     模型名称
     * @param deviceId      设备id
     * @param token         token值
     * @param userRole      用户角色
     * @param callback      {@link OnResultListener}
     */
    void bindWiredCameraInfo(String operatorId, String routerName, String modelCode, String modelName, String deviceId, String token, int userRole, OnResultListener<NHEBaseModel> callback);

    /**
     * 关联设备
     * @param deviceIds                设备搜索
     * @param callback                 {@link OnResultListener}
     */
    void getAttachmentDeviceDetail(JSONArray deviceIds, OnResultListener<NHEDeviceAttachment> callback);

    /**
     * 设备名称
     * @param deviceId             设备Id
     * @param userId               用户Id
     * @param deviceName           设备名称
     * @param callback             {@link OnResultListener}
     */
    void saveDeviceName(String deviceId, String userId, String deviceName , OnResultListener<NHEBaseModel> callback);

    /**
     * 同步获取设备（显示器）套餐信息
     * @param devId         显示器设备id
     * @param language      语言
     * @param token         用户token
     * @param userId        用户id
     * @return 套餐信息
     */
    NHEDevicePackageResult getDevicePackageSync(String devId, String language, String token, String userId);

    /**
     * 批量获取设备（有线摄像头）配置组列表
     * @param deviceId            设备id
     * @param operatorId         用户账号或手机号
     * @param settingIds          配置id
     * @param callback           {@link OnResultListener}
     */
    void saveCanary(String deviceId, String operatorId, List<SettingAttributeModel> settingIds, OnResultListener<NHEBaseModel> callback);

    /**
     * 获取设备绑定状态
     * @param deviceId         设备id
     * @param operator          用户账号
     * @param callback         {@link OnResultListener}
     */
    void getDeviceBindStatus(String deviceId, String operator, OnResultListener<NHEBindStatus> callback);

    /**
     * 同步执行摄像机的高阶配置接口
     * @param eid       设备id
     * @param appId     app id
     * @param token     token
     * @param key       配置项
     * @param values    配置值
     * @return 配置结果
     */
    NHEDeviceSettingResult getDeviceSettingSync(String eid,String appId,String token, JSONArray key,JSONArray values);

    /**
     * 获取摄像机的高阶配置
     * @param eids      设备id列表
     * @param key       配置项
     * @param callback  {@link OnResultListener}
     */
    void getDeviceSetting(JSONArray eids, JSONArray key,OnResultListener<NHEDeviceSettingResult> callback);

    /**
     * 同步获取 获取设备（有线摄像头）配置组列表
     * @param eid          设备id
     * @param appId         app id
     * @param ujid          ujid
     * @return 配置组列表
     */
    NHEDeviceCanaryResult getCanarySync(String eid, String appId, List<Integer> ujid);

    /**
     * 删除水印
     * @param eid              设备id
     * @param operatorId           用户id
     * @param token            token
     * @param openOrclose      水印状态
     * @param callback         {@link OnResultListener}
     */
    void deleteWatermark(String eid, String operatorId, String token, String openOrclose, OnResultListener<NHEBaseModel> callback);

    /**
     * 上传水印
     * @param operatorId           用户id
     * @param eid              设备id
     * @param token            token
     * @param openOrclose      水印状态
     * @param nickName         用户昵称
     * @param callback         {@link OnResultListener}
     */
    void uploadWatermark(String operatorId, String eid, String token, String openOrclose, String nickName, OnResultListener<NHEBaseModel> callback);
}
