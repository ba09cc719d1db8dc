/*
 * Banner adapter that plugs an AdMob AdView into the AdBannerWrapBase lifecycle. The overridden
 * lifecycle methods (initSdk, createNetworkAd, loadNetworkAd, getAdView, onDestroy) and the
 * BannerListener callbacks each pass themselves and their arguments to JniLib1754640761. The
 * package-private static helpers let other code in the package report click, load success and load
 * failure to the base class and write debug logs.
 */
package com.solvolix.sdk.ad.platform.admob;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAd extends AdBannerWrapBase {

    /**
     * The AdMob banner view; it is private with no setter here, so only this class's own members
     * can assign it.
     */
    private AdView adView;

    static void notifyClicked(BannerAd ad) {
        ad.callbackAdClicked(null);
    }

    static void notifyLoadSuccess(BannerAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    /**
     * Passes null as the first base-class argument and true as the third, the same pattern every
     * load-failure helper in this package uses.
     */
    static void notifyLoadFailed(BannerAd ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void log(BannerAd ad, String message, Object[] args) {
        ad.logD(message, args);
    }

    @Override
    public void initSdk(String appKey, String placementId, AdInitCallback initCallback) {
      JniLib1754640761.cV(this, appKey, placementId, initCallback, 931);
    }

    @Override
    public void createNetworkAd(final NetworkAdConfig config) throws Exception {
      JniLib1754640761.cV(this, config, 929);
    }

    @Override
    public void loadNetworkAd() throws Exception {
      JniLib1754640761.cV(this, 932);
    }

    @Override
    public View getAdView() throws Exception {
      return (View) JniLib1754640761.cL(this, 930);
    }

    @Override
    public void onDestroy() throws Exception {
      JniLib1754640761.cV(this, 933);
    }

    @Keep
    class BannerListener extends AdListener {

        @Override
        @Keep
        public void onAdClicked() {
          JniLib1754640761.cV(this, 923);
        }

        @Override
        @Keep
        public void onAdClosed() {
          JniLib1754640761.cV(this, 924);
        }

        @Override
        @Keep
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
          JniLib1754640761.cV(this, loadAdError, 925);
        }

        @Override
        @Keep
        public void onAdImpression() {
          JniLib1754640761.cV(this, 926);
        }

        @Override
        @Keep
        public void onAdLoaded() {
          JniLib1754640761.cV(this, 927);
        }

        @Override
        @Keep
        public void onAdOpened() {
          JniLib1754640761.cV(this, 928);
        }
    }
}
