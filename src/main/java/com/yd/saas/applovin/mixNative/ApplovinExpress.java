/*
 * Wraps an AppLovin MAX native ad view as an express-style native ad for the shared native
 * pipeline. The handler attaches the MaxNativeAdListener built in the constructor to its loader.
 * On load, the listener records the price and wraps the SDK view in a VisibilityLayout that
 * reports the first impression. It then passes the view on through handleAd. The material built
 * for the view exposes only that wrapper as its media view.
 */
package com.yd.saas.applovin.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.applovin.config.ApplovinManagerHolder;
import com.yd.saas.base.innterNative.BaseLoadNativeAd;
import com.yd.saas.base.widget.VisibilityLayout;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.feature.Size;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.List;

public class ApplovinExpress extends BaseLoadNativeAd<MaxNativeAdView> {

    private static final String TAG = CommConstant.getClassTag("Applovin", ApplovinExpress.class);
    /**
     * Created anew on each load and returned by getAdMediaView, so it is null until
     * onNativeAdLoaded has run.
     */
    private VisibilityLayout visibilityLayout;
    /**
     * Built once in the constructor; through it the loader reports loads, failures, clicks and
     * expiry to this object.
     */
    private MaxNativeAdListener maxNativeAdListener;

    public ApplovinExpress(@NonNull Context context, @NonNull NativeLoadListener listener) {
        super(context, listener);

        maxNativeAdListener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView maxNativeAdView, @NonNull MaxAd maxAd) {
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                LogcatUtil.d(TAG, "onNativeAdLoaded");
                // The price is set on every load without a client-side bidding check, so a revenue
                // of 0.003 becomes 300.
                double price = ApplovinManagerHolder.getPrice(maxAd);
                setECPM(price);
                visibilityLayout = new VisibilityLayout(context);
                // The SDK view is placed inside the wrapper before handleAd runs, so the media
                // view returned later already contains it.
                visibilityLayout.addView(maxNativeAdView);
                visibilityLayout.setOnVisibilityChanged(aBoolean -> {
                    // Only a non-null true reports an impression. The visibility listener is then
                    // removed, so the impression fires once per load.
                    if (aBoolean != null && aBoolean) {
                        onAdImpressedEvent();
                        if(visibilityLayout!=null){
                            visibilityLayout.unOnVisibilityChanged();
                        }
                    }
                });
                handleAd(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                super.onNativeAdLoadFailed(s, maxError);
                LogcatUtil.d(TAG, "onNativeAdLoadFailed");
                onLoadFailed(YdError.create(maxError.getCode(),maxError.getMessage()));
            }

            @Override
            public void onNativeAdClicked(@NonNull MaxAd maxAd) {
                super.onNativeAdClicked(maxAd);
                LogcatUtil.d(TAG, "onNativeAdClicked");
                onAdClickedEvent();
            }

            @Override
            public void onNativeAdExpired(@NonNull MaxAd maxAd) {
                super.onNativeAdExpired(maxAd);
                // Expiry is only logged; no event is raised and the wrapper is kept.
                LogcatUtil.d(TAG, "onNativeAdExpired");
            }
        };
    }

    /**
     * Must be set on the MaxNativeAdLoader before loadAd, or none of these callbacks reach this
     * object.
     */
    public MaxNativeAdListener getMaxNativeAdListener(){
        return maxNativeAdListener;
    }

    @Override
    protected void init(@NonNull MaxNativeAdView maxNativeAdView) {

    }

    @Override
    protected NativeMaterial createNativeMaterial(@NonNull MaxNativeAdView maxNativeAdView) {
        // Every field apart from the media view is empty: strings and lists are null, type and
        // duration are 0, and the size is 0 by 0.
        return new NativeMaterial() {
            @Override
            public String getTitle() {
                return null;
            }

            @Override
            public String getDescription() {
                return null;
            }

            @Override
            public String getCallToAction() {
                return null;
            }

            @Override
            public View getAdIconView() {
                return null;
            }

            @Override
            public String getIconUrl() {
                return null;
            }

            @Override
            public Bitmap getAdLogo() {
                return null;
            }

            @Override
            public String getAdLogoUrl() {
                return null;
            }

            @Nullable
            @Override
            public String getMainImageUrl() {
                return null;
            }

            @Override
            public int getAdType() {
                return 0;
            }

            @Override
            public List<String> getImageUrlList() {
                return null;
            }

            @Override
            public View getAdMediaView() {
                // Reads the field when called, not when the material is created, so a later load
                // changes what this returns.
                return visibilityLayout;
            }

            @Override
            public double getVideoDuration() {
                return 0;
            }

            @Override
            public String getVideoUrl() {
                return null;
            }

            @Override
            public Size getSize() {
                return new Size(0,0);
            }
        };
    }

    @Override
    protected void render(MaxNativeAdView maxNativeAdView, NativePrepareInfo nativePrepareInfo) {

    }


    @Override
    public boolean isNativeExpress() {
        return true;
    }
}
