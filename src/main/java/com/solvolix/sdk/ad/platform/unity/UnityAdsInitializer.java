/*
 * Starts Unity Ads from a Context, a string and an AdInitCallback. Every member, the constructor
 * included, calls JniLib1754640761, and the two private checks take their booleans from it.
 */
package com.solvolix.sdk.ad.platform.unity;

import android.content.Context;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.fort.andJni.JniLib1754640761;

public final class UnityAdsInitializer {
    /**
     * Decoded once at class initialization; a decode exception appears as
     * ExceptionInInitializerError.
     */
    private static final String DECODED_TEXT = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[] {}, new byte[] {});

    private static boolean isSupported() {
        return JniLib1754640761.cZ(2198);
    }

    private static boolean isInitialized() {
        return JniLib1754640761.cZ(2197);
    }

    /**
     * Static entry point, so no instance is needed.
     */
    public static void init(Context context, String str, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(context, str, adInitCallback, 2196);
    }

    public UnityAdsInitializer() {
        JniLib1754640761.cV(this, 2195);
    }
}
