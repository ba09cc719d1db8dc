/*
 * Turns Unity BannerView events for one UnityBannerAd into that ad's base-class callbacks. Load
 * success and clicks go through static helpers on UnityBannerAd. Leaving the app goes straight to
 * the ad, and load failures pass to JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.unity;

import com.fort.andJni.JniLib1754640761;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

final class UnityBannerAd$1 implements BannerView.IListener {
    UnityBannerAd ad;

    private void onLoaded() {
        // Throws NullPointerException if ad was never set.
        UnityBannerAd.notifyLoadSuccess(ad);
    }

    private void onLoadFailed(BannerErrorInfo info) {
        JniLib1754640761.cV(this, info, 2177);
    }

    private void onLeftApplication() {
        // Tells the wrapped ad the app is about to go to the background.
        ad.callbackApplicationWillEnterBackground();
    }

    private void onClicked() {
        UnityBannerAd.notifyClicked(ad);
    }

    UnityBannerAd$1(UnityBannerAd ad) {
        JniLib1754640761.cV(this, ad, 2176);
    }
}
