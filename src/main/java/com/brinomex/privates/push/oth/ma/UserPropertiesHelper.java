/*
 * Turns a server response's user properties into a map keyed by property name and merges it into
 * the MaCacheManager cache. It then writes the cache's JSON array to the user-properties file and
 * records the response's version. Entries come from userProperties.data, or from a top-level
 * properties array when userProperties is absent, and each entry becomes a UserPropertyBean.
 */
package com.brinomex.privates.push.oth.ma;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.device3.ConfigPrefs;
import app.device3.CacheFiles;
import app.device3.SdkLogger;

public abstract class UserPropertiesHelper {
    // 处理用户属性数据的主入口
    public static void handleUserProperties(Context context, JSONObject responseJson) {
        // userProperties takes priority over properties. If it is present with no data array, an
        // empty map is still saved. A response with neither field returns without saving anything
        // or touching the version.
        JSONObject userPropertiesJson = responseJson.optJSONObject("userProperties");
        JSONArray dataArray = null;
        if (userPropertiesJson == null) {
            // 没有 userProperties 时读取 properties 数组
            dataArray = responseJson.optJSONArray("properties");
            if (dataArray == null) {
                SdkLogger.info("UserProperties", "userProperties no change");
                return;
            }
        }else {
            dataArray = userPropertiesJson.optJSONArray("data");
            if (dataArray == null) {
                dataArray = new JSONArray();
            }
        }

        Map<String, UserPropertyBean> userPropertyBeanMap = toPropertyMap(dataArray);
        // A response without userVersion stores 0 as the version.
        long version = responseJson.optLong("userVersion", 0);
        saveUserProperties(context, userPropertyBeanMap, version);
    }

    // 保存用户属性并更新版本号
    public static void saveUserProperties(Context context, Map<String, UserPropertyBean> userPropertyBeanMap, long version) {
        MaCacheManager.getInstance(context).update(userPropertyBeanMap);
        persistJson(context, MaCacheManager.getInstance(context).toJsonArray().toString());
        ConfigPrefs.setUploadVersionSync(context,version);
    }

    public static void persistJson(Context context, String jsonArrayStr) {
        CacheFiles.saveUserProperties(context, jsonArrayStr);
    }

    /**
     * Later entries with the same key replace earlier ones: two entries keyed "age" leave only the
     * second. Entries with neither key nor name all share the empty-string key, so only the last
     * of them survives.
     */
    public static Map<String, UserPropertyBean> toPropertyMap(JSONArray jsonArray) {
        Map<String, UserPropertyBean> result = new HashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.optJSONObject(i);
            UserPropertyBean bean = toBean(json);
            result.put(bean.getKey(), bean);
        }
        return result;
    }

    public static UserPropertyBean toBean(JSONObject json) {
        UserPropertyBean bean = new UserPropertyBean(json);
        return bean;
    }

    public static class UserPropertyBean {
        public String key;            // Property 名称
        public Object value;          // 属性值
        public String dataType;          // 数据类型

        /**
         * Falls back to name only when key is missing or empty. The value keeps whatever JSON type
         * it arrived with, and a missing datatype becomes an empty string.
         */
        public UserPropertyBean(JSONObject json) {
            this.key = json.optString("key");
            if (TextUtils.isEmpty(key)) {
                // 没有 key 时使用 name
                this.key = json.optString("name");
            }
            this.value = json.opt("value");
            this.dataType = json.optString("datatype");
        }

        /**
         * Uses the same field names the constructor reads, so the output can be parsed back into a
         * bean. If one put throws, the fields after it are left out.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("key", key);
                json.put("value", value);
                json.put("datatype", dataType);
            } catch (JSONException e) {
                // ignore
            }
            return json;
        }

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "UserPropertiesBean{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    ", type='" + dataType + '\'' +
                    '}';
        }
    }
}
