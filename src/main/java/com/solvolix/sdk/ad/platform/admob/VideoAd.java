/*
 * Rewarded video adapter around AdMob's RewardedAd for AdVideoWrapBase. initSdk, loadNetworkAd and
 * showNetworkAd go to JniLib1754640761. LoadCallback receives load results, and
 * VideoRewardCallback receives the earned reward. Static helpers store the loaded ad, set the
 * ready flag read by realIsReady, and raise exposure, close, video-complete, click, load and
 * exposure-failure callbacks.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class VideoAd extends AdVideoWrapBase {

    private RewardedAd rewardedAd;
    /**
     * Starts false by Java default; only setReady changes it, and realIsReady returns it
     * unchanged.
     */
    private boolean ready;

    static RewardedAd setRewardedAd(VideoAd ad, RewardedAd rewardedAd) {
        ad.rewardedAd = rewardedAd;
        return rewardedAd;
    }

    static void notifyExposure(VideoAd ad) {
        ad.callbackAdExposure(null);
    }

    static void notifyClose(VideoAd ad) {
        ad.callbackAdClose(null);
    }

    /**
     * The only helper in this package that raises callbackAdVideoComplete.
     */
    static void notifyVideoComplete(VideoAd ad) {
        ad.callbackAdVideoComplete(null);
    }

    static void notifyLoadSuccess(VideoAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    @Override
    public boolean realIsReady() {
      return ready;
    }

    static void notifyClicked(VideoAd ad) {
        ad.callbackAdClicked(null);
    }

    static void notifyLoadFailed(VideoAd ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void notifyExposureFailed(VideoAd ad, String message) {
        ad.callbackAdExposureFailed(message);
    }

    static boolean setReady(VideoAd ad, boolean ready) {
        ad.ready = ready;
        return ready;
    }

    @Override
    public void initSdk(String appKey, String placementId, AdInitCallback initCallback) {
      JniLib1754640761.cV(this, appKey, placementId, initCallback, 995);
    }

    /**
     * Empty: nothing is created before loading.
     */
    @Override
    public void createNetworkAd(final NetworkAdConfig config) throws Exception {

    }

    @Override
    public void loadNetworkAd() throws Exception {
      JniLib1754640761.cV(this, 996);
    }

    @Override
    public void showNetworkAd() throws Exception { // 展示广告
      JniLib1754640761.cV(this, 997);
    }

    /**
     * Static base for the reward listener. Its constructor runs a native call before any subclass
     * constructor body, such as VideoRewardCallback storing its VideoAd.
     */
    @Keep
    static class RewardCallback implements OnUserEarnedRewardListener {

        RewardCallback() {
            JniLib1754640761.cV(this, 991);
        }

        /**
         * Empty here; VideoRewardCallback overrides it.
         */
        @Override
        @Keep
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) { // 奖励回调

        }
    }

    /**
     * Public inner class, so each load callback belongs to one VideoAd instance.
     */
    @Keep
    public class LoadCallback extends RewardedAdLoadCallback {

        @Override
        @Keep
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) { // 广告加载失败
          JniLib1754640761.cV(this, loadAdError, 993);
        }

        @Override
        @Keep
        public void onAdLoaded(@NonNull RewardedAd ad) {  // 广告加载成功
          JniLib1754640761.cV(this, ad, 994);
        }
    }
}
