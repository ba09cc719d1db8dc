/*
 * Opens the app's web pages and the app store listing. The feedback, privacy-policy and
 * user-agreement methods each take a URL and build post data for it with
 * H5Protocol.generatePostDataDefault. Each then puts the URL, the post data and a localized title
 * into a Bundle and asks RouterManager to navigate to the "/web/PriberioWebActivity" route.
 * getPrivacyPolicyUrl picks a page by application id, build flavor and set language, then adds a
 * webTheme query. The constants name entry-point ids, purchase sources and sources.
 */
package com.priberio.common.util;

import app.entry.H5Protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.url.UrlConfig;

import app.router.RouterManager;

import app.theme.ThemeManager;

import com.priberio.common.R;

import java.util.Locale;

import app.country.LocaleManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppBuildConfig;

public class WebPageIntents {
    public static final int AppEntryId_ADVERT_35 = 56;
    public static final int AppEntryId_ADVERT_60 = 57;
    public static final int AppEntryId_AI_HOME_CELL = 70;
    public static final int AppEntryId_CAMERALIST_AI = 121;
    public static final int AppEntryId_COVER_12 = 48;
    public static final int AppEntryId_COVER_90 = 47;
    public static final int AppEntryId_CloudAlbumBanner = 12;
    public static final int AppEntryId_CloudAlbumDialog = 11;
    public static final int AppEntryId_Default = 0;
    public static final int AppEntryId_DeviceList = 1;
    public static final int AppEntryId_DeviceListBottomBanner = 15;
    public static final int AppEntryId_DiscoverPageCloudService = 5;
    public static final int AppEntryId_DiscoverPageTopAdv = 6;
    public static final int AppEntryId_EVENT_DETAIL_BOTTOM = 64;
    public static final int AppEntryId_EVENT_FINISH_COLLECT = 49;
    public static final int AppEntryId_EVENT_FINISH_SHARE = 50;
    public static final int AppEntryId_FirstMonth299Dialog = 23;
    public static final int AppEntryId_FirstMonth299DialogChooseCamera = 24;
    public static final int AppEntryId_FirstMonthZeroDialog = 22;
    public static final int AppEntryId_FreeDeviceSingleVideoCollectDialog = 16;
    public static final int AppEntryId_FreeDeviceSingleVideoShareDialog = 17;
    public static final int AppEntryId_FreePackage = 9;
    public static final int AppEntryId_LIVE_AI = 66;
    public static final int AppEntryId_LIVE_AI_SEARCH = 71;
    public static final int AppEntryId_LIVE_CAR_ENTRY = 53;
    public static final int AppEntryId_LIVE_CLOUD_GRID = 63;
    public static final int AppEntryId_LIVE_CLOUD_MENU = 61;
    public static final int AppEntryId_LIVE_CLOUD_TIMELINE = 62;
    public static final int AppEntryId_LIVE_DEFAULT_MEAL = 58;
    public static final int AppEntryId_LIVE_PARCLE_ENTRY = 54;
    public static final int AppEntryId_LIVE_PET_ENTRY = 52;
    public static final int AppEntryId_LIVE_RENEW_JUMP_BUY = 65;
    public static final int AppEntryId_LIVE_TRAIL_MEAL = 59;
    public static final int AppEntryId_LIVE_WARNING_ENTRY = 55;
    /**
     * String-valued, unlike the integer AppEntryId constants around it.
     */
    public static final String AppEntryId_LVIE_RENEW = "2-2";
    public static final int AppEntryId_LiveTimelineBottom = 2;
    public static final int AppEntryId_MESSAGE_AI_EVENT = 69;
    public static final int AppEntryId_MESSAGE_AI_SEARCH = 68;
    public static final int AppEntryId_MINE_AI = 114;
    public static final int AppEntryId_MeCloudService = 25;
    public static final int AppEntryId_PlayIdle = 19;
    public static final int AppEntryId_SD_CARD_MEAL = 60;
    public static final int AppEntryId_SettingPage = 8;
    public static final int AppEntryId_SingleEventComplete = 18;
    public static final int AppEntryId_Tripartite_Alarm = 45;
    public static final int AppEntryId_minePageCloudService = 7;
    /**
     * Values repeat across groups, e.g. PURCHASE_FROM_CLOUD and SOURCE_LIVE are both 4, and
     * PURCHASE_FROM_DIALOG_CLOUD and AppEntryId_FreePackage are both 9, so a bare number does not
     * tell which group it came from.
     */
    public static final int PURCHASE_FROM_CLOUD = 4;
    public static final int PURCHASE_FROM_DIALOG_CLOUD = 9;
    public static final int PURCHASE_FROM_DIALOG_MESSAGE = 8;
    public static final int PURCHASE_FROM_LIST = 1;
    public static final int SOURCE_LIVE = 4;
    public static final int SOURCE_MINE = 1;
    public static final String SOURCE_PRE_3 = "3-";

