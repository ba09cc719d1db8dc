/*
 * Sets up the whole app process at startup and keeps app-wide state in step with activities,
 * language and theme. onCreate runs the setup in a fixed order: theme and region defaults, SDK and
 * country setup, language resolution and product feature flags. It then queues a pool task that
 * registers receivers and pulls remote configuration into the "GeneralInfo" encrypted preferences,
 * which most methods read and write. Consent-gated work (crash reporting, statistics, adverts)
 * runs at startup only when SHOW_PRIVACY_POLICY is already stored, otherwise when a local
 * ".start_init" broadcast arrives. Activity callbacks count started activities to detect
 * foreground and background transitions, and these drive hot-launch advert loading and display.
 */
package com.priberio.main;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.priberio.assistant.ui.AIChatActivity;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.ActivityTracker;
import com.priberio.common.util.AppIconManager;
import com.priberio.common.util.AppWidgetBroadcastUtil;
import com.priberio.common.util.ApplicationManager;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.JsonArraysKt;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.ProductInfoManager;
import com.priberio.common.util.ResolutionZoomRules;
import com.priberio.common.util.ScorePopupManager;
import com.priberio.common.util.StoragePaths;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.devicecomponents.database.CameraContract;
import com.priberio.ipc.R;
import com.priberio.main.cloudalbum.AlbumDetailActivity;
import com.priberio.main.vimain.message.detail.MessageDetailActivity;
import com.priberio.uoverseas.fcm.FcmPushManager;
import com.priberio.upns.NotificationHelper;
import com.priberio.upns.PushConfig;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetServerConfigByKeyResult;
import com.bradevio.iot.IOT;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.AppFrontBackHelper;
import com.v2.nhe.api.APIManager;
import com.v2.nhe.api.model.GlobalConfigResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.mediaplay.play.PlayConfig2;
import com.vi.nhe.multiplayer.activity.MultiPlayerActivity;
import com.vi.nhe.page.event.MessageDetailV2Activity;
import com.vi.nhe.page.live.LiveV1Activity;
import com.vi.nhe.page.live.LiveV2Activity;
import com.vi.nhe.personal.PersonFeatureFlags;
import com.vi.nhe.web.greenup.GreenUpActivity;
import com.vi.nhe.web.util.WebProtocolHelper;

import abtest.AbTestManager;

import app.advert2.AdvertServiceProvider;
import app.advert2.UserConsentState;

import analytics4.CrashReporter;
import analytics4.StatisticsManager;
import analytics4.TrackingFacade;

import app.device2.KeyFileReader;
import com.priberio.common.util.SystemUtils;

import appcontext.AppContextHolder;

import app.common.AppBuildConfig;

import app.feature.FeatureFlags;

import app.component.JsonConfig;

import app.country.CountryManager;
import app.country.FingerprintAuthenticator;
import app.country.LocaleManager;

import app.ui5.DateUtils;

import device.config.DeviceConfig;

import app.log.EdgeLogger;

import app.entry.H5Protocol;

import app.language.LanguagePreferences;
import app.language.LocaleUtils2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.login.LoginSupportConfig;

import app.pay2.GooglePayManager;

import servicedialog.ServiceDialogSupport;

import app.preferences.EncryptedPreferences;

import app.push.JiGuangManager;


import app.router.RouterManager;

import advert.AdvertModel;

import app.task.ThreadPoolManager2;

import app.theme.ThemeManager;

import config.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application subclass whose static context and activityStack outlive any single activity and are
 * reached through getContext and the push manager.
 */
public class IPCamApplication extends AppContextHolder {

