/*
 * Builds and holds the web page addresses the app opens, most formed by appending a fixed path to
 * one shared host. getIns or reset choose the static domain, preferring a non-empty debug domain
 * from AppConfig and otherwise taking the host from CLDNS. The constructor reads that domain once,
 * so every field reflects the domain in force when the instance was made. Callers reach the
 * addresses through the shared instance's public fields, or through getters that pick between
 * alternatives by build flavor, locale or advert data. getShopUrl also packs device and account
 * values into an encrypted extra parameter for a shop sign-in address.
 */
package app.url;

import android.content.Context;
import android.text.TextUtils;

import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.DeviceIdentity;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.dns.CLDNS;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import org.json.JSONObject;

import app.common.AppBuildConfig;
import app.config2.AppConfig;
import app.entry.EncryptUtils2;
import app.language.LocaleUtils2;

public class UrlConfig {
    /**
     * Shared instance; reset replaces it wholesale, so references obtained earlier keep their old
     * URLs.
     */
    private static UrlConfig instance;
    /**
     * Host prefix for every domain-based field. It is static so it can be assigned before the
     * constructor reads it, and only getIns (when no instance exists yet) and reset assign it.
     */
    private static String domain;
    public String URL_NEW_GUIDE;
    public String URL_FEEDBACK;
    public String URL_FEEDBACK_DOORL_BELL;
    public String URL_USER_AGREEMENT;
    public String URL_DISCLAIMER;
    /**
     * Not set by the constructor; it stays null until getUrlPrivacyPolicy runs, and each call
     * overwrites it.
     */
    public String URL_PRIVACY_POLICY;
    public String URL_SERVICES_PRIVACY_POLICY;
    public String URL_USER_RIGHT;
    public String URL_CASH_PAY;
    public String URL_WIDGET;
    public String URL_ADD_DOOR_BELL;
    public String URL_ADD;
    public String URL_ADD_DOORBELL;
    public String URL_ADD_ZIYING;
    public String URL_ADD_QR;
    public String URL_CHANGE_WIFI;
    public String URL_UNBIND;
    public String URL_DEVICE_STORAGE;
    public String URL_CLOUD;
    public String URL_CLOUD_NEW;
    public String URL_CLOUD_BIND_DEVICES;
    public String URL_CLOUD_BIND;
    public String URL_MONITOR;
    public String URL_CHOOSE_EQ;
    public String URL_LEARN_AI_SERVICE;
    public String URL_PURCHASE_FREE;
    public String URL_PURCHASE;
    public String URL_CLOUD_ICON;
    public String URL_DEVICE_DIAGNOSIS;
    public String URL_CAMERA_SETTING;
    public String URL_DOORBELL_SETTING;
    public String URL_DOORBELL_SETTING_QUIET;
    public String URL_TROUBLE_SHOOTING;
    public String URL_DOORBELL_LOW_POWER;
    public String URL_SHARE;
    public String URL_CLOUD_SERVICE;
    public String URL_NOT_SUPPORT_SIM;
    public String URL_SIM_PRIVAREX;
    public String URL_VOICE_SERVICE;
    public String URL_INTRODUCE;
    public String URL_CHOOSE_CAMERA;
    public String URL_CODE_EXCHANGE;
    public String URL_FACE_INTRODUCTION;
    public String URL_FACE_SETTING;
    public String URL_PURCHASE_NEW;
    public String URL_DOORBELL_SETTING_LIVE_VIEW;
    public String URL_AUTOMATION;
    public String URL_CAMPAIGN_SELECTIONS;
    public String URL_BIND_DEVICE;
    public String URL_TRAIL_SERVICE_RESULT;
    public String URL_FAMILY_CARE_DEVICES;
    public String URL_AI_SERVICE_BUY;
    public String URL_MINIATURE_DEVICES;
    public String URL_SMART_REMINDER;
    public String URL_MINIATURE_DEVICES_SETTING;
    public String URL_PRIBERIO_GUARD_AI_REPORT;
    public String URL_PACKAGE_DETECTION_DEVICES;
    public String URL_ABNORMAL_DETECTION_DEVICES;
    public String URL_ONSITE_INSPECTION_DETAIL;
    public String URL_AI_TRAIL_SERVICE;
    public String URL_GUARD_AI_SERVICE;
    /**
     * Holds a bare path with no host, unlike the domain-prefixed fields.
     */
    public String LANDALIX_ADD_DEVICE_PATH;
    public String URL_VOC_USER_COMMUNITY;
    public String URL_EMERGENCY_CONTACT_SETTING;
    public String URL_EMERGENCY_LOCATION_SETTING;
    public String URL_EMERGENCY_LOCATION_SETTING_NEVER;
    public String URL_EMERGENCY_ASSISTANCE_TRACK;
    public String URL_EMERGENCY_ASSISTANCE_PUBLICIZE;
    public String URL_EMERGENCY_ASSISTANCE_NOTIFY_SUCCESS;
    public String URL_TEST_WEB_PAGE;
    public String URL_PET_DETECTION;
    public String URL_THIRD_SERVICE_CLOUD_BUY;
    public String URL_TRIAL_DIALOG;
    public String URL_CAR_DETECTION;
    public String URL_SPECIFIC_ALERT;
    public String URL_PAY_DIALOG;
    public String URL_TRIPARTITE_ALARM_UPGRADE;
    public String URL_TRIAL_RENEW;
    public String URL_FEE_CLOUD_HALF;
    public String URL_FEE_CLOUD_117;
    /**
     * Marker checked in getShopUrl: only a URL format containing this text gets the appId, referer
     * and extra values filled in. It is public and non-final, so other code can reassign it and
     * change that check.
     */
    public static String SHOP_URL_MARK_OLD = "myallvalue.com";

