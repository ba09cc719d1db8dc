/*
 * Talks to the MA server endpoints. Each public operation checks stored configuration (endpoint
 * set, enable flag, euid), builds a JSON payload through RequestParams and posts it with
 * postRequest to each entry of a shuffled endpoint list until one answers with code 0. postRequest
 * wraps every call in a fresh Authentication2, which zips and AES-encrypts the body, builds the
 * Authorization, token, version and sign headers, and decrypts the data field of a 200 reply. The
 * code field of each reply decides the outcome, and handleResultCodeWithCallback turns 40001 and
 * 40002 into disabling or switching MA. State shared between calls lives in ConfigPrefs:
 * fetchGlobalConfig writes the enable flag, project id, report endpoints and period that the other
 * operations read, and register or setUserIdentity write the euid they require.
 */
package com.brinomex.privates.push.oth.ma;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nc.AesKeyUtil;
import nc.AesUtil;
import nc.DigestUtil;
import nc.ZipUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brinomex.common.CommonConstants;

import ic.HttpUtil;

import app.device3.ConfigPrefs;
import app.device3.DeviceInfo2;
import app.device3.HandlerThreadPool;
import app.device3.KeyEncryptor;
import app.device3.MaConfigNotifier;
import app.device3.NewEuidHandler;
import app.device3.ReportDataStore;
import app.device3.SdkLogger;
import app.device3.UnReservedEventsHelper;

import wc.PushCallback;
import wc.PushUser;

/**
 * Every method here is static. The synchronized ones (fetchEvent, refreshEvent, getEvent,
 * setUserIdentity, register and fetchGlobalConfig) share the MAHttpUtil class lock, so none of
 * them runs at the same time as another.
 */
public abstract class MAHttpUtil {

    /**
     * Fetches events on the worker thread, unless the update period has not passed yet.
     *
     * @param context context 引用
     */
    public static synchronized void fetchEvent(Context context) {
        // Passing false keeps the period check in getEvent, so a call made within getUploadPeriod
        // seconds of the last successful fetch does nothing on the worker.
        fetchEventInThread(context, false);
    }

    /**
     * Fetches events on the worker thread, ignoring the update period.
     *
     * @param context context 引用
     */
    public static synchronized void refreshEvent(Context context) {
        // Passing true skips the period check in getEvent; setUserIdentity uses this after the
        // euid changes, so events for the new account are fetched at once.
        fetchEventInThread(context, true);
    }

    /**
     * Returns at once and getEvent runs later on the HandlerThreadPool worker. Errors inside
     * getEvent are only logged there; only an error while posting is caught here.
     */
    public static void fetchEventInThread(final Context context, final boolean isRefresh) {
        try {
            HandlerThreadPool.getInstance().postAsync(new Runnable() {
                public void run() {
                    MAHttpUtil.getEventNow(context, isRefresh);
                }
            });
        } catch (Throwable e) {
            SdkLogger.e("MAHttpUtil", "threadSetDeviceProperty e:" + e);
        }
    }

    /**
     * Runs getEvent on the calling thread, holding the class lock while it runs; b is passed on as
     * the isRefresh flag.
     */
    public static void getEventNow(Context context, boolean b) {
        getEvent(context, b);
    }

