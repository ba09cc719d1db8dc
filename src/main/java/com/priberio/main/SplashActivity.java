/*
 * Entry screen that decides where a launch goes. onCreate installs the system splash screen and
 * flattens a JSON extraMap extra into plain extras. Unless the task was relaunched from history,
 * it then reads notification fields such as device id, template key and event time. It also copies
 * a logo asset on a pool thread and requests user adverts when a cloud token is stored. routeNext
 * either handles a notification or widget tap in place or forwards the fields to the guide, login
 * or advert screen, at once when the intent names a device or oper and after 500 ms otherwise.
 */
package com.priberio.main;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import app.router.RouterManager;
import app.task.ThreadPoolManager2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.AppConfig;
import com.priberio.common.util.AppIconManager;
import com.priberio.common.util.FileUtils;
import com.priberio.common.util.SystemUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.ipc.R;
import com.priberio.service.IDebugSetting;
import com.priberio.upns.NotificationHelper;
import com.priberio.upns.NotificationRouter;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.v2.nhe.common.CLLog;
import androidx.core.splashscreen.SplashScreen;
import app.advert2.AdvertServiceProvider;
import app.preferences.EncryptedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Lets the router open this screen by its path string.
 */
@Route(path = "/main/SplashActivity")

public class SplashActivity extends BaseActivity {

    /**
     * Device id from ".src", falling back to "DeviceID"; null when both are absent.
     */
    private String srcId = "";
    /**
     * Stays -1 when no time was given or "msgDateTime" is not numeric.
     */
    private long eventStartTime = -1;
    /**
     * Taken from ".startresult"; when absent it becomes 1 if a tplKey is present and 0 if not.
     */
    private int startResult;
    private String upnsRingCallType = "";
    private String msgUrl = "";
    private String callImage = "";
    private EncryptedPreferences prefs;
    private String replyType = "";
    private String tplKey = "";
    private String oper = "";
    private String linkUrl = "";
    private String eventId = "";
    private String alarmId = "";
    private boolean appwidgetClick = false;