    public UrlConfig() {
        this.URL_NEW_GUIDE = domain + "/rn/videoBoot/index";
        this.URL_FEEDBACK = domain + "/rn/feedback/questions";
        this.URL_FEEDBACK_DOORL_BELL = domain + "/doorbell/questions";
        this.URL_USER_AGREEMENT = domain + "/rn/disclaimer/userAgreement";
        this.URL_DISCLAIMER = domain + "/rn/disclaimer/disclaimer";
        this.URL_SERVICES_PRIVACY_POLICY = domain + "/rn/operate/privacyPolicy";
        this.URL_USER_RIGHT = domain + "/rn/cloudService/userRights";
        this.URL_CASH_PAY = domain + "/rn/priberioGuard/cashierPay";
        this.URL_WIDGET = domain + "/rn/operate/widgetDesc";
        this.URL_ADD_DOOR_BELL = domain + "/doorbell/doorbellAdd";
        this.URL_ADD = domain + "/rn/deviceAddV3/deviceTypeList";
        this.URL_ADD_DOORBELL = domain + "/rn/deviceAddV3/addModeList";
        this.URL_ADD_ZIYING = domain + "/rn/deviceAddSelf/deviceList";
        this.URL_ADD_QR = domain + "/rn/deviceAddV3/entry";
        // Same path as URL_ADD_DOORBELL; the two fields differ only by name.
        this.URL_CHANGE_WIFI = domain + "/rn/deviceAddV3/addModeList";
        this.URL_UNBIND = domain + "/rn/deviceAddV3/unBundling";
        this.URL_DEVICE_STORAGE = domain + "/rn/deviceSetting/deviceStorage";
        this.URL_CLOUD = domain + "/rn/cloudService/cloudService";
        this.URL_CLOUD_NEW = domain + "/rn/priberioGuard/serviceManage";
        this.URL_CLOUD_BIND_DEVICES = domain + "/rn/priberioGuard/bindDeviceSheet";
        this.URL_CLOUD_BIND = domain + "/rn/priberioGuard/chooseDevice/bindOrCancel";
        this.URL_MONITOR = domain + "/rn/deviceSetting/monitorPage";
        this.URL_CHOOSE_EQ = domain + "/rn/priberioStatic/chooseDevice";
        this.URL_LEARN_AI_SERVICE = domain + "/rn/priberioStatic/cloudAI";
        this.URL_PURCHASE_FREE = domain + "/rn/purchaseService/zeroYuanTrialService";
        this.URL_PURCHASE = domain + "/rn/purchaseService/purchaseService";
        this.URL_PURCHASE_NEW = domain + "/rn/priberioGuard/purchaseService";
        this.URL_CLOUD_ICON = domain + "/rn/operate/cloudIconJump/activity";
        this.URL_DEVICE_DIAGNOSIS = domain + "/rn/deviceDiagnosis/main";
        this.URL_CAMERA_SETTING = domain + "/rn/deviceSetting/parameters";
        this.URL_DOORBELL_SETTING = domain + "/rn/doorbellSetting/parameters";
        this.URL_DOORBELL_SETTING_QUIET = domain + "/rn/doorbellSetting/quietTime";
        this.URL_TROUBLE_SHOOTING = domain + "/rn/deviceSetting/troubleShooting";
        this.URL_DOORBELL_LOW_POWER = domain + "/rn/doorbellSetting/powerInfo";
        this.URL_SHARE = domain + "/rn/deviceSetting/familyInvite";
        this.URL_CLOUD_SERVICE = domain + "/rn/priberioStatic/cloud";
        this.URL_NOT_SUPPORT_SIM = domain + "/rn/deviceAddV3/notSupportSim/addResult";
        this.URL_SIM_PRIVAREX = domain + "/rn/priberioGuard/dataPackageService";
        this.URL_VOICE_SERVICE = domain + "/rn/priberioStatic/voice";
        this.URL_INTRODUCE = domain + "/rn/priberioGuard/introduce";
        this.URL_CHOOSE_CAMERA = domain + "/rn/priberioGuard/chooseCameras";
        this.URL_CODE_EXCHANGE = domain + "/rn/priberioGuard/haveACode";
        this.URL_FACE_INTRODUCTION = domain + "/rn/priberioStatic/faceDetection";
        this.URL_FACE_SETTING = domain + "/rn/deviceSetting/faceDeviceList";
        this.URL_DOORBELL_SETTING_LIVE_VIEW = domain + "/rn/doorbellSetting/playDuration";
        this.URL_AUTOMATION = domain + "/rn/scene/sceneMain";
        this.URL_CAMPAIGN_SELECTIONS = domain + "/rn/operate/campaignSelections";
        this.URL_BIND_DEVICE = domain + "/rn/operate/bindDevice";
        this.URL_TRAIL_SERVICE_RESULT = domain + "/rn/operate/userGuide/trial/result";
        this.URL_FAMILY_CARE_DEVICES = domain + "/rn/deviceSetting/familyCareDevices";
        this.URL_AI_SERVICE_BUY = domain + "/rn/purchaseService/aiPurchaseService";
        this.URL_MINIATURE_DEVICES = domain + "/rn/deviceSetting/miniatureDevices";
        this.URL_SMART_REMINDER = domain + "/rn/deviceSetting/intelligentReminderDevices";
        this.URL_MINIATURE_DEVICES_SETTING = domain + "/rn/deviceSetting/miniatureSet";
        this.URL_PRIBERIO_GUARD_AI_REPORT = domain + "/rn/priberioGuard/aiReport";
        this.URL_PACKAGE_DETECTION_DEVICES = domain + "/rn/deviceSetting/packageDetectionDevices";
        this.URL_ABNORMAL_DETECTION_DEVICES = domain + "/rn/deviceSetting/abnormalDetectionDevices";
        this.URL_ONSITE_INSPECTION_DETAIL = domain + "/rn/deviceSetting/onSiteInspectionDetail";
        this.URL_AI_TRAIL_SERVICE = domain + "/rn/operate/aiTrialService";
        this.URL_GUARD_AI_SERVICE = domain + "/rn/priberioGuard/AIService";
        this.LANDALIX_ADD_DEVICE_PATH = "/addDevice/promptPage";
        this.URL_VOC_USER_COMMUNITY = domain + "/rn/priberioStatic/socialMediaPages";
        this.URL_EMERGENCY_CONTACT_SETTING = domain + "/rn/deviceSetting/tripartiteAlarm/tripartiteAlarmSetting";
        this.URL_EMERGENCY_LOCATION_SETTING = domain + "/rn/deviceSetting/tripartiteAlarm/locationSettingsForm";
        this.URL_EMERGENCY_LOCATION_SETTING_NEVER = domain + "/rn/deviceSetting/tripartiteAlarm/locationSettings";
        this.URL_EMERGENCY_ASSISTANCE_TRACK = domain + "/rn/deviceSetting/tripartiteAlarm/assistanceTrack";
        this.URL_EMERGENCY_ASSISTANCE_PUBLICIZE = domain + "/rn/deviceSetting/tripartiteAlarm/publicize";
        this.URL_EMERGENCY_ASSISTANCE_NOTIFY_SUCCESS = domain + "/rn/deviceSetting/tripartiteAlarm/emergencyContactSetting";
        // Fixed absolute address that does not follow the chosen domain.
        this.URL_TEST_WEB_PAGE = "https://webapp-stg.example/rn/priberioGuard/testApp";
        this.URL_PET_DETECTION = domain + "/rn/deviceSetting/petDetectionDevices";
        this.URL_THIRD_SERVICE_CLOUD_BUY = domain + "/rn/deviceSetting/purchasePro";
        this.URL_TRIAL_DIALOG = domain + "/rn/operate/deviceAddSelf/trialExpirationPopUp";
        this.URL_CAR_DETECTION = domain + "/rn/deviceSetting/carDetectionDevices";
        this.URL_SPECIFIC_ALERT = domain + "/rn/deviceSetting/specificAlert";
        this.URL_PAY_DIALOG = domain + "/rn/operate/publicPay";
        this.URL_TRIPARTITE_ALARM_UPGRADE = domain + "/rn/operate/tripartiteAlarmUpgrade";
        this.URL_TRIAL_RENEW = domain + "/rn/operate/earlyBird2025";
        this.URL_FEE_CLOUD_HALF = domain + "/rn/operate/freeCloudHalf";
        this.URL_FEE_CLOUD_117 = domain + "/rn/operate/freeCloud";
    }

