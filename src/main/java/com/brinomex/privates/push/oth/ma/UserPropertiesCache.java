/*
 * Keeps one shared instance that reads the stored super-properties text once, parses it into a
 * JSON object, and returns that same object on later calls. Other code reaches it through
 * getInstance and then getProperties.
 */
package com.brinomex.privates.push.oth.ma;

import android.content.Context;

import org.json.JSONObject;

import data.DataModule;
import app.device3.CacheFiles;

public class UserPropertiesCache {
    public JSONObject cachedJson;
    public static UserPropertiesCache instance;
    public DataModule.Store dataStore;

    public JSONObject loadProperties(Context context) {
        return null;
    }

    public JSONObject getProperties(Context context) {
        ensureLoaded(context);
        return cachedJson;
    }

    /**
     * Parsing runs only while nothing is cached. Any failure while parsing leaves an empty object
     * instead, so the field is set in both branches.
     */
    public void ensureLoaded(Context context) {
        if (cachedJson == null) {
            synchronized (UserPropertiesCache.class) {
                String userProper = CacheFiles.getSuperProperties(context);
                try{
                    cachedJson =new JSONObject(userProper);
                }catch (Throwable e){
                    cachedJson =new JSONObject();
                }
            }
        }
    }

    /**
     * Double-checked creation under the class lock, so callers arriving together on first use all
     * get one instance.
     */
    public static UserPropertiesCache getInstance() {
        if (instance == null) {
            synchronized (UserPropertiesCache.class) {
                if (instance == null) {
                    instance = new UserPropertiesCache();
                }
            }
        }
        return instance;
    }
}
