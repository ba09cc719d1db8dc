/*
 * Static entry point that starts the ad network SDK: initialize takes a context, an app key, a
 * config string and an AdInitCallback, and forwards them all to the native library. The private
 * readers each take a JSONObject and fetch one value through a native call. Two boolean checks
 * come from argument-less native calls. No Java code shown here calls the readers or checks.
 */
package com.solvolix.sdk.ad.platform.uttick;

import android.content.Context;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.fort.andJni.JniLib1754640761;

import org.json.JSONObject;

public final class UtSdkInitializer {
    /**
     * Decoded once during class initialization and shared by all uses; if decoding throws, the
     * class fails to load with ExceptionInInitializerError.
     */
    private static final String logTag = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    public UtSdkInitializer() {
        JniLib1754640761.cV(new Object[]{this, 2232});
    }

    private static final String readFirstString(JSONObject config) {
        return (String) JniLib1754640761.cL(config, 2233);
    }

    private static final String readSecondString(JSONObject config) {
        return (String) JniLib1754640761.cL(config, 2236);
    }

    private static final String readThirdString(JSONObject config) {
        return (String) JniLib1754640761.cL(config, 2238);
    }

    private static final String readFourthString(JSONObject config) {
        return (String) JniLib1754640761.cL(config, 2240);
    }

    private static final String readFifthString(JSONObject config) {
        return (String) JniLib1754640761.cL(config, 2241);
    }

    /**
     * Uses the int-returning native entry, unlike the five String readers, which cast an Object
     * result.
     */
    private static final int readInt(JSONObject config) {
        return JniLib1754640761.cI(config, 2239);
    }

    public static void initialize(final Context context, String sdkAppKey,
                                  String appConfig, final AdInitCallback callback) {
        JniLib1754640761.cV(context, sdkAppKey, appConfig, callback, 2234);
    }

    private static boolean isSdkEnabled() {
        return JniLib1754640761.cZ(2235);
    }

    private static boolean isLogEnabled() {
        return JniLib1754640761.cZ(2237);
    }
}