    private final String logTag = "IPCamApplication";
    /**
     * Class names of live activities in creation order. One entry is added on each
     * onActivityCreated and one equal entry is removed on onActivityDestroyed, so two open
     * instances of one class give two entries. The list is handed to the push manager in
     * initLoginSession.
     */
    private static final List activityStack = new ArrayList<>();
    /**
     * Used both as the server config key that is requested and as the field read from the JSON it
     * returns.
     */
    private String maxFamilyAccountKey = "face.acquaintance.max.num";
    /**
     * Set to the application context in onCreate but to this Application in
     * onConfigurationChanged; it is null until onCreate runs.
     */
    private static Context context;
    /**
     * Encrypted "GeneralInfo" store, assigned in onCreate or earlier by buildAdvertConfig. Only
     * buildAdvertConfig and reportPageSize guard against null; every other user relies on onCreate
     * having assigned it.
     */
    private EncryptedPreferences generalInfoPrefs;
    /**
     * When true, the lifecycle callback that sees the last activity stop skips all background
     * work.
     */
    private boolean suppressBackground;
    private long lastHotLaunchTime = 0L;
    /**
     * Registered in registerReceivers for connectivity and Wi-Fi state system broadcasts; each of
     * those refreshes NetworkManager2's state from the base context.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.net.conn.CONNECTIVITY_CHANGE".equalsIgnoreCase(action) || "android.net.wifi.STATE_CHANGE".equalsIgnoreCase(action)) {
                CLLog.i(logTag, "received network action: " + action);
                NetworkManager2.updateNetworkState(getBaseContext());
            } else if (".start_init".equalsIgnoreCase(action)) {
                CLLog.d(logTag, "user agree privacy ");
                IOT.updatePrivacyConfig(context);
                WebProtocolHelper.initWebProtocol(IPCamApplication.this);
                CrashReporter.getInstance().initCrashSDK(IPCamApplication.this.getApplicationContext(), getString(R.string.bugly_app_id), "priberio_android");
                initTalkingData();
                AdvertServiceProvider aPAdvertProvider = AdvertServiceProvider.INSTANCE;
                aPAdvertProvider.init(() -> consentState());
                aPAdvertProvider.getAdvertsService().init(context, 1, getString(com.v2.nhe.R.string.app_name), CountryManager.getInstance().getCountryName());
            }
        }

        private UserConsentState consentState() {
            return IPCamApplication.this.buildAdvertConfig();
        }
    };

    // Privacy consent and whether the account's advert start time has been reached
    private UserConsentState buildAdvertConfig() {
        // The null check lets this run even when generalInfoPrefs has not been assigned yet.
        if (generalInfoPrefs == null) {
            generalInfoPrefs = EncryptedPreferences.getInstance(IPCamApplication.this, "GeneralInfo");
        }
        boolean showPrivacyPolicy = generalInfoPrefs
                .getBoolean("SHOW_PRIVACY_POLICY", false);
        String loginWith = generalInfoPrefs.getString(".LoginWith", "");
        // The start time is stored per account, with the ".LoginWith" value as the key prefix: for
        // login "user1" the key is "user1ADVERT_VALID_START_TIME", and with no login the prefix is
        // empty.
        long advertValidStartTime = generalInfoPrefs.getLong(loginWith + "ADVERT_VALID_START_TIME", 0);
        // 0 means no start time was set and counts as valid; otherwise it becomes valid once the
        // clock reaches it, e.g. start 5000 ms gives false at 4999 and true at 5000.
        boolean isValid = advertValidStartTime == 0 || (System.currentTimeMillis() >= advertValidStartTime);

        // The date is formatted only when non-zero, so a missing start time logs as "0" rather
        // than as the epoch.
        CLLog.d("DynamicServiceManager", String.format("account:%s,validStartTime:%s, isValid:%s",
                loginWith, advertValidStartTime == 0 ? "0" : CommonUtils2.formatDate(advertValidStartTime, "yyyy-MM-dd HH:mm"), isValid));
        return new UserConsentState(showPrivacyPolicy, isValid);
    }

    /**
     * Reads ".selectCountry", which may be empty when no country was ever chosen, so it must run
     * after applyRegionDefaults has written any forced value. The country model is picked from
     * that stored country only after CountryManager.init has loaded its data.
     */
    private void initSdkModules() {
        ProductConfig.oem.initData(this.getApplicationContext());
        String selectCountry = generalInfoPrefs.getString(".selectCountry", "");
        SdkInitializer.initSdk(selectCountry);
        CountryManager.getInstance().init(ProductConfig.SUPPORT_IPC);
        CountryManager.getInstance().setCurrentModel(CountryManager.getInstance().getLocaleModel(selectCountry));
        LocaleManager.init(SystemUtils.isIeCame() || SystemUtils.isPriberio() || SystemUtils.isBoykeep() || SystemUtils.isBluebirdEn(), SystemUtils.isBluebirdEn(), ProductConfig.SUPPORT_IPC);
        new AppFrontBackHelper().register(this, null);
    }

    private void applyRegionDefaults() {
        // For the flavours in this test the stored country is overwritten with zh_CN on every
        // launch, replacing any earlier choice, and committed before initSdkModules, called next,
        // reads it.
        if (SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdCamgo() || SystemUtils.isHisense()) {
            generalInfoPrefs.putString(".selectCountry", "zh_CN").commit();
        }
    }

    private void initLoginSession() {
        JiGuangManager pushManager = JiGuangManager.INSTANCE;
        // The push manager gets the stored login uid, 0 when no one has logged in, and the same
        // Environment flag that selects the staging server in configureProductSettings.
        pushManager.init(this, generalInfoPrefs.getLong(".loginUid", 0L), generalInfoPrefs.getBoolean("Environment", false));
        pushManager.setActivityStack(activityStack);
    }

