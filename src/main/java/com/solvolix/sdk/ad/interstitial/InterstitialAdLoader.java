/*
 * Holds an Activity, slot id and token for building an interstitial from AdNativeContent.
 * loadNative hands the content and an InterstitialCallback to the native cV call.
 */
package com.solvolix.sdk.ad.interstitial;

import android.app.Activity;

import com.solvolix.sdk.ad.nativ.AdNativeContent;
import com.fort.andJni.JniLib1754640761;

public class InterstitialAdLoader {

    private static final String EMPTY = "";

    private Activity activity;
    private String slotId;
    private boolean loaded;
    private String token;

    public InterstitialAdLoader(Activity activity, String slotId, String token) {
        // No Java line assigns the fields; the constructor's arguments all go to the native call.
        JniLib1754640761.cV(new Object[]{this, activity, slotId, token, 724});
    }

    public final void loadNative(AdNativeContent nativeContent, InterstitialCallback callback) {
        JniLib1754640761.cV(this, nativeContent, callback, 723);
    }

}
