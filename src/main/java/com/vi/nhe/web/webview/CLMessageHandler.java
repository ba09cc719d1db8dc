/*
 * Bridges a JavaScript web view to native app features. `handler` parses each raw message into an
 * `H5Request` and branches on its action. The "message" action branches again on the `activity`
 * field of its detail JSON. Most branches build a `JsonMessage` and return it through the
 * `ResponseCallback`. Others navigate, broadcast locally, post EventBus events, or update cached
 * device state. Subclasses supply `handlerSub` and `updateTitle`, and can take over opening,
 * closing and loading pages by returning true from the hooks that return false here. Once its own
 * branches finish, every parsed request is also passed on to `CommonH5ProtocolManager`. `destroy`
 * releases that manager when the page goes away.
 */
package com.vi.nhe.web.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.RouterManager;

import com.priberio.common.R;
import com.priberio.common.h5.model.DataChangedEvent;
import com.priberio.common.h5.model.TimeZoneEvent;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.ActivityTracker;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.DeviceIdentity;
import com.priberio.common.util.GsonUtils2;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.SystemUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.bradevio.landalix.DollApiManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.iot.IOT;
import com.bradevio.settings.bean.CruisePoint;
import com.bradevio.settings.bean.Point;
import com.v2.nhe.CLXCameraCapability;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.common.utils.MD5Utils;
import com.v2.nhe.logger.LogcatHelper;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.web.base.BaseH5Activity;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.webview.protocol.CommonH5ProtocolManager;

import app.entry.EncryptUtils2;
import app.entry.H5Protocol;
import app.entry.H5Request;
import app.common.AppBuildConfig;
import app.country.CountryManager;
import app.language.LocaleUtils2;
import app.push.JiGuangManager;
import app.theme.ThemeManager;

import analytics4.StatisticsManager;

import face.FaceManager;
import app.preferences.EncryptedPreferences;
import files.FileNameUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.greenrobot.eventbus.EventBus;

import messaging.DefaultMessageHandler;
import messaging.ResponseCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract handler bound to one `JSCLBridgeWebView`. The "closePage", "returnPage" and
 * "gotoAllValueShop" branches cast the web view's context to `Activity`, so they need the view to
 * be hosted directly by an activity.
 */
public abstract class CLMessageHandler extends DefaultMessageHandler implements CommonH5ProtocolManager.OperateCallback {

    /**
     * Encrypted preference store named "WebLocalCache". It backs the set, get, remove, keys and
     * clear local-cache activities, so page data persists across handler instances that open the
     * same store.
     */
    private EncryptedPreferences localCache;
    /**
     * Receives every parsed request after the local dispatch in `handler`. It is built with this
     * handler as its operate callback.
     */
    private CommonH5ProtocolManager protocolManager;
    /**
     * Action name compared case-insensitively in `handler`. On a match, cached camera service
     * fields are updated and a purchase broadcast is sent.
     */
    public static final String PURCHASE_SUCCESS = "purchaseSuccess";

    private final String pageParamsAction = "getPageParams";
    /**
     * The "webMTA" name is matched with `contains`, so "webMTABegin" and "webMTAEnd" also enter
     * that branch and are then told apart by an exact case-insensitive compare.
     */
    private final String webMtaAction = "webMTA";
    private final String webMtaBeginAction = "webMTABegin";
    private final String webMtaEndAction = "webMTAEnd";
    private final String closeAllPagesAction = "closeAllPages";
    private final String cancellationAction = "cancellation";
    private final String webOstrichAction = "webOstrich";
    private final String webQosAction = "webQOS";

    /**
     * Taken from the web view at construction. It is used for resources, broadcasts and starting
     * activities, and is cast to `Activity` where a branch finishes the page.
     */
    private Context context;
    private JSCLBridgeWebView webView;
    public static final String TO_NATIVE_PAGE = "goNativePage";

    /**
     * Caches the web view's context before creating the store and protocol manager, because both
     * of them need that context.
     */
    public CLMessageHandler(JSCLBridgeWebView webView) {
        this.context = webView.getContext();
        this.webView = webView;
        localCache = EncryptedPreferences.getInstance(context, "WebLocalCache");
        protocolManager = new CommonH5ProtocolManager(context, this);
    }

    /**
     * Called after every "message" activity, including those already handled here, so a subclass
     * can add or extend activities. Its boolean result is ignored by `handler`.
     */
    public abstract boolean handlerSub(JSONObject param, ResponseCallback function);

