/*
 * Builds signed JSON request bodies for a push-notification service and sends them asynchronously
 * to the domain that the DNS object supplies for that service. Each request method starts from
 * getCommonParams, adds its own fields, then adds "sig" computed over the JSON text built so far,
 * and passes the text, together with a path constant, to requestAsync or
 * requestAsyncNotResponseMain. mDns and mConfig are fixed at construction. setNotificationParams
 * fills mNotificationConfig, and the token stored there takes priority over the configuration's
 * token in every request. Callers get instances only through createRequest, which returns a proxy
 * from CLInvocationHandler rather than the object itself.
 */
package com.v2.clhttpclient.api.impl.notification;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.UpnsMessageCountResult;
import com.v2.clhttpclient.api.model.UpnsRegisterResult;
import com.v2.clhttpclient.api.model.UpnsRequestResult;
import com.v2.clhttpclient.api.model.UpnsSubscriptionListResult;
import com.v2.clhttpclient.api.model.UpnsSwitchAlarmResult;
import com.v2.clhttpclient.api.protocol.notification.INotification;

import allarex.core.AllaRexLog;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification extends BaseRequestWrapper implements INotification {
    private String TAG = "UpnsRequestAPI";
    // 向推送服务器注册
    private String UPNS_REGISTER_URL = "/service/device/register";
    // 订阅所有推送
    private String UPNS_SUBSCRIBETYPE_URL = "/service/device/subscribeAll";
    // 订阅推送接口
    private String UPNS_WECHAT_SUBSCRIBE_URL = "/service/device/subscribe";
    // 订阅列表查询
    private String UPNS_WECHAT_SUBSCRIBELIST_URL = "/service/subscription/list";
    private String UPNS_WECHAT_SWITCH_ALARM_URL = "/service/device/switchAlarm";
    // 消息计数接口
    private String UPNS_MESSAGE_COUNT = "/service/message/count";
    private String UPNS_ADD_EMAIL = "/service/mail/add";
    private String UPNS_DELETE_EMAIL = "/service/mail/delete";

    /**
     * Package-private, so in the shown code it is only reached through
     * CLInvocationHandler.createInstance; mDns and mConfig are inherited fields that every request
     * method reads.
     */
    Notification(IDns dns, BaseConfiguration notificationConfig) {
        mDns = dns;
        mConfig = notificationConfig;

    }

    /**
     * Each call builds a new instance and redirects the shared method map to it, so proxies
     * returned by earlier calls also start using the new DNS and configuration.
     */
    public static INotification createRequest(final IDns dns, final BaseConfiguration notificationConfig) {
        return CLInvocationHandler.createInstance(Notification.class, dns, notificationConfig);
    }

    // 日志中隐藏token
    private static String hideToken(JSONObject params) {
        String text = params.toString();
        String token = params.optString("token");
        // optString returns an empty string when "token" is absent; in that case the text is
        // returned unchanged, otherwise every occurrence of the token value in the JSON text is
        // masked.
        return TextUtils.isEmpty(token) ? text : text.replace(token, "***");
    }

    /**
     * 绑定告警邮箱
     *
     * @param deviceId    设备ID
     * @param cb          回调
     */
    @Override
    public <T extends UpnsRegisterResult> void addNotificationEmail(String deviceId,
                                                                    CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("device_unique", deviceId);
            // The mail address comes from the CloudManager singleton, not from the caller;
            // removeNotificationEmail sends the same field to the delete path.
            params.put("send_mails", CloudManager.getInstance().getEmail());
            // "sig" is added last so it is computed over all other fields; if a put throws, the
            // request is still sent with whatever fields were added before the failure.
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "addNotificationEmail error", e);
        }
        requestAsync(mDns.getUpnsDomain(), UPNS_ADD_EMAIL, params.toString(), cb);
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject params = new JSONObject();
        try {
            // With a null config the object stays empty, and neither the token override nor the
            // log runs.
            if (config != null) {
                // org.json removes a key when it is put with a null value, so any setting missing
                // from config simply leaves that field out.
                params.put("product_key", config.getValue("product_key"));
                params.put("unified_id", config.getValue("unified_id"));
                params.put("flow_info", config.getValue("flow_info"));
                params.put("token", config.getValue("token"));
                // 使用内部的参数覆盖外部的
                if (null != mNotificationConfig) {
                    String tokenValue = (String) mNotificationConfig.getValue("token");
                    if (!TextUtils.isEmpty(tokenValue)) {
                        params.put("token", tokenValue);
                    }
                }

                // The token is shown only as a mask, or as empty when missing, while unified_id is
                // logged as it is.
                AllaRexLog.info2(TAG, String.format("[TOKEN_TRACE] Notification getCommonParams config=[%s] token=[%s] unifiedId=[%s]",
                        Integer.toHexString(System.identityHashCode(config)),
                        TextUtils.isEmpty(params.optString("token")) ? "" : "***", params.optString("unified_id")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "getCommonParams error", e);
        }
        return params;
    }

    /**
     * 获取消息计数通知
     *
     * @param deviceId    设备ID
     * @param cb          回调
     */
    @Override
    public <T extends UpnsMessageCountResult> void getMessageCount(String deviceId,
                                                                   CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("device_unique", deviceId);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "getMessageCount error", e);
        }
        requestAsync(mDns.getUpnsDomain(), UPNS_MESSAGE_COUNT, params.toString(), cb);
    }

    /**
     * 获取消息的推送列表
     *
     * @param deviceId    设备ID
     * @param cb          回调
     */
    @Override
    public <T extends UpnsSubscriptionListResult> void getPushNoticeList(String deviceId,
                                                                         CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("device_unique", deviceId);
            // os_type is fixed here rather than taken from the caller, unlike registerNotice and
            // setSwitchAlarmStatus.
            params.put("os_type", 23);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "getPushNoticeList error", e);
        }
        requestAsync(mDns.getUpnsDomain(), UPNS_WECHAT_SUBSCRIBELIST_URL, params.toString(), cb);
    }

    /**
     * 向推送服务注册
     *
     * @param deviceToken 设备Token
     * @param osType      系统类型
     * @param osVersion   系统版本
     * @param deviceId    设备ID
     * @param bundleId    Bundle ID
     * @param useBundle   是否使用Bundle
     * @param deviceName  设备名称
     * @param subscribeType 订阅类型
     * @param remark      备注
     * @param locale      语言
     * @param deviceRoom  区域ID
     * @param pushSdkVer  应用版本
     * @param deviceModel 设备型号
     * @param other       预留字段
     * @param cb          回调
     */
    @Override
    public <T extends UpnsRegisterResult> void registerNotice(String deviceToken, int osType,
                                                              String osVersion, String deviceId,
                                                              String bundleId, boolean useBundle,
                                                              String deviceName, int subscribeType,
                                                              String remark, String locale,
                                                              String deviceRoom, String pushSdkVer,
                                                              String deviceModel, String other,
                                                              CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("device_token", deviceToken);
            // device_type is always 2 and zone_type is the literal field name "zone_id", whatever
            // the caller passes.
            params.put("device_type", 2);
            params.put("os_type", osType);
            params.put("os_version", osVersion);
            params.put("device_unique", deviceId);
            params.put("bundle_id", bundleId);
            params.put("use_bundle", useBundle);
            params.put("device_name", deviceName);
            params.put("subscribe_type", subscribeType);
            params.put("remark", remark);
            params.put("locale", locale);
            params.put("zone_id", deviceRoom);
            params.put("zone_type", "zone_id");
            params.put("app_version", pushSdkVer);
            params.put("device_model", deviceModel);
            params.put("other", other);
            params.put("sig", signature(params.toString()));
            // Logged after "sig" is added, so the signature appears in the log while the token is
            // masked by hideToken.
            AllaRexLog.debug(TAG, "registerNotice params is " + hideToken(params));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "registerNotice error", e);
        }
        // Both registerNotice overloads send through requestAsyncNotResponseMain, while every
        // other request here uses requestAsync.
        requestAsyncNotResponseMain(mDns.getUpnsDomain(), UPNS_REGISTER_URL, params.toString(), cb);
    }

    /**
     * 解绑告警邮箱
     *
     * @param deviceId    设备ID
     * @param cb          回调
     */
    @Override
    public <T extends UpnsRegisterResult> void removeNotificationEmail(String deviceId,
                                                                       CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("device_unique", deviceId);
            params.put("send_mails", CloudManager.getInstance().getEmail());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "removeNotificationEmail error", e);
        }
        requestAsync(mDns.getUpnsDomain(), UPNS_DELETE_EMAIL, params.toString(), cb);
    }

    @Override
    public boolean setConfig(String key, String value) {
        // Delegates to the inherited setConfigParams on this instance, whereas
        // CLInvocationHandler.setConfig always targets the newest instance.
        return setConfigParams(key, value);
    }

    /**
     * 设置通知参数。
     *
     * @param key   参数name
     * @param value 参数value
     */
    @Override
    public boolean setNotificationParams(String key, String value) {
        // The lock makes the lazy creation of mNotificationConfig happen once when several threads
        // call this at the same time; the method always returns true.
        synchronized (this) {
            if (null == mNotificationConfig) {
                mNotificationConfig = new BaseConfiguration();
                mNotificationConfig.setString(key, value);
            } else {
                mNotificationConfig.setString(key, value);
            }
        }
        return true;
    }

    @Override
    public <T extends UpnsSwitchAlarmResult> void setSwitchAlarmStatus(String deviceId,
                                                                       int switchType,
                                                                       int osType,
                                                                       CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("device_unique", deviceId);
            // A zero or negative osType leaves os_type out of the request.
            if (osType > 0) params.put("os_type", osType);
            params.put("switch_type", switchType);
            // use_bundle is always true here, unlike subscribeAll and registerNotice, where the
            // caller chooses it.
            params.put("use_bundle", true);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "setSwitchAlarmStatus error", e);
        }
        requestAsync(mDns.getUpnsDomain(), UPNS_WECHAT_SWITCH_ALARM_URL, params.toString(), cb);
    }

    /**
     * 订阅所有推送
     *
     * @param token        token
     * @param unifiedId    用户uId
     * @param deviceId     设备ID
     * @param subscribeType     订阅类型
     * @param bundleId     Bundle ID
     * @param useBundle    是否使用Bundle
     * @param cb           回调
     */
    @Override
    public <T extends UpnsRequestResult> void subscribeAll(String token,
                                                           String unifiedId,
                                                           String deviceId,
                                                           int subscribeType,
                                                           String bundleId,
                                                           boolean useBundle,
                                                           CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // token and unified_id from the caller replace the common values only when non-empty;
            // for example, an empty token keeps the token chosen by getCommonParams.
            if (!TextUtils.isEmpty(token)) params.put("token", token);
            if (!TextUtils.isEmpty(unifiedId)) params.put("unified_id", unifiedId);
            params.put("device_unique", deviceId);
            params.put("subscribe_type", subscribeType);
            params.put("bundle_id", bundleId);
            params.put("use_bundle", useBundle);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "subscribeAll error", e);
        }
        requestAsync(mDns.getUpnsDomain(), UPNS_SUBSCRIBETYPE_URL, params.toString(), cb);
    }

    /**
     * 向推送服务注册
     *
     * @param token       token
     * @param unifiedId   用户id
     * @param deviceToken 设备Token
     * @param osType      系统类型
     * @param osVersion   系统版本
     * @param deviceId    设备ID
     * @param bundleId    Bundle ID
     * @param useBundle   是否使用Bundle
     * @param deviceName  设备名称
     * @param subscribeType 订阅类型
     * @param remark      备注
     * @param locale      语言
     * @param deviceRoom  区域ID
     * @param pushSdkVer  应用版本
     * @param deviceModel 设备型号
     * @param other       预留字段
     * @param cb          回调
     */
    @Override
    public <T extends UpnsRegisterResult> void registerNotice(String token, String unifiedId, String deviceToken,
                                                              int osType, String osVersion, String deviceId,
                                                              String bundleId, boolean useBundle, String deviceName,
                                                              int subscribeType, String remark, String locale,
                                                              String deviceRoom, String pushSdkVer, String deviceModel,
                                                              String other, CLCallback<T> cb) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // This overload replaces token and unified_id without checking, so the caller's values
            // override even the stored token, and a null value removes the key entirely.
            params.put("token", token);
            params.put("unified_id", unifiedId);
            params.put("device_token", deviceToken);
            params.put("device_type", 2);
            params.put("os_type", osType);
            params.put("os_version", osVersion);
            params.put("device_unique", deviceId);
            params.put("bundle_id", bundleId);
            params.put("use_bundle", useBundle);
            params.put("device_name", deviceName);
            params.put("subscribe_type", subscribeType);
            params.put("remark", remark);
            params.put("locale", locale);
            params.put("zone_id", deviceRoom);
            params.put("zone_type", "zone_id");
            params.put("app_version", pushSdkVer);
            params.put("device_model", deviceModel);
            params.put("other", other);
            params.put("sig", signature(params.toString()));
            AllaRexLog.debug(TAG, "registerNotice params is " + hideToken(params));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "registerNotice error", e);
        }
        // Same path and send method as the shorter registerNotice overload; the two differ only in
        // where token and unified_id come from.
        requestAsyncNotResponseMain(mDns.getUpnsDomain(), UPNS_REGISTER_URL, params.toString(), cb);
    }
}
