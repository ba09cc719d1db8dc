/*
 * Receives the AdClickHandler result for an interstitial shown by InterstitialShower and passes
 * the AdMetrics to the native cV call. The callback and token held here are never read in Java.
 */
package com.solvolix.sdk.ad.interstitial;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.fort.andJni.JniLib1754640761;

final class InterstitialShower$2 implements AdClickHandler.ClickCallback {
    InterstitialCallback callback;
    InterstitialShower shower;
    String token;

    InterstitialShower$2(InterstitialShower shower, InterstitialCallback callback, String token) {
        JniLib1754640761.cV(new Object[]{this, shower, callback, token, 730});
    }

    @Override
    public final void onClickHandled(AdMetrics metrics) {
        JniLib1754640761.cV(this, metrics, 729);
    }
}
