/*
 * Links the full-screen content events of one Interstitial to that ad. Click, dismissal and
 * impression go straight to the static notify helpers. Show failure and successful show are handed
 * to JniLib1754640761, with the AdError where there is one.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.NonNull;

import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.AdError;

final class InterstitialContentCallback extends ContentCallback {

    /**
     * The ad that every event is reported to; it is set once in the constructor.
     */
    final Interstitial interstitial;

    InterstitialContentCallback(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void onClicked() {
        Interstitial.notifyClicked(interstitial);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        Interstitial.notifyClose(interstitial);
    }

    @Override
    public final void onImpression() {
        Interstitial.notifyExposure(interstitial);
    }

    @Override
    public final void onFailedToShowFullScreenContent(@NonNull AdError adError) { // 广告展示失败
      JniLib1754640761.cV(this, adError, 939);
    }

    @Override
    public final void onShowedFullScreenContent() {  // 广告展示成功
      JniLib1754640761.cV(this, 940);
    }
}
