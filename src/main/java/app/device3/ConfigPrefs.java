/*
 * Keeps SDK settings in one SharedPreferences file whose name ends with the app key, and provides
 * codecs that turn string sets into JSON array text and back. Every setter calls commit, so the
 * value is on disk before it returns. The device serial, both EuId values and the two sets pass
 * through StringFileUtils.change when stored and again when read. getPrefs opens each preferences
 * file once and then serves it from cachedSP.
 */
package app.device3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class ConfigPrefs {

    /**
     * Maps a preferences file name to its opened SharedPreferences; getPrefs reads and fills it
     * under the ConfigPrefs.class lock.
     */
    public static Map<String, SharedPreferences> cachedSP = new HashMap<>();

    /**
     * encodeText and decodeText both just call change, so storing and reading back use the same
     * operation.
     */
    public abstract static class JsonSetCodec {

        public static String encodeText(String content) {
            return storage.StringFileUtils.change(content);
        }

        /**
         * Null or empty input gives an empty set, and text that fails to parse as a JSON array
         * also gives an empty set, because the exception is swallowed. LinkedHashSet keeps array
         * order and drops repeats; for example, ["a","b","a"] becomes {a, b}.
         */
        public static Set<String> decodeSet(String content) {
            Set<String> resultSet = new LinkedHashSet<>();
            if (TextUtils.isEmpty(content)) return resultSet;
            String changed = storage.StringFileUtils.change(content);
            try {
                JSONArray dataArr = new JSONArray(changed);
                for (int i = 0; i < dataArr.length(); i++) {
                    resultSet.add(dataArr.getString(i));
                }
            } catch (JSONException ex) {
            }
            return resultSet;
        }

        public static String serializeSetToJson(Set<String> data) {
            // A null or empty set is stored as "", which decodeSet turns back into an empty set.
            if (data != null && !data.isEmpty()) {
                JSONArray dataArr = new JSONArray();
                for (String item : data) {
                    dataArr.put(item);
                }
                return storage.StringFileUtils.change(dataArr.toString());
            }
            return "";
        }

        /**
         * Returns a raw Set, which callers assign to Set<String> without a check.
         */
        public static Set parseSet(String data) {
            return decodeSet(data);
        }

        public static String decodeText(String data) {
            return JsonSetCodec.encodeText(data);
        }

        public static String serializeSet(Set data) {
            return serializeSetToJson(data);
        }
    }

    public static void setDeviceSerial(Context context, String serial) {
        // The serial is passed through change before storing, and getDeviceSerial applies change
        // again on read.
        serial = JsonSetCodec.decodeText(serial);
        ConfigPrefs.getPrefs(context).edit().putString("d_s_i", serial).commit();
    }

    public static String getDeviceSerial(Context context) {
        return JsonSetCodec.decodeText(ConfigPrefs.getPrefs(context).getString("d_s_i", ""));
    }

    public static void setDeviceMark(Context context, String mark) {
        ConfigPrefs.getPrefs(context).edit().putString("b_d_m_5", mark).commit();
    }

    public static String getDeviceMark(Context context) {
        return ConfigPrefs.getPrefs(context).getString("b_d_m_5", "");
    }

    public static void setAppVersion(Context context, String versionName) {
        ConfigPrefs.getPrefs(context).edit().putString("a_v", versionName).commit();
    }

    public static String getAppVersion(Context context) {
        return ConfigPrefs.getPrefs(context).getString("a_v", "");
    }

    public static void setMaEnabled(Context context, boolean enabled) {
        ConfigPrefs.getPrefs(context).edit().putBoolean("ma_e", enabled).commit();
    }

    public static boolean isMaEnabled(Context context) {
        // A never-set flag reads as false, so the feature counts as off until setMaEnabled(true)
        // is called.
        return ConfigPrefs.getPrefs(context).getBoolean("ma_e", false);
    }

    public static void setUploadPeriod(Context context, long period) {
        ConfigPrefs.getPrefs(context).edit().putLong("u_p", period).commit();
    }

    public static long getUploadPeriod(Context context) {
        // A never-set period reads as 86400 rather than 0.
        return ConfigPrefs.getPrefs(context).getLong("u_p", 86400L);
    }

    public static void setLoadFlag(Context context, boolean despatch) {
        ConfigPrefs.getPrefs(context).edit().putBoolean("l_f", despatch).commit();
    }

    public static void setIntFlag(Context context, int value) {
        ConfigPrefs.getPrefs(context).edit().putInt("i_f_d_t", value).commit();
    }

    public static int getIntFlag(Context context, int defaultValue) {
        return ConfigPrefs.getPrefs(context).getInt("i_f_d_t", defaultValue);
    }

    public static boolean isLoadFlag(Context context) {
        // Unlike ma_e, this flag defaults to true when never set.
        return ConfigPrefs.getPrefs(context).getBoolean("l_f", true);
    }

    public static long getReportLoadTime(Context context) {
        return ConfigPrefs.getPrefs(context).getLong("r_l_t", 0L);
    }

    public static void setReportLoadTime(Context context, long value) {
        ConfigPrefs.getPrefs(context).edit().putLong("r_l_t", value).commit();
    }

    public static void setPushId(Context context, long id) {
        ConfigPrefs.getPrefs(context).edit().putLong("p_i", id).commit();
    }

    public static long getPushId(Context context) {
        return ConfigPrefs.getPrefs(context).getLong("p_i", 0L);
    }

    public static void setGoogleAdIds(Context context, Set<String> ids) {
        // A null or empty set is stored as "", and getGoogleAdIds then returns an empty set.
        String idsStr = JsonSetCodec.serializeSet(ids);
        ConfigPrefs.getPrefs(context).edit().putString("g_ma_ad", idsStr).commit();
    }

    public static Set<String> getGoogleAdIds(Context context) {
        return JsonSetCodec.parseSet(ConfigPrefs.getPrefs(context).getString("g_ma_ad", ""));
    }

    public static void setGoogleAdLoadTime(Context context, long loadTime) {
        ConfigPrefs.getPrefs(context).edit().putLong("g_ma_ad_lt", loadTime).commit();
    }

    public static long getGoogleAdLoadTime(Context context) {
        return ConfigPrefs.getPrefs(context).getLong("g_ma_ad_lt", 0L);
    }

    public static void setCommonLoadTime(Context context, long loadTime) {
        ConfigPrefs.getPrefs(context).edit().putLong("g_c_lt", loadTime).commit();
    }

    public static long getCommonLoadTime(Context context) {
        return ConfigPrefs.getPrefs(context).getLong("g_c_lt", 0L);
    }

    public static void setReportedUsers(Context context, Set<String> ids) {
        // The same set encoding as the ad IDs, under its own key r_e_u.
        String idsStr = JsonSetCodec.serializeSet(ids);
        ConfigPrefs.getPrefs(context).edit().putString("r_e_u", idsStr).commit();
    }

    public static Set<String> getReportedUsers(Context context) {
        return JsonSetCodec.parseSet(ConfigPrefs.getPrefs(context).getString("r_e_u", ""));
    }

    public static void setEventVersionTime(Context context, long versionTime) {
        ConfigPrefs.getPrefs(context).edit().putLong("e_v_lt", versionTime).commit();
    }

    public static long getEventVersionTime(Context context) {
        return ConfigPrefs.getPrefs(context).getLong("e_v_lt", 0L);
    }

    public static void setUploadVersionSync(Context context, long versionSync) {
        ConfigPrefs.getPrefs(context).edit().putLong("u_v_s", versionSync).commit();
    }

    public static long getUploadVersionSync(Context context) {
        return ConfigPrefs.getPrefs(context).getLong("u_v_s", 0L);
    }

    public static void setEventVersionSync(Context context, long versionSync) {
        ConfigPrefs.getPrefs(context).edit().putLong("u_e_v_s", versionSync).commit();
    }

    public static long getEventVersionSync(Context context) {
        return ConfigPrefs.getPrefs(context).getLong("u_e_v_s", 0L);
    }

    public static void setKeyFlag(Context context, String key, boolean flag) {
        // Each key gets its own boolean under the e_k_f_ prefix; for example, key "open" is stored
        // as "e_k_f_open".
        ConfigPrefs.getPrefs(context).edit().putBoolean("e_k_f_" + key, flag).commit();
    }

    public static boolean isKeyFlagEnabled(Context context, String key) {
        // Defaults to true, so any key counts as enabled until it is explicitly set to false.
        return ConfigPrefs.getPrefs(context).getBoolean("e_k_f_" + key, true);
    }

    public static void setEuId(Context context, String euId) {
        // EuId values get the same change step as the device serial, both on store and on read.
        euId = JsonSetCodec.decodeText(euId);
        ConfigPrefs.getPrefs(context).edit().putString("eu_i", euId).commit();
    }

    public static String getEuId(Context context) {
        return JsonSetCodec.decodeText(ConfigPrefs.getPrefs(context).getString("eu_i", ""));
    }

    public static void setEuIdPrev(Context context, String euIdPrev) {
        euIdPrev = JsonSetCodec.decodeText(euIdPrev);
        ConfigPrefs.getPrefs(context).edit().putString("eu_i_p", euIdPrev).commit();
    }

    public static String getEuIdPrev(Context context) {
        return JsonSetCodec.decodeText(ConfigPrefs.getPrefs(context).getString("eu_i_p", ""));
    }

    public static void setNotificationSwitch(Context context, boolean sw) {
        ConfigPrefs.getPrefs(context).edit().putBoolean("n_s", sw).commit();
    }

    public static boolean isNotificationSwitch(Context context, boolean defaultSw) {
        // The caller supplies the default, so behavior before the first setNotificationSwitch
        // depends on the call site.
        return ConfigPrefs.getPrefs(context).getBoolean("n_s", defaultSw);
    }

    public static void setServiceStatus(Context context, String status) {
        ConfigPrefs.getPrefs(context).edit().putString("s_s", status).commit();
    }

    public static String getServiceStatus(Context context) {
        return ConfigPrefs.getPrefs(context).getString("s_s", "");
    }

    public static SharedPreferences getPrefs(Context context) {
        // Because the file name includes the app key, each app key has its own preferences file;
        // the name is built outside the lock.
        String cacheName = "com.brinomex.privates.oth.ma." + DeviceInfo2.getInstance().getAppKey(context);
        synchronized (ConfigPrefs.class) {
            SharedPreferences sharedPrefs = cachedSP.get(cacheName);
            // Only the first call for a given name opens the file; later calls reuse the cached
            // instance.
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
                cachedSP.put(cacheName, sharedPrefs);
            }
            return sharedPrefs;
        }
    }

}
