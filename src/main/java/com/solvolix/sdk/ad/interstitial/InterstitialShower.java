/*
 * Presents an interstitial for a given Activity, slot id and token. show hands an error message,
 * an InterstitialCallback and a PresentCallback to the native cV call. PresentCallback extends
 * WebViewHelper.MessageCallback2 with onActivityAttached, which takes an Activity.
 */
package com.solvolix.sdk.ad.interstitial;

import android.app.Activity;

import com.solvolix.sdk.ad.api.WebViewHelper;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class InterstitialShower {

    private static final String sdkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Activity activity;
    private String slotId;
    private boolean loaded;
    private String token;

    public InterstitialShower(Activity activity, String slotId, String token) {
        JniLib1754640761.cV(new Object[]{this, activity, slotId, token, 732});
    }

    public final void show(String errMsg, InterstitialCallback listener, PresentCallback presentCallback) {
        JniLib1754640761.cV(this, errMsg, listener, presentCallback, 731);
    }

    /**
     * Callers of show must implement both the MessageCallback2 methods and onActivityAttached.
     */
    public interface PresentCallback extends WebViewHelper.MessageCallback2 {
        void onActivityAttached(Activity activity);
    }
}
