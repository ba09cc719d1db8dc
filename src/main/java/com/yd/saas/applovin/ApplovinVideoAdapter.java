/*
 * Loads and shows a rewarded video through the AppLovin MAX SDK for advertiser 305. handle first
 * waits for SDK initialization through ApplovinManagerHolder. It then creates the rewarded ad,
 * attaches a listener that maps each SDK callback to a base adapter event, and starts the load.
 * showRewardVideo later shows the ad only once the SDK reports it ready. The rewardedAd field is
 * shared by the load, show and destroy paths.
 */
package com.yd.saas.applovin;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.yd.saas.applovin.config.ApplovinManagerHolder;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

@Advertiser(value = 305, keyClass = {MaxRewardedAd.class})
@SPI(AdapterAPI.class)
public class ApplovinVideoAdapter extends AdViewVideoAdapter {
    private static final String TAG = CommConstant.getClassTag("applovin", ApplovinVideoAdapter.class);
    // Assigned only inside the initialization callback of handle, so it stays null until the SDK
    // is ready; showRewardVideo and destroy both check for null.
    private MaxRewardedAd rewardedAd;

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its SDK ad here; only an uncached one releases the ad and clears
        // the field.
        if (!isCache() && rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
    }


    @Override
    protected void handle(Activity activity) {
        ApplovinManagerHolder.init(getContext(), getAppId(), result -> {
            // A failed initialization ends here: no ad is created and no load or error event is
            // raised.
            if (result != Boolean.TRUE) {
                return;
            }
            rewardedAd = MaxRewardedAd.getInstance(getPosId(), activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
                    LogcatUtil.d(TAG, "onUserRewarded");
                    onRewardEvent();
                }

                @Override
                public void onAdLoaded(@NonNull MaxAd maxAd) {
                    LogcatUtil.d(TAG, "onAdLoaded");
                    // For client-side bidding the price must be set before onLoadedEvent. getPrice
                    // reads it from the ad's revenue parameters, scaled by 100000.
                    if (getAdSource().isC2SBidAd) {
                        double price = ApplovinManagerHolder.getPrice(maxAd);
                        setECPM(price);
                    }
                    onLoadedEvent();

                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd maxAd) {
                    LogcatUtil.d(TAG, "onAdDisplayed");
                    // On display the eCPM is replaced by the SDK's reported revenue with the same
                    // scaling, so 0.0015 becomes 150.
                    setECPM(maxAd.getRevenue() * 100000);
                    onShowEvent();
                }

                @Override
                public void onAdHidden(@NonNull MaxAd maxAd) {
                    LogcatUtil.d(TAG, "onAdHidden");
                    onClosedEvent();

                }

                @Override
                public void onAdClicked(@NonNull MaxAd maxAd) {
                    LogcatUtil.d(TAG, "onAdClicked");
                    onClickedEvent();
                }

                @Override
                public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                    LogcatUtil.d(TAG, "onAdLoadFailed, " + maxError);
                    // Load failures go through disposeError, while display failures below use
                    // onAdFailed.
                    disposeError(YdError.create(maxError.getCode(),maxError.getMessage()));
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
                    LogcatUtil.d(TAG, "onAdDisplayFailed, " + maxError);
                    onAdFailed(YdError.create(maxError.getCode(),maxError.getMessage()));
                }
            });
            rewardedAd.loadAd();
        });
    }

    @Override
    protected void showRewardVideo(Activity activity) {
        // Showing needs both a loaded instance and isReady; otherwise a failure is reported
        // instead.
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd(activity);
        } else {
            LogcatUtil.d(TAG, "showRewardVideo,but rewardedAd is empty or not ready");
            onAdFailed(YdError.create("showRewardVideo,but rewardedAd is empty or not ready"));
        }
    }
}
