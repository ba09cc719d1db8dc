/*
 * Builds the signed version-check request and keeps per-module version records in the app's shared
 * preferences. Records are stored as one JSON array string under a single key. localModuleInfo
 * reads them back as maps, and saveToLocalModuleInfo writes a whole list back; both are
 * synchronized on the class. Most methods read ReactNativeHotUpdate.context, so it must be set
 * before they are called.
 */
package app.hotupdate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotUpdateStore {

    /**
     * The preference file name, plus its two keys: one for the module list JSON and one for the
     * last app version name seen by isFirstLauched.
     */
    static String localModulePrefsName  = "LOCAL_MODULE_INFO";
    static String modulesInfoKey    = "MODULES_INFO";
    static String firstLaunchedKey  = "IS_FIRST_LAUCHED";

    public static String appBundleId() {
        return ReactNativeHotUpdate.context.getPackageName();
    }

    public static String appVersion() throws PackageManager.NameNotFoundException {
        Context context = ReactNativeHotUpdate.context;
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        return versionName;
    }

    /**
     * Returns lowercase hex MD5 of the string's bytes in the platform default charset. Each byte
     * below 0x10 gets a leading zero, so 0x0A becomes "0a". Null or empty input throws
     * IllegalArgumentException.
     */
    public static String calculateStringMd5(String source) throws NoSuchAlgorithmException {
        if (source == null || source.length() == 0) {
            throw new IllegalArgumentException(
                    "String to encript cannot be null or zero length");
        }

        StringBuffer hexString = new StringBuffer();

        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(source.getBytes());
        byte[] hash = md.digest();

        for (int i = 0; i < hash.length; i++) {
            if ((0xff & hash[i]) < 0x10) {
                hexString.append("0"
                        + Integer.toHexString((0xFF & hash[i])));
            } else {
                hexString.append(Integer.toHexString(0xFF & hash[i]));
            }
        }
        return hexString.toString();
    }


    /**
     * Puts the request fields, then signs them: field names are sorted case-insensitively and
     * appended after a fixed prefix as key=value&, and the trailing & is cut before hashing. The
     * hash is put under "sign" only after the names were read, so it is not part of what is
     * hashed.
     */
    public static JSONObject createCheckVersionData(int rnVersion, String productKey, int protocolVersion, final ArrayList<HashMap> moduleInfoList) throws Exception {
        JSONObject json = new JSONObject();
        json.put("osVersion", systemVersion());
        json.put("rnVersion", rnVersion);
        json.put("appVersion", appVersion());
        json.put("productKey", productKey);
        json.put("protocolVersion", protocolVersion);
        json.put("bundleId", appBundleId());
        // The module list goes in as a JSON string rather than a nested array, so its exact text
        // is what enters the signed string.
        json.put("module", new JSONArray(moduleInfoList).toString());

        ArrayList<String> keys = new ArrayList<String>();
        JSONArray array = json.names();

        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                keys.add(array.optString(i));
            }
        }

        // With the fields put above, the sorted order is appVersion, bundleId, module, osVersion,
        // productKey, protocolVersion, rnVersion.
        Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);
        StringBuilder stringBuilder = new StringBuilder("YOUR_SIGN_SECRET&");
        for (String key : keys) {
            Object value = json.opt(key);

            if (value != null && !key.equals("signature")) {
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(value);
                stringBuilder.append("&");
            }
        }

        // For example, the prefix plus "a=1&b=2&" becomes the prefix plus "a=1&b=2".
        String originString = stringBuilder.substring(0, stringBuilder.length() - 1);
        String md5Value = calculateStringMd5(originString);

        json.put("sign", md5Value);
        return json;
    }

    /**
     * Returns true once per distinct app version name. The first call after install or after a
     * version change stores the new name and returns true; later calls return false. commit writes
     * synchronously, so the next call already sees the stored name. A failed package lookup
     * returns false.
     */
    public static boolean isFirstLauched() {

        try {
            Context context = ReactNativeHotUpdate.context;
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            SharedPreferences SP = ReactNativeHotUpdate.context.getSharedPreferences(HotUpdateStore.localModulePrefsName, Context.MODE_PRIVATE);
            String firstLaunched = SP.getString(HotUpdateStore.firstLaunchedKey, "");

            if (!versionName.equals(firstLaunched)){
                SharedPreferences.Editor editor = SP.edit();
                editor.putString(HotUpdateStore.firstLaunchedKey, versionName);
                editor.commit();

                return true;
            } else {
                return false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns null when nothing is stored; otherwise it returns a new list of maps. Missing fields
     * take the defaults "", 0 and false. On malformed JSON, the entries parsed before the error
     * are returned.
     */
    public static synchronized ArrayList localModuleInfo(){
        SharedPreferences SP = ReactNativeHotUpdate.context.getSharedPreferences(HotUpdateStore.localModulePrefsName, Context.MODE_PRIVATE);
        String jsonString = SP.getString(HotUpdateStore.modulesInfoKey, null);

        if(TextUtils.isEmpty(jsonString)){
            return null;
        }

        ArrayList arrayList = new ArrayList();

        try {
            JSONArray codeArray = new JSONArray(jsonString);

            for (int i = 0; i < codeArray.length(); i++) {
                JSONObject module = codeArray.getJSONObject(i);
                HashMap map = new HashMap();
                map.put("code", module.optString("code"));
                map.put("releaseVersion", module.optInt("releaseVersion"));
                map.put("oldReleaseVersion", module.optInt("oldReleaseVersion"));
                map.put("isRemoteVersion", module.optBoolean("isRemoteVersion"));

                arrayList.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Replaces the whole stored array with the given list; JSONArray turns each map into a JSON
     * object.
     */
    public static synchronized void saveToLocalModuleInfo(List moduleList) {
        SharedPreferences SP = ReactNativeHotUpdate.context.getSharedPreferences(HotUpdateStore.localModulePrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = SP.edit();

        JSONArray sendJsonArray = new JSONArray(moduleList);
        String jsonString = sendJsonArray.toString();

        editor.putString(modulesInfoKey, jsonString);
        editor.commit();
    }

    /**
     * For example, SDK level 30 gives "android_30".
     */
    public static String systemVersion() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return "android_".concat(String.valueOf(sdkVersion));
    }

}
