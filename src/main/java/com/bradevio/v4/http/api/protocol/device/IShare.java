package com.bradevio.v4.http.api.protocol.device;

import com.bradevio.v4.http.api.model.NHESharedCameraDeviceResult;
import com.bradevio.v4.httpclient.OnResultListener;

/**
 * Each token request comes in a blocking Sync form that returns the result and a callback form.
 * tokenTime is passed as a String, and random is a separate flag.
 */
public interface IShare {

    /**
     * 同步获取服务器设备共享Token
     *
     * @param deviceId 设备ID
     */
    NHESharedCameraDeviceResult getSharedDeviceTokenSync(String deviceId);
    /**
     * 同步获取服务器设备共享Token
     * @param deviceId    设备id
     * @param operator    用户id
     * @param tokenTime   token有效时长
     * @param random      是否随机生成token
     */
    NHESharedCameraDeviceResult getSharedDeviceTokenSync(final String deviceId, final String operator, final String tokenTime, boolean random);

    /**
     * 更新服务器设备共享Token
     *
     * @param deviceId 设备ID
     */
    void getSharedDeviceToken(String deviceId, OnResultListener<NHESharedCameraDeviceResult> callback);

    /**
     * 更新服务器设备共享Token
     * @param deviceId    设备id
     * @param operator    用户id
     * @param tokenTime   token有效时长
     * @param random      是否随机生成token
     */
    void getSharedDeviceToken(final String deviceId, final String operator, final String tokenTime, boolean random, OnResultListener<NHESharedCameraDeviceResult> callback);
}