    /**
     * Bound to the main looper because it is created with the activity. It holds the delayed
     * routing and is emptied in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Replaces the "extraMap" extra, a JSON object of string pairs, with one extra per pair. It
     * drops the two Aliyun notification id keys, skips null keys or values, and overwrites
     * same-named extras. Example: {"tplKey":"t1","eventId":"7"} yields tplKey="t1" and
     * eventId="7". The extra is removed before parsing, so malformed JSON is logged and leaves
     * neither extraMap nor any new extras.
     */
    private void parseExtraMap() {
        try {
            Intent intent = getIntent();
            String jobj = (intent == null) ? null : intent.getStringExtra("extraMap");
            if (!TextUtils.isEmpty(jobj)) {
                intent.removeExtra("extraMap");
                Type type = new TypeToken<HashMap<String, String>>() {}.getType();
                Map<String, String> kv = new Gson().fromJson(jobj, type);
                if (kv != null) {
                    kv.remove("_ALIYUN_NOTIFICATION_ID_");
                    kv.remove("_ALIYUN_NOTIFICATION_MSG_ID_");
                    for (Map.Entry<String, String> entry : kv.entrySet()) {
                        String k = entry.getKey();
                        String v = entry.getValue();
                        if (k != null && v != null) {
                            intent.putExtra(k, v);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the parsed fields to the next screen but leaves out oper, alarmId and callImage.
     * setFlags replaces any flags on the intent with EXCLUDE_FROM_RECENTS alone, and finishing
     * keeps this screen off the back stack.
     */
    private void startTargetActivity(Intent nIntent) {
        nIntent.putExtra(".src", srcId);
        nIntent.putExtra(".startresult", startResult);
        nIntent.putExtra(".EventStartTime", eventStartTime);
        nIntent.putExtra(".UpnsRingCallType", upnsRingCallType);
        nIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        nIntent.putExtra(".fromSplash", true);
        nIntent.putExtra("COMMON_MSG_URL", msgUrl);
        nIntent.putExtra("common_notification_reply_type", replyType);
        nIntent.putExtra("tplKey", tplKey);
        nIntent.putExtra(".startresult", startResult);
        nIntent.putExtra("linkUrl", linkUrl);
        nIntent.putExtra("eventId", eventId);
        nIntent.putExtra("appwidgetClick", appwidgetClick);
        startActivity(nIntent);
        finish();
    }

    private void proceed(boolean have_intent) {
        routeNext(have_intent);
    }

    /**
     * Looks at the base activity of the top running task. If AppIconManager does not count it as a
     * launcher entry, no linkUrl is set and oper is not "jiguangNotify", the tap is handled here
     * and this screen closes. An empty or null task list counts as not in the launcher.
     */
    private void routeNext(boolean have_intent) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo task = (am.getRunningTasks(1) == null || am.getRunningTasks(1).isEmpty()) ? null : am.getRunningTasks(1).get(0);
        boolean isInLauncher = task != null && AppIconManager.INSTANCE.isInLauncher(task.baseActivity.getShortClassName());

        if (!isInLauncher
                && TextUtils.isEmpty(linkUrl)
                && !"jiguangNotify".equals(oper)) {
            if (appwidgetClick) {
                appwidgetClick = false;
                com.priberio.common.util.ActivityManager.Companion.getInstance().openPlayerUI(SplashActivity.this, new CameraDevice(srcId), false);
            } else {
                // The notification is cleared using its event time as the tag, for example "-1"
                // when no time was given.
                NotificationHelper.getInstance().clearNotifyWithTag(String.valueOf(eventStartTime));
                NotificationRouter.Companion.getInstance().processNotificationWithTplKey(this, tplKey, eventStartTime, srcId, replyType, msgUrl, oper, callImage, eventId, alarmId);
            }
            finish();
        } else {
            // Example: have_intent false with SHOW_PRIVACY_POLICY true goes to LaunchAdsActivity.
            // Any other combination goes to the guide or login screen, as
            // SystemUtils.isShowSplashGuide decides.
            if (have_intent || !prefs.getBoolean("SHOW_PRIVACY_POLICY", false)) {
                boolean isNeedShowLogin = SystemUtils.isShowSplashGuide(this, prefs);
                startTargetActivity(new Intent(this, isNeedShowLogin ? SplashGuideActivity.class : NewLoginActivity.class));
            } else {
                startTargetActivity(new Intent(this, LaunchAdsActivity.class));
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onCreate(Bundle icicle) {
        // Must run before super.onCreate for the androidx splash screen to take over the launch
        // theme.
        SplashScreen.installSplashScreen(this);
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash_screen);
        // Runs before the field reads below, so keys flattened from extraMap are seen as normal
        // extras.
        parseExtraMap();
        prefs = EncryptedPreferences.getInstance(this, "GeneralInfo");
        // The provider can be null, and then no debug configuration is read from the intent.
        IDebugSetting setting = (IDebugSetting) RouterManager.getInstance().getProvider("/debug/Setting");
        if (setting != null) {
            setting.parseConfig(getIntent());
        }
        boolean have_intent = false;
        AppConfig.appKill = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A relaunch from recent tasks carries the old extras, so they are ignored there; all
        // fields keep their defaults and have_intent stays false.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            srcId = getIntent().getStringExtra(".src");
            if (TextUtils.isEmpty(srcId)) {
                srcId = getIntent().getStringExtra("DeviceID");
            }
            tplKey = getIntent().getStringExtra("tplKey");
            eventId = getIntent().getStringExtra("eventId");
            alarmId = getIntent().getStringExtra("alarmId");
            startResult = getIntent().getIntExtra(".startresult", -1);
            if (startResult == -1) {
                if (!TextUtils.isEmpty(tplKey)) {
                    startResult = 1;
                } else {
                    startResult = 0;
                }
            }
            eventStartTime = getIntent().getLongExtra(".EventStartTime", -1);
            if (eventStartTime == -1) {
                String msgDateTime = getIntent().getStringExtra("msgDateTime");
                if (!TextUtils.isEmpty(msgDateTime)) {
                    // Long.parseLong throws NumberFormatException for a non-numeric "msgDateTime";
                    // such a value leaves the time at -1.
                    try {
                        eventStartTime = Long.parseLong(msgDateTime);
                    } catch (NumberFormatException e) {
                        CLLog.i("SplashActivity", "invalid msgDateTime: " + msgDateTime);
                    }
                }
            }
            upnsRingCallType = getIntent().getStringExtra(".UpnsRingCallType");
            callImage = getIntent().getStringExtra(".call_image");
            // Falls back to "msgType" when ".UpnsRingCallType" is empty; msgUrl below falls back
            // to "msgUrl" the same way.
            if (TextUtils.isEmpty(upnsRingCallType)) {
                upnsRingCallType = getIntent().getStringExtra("msgType");
            }
            msgUrl = getIntent().getStringExtra("COMMON_MSG_URL");
            if (TextUtils.isEmpty(msgUrl)) {
                msgUrl = getIntent().getStringExtra("msgUrl");
            }
            replyType = getIntent().getStringExtra("common_notification_reply_type");

            CLLog.i("SplashActivity", "srcId: " + srcId + "\n" + " startResult: " + startResult + "\n" + " startTime: " + eventStartTime + "\n" + " msgType: " + upnsRingCallType + "\n" + " msgUrl: " + msgUrl + "\n" + " tplKey: " + tplKey + "\n" + " isNotificationReplyType: " + replyType);
            oper = getIntent().getStringExtra("oper");
            linkUrl = getIntent().getStringExtra("linkUrl");
            appwidgetClick = getIntent().getBooleanExtra("appwidgetClick", false);
            // True when a device id or oper is present. Example: a push carrying DeviceID="abc"
            // routes at once instead of after the delay.
            have_intent = !TextUtils.isEmpty(srcId) || !TextUtils.isEmpty(oper);
        }

        // On a pool thread, copies playerlogo.bmp from the assets to the player logo path only
        // when no file exists there yet. Errors are swallowed and a partly written file is removed.
        ThreadPoolManager2.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                File file = null;
                // Set only after a new file is created, so a logo that already existed is never
                // deleted on error.
                boolean copying = false;
                try {
                    String destFile = FileUtils.getPlayerLogoPath(SplashActivity.this);
                    try (InputStream inputStream = getAssets().open("playerlogo.bmp")) {
                        file = new File(destFile);
                        if (!file.exists()) {
                            file.createNewFile();
                            copying = true;
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the stream.
                                byte buf[] = new byte[1024];
                                int len;
                                while ((len = inputStream.read(buf)) != -1) {
                                    out.write(buf, 0, len);
                                }
                                out.flush();
                            }
                            copying = false;
                            Log.i("SplashActivity", "playerlogo file not exist, save");
                        } else {
                            Log.i("SplashActivity", "playerlogo file exsit");
                        }
                    }
                } catch (Exception e) {
                    if (copying && file != null) {
                        file.delete();
                    }
                }
            }
        });
        // A non-empty cloud token triggers the user advert request. When AdsManager also has an
        // advert for "255", its ad extra info becomes the advert service's global config.
        String token = prefs.getString(".cloudtoken", "");
        if (!TextUtils.isEmpty(token)) {
            AdsManager.getInstance().requestUserAdverts();
            VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("255");
            if (advert != null) {
                AdvertServiceProvider.INSTANCE.getAdvertsService().setGlobalConfig(advert.getAdExtInfo());
            }
        }

        if (have_intent) {
            proceed(have_intent);
            CLLog.d("SplashActivity", "xxxxxxxx do splash");
        } else {
            // The copy is needed because an anonymous class can only capture effectively final
            // locals, and have_intent is reassigned above.
            boolean finalHave_intent = have_intent;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    proceed(finalHave_intent);
                    CLLog.d("SplashActivity", "xxxxxxxx do splash delay");
                }
            }, 500);
        }
    }

    /**
     * Returns false for BaseActivity's top-padding hook.
     */
    @Override
    protected boolean isSystemPaddingTop() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CLLog.i("SplashActivity", "onDestroy");
        // Drops the pending delayed routing, so a destroyed screen never starts the next one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returning true consumes Back and Home key-downs, so the user cannot leave the splash by key.
     */
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turns off the transition animation when this screen is left.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
    }
}
