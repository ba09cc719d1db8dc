/*
 * Reward listener bound to one VideoAd. When AdMob reports an earned reward, the RewardItem and
 * this callback are passed to JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.NonNull;

import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.rewarded.RewardItem;

final class VideoRewardCallback extends VideoAd.RewardCallback {

    final VideoAd videoAd;

    VideoRewardCallback(VideoAd videoAd) {
        this.videoAd = videoAd;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
      JniLib1754640761.cV(this, rewardItem, 992);
    }
}
