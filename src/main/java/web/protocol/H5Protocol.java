/*
 * Holds app, user and device context in static fields and turns it into the parameters sent to H5
 * pages. init fills most fields, updateLocal sets the language, and generatePostDataDefault
 * records the deviceId of the object it receives. On the JSON path, generatePostDataDefault merges
 * a page's query pairs into a JSON object, buildBasePostData overlays the shared fields on it, and
 * encryptJsonParam passes the text through P2PSession.aes256EncrypyDefault and returns it as a
 * "jsonstr=" pair. getH5CommonParam instead gives a URL-encoded query string built from a subset
 * of the same fields. The string constants hold the request-type and action names.
 */
package web.protocol;

import android.text.TextUtils;
import android.util.Log;

import java.net.URLEncoder;

import app.config3.UserInfo;

import app.media.P2PSession;

import org.json.JSONException;
import org.json.JSONObject;

import app.log2.Logger2;

public final class H5Protocol {
    public static final String REQUEST_TYPE_GET = "get";
    public static final String REQUEST_TYPE_POST = "post";

    /**
     * Shared context, all null until set; init sets every one of these strings except lang and
     * deviceId, and both payload builders read them at call time, so a later init changes every
     * payload built after it.
     */
    private static String username;
    private static String userId;
    private static String cid;
    private static String productKey;
    private static String bundleId;
    private static String appVersion;
    private static String osVersion;
    private static String token;
    private static String lang;
    /**
     * Last non-null deviceId seen by generatePostDataDefault; buildBasePostData writes it into
     * every JSON payload, while getH5CommonParam ignores it and uses its own argument.
     */
    private static String deviceId;
    private static String appName;
    private static String ipAddress;
    private static String macAddress;
    private static String protocolVersion;
    private static String flowInfo;
    private static String chineseLan;
    private static String supportPayMethods;
    private static String webTheme;
    private static String countryCode;
    /**
     * Sent as its String.valueOf text, so 0.08f becomes "0.08"; it stays 0.0 until init runs.
     */
    private static float titleBarHeightPercent;
    /**
     * Sent as examineUser "1" or "0"; false until init sets it.
     */
    private static boolean examineUser;
    /**
     * Public and mutable, and not set by init; it goes out only in the JSON payload, as
     * supportShop "1" or "0".
     */
    public static boolean SHOW_SHOP_TAB;

    public static final String ADVERT_CHECK_VALID = "CloudServiceStatus";
    public static final String ADVERT_CHECK_VALID_BATCH = "getAdvertInfo";

    public static final String ACTION_PUSH_PAGE = "pushPage";
    //打开页面
    public static final String ACTION_OPEN_PAGE = "openPage";
    //返回一个页面
    public static final String ACTION_RETURN_PAGE = "returnPage";
    //重新刷新
    public static final String ACTION_RELOAD = "reload";
    //关闭页面
    public static final String ACTION_CLOSE_PAGE = "closePage";
    //显示loading界面
    public static final String ACTION_SHOW_LOADING_VIEW = "showLoading";
    //隐藏loading界面
    public static final String ACTION_HIDE_LOADING_VIEW = "hideLoading";

    public static final String ACTION_NEW_PAGE = "newPage";
    public static final String ACTION_ADD_LANDALIX = "gotoAIToyVC";
    public static final String ACTION_OPENPAGE_BY_BROWSER = "openPageByBrowser";
    public static final String ACTION_SETTING_BACK = "settingBack";

    public static final String ACTION_getCommonParams = "getCommonParams";
    public static final String ACTION_GET_LANDALIX_INFO = "getLandaLixInfo";
    public static final String ACTION_GET_TIMEZONE_OFFSET = "getTimezoneOffset";

    public static final String WEB_GET_REPORT_GUARD_STATUS = "getReportGuideStatus";
    public static final String WEB_UPDATE_REPORT_GUARD_STATUS = "updateReportGuideStatus";

    public static final String WEB_OSTRICH = "webOstrich";
    public static final String WEB_QOS = "webQOS";

