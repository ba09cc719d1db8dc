/*
 * Singleton holding the translation table that maps keys such as SERVER_CODE_<n> to text, kept in
 * a ConcurrentHashMap and persisted in the "saas_language" SharedPreferences with the selected
 * locale and last update time. Until init sets preferences, reads return defaults (zh_CN, time 0,
 * empty content) and writes are dropped. requestLanguageServer sends the locale and update time
 * through LanguageRequest; a 200 reply stores the new time and merges the entries on a background
 * thread, then rewrites the stored table. SaasRequestWrapper calls getValueByKey to localize
 * server codes.
 */
package com.v4.nhe.libsaas.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.utils.ThreadManager;
import com.v4.nhe.libsaas.model.LanguageConfigResult;
import com.v4.nhe.libsaas.model.LanguageDTO;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class VIoTLanguageConfig {
    private final String preferencesName = "saas_language";
    private final String languageSelectKey = "language_select";
    private final String contentKey = "LANGUAGE_CONTENT";
    private final String updateTimeKey = "UPDATE_TIME";
    private SharedPreferences preferences;
    private Context context;
    /**
     * parseContent fills and returns this same map, so the reassignments from it keep the same
     * instance.
     */
    private ConcurrentHashMap languageCache = new ConcurrentHashMap();

    private LanguageRequest languageRequest = new LanguageRequest();

    private VIoTLanguageConfig() {

    }

    /**
     * Merges into the existing cache without clearing it, splitting pairs on "&" and each pair on
     * its first "="; "a=1&b=x=y&c" adds a→1 and b→x=y and skips c.
     */
    private ConcurrentHashMap parseContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return languageCache;
        }
        String[] datas = content.split("&");
        for (String data : datas) {
            String[] keyValue = data.split("=", 2);
            if (keyValue.length < 2) {
                continue;
            }
            languageCache.put(keyValue[0], keyValue[1]);
        }
        return languageCache;
    }

    public static VIoTLanguageConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder class initialized on the first getInstance call; JVM class initialization makes the
     * single instance.
     */
    private static abstract class InstanceHolder {
        private static final VIoTLanguageConfig instance = new VIoTLanguageConfig();
    }

    private String loadContent() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString(contentKey, "");
    }

    private String serializeContent() {
        // An empty cache gives "" directly, keeping the trailing-"&" trim below off an empty
        // string.
        if (languageCache.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) languageCache.entrySet()) {
            stringBuilder.append((String) entry.getKey());
            stringBuilder.append("=");
            stringBuilder.append((String) entry.getValue());
            stringBuilder.append("&");
        }
        String content = stringBuilder.toString();
        // Drops the trailing "&": {a=1, b=2} gives "a=1&b=2", with pair order following map
        // iteration. Keys must contain no "&" or "=", and values no "&", to be read back the same.
        return content.substring(0, content.length() - 1);
    }

    private void saveContent(String content) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(contentKey, content);
        edit.apply();
    }

    /**
     * 修改语言
     */
    public void changeLanguage(String code) {
        // Picking the current language does nothing; otherwise the request carries lastupdatetime
        // 0 instead of the old locale's time. Cached entries are not cleared and are overwritten
        // as new ones arrive.
        if (getCurLanguage().equals(code)) {
            return;
        }
        setCurLanguage(code);
        setUpdateTime(0);
        requestLanguageServer();
    }

    /**
     * 获取当前设置语言
     */
    public String getCurLanguage() {
        if (preferences == null) {
            return Locale.CHINA.toString();
        }
        return preferences.getString(languageSelectKey, Locale.CHINA.toString());
    }

    /**
     * 获取当前更新时间
     */
    public long getUpdateTime() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getLong(updateTimeKey, 0);
    }

    /**
     * 根据key取value
     */
    public String getValueByKey(String key) {
        // Lazily loads the stored table on first lookup; a missing or empty value yields the "未知"
        // marker, which callers test with contains.
        if (languageCache == null) {
            languageCache = new ConcurrentHashMap();
        }
        if (languageCache.isEmpty()) {
            languageCache = parseContent(loadContent());
        }
        String value = (String) languageCache.get(key);
        return TextUtils.isEmpty(value) ? "未知" : value;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param code    默认语言
     */
    public void init(Context context, String code) {
        // Keeps the application context so the singleton never holds a shorter-lived caller
        // context.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        // The code argument applies only when no choice was saved; a saved language wins over it.
        if (!preferences.contains(languageSelectKey)) {
            setCurLanguage(code);
        }
        requestLanguageServer();
    }

    /**
     * 请求服务
     */
    public void requestLanguageServer() {
        languageRequest.getNationalLanguage(getCurLanguage(), getUpdateTime(), new OnResultListener<LanguageConfigResult>() {
            @Override
            public void onResult(LanguageConfigResult o) {
                // Null or non-200 replies are ignored, as are errors, leaving stored time and
                // table unchanged.
                if (o == null || o.getCode() != 200) {
                    return;
                }
                if (o.data != null) {
                    // The new time is saved before the merge runs on the background thread.
                    setUpdateTime(o.data.updateTime);
                    updateLanguage(o.data.list);
                }
            }

            @Override
            public void onError(NHEError error) {

            }
        });
    }


    /**
     * 保存设置语言
     *
     * @param language 语言
     */
    public void setCurLanguage(String language) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(languageSelectKey, language);
        edit.apply();
    }

    /**
     * 保存更新语言时间
     */
    public void setUpdateTime(long updateTime) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(updateTimeKey, updateTime);
        edit.apply();
    }

    /**
     * 更新语言包
     */
    public void updateLanguage(final List<LanguageDTO> list) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (languageCache == null) {
                    languageCache = new ConcurrentHashMap();
                }
                if (languageCache.isEmpty()) {
                    languageCache = parseContent(loadContent());
                }
                // list must be non-null, and each key and value non-null, since ConcurrentHashMap
                // rejects null entries.
                for (int i = 0; i < list.size(); i++) {
                    LanguageDTO languageDTO = list.get(i);
                    languageCache.put(languageDTO.key, languageDTO.value);
                }
                // Rewrites the whole table, not just the new entries, in one preferences string.
                saveContent(serializeContent());
            }
        });
    }
}
