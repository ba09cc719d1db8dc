/*
 * Holds process-wide settings as static fields that other code reads and writes, plus two helpers.
 * One picks an idle-time value from the SUPPORT_IPC flag. The other loads the application label
 * once from the package manager and caches it in a private field.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import appcontext.AppContextHolder;

public class AppConfig {

    public static int EVENT_PLAY_TIME_CACHE = 0;

    public static boolean SUPPORT_SHOW_TUTORIAL_PAGE = false;
    public static boolean SUPPORT_FISHEYE_TUTORIAL = false;

    public static String LiveViewDeviceID;
    public static String BaseStationSubPageDeviceID;
    public static boolean ControlOpen = false;
    public static boolean RecvNotification = true;
    public static boolean DisplayNotification = false;
    public static String PACKAGES_PURCHASE_SUCCESS_ENTER = "-1";

    public static final long ChannelId = 2;

    public static boolean SUPPORTREGISTERPHONE = false;
    public static boolean SUPPORT_IPC = false;

    public static boolean SUPPORT_IPC_INTERNATIONAL = false;
    /**
     * Evaluated once at class initialization by comparing AppInfo.Package_Name case-insensitively
     * with two package strings, so later changes to Package_Name do not update this flag.
     */
    public static boolean USE_TK_DOOR_BELL = "tosee.tocoding.com".equalsIgnoreCase(AppInfo.Package_Name)|| "tosee.tocoding.com.en".equalsIgnoreCase(AppInfo.Package_Name);

    public static boolean IS_BUSINESS_VERSION = false;

    public static int StartFlowSaverTimeOut = 5 * 60 * 1000;
    public static final int GetPreviewLongInternal = 60 * 1000;
    public static final int GetPreviewReguralInternal = 15 * 1000;
    public static final int SOLUTION_QRCODE = 3;
    /**
     * Non-final and starts at the regular value (15 * 1000 = 15000), so other code can switch it,
     * for example to GetPreviewLongInternal (60000).
     */
    public static int GetPreviewInternal = GetPreviewReguralInternal;
    public static final int ChangeGetPreviewInternalTimeOut = 30 * 60 * 1000;


    public static final boolean OutputNotificationToFile = false;
    public static boolean SUPPORTTIMEZONE = true;
    public static boolean SUPPORTSHOWVIDEOINFOINLIVE = true;
    public static boolean SUPPORTRATE = false;

    public static final boolean SHOW_WEB_SSL_WARNING = false;

    public static boolean SUPPORT_FEEDBAK_AND_HELP = true;

    public static final long DoorbellEnableSettingTimeout = 2 * 60 * 1000;

    private static String appName;
    /**
     * Reads SUPPORT_IPC on every call, so toggling the flag takes effect immediately: true gives
     * 5, false gives 15.
     */
    public static int getIdleTime() {
        return SUPPORT_IPC ? 5 : 15;
    }

    /**
     * When appName is null or empty, looks up the label. If the context is null or the package is
     * not found, the current appName (possibly null) is returned and the lookup is retried next
     * call.
     */
    public static String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            Context context = AppContextHolder.INSTANCE;
            if (context != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
                    // The assignment caches the label, so later calls skip the package manager
                    // lookup.
                    return appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return appName;
    }
}
