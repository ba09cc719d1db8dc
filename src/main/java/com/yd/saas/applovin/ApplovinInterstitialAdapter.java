/*
 * Loads an AppLovin MAX interstitial after SDK init and shows it later on request. handle creates
 * the ad with the given activity once init reports TRUE, and SDK callbacks are mapped to the base
 * adapter's click, show, close, load and failure events. showInterstitial checks Google Play
 * services and readiness before showing. destroy releases the ad unless the adapter is cached.
 */
package com.yd.saas.applovin;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.yd.saas.applovin.config.ApplovinManagerHolder;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

@Advertiser(keyClass = MaxInterstitialAd.class, value = 305)
@SPI(AdapterAPI.class)
public class ApplovinInterstitialAdapter extends AdViewInterstitialAdapter {
    private static final String TAG = CommConstant.getClassTag("applovin", ApplovinInterstitialAdapter.class);
    /**
     * Null until init succeeds and after a non-cached destroy; showInterstitial treats null as not
     * ready.
     */
    private MaxInterstitialAd interstitialAd;

    @Override
    public void destroy() {
        // The base cleanup runs first, and the SDK ad is released only when this adapter is not
        // kept in cache.
        super.destroy();
        if (!isCache()) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }
    }

    @Override
    protected void handle(final Activity activity) {
        //一定要做初始化操作
        ApplovinManagerHolder.init(getContext(), getAppId(), (aBoolean) -> {
            // Init results other than TRUE stop the request without creating an ad.
            if (aBoolean != Boolean.TRUE) return;
            interstitialAd = new MaxInterstitialAd(getPosId(), activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdClicked");
                    onClickedEvent();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    LogcatUtil.d(TAG, "onAdDisplayFailed, " + error);
                    // A failure while showing goes to onAdFailed, separate from the load failures
                    // sent to disposeError.
                    onAdFailed(YdError.create(error.getCode(), error.getMessage()));
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdDisplayed");
                    // Revenue times 100000 becomes the ECPM at display, e.g. 0.00002 gives 2.0.
                    final double ecpm = ad.getRevenue() * 100000;
                    setECPM(ecpm);
                    onShowEvent();
                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdHidden");
                    onClosedEvent();
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    LogcatUtil.d(TAG, "onAdLoadFailed, " + error);
                    disposeError(YdError.create(error.getCode(), error.getMessage()));
                }

                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdLoaded");
                    // Bid sources get their price set before onLoadedEvent so it is in place when
                    // the load is reported.
                    if (getAdSource().isC2SBidAd) {
                        final double price = ApplovinManagerHolder.getPrice(ad);
                        setECPM(price);
                    }
                    onLoadedEvent();
                }
            });
            interstitialAd.loadAd();
        });
    }

    @Override
    protected void showInterstitial(final Activity activity) {
        if (!ApplovinManagerHolder.checkGooglePlayServices(activity)) return;
        // showAd runs only for a created ad that reports ready; otherwise the show attempt is
        // reported as failed.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            LogcatUtil.d(TAG, "showInterstitial,but interstitialAd is empty or not ready");
            onAdFailed(YdError.create("showInterstitial,but interstitialAd is empty or not ready"));
        }
    }

    @Override
    protected boolean requiresActivityDetection() {
        return false;
    }
}
