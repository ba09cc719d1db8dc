/*
 * Registers this device for push delivery and handles received and clicked push payloads, as a
 * singleton built from the PushManager that PushConfig holds. Registration runs in two phases.
 * startRegisterToUpns either starts a background task directly or waits for the PushManager's
 * registerPush to succeed first. The task polls for a token, then repeats registerNotify until the
 * server accepts it. mRegistrationState and the volatile mUserLoggedOut flag are shared with
 * logout, which aborts a running task at its next check. onMessageReceived turns a payload into a
 * PushMessage and shows it only for the matching local account, dropping repeated device events.
 * onMessageClick turns a payload into routing extras and navigates.
 */
package com.priberio.upns;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.priberio.common.util.GsonUtils2;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.DoorbellMessageManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import app.util.TimeZoneSetting2;
import app.util.TimeZoneUtils2;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.component.ComponentProvider;
import com.privarex.devicemanager.PrivarexNotification;
import com.privarex.devicemanager.PrivarexSDK;
import app.common.AppBuildConfig;
import app.language.LocaleUtils2;
import push.PushMessage;
import notifyparams.NotifyRegisterParams;
import app.preferences.EncryptedPreferences;
import app.router.RouterManager;
import app.task.ThreadPoolManager2;
import analytics4.StatisticsManager;
import analytics4.TrackingFacade;

import java.util.HashMap;
import java.util.Map;

public class UpnsManager implements UpnsService {
    public static final int OSTYPE_OPPO = 30;
    private static final String TAG = "UpnsManager";
    private static final String KEY_CAL_MSG_CONTEXT = "calMsgContext";
    private static final String KEY_MSG_TITLE = "msgTitle";
    private static final String KEY_BODY = "body";
    private static final String KEY_DEVICE_ID = "DeviceID";
    private static final String KEY_MSG_DATE_TIME = "msgDateTime";
    private static final String KEY_SRC_ID = ".src";
    private static final String KEY_EVENT_START_TIME = ".EventStartTime";
    private static final String KEY_START_RESULT = ".startresult";
    private static final String KEY_UNIFIED_ID = "unifiedId";
    private static final String KEY_GW_MAC = "gwMac";
    private static final String KEY_EVENT_ID = "eventId";
    private static final String KEY_ALARM_ID = "alarmId";
    private static final String KEY_MSG_URL = "msgUrl";
    private static final String KEY_RICH_IMAGE_URL = "richImageUrl";
    private static final String KEY_TPL_KEY = "tplKey";
    private static final String KEY_CATEGORY = "Category";
    private static final String KEY_OPER = "oper";
    private static final String KEY_MSG_TYPE = "msgType";
    private static final String KEY_RING_CALL_TYPE = ".UpnsRingCallType";
    private static final String KEY_THIRD_ALARM = "thirdPartyAlarm";
    private static final String KEY_THIRD_ALARM_PRO = "thirdPartyAlarmPro";
    private static final String KEY_START_TIME = "startTime";
    private static final String COMMON_MSG_URL = "COMMON_MSG_URL";
    private static final String KEY_PATH="path";
    private static final String COMMON_NOTIFICATION_REPLY_TYPE = "common_notification_reply_type";
    private static final String MEDIA_NOTIFICATION_CONTENT = "media_notification_content";
    private static final String ROUTER_WEB_ACTIVITY = "/web/PriberioWebActivity";
    private static final String GATEWAY_PREFIX = "xxxxS_";
    private static final String PREF_LOCAL_UNIFIED_ID = ".unifiedID";
    private static final String PREF_CLOUD_TOKEN = ".cloudtoken";
    private static final String PREF_LOGIN_WITH = ".LoginWith";
    private static final String CLOSE_GENERAL_INFO = "Close_GeneralInfo";
    private static final String AI_SERVICE_ACTION = "1_Notice_AIService_click";
    private static final String AI_SERVICE_ACTION_SHOW = "1_Notice_AIService_Notice";
    private static UpnsManager instance;
    // 刚创建或者注销
    private static final int REGISTRATION_STATE_UNINIT = 0;
    // 等待注册结果
    private static final int REGISTRATION_STATE_PUSH_TOKEN_FINISHED = 2;
    // 开始获取token值
    private static final int REGISTRATION_STATE_WAITING = 3;
    /**
     * Set only after the server accepted registerNotify. If token polling fails or every
     * registerNotify attempt errors, the state stays at REGISTRATION_STATE_WAITING and
     * isRegistered keeps returning false.
     */
    private static final int REGISTRATION_STATE_FINISHED = 4;

