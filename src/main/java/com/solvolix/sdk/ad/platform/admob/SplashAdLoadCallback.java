/*
 * Load callback tied to one SplashAD. Both a load failure and a loaded AppOpenAd are passed,
 * together with this callback, to JniLib1754640761 instead of to the base class's handling.
 */
package com.solvolix.sdk.ad.platform.admob;

import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

final class SplashAdLoadCallback extends SplashAD.SplashLoadCallback {

    final SplashAD splashAd;

    SplashAdLoadCallback(SplashAD splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
      JniLib1754640761.cV(this, loadAdError, 980);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
      JniLib1754640761.cV(this, appOpenAd, 981);
    }
}
