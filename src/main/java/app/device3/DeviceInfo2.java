/*
 * Gathers device, app and network attributes for the push SDK through one shared instance, mostly
 * by delegating to helper classes. Privacy-sensitive identifiers (carrier, GAID, OAID, AAID,
 * Android ID, IMEI, MAC) are each gated by a named FeatureSwitch flag and come back as an empty
 * string when the flag is off. App name and IMEI are cached in instance fields after the first
 * lookup. The nested MacAddressHelper works out the Wi-Fi MAC: it tries a connected-address
 * lookup, then scans network interfaces for wlan0, checking each candidate with isValidMac and
 * falling back to the caller's default.
 */
package app.device3;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;
import java.util.regex.Pattern;

import app.AppUtils;
import common.DeviceUtils;
import registration.PushRegistry;
import core.PushBootstrap;
import notification.NotificationUtils;
import com.brinomex.privates.push.oth.ma.IdProvider;

public class DeviceInfo2 {
    /**
     * Created eagerly when the class loads; getInstance only returns it, so both caches below are
     * shared by every caller.
     */
    public static final DeviceInfo2 instance = new DeviceInfo2();
    public String appName = null;
    /**
     * Holds the empty string once the device reports no ID, so a null answer is cached too and
     * never queried again.
     */
    public String imei = null;

    public static DeviceInfo2 getInstance() {
        return instance;
    }

    public String getSdkVersionName() {
        return "5.2.3";
    }

    public String getAppName(Context context) {
        // The label is loaded once; later calls return the cached text even if they pass a
        // different Context.
        String string = appName;
        if (string != null) {
            return string;
        }
        PackageManager packageManager = context.getPackageManager();
        appName = context.getApplicationInfo().loadLabel(packageManager).toString();
        return appName;
    }

    public String getAppVersion(Context context) {
        return AppUtils.getAppVersionName(context);
    }

    public String getCarrier(Context context) {
        // When the "carrier" switch is off this returns an empty string without touching the
        // operator lookup; the other switch-gated getters below follow the same pattern.
        return !FeatureSwitch.getInstance().isEnabled("carrier") ? "" : DeviceUtils.getNetworkOperator(context);
    }

    public String getSdkVersion() {
        return PushBootstrap.SDK_VERSION_NAME;
    }

    public String getCountryCode(Context context) {
        return DeviceUtils.getCountryCodeByLocale();
    }

    public String getNetworkType(Context context) {
        String ret = "unknown";
        try {
            // "connectivity" is Context.CONNECTIVITY_SERVICE. A SecurityException from a missing
            // network-state permission lands in the catch and yields "unknown".
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return "unknown";
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE. Any other active type,
            // such as Ethernet, keeps the initial "unknown", and a mobile network is classified by
            // its subtype.
            if (networkInfo.getType() == 1) {
                ret = "wifi";
            } else if (networkInfo.getType() == 0) {
                ret = getNetworkClass(networkInfo.getSubtype());
            }

        } catch (Throwable e) {
            SdkLogger.e("AndroidDataHelper", "get current net type no permission, " + e.getMessage());
        }
        return ret;
    }


    public DisplayMetrics getDisplayMetrics(Context context) {
        try {
            Resources res = context.getResources();
            // Returns null both when there are no Resources and when reading them throws, so
            // callers must check for null.
            return res == null ? null : res.getDisplayMetrics();
        } catch (Throwable e) {
            return null;
        }
    }

    public String getGaid(Context context) {
        return !FeatureSwitch.getInstance().isEnabled("gaid") ? "" : IdProvider.getGaid(context);
    }

    @SuppressLint({"MissingPermission"})
    public String getImei(Context context) {
        // The switch is tested before the cache, so turning "imei" off hides a value already read.
        if (!FeatureSwitch.getInstance().isEnabled("imei")) {
            return "";
        } else if (imei != null) {
            return imei;
        } else if (Build.VERSION.SDK_INT >= 29) {
            SdkLogger.d("AndroidDataHelper", "over than Android Q, will not getImei");
            return "";
        } else if (!AppUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            SdkLogger.d("AndroidDataHelper", "there are no android.permission.READ_PHONE_STATE, will not getImei");
            return "";
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // The result is cached only on this path. For example, a device returning null stores
            // the empty string, and the next call returns it at the cache check.
            imei = telephonyManager.getDeviceId();
            if (imei == null) {
                imei = "";
            }

            return imei;
        }
    }

    public String getLanguage(Context context) {
        return DeviceUtils.getLanguage(context);
    }

    public boolean getNotificationState(Context context) {
        return NotificationUtils.getNotificationState(context);
    }


    public String getOaid(Context context) {
        return !FeatureSwitch.getInstance().isEnabled("oaid") ? "" : IdProvider.getOaid(context);
    }

    public String getSystemVersion(Context context) {
        return DeviceUtils.getSystemVersionRelease();
    }

