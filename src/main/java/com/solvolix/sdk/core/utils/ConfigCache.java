/*
 * Builds an in-memory map from element names to JSON config objects when the class loads, using
 * the config currently held by APConfigManager. loadConfigs reads two arrays from one object in
 * that config. Each placement entry may list elements. Each element carries its own name and a
 * reference that findConfigEntry looks up in the second array, and each match is stored under the
 * element's name. In remote mode the static block also registers a ConfigListener, whose callbacks
 * hand off to JniLib1754640761. Lookups by key go through getConfigValue and getConfigObject,
 * which also delegate to JniLib1754640761.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.core.utils.config.APConfigManager;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigCache {

    private static final String tag;
    /**
     * ConcurrentHashMap allows reads and writes from several threads without extra locking, and it
     * rejects null keys and values. For this reason only non-null matches are stored.
     */
    private static final Map<String, JSONObject> configCache;

    static{

        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        configCache = new ConcurrentHashMap<>();
        // Both branches run loadConfigs once at class load. They differ only in the log message
        // and in whether the listener is registered.
        if(!APConfigManager.getInstance().remoteMode) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadConfigs();
        } else {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadConfigs();

            // Listener callbacks are implemented in native code
            APConfigManager.getInstance().addListener(new APConfigManager.ConfigListener() {
                {
                    // The instance initializer of the anonymous listener runs when the listener is
                    // constructed, before addListener receives it.
                    Object[] os = new Object[2];
                    os[0] = this;
                    os[1] = 3760;
                    JniLib1754640761.cV(os);
                }

                @Override
                public final void onConfigLoaded() {
                    JniLib1754640761.cV(this, 3757);
                }

                @Override
                public final void onConfigFailed() {
                    JniLib1754640761.cV(this, 3758);
                }

                @Override
                public final void onConfigUpdated() {
                    JniLib1754640761.cV(this, 3759);
                }
            });
        }
    }

    public static final String getConfigValue(String key)
    {
        return (String) JniLib1754640761.cL(key, 3762);
    }
    
    private static JSONObject getConfigObject(String key)
    {
        return (JSONObject) JniLib1754640761.cL(key, 3763);
    }

    /**
     * If a required object or array is missing, the resulting exception aborts the whole walk and
     * is logged as a warning. Any entries stored before the failure stay in the cache.
     */
    private static final void loadConfigs()
    {
        try
        {
            JSONObject jsonObject = APConfigManager.getInstance().getConfig().json
                    .getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // root and jsonObject refer to the same object, so both arrays come from one level of
            // the config.
            JSONObject root = jsonObject;
            JSONArray placements = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONArray configs = root.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for(int i = 0; i < placements.length(); i++)
            {
                // optJSONArray gives null for a missing list, so such placements are skipped. A
                // placement that is not a JSON object still throws and ends the load.
                JSONArray elements = placements.getJSONObject(i).optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(elements != null)
                {
                    for(int j = 0; j < elements.length(); j++)
                    {
                        JSONObject configEntry = elements.getJSONObject(j);
                        String elementName = configEntry.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        JSONObject elementConfig = findConfigEntry(configs, configEntry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // An element whose reference matches no entry is logged and skipped, so
                        // later elements are still processed.
                        if(elementConfig == null)
                        {
                            LogUtils.w(tag, (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(elementName).toString());
                        } else
                        {
                            LogUtils.i(tag, (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(elementName).toString());
                            // A name that appears in more than one placement keeps the config from
                            // its last occurrence.
                            configCache.put(elementName, elementConfig);
                        }
                    }

                }
            }

            LogUtils.i(tag, (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(configCache).toString());
        }
        catch(Throwable throwable)
        {
            LogUtils.w(tag, StringDecoder.decode(new byte[]{}, new byte[]{}), throwable);
        }
    }

    /**
     * Does a linear scan, and the first entry whose field equals s wins. It returns null for a
     * null or empty array or a null s. Any exception also ends the scan with null. For example, in
     * [match-less entry, entry lacking the field, matching entry], the second entry throws, so the
     * third is never reached.
     */
    private static final JSONObject findConfigEntry(JSONArray jsonarray, String s)
    {
        if(jsonarray == null || jsonarray.length() == 0 || s == null)
            return null;
        try
        {
            int i = 0;
            do
            {
                if(i >= jsonarray.length())
                    break;
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                if(jsonobject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(s))
                    return jsonobject;
                i++;
            } while(true);
        }
        catch(Throwable throwable) { }
        return null;
    }

    public ConfigCache()
    {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 3761;
        JniLib1754640761.cV(os);
    }

}
