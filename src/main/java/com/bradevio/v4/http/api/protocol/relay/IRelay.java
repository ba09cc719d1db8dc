package com.bradevio.v4.http.api.protocol.relay;

import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.v4.http.api.model.LookupAddressResult;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEGetRelayIpListResult;

/**
 * 回应：
 * {"errorMessage":"Success", "errorCode":0,"data": {"result":{}}}
 * 其中data中的result根据action的值不一致有不同的返回结构
 * 请求：
 * {
 * "userId":"user_example",
 * "token":"<TOKEN>",
 * "transactionId":25,
 * "action":"assignImAddress",
 * "deviceId":"<DEVICE_ID>",
 * "connectionType":0 //0 tcp 1 ws
 * }
 */
public interface IRelay {

    /**
     * 获取IM服务地址
     *
     * @param userId         the user id
     * @param accessToken    the token
     * @param deviceId       设备id
     * @param connectionType 0 tcp 1 ws
     */
    LookupAddressResult assignImAddress(String userId, String accessToken, String deviceId, int connectionType);

    /**
     * 获取日志IM服务地址
     *
     * @param userId       the user id
     * @param accessToken  the token
     */
    LookupAddressResult assignLogImAddress(String userId, String accessToken);

    /**
     * 未登录时获取日志IM服务地址
     *
     * @param userId       the user id
     * @param accessToken  the token
     */
    LookupAddressResult assignUnLoginLogImAddress(String userId, String accessToken);

    /**
     * get device extra info
     * @param deviceId 设备id
     * @param userId   用户id
     * @param token    token
     * @return NHEDeviceInfo
     */
    NHEDeviceInfo getDeviceExtraInfo(String deviceId, String userId, String token);

    /**
     * 获取服务器域名
     *
     */
    RegionDescResult getRegionInfo();

    /**
     * get relay ips
     * @param iccId    sim卡id
     * @param country  国家
     * @param language 语言
     * @param userId   用户id
     */
    NHEGetRelayIpListResult getRelayIpList(String iccId, String country, String language, String userId);

}
