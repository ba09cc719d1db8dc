/*
 * Wraps SharedPreferences behind a lazily created process-wide singleton with typed get, put and
 * remove methods. The constructor and every accessor pass this, their keys and values, and a fixed
 * number to JniLib1754640761, casting the returned object where needed. getInstance creates the
 * instance once under a class lock. putStringStatic and readStringFromContext take a Context
 * directly instead of going through the singleton.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvolix.sdk.core.APCore;
import com.fort.andJni.JniLib1754640761;

import java.util.Map;

public class SharedPrefsHelper {

    /**
     * These public names are decoded once, at class load, so callers can use the same decoded
     * strings as the helper.
     */
    public static final String PREFS_NAME = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREFS_KEY = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREFS_VALUE = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set once, by the first getInstance call that finds it null; every later call returns this
     * same object.
     */
    private static SharedPrefsHelper instance;

    private SharedPreferences prefs;
    private static final String PREFS_TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    public SharedPrefsHelper(Context context) {
        JniLib1754640761.cV(this, context, 3252);
    }

    public final String getStringWithFlag(String key, String defaultValue, boolean flag) {
        return (String) JniLib1754640761.cL(this, key, defaultValue, flag, 3249);
    }

    /**
     * Only the first call's Context matters: if the first call passes context A, a later call with
     * context B still returns the helper built from A.
     */
    public static SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefsHelper.class) {
                if (instance == null) {
                    // A null Context is replaced with APCore.getContext() only while the instance
                    // is being created; after that, a null argument has no effect.
                    if (context == null) {
                        context = APCore.getContext();
                    }
                    instance = new SharedPrefsHelper(context);
                }
            }
        }

        return instance;
    }

    public final boolean contains(String key) {
        return JniLib1754640761.cZ(this, key, 3251);
    }

    public final float getFloat(String key) {
        return JniLib1754640761.cF(this, key, 3247);
    }

    public final void putInt(String key, int value) {
        JniLib1754640761.cV(this, key, value, 3244);
    }

    public final void remove(String key) {
        JniLib1754640761.cV(this, key, 3250);
    }

    public final String getString(String key, String defaultValue) {
        return (String) JniLib1754640761.cL(this, key, defaultValue, 3241);
    }


    private void clear() {
        JniLib1754640761.cV(this, 3255);
    }

    private void commitString(String key, String value) {
        JniLib1754640761.cV(this, key, value, 3256);

    }

    public final int getInt(String key) {
        return JniLib1754640761.cI(this, key, 3240);
    }

    private void putString(String key, String value) {
        JniLib1754640761.cV(this, key, value, 3257);
    }


    /**
     * The returned Object is cast to a raw Map, so the key and value types are not checked at
     * runtime.
     */
    public final Map<String, ?> getAll() {
        return (java.util.Map) JniLib1754640761.cL(this, 3242);
    }

    public final void putFloat(String key, float value) {
        JniLib1754640761.cV(this, key, value, 3243);
    }

    public final void putLong(String key, long value) {
        JniLib1754640761.cV(this, key, value, 3245);
    }

    /**
     * getLong takes a caller-supplied default, while getInt and getFloat take only a key.
     */
    public final long getLong(String key, long defaultValue) {
        return JniLib1754640761.cJ(this, key, defaultValue, 3248);
    }

    public final void putStringWithFlag(String key, String value, boolean flag) {
        JniLib1754640761.cV(this, key, value, flag, 3246);
    }

    public static final void putStringStatic(Context context, String key, String value) {
        JniLib1754640761.cV(context, key, value, 3253);
    }

    public static final String readStringFromContext(Context context, String key, String defaultValue) {
        return (String) JniLib1754640761.cL(context, key, defaultValue, 3254);
    }
}