    /**
     * Lazily creates the instance. A non-empty stored debug domain wins. Otherwise the
     * DNS-provided domain is used.
     */
    public static UrlConfig getIns() {
        // The domain is resolved only on first use. Later calls return the same instance even if
        // the debug domain changes, until reset is called.
        if (instance == null) {
            if (!TextUtils.isEmpty(AppConfig.INSTANCE.getDebugWebDomain())) {
                // TextUtils.isEmpty treats both null and "" as absent, so only a real debug domain
                // overrides the DNS host.
                domain = AppConfig.INSTANCE.getDebugWebDomain();
            } else {
                domain = CLDNS.getIotH5Domain();
            }
            instance = new UrlConfig();
        }
        return instance;
    }

    /**
     * Unlike getIns, this always re-resolves the domain and replaces the instance, so it should
     * run after the debug domain or DNS host changes. The chosen domain is logged under the tag
     * URLConstant.
     */
    public static void reset() {
        if (!TextUtils.isEmpty(AppConfig.INSTANCE.getDebugWebDomain())) {
            domain = AppConfig.INSTANCE.getDebugWebDomain();
        } else {
            domain = CLDNS.getIotH5Domain();
        }
        CLLog.i("URLConstant", "domain = " + domain);
        // Created only after domain is assigned, so the new fields pick up the fresh host.
        instance = new UrlConfig();
    }