    /**
     * Fetches events from the MA endpoints.
     *
     * @param context context 引用
     * @param isRefresh isRefresh 是否刷新
     */
    public static synchronized void getEvent(Context context, boolean isRefresh) {
        try {
            SdkLogger.d("MAHttpUtil", "getEvent refresh:" + isRefresh);
            // Null means no endpoints are stored yet. Otherwise the list holds every stored
            // endpoint three times, in one shuffled order.
            List<String> urlList = getUrlList(context);
            if (urlList == null) {
                return;
            }
            // The euid is required because the getEvent payload carries it, and Authentication2
            // would otherwise sign with the "0" placeholder.
            if (!ConfigPrefs.isMaEnabled(context)) {
                SdkLogger.d("MAHttpUtil", "getEvent ma enable is false");
                return;
            }
            if (TextUtils.isEmpty(ConfigPrefs.getEuId(context))) {
                SdkLogger.d("MAHttpUtil", "getEvent not has euid");
                return;
            }

            // This is posted before the period check, so the device-property sync is attempted on
            // every call that has MA enabled and an euid, even when events are not due.
            // setDeviceProperty itself skips the request when the device fingerprint is unchanged.
            setDevicePropertyInThread(context);

            if (isRefresh) {
                SdkLogger.d("MAHttpUtil", "getEvent It's refresh");
            } else {
                // The period is in seconds and the times are in milliseconds. With a period of 600
                // and the last success 300000 ms ago, 300000 < 600000, so the call returns. After
                // resetUserIdentity stores 0, the difference is the whole clock value and the
                // fetch goes ahead.
                long getEventTime = ConfigPrefs.getEventVersionTime(context);
                if (System.currentTimeMillis() - getEventTime < ConfigPrefs.getUploadPeriod(context) * 1000) {
                    SdkLogger.d("MAHttpUtil", "getEvent It's not time yet");
                    return;
                }
            }

            // Endpoints are tried in list order. An empty body, a parse error or a non-zero code
            // moves on to the next entry. Because each endpoint appears three times, a set of two
            // endpoints gives up to six attempts.
            for (int i = 0; i < urlList.size(); i++) {
                String url = urlList.get(i);
                if (TextUtils.isEmpty(url)) {
                    SdkLogger.d("MAHttpUtil", "getEvent url is empty i:" + i);
                    continue;
                }
                // The payload is rebuilt for each attempt, so its time field reflects that
                // attempt.
                JSONObject params = RequestParams.buildGetEventParams(context);
                String body = postRequest(context, url + "/ma-meta/sdk/android/app/event/getEvent", params.toString());
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "getEvent body is empty");
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    // The default of -1 also covers a missing code, the same value postRequest
                    // uses when it wraps an HTTP failure.
                    int code = object.optInt("code", -1);

                    // With 40001 or 40002, MA has just been disabled or switched, so no other
                    // endpoint is tried.
                    if (handleResultCode(context, code)) return;

                    if (0 == code) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            UserPropertiesHelper.handleUserProperties(context, data);
                            UnReservedEventsHelper.handleUnReservedEvents(context, data);
                            // The time is stamped only after both helpers have stored the data. A
                            // failed round leaves the old time, so the next fetchEvent tries
                            // again.
                            ConfigPrefs.setEventVersionTime(context, System.currentTimeMillis());
                            break;
                        }
                    }
                    // Reached for a non-zero code, or for code 0 without a data object; the loop
                    // then continues with the next entry.
                    SdkLogger.e("MAHttpUtil", "getEvent body fal :" + body);
                } catch (Throwable e) {
                    SdkLogger.e("MAHttpUtil", "getEvent body e:" + e + ",body=" + body);
                }
            }
        } catch (Throwable e) {
            SdkLogger.e("MAHttpUtil", "getEvent e:" + e);
        }
    }

    /**
     * Builds the JSON payloads. Each builder catches its own exceptions and returns whatever it
     * filled in so far, so a failure yields a partial or empty object rather than a throw. The
     * short-named build methods forward to the longer-named builders; buildDeviceProperty uses
     * buildReportParameters.
     */
    public abstract static class RequestParams {
        public static JSONObject buildGetEventParams(Context context) {
            return buildGetEventParameters(context);
        }

        public static JSONObject buildReportParams(Context context, JSONArray array) {
            return buildReportEventParameters(context, array);
        }

        public static JSONObject buildUserInfoParams(Context context, JSONObject data) {
            return buildUserInfoParameters(context, data);
        }

        public static JSONObject buildRegisterParams(Context context, PushUser pushUser) {
            return buildRegisterParameters(context, pushUser);
        }

        public static JSONObject buildUserContactParams(Context context, JSONObject contact) {
            return buildUserContactParameters(context, contact);
        }

        public static JSONObject buildGlobalConfigParams(Context context) {
            return buildGlobalConfigParameters(context);
        }

        public static JSONObject buildDeviceProperty(Context context, JSONObject data) {
            return buildReportParameters(context, data);
        }

        public static JSONObject buildUpdateUserPropertiesParams(Context context, String type, JSONObject data) {
            return buildUpdateUserPropertiesParameters(context, type, data);
        }

        /**
         * Copies every key of data, dropping a leading "el_", so {"el_model":"X","os":"a"} becomes
         * {"model":"X","os":"a"}. If both "el_model" and "model" exist, the one copied later wins.
         * The euid is put after the copy and replaces any euid key that came from data. A null
         * data throws inside the try and leaves an empty object without euid.
         */
        public static JSONObject buildReportParameters(Context context, JSONObject data) {
            JSONObject actual_protocol = new JSONObject();
            try {
                Iterator<String> keysItr = data.keys();
                while (keysItr.hasNext()) {
                    String key = keysItr.next();
                    Object value = data.get(key);

                    if (key.startsWith("el_")) {
                        key = key.substring(3);
                    }
                    actual_protocol.put(key, value);
                }

                actual_protocol.put("euid", ConfigPrefs.getEuId(context));
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "reportParameters e:" + e);
            }
            return actual_protocol;
        }

        /**
         * Carries the request time in milliseconds, the euid, and the two version values read from
         * ConfigPrefs. The server uses these to answer getEvent.
         */
        public static JSONObject buildGetEventParameters(Context context) {
            JSONObject data = new JSONObject();
            try {
                data.put("time", System.currentTimeMillis());
                data.put("euid", ConfigPrefs.getEuId(context));
                data.put("userVersion", ConfigPrefs.getUploadVersionSync(context));
                data.put("unEventVersion", ConfigPrefs.getEventVersionSync(context));
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "getEventParameters e:" + e);
            }
            return data;
        }

        /**
         * The event array goes under data unchanged, next to the project id, the app key, a fixed
         * type and platform "a". No euid is added here, and reportEvents does not check for one.
         */
        public static JSONObject buildReportEventParameters(Context context, JSONArray array) {
            JSONObject data = new JSONObject();
            try {
                data.put("projectId", ConfigPrefs.getPushId(context));
                data.put("appKey", DeviceInfo2.getInstance().getAppKey(context));
                data.put("type", "ma_event_report");
                data.put("platform", "a");

                data.put("data", array);
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "reportParameters e:" + e);
            }
            return data;
        }

        /**
         * A null pushUser only omits anonymousId and userId. The remaining fields are device and
         * app details from DeviceInfo2, with osSystem fixed to "a".
         */
        public static JSONObject buildRegisterParameters(Context context, PushUser pushUser) {
            JSONObject data = new JSONObject();
            try {
                if (pushUser != null) {
                    data.put("anonymousId", pushUser.getAnonymousId());
                    data.put("userId", pushUser.getUserId());
                }
                data.put("projectId", ConfigPrefs.getPushId(context));
                data.put("appKey", DeviceInfo2.getInstance().getAppKey(context));
                data.put("rid", DeviceInfo2.getInstance().getRegistrationId(context));
                data.put("manufacturer", DeviceInfo2.getInstance().getManufacturer());
                data.put("modelNum", DeviceInfo2.getInstance().getModel());
                data.put("resolution", DeviceInfo2.getInstance().getResolution(context));
                data.put("imei", DeviceInfo2.getInstance().getImei(context));
                data.put("oaid", DeviceInfo2.getInstance().getOaid(context));
                data.put("osSystem", "a");
                data.put("sysver", DeviceInfo2.getInstance().getSystemVersion(context));
                data.put("apkver", DeviceInfo2.getInstance().getAppVersion(context));
                data.put("jcorever", DeviceInfo2.getInstance().getSdkVersionName());
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "registerParameters e:" + e);
            }
            return data;
        }

        /**
         * The caller's identity object is nested whole under identity, beside appKey, rid and
         * euid.
         */
        public static JSONObject buildUserInfoParameters(Context context, JSONObject data) {
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("appKey", DeviceInfo2.getInstance().getAppKey(context));
                userInfo.put("rid", DeviceInfo2.getInstance().getRegistrationId(context));
                userInfo.put("euid", ConfigPrefs.getEuId(context));
                userInfo.put("identity", data);
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "setUserInfoParameters e:" + e);
            }
            return userInfo;
        }

        /**
         * The caller's contact object is nested whole under contacts, with the project id and euid
         * beside it.
         */
        public static JSONObject buildUserContactParameters(Context context, JSONObject data) {
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("projectId", ConfigPrefs.getPushId(context));
                userInfo.put("euid", ConfigPrefs.getEuId(context));
                userInfo.put("contacts", data);
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "setUserContactParameters e:" + e);
            }
            return userInfo;
        }

        /**
         * Only the app key is sent, because the projectId and enable flag are not known until this
         * response provides them.
         */
        public static JSONObject buildGlobalConfigParameters(Context context) {
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("appKey", DeviceInfo2.getInstance().getAppKey(context));
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "globalConfigParameters e:" + e);
            }
            return userInfo;
        }

        /**
         * type is passed through unchanged next to the properties object, so its meaning is
         * settled by the server.
         */
        public static JSONObject buildUpdateUserPropertiesParameters(Context context, String type, JSONObject data) {
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("projectId", ConfigPrefs.getPushId(context));
                userInfo.put("type", type);
                userInfo.put("euid", ConfigPrefs.getEuId(context));
                userInfo.put("properties", data);
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "updateUserPropertiesParameters e:" + e);
            }
            return userInfo;
        }
    }


    /**
     * Reports events to the report endpoints.
     *
     * @param context              context 引用
     * @param reportData reportData 需要上传的数据
     * @return true if the report was accepted
     */
    public static boolean reportEvents(Context context, JSONArray reportData) {
        try {
            SdkLogger.d("MAHttpUtil", "report");
            // Uses the report endpoint set that fetchGlobalConfig writes, not the set that
            // getUrlList reads.
            List<String> usersList = getReportUrls(context);
            if (usersList == null) {
                return false;
            }
            if (!ConfigPrefs.isMaEnabled(context)) {
                SdkLogger.d("MAHttpUtil", "report ma enable is false");
                return false;
            }
            // The first response with code 0 returns true. False comes back after every attempt
            // fails, or as soon as a 40001 or 40002 code has disabled or switched MA.
            for (int i = 0; i < usersList.size(); i++) {
                String url = usersList.get(i);
                // Each attempt gets its own Authentication2 inside postRequest, so a retry of the
                // same events is encrypted with a new key and timestamp.
                JSONObject params = RequestParams.buildReportParams(context, reportData);
                String body = postRequest(context, url + "/ma-report/sdk/android/app/v3/event", params.toString());
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "report body is empty");
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    int code = object.optInt("code", -1);

                    if (handleResultCode(context, code)) return false;

                    if (0 == code) {
                        return true;
                    }
                    object.toString();
                    SdkLogger.e("MAHttpUtil", "report body fal :" + body);
                } catch (Throwable e) {
                    SdkLogger.e("MAHttpUtil", "report body e:" + e + ",body=" + body);
                    e.toString();
                }
            }
        } catch (Throwable e) {
            SdkLogger.e("MAHttpUtil", "report e:" + e);
            e.toString();
        }
        return false;
    }

    /**
     * 同步当前的关键设备信息
     * @param context context 引用
     */
    public static void syncDeviceProperty(Context context) {
        // Runs on the calling thread; setDevicePropertyInThread posts this call to the worker
        // instead.
        setDeviceProperty(context);
    }

    /**
     * 更新用户属性信息
     * @param context context 引用
     * @param type 用户属性类型
     * @param userProperties 需要修改的用户属性信息
     * @param callback 回调接口
     */
    public static void updateUserProperties(Context context, String type, JSONObject userProperties, PushCallback callback) {
        // Holds the reason from the most recent failed attempt. The final CODE_UNKNOWN callback
        // reports it when no endpoint succeeds.
        String errorMsg = "";
        try {
            SdkLogger.d("MAHttpUtil", "updateUserProperties");
            // Each early exit reports its own code to the callback: CODE_START_FAIL for no
            // endpoints or no euid, and CODE_ENABLE when MA is off.
            List<String> usersList = getUrlList(context);
            if (usersList == null) {
                callback.onCallBack(PushCallback.CODE_START_FAIL, "MA is not ready url");
                return;
            }
            if (!ConfigPrefs.isMaEnabled(context)) {
                SdkLogger.d("MAHttpUtil", "updateUserProperties ma enable is false");
                callback.onCallBack(PushCallback.CODE_ENABLE, "MA enable is false");
                return;
            }
            if (TextUtils.isEmpty(ConfigPrefs.getEuId(context))) {
                SdkLogger.d("MAHttpUtil", "updateUserProperties not has euid");
                callback.onCallBack(PushCallback.CODE_START_FAIL, "MA is not has euid");
                return;
            }

            for (int i = 0; i < usersList.size(); i++) {
                String url = usersList.get(i);
                JSONObject params = RequestParams.buildUpdateUserPropertiesParams(context, type, userProperties);
                String body = postRequest(context, url + "/ma-cdp/sdk/android/app/set-user-property", params.toString());
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "updateUserProperties body is empty");
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    int code = object.optInt("code", -1);

                    // For 40001 or 40002 the callback has already received CODE_ENABLE or
                    // CODE_SWITCH. Returning here keeps it from also getting the trailing
                    // CODE_UNKNOWN.
                    if (handleResultCodeWithCallback(context, code, callback)) return;

                    if (0 == code) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            // The properties in the reply are stored locally through
                            // UserPropertiesHelper, the same handler getEvent uses.
                            UserPropertiesHelper.handleUserProperties(context, data);
                            callback.onCallBack(PushCallback.CODE_SUCCEED, "");
                            return;
                        } else {
                            errorMsg = "service not data";
                        }
                    } else {
                        // For a non-zero code, the whole reply JSON becomes the error text.
                        errorMsg = object.toString();
                    }
                    SdkLogger.e("MAHttpUtil", "updateUserProperties body fal :" + body);
                } catch (Throwable e) {
                    errorMsg = "body e:" + e + ",body=" + body;
                    SdkLogger.e("MAHttpUtil", "updateUserProperties body e:" + e + ",body=" + body);
                }
            }
        } catch (Throwable e) {
            errorMsg = "" + e;
            SdkLogger.e("MAHttpUtil", "updateUserProperties e:" + e);
        }
        // Reached after every attempt fails or after an exception leaves the loop. An empty
        // errorMsg means no attempt got a non-empty body.
        callback.onCallBack(PushCallback.CODE_UNKNOWN, errorMsg);
    }

    /**
     * set user contact
     *
     * @param context       context 引用
     * @param userInfo      用户信息
     * @param callback 回调接口
     */
    public static void setUserContact(Context context, JSONObject userInfo, PushCallback callback) {
        String errorMsg = "";
        try {
            SdkLogger.d("MAHttpUtil", "setUserContact");
            List<String> usersList = getUrlList(context);
            if (usersList == null) {
                callback.onCallBack(PushCallback.CODE_START_FAIL, "MA is not ready url");
                return;
            }
            if (!ConfigPrefs.isMaEnabled(context)) {
                SdkLogger.d("MAHttpUtil", "setUserContact ma enable is false");
                callback.onCallBack(PushCallback.CODE_ENABLE, "MA enable is false");
                return;
            }
            if (TextUtils.isEmpty(ConfigPrefs.getEuId(context))) {
                SdkLogger.d("MAHttpUtil", "setUserContact not has euid");
                callback.onCallBack(PushCallback.CODE_START_FAIL, "MA is not has euid");
                return;
            }

            for (int i = 0; i < usersList.size(); i++) {
                String url = usersList.get(i);
                JSONObject params = RequestParams.buildUserContactParams(context, userInfo);
                // Success needs only code 0; nothing from the reply's data is read or stored.
                String body = postRequest(context, url + "/ma-cdp/sdk/android/app/set-user-contact", params.toString());
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "setUserContact body is empty");
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    int code = object.optInt("code", -1);

                    if (handleResultCodeWithCallback(context, code, callback)) return;

                    if (0 == code) {
                        callback.onCallBack(PushCallback.CODE_SUCCEED, "");
                        return;
                    }
                    // A non-zero code keeps the reply text as the error and the loop tries the
                    // next entry.
                    errorMsg = object.toString();
                    SdkLogger.e("MAHttpUtil", "setUserContact body fal :" + body);
                } catch (Throwable e) {
                    errorMsg = "body e:" + e + ",body=" + body;
                    SdkLogger.e("MAHttpUtil", "setUserContact body e:" + e + ",body=" + body);
                }
            }
        } catch (Throwable e) {
            errorMsg = "" + e;
            SdkLogger.e("MAHttpUtil", "updateUserProperties e:" + e);
        }
        callback.onCallBack(PushCallback.CODE_UNKNOWN, errorMsg);
    }

    /**
     * set user identity
     *
     * @param context       context 引用
     * @param userInfo      用户信息
     * @param callback callback 回调实例
     */
    public static synchronized void setUserIdentity(Context context, JSONObject userInfo, PushCallback callback) {
        String errorMsg = "";
        try {
            SdkLogger.d("MAHttpUtil", "setUserIdentity");
            List<String> usersList = getUrlList(context);
            if (usersList == null) {
                callback.onCallBack(PushCallback.CODE_START_FAIL, "MA is not ready url");
                return;
            }
            if (!ConfigPrefs.isMaEnabled(context)) {
                SdkLogger.d("MAHttpUtil", "setUserIdentity ma enable is false");
                callback.onCallBack(PushCallback.CODE_ENABLE, "MA enable is false");
                return;
            }
            if (TextUtils.isEmpty(ConfigPrefs.getEuId(context))) {
                SdkLogger.d("MAHttpUtil", "setUserIdentity not has euid");
                callback.onCallBack(PushCallback.CODE_START_FAIL, "MA is not has euid");
                return;
            }
            // A registration id is also required here, as in register. The payload's rid comes
            // from the same DeviceInfo2 value.
            if (TextUtils.isEmpty(DeviceInfo2.getInstance().getRegistrationId(context))) {
                SdkLogger.d("MAHttpUtil", "setUserIdentity not has rid");
                callback.onCallBack(PushCallback.CODE_REGISTRATIONID, "not has rid, Please make a successful initial push");
                return;
            }

            for (int i = 0; i < usersList.size(); i++) {
                String url = usersList.get(i);
                if (TextUtils.isEmpty(url)) {
                    SdkLogger.d("MAHttpUtil", "setUserIdentity url is empty i:" + i);
                    continue;
                }
                JSONObject params = RequestParams.buildUserInfoParams(context, userInfo);
                String body = postRequest(context, url + "/ma-cdp/sdk/android/app/set-user-identity", params.toString());
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "setUserIdentity body is empty");
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    SdkLogger.d("MAHttpUtil", "setUserIdentity body :" + body);
                    int code = object.optInt("code", -1);

                    if (handleResultCodeWithCallback(context, code, callback)) return;

                    if (0 == code) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            // Missing fields fall back to "" and false.
                            String euid = data.optString("euid", "");
                            String euidPwd = data.optString("euidPwd", "");
                            boolean insNewEuId = data.optBoolean("isnew", false);

                            String euidOld = ConfigPrefs.getEuId(context);
                            // Only a changed euid resets local state. resetUserIdentity clears the
                            // stored user properties and unreserved events, zeroes the event time
                            // and saves the new euid and euidPwd. refreshEvent then queues a fetch
                            // for the new account without waiting for the period.
                            if (!euidOld.equals(euid)) {
                                SdkLogger.d("MAHttpUtil", "setUserIdentity euidOld:" + euidOld);
                                SdkLogger.d("MAHttpUtil", "setUserIdentity euid:" + euid);
                                resetUserIdentity(context, euid, euidPwd);
                                refreshEvent(context);
                            }

                            // isnew is honoured even when the euid did not change.
                            if (insNewEuId) {
                                NewEuidHandler.onNewEuid(context, euid);
                            }

                            // The success message is resultMap as JSON text when the reply has
                            // one, otherwise empty.
                            JSONObject resultMap = data.optJSONObject("resultMap");
                            if (resultMap == null) {
                                callback.onCallBack(PushCallback.CODE_SUCCEED, "");
                            } else {
                                callback.onCallBack(PushCallback.CODE_SUCCEED, resultMap.toString());
                            }

                            return;

                        } else {
                            // Code 0 without a data object counts as a failed attempt and the next
                            // entry is tried.
                            errorMsg = "service not data";
                        }
                    } else {
                        errorMsg = object.toString();
                    }
                } catch (Throwable e) {
                    errorMsg = "body e:" + e + ",body=" + body;
                    SdkLogger.e("MAHttpUtil", "setUserIdentity body e:" + e + ",body=" + body);
                }
            }
        } catch (Throwable e) {
            errorMsg = "" + e;
            SdkLogger.e("MAHttpUtil", "setUserIdentity e:" + e);
        }
        // Same fallback as updateUserProperties: the last recorded reason, or empty if no attempt
        // returned a body.
        callback.onCallBack(PushCallback.CODE_UNKNOWN, errorMsg);
    }


    /**
     * Registers with MA to obtain an euid.
     *
     * @param context       context 引用
     * @param pushUser PushUser 对象
     * @param callback callback 回调接口
     */
    public static synchronized void register(Context context, PushUser pushUser, PushCallback callback) {
        // Starts as "unknown" and is overwritten on each attempt with the last body or error, so
        // the final callback carries the most recent failure.
        String errorMsg = "unknown";
        try {
            SdkLogger.d("MAHttpUtil", "register");
            List<String> urlList = getUrlList(context);
            if (urlList == null) {
                callback.onCallBack(PushCallback.CODE_START_FAIL, "MA is not ready url");
                return;
            }
            if (!ConfigPrefs.isMaEnabled(context)) {
                SdkLogger.d("MAHttpUtil", "register ma enable is false");
                callback.onCallBack(PushCallback.CODE_ENABLE, "ma enable is false");
                return;
            }
            // A stored euid counts as success with no request. A new one can only be obtained
            // after resetUserIdentity, directly or through disableMa, has cleared it.
            if (!TextUtils.isEmpty(ConfigPrefs.getEuId(context))) {
                SdkLogger.d("MAHttpUtil", "register has euid");
                callback.onCallBack(PushCallback.CODE_SUCCEED, "");
                return;
            }
            if (TextUtils.isEmpty(DeviceInfo2.getInstance().getRegistrationId(context))) {
                SdkLogger.d("MAHttpUtil", "register not has rid");
                callback.onCallBack(PushCallback.CODE_REGISTRATIONID, "not has rid, Please make a successful initial push");
                return;
            }
            for (int i = 0; i < urlList.size(); i++) {
                String url = urlList.get(i);
                if (TextUtils.isEmpty(url)) {
                    SdkLogger.d("MAHttpUtil", "register url is empty i:" + i);
                    continue;
                }
                JSONObject params = RequestParams.buildRegisterParams(context, pushUser);
                // Each attempt rebuilds the payload, so the rid and device fields reflect the
                // moment of that attempt.
                String body = postRequest(context, url + "/ma-cdp/sdk/android/auth/get-euid", params.toString());
                // the last response body is reported if no endpoint succeeds
                errorMsg = TextUtils.isEmpty(body) ? "register body is empty" : body;
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "register body is empty");
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    int code = object.optInt("code", -1);

                    if (handleResultCodeWithCallback(context, code, callback)) return;

                    if (0 == code) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            String euid = data.optString("euid", "");
                            String euidPwd = data.optString("euidPwd", "");
                            boolean insNewEuId = data.optBoolean("isnew", false);
                            // The values are stored directly, without the reset that
                            // setUserIdentity performs, because the check above found no stored
                            // euid.
                            ConfigPrefs.setEuId(context, euid);
                            ConfigPrefs.setEuIdPrev(context, euidPwd);
                            if (insNewEuId) {
                                NewEuidHandler.onNewEuid(context, euid);
                            }
                            callback.onCallBack(PushCallback.CODE_SUCCEED, "");
                            return;
                        }
                    }
                    SdkLogger.e("MAHttpUtil", "register body fal :" + body);
                } catch (Throwable e) {
                    errorMsg = "register body e:" + e + ",body=" + body;
                    SdkLogger.e("MAHttpUtil", "register body e:" + e + ",body=" + body);
                }
            }
        } catch (Throwable e) {
            errorMsg = "register e:" + e;
            SdkLogger.e("MAHttpUtil", "register e:" + e);
        }
        callback.onCallBack(PushCallback.CODE_UNKNOWN, errorMsg);
    }


    /**
     * 获取ML平台的URL
     *
     * @param context context 引用
     * @return 返回ML端点URL 列表
     */
    public static List<String> getUrlList(Context context) {
        // A null or empty set gives null, which every caller treats as not ready.
        Set<String> googleAdIds = ConfigPrefs.getGoogleAdIds(context);
        if (googleAdIds == null || googleAdIds.isEmpty()) {
            SdkLogger.d("MAHttpUtil", "url is null");
            return null;
        }
        List<String> lists = new ArrayList<>();
        lists.addAll(googleAdIds);
        // Shuffling gives each call a random order, and that order is repeated three times so each
        // endpoint gets three tries. For example, {a,b} may become [b,a,b,a,b,a].
        Collections.shuffle(lists);
        List<String> lists2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            lists2.addAll(lists);
        }
        return lists2;
    }

    /**
     * Returns the report endpoint URLs, shuffled and repeated three times.
     *
     * @param context context 引用
     * @return data reporting url
     */
    public static List<String> getReportUrls(Context context) {
        // Uses the same shuffle-and-repeat as getUrlList, over the report endpoints that
        // fetchGlobalConfig writes. switchMa empties this set, so this returns null until the
        // config is fetched again.
        Set<String> reportedUsers = ConfigPrefs.getReportedUsers(context);
        if (reportedUsers == null || reportedUsers.isEmpty()) {
            SdkLogger.d("MAHttpUtil", "reportUrl is null");
            return null;
        }
        List<String> lists = new ArrayList<>();
        lists.addAll(reportedUsers);
        Collections.shuffle(lists);
        List<String> lists2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            lists2.addAll(lists);
        }
        return lists2;
    }


    /**
     * Fetches the global MA configuration, at most once per update period.
     *
     * @param context       context
     */
    public static synchronized void fetchGlobalConfig(Context context) {
        try {
            SdkLogger.d("MAHttpUtil", "globalConfig");
            // There is no enable check because this response is where setMaEnabled gets its value;
            // only the endpoint list and the period gate the request.
            List<String> urlsList = getUrlList(context);
            if (urlsList == null) {
                return;
            }

            // The period used here is the one stored by the previous fetch. switchMa sets
            // commonLoadTime to 0 so that the next call passes this check.
            long commonLoadTime = ConfigPrefs.getCommonLoadTime(context);
            long uploadPeriod = ConfigPrefs.getUploadPeriod(context);
            if (System.currentTimeMillis() - commonLoadTime < uploadPeriod * 1000) {
                SdkLogger.d("MAHttpUtil", "globalConfig time < " + uploadPeriod);
                return;
            }

            for (int i = 0; i < urlsList.size(); i++) {
                String url = urlsList.get(i);

                if (TextUtils.isEmpty(url)) {
                    SdkLogger.d("MAHttpUtil", "globalConfig url is empty i:" + i);
                    continue;
                }
                JSONObject params = RequestParams.buildGlobalConfigParams(context);
                String body = postRequest(context, url + "/ma-meta/sdk/android/auth/global-config", params.toString());
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "globalConfig body is empty");
                    continue;
                }
                try {
                    JSONObject data = new JSONObject(body);
                    int code = data.optInt("code", -1);

                    if (handleResultCode(context, code)) return;

                    if (0 == code) {
                        JSONObject content = data.optJSONObject("data");
                        SdkLogger.d("MAHttpUtil", "globalConfig body data:" + content);
                        if (content != null) {
                            // Absent fields fall back to false, 0 and "", and those defaults are
                            // stored as they are, so a reply without enable turns MA off.
                            boolean enable = content.optBoolean("enable", false);
                            long pushId = content.optLong("projectId", 0);
                            JSONArray reportEndpointUrls = content.optJSONArray("reportEndpointUrl");
                            long uploadPeriod2 = content.optLong("updatePeriod", 0);
                            // LinkedHashSet drops duplicates that appear after trimming and keeps
                            // the server's order.
                            Set<String> broadcastUrls = new LinkedHashSet<>();
                            // A null or missing array leaves the set empty, which makes
                            // getReportUrls return null afterwards.
                            for (int j = 0; reportEndpointUrls != null && j < reportEndpointUrls.length(); j++) {
                                String itemReportUrl = reportEndpointUrls.getString(j);
                                // One trailing slash is removed so that appending paths such as
                                // /ma-report/... gives a single slash: "host/" becomes "host".
                                // Only one slash is stripped.
                                if (itemReportUrl.endsWith("/")) {
                                    itemReportUrl = itemReportUrl.substring(0, itemReportUrl.length() - 1);
                                }

                                broadcastUrls.add(itemReportUrl);
                            }

                            String deviceId = content.optString("dataSourceId", "");
                            ConfigPrefs.setDeviceSerial(context, deviceId);
                            ConfigPrefs.setReportedUsers(context, broadcastUrls);
                            ConfigPrefs.setPushId(context, pushId);
                            ConfigPrefs.setMaEnabled(context, enable);
                            ConfigPrefs.setUploadPeriod(context, uploadPeriod2);
                            // The load time is stamped only after a successfully parsed reply, so
                            // a failed round retries on the next call regardless of the period.
                            ConfigPrefs.setCommonLoadTime(context, System.currentTimeMillis());
                            // The notification follows all the writes above, so anything it
                            // triggers reads the new values.
                            MaConfigNotifier.notifyConfigUpdated(context);
                            break;
                        }
                    }
                    // Reached for a non-zero code or a missing data object; the loop then moves to
                    // the next entry.
                    SdkLogger.e("MAHttpUtil", "globalConfig body fal :" + body);
                } catch (Throwable e) {
                    SdkLogger.e("MAHttpUtil", "globalConfig body e:" + e + ",body=" + body);
                }
            }
        } catch (Throwable e) {
            SdkLogger.e("MAHttpUtil", "globalConfig e:" + e);
        }
    }


    public static void disableMa(Context context) {
        SdkLogger.d("MAHttpUtil", "offMaEnabel");
        // MA is disabled before resetUserIdentity, so the getEvent that it queues through
        // fetchEvent stops at the enable check.
        ConfigPrefs.setMaEnabled(context, false);
        MAHttpUtil.resetUserIdentity(context, "", "");
        // Clearing the device mark makes setDeviceProperty resend the device properties once MA is
        // on again, because the stored MD5 no longer matches.
        ConfigPrefs.setDeviceMark(context, "");
        // Stored report data is dropped together with the identity.
        ReportDataStore.clearReportDir(context);
    }

    public static void switchMa(Context context) {
        SdkLogger.d("MAHttpUtil", "switchMaEnabel");
        disableMa(context);
        // A zero load time lets the queued fetchGlobalConfig pass its period check. The device
        // serial and report endpoints are wiped so the old values are not used in the meantime.
        ConfigPrefs.setCommonLoadTime(context, 0);
        ConfigPrefs.setDeviceSerial(context, "");
        ConfigPrefs.setReportedUsers(context, new HashSet<String>());
        // The reload runs on the worker. The set read by getUrlList is left untouched, so the
        // reload still has endpoints to send to.
        HandlerThreadPool.getInstance().postAsync(new Runnable() {
            public void run() {
                MAHttpUtil.fetchGlobalConfig(context);
            }
        });
    }

    public static void resetUserIdentity(Context context, String euId, String euIdPrev) {
        // Clears the stored user properties and unreserved events with version 0 and zeroes the
        // event time, so the fetchEvent queued at the end passes the period check.
        UserPropertiesHelper.saveUserProperties(context, new HashMap<>(), 0);
        UnReservedEventsHelper.saveUnReservedEvents(context, new HashSet<>(), 0);
        ConfigPrefs.setEventVersionTime(context,0);
        // user data of current account
        ConfigPrefs.setEuId(context, euId);
        ConfigPrefs.setEuIdPrev(context, euIdPrev);
        // Only queues the fetch. With an empty euid, as when disableMa calls this method, getEvent
        // then stops at its euid check.
        fetchEvent(context);
    }

    public static void setDeviceProperty(Context context) {
        try {
            SdkLogger.d("MAHttpUtil", "setDeviceProperty");
            List<String> urlsList = getUrlList(context);
            if (urlsList == null) {
                return;
            }
            if (!ConfigPrefs.isMaEnabled(context)) {
                SdkLogger.d("MAHttpUtil", "setDeviceProperty ma enable is false");
                return;
            }
            if (TextUtils.isEmpty(ConfigPrefs.getEuId(context))) {
                SdkLogger.d("MAHttpUtil", "setDeviceProperty not has euid");
                return;
            }
            // The fingerprint is the MD5 of the device JSON text. The upload is skipped when it
            // matches the mark saved after the last accepted upload.
            JSONObject baseDevice = DevicePropertyUtil.AppConfig.getBaseDevice(context);
            String oldMd5 = ConfigPrefs.getDeviceMark(context);
            String newMd5 = DigestUtil.toMD5(baseDevice.toString());
            if (TextUtils.isEmpty(newMd5)) {
                SdkLogger.d("MAHttpUtil", "setDeviceProperty newMd5 is null :" + baseDevice);
                return;
            }
            if (newMd5.equals(oldMd5)) {
                SdkLogger.d("MAHttpUtil", "setDeviceProperty baseDevice not update");
                return;
            }
            // Every endpoint entry gets the same baseDevice snapshot, so the mark saved on success
            // matches what was sent.
            for (int i = 0; i < urlsList.size(); i++) {
                String url = urlsList.get(i);
                if (TextUtils.isEmpty(url)) {
                    SdkLogger.d("MAHttpUtil", "setDeviceProperty url is empty i:" + i);
                    continue;
                }
                JSONObject params = RequestParams.buildDeviceProperty(context, baseDevice);
                String body = postRequest(context, url + "/ma-cdp/sdk/android/app/set-device-property", params.toString());
                if (TextUtils.isEmpty(body)) {
                    SdkLogger.d("MAHttpUtil", "setDeviceProperty body is empty");
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(body);
                    int code = object.optInt("code", -1);

                    if (handleResultCode(context, code)) return;

                    if (0 == code) {
                        // The mark is saved only on code 0, so a failed upload is repeated at the
                        // next sync.
                        ConfigPrefs.setDeviceMark(context, newMd5);
                        break;
                    }
                    SdkLogger.e("MAHttpUtil", "setDeviceProperty body fal :" + body);
                } catch (Throwable e) {
                    SdkLogger.e("MAHttpUtil", "setDeviceProperty body e:" + e + ",body=" + body);
                }
            }
        } catch (Throwable e) {
            SdkLogger.e("MAHttpUtil", "setDeviceProperty e:" + e);
        }
    }

    /**
     * Holds per-request signing state. postRequest creates a new instance for every request, so
     * each one has its own timestamp and AES key. The constructor reads the stored identity, and
     * prepare fills in the version, the encrypted requestBody, authorization, token and sign.
     * parseResponseBody then decrypts the reply with the same aesKey, so one instance must serve
     * the whole round trip.
     */
    public static class Authentication2 {
        public String authorization = "";
        public String version = "";
        public String token = "";
        public String timestamp = "";
        public String sign = "";
        /**
         * Holds the encrypted bytes set by encryptRequestBody. It stays null until prepare runs,
         * or if encryption throws.
         */
        public byte[] requestBody;

        public String aesKey = "";
        public String euid = "";
        public String euidPwd = "";
        public long projectId = 0L;
        public String appKey = "";
        public String sdkVersion = "";

        /**
         * The timestamp is taken once here, and the header value and the sign key both use this
         * same string.
         */
        public Authentication2(Context context) {
            timestamp = "" + System.currentTimeMillis();
            euid = ConfigPrefs.getEuId(context);
            euidPwd = ConfigPrefs.getEuIdPrev(context);
            // Without a stored euid, both values become "0". buildVersion maps that to version
            // 3.1, and the "0" also goes into the token and the sign key.
            if (TextUtils.isEmpty(euid)) {
                euid = "0";
                euidPwd = "0";
            }
            // A new seed for each instance gives a new key. That key encrypts this request and
            // decrypts its reply.
            String uuidFrom7Parts = AesKeyUtil.generateSeed();
            aesKey = AesKeyUtil.getMd5AesKey(uuidFrom7Parts);
            projectId = ConfigPrefs.getPushId(context);
            appKey = DeviceInfo2.getInstance().getAppKey(context);
            // "_android" is appended to the SDK version, and the combined string becomes part of
            // the token.
            sdkVersion = DeviceInfo2.getInstance().getSdkVersion() + "_android";
        }

        public String getAuthorization() {
            return authorization;
        }

        public byte[] getRequestBody() {
            return requestBody;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getToken() {
            return token;
        }

        public String getVersion() {
            return version;
        }

        public final void buildAuthorization() {
            // The header carries the app key and the KeyEncryptor output for aesKey as Basic
            // credentials "appKey:secret", Base64-encoded without line breaks.
            String apiSecret = KeyEncryptor.encrypt(aesKey);
            String code = appKey + ":" + apiSecret;
            authorization = "Basic " + Base64.encodeToString(code.getBytes(), (Base64.NO_WRAP));
        }

        public final void buildToken() {
            // For example, euid "0", projectId 12 and sdkVersion "S_android" give "0:12:S_android"
            // before Base64.
            String tokenUnHash = euid + ":" + projectId + ":" + sdkVersion;
            token = Base64.encodeToString(tokenUnHash.getBytes(), (Base64.NO_WRAP));
        }

        public final void buildVersion() {
            // "0" is what the constructor substitutes when no euid is stored, so requests without
            // an account are labelled 3.1 and all others 3.0.
            if ("0".equals(euid)) {
                version = "3.1";
            } else {
                version = "3.0";
            }
        }

        public final void computeSign() {
            // Reads requestBody, authorization, token, version and timestamp, so it must run after
            // encryptRequestBody and the build methods, in the order prepare uses. The MD5 covers
            // the encrypted bytes, not the plain JSON.
            String originalRequestBodyMD5Base64 = DigestUtil.getBytesMD5(requestBody);
            originalRequestBodyMD5Base64 = originalRequestBodyMD5Base64.toLowerCase();
            // The message is authorization, token, timestamp, version and the lowercase body MD5,
            // joined with no separators. The HMAC key is the lowercase MD5 of appKey, timestamp
            // and euidPwd, so the sign ties this timestamp and the stored euidPwd to these exact
            // headers.
            String paramsUnhashHmac = authorization + token + timestamp + version + originalRequestBodyMD5Base64;
            String priKey = DigestUtil.toMD5(appKey + timestamp + euidPwd);
            priKey = priKey.toLowerCase();
            sign = DigestUtil.HMAC(priKey, paramsUnhashHmac);
        }

        public final void encryptRequestBody(String requestBody) {
            try {
                // The body is zipped as UTF-8 and then AES-encrypted, with the first 16 characters
                // of the key as IV. A key shorter than 16 characters would throw here; the throw
                // is caught and requestBody is left null.
                byte[] requestBodyZipBytes = ZipUtil.zip(requestBody.getBytes(CommonConstants.UTF_8));
                String secretKey = aesKey;
                String iv = secretKey.substring(0, 16);
                this.requestBody = AesUtil.encryptBytes(requestBodyZipBytes, secretKey, iv);
            } catch (Throwable e) {
                SdkLogger.e("MAHttpUtil", "setOriginalRequestBody e:" + e);
            }
        }

        public String parseResponseBody(byte[] body) throws Exception {
            // Only the data field is encrypted. It arrives as Base64 text, is decrypted with this
            // instance's key and IV, and is put back as a JSON object, or as plain text when it
            // does not parse. The decrypted bytes are used as text directly, without unzipping. An
            // empty or absent data field leaves the reply unchanged.
            String jsonData = new String(body);
            SdkLogger.d("MAHttpUtil", "getReBody jsonData:" + jsonData);
            JSONObject object = new JSONObject(jsonData);
            String dataEncryptionBase64 = object.optString("data");
            if (!TextUtils.isEmpty(dataEncryptionBase64)) {
                byte[] dataEncryptionBytes = Base64.decode(dataEncryptionBase64, Base64.NO_WRAP);
                String secretKey = aesKey;
                String iv = secretKey.substring(0, 16);
                byte[] source = AesUtil.decryptBytes(dataEncryptionBytes, secretKey, iv);
                String data = new String(source);
                SdkLogger.d("MAHttpUtil", "getReBody data:" + data);
                try {
                    JSONObject datObject = new JSONObject(data);
                    object.put("data", datObject);
                } catch (JSONException e) {
                    object.put("data", data);
                }
            }
            return object.toString();
        }

        @Override
        public String toString() {
            // aesKey and euidPwd print as ***. requestBody prints as the array reference, not its
            // bytes.
            return "Authentication{" +
                    "authorization='" + authorization + '\'' +
                    ", version='" + version + '\'' +
                    ", token='" + token + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", sign='" + sign + '\'' +
                    ", originalRequestBody='" + requestBody + '\'' +
                    ", aesKey='***'" +
                    ", euid='" + euid + '\'' +
                    ", euidPwd='***'" +
                    ", projectId='" + projectId + '\'' +
                    ", appKey='" + appKey + '\'' +
                    ", sdkVerFull='" + sdkVersion + '\'' +
                    '}';
        }

        /**
         * The order matters: version first, then the encrypted body, authorization and token, and
         * the sign last because it hashes all of those.
         */
        public void prepare(Context context, String requestBody) {
            buildVersion();
            encryptRequestBody(requestBody);
            buildAuthorization();
            buildToken();
            computeSign();
        }
    }

    /**
     * Runs setDeviceProperty on the worker thread.
     *
     * @param context       context 引用
     */
    public static void setDevicePropertyInThread(Context context) {
        try {
            // getEvent calls this method, so the device upload runs on the worker while getEvent
            // continues.
            HandlerThreadPool.getInstance().postAsync(new Runnable() {
                public void run() {
                    MAHttpUtil.syncDeviceProperty(context);
                }
            });
        } catch (Throwable e) {
            SdkLogger.e("MAHttpUtil", "threadSetDeviceProperty e:" + e);
        }
    }


    /**
     * http post请求
     *
     * @param context       context 引用
     * @param url  URL地址
     * @param processedParams 通信数据
     * @return 请求结果
     */
    public static String postRequest(Context context, String url, String processedParams) {
        try {
            SdkLogger.d("MAHttpUtil", "url:" + url);
            SdkLogger.v("MAHttpUtil", "par:" + processedParams);
            // A new Authentication2 per call means every request, including each retry of the same
            // payload, gets its own key and timestamp.
            Authentication2 authentication = new Authentication2(context);
            authentication.prepare(context, processedParams);
            HashMap<String, String> mapRequestProperty = new HashMap<String, String>();
            mapRequestProperty.put("Content-Type", "application/json");
            mapRequestProperty.put("Authorization", authentication.getAuthorization());
            mapRequestProperty.put("x-el-version", authentication.getVersion());
            mapRequestProperty.put("x-el-token", authentication.getToken());
            mapRequestProperty.put("x-el-timestamp", authentication.getTimestamp());
            mapRequestProperty.put("x-el-sign", authentication.getSign());

            SdkLogger.d("MAHttpUtil", "authentication:" + authentication);
            SdkLogger.d("MAHttpUtil", "mapRequestProperty:" + mapRequestProperty);
            Pair<Integer, byte[]> pair = HttpUtil.postPair(context, url, mapRequestProperty, authentication.getRequestBody(),true);
            // Verify server results
            if (200 == pair.first) {
                // On HTTP 200 the decrypted body is returned. If decrypting or parsing fails, the
                // result is null and callers move on to the next endpoint.
                String body = null;
                try {
                    body = authentication.parseResponseBody(pair.second);
                } catch (Throwable e) {
                    SdkLogger.e("MAHttpUtil", "getReBody f:" + e);
                }
                SdkLogger.d("MAHttpUtil", "url:" + url + ", body1:" + body);
                return body;
            } else {
                try {
                    String body2 = bytesToString(pair.second);
                    SdkLogger.d("MAHttpUtil", "url:" + url + ", body2:" + body2);
                    JSONObject object2 = new JSONObject(body2);
                    // A non-200 reply that carries its own JSON code is passed through, so codes
                    // such as 40001 still reach handleResultCode.
                    if (object2.has("code")) {
                        return body2;
                    }
                } catch (Throwable e) {
                    // ignored
                }
                SdkLogger.d("MAHttpUtil", "url:" + url + ", f code:" + pair.first);
                SdkLogger.d("MAHttpUtil", "url:" + url + ", f body:" + bytesToString(pair.second));

                // Any other failure is wrapped as code -1, with the HTTP status and raw text under
                // msg. A 503 with body "busy" becomes
                // {"code":-1,"msg":{"code":503,"data":"busy"}}, which callers treat as a failed
                // attempt.
                JSONObject data = new JSONObject();

                JSONObject valueData = new JSONObject();
                valueData.put("code", pair.first);
                valueData.put("data", bytesToString(pair.second));

                data.put("code", -1);
                data.put("msg", valueData);
                return data.toString();
            }
        } catch (Throwable e) {
            // Any exception, including a network error, returns null, which callers handle like an
            // empty body.
            SdkLogger.d("MAHttpUtil", "url:" + url + ", f:", e);
            return null;
        }
    }

    /**
     * Returns the bytes as a string, or an empty string for null or empty input.
     */
    public static String bytesToString(byte[] data) {
        try {
            if (null == data || data.length == 0) {
                return "";
            }
            // Decodes with the platform default charset, which is UTF-8 on Android.
            return new String(data);
        } catch (Throwable e) {
            return "";
        }
    }

    // Response code 40001 turns MA off, 40002 switches it and reloads the global config
    public static boolean handleResultCode(Context context, int code) {
        // Used where there is no callback to notify: getEvent, reportEvents, fetchGlobalConfig and
        // setDeviceProperty.
        return handleResultCodeWithCallback(context, code, null);
    }

    /**
     * Returns true when the code was handled and the caller must stop. With a callback it also
     * reports CODE_ENABLE or CODE_SWITCH, with the numeric code as the message. Any other code, 0
     * included, returns false and leaves the outcome to the caller. A null callback, as
     * handleResultCode passes, only skips the report.
     */
    public static boolean handleResultCodeWithCallback(Context context, int code, PushCallback callback) {
        if (40001 == code) {
            disableMa(context);
            if (null != callback) {
                callback.onCallBack(PushCallback.CODE_ENABLE, "" + code);
            }
            return true;
        } else if (40002 == code) {
            // switchMa queues the config reload on the worker and returns, so the caller can end
            // its endpoint loop at once.
            switchMa(context);
            if (null != callback) {
                callback.onCallBack(PushCallback.CODE_SWITCH, "" + code);
            }
            return true;
        }
        return false;
    }
}