    public String getRegistrationId(Context context) {
        return PushRegistry.getRegistrationId(context);
    }

    public String getResolution(Context context) {
        return DeviceUtils.getResolution(context);
    }

    public String getOsInfo(Context context) {
        return ImageSaver.getOsInfo(context);
    }

    public String getOrientation(Context context) {
        // Configuration.ORIENTATION_PORTRAIT is 1 and ORIENTATION_LANDSCAPE is 2;
        // ORIENTATION_UNDEFINED (0) and any other value map to "unknown".
        int orientation = context.getResources().getConfiguration().orientation;
        switch(orientation) {
            case 1:
                return "portrait";
            case 2:
                return "landscape";
            default:
                return "unknown";
        }
    }

    public double getScreenSize(Context context) {
        return DeviceUtils.getScreenSize(context);
    }

    public String getTimeZone(Context context) {
        return DeviceUtils.getTimeZone();
    }

    public String getTimeZoneId(Context context) {
        return DeviceUtils.getTimeZoneId();
    }

    public String getMacAddress(Context ctx) {
        // Passes an empty default, so the caller gets an empty string when neither MAC source
        // yields a valid address. getWifiMac tests the same switch again.
        return !FeatureSwitch.getInstance().isEnabled("mac_address") ? "" : MacAddressHelper.getInstance().getWifiMac(ctx, "");
    }

    public String getBrand() {
        return DeviceUtils.getBrand();
    }

    public String getAndroidId(Context context) {
        return !FeatureSwitch.getInstance().isEnabled("android_id") ? "" : DeviceUtils.getAndroidId(context);
    }

    public String getAppKey(Context context) {
        return AppUtils.getAppKey(context);
    }

    public String getModel() {
        return DeviceUtils.getModel();
    }

    public String getAppChannel(Context context) {
        return AppUtils.getAppChannel(context);
    }

    public String getAaid(Context context) {
        return !FeatureSwitch.getInstance().isEnabled("aaid") ? "" : IdProvider.getAaid(context);
    }

    public String getManufacturer() {
        return DeviceUtils.getManufacturer();
    }

    public String getProduct() {
        return DeviceUtils.getProduct();
    }

