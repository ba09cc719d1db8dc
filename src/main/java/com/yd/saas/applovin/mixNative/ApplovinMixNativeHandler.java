/*
 * Drives AppLovin native loading for advertiser 305. init starts the shared SDK initialization.
 * handle creates a MaxNativeAdLoader for express style only and wires it to an ApplovinExpress
 * whose listener reports back to this handler.
 */
package com.yd.saas.applovin.mixNative;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yd.saas.applovin.config.ApplovinManagerHolder;
import com.yd.saas.base.adapter.MixNativeAPI;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.common.util.CommConstant;
import com.yd.spi.SPI;

@Advertiser(value = 305, keyClass = {MaxAd.class})
@SPI(MixNativeAPI.class)
public class ApplovinMixNativeHandler extends MixNativeHandler {

    private static final String TAG = CommConstant.getClassTag("Applovin", ApplovinMixNativeHandler.class);
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;

    @Override
    public void destroy() {
        super.destroy();
        // The loader is always released; the loaded ad is destroyed too when nativeAd is set.
        if (nativeAdLoader != null) {
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            nativeAdLoader.destroy();
            nativeAdLoader = null;
            nativeAd = null;
        }
    }

    @MixNativeLoad
    protected void handle() {
        // Other styles start no load here.
        if (getAdStyle() == NativeStyle.EXPRESS) {
            nativeAdLoader = new MaxNativeAdLoader(getPosId(), getContext());
            ApplovinExpress applovinExpress = new ApplovinExpress(getContext(), this);
            MaxNativeAdListener listener = applovinExpress.getMaxNativeAdListener();
            // The loaded ad is kept so destroy can release it.
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                    nativeAd = maxAd;
                    listener.onNativeAdLoaded(maxNativeAdView, maxAd);
                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    listener.onNativeAdLoadFailed(s, maxError);
                }

                @Override
                public void onNativeAdClicked(MaxAd maxAd) {
                    listener.onNativeAdClicked(maxAd);
                }

                @Override
                public void onNativeAdExpired(MaxAd maxAd) {
                    listener.onNativeAdExpired(maxAd);
                }
            });
            nativeAdLoader.loadAd();
        }
    }

    @Override
    public void init() {
        // The result is ignored; this call only makes sure initialization has begun or finished.
        ApplovinManagerHolder.init(getContext(), getAppId(), result -> {

        });
    }
}
