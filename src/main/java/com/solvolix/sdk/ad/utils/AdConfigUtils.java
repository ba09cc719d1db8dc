/*
 * Looks up ad entries in configuration stored as lists of string-keyed maps. getAdValue,
 * getAdField and findAdById search the list from getAdCacheList. findAdMap and parseIdList search
 * a list kept under a decoded key in the static instance's JsonHolder extras. Each lookup scans in
 * order and returns the first match, so with duplicate keys the earliest entry wins. A miss or a
 * failure gives null, except in parseIdList, which falls back to 1, 3, 5.
 */
package com.solvolix.sdk.ad.utils;

import android.text.TextUtils;

import com.solvolix.sdk.core.utils.JsonHolder;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdConfigUtils extends JsonHolder {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigUtils(JSONObject jo) {
        super(jo);
    }

    /**
     * Read directly by findAdMap and parseIdList. While it is null, their getExtras call throws
     * and the catch returns the fallback.
     */
    private static AdConfigUtils instance;

    public static AdConfigUtils getInstance() {
        return (AdConfigUtils) JniLib1754640761.cL(2381);
    }

    public static List<Map<String, Object>> getAdConfigList() {
        return (List) JniLib1754640761.cL(2382);
    }

    public static List<Map<String, Object>> getAdCacheList() {
        return (List) JniLib1754640761.cL(2383);
    }

    /**
     * Returns a decoded field of the first cached entry whose key equals adKey. A null or empty
     * list, no match, or a non-String field (ClassCastException, caught) all yield null.
     */
    public static String getAdValue(String adKey) {
        try {
            List<Map<String, Object>> list = getAdCacheList();
            if (list != null && list.size() > 0) {
                for (Map<String, Object> stringObjectMap : list) {
                    String ak = (String) stringObjectMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (ak != null && ak.equals(adKey)) {
                        return (String) stringObjectMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        }
        return null;
    }

    /**
     * Same scan as getAdValue, reading a decoded field from the matching entry, with null on a
     * miss or an error.
     */
    public static String getAdField(String adKey) {
        try {
            List<Map<String, Object>> list = getAdCacheList();
            if (list != null && list.size() > 0) {
                for (Map<String, Object> stringObjectMap : list) {
                    String ak = (String) stringObjectMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (ak != null && ak.equals(adKey)) {
                        return (String) stringObjectMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        }
        return null;
    }

    public static HashMap<String, Object> findAdMap(String adKey) {
        try {
            ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) instance.getExtras().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (HashMap<String, Object> stringObjectHashMap : list) {
                if (adKey.equals((String) stringObjectHashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    return stringObjectHashMap;
                }
            }
        } catch (Exception e) {
            // Ignore
        }
        return null;
    }

    public static Map<String, Object> findAdById(String id) {
        // Compares with toString, so an Integer 42 stored under the id field matches the string
        // "42". An empty or null id returns null before any scan.
        if (TextUtils.isEmpty(id)) return null;
        List<Map<String, Object>> adCacheList = getAdCacheList();
        if (adCacheList != null) {
            for (Map<String, Object> ad : adCacheList) {
                Object dataId = ad.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (dataId != null && dataId.toString().equals(id)) {
                    return ad;
                }
            }
        }
        return null;
    }

    public static List parseIdList(String adKey) {
        try {
            ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) instance.getExtras().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (HashMap<String, Object> m : list) {
                if (adKey.equals((String) m.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    // Splits the matching entry's id string on a decoded separator and parses each
                    // piece as an int. A non-numeric piece throws NumberFormatException, which is
                    // printed and leads to the default list.
                    String[] idNumberList = ((String) m.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    List ids = new ArrayList();
                    for (String num : idNumberList) {
                        ids.add(Integer.parseInt(num));
                    }
                    return ids;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback when there is no config, no matching key or a parse failure. Arrays.asList
        // returns a fixed-size list, so callers cannot add to it or remove from it.
        return Arrays.asList(1, 3, 5);
    }

    /**
     * Config built on an empty JSONObject, for places where an AdConfigUtils is needed but no data
     * exists.
     */
    static final class EmptyConfig extends AdConfigUtils {
        public EmptyConfig() {
            super(new JSONObject());
        }
    }

    private static String readConfigString(String key) {
        return (String) JniLib1754640761.cL(key, 2384);
    }

    @SuppressWarnings("ALL")
    private static List<HashMap<String, Object>> readConfigList(String key) {
        return (List) JniLib1754640761.cL(key, 2385);
    }


}
