/*
 * Adapts a DSP native ad source to the interstitial wrapper AdInterstitialWrapBase.
 * createNetworkAd, initSdk, isVideo, loadNetworkAd, showNetworkAd and the InterstitialCallback
 * held in listener hand their work to JniLib1754640761 together with an integer. realIsReady
 * answers from the ready flag in Java. The listener classes DspInterstitialAd$1 to $5 carry event
 * callbacks, and the static access$ methods let them reach this class's private state and the base
 * class's callback, report and log methods. The state they share is dspNative, ready and exposed.
 */
package com.solvolix.sdk.ad.platform.dsp;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.solvolix.sdk.ad.platform.dsp.fit.DspAPNative;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

public class DspInterstitialAd extends AdInterstitialWrapBase {

    /**
     * Set only through access$44500 and read by realIsReady; no Java code here resets it, so once
     * true it stays true for this instance.
     */
    private boolean ready;

    /**
     * Package-private so DspInterstitialAd$2$1 can bind it and mark it shown. It is assigned
     * through access$37100 and is null until then.
     */
    DspAPNative dspNative;
    /**
     * Neither adUnitId nor adTag is read or written by any Java code in this class.
     */
    private String adUnitId;
    private String adTag;
    /**
     * Read through access$38500 and set to true through access$38800; no Java code here clears it.
     */
    private boolean exposed;

    /**
     * Built once per DspInterstitialAd during field initialization, so it exists before any method
     * below can run.
     */
    private final InterstitialCallback listener = new InterstitialCallback() {
        {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = DspInterstitialAd.this;
            args[2] = 1767;
            JniLib1754640761.cV(args);
        }

        @Override
        public final void onAdViewCreated(View view) {
            JniLib1754640761.cV(this, view, 1762);
        }

        @Override
        public final void onAdViewsAttached(ViewGroup adContainer, List<View> clickViews) {
            JniLib1754640761.cV(this, adContainer, clickViews, 1763);
        }

        @Override
        public final void onAdLoaded(AdMetrics adMetrics) {
            JniLib1754640761.cV(this, adMetrics, 1764);
        }

        @Override
        public final void onAdError(String error) {
            JniLib1754640761.cV(this, error, 1765);
        }

        @Override
        public final void onAdShown(AdMetrics adMetrics) {
            JniLib1754640761.cV(this, adMetrics, 1766);
        }
    };

    // Accessors invoked from the natively executed method bodies.
    static void access$34500(DspInterstitialAd owner, APIBaseAD ad) {
        owner.reportAdServe(ad);
    }

    /**
     * access$34700 and access$35000 both return the inherited deepLinkTips field unchanged.
     */
    static String access$34700(DspInterstitialAd owner) {
        return owner.deepLinkTips;
    }

    static String access$35000(DspInterstitialAd owner) {
        return owner.deepLinkTips;
    }

    /**
     * This and access$36500 close with null metrics, while access$39600 passes on the metrics it
     * receives.
     */
    static void access$35200(DspInterstitialAd owner) {
        owner.callbackAdClose(null);
    }

    static void access$35400(DspInterstitialAd owner) {
        owner.callbackApplicationWillEnterBackground();
    }

    static void access$35500(DspInterstitialAd owner) {
        owner.callbackAdVideoComplete();
    }

