/*
 * Adapts a native ad source to the interstitial base class. Initialisation, creation, loading and
 * showing are dispatched to native code, while readiness is answered in Java from the ready flag.
 * The constructor builds an anonymous InterstitialCallback whose view, load, error and shown
 * events are dispatched natively as well. adxNative is package-private, and the exposure task
 * reads it directly to track the view and notify exposure.
 */
package com.solvolix.sdk.ad.platform.adx;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.solvolix.sdk.ad.platform.adx.fit.AdxNative;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

// Method bodies run in native code; the trailing int selects the body to run.
public class AdxInterstitialWrapper extends AdInterstitialWrapBase {
    /**
     * This field is final and assigned once in the constructor, so the callback exists before any
     * SDK method is called on this wrapper.
     */
    private final InterstitialCallback listener;
    /**
     * No Java code here sets this flag, so realIsReady returns false unless native code changes
     * it.
     */
    private boolean ready = false;
    private boolean closed = false;
    private String placementId;
    AdxNative adxNative;

    public AdxInterstitialWrapper() {
        listener = new InterstitialCallback() {
            {
                Object[] args = new Object[3];
                args[0] = this;
                args[1] = AdxInterstitialWrapper.this;
                args[2] = 1068;
                JniLib1754640761.cV(args);
            }

            @Override
            public final void onAdViewCreated(View adView) {
                JniLib1754640761.cV(this, adView, 1063);
            }
            @Override
            public final void onAdViewsAttached(ViewGroup container, List<View> clickViews) {
                JniLib1754640761.cV(this, container, clickViews, 1064);
            }
            @Override
            public final void onAdLoaded(AdMetrics info) {
                JniLib1754640761.cV(this, info, 1065);
            }
            @Override
            public final void onAdError(String errString) {
                JniLib1754640761.cV(this, errString, 1066);
            }
            @Override
            public final void onAdShown(AdMetrics info) {
                JniLib1754640761.cV(this, info, 1067);
            }
        };
    }

    @Override
    public void initSdk(String appId, String placementId, AdInitCallback cb) {
        JniLib1754640761.cV(this, appId, placementId, cb, 1098);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig adConfig) throws Exception {
        JniLib1754640761.cV(this, adConfig, 1097);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1100);
    }

    @Override
    public boolean realIsReady() {
        return ready;
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1101);
    }

    @Override
    public boolean isVideo() {
        // Unlike the void methods, this call goes through cZ so that a boolean result comes back
        // from the native side.
        return JniLib1754640761.cZ(this, 1099);
    }
}
