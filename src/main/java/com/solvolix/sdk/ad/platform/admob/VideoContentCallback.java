/*
 * Reports the full-screen events of one VideoAd. Click, dismissal and impression go to the static
 * helpers, while show failure and successful show go to JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.NonNull;

import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.AdError;

final class VideoContentCallback extends ContentCallback {

    final VideoAd videoAd;

    VideoContentCallback(VideoAd videoAd) {
        this.videoAd = videoAd;
    }

    /**
     * Also overrides ContentCallback's onAdClicked, replacing the base class's forwarding with
     * this class's own native call.
     */
    @Override
    public final void onAdClicked() {
      JniLib1754640761.cV(this, 988);
    }

    @Override
    public final void onClicked() {
        VideoAd.notifyClicked(videoAd);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        VideoAd.notifyClose(videoAd);
    }

    @Override
    public final void onImpression() {
        VideoAd.notifyExposure(videoAd);
    }

    @Override
    public final void onFailedToShowFullScreenContent(@NonNull AdError adError) { // 广告展示失败
      JniLib1754640761.cV(this, adError, 989);
    }

    @Override
    public final void onShowedFullScreenContent() {  // 广告展示成功
      JniLib1754640761.cV(this, 990);
    }
}