    /**
     * Called from the "setPageTitle" action with the detail's "title" value, or an empty string
     * when it is absent. The return value is ignored.
     */
    public abstract boolean updateTitle(String text);

    private String resolveThemeUrl(String url, String params) {
        String themeUrl = null;
        try {
            JSONObject json = new JSONObject(params);
            themeUrl = json.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(themeUrl)) {
            return url;
        }
        if (!TextUtils.isEmpty(themeUrl) && themeUrl.contains("themeconf")) {
            // Drops the fragment first, so text after '#' can never become part of the themeconf
            // value.
            String tempUrl = themeUrl.split("#")[0];
            int themeConfIndex = tempUrl.indexOf("themeconf=");
            int equalsIndex = tempUrl.indexOf("=", themeConfIndex);
            int amplersand = tempUrl.indexOf("&", themeConfIndex);

            // Value ends at the next '&' after the parameter, or at the end of the string when it
            // is the last parameter.
            String themeconf = tempUrl.substring(equalsIndex + 1, amplersand == -1 ? tempUrl.length()
                    : amplersand);
            int themeInt = -1;
            try {
                // A non-numeric value leaves -1, and "themeconf=-1" is still appended.
                themeInt = Integer.valueOf(themeconf);
            } catch (Exception ignore) {
            }
            url += (url.contains("?") ? "&" : "?") + "themeconf=" + themeInt;

        }
        return url;

    }

    public boolean openPage(String url, String pageParam, String postData) {
        return false;
    }

    /**
     * Hook for the "openPage" action. Returning false makes `handler` start `BaseH5Activity` with
     * the URL, load type, theme and post data.
     */
    public boolean openPage(String url, String pageParam, String postData, String loadType) {
        return false;
    }

    /**
     * Hook for "closePage", and for "returnPage" when the web view has no history. Returning false
     * makes `handler` broadcast ".AddDeviceFinish" and finish the hosting activity.
     */
    public boolean closePage() {
        return false;
    }

    /**
     * Hook for "pushPage" and "newPage". Returning false makes `handler` load the URL into this
     * handler's own web view.
     */
    public boolean loadPage(String url, String loadType, String postData) {
        return false;
    }

    /**
     * Receives the request's theme info on "pushPage" and "newPage", and the detail info on
     * "setTheme".
     */
    public void updateTheme(JSONObject themeInfo) {

    }

    /**
     * Invoked for the "cancellation" action, which sends no reply.
     */
    public void cancellClick() {

    }

    /**
     * Returns null here. That null goes out as "deviceId" in page params, and it makes the
     * purchase-success branch skip the camera update.
     */
    public String getDeviceId() {
        return null;
    }

    /**
     * Converts the stored country locale to underscore form, e.g. "zh-CN" becomes "zh_CN". A
     * missing locale yields an empty string.
     */
    private String getCountryLocale() {
        String countryLocale = VIoTUserInfoCenter.getInstance()
                .getCountryLocal();
        return countryLocale == null ? "" : countryLocale
                .replace("-", "_");
    }

