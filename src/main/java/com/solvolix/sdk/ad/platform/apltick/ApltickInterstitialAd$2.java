/*
 * Listens to the interstitial view for creation, attachment, load, error and shown events on
 * behalf of one ApltickInterstitialAd. That interstitial field is also read directly by
 * ApltickInterstitialAd$2$1. Every handler except onAdShown passes this, its arguments and a fixed
 * number to JniLib1754640761.cV, and onAdShown has an empty body.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.interstitial.InterstitialAdViewListener;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class ApltickInterstitialAd$2 implements InterstitialAdViewListener {

    ApltickInterstitialAd interstitial;

    @Override
    public final void onAdViewCreated(View view) {
        JniLib1754640761.cV(this, view, 1285);
    }

    @Override
    public final void onAdViewsAttached(ViewGroup viewgroup, List<View> views) {
        JniLib1754640761.cV(this, viewgroup, views, 1286);
    }

    @Override
    public final void onAdLoaded(AdMetrics info) {
        JniLib1754640761.cV(this, info, 1287);
    }

    @Override
    public final void onAdError(String error) {
        JniLib1754640761.cV(this, error, 1288);
    }

    ApltickInterstitialAd$2(ApltickInterstitialAd interstitial) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = interstitial;
        os[2] = 1289;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onAdShown(AdMetrics info) {
    }
}
