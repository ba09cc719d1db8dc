/*
 * Adapts the AppicAd rewarded-video SDK to the AnyThink custom rewarded-video adapter API, for
 * plain loads and for client-side bidding. The entry points store the slot id and go through
 * AppicAdUtils.initLoad, which calls back into load. load creates the APAdRewardVideo on the main
 * thread, applies the mute and deeplink options and starts loading. SDK callbacks forward load,
 * bidding, playback, click, reward and close events to the AnyThink listeners. Readiness is read
 * from the SDK object itself, not kept in a flag.
 */
package com.lanvadex.mobileads;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.solvolix.sdk.ad.listener.APAdRewardVideoListener;
import com.solvolix.sdk.ad.video.APAdRewardVideo;
import com.solvolix.sdk.core.others.APAdError;

import java.util.Map;

public class AppicAdVideoAdapter extends CustomRewardVideoAdapter implements IAppicAdAdapter {

    /**
     * Replaced on each load; show and isAdReady act on whichever instance the latest load created.
     */
    private APAdRewardVideo apAdRewardVideo;
    private String mSlotId;

    @Override
    public String getNetworkName() {
        return AppicAdInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return mSlotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AppicAdInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public void initLoad(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        // Stored before delegating, because the runnable in load reads the field.
        mSlotId = AppicAdUtils.getSlotId(serviceExtras);
        AppicAdUtils.initLoad(context, serviceExtras, localExtras, isBiddingRequest, biddingListener, this, mLoadListener);
    }

    @Override
    public boolean isAdReady() {
        // Before any load has created the object, the ad counts as not ready.
        if (apAdRewardVideo != null) {
            return apAdRewardVideo.isReady();
        }
        return false;
    }

    @Override
    public void load(Context context, Map<String, Object> localExtras, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        // The SDK object is built, configured and loaded within one main-thread task.
        postOnMainThread(() -> {
            apAdRewardVideo = new APAdRewardVideo(mSlotId, new APAdRewardVideoListener() {

                @Override
                public void onAPAdRewardVideoPresentSuccess(APAdRewardVideo apAdRewardVideo) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart();
                    }
                }

                @Override
                public void onAPAdRewardVideoPresentFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError) {

                }

                @Override
                public void onAPAdRewardVideoDidPlayComplete(APAdRewardVideo apAdRewardVideo) {
                    // The reward is reported only when playback completes, right after play end;
                    // closing early sends no reward.
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                        mImpressionListener.onReward();
                    }
                }

                @Override
                public void onAPAdRewardVideoLoadSuccess(APAdRewardVideo apAdRewardVideo) {
                    // Unlike the splash adapter, no ready flag is set here, because isAdReady asks
                    // the SDK object directly.
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                    if (isBiddingRequest) {
                        // Here apAdRewardVideo is the callback argument, which hides the field of
                        // the same name.
                        AppicAdUtils.notifyBiddingSuccess(biddingListener, apAdRewardVideo.getECPM(), apAdRewardVideo.getCurrency());
                    }
                }

                @Override
                public void onAPAdRewardVideoLoadFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError) {
                    if (mLoadListener != null) {
                        // The code is stringified, or empty when the error object is null; in that
                        // case a fixed message is used.
                        mLoadListener.onAdLoadError(apAdError != null ? apAdError.getCode() + "" : "",
                                apAdError != null ? apAdError.getMsg() : "AppicAd rewardVideo load failed with APAdError is null.");
                    }
                    if (isBiddingRequest) {
                        AppicAdUtils.notifyBiddingFail(biddingListener, apAdError != null ? apAdError.getMsg() : "AppicAd rewardVideo load failed with APAdError is null.");
                    }
                }

                @Override
                public void onAPAdRewardVideoClick(APAdRewardVideo apAdRewardVideo) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public void onAPAdRewardVideoDismiss(APAdRewardVideo apAdRewardVideo) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }
            });

            //静音，key：mute，只能为BOOL类型
            if (localExtras.containsKey("mute")) {
                // The value must be a Boolean; a null value throws when unboxed.
                apAdRewardVideo.setMute((boolean) localExtras.get("mute"));
            }

            //key：deeplink_tips_title，只能为String类型
            if (localExtras.containsKey("deeplink_tips_title")) {
                // The value is cast to String and passed on even when it is null or empty.
                apAdRewardVideo.setDeeplinkTipWithTitle((String) localExtras.get("deeplink_tips_title"));
            }

            // Called after the options, so they apply to this load.
            apAdRewardVideo.load();
        });
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // Plain load path, with no bidding listener.
        initLoad(context, serviceExtras, localExtras, false, null);
    }

    @Override
    public void show(Activity activity) {
        // Does not check isAdReady itself; it presents whatever instance exists once the activity
        // is non-null.
        if (apAdRewardVideo != null && activity != null) {
            apAdRewardVideo.presentWithViewContainer(activity);
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Returns true straight away; the bid result comes later through biddingListener.
        initLoad(context, serviceExtras, localExtras, true, biddingListener);
        return true;
    }
}
