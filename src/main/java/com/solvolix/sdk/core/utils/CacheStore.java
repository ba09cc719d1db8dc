/*
 * Keeps one package-visible static string; the private getter takes a Context and the setter takes
 * a string, and each forwards to JniLib1754640761 with its own number.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;

import com.fort.andJni.JniLib1754640761;

public final class CacheStore {
    static String cachedValue;

    public CacheStore() {
        JniLib1754640761.cV(this, 3307);
    }

    private static String getCachedValue(Context context) {
        return (String) JniLib1754640761.cL(context, 3308);
    }

    private static void setCachedValue(String value) {
        JniLib1754640761.cV(value, 3309);
    }
}