    /**
     * Never null once the constructor returns, because initPushManager puts EmptyPushManager here
     * when PushConfig has none.
     */
    private PushManager mPushManager;
    /**
     * Volatile because the registerNotify callback writes it while the registration loop on the
     * pool thread reads it.
     */
    private volatile boolean mNotifyRegistered = false;
    private volatile int mRegistrationState = REGISTRATION_STATE_UNINIT;
    /**
     * Copied from PushConfig once and sent as osType to registerNotify; later changes to
     * PushConfig are not seen here.
     */
    private int mOsType;
    private String mPhoneBrand;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton keeps no
     * Activity alive.
     */
    private Context context;
    // 用户是否注销
    private volatile boolean mUserLoggedOut = false;
    /**
     * A shared counter. The token loop uses it for empty-token retries, then it is reset and
     * reused to count registerNotify errors. Increments are done under the instance lock because
     * onError runs in the callback.
     */
    private volatile int mRetryTime = 0;


    private UpnsManager(Context my_context) {
        this.context = my_context.getApplicationContext();
        initPushManager();
    }


    /**
     * Only the context of the first call is used. Later calls return the existing instance and
     * ignore their argument.
     */
    public static UpnsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UpnsManager.class) {
                if (instance == null) {
                    instance = new UpnsManager(context);
                    NotificationHelper.getInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the logout flag first, so a logout from earlier does not abort the new task. With
     * true, token polling starts at once. With false, it starts only from registerSuccess. A
     * registerError is only logged and leaves the state at REGISTRATION_STATE_PUSH_TOKEN_FINISHED.
     */
    @Override
    public void startRegisterToUpns(boolean onlyPlatSupportPush) {
        mUserLoggedOut = false;
        if (onlyPlatSupportPush) {
            startRegisterTask();
        } else {
            mRegistrationState = REGISTRATION_STATE_PUSH_TOKEN_FINISHED;
            if (mPushManager == null) {
                CLLog.i(TAG, "mPushManager is null");
                return;
            }
            mPushManager.registerPush(new PushManager.PushRegisterCallback() {
                @Override
                public void registerSuccess() {
                    CLLog.i(TAG, String.format("%s register success", mPhoneBrand));
                    startRegisterTask();
                }

                @Override
                public void registerError(int errorCode, String errorInfo) {
                    CLLog.i(TAG, String.format("%s register error,code:%s,msg:%s",
                            mPhoneBrand, errorCode, errorInfo));
                }
            });
        }
    }

    /**
     * Brand, OS type and manager are read from PushConfig once. Without a configured manager,
     * mOsType still takes PushConfig's value, which is 0 if setProxyObject was never called, and
     * the brand is logged as EmptyManager.
     */
    private void initPushManager() {
        mPhoneBrand = PushConfig.getInstance().getPhoneBrand();
        mOsType = PushConfig.getInstance().getOsType();
        mPushManager = PushConfig.getInstance().getPushManager();
        if (mPushManager != null) {
            mPushManager.init();
        } else {
            mPushManager = new EmptyPushManager();
            mPhoneBrand = "EmptyManager";
        }
        CLLog.i(TAG, String.format("start %s init...", mPhoneBrand));
    }

    /**
     * Runs the whole registration on a ThreadPoolManager2 task, so the sleeps below never block
     * the caller.
     */
    private void startRegisterTask() {
        ThreadPoolManager2.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                CLLog.i(TAG, "startToRegisterUPNS start, os_type is " + mOsType);
                mRegistrationState = REGISTRATION_STATE_WAITING;
                boolean result = true;
                String token = null;

                // get token and retry
                mRetryTime = 0;
                // Each empty or null token costs one retry and a 200 ms sleep, up to five. For
                // example, a token that stays empty is requested six times. The sixth result, with
                // mRetryTime at 5, falls through to the check below and fails after about one
                // second of sleeps.
                while (true) {
                    // cancelled? break.
                    if (mUserLoggedOut) {
                        result = false;
                        CLLog.i(TAG, "cancel to get registration id because user logout");
                        break;
                    }
                    // get token
                    token = mPushManager.getToken();
                    CLLog.i(TAG, "token = " + token);

                    // token is empty, sleep and retry later.
                    if (TextUtils.isEmpty(token) && mRetryTime < 5) {
                        synchronized (UpnsManager.this) {
                            ++mRetryTime;
                        }
                        CLLog.i(TAG, String.format(
                                "token is empty, sleep and then retry to get token count=[%s]", mRetryTime));
                        SystemClock.sleep(200);
                        continue;
                    }
                    // Reached only once the retries are used up. No server registration is
                    // attempted, and the state stays WAITING unless a logout happened.
                    if (TextUtils.isEmpty(token)) {
                        result = false;
                    }
                    break;
                }

                CLLog.i(TAG, "Register result : " + result);

                // A logout during token polling leaves the state at UNINIT instead of WAITING.
                if (mUserLoggedOut) {
                    CLLog.i(TAG, "cancelled, set to uninit.");
                    mRegistrationState = REGISTRATION_STATE_UNINIT;
                } else if (result) {
                    // Resets the counter so the server-registration loop gets its own budget of
                    // five errors.
                    mRetryTime = 0;
                    CLLog.i(TAG, "register token is : " + token);
                    // Cleared before looping, so a success from an earlier run does not skip
                    // registration of the new token.
                    mNotifyRegistered = false;
                    // registerNotify is asynchronous, so each attempt's result is seen only after
                    // the 3 second wait. The loop ends on a success, a fifth onError, or a logout.
                    // For example, three errors followed by a success take four attempts and about
                    // 12 seconds.
                    while (!mNotifyRegistered && mRetryTime < 5) {
                        if (mUserLoggedOut) {
                            CLLog.i(TAG, "cancel to register because user logout");
                            break;
                        }
                        // The parameters are rebuilt on every attempt, so each retry sends the
                        // current locale and time zone.
                        String appBundleId = context.getApplicationContext().getPackageName();

                        TimeZoneSetting2 timeZone = TimeZoneUtils2.getTimeZoneSetting();
                        NotifyRegisterParams param = new NotifyRegisterParams();
                        param.setDeviceToken(token);
                        param.setOsType(mOsType);
                        param.setAppBundleId(appBundleId);
                        param.setLocale(LocaleUtils2.getLocale(false));
                        param.setTimeZoneID(timeZone.strTimeZoneID);
                        param.setAppVersion(AppBuildConfig.VERSION_NAME);
                        CLLog.i(TAG, "registerNotify start: mOsType = " + mOsType + " , token = "
                                + token);
                        ComponentProvider.getNotifyInstance().registerNotify(param,
                                new OnResultListener<NHEBaseModel>() {
                                    @Override
                                    public void onResult(NHEBaseModel result) {
                                        CLLog.i(TAG, "registerNotify success: " + result);
                                        mNotifyRegistered = true;
                                    }

                                    @Override
                                    public void onError(NHEError error) {
                                        CLLog.i(TAG, "registerNotify error: " + error);
                                        synchronized (UpnsManager.this) {
                                            ++mRetryTime;
                                        }
                                    }
                                });
                        // The token goes to PrivarexNotification on every attempt, whether or not
                        // the server accepted it.
                        PrivarexNotification.getInstance().setDeviceToken(token);
                        // The wait gives the asynchronous callback time to set mNotifyRegistered
                        // or count an error before the loop condition is checked again.
                        SystemClock.sleep(3 * 1000);
                    }
                    // Without a success the state stays WAITING, so isRegistered keeps returning
                    // false.
                    if (mNotifyRegistered) {
                        mRegistrationState = REGISTRATION_STATE_FINISHED;
                    }
                }

                // Catches a logout that arrived during the server-registration loop, after the
                // earlier check had already passed.
                if (mUserLoggedOut) {
                    CLLog.i(TAG, "cancelled, set to uninit.");
                    mRegistrationState = REGISTRATION_STATE_UNINIT;
                }
                CLLog.i(TAG, "startToRegisterUPNS end");
            }
        });
    }

    @Override
    public boolean isRegistered() {
        CLLog.i(TAG, "upns is registered: " + (mRegistrationState == REGISTRATION_STATE_FINISHED));
        return mRegistrationState == REGISTRATION_STATE_FINISHED;
    }

    /**
     * A null or empty token is not forwarded to the PushManager.
     */
    @Override
    public void setToken(String token) {
        if (mPushManager != null && !TextUtils.isEmpty(token)) {
            mPushManager.setToken(token);
        }
    }

    /**
     * Sets the state at once. A running task sees the flag only at its next check, then sets
     * UNINIT itself and stops.
     */
    @Override
    public void logout() {
        CLLog.i(TAG, "upns logout");
        mUserLoggedOut = true;
        mRegistrationState = REGISTRATION_STATE_UNINIT;
    }

    /**
     * A null map is ignored silently.
     */
    @Override
    public void onMessageReceived(Map<String, String> params) {
        if (params == null) {
            return;
        }
        CLLog.d(TAG, "onMessageReceived map=" + params.toString());

        // The local unified id, cloud token and login source come from the encrypted GeneralInfo
        // store. They decide below whether this message belongs to the signed-in account.
        EncryptedPreferences preference = EncryptedPreferences.getInstance(context, "GeneralInfo");
        String unifiedIdLocal = preference.getString(PREF_LOCAL_UNIFIED_ID, null);
        String cloudTokenLocal = preference.getString(PREF_CLOUD_TOKEN, null);
        String loginWith = preference.getString(PREF_LOGIN_WITH, null);
        // The cloud token is printed only when it is null or empty. Any real value is logged as
        // ***.
        CLLog.i(TAG,
                String.format("local: cloudToken=[%s], unifiedIdLocal=[%s], loginWith=[%s],",
                        TextUtils.isEmpty(cloudTokenLocal) ? cloudTokenLocal : "***",
                        unifiedIdLocal, loginWith));

        PushMessage notificationInfo = new PushMessage();
        // The text comes from calMsgContext, falling back to body when that is empty. The title
        // likewise falls back from msgTitle to title.
        notificationInfo.setMsg(params.get(KEY_CAL_MSG_CONTEXT));
        if (TextUtils.isEmpty(notificationInfo.getMsg())) {
            notificationInfo.setMsg(params.get(KEY_BODY));
        }
        String msgTitle = params.get(KEY_MSG_TITLE);
        notificationInfo.setTitle(TextUtils.isEmpty(msgTitle) ? params.get("title") : msgTitle);
        notificationInfo.setDeviceId(params.get(KEY_DEVICE_ID));
        String msgTime = params.get(KEY_MSG_DATE_TIME);
        // A missing msgDateTime falls back to the current time. A non-numeric value makes
        // Long.parseLong throw NumberFormatException out of this method, and startTime below
        // behaves the same.
        notificationInfo.setDate(TextUtils.isEmpty(msgTime) ? System.currentTimeMillis() : Long.parseLong(msgTime));
        notificationInfo.setUnifiedId(params.get(KEY_UNIFIED_ID));
        notificationInfo.setMsgType(params.get(KEY_MSG_TYPE));
        notificationInfo.setGwMac(params.get(KEY_GW_MAC));
        notificationInfo.setEventId(params.get(KEY_EVENT_ID));
        notificationInfo.setAlarmId(params.get(KEY_ALARM_ID));
        // When a gateway MAC is present and a camera is known under GATEWAY_PREFIX plus that MAC,
        // that source id replaces DeviceID. Otherwise DeviceID is kept.
        if (!TextUtils.isEmpty(notificationInfo.getGwMac())) {
            String srcId = GATEWAY_PREFIX + notificationInfo.getGwMac();
            if (DeviceComponents.getInstance().getCameraInfoBySrcId(srcId) != null) {
                notificationInfo.setDeviceId(srcId);
            }
        }
        notificationInfo.setMsgUrl(params.get(KEY_MSG_URL));
        notificationInfo.setRichImageUrl(params.get(KEY_RICH_IMAGE_URL));
        notificationInfo.setTplKey(params.get(KEY_TPL_KEY));
        notificationInfo.setCategory(params.get(KEY_CATEGORY));
        notificationInfo.setOper(params.get(KEY_OPER));
        notificationInfo.setThirdAlarm(params.get(KEY_THIRD_ALARM));
        notificationInfo.setThirdAlarmPro(params.get(KEY_THIRD_ALARM_PRO));
        String startTime = params.get(KEY_START_TIME);
        notificationInfo.setStartTime(TextUtils.isEmpty(startTime) ? 0 : Long.parseLong(startTime));
        CLLog.i(TAG, "notificationInfo = " + notificationInfo);
        // A second preferences store whose saved unifiedId is also accepted as a match below.
        SharedPreferences appStatusSharePre = context.getSharedPreferences(
                CLOSE_GENERAL_INFO, Context.MODE_PRIVATE);

        // Shows nothing unless the text, the local cloud token and both unified ids are non-empty.
        // The message id must also equal the local id exactly, or match the SDK's or the saved one
        // ignoring case. The AI statistics further down still run for messages rejected here.
        if (!TextUtils.isEmpty(notificationInfo.getMsg()) && !TextUtils.isEmpty(cloudTokenLocal)
                && !TextUtils.isEmpty(notificationInfo.getUnifiedId())
                && !TextUtils.isEmpty(unifiedIdLocal)
                && (unifiedIdLocal.equals(notificationInfo.getUnifiedId()) || notificationInfo.getUnifiedId()
                .equalsIgnoreCase(PrivarexSDK.INSTANCE.getUnifiedId()) || notificationInfo.getUnifiedId()
                .equalsIgnoreCase(appStatusSharePre.getString(KEY_UNIFIED_ID, "")))) {
            CLLog.i(TAG, "Push is ready to show or broadcast : " + params);

            // Built only for the log line below.
            String partition = notificationInfo.getDeviceId() + "_" + msgTime;

            // A device event is keyed by device id, the raw msgTime string and tplKey. The first
            // arrival is recorded, and a repeat returns early, which also skips the AI statistics.
            if (NotificationHelper.getInstance().isDeviceEvent(notificationInfo.getTplKey())) {
                boolean hasProcess = DoorbellMessageManager.getInstance().hasMessage(notificationInfo.getDeviceId(),
                        msgTime, notificationInfo.getTplKey());
                CLLog.d(TAG, String.format("%s has been processed: %s", partition, hasProcess));
                if (hasProcess) {
                    return;
                } else {
                    DoorbellMessageManager.getInstance().addMessage(notificationInfo.getDeviceId(), msgTime,
                            notificationInfo.getTplKey());
                }
            }
            if (NotificationHelper.getInstance().shouldShowNotification(notificationInfo)) {
                CLLog.i(TAG, "generate notification");
                NotificationHelper.getInstance().processNotification(context, notificationInfo);
            }
        }

        // Counts an AI notice shown for every AI-event message that reaches this point, whether or
        // not it was displayed, but only when its device id resolves to a known camera.
        if (NotificationHelper.getInstance().isAIEvent(notificationInfo.getTplKey())) {
            CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(notificationInfo.getDeviceId());
            if (cameraInfo != null) {
                StatisticsManager.getInstance().onCountTimes(AI_SERVICE_ACTION_SHOW, "type",
                        NotificationHelper.getInstance().getAIEventType(notificationInfo.getTplKey()) + "", "model",
                        cameraInfo.getCameraModelId());
            }
        }
    }

    /**
     * A null map is ignored. Otherwise the splash screen is opened, unless the type is
     * ap_connected or the path names the web route, which open the web activity instead.
     */
    @Override
    public void onMessageClick(Map<String, String> params) {
        if (params == null) {
            return;
        }
        CLLog.d(TAG, "onMessageClick map=" + params.toString());
        String type = params.get(KEY_MSG_TYPE);
        String xxxxId = params.get(KEY_DEVICE_ID);
        String timeString = params.get(KEY_MSG_DATE_TIME);
        // Uses the same fallback to the current time as onMessageReceived, and Long.parseLong
        // throws on a non-numeric value here too.
        long eventStartTime = (TextUtils.isEmpty(timeString)) ? System.currentTimeMillis() : Long
                .parseLong(timeString);
        String msgUrl = params.get(KEY_MSG_URL);
        String tplKey = params.get(KEY_TPL_KEY);
        String oper = params.get(KEY_OPER);
        String path=params.get(KEY_PATH);
        String router = "/main/SplashActivity";
        if ("ap_connected".equals(type)) {
            router = ROUTER_WEB_ACTIVITY;
        } else if (ROUTER_WEB_ACTIVITY.equals(path)) {
            router = ROUTER_WEB_ACTIVITY;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put(KEY_SRC_ID, xxxxId);
        map.put(KEY_EVENT_START_TIME, eventStartTime);
        map.put(KEY_START_RESULT, 1);
        map.put(KEY_RING_CALL_TYPE, type);
        map.put(COMMON_MSG_URL, msgUrl);
        map.put(KEY_TPL_KEY, tplKey);
        map.put(KEY_OPER, oper);
        if (!TextUtils.isEmpty(MEDIA_NOTIFICATION_CONTENT)) {
            map.put(COMMON_NOTIFICATION_REPLY_TYPE, MEDIA_NOTIFICATION_CONTENT);
        }

        // For ap_connected, SINGLE_TOP reuses a web activity already at the top of the task rather
        // than stacking a new one.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        if("ap_connected".equals(type)){
            flags |= Intent.FLAG_ACTIVITY_SINGLE_TOP;
        }
        RouterManager.getInstance().navigation(router, map, flags);

        // The whole payload goes to tracking as JSON, along with tplKey and the device id.
        TrackingFacade.INSTANCE.ostrichPushClick(tplKey, xxxxId, GsonUtils2.toJson(params));
        TrackingFacade.INSTANCE.traceEventPushClick(tplKey, xxxxId);
        // Click statistics record only the AI event type, unlike the received-message statistics,
        // which also record the camera model.
        if (NotificationHelper.getInstance().isAIEvent(tplKey)) {
            StatisticsManager.getInstance().onCountTimes(AI_SERVICE_ACTION, "type",
                    NotificationHelper.getInstance().getAIEventType(tplKey) + "");
        }
    }

    /**
     * Both outcomes reach callback.onResponse, and an error arrives as null, so callers can only
     * detect failure by a null model. The callback must be non-null. Registration state and flags
     * are left unchanged.
     */
    @Override
    public void unregister(final CLCallback<NHEBaseModel> callback) {
        ComponentProvider.getNotifyInstance().unregisterNotify(AppBuildConfig.APPLICATION_ID, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                callback.onResponse(null);
            }

            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                callback.onResponse(nheBaseModel);
            }
        });
    }
}
