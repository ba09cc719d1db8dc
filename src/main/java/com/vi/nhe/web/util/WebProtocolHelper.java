/*
 * Builds the parameter set passed to H5Protocol.init for web pages, gathering account, token,
 * device, locale, country, theme and network details. Both initWebProtocol overloads end in
 * initAppInfo. The one-argument form first reads a stored privacy-policy flag from the
 * "GeneralInfo" encrypted preferences, and that flag decides whether the local IP and source id
 * are included or left empty. isLocationEnabled stands apart and reads the system location mode
 * through the application-wide context.
 */
package com.vi.nhe.web.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.SystemUtils;
import com.priberio.database.model.CountryModel;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.iot.IOT;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import appcontext.AppContextHolder;
import device.config.DeviceConfig;
import app.country.CountryManager;
import app.language.LanguagePreferences;
import messaging.IpUtils;
import app.preferences.EncryptedPreferences;
import app.entry.H5Protocol;
import app.theme.ThemeManager;

public class WebProtocolHelper {

    /**
     * isShowPrivacy gates only srcId here, because ip arrives already filtered by the caller.
     */
    private static void initAppInfo(Context context, String ip, boolean isShowPrivacy) {
        String os = "android_" + android.os.Build.VERSION.SDK_INT;

        // The token comes from the in-memory user info first. When that is null or empty it falls
        // back to ".cloudtoken" under "GeneralInfo", which itself defaults to "".
        String cloudToken = VIoTUserInfoCenter.getInstance().getToken();
        if (TextUtils.isEmpty(cloudToken)) {
            EncryptedPreferences preferenceStore =
                    EncryptedPreferences.getInstance(context, "GeneralInfo");
            cloudToken = preferenceStore.getString(".cloudtoken", "");
        }

        int locale = LanguagePreferences.getInstance(context).getSelectLanguage();
        // This default label is kept when no country model is current or when its code is none of
        // the six checked below.
        String countryName = "其他";

        CountryModel countryModel = CountryManager.getInstance().getCurrentModel();
        if (countryModel != null) {
            if (countryModel.getCountryCode() == 44) {
                countryName = "英国";
            } else if (countryModel.getCountryCode() == 62) {
                countryName = "印度尼西亚";
            } else if (countryModel.getCountryCode() == 84) {
                countryName = "越南";
            } else if (countryModel.getCountryCode() == 63) {
                countryName = "菲律宾";
            } else if (countryModel.getCountryCode() == 61) {
                countryName = "澳大利亚";
            } else if (countryModel.getCountryCode() == 1) {
                countryName = "美国";
            }
        }

        String srcId = "";
        if(isShowPrivacy) {
            srcId = SessionDef.getSelfSrcId(context);
        } else {
            srcId = "";
        }
        String photoServer = "53";

        String theme = "black";
        String flowInfo = FlowUtils.getFlowInfo(context);

        // Joins the country code and ISO code with a pipe, so code 61 with ISO code "AU" gives
        // "61|AU".
        String areaCode = CountryManager.getInstance().getCountryCode() + "|"
                + CountryManager.getInstance().getIsoCode();

        // The theme stays "black" only when the device config supports theming and the app is in
        // dark mode. If either is false, the theme becomes "default".
        if (!DeviceConfig.getSupportTheme() || !ThemeManager.getInstance().isAppDarkMode()) {
            theme = "default";
        }
        String appName = SystemUtils.getAppName(context);

        // The final argument is the inverse of LoginFilter's display flag.
        H5Protocol.init(appName,
                VIoTUserInfoCenter.getInstance().getAccount(),
                String.valueOf(VIoTUserInfoCenter.getInstance().getUid()),
                String.valueOf(VIoTUserInfoCenter.getInstance().getCid()),
                IOT.getProductKey(),
                cloudToken,
                SystemUtils.getAppBundleId(context),
                SystemUtils.getAppVersion(context),
                os, ip, srcId, photoServer, flowInfo, countryName, "101,102,110",
                theme, areaCode, SystemUtils.getTitleBarHeightPercent(context), !LoginFilter.INSTANCE.isDisplay());
    }

    public static void initWebProtocol(Context context) {
        EncryptedPreferences preferenceStore =
                EncryptedPreferences.getInstance(context, "GeneralInfo");
        // An absent flag counts as not accepted, so the IP and source id are withheld.
        boolean isAccepted = preferenceStore.getBoolean("SHOW_PRIVACY_POLICY", false);
        initWebProtocol(context, isAccepted);
    }

    public static boolean isLocationEnabled() {
        int locationMode;
        try {
            // Any mode other than LOCATION_MODE_OFF counts as enabled. A missing setting is logged
            // and treated as disabled.
            locationMode = Settings.Secure.getInt(AppContextHolder.Companion.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void initWebProtocol(Context context, boolean isAccepted) {
        String ip;
        if (isAccepted) {
            ip = IpUtils.getIPAddress(context);
            // A null IP is normalized to "", so initAppInfo always receives a non-null string.
            if (ip == null) {
                ip = "";
            }
        } else {
            ip = "";
        }
        initAppInfo(context, ip, isAccepted);
    }
}