    /**
     * Log helpers pass the message and argument array on unchanged. Most use logI, access$38000
     * uses logD, and access$42200 and access$44100 use logW.
     */
    static void access$35700(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static void access$36000(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static void access$36200(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static void access$36400(DspInterstitialAd owner) {
        owner.callbackAdVideoSkip();
    }

    static void access$36500(DspInterstitialAd owner) {
        owner.callbackAdClose(null);
    }

    static void access$36800(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static DspAPNative access$37100(DspInterstitialAd owner, DspAPNative dspNative) {
        // Returns the value just stored, so the result always equals the argument.
        owner.dspNative = dspNative;
        return dspNative;
    }

    static void access$37300(DspInterstitialAd owner, APIBaseAD ad, String error) {
        // The final flag is false here and true in access$41200; otherwise both forward the same
        // ad and error.
        owner.callbackAdRequestOrLoadFailed(ad, error, false);
    }

    static void access$37500(DspInterstitialAd owner, APIBaseAD ad) {
        owner.reportAdStartLoad(ad);
    }

    static void access$37600(DspInterstitialAd owner, APIBaseAD ad) {
        owner.callbackAdLoadSuccess(ad);
    }

    static void access$37700(DspInterstitialAd owner, AdMetrics adMetrics) {
        owner.callbackAdVideoStart(adMetrics);
    }

    static void access$38000(DspInterstitialAd owner, String message, Object[] args) {
        owner.logD(message, args);
    }

    static void access$38300(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static boolean access$38500(DspInterstitialAd owner) {
        return owner.exposed;
    }

    static boolean access$38800(DspInterstitialAd owner) {
        // Always returns true after setting the flag, whatever its earlier value.
        owner.exposed = true;
        return true;
    }

    static void access$38900(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static void access$39000(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static void access$39100(DspInterstitialAd owner, double progress) {
        // Passes null in place of metrics. From DspInterstitialAd$4 the progress is a matched
        // video position.
        owner.reportAdVideoProgress(null, progress);
    }

    static void access$39600(DspInterstitialAd owner, AdMetrics adMetrics) {
        owner.callbackAdClose(adMetrics);
    }

    static void access$39800(DspInterstitialAd owner, AdMetrics adMetrics) {
        owner.callbackAdClicked(adMetrics);
    }

    static void access$39900(DspInterstitialAd owner, String deeplink) {
        owner.reportAdDeeplinkFailed(deeplink);
    }

    static void access$40000(DspInterstitialAd owner, APIBaseAD ad) {
        owner.callbackAdFill(ad);
    }

    static void access$40200(DspInterstitialAd owner, AdMetrics adMetrics, double progress) {
        owner.reportAdVideoResume(adMetrics, progress);
    }

    static void access$40600(DspInterstitialAd owner, String deeplink) {
        owner.reportAdDeeplinkUnable(deeplink);
    }

    static void access$40800(DspInterstitialAd owner, String deeplink) {
        owner.reportAdDeeplinkSuccess(deeplink);
    }

    static void access$41000(DspInterstitialAd owner, String source, String posId) {
        owner.reportAdDownloadComplete(source, posId);
    }

    static void access$41200(DspInterstitialAd owner, APIBaseAD ad, String error) {
        owner.callbackAdRequestOrLoadFailed(ad, error, true);
    }

    static void access$41300(DspInterstitialAd owner, String deeplink) {
        owner.reportAdDeeplinkBegin(deeplink);
    }

    static void access$41400(DspInterstitialAd owner, String source, String posId) {
        owner.reportAdDownloadStart(source, posId);
    }

    static void access$41700(DspInterstitialAd owner, String source, String posId) {
        owner.reportAdDownloadFailed(source, posId);
    }

    static void access$42200(DspInterstitialAd owner, String message, Object[] args) {
        owner.logW(message, args);
    }

    static void access$42600(DspInterstitialAd owner, String source, String posId) {
        owner.reportAdInstallComplete(source, posId);
    }

    static void access$42700(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static void access$43100(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    static void access$43200(DspInterstitialAd owner, AdMetrics adMetrics, double progress) {
        owner.reportAdVideoPause(adMetrics, progress);
    }

    static void access$43300(DspInterstitialAd owner, String source, String posId, double progress) {
        owner.reportAdDownloadResume(source, posId, progress);
    }

    static void access$43600(DspInterstitialAd owner, String error) {
        owner.callbackAdExposureFailed(error);
    }

    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    static void access$43800(DspInterstitialAd owner, String source, List posIds) {
        owner.callbackAdCloseLandingPage(source, posIds);
    }

    static void access$44000(DspInterstitialAd owner, String source, String posId) {
        owner.reportAdInstallStart(source, posId);
    }

    static void access$44100(DspInterstitialAd owner, String message, Object[] args) {
        owner.logW(message, args);
    }

    static void access$44200(DspInterstitialAd owner, String source, String posId, double progress) {
        owner.reportAdDownloadPause(source, posId, progress);
    }

    static boolean access$44500(DspInterstitialAd owner) {
        // Like access$38800, sets the flag and always returns true.
        owner.ready = true;
        return true;
    }

    static void access$44600(DspInterstitialAd owner, String source, List posIds) {
        owner.callbackAdOpenLandingPage(source, posIds);
    }

    static void access$44900(DspInterstitialAd owner, String message, Object[] args) {
        owner.logI(message, args);
    }

    @Override
    public boolean realIsReady() {
        // Answers from the flag alone and does not consult dspNative.
        return ready;
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        // Declared to throw Exception, as are loadNetworkAd and showNetworkAd, so callers must
        // handle failures from creation, loading and showing.
        JniLib1754640761.cV(this, config, 1796);
    }

    @Override
    public void initSdk(String appId, String appKey, AdInitCallback callback) {
        JniLib1754640761.cV(this, appId, appKey, callback, 1797);
    }

    @Override
    public boolean isVideo() {
        // The result is whatever JniLib1754640761.cZ returns for this receiver and integer;
        // nothing in Java caches it.
        return JniLib1754640761.cZ(this, 1798);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1799);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1800);
    }
}
