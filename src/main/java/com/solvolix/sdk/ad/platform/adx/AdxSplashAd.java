/*
 * Drives an Adx-network splash ad on top of AdSplashWrapBase: SDK init, ad creation, loading and
 * showing, supplying the ad view and large image URL, and reacting when the splash countdown
 * completes or is skipped. Every override and requestSplashAd run in native code, while the ad's
 * state sits in private Java fields. The helper classes AdxSplashAd$1 to $4 each keep a reference
 * to this instance. They reach those fields, and the inherited report, callback, timer and logging
 * methods, through the static access$ methods below, each taking the instance as its first
 * argument.
 */
package com.solvolix.sdk.ad.platform.adx;

import android.content.Context;
import android.view.View;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.api.splash.SplashApi;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.solvolix.sdk.ad.platform.adx.fit.AdxNative;
import com.solvolix.sdk.ad.splash.SplashRootView;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

// Method bodies are executed in native code through JniLib1754640761.
public class AdxSplashAd extends AdSplashWrapBase {
    /**
     * In Java, only access$38300 assigns this field and only access$35000 reads it.
     */
    private SplashApi splashApi;
    /**
     * In Java, only access$40800 assigns this field and only access$35500 reads it.
     */
    private AdxNative adxNative;
    private String adTitle;
    private String adDescription;
    private APIBaseAD.MaterialClickPatterns materialClickPatterns;
    /**
     * No Java member writes this flag, so in Java it keeps its starting value of false.
     * access$39800 reads it.
     */
    private boolean splashReady;
    /**
     * This flag starts false. access$43300 is the only Java member that sets it, and only to true,
     * so in Java it moves one way. access$37500 reads it.
     */
    private boolean timeoutReached;


    private void requestSplashAd() throws Exception {
        JniLib1754640761.cV(this, 1173);
    }

    // Static accessors for members of this class and its base class.
    static String access$34400(AdxSplashAd splashAd) {
        // This returns the same value as access$41700. Both read the inherited deepLinkTips field
        // directly.
        return splashAd.deepLinkTips;
    }

    static void access$34500(AdxSplashAd splashAd) {
        // Closes with a null AdMetrics, unlike access$42200, which passes one through.
        splashAd.callbackAdClose(null);
    }

    static void access$34700(AdxSplashAd splashAd, APIBaseAD ad) {
        splashAd.callbackAdLoadSuccess(ad);
    }

    static SplashApi access$35000(AdxSplashAd splashAd) {
        return splashAd.splashApi;
    }

    static SplashRootView access$35200(AdxSplashAd splashAd) {
        // access$35200, access$36400, access$36500, access$36800 and access$37600 all return
        // getSplashRootView() unchanged, so each is a separate entry point with the same result.
        return splashAd.getSplashRootView();
    }

    static void access$35400(AdxSplashAd splashAd) {
        splashAd.callbackApplicationWillEnterBackground();
    }

    static AdxNative access$35500(AdxSplashAd splashAd) {
        return splashAd.adxNative;
    }

    static APIBaseAD.MaterialClickPatterns access$35700(AdxSplashAd splashAd) {
        return splashAd.materialClickPatterns;
    }