    /**
     * Unlike the other two pages, the post data here carries a JSON body with the app name and
     * backButtonType "0".
     */
    public static void createFeedbackIntent(Context context) {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appName", SystemUtils.getAppName(context));
            jsonObject.put("backButtonType", "0");
        } catch (JSONException e) {
            // A JSONException is only printed; the page still opens with whatever fields were put.
            e.printStackTrace();
        }
        String urlFeedback = UrlConfig.getIns().URL_FEEDBACK;
        // The post data is built from the same URL that goes into "..url". The bundle keys must
        // match what the "/web/PriberioWebActivity" route reads.
        String postData = H5Protocol.generatePostDataDefault(urlFeedback, jsonObject);
        bundle.putString("..url", urlFeedback);
        bundle.putString("..WebViewPostData", postData);
        bundle.putString("..title", context.getResources().getString(R.string.left_drawer_help_feedback));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    /**
     * The post data is built from the themed URL, query included, and this is the only page here
     * that sets the load type to "get".
     */
    public static void createPrivacyPolicyIntent(Context context) {
        Bundle bundle = new Bundle();
        String privacyPolicyUrl = getPrivacyPolicyUrl(context);
        String postData = H5Protocol.generatePostDataDefault(privacyPolicyUrl, null);
        bundle.putString("..url", privacyPolicyUrl);
        bundle.putString("..WebViewPostData", postData);
        bundle.putString("..WebViewLoadType", "get");
        bundle.putString("..title", context.getResources().getString(R.string.login_privacy_policy));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    /**
     * Same bundle shape as the privacy page but with no load type set, no webTheme query on the
     * URL and no JSON body.
     */
    public static void createUserAgreementIntent(Context context) {
        Bundle bundle = new Bundle();
        String urlUserAgreement = UrlConfig.getIns().URL_USER_AGREEMENT;
        String postData = H5Protocol.generatePostDataDefault(urlUserAgreement, null);
        bundle.putString("..url", urlUserAgreement);
        bundle.putString("..WebViewPostData", postData);
        bundle.putString("..title", context.getResources().getString(R.string.common_eula));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    /**
     * Checks run in order and the first match wins: two exact application-id matches, then three
     * build-flavor checks, then the UrlConfig default. Only the first application id varies by
     * language.
     */
    public static String getPrivacyPolicyUrl(Context context) {
        String pageUrl;
        if ("com.example.partnerone".equals(AppBuildConfig.APPLICATION_ID)) {
            Locale languageLocale = LocaleManager.getInstance().getSetLanguageLocale(context);
            // Matches on the language code of the set locale: a "ja" locale gets the _jp page, and
            // any language other than zh or ja gets the _en page.
            if (languageLocale.getLanguage().contains("zh")) {
                pageUrl = "https://download.vendor.example/app/partnerone/privacyPolicy_zh.html";
            } else if (languageLocale.getLanguage().contains("ja")) {
                pageUrl = "https://download.vendor.example/app/partnerone/privacyPolicy_jp.html";
            } else {
                pageUrl = "https://download.vendor.example/app/partnerone/privacyPolicy_en.html";
            }
        } else if ("com.example.partnertwo".equals(AppBuildConfig.APPLICATION_ID)) {
            pageUrl = "https://download.vendor-cn.example/cnapp/app/privacyPolicy_zh.html";
        } else if (AppBuildConfig.isBluebirdCamgo()) {
            pageUrl = "https://download.vendor-cn.example/cnapp/partnerthree/privacyPolicy_zh.html";
        } else if (AppBuildConfig.isBoyKeep()) {
            pageUrl = "https://download.partnerfour.example/partnerfour/privacyPolicy_en.html";
        } else if (AppBuildConfig.isHisense()) {
            pageUrl = "https://download.vendor-cn.example/cnapp/app/partnerfive/privacyPolicy_zh.html";
        } else {
            pageUrl = UrlConfig.getIns().getUrlPrivacyPolicy();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(pageUrl);
        sb.append("?webTheme=");
        // Dark only when theme support is built in and dark mode is on, e.g.
        // "...privacyPolicy_en.html?webTheme=black"; otherwise webTheme=default.
        sb.append((AppBuildConfig.SUPPORT_THEME && ThemeManager.getInstance().isAppDarkMode()) ? "black" : "default");
        return sb.toString();
    }

    public static void openAppMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // resolveActivity returns null when no activity handles market: links, so the same id is
        // then opened as a web page instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=" + packageName)));
        }
    }
}
