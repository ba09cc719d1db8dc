/*
 * Receives the AdClickHandler result for an ad built by InterstitialAdLoader and passes the
 * AdMetrics to the native cV call. This object holds the loader, callback and token.
 */
package com.solvolix.sdk.ad.interstitial;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.fort.andJni.JniLib1754640761;

final class InterstitialAdLoader$2 implements AdClickHandler.ClickCallback {
    InterstitialCallback callback;
    InterstitialAdLoader loader;
    String token;

    InterstitialAdLoader$2(InterstitialAdLoader loader, InterstitialCallback callback, String token) {
        JniLib1754640761.cV(new Object[]{this, loader, callback, token, 722});
    }

    @Override
    public final void onClickHandled(AdMetrics metrics) {
        JniLib1754640761.cV(this, metrics, 721);
    }
}