    /**
     * Pushes product identity and flavour-dependent switches into the static config holders read
     * by the rest of the app. It reads ProductConfig.oem, so initSdkModules must have run, and the
     * dark-mode flag, so initThemeManager must have run.
     */
    private void configureProductSettings() {
        String productName = getString(com.v2.nhe.R.string.app_name);
        ProductConfig.OemType oemInfo = ProductConfig.oem;
        AppBuildConfig.init(true, productName, oemInfo.getProductSecret(), oemInfo.getProductKey(), "com.priberio.ipc", "5.1049.4.921", oemInfo.getModelId(), true, ProductConfig.SUPPORT_IPC, true);
        // Flavours in this group get account type 2 and no country picker; all others get type 1
        // and the picker, since the next line negates the same test.
        LoginSupportConfig.setSupportAccountType((SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdCamgo() || SystemUtils.isHisense()) ? 2 : 1);
        LoginSupportConfig.setShowCountryChoose(!(SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdCamgo() || SystemUtils.isHisense()));
        LoginSupportConfig.setSupportBiometryLogin(true);
        // Three-way choice: 0 for the flavours in the first group, else 12 for the plain
        // isBluebird flavour, else 10. For example isBoykeep gives 0 even though it is not in the
        // account-type group above.
        LoginSupportConfig.setSupportThirdLoginType((SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdCamgo() || SystemUtils.isBoykeep() || SystemUtils.isHisense()) ? 0 : (SystemUtils.isBluebird() ? 12 : 10));
        LoginSupportConfig.setSupportAp(false);

        app.feature2.FeatureFlags.setSupportFaceRecognition(true);
        app.feature2.FeatureFlags.setSupportVoiceControl(true);
        app.feature2.FeatureFlags.setSupportAutomation(true);
        app.feature2.FeatureFlags.setSupportCampaignSelection(true);
        app.feature2.FeatureFlags.setSupportCampaignSelectionPoint(false);
        app.feature2.FeatureFlags.setProductKey(oemInfo.getProductKey());

        PersonFeatureFlags.setShowReward(true);
        PersonFeatureFlags.setSupportAi(false);
        PersonFeatureFlags.setSupportAp(false);
        PersonFeatureFlags.setShowDiagnosis(true);
        PersonFeatureFlags.setShowVoiceControl(true);
        PersonFeatureFlags.setShowAutomation(true);
        PersonFeatureFlags.setShowCampaignSelection(true);
        PersonFeatureFlags.setShowFaceRecognition(true);

        DeviceConfig.setSupportTheme(true);
        DeviceConfig.setProductQrKey(oemInfo.getProductQRKey());
        DeviceConfig.setProductKey(oemInfo.getProductKey());
        // UI type 1 for this flavour set, which unlike the groups above also includes
        // isBluebirdEn, and 2 for all others.
        DeviceConfig.setDeviceAddUiType(SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdEn() || SystemUtils.isBluebirdCamgo() || SystemUtils.isHisense() ? 1 : 2);
        DeviceConfig.setSupportServiceDialog(true);

        FeatureFlags.setShowGuideVideo(true);
        FeatureFlags.setSupportServiceDialog(true);
        FeatureFlags.setUseNewTheme(AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isHisense());
        FeatureFlags.setShowFentaTor(AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep());
        FeatureFlags.setShowShareMenu(!AppBuildConfig.isBluebirdJsgd());
        FeatureFlags.setSupportCloudService(AppBuildConfig.isBluebird() || AppBuildConfig.isHisense());

        FeatureFlags.setShowGuideVideo(true);
        FeatureFlags.setSupportServiceDialog(true);
        FeatureFlags.setUseNewTheme(AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isHisense());
        FeatureFlags.setShowFentaTor(AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep());
        FeatureFlags.setShowShareMenu(!AppBuildConfig.isBluebirdJsgd());
        FeatureFlags.setSupportCloudService(AppBuildConfig.isBluebird() || AppBuildConfig.isHisense());

        AppConfig.setApplication(this);
        AppConfig.setApplicationId("com.priberio.ipc");
        AppConfig.setVersionName("5.1049.4.921");
        AppConfig.sVersionNo = String.valueOf(SystemUtils.getVersionNO());
        // A true Environment flag picks the staging server; the default false picks production.
        AppConfig.setEnv(generalInfoPrefs.getBoolean("Environment", false) ? CLDNS.ServerEnv.Stg : CLDNS.ServerEnv.ProInt);
        // Web pages get the dark theme only when theming is supported and the app is currently in
        // dark mode.
        AppConfig.setWebTheme(AppBuildConfig.SUPPORT_THEME && ThemeManager.getInstance().isAppDarkMode() ? "black" : "default");

        PrivarexSDK.INSTANCE.init();

        ServiceDialogSupport.setProductKey(oemInfo.getProductKey());
        ServiceDialogSupport.copyWaterMark = true;
        ServiceDialogSupport.setSupportServiceDialog(true);
        ServiceDialogSupport.setShowVideoDefinitionWindow(!AppBuildConfig.isPriberio());
        // Two flavours prefer bitrate and the rest prefer resolution.
        ServiceDialogSupport.setVideoQualityPriority(AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep() ?
                PlayConfig2.VideoQualityPriority.Bitrate : PlayConfig2.VideoQualityPriority.RESOLUTION_RATIO);

        // Adverts are set up here only if privacy consent is already stored; otherwise the same
        // two calls run from the ".start_init" receiver. The provider gets a supplier, so
        // buildAdvertConfig is evaluated again each time the provider calls it, which picks up
        // later logins and start times.
        if (generalInfoPrefs.getBoolean("SHOW_PRIVACY_POLICY", false)) {
            AdvertServiceProvider aPAdvertProvider = AdvertServiceProvider.INSTANCE;
            aPAdvertProvider.init(() -> buildAdvertConfig());
            aPAdvertProvider.getAdvertsService().init(this, 1, getString(com.v2.nhe.R.string.app_name), CountryManager.getInstance().getCountryName());
        }

        NotificationHelper.init(this);
        // This flavour's push adapter (FCM), before UpnsManager's first getInstance reads it; the
        // notify server takes its tokens with OS type 1, as PrivarexSDK registers the same token.
        PushConfig.getInstance().setProxyObject(new FcmPushManager(this), "FCM", 1);
    }