    /**
     * Returns the static host, which can differ from the one baked into this instance's fields if
     * reset ran after this instance was built.
     */
    public String getDomain() {
        return domain;
    }

    public String getUrlPrivacyPolicy() {
        // Picks the Chinese page when the locale text contains "CN" anywhere, for example "zh_CN",
        // and the English page otherwise.
        String url = LocaleUtils2.getLocale().contains("CN") ? "https://download.vendor.example/app/privacyPolicy_zh.html" : "https://download.vendor.example/app/privacyPolicy_en.html";
        // Stores the choice in URL_PRIVACY_POLICY, so code reading the field afterwards sees the
        // same address.
        this.URL_PRIVACY_POLICY = url;
        return url;
    }

    /**
     * Returns "" if any step throws, because shopUrl starts empty and the catch only prints the
     * stack trace.
     */
    public String getShopUrl(Context mContext, String pk, String email, boolean isNewShop) {
        // Payload for the extra query parameter: the device id as flag, the email as token, the
        // product key, and the current time in milliseconds.
        JSONObject obj = new JSONObject();
        String shopUrl = "";
        // JSONObject.put declares JSONException, which lands in the catch along with any failure
        // in encryption, advert lookup or formatting.
        try {
            obj.put("flag", DeviceIdentity.getDeviceId(mContext));
            obj.put("token", email);
            obj.put("productKey", pk);
            obj.put("timestamp",System.currentTimeMillis());
            // The JSON text goes through EncryptUtils2.aes256EncrypyDefault, and the result is
            // what the URL carries.
            String extra = EncryptUtils2.aes256EncrypyDefault(obj.toString());
            // Looks up advert data for slot "109"; a non-null result with a non-empty redirect URL
            // takes over from the built-in shop format below.
            VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("109");
            String urlFormat;
            if (isNewShop) {
                urlFormat = "https://brand-shop.myallvalue.com.example/auth/app?appId=%s&referer=%s&scope=basic&extra=%s";
            } else {
                urlFormat = "https://legacy-shop.myallvalue.com.example/auth/app?appId=%s&referer=%s&scope=basic&extra=%s";
            }
            // An advert redirect URL replaces the default shop URL
            if (adverts != null && !TextUtils.isEmpty(adverts.getRedirectUrl())) {
                urlFormat = adverts.getRedirectUrl();
            }
            // Both built-in formats contain the marker, so they are always filled in. An advert
            // redirect URL without the marker is returned as it stands, with no payload. Example:
            // isNewShop true and no advert gives the brand-shop format with the new-shop app id,
            // the brand-shop referer and the encrypted extra.
            if (urlFormat.contains(SHOP_URL_MARK_OLD)) {
                if (isNewShop) {
                    // String.format fills the three %s in order and ignores surplus arguments. A
                    // redirect URL with more placeholders than arguments throws, and the method
                    // then returns "".
                    shopUrl = String.format(urlFormat, "YOUR_NEW_SHOP_APP_ID", "https://brand-shop.myallvalue.com.example", extra);
                } else {
                    shopUrl = String.format(urlFormat, "YOUR_SHOP_APP_ID", "https://shop.vendor.example", extra);
                }
            } else {
                shopUrl = urlFormat;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shopUrl;
    }

    public String getCloudService() {
        // Priberio and BoyKeep builds get the service-management page; all other builds get the
        // older cloud service page.
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            return this.URL_CLOUD_NEW;
        } else {
            return this.URL_CLOUD;
        }
    }

    public String getMonitorUrl() {
        return this.URL_MONITOR;
    }

    public String getAILabelTipsUrl() {
        // Returns a format string, not a finished URL: the caller must fill the single %s, for
        // example with String.format.
        return "https://download.vendor.example/priberio/ai/ai_suggest_introduce_%s.html";
    }

    public String getMonitorUrl(boolean shouldShow, VIoTServiceAdvertModel.Adverts adverts) {
        // When shouldShow is true, adverts must be non-null, because its redirect URL is read
        // without a check. When shouldShow is false, adverts is not read at all.
        return shouldShow ? adverts.getRedirectUrl() : URL_MONITOR;
    }

    public String getCloudPurchase() {
        // Mirrors getCloudService: Priberio and BoyKeep builds get URL_PURCHASE_NEW, and every
        // other build gets URL_PURCHASE.
        return (!AppBuildConfig.isPriberio() && !AppBuildConfig.isBoyKeep()) ? this.URL_PURCHASE : this.URL_PURCHASE_NEW;
    }

    public String getLearnAIService() {
        return URL_LEARN_AI_SERVICE;
    }

    public String getChooseEqService() {
        return URL_CHOOSE_EQ;
    }
}
