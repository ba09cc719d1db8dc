/*
 * Declares push notification requests: email notice add and remove, message count, subscription
 * list, alarm switch, subscribe-all and registration, each answering through CLCallback.
 * registerNotice has two overloads; the longer one puts a token and unifiedId before the same
 * fourteen arguments as the shorter one.
 */
package com.v2.clhttpclient.api.protocol.notification;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.UpnsMessageCountResult;
import com.v2.clhttpclient.api.model.UpnsRegisterResult;
import com.v2.clhttpclient.api.model.UpnsRequestResult;
import com.v2.clhttpclient.api.model.UpnsSubscriptionListResult;
import com.v2.clhttpclient.api.model.UpnsSwitchAlarmResult;

/**
 * Push notification requests: registration, subscriptions and messages.
 */
public interface INotification extends IBaseConfig {
    <T extends UpnsRegisterResult> void addNotificationEmail(String deviceId, CLCallback<T> cb);
    <T extends UpnsMessageCountResult> void getMessageCount(String deviceId, CLCallback<T> cb);
    <T extends UpnsSubscriptionListResult> void getPushNoticeList(String deviceId, CLCallback<T> cb);
    <T extends UpnsRegisterResult> void registerNotice(String deviceToken, int osType, String osVersion, String deviceId, String bundleId, boolean useBundle, String deviceName, int subscribeType, String remark, String locale, String deviceRoom, String pushSdkVer, String deviceModel, String other, CLCallback<T> cb);
    <T extends UpnsRegisterResult> void removeNotificationEmail(String deviceId, CLCallback<T> cb);
    /**
     * Key and value setter for this service; returns a boolean at once, with no callback.
     */
    boolean setNotificationParams(String key, String value);
    <T extends UpnsSwitchAlarmResult> void setSwitchAlarmStatus(String deviceId, int switchType, int osType, CLCallback<T> cb);
    <T extends UpnsRequestResult> void subscribeAll(String token, String unifiedId, String deviceId, int subscribeType, String bundleId, boolean useBundle, CLCallback<T> cb);
    <T extends UpnsRegisterResult> void registerNotice(String token, String unifiedId, String deviceToken, int osType, String osVersion, String deviceId, String bundleId, boolean useBundle, String deviceName, int subscribeType, String remark, String locale, String deviceRoom, String pushSdkVer, String deviceModel, String other, CLCallback<T> cb);
}