    /**
     * Takes a TelephonyManager network subtype and logs every call. Subtypes 1 to 20 each map to a
     * fixed label, with 3, 8, 9, 10 and 15 sharing one branch and 18 and 19 another. Zero,
     * negative and unlisted values return "unknown".
     */
    public static String getNetworkClass(int networkType) {
        SdkLogger.d("AndroidDataHelper", "getNetworkClass networkType:" + networkType);
        switch(networkType) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
            case 8:
            case 9:
            case 10:
            case 15:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 11:
                return "";
            case 12:
                return "";
            case 13:
                return "";
            case 14:
                return "";
            case 16:
                return "";
            case 17:
                return "";
            case 18:
            case 19:
                return "";
            case 20:
                return "";
            default:
                return "unknown";
        }
    }

    /**
     * Finds the Wi-Fi MAC address through one shared instance and keeps the last WifiInfo and MAC
     * it read in fields, so later reads can return earlier results.
     */
    public static class MacAddressHelper {
        public WifiInfo wifiInfo;
        public String macAddress;

        public static MacAddressHelper getInstance() {
            return MacAddressHelper.InstanceHolder.getInstance();
        }

        @SuppressLint({"HardwareIds"})
        public final String getMacByApi(Context context) {
            // When no connection info is available, macAddress is not changed, so the method
            // returns whatever an earlier call stored, which is null before any success.
            WifiInfo w = this.getConnectionInfo(context);
            if (w != null) {
                this.macAddress = w.getMacAddress();
                SdkLogger.d("MacAddress", "get mac addr by api, value is: " + this.macAddress);
            }

            return this.macAddress;
        }

        public String getMacFromInterfaces(Context context) {
            String macAddr = "";
            boolean wifiEnabled = false;
            try {
                // Without ACCESS_WIFI_STATE, wifiEnabled stays false and the method returns an
                // empty string without scanning interfaces.
                if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                    wifiEnabled = ((WifiManager)context.getApplicationContext().getSystemService("wifi")).isWifiEnabled();
                }

                if (!wifiEnabled) {
                    SdkLogger.d("MacAddress", "not get mac address for wifi disabled");
                    return "";
                }

                Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();

                while(enumeration.hasMoreElements()) {
                    NetworkInterface netinf = enumeration.nextElement();
                    // Only the interface named wlan0 (any case) is read. The loop stops at the
                    // first one with a non-empty hardware address, and interfaces without one are
                    // skipped.
                    if ("wlan0".equalsIgnoreCase(netinf.getName())) {
                        byte[] macBytes = netinf.getHardwareAddress();
                        if (macBytes != null && macBytes.length != 0) {
                            StringBuilder sb = new StringBuilder();
                            int length = macBytes.length;

                            for(int index = 0; index < length; ++index) {
                                byte b = macBytes[index];
                                // Each byte is formatted separately with Locale.ENGLISH, so digits
                                // stay ASCII whatever the device locale.
                                sb.append(String.format(Locale.ENGLISH, "", b));
                            }

                            if (sb.length() > 0) {
                                // Removes the last character appended by the loop, so the text
                                // ends with the final byte's output.
                                sb.deleteCharAt(sb.length() - 1);
                            }

                            macAddr = sb.toString();
                            // Only logged when a wlan0 address was found.
                            SdkLogger.d("MacAddress", "mac address from NetworkInterface:" + macAddr);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                SdkLogger.e("MacAddress", "get mac from NetworkInterface failed:" + e.getMessage());
            }

            // Reached after the catch too. If the exception came before wifiEnabled was set, any
            // partial result is logged and discarded.
            if (!wifiEnabled) {
                SdkLogger.d("MacAddress", "mac address is dropped, which is " + macAddr);
                macAddr = "";
            }

            return macAddr;
        }

        @SuppressLint({"MissingPermission"})
        public String getConnectedMacAddress(Context context) {
            String mac = "";
            return mac;
        }

        /**
         * The connected-address lookup runs first and the interface scan only if its result fails
         * isValidMac. The caller's default is returned when neither result is valid; for example,
         * an invalid interface result and a default of "" give "".
         */
        public String getWifiMac(Context context, String defaultMacAddr) {
            if (!FeatureSwitch.getInstance().isEnabled("mac_address")) {
                return "";
            } else {
                String mac = this.getConnectedMacAddress(context);
                if (!isValidMac(mac)) {
                    mac = this.getMacFromInterfaces(context);
                }

                if (isValidMac(mac)) {
                    defaultMacAddr = mac;
                }

                SdkLogger.d("MacAddress", "getWifiMac:" + defaultMacAddr);
                return defaultMacAddr;
            }
        }

        /**
         * Returns true only when no step throws and the check passes; any Throwable gives false.
         */
        public boolean hasPermission(Context context, String permission) {
            boolean granted = false;
            try {
                // With target SDK 23 or higher, a runtime check is used, where 0 is
                // PackageManager.PERMISSION_GRANTED.
                if (context.getApplicationInfo().targetSdkVersion >= 23) {
                    if (context.checkSelfPermission(permission) != 0) {
                        return false;
                    }
                } else {
                    // Below target 23, the permission is mapped to an app-op and checked with
                    // noteProxyOpNoThrow, where 0 is AppOpsManager.MODE_ALLOWED. A permission with
                    // no matching op counts as granted.
                    String op = AppOpsManager.permissionToOp(permission);
                    if (op != null) {
                        AppOpsManager am = (AppOpsManager)context.getSystemService("appops");
                        if (am.noteProxyOpNoThrow(op, context.getPackageName()) != 0) {
                            return false;
                        }
                    }
                }

                granted = true;
            } catch (Throwable e) {
                SdkLogger.e("MacAddress", "checkPermission error:" + e.getMessage());
            }

            return granted;
        }


        /**
         * Returns the cached WifiInfo whenever the manager is missing, permission is denied or a
         * call throws, so the result can be stale or null.
         */
        public final WifiInfo getConnectionInfo(Context context) {
            try {
                WifiManager wm = (WifiManager)context.getApplicationContext().getSystemService("wifi");
                if (wm != null && this.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                    this.wifiInfo = wm.getConnectionInfo();
                    // If getConnectionInfo returned null, toString throws here. The empty catch
                    // swallows it, and the null already stored is returned.
                    SdkLogger.d("MacAddress", "getConnectWifiInfo - wifiInfo:" + this.wifiInfo.toString());
                }
            } catch (Throwable e) {
            }

            return this.wifiInfo;
        }

        public static boolean isValidMac(String mac) {
            // Null and empty strings are rejected before the pattern is used.
            if (TextUtils.isEmpty(mac)) {
                return false;
            } else try {
                Pattern pattern = Pattern.compile("");
                // matches() requires the whole string to fit the pattern, not just part of it.
                return pattern.matcher(mac).matches();
            } catch (Throwable e) {
                // A failure while compiling or matching the pattern counts as a valid address, so
                // getWifiMac keeps the candidate.
                return true;
            }
        }

        public MacAddressHelper() {
        }

        /**
         * Being abstract, the holder can't be instantiated. Its field is built when getInstance
         * first touches the class, and the JVM's class-initialization locking makes that happen
         * exactly once across threads.
         */
        public abstract static class InstanceHolder {
            public static final MacAddressHelper instance = new MacAddressHelper();

            public static MacAddressHelper getInstance() {
                return instance;
            }
        }
    }
}