    //获取分享信息
    public static final String ACTION_GET_SHARE_INFO = "getDeviceShareInfo";

    public static final String ACTION_MESSAGE = "message";

    public static final String ACTION_MINIATURE_PAGE = "gotoViewMiniature";

    public static final String ACTION_ALL_VALUE_SHOP = "gotoAllValueShop";

    public static final String ACTION_FORMAT_SDCARD = "userFormatSDCard";
    public static final String ACTION_PLAY_AUDIO_START = "playAudioRecordStarted";

    public static final String CLOSE_TRIAL_DIALOG = "closeTrialDialog";
    public static final String ACTION_DEVICE_FIRM_WARE = "upgradeDeviceFirmware";
    public static final String ACTION_DEVICE_FIRM_COMPLETED = "upgradeFirmwareCompleted";

    public static final String ACTION_SET_THEME = "setTheme";
    /**
     * 清除本地缓存
     */
    public static final String ACTION_CLEAR_LOCAL_CACHE = "clearLocalCache";

    public static final String ACTION_SET_CANARY_FEATURE = "setCanaryDeviceFeature";

    public static final String ACTION_GOOGLE_PAY_START = "googlePayStart";
    public static final String ACTION_GOOGLE_PAY_RESULT = "googlePayResult";

    public static final String ACTION_PAYPAL_PAY_START = "paypalPayStart";
    public static final String ACTION_PAYPAL_PAY_RESULT = "paypalPayResult";

    public static final String ACTION_ALI_PAY_RESULT = "aliPayResult";

    public static final String ACTION_WX_PAY_RESULT = "wxPayResult";

    public static final String ACTION_ANTOM_PAY_START = "antomPayStart";

    public static final String ACTION_ANTOM_PAY_RESULT = "antomPayResult";

    public static final String ACTION_SET_PAGE_TITLE = "setPageTitle";

    public static final String ACTION_DEVICE_SCAN_WIFI_LIST = "deviceScanWiFiList";

    public static final String ACTION_CAMERA_SCAN_WIFI_LIST = "cameraScanWifiList";

    public static final String ACTION_ADD_DEVICE_FINISH = "addDeviceCompleted";

    public static final String ACTION_UPDATE_DEVICE_WIFI = "updateDeviceWiFi";

    public static final String ACTION_ADD_DEVICE_COLLECT_LOG = "addDeviceLogUploadSwitch";

    public static final String ACTION_GET_SYSTEM_NOTIFICATION = "getSystemNotificationStatus";

    public static final String ACTION_SET_SYSTEM_NOTIFICATION = "gotoSystemNotification";

    public static final String ACTION_ALIPAY_AUTO = "alipayAutoRenewParams";

    public static final String ACTION_ALIPAY_AUTO_FREE = "alipayAutoFreeFirstParams";

    public static final String ACTION_QUERY_AUTO_FREE_FIRST = "orderQueryAutoFreeFirst";

    public static final String ACTION_GO_NATIVE_APPSTORE = "gotoNativeAppStore";

    public static final String ACTION_ALARM_UPGRADE_RESULT = "alarmUpgradeResult";

    public static final String ACTION_VERIFY_ENCRYPTED_INFO = "verifyEncryptedInfo";

    public static final String ACTION_JIGUANG_ENGAGE_SPM = "brinoMexSpm";

    public static final String ACTION_AUDIO_RECORD_LIST = "getAudioRecordList";

    public static final String ACTION_PLAY_AUDIO_RECORD = "playAudioRecord";

    public static final String ACTION_SET_AUDIO_NAME = "setAudioName";

    public static final String ACTION_UPDATE_NAME = "updateAudioName";

    public static final String ACTION_REMOVE_AUDIO_RECORD = "removeAudioRecord";

    public static final String ACTION_STOP_RECORD_PLAY_AUDIO = "playAudioRecordStop";

    public static final String ACTION_START_RECORD_AUDIO = "startRecordAudio";