    /**
     * Looks up LogLevel under P2P in two candidate ini files, one in a temp directory and one on
     * external storage. A missing value changes nothing. A number above 0, such as "3", turns on
     * IOT debug logging, while "0" or a negative number does nothing. A non-numeric value such as
     * "high" throws NumberFormatException, which is logged and ignored.
     */
    private void enableP2pLogFromConfig() {
        KeyFileReader keyReadFile = new KeyFileReader(new String[]{"/data/local/tmp/LeCam.ini", Environment.getExternalStorageDirectory().getPath() + "/LeCam/Config/LeCam.ini"});
        String logLevel = keyReadFile.getValue("LogLevel", "P2P");
        if (!TextUtils.isEmpty(logLevel)) {
            try {
                int level = Integer.parseInt(logLevel);
                CLLog.i(logTag, "Read P2P CLLog Level: " + level);
                if (level > 0) {
                    IOT.enableDebugLog(true);
                }
            } catch (Exception e) {
                CLLog.i(logTag, "Read P2P CLLog Level Failed: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the pool thread from fetchRemoteConfigs. Network changes arrive as system broadcasts
     * through the context, while ".start_init" and ".open_abtest" are only received as in-process
     * broadcasts sent through LocalBroadcastManager.
     */
    private void registerReceivers() {
        // Here the web protocol is set with the stored consent flag; the consent receiver runs it
        // again without that flag.
        WebProtocolHelper.initWebProtocol(this, generalInfoPrefs.getBoolean("SHOW_PRIVACY_POLICY", false));
        StoragePaths.init(getApplicationContext());
        NetworkManager2.init(getBaseContext());
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkFilter.addAction("android.net.wifi.STATE_CHANGE");
        IntentFilter localFilter = new IntentFilter();
        localFilter.addAction(".start_init");
        localFilter.addAction(".open_abtest");
        registerReceiver(networkReceiver, networkFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(initReceiver, localFilter);

        // Crash reporting starts here only for users who accepted the privacy policy earlier; new
        // users get it from the ".start_init" receiver.
        if (generalInfoPrefs.getBoolean("SHOW_PRIVACY_POLICY", false)) {
            CrashReporter.getInstance().initCrashSDK(getApplicationContext(), getString(R.string.bugly_app_id), "priberio_android");
        }

        // A true ".open_abtest" preference turns A/B testing on at startup, the same effect as the
        // ".open_abtest" broadcast.
        if (generalInfoPrefs.getBoolean(".open_abtest", false)) {
            AbTestManager.getInstance().setOpenAbTest(true);
        }
    }

    /**
     * Called at startup for consented users or from the ".start_init" receiver. The page-size
     * report runs right after because it counts through the statistics manager initialised here.
     */
    private void initTalkingData() {
        StatisticsManager.StatisticsConfig config = new StatisticsManager.StatisticsConfig();
        config.setTalkDataKey(getString(R.string.talking_data_app_key));
        config.setTalkDataChannelId("com.priberio.ipc");
        StatisticsManager.getInstance().init(this, config);
        reportPageSize();
    }

    /**
     * The theme must be loaded here because configureProductSettings later reads the dark-mode
     * flag.
     */
    private void initThemeManager() {
        ThemeManager.init(this, true);
        ThemeManager.getInstance().loadCurrentTheme(null);
    }

    /**
     * Picks out the AI chat screen, whose status bar is forced by the resumed callback.
     */
    private boolean isAiChatActivity(Activity activity) {
        return activity != null && activity instanceof AIChatActivity;
    }

    /**
     * Background startup work run on the thread pool: local debug logging, receivers, then two
     * asynchronous server requests whose callbacks fill preferences and static config. The
     * callbacks can arrive after onCreate finishes and after activities start, so until then
     * readers see whatever an earlier launch stored.
     */
    private void fetchRemoteConfigs() {
        enableP2pLogFromConfig();
        registerReceivers();

        IOT.getInstance().getServerConfigByKey(maxFamilyAccountKey, new CLCallback<GetServerConfigByKeyResult>() {
            @Override
            public void onResponse(GetServerConfigByKeyResult response) {
                // Accepts only a "200" code, compared as text ignoring case, together with
                // non-null data. The data is re-serialised and the number under the same key is
                // read; optInt gives 0 when that field is missing or not numeric.
                if (response != null && "200".equalsIgnoreCase(response.getCode()) && response.getData() != null) {
                    String value = response.getData().getAsJsonObject().toString();
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        ProductInfoManager.getInstance().setMaxFamilyAccount(jsonObject.optInt(maxFamilyAccountKey));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Applies the canary list cached by an earlier launch right away, before the global config
        // below refreshes it; "[1211]" is used when nothing was ever cached.
        app.config2.AppConfig.INSTANCE.setCanaryToThird(JsonArraysKt.toIntArray(generalInfoPrefs.getString("canary_to_third_priberio", "[1211]")));

        // Keys requested in one global config call; a key only has an effect if a branch below
        // handles it.
        JSONArray keys = new JSONArray();
        keys.put("trail_guide_dialog");
        keys.put("cloudicon_special");
        keys.put("2.99_act_parameter");
        keys.put("pre_live_config");
        keys.put("guard_dashboard");
        keys.put("IM_Connect_Configuration");
        keys.put("currency_icon");
        keys.put("me_sos_entrance");
        keys.put("player_compatibility_mode");
        keys.put("resolution_720P_modelIds");
        keys.put("resolution_snapshot_rules");
        keys.put("ptzChannel");
        keys.put("ai_suggest_translate");
        keys.put("ai_label_max_count");
        keys.put("ai_default_event_duration");
        keys.put("ai_search_display_limit");
        keys.put("canary_to_third_priberio");
        keys.put("log_upload_priberio");
        keys.put("log_upload_size_limit");
        keys.put("domain_landalix");
        keys.put("schema_domain_bl");
        keys.put("engagel_message_default");
        keys.put("aiassistpage_rec_quest");
        keys.put("aiassistpage_shortcuts");
        keys.put("Region_Fetch_Max_Days");
        keys.put("H5_Rewarded_Browser_Configuration_Easelife");

        APIManager.getInstance().getSoulRequestAPI().getGlobalConfig(keys, new OnResultListener<GlobalConfigResult>() {
            @Override
            public void onResult(GlobalConfigResult response) {
                // Requires code 200 and a non-null list. Each entry is matched by key ignoring
                // case, and unknown keys are skipped. Branches that parse JSON catch their own
                // parse errors, so one malformed value does not stop the entries after it.
                if (response != null && response.getCode() == 200 && response.getData() != null && response.getData().getList() != null) {
                    List<GlobalConfigResult.BeanList> beanList = response.getData().getList();
                    for (GlobalConfigResult.BeanList bean : beanList) {
                        String key = bean.getKey();
                        String value = bean.getValue();
                        if ("trail_guide_dialog".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // Each guide flag is stored as false when the field is missing,
                                // under a matching ".…CloseGlobalEnable" key.
                                boolean singleDeviceTrailGuideGlobalEnable = jsonObject.optBoolean("singleDeviceTrailGuide", false);
                                CLLog.d(logTag, "onResult: singleDeviceTrailGuideGlobalEnable =" + singleDeviceTrailGuideGlobalEnable);
                                generalInfoPrefs.putBoolean(".singleDeviceTrailCloseGlobalEnable", singleDeviceTrailGuideGlobalEnable).commit();

                                boolean firstMonthZeroTrailGuideGlobalEnable = jsonObject.optBoolean("firstMonthZeroTrailGuide", false);
                                CLLog.d(logTag, "onResult: firstMonthZeroTrailGuideGlobalEnable =" + firstMonthZeroTrailGuideGlobalEnable);
                                generalInfoPrefs.putBoolean(".firstMonthZeroTrailCloseGlobalEnable", firstMonthZeroTrailGuideGlobalEnable).commit();

                                boolean firstMonthDiscountGuideGlobalEnable = jsonObject.optBoolean("firstMonthDiscountGuide", false);
                                CLLog.d(logTag, "onResult: firstMonthDiscountGuideGlobalEnable =" + firstMonthDiscountGuideGlobalEnable);
                                generalInfoPrefs.putBoolean(".firstMonthDiscountCloseGlobalEnable", firstMonthDiscountGuideGlobalEnable).commit();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("cloudicon_special".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // Defaults to 90 days when the field is absent; a value that is
                                // not JSON lands in the catch and leaves the stored number
                                // untouched.
                                int globalSpecialiconforMissingUsersDays = jsonObject.optInt("SpecialiconforMissingUsersDays", 90);
                                CLLog.d(logTag, "global config,cloudicon_special =" + value);
                                generalInfoPrefs.putInt(".specialiconforMissingUsersDays", globalSpecialiconforMissingUsersDays).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("2.99_act_parameter".equalsIgnoreCase(key)) {
                            try {
                                CLLog.d(logTag, "global config, 2.99_act_parameter =" + value);
                                JSONObject jsonObject = new JSONObject(value);
                                // The bounds default to 90 and 365 and are written together in one
                                // chained commit.
                                int _299MoreThan = jsonObject.optInt("moreThan", 90);
                                int _299LessThan = jsonObject.optInt("lessThan", 365);
                                generalInfoPrefs.putInt(".2_99_moreThan", _299MoreThan)
                                        .putInt(".2_99_lessThan", _299LessThan)
                                        .commit();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("IM_Connect_Configuration".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // optDouble yields NaN for a missing timing field and optInt
                                // yields 0 for a missing threshold, and these are passed to
                                // setIMConfig unchanged.
                                double connectTimeout = jsonObject.optDouble("connectTimeout");
                                double reconnectInterval = jsonObject.optDouble("reconnectInterval");
                                double heartbeatInterval = jsonObject.optDouble("heartbeatInterval");
                                int heartbeatTimeoutTimesThreshold = jsonObject.optInt("heartbeatTimeoutTimesThreshold");
                                VIoTUserInfoCenter.getInstance().setIMConfig(connectTimeout, reconnectInterval, heartbeatInterval, heartbeatTimeoutTimesThreshold);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("Region_Fetch_Max_Days".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // 35 days is used when the field is absent.
                                int days = jsonObject.optInt("days", 35);
                                VIoTUserInfoCenter.getInstance().setRegionFetchMaxDays(days);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("pre_live_config".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // Defaults are 1 stream and an idle duration of 30, written
                                // together in one commit.
                                int streamCount = jsonObject.optInt("streamCount", 1);
                                int idleDuration = jsonObject.optInt("idleDuration", 30);
                                generalInfoPrefs.putInt(".preload_stream_count", streamCount)
                                        .putInt(".preload_idle_duration", idleDuration)
                                        .commit();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("guard_dashboard".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // Only status 1 turns the security report on; a missing status,
                                // read as 0, or any other number turns it off.
                                int status = jsonObject.optInt("status", 0);
                                VIoTUserInfoCenter.getInstance().setSecurityReportSwitch(status == 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("currency_icon".equalsIgnoreCase(key)) {
                            // Stored as the raw string with no parsing, like the next branch.
                            generalInfoPrefs.putString(".currencyIcon", value).commit();
                            CLLog.d(logTag, "currency_icon:" + value);
                        } else if ("me_sos_entrance".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString(".thirdWarning", value).commit();
                            CLLog.d(logTag, "thirdWarning:" + value);
                        } else if ("player_compatibility_mode".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // The flag is inverted: isCompatibility 0 closes compatibility
                                // mode, while 1, which is also the default, or any other value
                                // leaves it open.
                                int compatibilityMode = jsonObject.optInt("isCompatibility", 1);
                                VIoTUserInfoCenter.getInstance().setClosePlayerCompatibility(compatibilityMode == 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("resolution_720P_modelIds".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString(".resolution_720P_modelIds", value).commit();
                            CLLog.d(logTag, "resolution_720P_modelIds:" + value);
                        } else if ("resolution_snapshot_rules".equalsIgnoreCase(key)) {
                            ResolutionZoomRules.INSTANCE.addRule(value);
                        } else if ("ptzChannel".equalsIgnoreCase(key)) {
                            app.config2.AppConfig.INSTANCE.setPtzChannel(value);
                            CLLog.d(logTag, "ptzChannel:" + value);
                        } else if ("ai_suggest_translate".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString(".ai_recommend_event", value).commit();
                        } else if ("ai_label_max_count".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString(".ai_label_max_count", value).commit();
                        } else if ("ai_default_event_duration".equalsIgnoreCase(key)) {
                            // Stays 12 if the value is not JSON; the empty catch keeps that
                            // default, and optInt also gives 12 when "duration" is missing.
                            int duration = 12;
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                duration = jsonObject.optInt("duration", 12);
                            } catch (Exception e) {
                            }
                            app.config2.AppConfig.INSTANCE.setDurationAISearchEvent(duration);
                        } else if ("ai_search_display_limit".equalsIgnoreCase(key)) {
                            // The page size stays 1000 when the value is missing or cannot be
                            // parsed.
                            int pageSize = 1000;
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                pageSize = jsonObject.optInt("value", 1000);
                            } catch (Exception e) {
                            }
                            app.config2.AppConfig.INSTANCE.setPageSizeAISearchEvent(pageSize);
                        } else if ("canary_to_third_priberio".equalsIgnoreCase(key)) {
                            // Cached so that the next launch applies it at startup (see the read
                            // before the request), then applied immediately.
                            generalInfoPrefs.putString("canary_to_third_priberio", value).commit();
                            app.config2.AppConfig.INSTANCE.setCanaryToThird(JsonArraysKt.toIntArray(value));
                        } else if ("log_upload_priberio".equalsIgnoreCase(key)) {
                            // Parsed into a long array and not stored in preferences, so it holds
                            // only for this run.
                            app.config2.AppConfig.INSTANCE.setLogUidArray(JsonArraysKt.toLongArray(value));
                        } else if ("log_upload_size_limit".equalsIgnoreCase(key)) {
                            // Stays 10 when the value is missing or cannot be parsed.
                            int maxLimit = 10;
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                maxLimit = jsonObject.optInt("value", 10);
                            } catch (Exception e) {
                            }
                            app.config2.AppConfig.INSTANCE.setLogMaxLimit(maxLimit);
                        } else if ("domain_landalix".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString("domain_landalix", value).commit();
                        } else if ("schema_domain_bl".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString("schema_domain_bl", value).commit();
                        } else if ("engagel_message_default".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString(".engagel_message_default", value).commit();
                        } else if ("aiassistpage_rec_quest".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString(".aiassistpage_rec_quest", value).commit();
                        } else if ("aiassistpage_shortcuts".equalsIgnoreCase(key)) {
                            generalInfoPrefs.putString(".aiassistpage_shortcuts", value).commit();
                        } else if ("H5_Rewarded_Browser_Configuration_Easelife".equalsIgnoreCase(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // A missing status passes 0 as the jump type.
                                int status = jsonObject.optInt("status", 0);
                                GreenUpActivity.Companion.setJumpType(status);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // Errors are dropped: nothing is stored or changed, so preferences cached by earlier
            // launches stay in effect.
            @Override
            public void onError(NHEError error) {
            }
        });
    }

    // Picks the supported locale matching the system language unless the user chose one
    private Locale resolveLocale(Context appContext) {
        // MultiLanguage calls this to get the app locale. With no explicit user choice, the
        // supported list is scanned in order for the first entry whose text contains the system
        // language code. Chinese also needs the country, with HK treated as TW. Example: system
        // zh_HK needs an entry containing both "zh" and "TW", while system de_DE takes the first
        // entry containing "de".
        if (!LanguagePreferences.getInstance(appContext).hasSetMultiLanguage()) {
            String matchedLanguage = "";
            Iterator<String> localeIterator = LocaleManager.getInstance().getLocals().iterator();
            while (localeIterator.hasNext()) {
                String candidate = localeIterator.next();
                Locale currentLocale = LocaleManager.getInstance().getSetLanguageLocale(appContext);
                if (candidate.contains(currentLocale.getLanguage())) {
                    if ("zh".equals(currentLocale.getLanguage())) {
                        String country = currentLocale.getCountry();
                        if ("HK".equals(country)) {
                            country = "TW";
                        }

                        if (candidate.contains(country)) {
                            matchedLanguage = candidate;
                            break;
                        }
                    } else {
                        matchedLanguage = candidate;
                        break;
                    }
                }
            }

            // With no match the string stays empty, so the web protocol gets zh_CN for IPC builds
            // and en otherwise.
            H5Protocol.updateLocal(TextUtils.isEmpty(matchedLanguage) ? (ProductConfig.SUPPORT_IPC ? Locale.CHINA : Locale.ENGLISH).toString() : matchedLanguage);
            Log.d(logTag, "getSetLanguageLocale: " + LocaleManager.getInstance().getSetLanguageLocale(appContext).toString());
        } else {
            // An explicit choice is stored as an index into the supported-locale list, and the
            // string at that index goes to the web protocol.
            H5Protocol.updateLocal((String) LocaleManager.getInstance().getLocals().get(
                    LanguagePreferences.getInstance(appContext).getSelectLanguage()
            ));
        }

        // Both branches only update the web protocol; the locale returned to MultiLanguage always
        // comes from LocaleManager.
        return LocaleManager.getInstance().getSetLanguageLocale(appContext);
    }

    /**
     * Hot-launch advert in two phases. When the app goes to background (resumed false) it fetches
     * and loads an advert. When the app comes back (resumed true) it shows the loaded advert by
     * starting HotLaunchAdvertActivity over the activity that came forward.
     */
    private void processHotLaunchAdvert(Activity activity, boolean resumed) {
        // Activities opened with a "tplKey" extra are skipped in both phases.
        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("tplKey"))) {
            return;
        }

        CLLog.d(logTag, "buildHotSplashAdvert-Activity:" + activity.getClass().getSimpleName());

        // Splash, advert, live, message detail, multi-player and album detail screens are
        // excluded, so the advert neither loads from them nor appears over them.
        if (activity instanceof SplashActivity
                || activity instanceof LaunchAdsActivity
                || activity instanceof HotLaunchAdvertActivity
                || activity instanceof LiveV1Activity
                || activity instanceof LiveV2Activity
                || activity instanceof MessageDetailActivity
                || activity instanceof MessageDetailV2Activity
                || activity instanceof MultiPlayerActivity
                || activity instanceof AlbumDetailActivity) {
            return;
        }

        CLLog.d(logTag, "processHotLaunchAdvert");
        if (resumed) {
            AdvertServiceProvider aPAdvertProvider = AdvertServiceProvider.INSTANCE;
            // The advert is shown only if a load finished, it is not already showing, and the
            // helper still judges it valid.
            if (aPAdvertProvider.getAdvertsService().isHotSplashAdvertLoaded() && !aPAdvertProvider.getAdvertsService().isHotSplashAdvertShow()) {
                HotLaunchAdvertHelper hotLaunchAdvertHelper = HotLaunchAdvertHelper.INSTANCE;
                if (hotLaunchAdvertHelper.isValidAdvert(true)) {
                    Intent intent = new Intent(activity, HotLaunchAdvertActivity.class);
                    activity.startActivity(intent);
                }
            }
        } else {
            // The data fetched for "83" becomes the helper's current advert even when it turns out
            // invalid; loading happens only if it validates.
            VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("83");
            HotLaunchAdvertHelper.INSTANCE.setAdvert(adverts);
            if (!HotLaunchAdvertHelper.INSTANCE.isValidAdvert(false)) {
                return;
            }

            AdvertModel advertModel = new AdvertModel(adverts);
            AdvertServiceProvider aPAdvertProvider = AdvertServiceProvider.INSTANCE;
            aPAdvertProvider.getAdvertsService().loadHotSplashAd(activity, advertModel);
        }
    }

    /**
     * Creates a no_backup directory as a sibling of the files directory, under the app's data
     * directory. A failed mkdirs is only logged and any exception is caught, so startup always
     * continues.
     */
    private void createNoBackupDir() {
        try {
            File filesDir = getFilesDir();
            File noBackupDir = new File(filesDir.getParent(), "no_backup");

            if (!noBackupDir.exists()) {
                boolean created = noBackupDir.mkdirs();
                if (!created) {
                    Log.w("WorkManager", "无法创建 no_backup 目录");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local-broadcast receiver registered in registerReceivers. ".start_init" runs the
     * consent-gated setup that onCreate skipped and finishes by telling A/B testing that privacy
     * was agreed; ".open_abtest" only switches A/B testing on.
     */
    private BroadcastReceiver initReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // This action matches ignoring case, while ".open_abtest" below must match exactly.
            if (".start_init".equalsIgnoreCase(action)) {
                IOT.updatePrivacyConfig(context);

                CLLog.d(logTag, " flowInfo = " + FlowUtils.getFlowInfo(context));
                WebProtocolHelper.initWebProtocol(IPCamApplication.this);
                CrashReporter.getInstance().initCrashSDK(IPCamApplication.this.getApplicationContext(), getString(R.string.bugly_app_id), "priberio_android");
                initTalkingData();
                AdvertServiceProvider aPAdvertProvider = AdvertServiceProvider.INSTANCE;
                // As in configureProductSettings, the provider receives a supplier, so consent and
                // start time are read again on each call.
                aPAdvertProvider.init(() -> consentState());
                aPAdvertProvider.getAdvertsService().init(context, 1, getString(com.v2.nhe.R.string.app_name), CountryManager.getInstance().getCountryName());

                AbTestManager.getInstance().setAgreePrivacy(true);
            } else if (".open_abtest".equals(action)) {
                AbTestManager.getInstance().setOpenAbTest(true);
            }
        }

        private UserConsentState consentState() {
            return IPCamApplication.this.buildAdvertConfig();
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        // The system language is saved from the raw base context before MultiLanguage.setLocal
        // wraps it with the app language.
        LocaleManager.getInstance().saveSystemCurrentLanguage(base);
        super.attachBaseContext(MultiLanguage.setLocal(base));
        // From API 28, WebView cannot share one data directory between processes, so the process
        // name is used as a suffix; this has to happen before any WebView is created in the
        // process.
        if (Build.VERSION.SDK_INT >= 28) {
            WebView.setDataDirectorySuffix(SystemUtils.getProcessName(base));
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Points the static context at this Application, not the application context set in
        // onCreate.
        context = this;
        CLLog.i(logTag, "IPCamApplication.onConfigurationChanged()");
        FlowUtils.init(getContext(), "Android_SDK", LocaleUtils2.getLocale(), "");
        // The new system language is saved and MultiLanguage reapplies the app language. After the
        // theme update, the web theme is recomputed so that a system dark-mode switch reaches web
        // pages.
        LocaleManager.getInstance().saveSystemCurrentLanguage(getApplicationContext(), newConfig);
        MultiLanguage.onConfigurationChanged(getApplicationContext());
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.onConfigurationChanged(newConfig);
        WebProtocolHelper.initWebProtocol(this);
        AppConfig.setWebTheme(AppBuildConfig.SUPPORT_THEME && themeManager.isAppDarkMode() ? "black" : "default");
        PrivarexSDK.INSTANCE.initH5Protocol();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(logTag, "IPCamApplication onCreate");
        // Tracking starts before the lifecycle callbacks are registered, so the app-start trace
        // comes before any activity event.
        JsonConfig.INSTANCE.init(this);
        AppLifecycleTracker.init(this);
        TrackingFacade.INSTANCE.init(true);
        TrackingFacade.INSTANCE.ostrichOpenApp();
        TrackingFacade.INSTANCE.traceAppStart();
        // Registered early so no activity created during startup is missed. startedCount counts
        // activities that were started and not yet stopped. Example: A starts (0 to 1, foreground
        // work runs), B starts (1 to 2), A stops (2 to 1, nothing happens), then Home stops B (1
        // to 0) and background work runs.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            int startedCount = 0;
            // Taken from the last stopped activity. During a rotation the stop sees true, so
            // neither the stop to 0 nor the restart from 0 counts as leaving or entering the app;
            // the value stays true until another activity stops.
            boolean changingConfig = false;
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                CLLog.d(logTag, activity.getLocalClassName() + " onCreate");
                // Only the class name is kept, not the Activity instance.
                activityStack.add(activity.getClass().getName());
                CLLog.d(logTag, "activity_class:" + activity.getClass().getName());
                FontHelper.applyFont(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // List.remove(Object) drops only the first equal name, balancing the one add made
                // per instance.
                activityStack.remove(activity.getClass().getName());
                CLLog.d(logTag, activity.getLocalClassName() + " onDestroy");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                CLLog.d(logTag, activity.getLocalClassName() + " onPause");
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                CLLog.d(logTag, activity.getLocalClassName() + " onResume");
                // Records the resumed activity as the current one for other code.
                ActivityTracker.INSTANCE.setCurrentActivityRef(activity);

                // The flag passed is true for AI chat, false for activities that ask for an
                // always-light status bar and for message detail, and otherwise the opposite of
                // the app's dark-mode flag.
                if (isAiChatActivity(activity)) {
                    StatusBarUtil.setStatusBarDarkTheme(activity, true);
                } else if ((activity instanceof BaseActivity && ((BaseActivity) activity).isAlwaysStatusBarLight()) || activity instanceof MessageDetailActivity) {
                    StatusBarUtil.setStatusBarDarkTheme(activity, false);
                } else {
                    StatusBarUtil.setStatusBarDarkTheme(activity, !ThemeManager.getInstance().isAppDarkMode());
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                CLLog.d(logTag, activity.getLocalClassName() + " onSaveInstanceState");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                CLLog.d(logTag, activity.getLocalClassName() + " onStart");
                // Only a start from zero counts as coming to the foreground, and not when the
                // previous stop was a configuration change.
                if (startedCount == 0 && !changingConfig) {
                    ApplicationManager.getInstance().onAppGoFront(getApplicationContext());
                    processHotLaunchAdvert(activity, true);
                }
                startedCount++;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                CLLog.d(logTag, activity.getLocalClassName() + " onStop");
                startedCount--;
                // Read before the test below, so a stop caused by a configuration change does not
                // count as leaving.
                changingConfig = activity.isChangingConfigurations();
                // Background work: notify ApplicationManager, refresh widgets, preload the
                // hot-launch advert and possibly change the launcher icon.
                if (startedCount == 0 && !suppressBackground && !changingConfig) {
                    Log.d(logTag, "app back to background");
                    ApplicationManager.getInstance().onAppGoBackground();
                    AppWidgetBroadcastUtil.refreshWidget(IPCamApplication.this);
                    processHotLaunchAdvert(activity, false);
                    AppIconManager.INSTANCE.changeAppIcon(activity);
                }
            }
        });

        // Assigned before everything below that reads it; buildAdvertConfig may already have
        // opened the same store.
        generalInfoPrefs = EncryptedPreferences.getInstance(this, "GeneralInfo");
        context = getApplicationContext();
        LoginFilter.INSTANCE.init(this);
        CameraContract.initAuthority("com.priberio.ipc");
        initThemeManager();
        // The region default must be written before initSdkModules reads ".selectCountry".
        applyRegionDefaults();
        initSdkModules();
        TrackingFacade.INSTANCE.tracePriberioMatchcare(!SystemUtils.isPriberioCareInstalled(this));
        AbTestManager.getInstance().initContext(getApplicationContext(), "0", false);
        FingerprintAuthenticator.INSTANCE.init(this);
        // Installs resolveLocale as MultiLanguage's locale source and then applies it to the
        // application; it follows initSdkModules, which initialises the LocaleManager that
        // resolveLocale queries.
        MultiLanguage.init(appContext -> resolveLocale(appContext));
        MultiLanguage.setApplicationLanguage(this);
        // Consent-gated startup for users who already agreed; new users get the same calls from
        // the ".start_init" receiver.
        if (generalInfoPrefs.getBoolean("SHOW_PRIVACY_POLICY", false)) {
            initTalkingData();
            AbTestManager.getInstance().setAgreePrivacy(true);
        }
        RouterManager.getInstance().init(this);
        ScorePopupManager.init(this, false);
        // Reads ProductConfig.oem product keys, which need initSdkModules to have run, and the
        // dark-mode flag, which needs initThemeManager to have run. Both are called earlier in
        // onCreate.
        configureProductSettings();
        // Runs on the pool thread, concurrently with the rest of onCreate. It reads
        // generalInfoPrefs, so it must stay after that field is assigned, and the app's name, which
        // configureProductSettings sets and StoragePaths.init builds the download folder from.
        // Receivers are registered inside it, so broadcasts sent before that task runs are not received.
        ThreadPoolManager2.getInstance().addTask(() -> fetchRemoteConfigs());
        EdgeLogger.getInstance().init(this);
        EdgeLogger.getInstance().start();
        DateUtils.init(context);
        // Billing is set up only when AppBuildConfig reports support, and configureProductSettings
        // has initialised that config by this point.
        if (AppBuildConfig.isSupportGooglePay()) {
            CLLog.e(logTag, "init GooglePayHelper");
            GooglePayManager.getInstance().init(context);
        } else {
            CLLog.e(logTag, "no——init GooglePayHelper");
        }
        // Runs after the lifecycle callbacks are registered, so the activityStack passed to the
        // push manager is already being maintained.
        initLoginSession();
        createNoBackupDir();
    }

    public static void AppWillStart() {
    }

    public static void AppWillClose() {
    }

    /**
     * Resolves the label resource from the package info; only NameNotFoundException is caught, and
     * in that case null is returned.
     */
    public static String getAppName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null before onCreate; after a configuration change it returns this Application instead of
     * the application context.
     */
    public static Context getContext() {
        return context;
    }

    // Reports the system page size once
    private void reportPageSize() {
        // The flag is committed before reporting, so a failed report is not retried, and nothing
        // is reported while the preferences are unassigned. The value is the page size in bytes,
        // e.g. 4096 or 16384.
        if (generalInfoPrefs != null && !generalInfoPrefs.getBoolean(".SO_PAGESIZE", false)) {
            generalInfoPrefs.putBoolean(".SO_PAGESIZE", true).commit();
            long pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
            StatisticsManager.getInstance().onCountTimes("so_pagesize", new String[]{"value", String.valueOf(pageSize)});
        }
    }

    @Override
    public void unbindService(@NonNull ServiceConnection conn) {
        try {
            super.unbindService(conn);
        } catch (Exception ignored) {
        }
    }
}