    static void access$36000(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static Context access$36200(AdxSplashAd splashAd) {
        return splashAd.getContext();
    }

    static SplashRootView access$36400(AdxSplashAd splashAd) {
        return splashAd.getSplashRootView();
    }

    static SplashRootView access$36500(AdxSplashAd splashAd) {
        return splashAd.getSplashRootView();
    }

    static SplashRootView access$36800(AdxSplashAd splashAd) {
        return splashAd.getSplashRootView();
    }

    static void access$37100(AdxSplashAd splashAd) {
        // startTimer, resumeTimer and pauseTimer each have their own accessor (access$37100,
        // access$37700, access$38000), so the inherited splash timer can be started, resumed and
        // paused from outside this class.
        splashAd.startTimer();
    }

    static AdMetrics access$37300(AdxSplashAd splashAd) {
        // This returns the inherited getViewInfo() result, which is the same AdMetrics type that
        // access$42200 and access$44000 accept.
        return splashAd.getViewInfo();
    }

    static boolean access$37500(AdxSplashAd splashAd) {
        return splashAd.timeoutReached;
    }

    static SplashRootView access$37600(AdxSplashAd splashAd) {
        return splashAd.getSplashRootView();
    }

    static void access$37700(AdxSplashAd splashAd) {
        splashAd.resumeTimer();
    }

    static void access$38000(AdxSplashAd splashAd) {
        splashAd.pauseTimer();
    }

    static SplashApi access$38300(AdxSplashAd splashAd, SplashApi splashApi) {
        // This stores the new SplashApi and returns the same argument, so a caller can assign and
        // use it in one expression. A null argument clears the field.
        splashAd.splashApi = splashApi;
        return splashApi;
    }

    static void access$38500(AdxSplashAd splashAd, APIBaseAD ad) {
        splashAd.reportAdServe(ad);
    }

    static void access$38700(AdxSplashAd splashAd, APIBaseAD ad) {
        splashAd.reportAdStartLoad(ad);
    }

    static void access$38800(AdxSplashAd splashAd, String info) {
        splashAd.reportAdDeeplinkFailed(info);
    }

    static void access$38900(AdxSplashAd splashAd, String info, String extra) {
        splashAd.reportAdDownloadComplete(info, extra);
    }

    static void access$39000(AdxSplashAd splashAd, String format, Object[] args) {
        // This is the only debug-level log accessor. The others use logI or, in access$41400 and
        // access$44900, logW, and all of them pass format and args straight through.
        splashAd.logD(format, args);
    }

    static void access$39100(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static void access$39400(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static void access$39600(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static boolean access$39800(AdxSplashAd splashAd) {
        return splashAd.splashReady;
    }

    static void access$39900(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static void access$40000(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static void access$40200(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static void access$40600(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static AdxNative access$40800(AdxSplashAd splashAd, AdxNative adxNative) {
        // This uses the same assign-and-return pattern as access$38300, but for the AdxNative
        // field.
        splashAd.adxNative = adxNative;
        return adxNative;
    }

    static void access$41000(AdxSplashAd splashAd, APIBaseAD ad, String message) {
        // This passes false as the third argument. access$43600 is identical except that it passes
        // true, so the caller picks the flag by choosing which accessor to call.
        splashAd.callbackAdRequestOrLoadFailed(ad, message, false);
    }

    static void access$41200(AdxSplashAd splashAd, String info) {
        splashAd.reportAdDeeplinkSuccess(info);
    }

    static void access$41300(AdxSplashAd splashAd, String info, String extra) {
        splashAd.reportAdDownloadFailed(info, extra);
    }

    static void access$41400(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logW(format, args);
    }

    static String access$41700(AdxSplashAd splashAd) {
        return splashAd.deepLinkTips;
    }

    static void access$42200(AdxSplashAd splashAd, AdMetrics viewInfo) {
        splashAd.callbackAdClose(viewInfo);
    }

    static void access$42400(AdxSplashAd splashAd, String info, String extra) {
        splashAd.reportAdDownloadStart(info, extra);
    }

    static void access$42600(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static void access$42700(AdxSplashAd splashAd, APIBaseAD ad) {
        splashAd.callbackAdFill(ad);
    }

    static void access$43100(AdxSplashAd splashAd, String info) {
        splashAd.reportAdDeeplinkUnable(info);
    }

    static void access$43200(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    static boolean access$43300(AdxSplashAd splashAd) {
        // This sets the flag and returns the constant true instead of reading the field back. The
        // answer is the same either way, because the field has just been written.
        splashAd.timeoutReached = true;
        return true;
    }

    static void access$43600(AdxSplashAd splashAd, APIBaseAD ad, String message) {
        splashAd.callbackAdRequestOrLoadFailed(ad, message, true);
    }

    static void access$43800(AdxSplashAd splashAd, String info, String extra) {
        splashAd.reportAdInstallComplete(info, extra);
    }

    static void access$44000(AdxSplashAd splashAd, AdMetrics viewInfo) {
        // This always reports exposure with true as the second argument, and no accessor offers
        // false.
        splashAd.callbackAdExposure(viewInfo, true);
    }

    static void access$44100(AdxSplashAd splashAd, String info, String extra, double progress) {
        // Download resume, like download pause in access$45300, carries a double progress after
        // info and extra.
        splashAd.reportAdDownloadResume(info, extra, progress);
    }

    static void access$44200(AdxSplashAd splashAd, AdMetrics viewInfo, int clickType) {
        splashAd.callbackAdClickedAndReportClickType(viewInfo, clickType);
    }

    static void access$44500(AdxSplashAd splashAd, String info, List list) {
        // Landing-page close, like open in access$45400, hands on the same info string and the
        // same List reference it receives.
        splashAd.callbackAdCloseLandingPage(info, list);
    }

    static void access$44600(AdxSplashAd splashAd, String info) {
        splashAd.reportAdDeeplinkBegin(info);
    }

    static void access$44900(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logW(format, args);
    }

    static void access$45100(AdxSplashAd splashAd, String info, String extra) {
        splashAd.reportAdInstallStart(info, extra);
    }

    static void access$45300(AdxSplashAd splashAd, String info, String extra, double progress) {
        splashAd.reportAdDownloadPause(info, extra, progress);
    }

    static void access$45400(AdxSplashAd splashAd, String info, List list) {
        splashAd.callbackAdOpenLandingPage(info, list);
    }

    static void access$45500(AdxSplashAd splashAd, String format, Object[] args) {
        splashAd.logI(format, args);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig params) throws Exception {
        JniLib1754640761.cV(this, params, 1165);
    }

    @Override
    public View getAdView() throws Exception {
        // The native result is cast to View here. A non-View result throws ClassCastException at
        // this line, while null passes through.
        return (View)JniLib1754640761.cL(this, 1166);
    }

    @Override
    public String getSplashLargeImageUrl() {
        // This uses the same cast pattern as getAdView, so it yields a String or null.
        return (String)JniLib1754640761.cL(this, 1167);
    }

    @Override
    public void initSdk(String appId, String slotId, AdInitCallback listener) {
        // appId, slotId and listener go to the native call in that order, with no Java-side check
        // for null.
        JniLib1754640761.cV(this, appId, slotId, listener, 1168);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1169);
    }

    @Override
    public void onSplashTickComplete() {
        // Tick completion here, and the skip in onSplashTickSkip, each reach native code with
        // nothing beyond this and their own constants.
        JniLib1754640761.cV(this, 1170);
    }

    @Override
    public void onSplashTickSkip() {
        JniLib1754640761.cV(this, 1171);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1172);
    }
}
