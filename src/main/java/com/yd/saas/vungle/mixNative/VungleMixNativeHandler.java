/*
 * Loads a Vungle native ad for the mix-native pipeline and hands it to the base handler wrapped in
 * a VungleNaive. handle is the load entry point: it first makes sure the SDK is initialised
 * through VungleManagerHolder, then creates a NativeAd for the current activity and placement id,
 * attaches a listener and starts the load. Load and play failures both go to onAdFailed. A
 * successful load builds the VungleNaive, which the listener later uses to forward clicks and
 * impressions.
 */
package com.yd.saas.vungle.mixNative;

import androidx.annotation.NonNull;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yd.saas.base.adapter.MixNativeAPI;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.feature.Consumer;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.vungle.config.VungleManagerHolder;
import com.yd.spi.SPI;

@SPI(MixNativeAPI.class)
@Advertiser(value = 303, keyClass = NativeAd.class)
public class VungleMixNativeHandler extends MixNativeHandler {
    static final String TAG = CommConstant.getClassTag("Vungle", VungleMixNativeHandler.class);
    /**
     * Stays null until onAdLoaded. Click and impression events that arrive before that are only
     * logged.
     */
    VungleNaive vungleNaive = null;
    /**
     * Kept as a field so onAdLoaded passes the exact instance that was loaded to handleAd; each
     * handle call replaces it.
     */
    NativeAd mNativeAd;

    @Override
    public void init() {
        // Starts the SDK ahead of any load; the result is ignored here because handle runs init
        // again and checks the result there.
        VungleManagerHolder.getInstance().init(getContext(), getAppId(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

            }
        });
    }

    @MixNativeLoad
    protected void handle() {
        VungleManagerHolder.getInstance().init(getContext(), getAppId(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // Compares by reference with Boolean.TRUE, so false and null both count as failure
                // and stop before any NativeAd is created.
                if (aBoolean != Boolean.TRUE) {
                    LogcatUtil.d(TAG, "Vungle is init failed");
                    onAdFailed(YdError.create("Vungle is init failed"));
                    return;
                }
                // Uses the activity rather than the plain context, and the base handler's
                // placement id as the Vungle placement.
                mNativeAd = new NativeAd(getActivity(), getPosId());
                mNativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onAdClicked(@NonNull BaseAd baseAd) {
                        LogcatUtil.d(TAG, "onAdClicked");
                        if (vungleNaive != null) {
                            vungleNaive.onClickEvent();
                        }

                    }

                    @Override
                    public void onAdEnd(@NonNull BaseAd baseAd) {
                        LogcatUtil.d(TAG, "onAdEnd");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                        LogcatUtil.d(TAG, "onAdFailedToLoad," + vungleError.getMessage());
                        onAdFailed(YdError.create(vungleError.getCode(), vungleError.getMessage()));
                    }

                    @Override
                    public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                        LogcatUtil.d(TAG, "onAdFailedToPlay," + vungleError.getMessage());
                        // A play failure after loading is reported the same way as a load failure.
                        onAdFailed(YdError.create(vungleError.getCode(), vungleError.getMessage()));
                    }

                    @Override
                    public void onAdImpression(@NonNull BaseAd baseAd) {
                        LogcatUtil.d(TAG, "onAdImpression");
                        if (vungleNaive != null) {
                            vungleNaive.onImpressedEvent();
                        }
                    }

                    @Override
                    public void onAdLeftApplication(@NonNull BaseAd baseAd) {
                        LogcatUtil.d(TAG, "onAdLeftApplication");
                    }

                    @Override
                    public void onAdLoaded(@NonNull BaseAd baseAd) {
                        LogcatUtil.d(TAG, "onAdLoaded");

                        // The factory lambda builds the wrapper and also stores it in vungleNaive,
                        // which is what lets later click and impression callbacks reach it. The
                        // cast is needed because the lambda's parameter is not typed as NativeAd.
                        handleAd(mNativeAd, ad -> {
                            vungleNaive = new VungleNaive(getContext(), (NativeAd) ad);
                            return vungleNaive;
                        });
                    }

                    @Override
                    public void onAdStart(@NonNull BaseAd baseAd) {
                        LogcatUtil.d(TAG, "onAdStart");
                    }
                });
                // The listener is attached before this call so that load results reach it.
                mNativeAd.load(null);
            }
        });

    }
}
