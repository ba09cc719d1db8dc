/*
 * Builds and reads the string messages carried by H5Request and H5PaymentResult. App and user
 * context lives in static fields filled by init and updateLocal. jointBasePostData copies these
 * fields into a JSON object, and encryptParam turns that object into "jsonstr=" followed by the
 * EncryptUtils2 output; generatePostDataDefault returns this form and decryptPostData reads it
 * back. parseH5ReturnData turns a JSON request into an H5Request, rebuilding a post request's
 * query as post data through the same path. init and updateLocal should run before data is
 * generated, because unset fields stay null.
 */
package app.entry;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class H5Protocol {
    /**
     * String constants for action names; each value is the exact text placed in a message, so
     * changing a value changes what is sent or matched.
     */
    public static final String ACTION_ADD_LANDALIX = "gotoAIToyVC";
    public static final String ACTION_ADD_DEVICE_COLLECT_LOG = "addDeviceLogUploadSwitch";
    public static final String ACTION_ADD_DEVICE_FINISH = "addDeviceCompleted";
    public static final String ACTION_ALARM_UPGRADE_RESULT = "alarmUpgradeResult";
    public static final String ACTION_ALIPAY_AUTO = "alipayAutoRenewParams";
    public static final String ACTION_ALIPAY_AUTO_FREE = "alipayAutoFreeFirstParams";
    public static final String ACTION_ALI_PAY_RESULT = "aliPayResult";
    public static final String ACTION_ALL_VALUE_SHOP = "gotoAllValueShop";
    public static final String ACTION_ANTOM_PAY_RESULT = "antomPayResult";
    public static final String ACTION_ANTOM_PAY_START = "antomPayStart";
    public static final String ACTION_AUDIO_RECORD_LIST = "getAudioRecordList";
    public static final String ACTION_AUTH_ERROR_PAGE = "showAuthErrorPage";
    public static final String ACTION_CAMERA_SCAN_WIFI_LIST = "cameraScanWifiList";
    public static final String ACTION_CANCEL_SAVE_AUDIO_FILE = "cancelRecordAudio";
    public static final String ACTION_CLEAR_LOCAL_CACHE = "clearLocalCache";
    public static final String ACTION_CLOSE_PAGE = "closePage";
    public static final String ACTION_DEVICE_FIRM_COMPLETED = "upgradeFirmwareCompleted";
    public static final String ACTION_DEVICE_FIRM_WARE = "upgradeDeviceFirmware";
    public static final String ACTION_DEVICE_SCAN_WIFI_LIST = "deviceScanWiFiList";
    public static final String ACTION_FORMAT_SDCARD = "userFormatSDCard";
    public static final String ACTION_GET_LANDALIX_INFO = "getLandaLixInfo";
    public static final String ACTION_GET_LOCAL_CACHE_ITEM = "getLocalCacheItem";
    public static final String ACTION_GET_PTZ_PRESET_LIST = "getPtzPresetList";
    public static final String ACTION_GET_SHARE_INFO = "getDeviceShareInfo";
    public static final String ACTION_GET_SYSTEM_NOTIFICATION = "getSystemNotificationStatus";
    public static final String ACTION_GET_TIMEZONE_OFFSET = "getTimezoneOffset";
    public static final String ACTION_GOOGLE_PAY_RESULT = "googlePayResult";
    public static final String ACTION_GOOGLE_PAY_START = "googlePayStart";
    public static final String ACTION_GO_NATIVE_APPSTORE = "gotoNativeAppStore";
    public static final String ACTION_HIDE_LOADING_VIEW = "hideLoading";
    public static final String ACTION_JIGUANG_ENGAGE_SPM = "brinoMexSpm";
    public static final String ACTION_JUMP_LIVE_PTZ_PRESET = "jumpToLivePtzPreset";
    public static final String ACTION_LOCAL_CACHE_KEYS = "localCacheKeys";
    public static final String ACTION_MESSAGE = "message";
    public static final String ACTION_MINIATURE_PAGE = "gotoViewMiniature";
    public static final String ACTION_NEW_PAGE = "newPage";
    public static final String ACTION_OPENPAGE_BY_BROWSER = "openPageByBrowser";
    public static final String ACTION_OPEN_PAGE = "openPage";
    public static final String ACTION_PAYPAL_PAY_RESULT = "paypalPayResult";
    public static final String ACTION_PAYPAL_PAY_START = "paypalPayStart";
    public static final String ACTION_PLAY_AUDIO_RECORD = "playAudioRecord";
    public static final String ACTION_PLAY_AUDIO_START = "playAudioRecordStarted";
    public static final String ACTION_PUSH_PAGE = "pushPage";
    public static final String ACTION_QUERY_AUTO_FREE_FIRST = "orderQueryAutoFreeFirst";
    public static final String ACTION_RELOAD = "reload";
    public static final String ACTION_REMOVE_AUDIO_RECORD = "removeAudioRecord";
    public static final String ACTION_REMOVE_LOCAL_CACHE_ITEM = "removeLocalCacheItem";
    public static final String ACTION_RETURN_PAGE = "returnPage";
    public static final String ACTION_SETTING_BACK = "settingBack";
    public static final String ACTION_SET_ADVERT_SHOW_TIME = "setAdvertShowTime";
    public static final String ACTION_SET_AUDIO_NAME = "setAudioName";
    public static final String ACTION_SET_CANARY_FEATURE = "setCanaryDeviceFeature";
    public static final String ACTION_SET_LOCAL_CACHE_ITEM = "setLocalCacheItem";
    public static final String ACTION_SET_PAGE_TITLE = "setPageTitle";
    public static final String ACTION_SET_SYSTEM_NOTIFICATION = "gotoSystemNotification";
    public static final String ACTION_SET_THEME = "setTheme";
    public static final String ACTION_SHOW_LOADING_VIEW = "showLoading";
    public static final String ACTION_START_RECORD_AUDIO = "startRecordAudio";
    public static final String ACTION_STOP_RECORD_AUDIO = "stopRecordAudio";
    public static final String ACTION_STOP_RECORD_PLAY_AUDIO = "playAudioRecordStop";
    public static final String ACTION_UPDATE_DEVICE_WIFI = "updateDeviceWiFi";
    public static final String ACTION_UPDATE_NAME = "updateAudioName";
    public static final String ACTION_VERIFY_ENCRYPTED_INFO = "verifyEncryptedInfo";
    public static final String ACTION_WAKE_UP_LOW_POWER_DEVICE = "wakeUpLowPowerDevice";
    public static final String ACTION_WX_PAY_RESULT = "wxPayResult";
    public static final String ACTION_getCommonParams = "getCommonParams";
    public static final String ADVERT_CHECK_VALID = "CloudServiceStatus";
    public static final String ADVERT_CHECK_VALID_BATCH = "getAdvertInfo";
    public static final String CANCEL_RECORD_REMINDER_AUDIO = "cancelRecordReminderAudio";
    public static final String CLOSE_TRIAL_DIALOG = "closeTrialDialog";
    /**
     * Mutable and shared. jointBasePostData reads it as deviceId, and generatePostDataDefault
     * overwrites it whenever its params hold a non-null deviceId.
     */
    public static String DEVICE_ID = null;
    public static final String GET_DEVICE_LIST = "getDeviceList";
    public static final String GET_FACE_LIST = "getFaceList";
    public static final String HANDLE_ADVERTING = "handleAdverting";
    public static final String PLAY_REMINDER_AUDIO_START = "playReminderAudioStart";
    public static final String PLAY_REMINDER_AUDIO_STOP = "playReminderAudioStop";
    public static final String PLAY_REMINDER_LOCAL_AUDIO_START = "playReminderLocalAudioStart";
    public static final String PLAY_REMINDER_LOCAL_AUDIO_STOP = "playReminderLocalAudioStop";
    public static final String REMOVE_REMINDER_AUDIO = "removeReminderAudio";
    /**
     * Only post is checked in this class, without regard to case, by parseRequestData; any other
     * type takes the plain url path.
     */
    public static final String REQUEST_TYPE_GET = "get";
    public static final String REQUEST_TYPE_POST = "post";
    /**
     * Sent as supportShop in every base post data: "1" when true and "0" otherwise.
     */
    public static boolean SHOW_SHOP_TAB = false;
    public static final String START_RECORD_REMINDER_AUDIO = "startRecordReminderAudio";
    public static final String STOP_RECORD_REMINDER_AUDIO = "stopRecordReminderAudio";
    public static final String UPLOAD_REMINDER_AUDIO = "uploadReminderAudio";
    public static final String WEB_GET_REPORT_GUARD_STATUS = "getReportGuideStatus";
    public static final String WEB_OSTRICH = "webOstrich";
    public static final String WEB_QOS = "webQOS";
    public static final String WEB_UPDATE_REPORT_GUARD_STATUS = "updateReportGuideStatus";
    /**
     * Context sent with each request. All of these except lang are set by init, and lang is set by
     * updateLocal; until then they hold null, 0.0 or false.
     */
    private static String appName = null;
    private static String appVersion = null;
    private static String bundleId = null;
    private static String chineseLan = null;
    private static String cid = null;
    private static String countryCode = null;
    private static boolean examineUser = false;
    private static String flowInfo = null;
    private static String ipAddress = null;
    private static String lang = null;
    private static String macAddress = null;
    private static String osVersion = null;
    private static String productKey = null;
    private static String protocolVersion = null;
    private static String supportPayMethods = null;
    private static float titleBarHeightPercent = 0.0f;
    private static String token = null;
    private static String userId = null;
    private static String username = null;
    private static String webTheme = null;

    /**
     * Strips the key prefix and returns the JSON object parsed from the decrypted text. It returns
     * null when data is null or empty, when aes256DecryptDefault returns nothing, or when the text
     * is not a JSON object; the JSONException is printed, not thrown.
     */
    private static JSONObject decryptParam(String key, String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // replace removes every "jsonstr=" anywhere in data, not only a leading one, and input
        // without the prefix passes unchanged; for example "jsonstr=XYZ" becomes "XYZ".
        String decrypted = EncryptUtils2.aes256DecryptDefault(data.replace(key + "=", ""));
        if (TextUtils.isEmpty(decrypted)) {
            return null;
        }
        try {
            return new JSONObject(decrypted);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null, not an empty string, for a null or empty array; otherwise the result is
     * exactly twice as long as the array.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 turns the signed byte into 0 to 255, so byte -1 becomes 255 and
            // prints "ff". Values below 16 get a leading 0, so byte 10 prints "0a", which keeps
            // every byte at two lowercase digits.
            int value = 255 & bytes[i];
            if (value < 16) {
                builder.append(0);
            }
            builder.append(Integer.toHexString(value));
        }
        return builder.toString();
    }

    /**
     * Serializes params with the base fields merged in and prefixes the key plus "=". A non-null
     * params object is changed in place by that merge.
     */
    private static String encryptParam(String key, JSONObject params) {
        return key + "=" + EncryptUtils2.aes256EncrypyDefault(jointBasePostData(params));
    }

    /**
     * A null locale gives an empty string; each hyphen becomes an underscore, so "en-US" is sent
     * as "en_US".
     */
    private static String getCountryLocale() {
        String countryLocal = VIoTUserInfoCenter.getInstance().getCountryLocal();
        return countryLocal == null ? "" : countryLocal.replace("-", "_");
    }

    /**
     * Writes the base fields into params, creating an empty object when params is null, and
     * returns its JSON text. The caller's object is modified, and each base field except token
     * overwrites a same-named caller entry. JSONObject.put with a null value removes the key, so a
     * field that was never set is left out and also erases the caller's entry of that name.
     */
    private static String jointBasePostData(JSONObject params) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put("bundleId", bundleId);
            params.put("appVersion", appVersion);
            params.put("productKey", productKey);
            params.put("osVersion", osVersion);
            // optString returns "" for a missing key, so the stored token is used only when the
            // caller gave no token or an empty one; a non-empty caller token is kept.
            if (TextUtils.isEmpty(params.optString("token"))) {
                params.put("token", token);
            }
            Log.i("CLH5Protocol", "lang = " + lang);
            params.put("lang", lang);
            params.put("username", username);
            params.put("userId", userId);
            params.put("cid", cid);
            params.put("deviceId", DEVICE_ID);
            params.put("appName", appName);
            params.put("ipAddress", ipAddress);
            params.put("macAddress", macAddress);
            params.put("protocolVersion", protocolVersion);
            params.put("flowInfo", flowInfo);
            params.put("chineseLan", chineseLan);
            params.put("supportPayMethods", supportPayMethods);
            params.put("webTheme", webTheme);
            params.put("countryCode", countryCode);
            // Numbers and flags go out as strings: a height percent of 0.5 becomes "0.5", and the
            // two booleans become "1" or "0".
            params.put("titleBarHeightPercent", String.valueOf(titleBarHeightPercent));
            params.put("examineUser", examineUser ? "1" : "0");
            params.put("supportShop", SHOW_SHOP_TAB ? "1" : "0");
            params.put("countryLocale", getCountryLocale());
        } catch (JSONException e) {
            CLLog.e("CLH5Protocol", String.format("jointBasePostData error, exception = [%s]", e.toString()));
        }
        return params.toString();
    }

    /**
     * Reads back generatePostDataDefault's output: the "jsonstr=" prefix is stripped if present,
     * and the rest is decrypted and parsed, giving null on any failure.
     */
    public static JSONObject decryptPostData(String data) {
        return decryptParam("jsonstr", data);
    }

    /**
     * Turns a JSON request string into an H5Request, or returns null for empty input or text that
     * is not a JSON object. A missing action, type or url becomes an empty string through
     * optString.
     */
    private static H5Request parseRequestData(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        H5Request h5Request = new H5Request();
        try {
            JSONObject json = new JSONObject(data);
            h5Request.setAction(json.optString("action"));
            h5Request.setType(json.optString("type"));
            // The type is compared without case, so "POST" and "Post" also take this branch. Any
            // other type, including an empty one, keeps the url unchanged and leaves nextPostData
            // null.
            if (REQUEST_TYPE_POST.equalsIgnoreCase(h5Request.getType())) {
                String url = json.optString("url");
                String query = Uri.parse(url).getQuery();
                // Uri.getQuery returns the decoded query, or null when the url has none. The url
                // is stripped only when keyValueStringToJsonObject returns a non-null object for
                // that query.
                JSONObject queryParams = EncryptUtils2.keyValueStringToJsonObject(query);
                if (queryParams != null) {
                    h5Request.setRequestUrl(url.replace("?" + Uri.parse(url).getEncodedQuery(), ""));
                } else {
                    h5Request.setRequestUrl(url);
                }
                // The query parameters become post data through generatePostDataDefault with no
                // url, so they are merged with the base fields and encrypted. A null object still
                // yields post data holding only the base fields, and a deviceId among the
                // parameters also replaces DEVICE_ID.
                h5Request.setNextPostData(generatePostDataDefault(null, queryParams));
            } else {
                h5Request.setRequestUrl(json.optString("url"));
            }
            // optJSONObject gives null when "data" is missing or is not an object.
            h5Request.setDetailInfo(json.optJSONObject("data"));
            CLLog.i("CLH5Protocol", String.format("CLH5RequestReturn url = [%s], action = [%s], type = [%s], info = [%s], nextPostData = [%s]", h5Request.getRequestUrl(), h5Request.getAction(), h5Request.getType(), h5Request.getDetailInfo(), h5Request.getNextPostData()));
            return h5Request;
        } catch (JSONException e) {
            CLLog.e("CLH5Protocol", String.format("parseData error, exception = [%s]", e.toString()));
            return null;
        }
    }

    /**
     * Returns "jsonstr=" plus the encrypted JSON of params merged with the base fields. When url
     * is non-empty, its query pairs are added to params first. When params carries a non-null
     * deviceId, that value is stored in DEVICE_ID and so goes into all later post data.
     */
    public static String generatePostDataDefault(String url, JSONObject params) {
        AppEntryHelper.setupAppEntry(params);
        // isNull is true both for a missing key and for a JSON null, so only a present, non-null
        // deviceId updates DEVICE_ID. optString turns a numeric id into text, so 42 becomes "42".
        if (params != null && !params.isNull("deviceId")) {
            DEVICE_ID = params.optString("deviceId");
        }
        // With no url there are no pairs to merge; a null params is left for jointBasePostData to
        // replace with a new object.
        if (TextUtils.isEmpty(url)) {
            return encryptParam("jsonstr", params);
        }
        if (params == null) {
            params = new JSONObject();
        }
        // Merge the key=value pairs of the query string into the post data
        String[] pairs = url.substring(url.indexOf("?") + 1).split("&");
        if (pairs != null) {
            for (String pair : pairs) {
                // Takes the text after the first "?", or the whole url when there is none. Pairs
                // are not URL-decoded. A pair with no "=", such as "b", is skipped; "c=1=2" keeps
                // "1=2" as its value. Query values replace same-named params but are then
                // overwritten by the base fields.
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    try {
                        params.put(keyValue[0], keyValue[1]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return encryptParam("jsonstr", params);
    }

    public static String getCountryCode() {
        return countryCode;
    }

    /**
     * Builds a URL-encoded key=value string of seventeen fields joined by "&", with no leading
     * "?"; URLEncoder turns a space into "+". Unlike the post data, it uses the deviceId argument
     * instead of DEVICE_ID. It also leaves out token, username, titleBarHeightPercent,
     * examineUser, supportShop and countryLocale.
     */
    public static String getH5CommonParam(String deviceId) {
        return new StringBuilder("bundleId=" + URLEncoder.encode(bundleId) + "&appVersion=" + URLEncoder.encode(appVersion) + "&productKey=" + URLEncoder.encode(productKey) + "&osVersion=" + URLEncoder.encode(osVersion) + "&lang=" + URLEncoder.encode(lang) + "&deviceId=" + URLEncoder.encode(deviceId) + "&appName=" + URLEncoder.encode(appName) + "&ipAddress=" + URLEncoder.encode(ipAddress) + "&macAddress=" + URLEncoder.encode(macAddress) + "&protocolVersion=" + URLEncoder.encode(protocolVersion) + "&flowInfo=" + URLEncoder.encode(flowInfo) + "&chineseLan=" + URLEncoder.encode(chineseLan) + "&supportPayMethods=" + URLEncoder.encode(supportPayMethods) + "&userId=" + URLEncoder.encode(userId) + "&cid=" + URLEncoder.encode(cid) + "&webTheme=" + URLEncoder.encode(webTheme) + "&countryCode=" + URLEncoder.encode(countryCode)).toString();
    }

    public static String getLocal() {
        return lang;
    }

    /**
     * Stores the context read by jointBasePostData and getH5CommonParam, and each call replaces
     * all nineteen values. lang is set by updateLocal instead, and the public DEVICE_ID and
     * SHOW_SHOP_TAB are not touched here.
     */
    public static void init(String appNameValue, String usernameValue, String userIdValue, String cidValue, String productKeyValue, String tokenValue, String bundleIdValue, String appVersionValue, String osVersionValue, String ipAddressValue, String macAddressValue, String protocolVersionValue, String flowInfoValue, String chineseLanValue, String supportPayMethodsValue, String webThemeValue, String countryCodeValue, float titleBarHeightPercentValue, boolean examineUserValue) {
        username = usernameValue;
        userId = userIdValue;
        cid = cidValue;
        productKey = productKeyValue;
        token = tokenValue;
        bundleId = bundleIdValue;
        appVersion = appVersionValue;
        osVersion = osVersionValue;
        protocolVersion = protocolVersionValue;
        macAddress = macAddressValue;
        ipAddress = ipAddressValue;
        flowInfo = flowInfoValue;
        chineseLan = chineseLanValue;
        supportPayMethods = supportPayMethodsValue;
        webTheme = webThemeValue;
        appName = appNameValue;
        countryCode = countryCodeValue;
        titleBarHeightPercent = titleBarHeightPercentValue;
        examineUser = examineUserValue;
    }

    /**
     * Produces {"action": action, "data": {activity, code, msg, paymentType}} as a JSON string. A
     * null activity or msg is left out of data, because put with null removes the key.
     * h5PaymentResult must not be null, since only JSONException is caught, and that case returns
     * null.
     */
    public static String pareseH5SendData(String action, H5PaymentResult h5PaymentResult) {
        try {
            JSONObject json = new JSONObject();
            json.put("action", action);
            JSONObject data = new JSONObject();
            data.put("activity", h5PaymentResult.getActivity());
            data.put("code", h5PaymentResult.getCode());
            data.put("msg", h5PaymentResult.getMsg());
            data.put("paymentType", h5PaymentResult.getPaymentType());
            json.put("data", data);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The only writer of lang, which jointBasePostData and getH5CommonParam send and getLocal
     * returns.
     */
    public static void updateLocal(String local) {
        Log.i("CLH5Protocol", "LOCAL = " + local);
        lang = local;
    }

    /**
     * Public entry for parseRequestData. For post requests it also runs generatePostDataDefault,
     * including that method's DEVICE_ID update.
     */
    public static H5Request parseH5ReturnData(String data) {
        return parseRequestData(data);
    }
}
