/*
 * Loads a native ad through the Google Mobile Ads SDK for the mix-native framework and forwards
 * its events. handle() builds an AdLoader for the placement id. Its native-ad callback passes the
 * ad to handleAd together with a factory that stores the ad and wraps it in an AdMobNaive. The
 * AdListener routes click, close and impression events to that wrapper and load failures to
 * onAdFailed. The two fields are shared between these callbacks, so events arriving before the
 * wrapper exists are only logged.
 */
package com.yd.saas.admob.mixNative;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.yd.saas.admob.config.AdMobManagerHolder;
import com.yd.saas.base.adapter.MixNativeAPI;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

@SPI(MixNativeAPI.class)
@Advertiser(keyClass = NativeAd.class, value = 300)
public class AdMobMixNativeHandler extends MixNativeHandler {
    private static final String TAG = CommConstant.getClassTag("AdMob", AdMobMixNativeHandler.class);
    private NativeAd mNativeAd;
    private AdMobNaive adMobNaive = null;

    @Override
    public void destroy() {
        // When isCache() returns true the loaded ad is left alive; otherwise it is destroyed and
        // the field cleared, so a second destroy() does nothing.
        if (!isCache()) {
            if (mNativeAd != null) {
                mNativeAd.destroy();
                mNativeAd = null;
            }
        }
    }

    @Override
    public void init() {
        // Sets up the shared SDK holder with this handler's context before any load.
        AdMobManagerHolder.init(getContext());
    }

    @MixNativeLoad
    protected void handle() {
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getPosId());
        // handleAd receives the loaded ad and this factory; the factory records the ad in
        // mNativeAd and builds the AdMobNaive that the listener below notifies.
        builder.forNativeAd(ad -> handleAd(ad, src -> {
            mNativeAd = src;
            adMobNaive = new AdMobNaive(getContext(), mNativeAd);
            return adMobNaive;
        }));
        AdListener listener = new AdListener() {
            @Override
            public void onAdClicked() {
                LogcatUtil.d(TAG, "onAdClicked");
                if (adMobNaive != null) {
                    adMobNaive.onClickEvent();
                }
            }

            @Override
            public void onAdClosed() {
                LogcatUtil.d(TAG, "onAdClosed");
                if (adMobNaive != null) {
                    adMobNaive.onCloseEvent();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                LogcatUtil.d(TAG, "onAdFailedToLoad," + error);
                // Converts the SDK's error code and message into a YdError for the framework.
                onAdFailed(YdError.create(error.getCode(), error.getMessage()));
            }

            @Override
            public void onAdImpression() {
                LogcatUtil.d(TAG, "onAdImpression");
                if (adMobNaive != null) {
                    adMobNaive.onImpressedEvent();
                }
            }

            @Override
            public void onAdLoaded() {
                LogcatUtil.d(TAG, "onAdLoaded");
                //load success call back is handled by builder.forNativeAd
            }

            @Override
            public void onAdOpened() {
                LogcatUtil.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdSwipeGestureClicked() {
                LogcatUtil.d(TAG, "onAdSwipeGestureClicked");
            }
        };
        // Uses default native options and a default request; the listener is attached before
        // build() so it covers this load.
        AdLoader adLoader = builder.withAdListener(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