    public static final String ACTION_STOP_RECORD_AUDIO = "stopRecordAudio";

    public static final String ACTION_CANCEL_SAVE_AUDIO_FILE = "cancelRecordAudio";

    public static final String START_RECORD_REMINDER_AUDIO = "startRecordReminderAudio";

    public static final String STOP_RECORD_REMINDER_AUDIO = "stopRecordReminderAudio";

    public static final String CANCEL_RECORD_REMINDER_AUDIO = "cancelRecordReminderAudio";

    public static final String PLAY_REMINDER_AUDIO_START = "playReminderAudioStart";

    public static final String PLAY_REMINDER_AUDIO_STOP = "playReminderAudioStop";

    public static final String PLAY_REMINDER_LOCAL_AUDIO_START = "playReminderLocalAudioStart";

    public static final String PLAY_REMINDER_LOCAL_AUDIO_STOP = "playReminderLocalAudioStop";

    public static final String REMOVE_REMINDER_AUDIO = "removeReminderAudio";

    public static final String UPLOAD_REMINDER_AUDIO = "uploadReminderAudio";

    public static final String HANDLE_ADVERTING = "handleAdverting";

    public static final String GET_DEVICE_LIST = "getDeviceList";

    public static final String GET_FACE_LIST = "getFaceList";

    public static final String ACTION_GET_LOCAL_CACHE_ITEM = "getLocalCacheItem";

    public static final String ACTION_SET_LOCAL_CACHE_ITEM = "setLocalCacheItem";

    public static final String ACTION_JUMP_LIVE_PTZ_PRESET = "jumpToLivePtzPreset";

    public static final String ACTION_GET_PTZ_PRESET_LIST = "getPtzPresetList";

    public static final String ACTION_REMOVE_LOCAL_CACHE_ITEM = "removeLocalCacheItem";

    public static final String ACTION_LOCAL_CACHE_KEYS = "localCacheKeys";

    public static final String ACTION_SET_ADVERT_SHOW_TIME = "setAdvertShowTime";

    public static final String ACTION_AUTH_ERROR_PAGE = "showAuthErrorPage";

    public static final String ACTION_WAKE_UP_LOW_POWER_DEVICE = "wakeUpLowPowerDevice";

    /**
     * Returns "key=<result>", for example "jsonstr=..." from generatePostDataDefault.
     * buildBasePostData completes the JSON first, so the shared fields are always part of what
     * P2PSession.aes256EncrypyDefault receives; no URL encoding is applied here.
     */
    private static String encryptJsonParam(String key, JSONObject jsonParam) {
        return key + "=" + P2PSession.aes256EncrypyDefault(buildBasePostData(jsonParam));
    }

    /**
     * Reads the locale from UserInfo and swaps hyphens for underscores, so "en-US" becomes
     * "en_US". A null locale gives an empty string, so countryLocale is still written as a string
     * value.
     */
    private static String getCountryLocale() {
        String countryLocal = UserInfo.getInstance().getCountryLocal();
        if (countryLocal == null) {
            return "";
        }

        return countryLocal.replace("-", "_");
    }

