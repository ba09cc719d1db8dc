/*
 * Routes the full-screen events of one SplashAD. Click, dismissal and successful show go to the
 * static notify helpers, while show failure and impression go to JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.NonNull;

import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.AdError;

final class SplashContentCallback extends ContentCallback {

    final SplashAD splashAd;

    SplashContentCallback(SplashAD splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void onClicked() {
        SplashAD.notifyClicked(splashAd);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        SplashAD.notifyClose(splashAd);
    }

    /**
     * Exposure is raised when the content is shown, not on impression, unlike in
     * InterstitialContentCallback and VideoContentCallback.
     */
    @Override
    public final void onShowedFullScreenContent() {  // 广告展示成功
        SplashAD.notifyExposure(splashAd);
    }

    @Override
    public final void onFailedToShowFullScreenContent(@NonNull AdError adError) { // 广告展示失败
      JniLib1754640761.cV(this, adError, 982);
    }

    @Override
    public final void onImpression() {
      JniLib1754640761.cV(this, 983);
    }
}