    /**
     * Replies to "getDeviceList" with deviceId, deviceName, did, modelId and online for cameras
     * whose share id is empty. Cameras with a share id are left out. A null camera list gives an
     * empty array. Any exception is only printed, and no reply is sent.
     */
    private void sendDeviceList(ResponseCallback function) {
        try {
            JSONObject data = new JSONObject();
            JSONArray deviceList = new JSONArray();
            List<CameraDevice> cameraList = DeviceComponents.getInstance().getCameraInfos();
            if (cameraList != null) {
                for (CameraDevice device : cameraList) {
                    JSONObject info = new JSONObject();
                    info.put("deviceId", device.getSrcId());
                    info.put("deviceName", device.getName());
                    info.put("did", device.getDid());
                    info.put("modelId", device.getCameraModelId());
                    info.put("online", device.isOnline());
                    if (TextUtils.isEmpty(device.getShareId())) {
                        deviceList.put(info);
                    }

                }
            }
            data.put("deviceList", deviceList);
            JsonMessage message = JsonMessage.create("getDeviceList");
            message.addSubJson("data", data);
            message.addSubJson("code", "0");
            function.onCallBack(message.getSendData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies to "getFaceList". An empty deviceId selects the family face list; otherwise the
     * faces for that device are used. `personType` filters the entries: 1 keeps named faces, 2
     * keeps unnamed ones, and any other value keeps all. Each entry's own personType is derived
     * the same way, 1 for named and 2 for unnamed. Any exception prevents the reply.
     */
    private void sendFaceList(ResponseCallback function, String deviceId, int personType) {
        List<GetDeviceFaceResult.DataBean.FaceListBean> faceList = null;
        if (TextUtils.isEmpty(deviceId)) {
            faceList = FaceManager.getInstance().getFamilyFaceList();
        } else {
            faceList = FaceManager.getInstance().getFaceListBySrcId(deviceId);
        }
        try {
            JSONObject data = new JSONObject();
            JSONArray deviceList = new JSONArray();

            if (null != faceList) {
                for (GetDeviceFaceResult.DataBean.FaceListBean bean : faceList) {
                    JSONObject info = new JSONObject();
                    info.put("personName", bean.getPersonName());
                    info.put("personIdx", bean.getPersonId());
                    info.put("personType", TextUtils.isEmpty(bean.getPersonName()) ? 2 : 1);
                    info.put("imageUrl", bean.getHeaderPicUrl());
                    if (personType == 1) {
                        if (!TextUtils.isEmpty(bean.getPersonName())) {
                            deviceList.put(info);
                        }
                    } else if (personType == 2) {
                        if (TextUtils.isEmpty(bean.getPersonName())) {
                            deviceList.put(info);
                        }
                    } else {
                        deviceList.put(info);
                    }

                }
            }
            data.put("faceList", deviceList);
            JsonMessage message = JsonMessage.create("getFaceList");
            message.addSubJson("data", data);
            message.addSubJson("code", "0");
            function.onCallBack(message.getSendData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies to "getPageParams" with app, user, locale and display settings. An exception while
     * filling the object is swallowed and the reply is still sent with whatever fields were
     * already put. Unlike most replies, this one has no "code" field.
     */
    private void sendPageParams(ResponseCallback function) {
        JSONObject data = new JSONObject();
        try {
            data.put("apStart", "");
            data.put("appName",
                    context.getResources().getString(R.string.app_name));
            data.put("lang", LocaleUtils2.getLocale());
            data.put("deviceId", getDeviceId());
            data.put("productKey", IOT.getProductKey());
            data.put("token", VIoTUserInfoCenter.getInstance().getToken());
            data.put("username", VIoTUserInfoCenter.getInstance().getAccount());
            data.put("userId", String.valueOf(VIoTUserInfoCenter.getInstance()
                    .getUid()));
            data.put("cid",
                    String.valueOf(VIoTUserInfoCenter.getInstance().getCid()));
            data.put("bundleId", AppBuildConfig.APPLICATION_ID);

            // Fixed protocol version the page reads. It is sent as a string.
            data.put("protocolVersion", "53");

            data.put("osVersion",
                    "android" + "_" + Build.VERSION.SDK_INT);
            data.put("appVersion", AppBuildConfig.VERSION_NAME);
            data.put("flowInfo", FlowUtils.getFlowInfo(context));
            data.put("supportPayMethods", "101,102,110");
            // 新增一个参数-皮肤
            String color = "default";
            // "black" only when themes are supported and the app is in dark mode; otherwise
            // "default".
            if (AppBuildConfig.SUPPORT_THEME && ThemeManager.getInstance().isAppDarkMode()) {
                color = "black";
            }
            data.put("webTheme", color);
            // Country code and ISO code joined by '|'.
            data.put("countryCode", CountryManager.getInstance().getCountryCode() + "|" + CountryManager.getInstance().getIsoCode());
            data.put("titleBarHeightPercent", String.valueOf(SystemUtils.getTitleBarHeightPercent(context)));
            // Inverted flag: "0" when the login filter reports display, "1" otherwise.
            data.put("examineUser", LoginFilter.INSTANCE.isDisplay() ? "0" : "1");
            data.put("supportShop", H5Protocol.SHOW_SHOP_TAB ? "1" : "0");

            data.put("countryLocale", getCountryLocale());
        } catch (Exception e) {

        }

        JsonMessage message = JsonMessage.create(pageParamsAction);
        message.addSubJson("data", data);

        function.onCallBack(message.getSendData());
    }

    /**
     * Turns preset points into JSON with id, pan, tilt, deviceID and a local-image URL for the
     * point's thumbnail. An empty or null list gives an empty array. An exception stops the loop,
     * and the points added so far are returned.
     */
    private JSONArray buildPointArray(String deviceId, List<Point> pointList) {
        if (CommonUtils2.isEmpty(pointList)) {
            return new JSONArray();
        }
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < pointList.size(); i++) {
                Point point = pointList.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", point.getId());
                jsonObject.put("pan", point.getPan());
                jsonObject.put("tilt", point.getTilt());
                jsonObject.put("deviceID", deviceId);
                // The image URL is the fixed prefix followed directly by the thumbnail path from
                // `getImagePath`.
                String imageData = "nativeresource://local-image"
                        + getImagePath(deviceId, point.getId());
                jsonObject.put("imageData", imageData);
                array.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Releases the protocol manager. It should be called when the page is torn down.
     */
    public void destroy() {
        if (protocolManager != null) {
            protocolManager.destroy();
        }
    }

    /**
     * 根据设备和预置点序号获取缩略图路径
     */
    public String getImagePath(String deviceId, int id) {
        // The file name is the MD5 of the device id, with null hashed as an empty string. The
        // point id and ".ptz" are appended with no separator. For id 3 the result is the thumbnail
        // dir, then the hash, then "3.ptz".
        String absoluteFileName = MD5Utils.md5(deviceId == null ? "" : deviceId);

        String prefix = FileNameUtils.getPtzThumbnailDir() + absoluteFileName;

        return prefix + id
                + ".ptz";
    }

    /**
     * Asynchronously fetches only the cruise-point setting for the device and replies with
     * `action` as the message name. The reply holds the point array and "isSupportPTZ". No reply
     * is ever sent when the device is unknown or the result map is null.
     */
    public void getPtzPresetBitRequest(final String action, final String deviceId, final ResponseCallback function) {
        final CameraDevice cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
        if (cameraInfo == null) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        ids.add(SettingAttributeModel.AttributeId_CruisePoint.getId());
        ComponentProvider.getSettingInstance().getDeviceSetting(cameraInfo.getSrcId(), cameraInfo.getShareId(), ids,
                new CLCallback<Map<Integer, String>>() {
                    @Override
                    public void onResponse(Map<Integer, String> result) {
                        if (result != null) {
                            CruisePoint cruisePoint = GsonUtils2.gsonToModel(result.get(SettingAttributeModel.AttributeId_CruisePoint.getId()), CruisePoint.class);
                            // A missing or unparseable cruise-point setting becomes an empty list,
                            // so the page still receives an empty data array.
                            List<Point> pointList = cruisePoint != null && cruisePoint.getPoints() != null ? cruisePoint.getPoints().getPoint() : new ArrayList<>();
                            JsonMessage message = JsonMessage.create(action);
                            message.addSubJson("data", buildPointArray(deviceId, pointList));
                            message.addSubJson("isSupportPTZ", new CLXCameraCapability(cameraInfo).isSupportPtz());
                            function.onCallBack(message.getSendData());
                        }
                    }
                });
    }

    /**
     * Entry point for every message from the page. Replies go through `function`, which may be
     * called synchronously, from an async callback, or through an EventBus subscriber.
     */
    @Override
    public void handler(String data, ResponseCallback function) {
        CLLog.d("CLMessageHandler",String.format("MessageHandler receive data = [%s]", data));
        // An unparseable message yields null, and then nothing is done at all, not even forwarding
        // to the protocol manager.
        H5Request h5Request = H5Protocol.parseH5ReturnData(data);

        if (null != h5Request) {
            String action = h5Request.getAction();
            // Some activities are matched case-insensitively and others exactly, so their case
            // must be kept as written here.
            if ("message".equalsIgnoreCase(action)) {
                JSONObject jsonObject = h5Request.getDetailInfo();
                CLLog.d("CLMessageHandler", jsonObject.toString());
                String activity = jsonObject.optString("activity");
                if (TO_NATIVE_PAGE.equalsIgnoreCase(activity)) {

                    String pagePath = jsonObject.optString("pagePath");
                    Bundle data0 = new Bundle();
                    // The route receives the device id, message id and template key under dotted
                    // bundle keys. A missing params object yields an empty bundle.
                    JSONObject params = jsonObject.optJSONObject("params");
                    if (null != params) {
                        data0.putString(".src", params.optString("deviceId"));
                        data0.putString(".extra_summary_id", params.optString("messageId"));
                        data0.putString(".extra_template_key", params.optString("templateKey"));
                    }

                    RouterManager.getInstance().navigation(pagePath, data0);
                } else if (pageParamsAction.equalsIgnoreCase(activity)) {
                    sendPageParams(function);
                } else if (activity.contains(webMtaAction)) {
                    // Optional parameters are read from the "optionalParmas" key as spelled. They
                    // are flattened into alternating key, value strings, e.g. {"a":"1"} becomes
                    // ["a","1"], and the result is passed to the statistics call.
                    String key = jsonObject.optString("statisticType");
                    JSONObject params = jsonObject.optJSONObject("optionalParmas");
                    List<String> valueList = new ArrayList<String>();
                    if (params != null) {
                        Iterator<String> it = params.keys();
                        while (it.hasNext()) {
                            String str = it.next();
                            valueList.add(str);
                            valueList.add(params.optString(str));
                        }
                    }
                    if (activity.equalsIgnoreCase(webMtaBeginAction)) {
                        StatisticsManager.getInstance().onStartStatistic(key, valueList.toArray(new String[0]));
                    } else if (activity.equalsIgnoreCase(webMtaEndAction)) {
                        StatisticsManager.getInstance().onEndStatistic(key, valueList.toArray(new String[0]));
                    } else {
                        StatisticsManager.getInstance().onCountTimes(key, valueList.toArray(new String[0]));
                    }

                } else if ("getDeviceList".equals(activity)) {
                    sendDeviceList(function);
                } else if ("getFaceList".equals(activity)) {
                    // `personType` defaults to 0, so omitting it returns all faces.
                    sendFaceList(function, jsonObject.optString("deviceId"), jsonObject.optInt("personType", 0));
                } else if ("alipayAutoRenewParams".equals(activity)) {
                    //支付宝自动续费，把下单信息广播给支付页面
                    Intent intent = new Intent(".AliPayAuto");
                    // Order data is handed to the payment page by local broadcast. This branch
                    // sends no reply.
                    intent.putExtra("orderInfo", jsonObject.optString("params"));
                    intent.putExtra("returnUrl", jsonObject.optString("returnUrl"));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } else if ("getLandaLixInfo".equals(activity)) {
                    JsonMessage message = JsonMessage.create("getLandaLixInfo");
                    JSONObject data0 = new JSONObject();
                    try {
                        // Reads the current device straight from the manager, and the reply is
                        // sent with code "0" even if a JSON put fails.
                        data0.put("deviceId", DollApiManager.INSTANCE.getCurDevice().deviceId);
                        data0.put("token", DollApiManager.INSTANCE.getToken());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    message.addSubJson("data", data0);
                    message.addSubJson("code", "0");
                    function.onCallBack(message.getSendData());
                }else if ("alipayAutoFreeFirstParams".equals(activity)) {
                    String orderInfo = jsonObject.optString("params", "");
                    CLLog.d("CLMessageHandler","alipay auto free,orderInfo = " + orderInfo);
                    // Opens the order info as a URI only when it is non-empty and the named
                    // payment app package is installed. The refresh broadcast follows the start.
                    // Otherwise a toast asks the user to install the app. No reply is sent.
                    if (!TextUtils.isEmpty(orderInfo) && SystemUtils.isAppInstalled(context, "com.eg.android.AlipayGphone")) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(orderInfo));
                        context.startActivity(intent);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".refreshBackAli"));
                    } else {
                        ToastUtil.showShortToast(context, context.getString(R.string.install_alipay_first));
                    }
                } else if ("setLocalCacheItem".equals(activity)) {
                    String key = jsonObject.optString("key", "");
                    String value = jsonObject.optString("value", "");
                    JsonMessage message = JsonMessage.create("setLocalCacheItem");
                    if (!TextUtils.isEmpty(key)) {
                        // `commit` writes synchronously before the reply. An empty key is rejected
                        // with code "-1" and nothing is stored.
                        localCache.putString(key, value).commit();
                        message.addSubJson("code", "0");
                    } else {
                        message.addSubJson("code", "-1");
                    }
                    function.onCallBack(message.getSendData());
                } else if ("getLocalCacheItem".equals(activity)) {
                    String key = jsonObject.optString("key", "");
                    JsonMessage message = JsonMessage.create("getLocalCacheItem");
                    if (!TextUtils.isEmpty(key)) {
                        // A missing key still replies with code "0", but with no "data" field, so
                        // the page must treat an absent value as not found.
                        String value = localCache.getString(key, null);
                        if (value != null) {
                            JSONObject data0 = new JSONObject();
                            try {
                                data0.put("value", value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            message.addSubJson("data", data0);
                        }
                        message.addSubJson("code", "0");
                    } else {
                        message.addSubJson("code", "-1");
                    }
                    function.onCallBack(message.getSendData());
                } else if ("removeLocalCacheItem".equals(activity)) {
                    String key = jsonObject.optString("key", "");
                    JsonMessage message = JsonMessage.create("removeLocalCacheItem");
                    if (!TextUtils.isEmpty(key)) {
                        localCache.remove(key).commit();
                        message.addSubJson("code", "0");
                    } else {
                        message.addSubJson("code", "-1");
                    }
                    function.onCallBack(message.getSendData());
                } else if ("localCacheKeys".equals(activity)) {
                    JsonMessage message = JsonMessage.create("localCacheKeys");
                    // Lists every key in the "WebLocalCache" store, not only keys set by the
                    // current page.
                    List<String> keys = localCache.getAllKey();
                    JSONObject data0 = new JSONObject();
                    try {
                        data0.put("keys", new JSONArray(keys));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    message.addSubJson("data", data0);
                    message.addSubJson("code", "0");
                    function.onCallBack(message.getSendData());
                } else if ("clearLocalCache".equals(activity)) {
                    // Wipes the whole store and always replies with code "0".
                    localCache.clear().commit();
                    JsonMessage message = JsonMessage.create("clearLocalCache");
                    message.addSubJson("code", "0");
                    function.onCallBack(message.getSendData());
                }else if ("verifyEncryptedInfo".equals(activity)) {
                    // 对加密信息解密、然后将解密事件给H5
                    String encryptedStr = jsonObject.optString("encryptedStr", "");
                    JsonMessage message = JsonMessage.create("verifyEncryptedInfo");
                    try {
                        // Decrypts the string and parses it as JSON. Code "0" with the decrypted
                        // text is returned only when its "flag" equals this device's identity,
                        // ignoring case. A mismatch, a decrypt failure or invalid JSON all give
                        // code "-1".
                        String decryptedStr = EncryptUtils2.aes256DecryptDefault(encryptedStr);
                        JSONObject oriDecryptedJson = new JSONObject(decryptedStr);
                        String flag = oriDecryptedJson.optString("flag", "");
                        if (DeviceIdentity.getDeviceId(context).equalsIgnoreCase(flag)) {
                            message.addSubJson("code", "0");
                            JSONObject data0 = new JSONObject();
                            data0.put("decryptedStr", decryptedStr);
                            message.addSubJson("data", data0);
                        } else {
                            message.addSubJson("code", "-1");
                        }
                    } catch (Exception e) {
                        message.addSubJson("code", "-1");
                    }
                    function.onCallBack(message.getSendData());
                } else if ("showAuthErrorPage".equals(activity)) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".showAuthErrorPage"));
                } else if ("gotoAllValueShop".equals(activity)) {
                    //跳转全能包界面
                    EventBus.getDefault().post(new DataChangedEvent(16, true));
                    ((Activity) context).finish();
                } else if ("openPageByBrowser".equalsIgnoreCase(activity)) {
                    //通知app使用浏览器打开页面
                    CLLog.e("sendMessage", "\u901a\u77e5app\u4f7f\u7528\u6d4f\u89c8\u5668\u6253\u5f00\u9875\u9762");
                    String url = jsonObject.optString("url");

                    // Only http and https URLs are opened, in a browsable activity. Other schemes,
                    // and the case where no browser exists, are ignored without a reply.
                    Uri webPage = Uri.parse(url);
                    String scheme = webPage.getScheme();
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                } else if ("gotoNativeAppStore".equalsIgnoreCase(activity)) {
                    CLLog.e("sendMessage", "\u901a\u77e5app\u524d\u5f80appStore");


                    // Tries the store's market scheme first. When no activity resolves it, the
                    // same package is opened as a web URL.
                    Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    //跳转到应用商店
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                    //否则用浏览器打开
                    else {
                        uri = Uri.parse("https://market.android.com/details?id=" + context.getApplicationContext().getPackageName());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }

                } else if ("upgradeDeviceFirmware".equalsIgnoreCase(activity)) {
                    // 设备升级检测
                    CLLog.e("sendMessage", "\u8bbe\u5907\u5347\u7ea7\u68c0\u6d4b");
                } else if ("getTimezoneOffset".equalsIgnoreCase(activity)) {
                    CLLog.e("sendMessage", "\u65f6\u533a");
                    JSONArray filters;
                    try {
                        // A missing or non-array "filter" throws and is only printed, so no event
                        // is posted and the page gets no reply. On success the callback travels
                        // inside the event for the subscriber to answer.
                        filters = jsonObject.getJSONArray("filter");
                        ArrayList<String> filterList = new ArrayList<>();
                        int length = filters.length();
                        for (int i = 0; i < length; i++) {
                            filterList.add(filters.getString(i));
                        }
                        EventBus.getDefault().post(new TimeZoneEvent(filterList, function));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if ("addDeviceLogUploadSwitch".equalsIgnoreCase(activity)) {
                    // 添加设备日志上传开关
                    if ("1".equals(jsonObject.optString("status"))) {
                        IOT.enableDebugLog(true);
                        LogcatHelper.getInstance().collectLogcat();
                    }
                } else if ("addDeviceCompleted".equalsIgnoreCase(activity)) {
                    // Status "0" stops collecting and keeps the file; any other value stops and
                    // deletes it. Debug logging is turned off in both cases.
                    if ("0".equals(jsonObject.optString("status"))) {
                        LogcatHelper.getInstance().stopCollect();
                    } else {
                        LogcatHelper.getInstance().stopAndRemoveFile();
                    }
                    IOT.enableDebugLog(false);
                } else if ("gotoViewMiniature".equals(activity)) {
                    String srcId = jsonObject.optString("deviceId");
                    // `openStatus` defaults to 0 when absent.
                    int openStatus = jsonObject.optInt("openStatus");
                    Bundle bundle = new Bundle();
                    bundle.putString(".src", srcId);
                    bundle.putInt("openStatus", openStatus);
                    RouterManager.getInstance().navigation("/main/MiniatureActivity", bundle);
                } else if ("jumpToLivePtzPreset".equals(activity)) { //跳转到预置点
                    String srcId = jsonObject.optString("deviceId");
                    Map<String, Object> bundle = new HashMap<>();
                    bundle.put(".src", srcId);
                    bundle.put(".LiveTabSelect", "LIVE_TAB_PTZ");
                    // Opens the player on its PTZ tab from whatever activity is current. The
                    // camera lookup result is passed through as found.
                    ActivityManager.Companion.getInstance().openPlayerUI(ActivityTracker.INSTANCE.getCurrentActivity(), DeviceComponents.getInstance().getCameraInfoBySrcId(srcId), true, bundle);
                } else if ("getPtzPresetList".equals(activity)) { //查询预置点列表
                    String srcId = jsonObject.optString("deviceId");
                    Bundle bundle = new Bundle();
                    bundle.putString(".src", srcId);
                    // The reply is sent later from the settings callback, using "getPtzPresetList"
                    // as the message name.
                    getPtzPresetBitRequest("getPtzPresetList", srcId, function);
                }
                // Runs for every "message" activity, recognised or not, after the branch above.
                handlerSub(jsonObject, function);
            } else if (cancellationAction.equalsIgnoreCase(action)) {
                cancellClick();
            } else if ("brinoMexSpm".equalsIgnoreCase(action)) {
                JSONObject jsonObject = h5Request.getDetailInfo();
                String key = jsonObject.optString("key", "");
                String valueObj = jsonObject.optString("value");
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(valueObj)) {
                    try {
                        JSONObject value = new JSONObject(valueObj);
                        JiGuangManager.INSTANCE.onEvent(key,value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (closeAllPagesAction.equalsIgnoreCase(action)) {
                // Asks every web page listening for ".closeAllWeb" to close, by local broadcast.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".closeAllWeb"));
            } else if ("closePage".equalsIgnoreCase(action)) {
                if (!closePage()) {
                    LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(new Intent(".AddDeviceFinish"));
                    ((Activity) context).finish();
                }

            } else if ("pushPage".equalsIgnoreCase(action)) {
                // The subclass hook gets first refusal; otherwise the URL replaces the content of
                // this same web view. Theme info is applied either way.
                if (!loadPage(h5Request.getRequestUrl(), h5Request.getType(), h5Request.getNextPostData())) {
                    webView.loadPage(h5Request.getRequestUrl(), h5Request.getType(), h5Request.getNextPostData());
                }
                if (null != h5Request.getThemeInfo()) {
                    updateTheme(h5Request.getThemeInfo());
                }
            } else if ("newPage".equalsIgnoreCase(action)) {
                if (!loadPage(h5Request.getRequestUrl(), h5Request.getType(), h5Request.getNextPostData())) {
                    // Differs from "pushPage" only in calling `setNeedClearHistory(true)` before
                    // loading.
                    webView.setNeedClearHistory(true);
                    webView.loadPage(h5Request.getRequestUrl(), h5Request.getType(), h5Request.getNextPostData());
                }
                if (null != h5Request.getThemeInfo()) {
                    updateTheme(h5Request.getThemeInfo());
                }

            } else if ("setPageTitle".equalsIgnoreCase(action)) {
                JSONObject jsonObject = h5Request.getDetailInfo();
                if (null != jsonObject) {
                    updateTitle(jsonObject.optString("title"));
                }

            } else if ("returnPage".equalsIgnoreCase(action)) {
                // Web history is consumed first. Only at the first page does this fall through to
                // the same close path as "closePage".
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (!closePage()) {
                        LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(new Intent(".AddDeviceFinish"));
                        ((Activity) context).finish();
                    }
                }

            } else if ("openPage".equalsIgnoreCase(action)) {
                String url = h5Request.getRequestUrl();
                // Theme info is sent as JSON text, or null when absent.
                String theme = null == h5Request.getThemeInfo() ? null : h5Request.getThemeInfo().toString();
                String loadType = h5Request.getType();
                if (!openPage(url, theme, h5Request.getNextPostData(), loadType)) {
                    // Reads the themeconf from the raw message, not from the parsed request,
                    // before starting `BaseH5Activity` with the extras that activity reads.
                    url = resolveThemeUrl(url, data);
                    Intent intent = new Intent(context, BaseH5Activity.class);
                    intent.putExtra("..url", url);
                    intent.putExtra("..WebViewLoadType", loadType);
                    intent.putExtra("..WebViewThemeData", theme);
                    intent.putExtra("..WebViewPostData", h5Request.getNextPostData());
                    context.startActivity(intent);
                }
            } else if ("setTheme".equalsIgnoreCase(action)) {
                updateTheme(h5Request.getDetailInfo());
            } else if (PURCHASE_SUCCESS.equalsIgnoreCase(action)) {
                // For example, with `paymentType` 3, `trial` 0 and `dvrDay` 30, the camera gets
                // service status 1, 30 days, and DVR status 2. The cached camera is updated only
                // when its DVR status is at most 1 or the payment type is 3. The purchase
                // broadcast is sent in every case.
                if (!TextUtils.isEmpty(getDeviceId())) {
                    CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(getDeviceId());
                    JSONObject detailInfo =h5Request.getDetailInfo();
                    int payMethod = detailInfo.optInt("paymentType");
                    if (camera != null && (camera.getDvrStatus() <= 1 || payMethod == 3)) {
                        camera.setServiceStatus(1);
                        camera.setServiceDays(detailInfo.optInt("dvrDay"));
                        camera.setRecordingModel(detailInfo.optString("recordingModel"));
                        if (detailInfo.optInt("trial") == 1) {
                            camera.setDvrStatus(1);
                            camera.setServiceStatusNew(1);
                        } else {
                            camera.setDvrStatus(2);
                            camera.setServiceStatusNew(2);
                        }
                        DeviceComponents.getInstance().updateCameraInfo(camera.getSrcId());
                    }
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".PurchaseSuccess"));
            }
            // Every parsed request reaches the protocol manager, including ones already handled
            // above. Active messages are pushed into the web view, while passive ones answer this
            // request's callback.
            protocolManager.handleH5Message(h5Request, new CommonH5ProtocolManager.MessageSender() {
                @Override
                public void sendActiveMsgToH5(@NonNull String jsonMsg) {
                    if (webView != null) {
                        webView.send(jsonMsg);
                    }
                }

                @Override
                public void sendPassiveMsgToH5(@NonNull String jsonMsg) {
                    function.onCallBack(jsonMsg);
                }
            });
        }
    }

    /**
     * Reads the whole file into a buffer sized from its length and encodes it with
     * `Base64.DEFAULT`, which inserts line breaks. A missing file returns null, while an I/O error
     * returns an empty string.
     */
    public String imageToBase64(String path) {
        String result = "";
        try {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            result = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void loadUrl(@NonNull String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void postUrl(@NonNull String url, @Nullable Map<String, String> map) {
        if (webView != null) {
            String postData = "";
            if (map != null && !map.isEmpty()) {
                JSONObject data = new JSONObject(map);
                postData = H5Protocol.generatePostDataDefault(url, data);
            }

            webView.postUrl(url, !TextUtils.isEmpty(postData) ? postData.getBytes() : null);
        }

    }
}
