/*
 * Adapts one ad source to the AdVideoWrapBase lifecycle. createNetworkAd, initSdk, loadNetworkAd
 * and showNetworkAd each pass this object and their arguments to JniLib1754640761.cV with a fixed
 * integer index, and so do the callbacks of the interstitial listener. Helper classes in this
 * package keep a tracker reference and read its state, as ExposureReportTask does with apNative.
 */
package com.solvolix.sdk.ad.platform.dsp;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.solvolix.sdk.ad.platform.dsp.fit.DspAPNative;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

// Method bodies are dispatched to native code by index.
public class AnalyticsTracker extends AdVideoWrapBase {

    /**
     * Package-private so ExposureReportTask can reach its exposure tracker and call markExposed on
     * it.
     */
    DspAPNative apNative;
    private String adSlotId;
    private String pendingTip;
    /**
     * Starts false, so realIsReady answers false until this flag is changed.
     */
    private boolean ready = false;

    /**
     * Receives interstitial events. Its instance initializer hands both this listener and the
     * enclosing tracker to cV, and each override forwards its own arguments under its own index.
     */
    private final InterstitialCallback interstitialListener = new InterstitialCallback() {
        {
            JniLib1754640761.cV(this, AnalyticsTracker.this, 1879);
        }

        @Override
        public final void onAdViewCreated(View view) {
            JniLib1754640761.cV(this, view, 1874);
        }

        @Override
        public final void onAdViewsAttached(ViewGroup viewGroup, List<View> views) {
            JniLib1754640761.cV(this, viewGroup, views, 1875);
        }

        @Override
        public final void onAdLoaded(AdMetrics adMetrics) {
            JniLib1754640761.cV(this, adMetrics, 1876);
        }

        @Override
        public final void onAdError(String message) {
            JniLib1754640761.cV(this, message, 1877);
        }

        @Override
        public final void onAdShown(AdMetrics adMetrics) {
            JniLib1754640761.cV(this, adMetrics, 1878);
        }
    };

    @Override
    public boolean realIsReady()
    {
        return this.ready;
    }

    // Lets the listeners in this package reach the protected progress report.
    static void reportVideoProgress(AnalyticsTracker tracker, double progress) {
        // Null fills the first parameter of reportAdVideoProgress, and the progress value is
        // passed through unchanged.
        tracker.reportAdVideoProgress(null, progress);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this, config, 1906);
    }

    @Override
    public void initSdk(String adSdkToken, String adMaterial, AdInitCallback initCallback) {
        JniLib1754640761.cV(this, adSdkToken, adMaterial, initCallback, 1907);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1908);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1909);
    }

}