    /**
     * Returns null, not an empty string, for a null or zero-length array. Masking with 0xFF maps
     * negative bytes to 128-255 instead of sign-extended ints, so -1 gives 255 and "ff".
     * Integer.toHexString drops the leading zero, so 0x0A gives "a" and the padding makes it "0a".
     * The output is lower-case, two characters per byte.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Writes the shared fields into the given object, and the caller sees those changes because
     * the same reference is used. A null argument starts from an empty object. Every key except
     * token is overwritten, so values the caller supplied for those keys are lost. With org.json,
     * putting a null value removes the key, so a field that init never set is left out of the
     * output.
     */
    private static String buildBasePostData(JSONObject jsonParam) {
        if (jsonParam == null) {
            jsonParam = new JSONObject();
        }
        try {
            jsonParam.put("bundleId", bundleId);
            jsonParam.put("appVersion", appVersion);
            jsonParam.put("productKey", productKey);
            jsonParam.put("osVersion", osVersion);
            // The stored token is only a fallback. optString gives "" for a missing key, so a
            // token from the caller or the query string wins, and an empty one is replaced.
            if (TextUtils.isEmpty(jsonParam.optString("token"))) {
                jsonParam.put("token", token);
            }
            Log.i("AiDollH5Protocol", "lang = " + lang);
            jsonParam.put("lang", lang);
            jsonParam.put("username", username);
            jsonParam.put("userId", userId);
            jsonParam.put("cid", cid);
            jsonParam.put("deviceId", deviceId);
            jsonParam.put("appName", appName);
            jsonParam.put("ipAddress", ipAddress);
            jsonParam.put("macAddress", macAddress);
            jsonParam.put("protocolVersion", protocolVersion);
            jsonParam.put("flowInfo", flowInfo);
            jsonParam.put("chineseLan", chineseLan);
            jsonParam.put("supportPayMethods", supportPayMethods);
            jsonParam.put("webTheme", webTheme);
            jsonParam.put("countryCode", countryCode);
            jsonParam.put("titleBarHeightPercent", String.valueOf(titleBarHeightPercent));
            jsonParam.put("examineUser", examineUser ? "1" : "0");
            jsonParam.put("supportShop", SHOW_SHOP_TAB ? "1" : "0");
            jsonParam.put("countryLocale", getCountryLocale());
        } catch (JSONException e) {
            Logger2.e("AiDollH5Protocol", String.format("jointBasePostData error, exception = [%s]", e.toString()));
        }

        return jsonParam.toString();
    }

