package com.bradevio.clhttpclient.api.protocol.notification;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Requests to the push (UPNS) service: registering this phone for push and changing its
 * subscription.
 */
public interface INotification {

    /**
     * 向推送服务器注册
     */
    void registerNotice(String deviceToken, int osType, String osVersion, String deviceId, String bundleId,
                        boolean useBundle, String deviceName, int subscribeType, String remark, String locale,
                        String deviceRoom, String pushSdkVer, String deviceModel, String other,
                        CLCallback<NHEBaseModel> cb);

    /**
     * 订阅所有推送
     */
    void subscribeAll(String deviceId, int subscribeType, String deviceToken, boolean useBundle,
                      CLCallback<NHEBaseModel> cb);
}
