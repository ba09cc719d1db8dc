package com.bradevio.v4.http.api.protocol.auth;

import com.bradevio.clhttpclient.api.model.GetUserCanaryResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEGetCanaryEid;
import com.bradevio.v4.http.api.model.NHERefreshTokenResult;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权认证相关http请求
 */
public interface IOAuth {

    /**
     * refresh token
     *
     * @param access_token 登录令牌
     * @param uuid 用户唯一标识
     * @param callback 回调函数对象 {@link NHERefreshTokenResult}
     */
    void refreshToken(String access_token, String uuid, OnResultListener<NHERefreshTokenResult> callback);

    /**
     * 获取用户灰度配置项
     *
     * @param ujidList 用户唯一id
     * @param callback 回调函数对象 {@link GetUserCanaryResult}
     */
    void getUserCanarySettings(ArrayList<Integer> ujidList, OnResultListener<GetUserCanaryResult> callback);

    /**
     * 修改用户灰度配置
     *
     * @param configList 设置参数
     * @param callback 回调函数对象 {@link NHEBaseModel}
     */
    void saveUserCanarySettings(List<SettingAttributeModel> configList, OnResultListener<NHEBaseModel> callback);

    /**
     * 保存用户设备级别灰度配置
     *
     * @param deviceId       设备ID
     * @param canaryParam    设置参数
     * @param callback       回调函数对象 {@link NHEBaseModel}
     */
    void saveUserDeviceSettings(String deviceId, SettingAttributeModel canaryParam, OnResultListener<NHEBaseModel> callback);


    /**
     * 获取用户设备级别灰度配置
     *
     * @param userId         用户id
     * @param ujidList       用户唯一id
     * @param deviceId       设备ID
     * @param callback       回调函数对象 {@link NHEGetCanaryEid}
     */
    void getUserDeviceSettings(String userId, List<Integer> ujidList, String deviceId, OnResultListener<NHEGetCanaryEid> callback);
}