    /**
     * Everything after the first "?" in hash is parsed. Without a "?", indexOf gives -1, so the
     * whole string is parsed: "page?a=1&b=2" and "a=1&b=2" both add a=1 and b=2. A null or empty
     * hash skips parsing, and baseObject may then stay null because buildBasePostData accepts
     * null.
     */
    public static String generatePostDataDefault(String hash, JSONObject baseObject) {
        // CameraDevice.setupAppEntry runs on the caller's object before any other step, and it can
        // be passed null here.
        CameraDevice.setupAppEntry(baseObject);
        // This check runs before the query pairs are merged. A non-null deviceId in the incoming
        // object becomes the shared deviceId, so later payloads built from objects without one
        // still carry it. isNull is true for a missing key as well as for a JSON null.
        if(baseObject != null && !baseObject.isNull("deviceId")){
            deviceId = baseObject.optString("deviceId");
        }
        if (!TextUtils.isEmpty(hash)) {
            if (baseObject == null) {
                baseObject = new JSONObject();
            }
            // Copy the query string's key=value pairs into the JSON object
            String param = hash.substring(hash.indexOf("?") + 1);
            String[] mPairArr = param.split("&");
            if (mPairArr != null) {
                for (String aMPairArr : mPairArr) {
                    // Only pairs with an "=" are kept: "a=" gives an empty value and "a=b=c"
                    // gives the value "b=c". Values are stored without URL decoding. A
                    // deviceId passed here is still replaced by the static one, but a token passed
                    // here survives.
                    String[] mKV = aMPairArr.split("=", 2);
                    if (mKV.length == 2) {
                        try {
                            baseObject.put(mKV[0], mKV[1]);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The query pairs are already in baseObject at this point, and buildBasePostData then
            // overlays the shared fields on top of them.
            return encryptJsonParam("jsonstr", baseObject);
        } else {
            // Also reached for a null hash with a null baseObject, which produces a payload
            // holding only the shared fields.
            return encryptJsonParam("jsonstr", baseObject);
        }
    }



    /**
     * Builds 17 key=value pairs in a fixed order, joined by "&" with no leading "?". Each value
     * goes through URLEncoder.encode, so "a b&c" becomes "a+b%26c". The deviceId argument is used
     * instead of the shared field. token, username, titleBarHeightPercent, examineUser,
     * supportShop and countryLocale are not included. The values come from the statics, so init
     * and updateLocal must run first to fill them.
     */
    public static String getH5CommonParam(String deviceId) {
        StringBuilder h5CommonParam = new StringBuilder();
        h5CommonParam.append("bundleId").append("=").append(URLEncoder.encode(bundleId));
        h5CommonParam.append("&").append("appVersion").append("=").append(URLEncoder.encode(appVersion));
        h5CommonParam.append("&").append("productKey").append("=").append(URLEncoder.encode(productKey));
        h5CommonParam.append("&").append("osVersion").append("=").append(URLEncoder.encode(osVersion));
        h5CommonParam.append("&").append("lang").append("=").append(URLEncoder.encode(lang));
        h5CommonParam.append("&").append("deviceId").append("=").append(URLEncoder.encode(deviceId));
        h5CommonParam.append("&").append("appName").append("=").append(URLEncoder.encode(appName));
        h5CommonParam.append("&").append("ipAddress").append("=").append(URLEncoder.encode(ipAddress));
        h5CommonParam.append("&").append("macAddress").append("=").append(URLEncoder.encode(macAddress));
        h5CommonParam.append("&").append("protocolVersion").append("=").append(URLEncoder.encode(protocolVersion));
        h5CommonParam.append("&").append("flowInfo").append("=").append(URLEncoder.encode(flowInfo));
        h5CommonParam.append("&").append("chineseLan").append("=").append(URLEncoder.encode(chineseLan));
        h5CommonParam.append("&").append("supportPayMethods").append("=").append(URLEncoder.encode(supportPayMethods));
        h5CommonParam.append("&").append("userId").append("=").append(URLEncoder.encode(userId));
        h5CommonParam.append("&").append("cid").append("=").append(URLEncoder.encode(cid));
        h5CommonParam.append("&").append("webTheme").append("=").append(URLEncoder.encode(webTheme));
        h5CommonParam.append("&").append("countryCode").append("=").append(URLEncoder.encode(countryCode));

        return h5CommonParam.toString();
    }

    /**
     * 获取当前语言
     * @return
     */
    public static String getLocal(){
        // Stays null until updateLocal is called, since init does not set lang.
        return lang;
    }

    /**
     * 更新当前语言
     * @param local
     */
    public static void updateLocal(String local){
        // The new value is used by every later buildBasePostData and getH5CommonParam call;
        // strings built earlier keep the old language.
        Log.i("AiDollH5Protocol", "LOCAL = " + local);
        lang = local;
    }

    /**
     * Replaces the stored context in one call and stores the arguments as given, with no null or
     * empty checks. lang, deviceId and SHOW_SHOP_TAB keep their current values, because
     * updateLocal, generatePostDataDefault and direct assignment set them.
     */
    public static void init(String appName, String username, String userId, String cid, String productKey, String token, String bundleId, String appVersion, String osVersion, String ipAddress, String macAddress, String protocolVersion, String flowInfo, String chineseLan, String supportPayMethods,  String webTheme, String countryCode , float titleBarHeightPercent, boolean examineUser) {
        H5Protocol.username = username;
        H5Protocol.userId = userId;
        H5Protocol.cid = cid;
        H5Protocol.productKey = productKey;
        H5Protocol.token = token;
        H5Protocol.bundleId = bundleId;
        H5Protocol.appVersion = appVersion;
        H5Protocol.osVersion = osVersion;
        H5Protocol.protocolVersion = protocolVersion;
        H5Protocol.macAddress = macAddress;
        H5Protocol.ipAddress = ipAddress;
        H5Protocol.flowInfo = flowInfo;
        H5Protocol.chineseLan = chineseLan;
        H5Protocol.supportPayMethods = supportPayMethods;
        H5Protocol.webTheme = webTheme;
        H5Protocol.appName = appName;
        H5Protocol.countryCode = countryCode;
        H5Protocol.titleBarHeightPercent = titleBarHeightPercent;
        H5Protocol.examineUser = examineUser;
    }
}
