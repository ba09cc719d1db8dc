/*
 * Splash adapter built on AdMob's AppOpenAd and AdSplashWrapBase. initSdk, loadNetworkAd,
 * showNetworkAd and getAdView go through JniLib1754640761. Static helpers store the loaded
 * AppOpenAd and raise click, close, exposure, load and exposure-failure callbacks.
 * SplashLoadCallback is the base class that SplashAdLoadCallback overrides.
 */
package com.solvolix.sdk.ad.platform.admob;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAD extends AdSplashWrapBase {

    /**
     * Null until setAppOpenAd stores a loaded ad.
     */
    private AppOpenAd appOpenAd = null;

    /**
     * Returns the stored reference for use in one expression; a null argument clears the field.
     */
    static AppOpenAd setAppOpenAd(SplashAD ad, AppOpenAd appOpenAd) {
        ad.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    static void notifyClicked(SplashAD ad) {
        ad.callbackAdClicked(null);
    }

    static void notifyClose(SplashAD ad) {
        ad.callbackAdClose(null);
    }

    static void notifyExposure(SplashAD ad) {
        ad.callbackAdExposure(null);
    }

    static void notifyLoadSuccess(SplashAD ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyExposureFailed(SplashAD ad, String message) {
        ad.callbackAdExposureFailed(message);
    }

    static void notifyLoadFailed(SplashAD ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    @Override
    public void initSdk(String appKey, String placementId, AdInitCallback initCallback) {
      JniLib1754640761.cV(this, appKey, placementId, initCallback, 985);
    }

    @Override
    public void createNetworkAd(final NetworkAdConfig config) throws Exception {

    }

    @Override
    public void loadNetworkAd() throws Exception {
      JniLib1754640761.cV(this, 986);
    }

    @Override
    public void showNetworkAd() throws Exception {
      JniLib1754640761.cV(this, 987);
    }

    @Override
    public View getAdView() throws Exception {
      return (View) JniLib1754640761.cL(this, 984);
    }

    /**
     * Static nested class, so it holds no SplashAD of its own; SplashAdLoadCallback adds that
     * reference and overrides both methods.
     */
    @Keep
    static class SplashLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

        @Override
        @Keep
        public void onAdLoaded(@NonNull AppOpenAd appOpenAd) { // 广告加载成功
            // Only forwards to AppOpenAdLoadCallback; the handling for this adapter lives in the
            // subclass.
            super.onAdLoaded(appOpenAd);
        }

        @Override
        @Keep
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) { // 广告加载失败
            super.onAdFailedToLoad(loadAdError);
        }
    }
}
