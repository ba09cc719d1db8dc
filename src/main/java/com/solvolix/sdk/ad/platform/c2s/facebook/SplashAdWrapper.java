/*
 * Facebook splash adapter built on AdSplashWrapBase. It keeps Java state for readiness, exposure
 * and two bitmaps, and the listener classes and JniLib1754640761 reach that state, the base-class
 * timer and the callbacks only through the static access methods. Image loading starts in
 * access$38800, which takes both URLs from adPresenter and hands them to imageLoader with a
 * SplashAdWrapper$2, and that listener passes the results to JniLib1754640761.cV. The setters
 * access$38300 and access$34400 store the first and second images, and each lifecycle override
 * makes one JniLib1754640761 call with a fixed integer.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.graphics.Bitmap;
import android.view.View;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.fort.andJni.JniLib1754640761;

@ModuleMarker
public class SplashAdWrapper extends AdSplashWrapBase {

    private final AdImageHolder imageLoader = new AdImageHolder();
    private FbNativeAd adPresenter;
    /**
     * Both flags start false; only access$34500 sets ready and only access$35700 sets exposed, and
     * nothing in this class clears either.
     */
    private boolean ready;
    private boolean exposed;
    /**
     * Written by access$38300 and read by access$36500; secondBitmap pairs with access$34400 and
     * access$36800 in the same way.
     */
    private Bitmap firstBitmap;
    private Bitmap secondBitmap;

    // Accessors used by the listener classes and the native code.
    static Bitmap access$34400(SplashAdWrapper splash, Bitmap bitmap) {
        // Returns the stored bitmap; passing null stores null and clears the field.
        splash.secondBitmap = bitmap;
        return bitmap;
    }

    static boolean access$34500(SplashAdWrapper splash) {
        splash.ready = true;
        return true;
    }

    /**
     * access$34700, access$37500 and access$38000 are identical pauses, and access$35500,
     * access$36400 and access$37300 likewise all end the splash tick.
     */
    static void access$34700(SplashAdWrapper splash) {
        splash.pauseTimer();
    }

    static void access$35000(SplashAdWrapper splash) {
        splash.callbackAdClicked(null);
    }

    static boolean access$35200(SplashAdWrapper splash) {
        return splash.exposed;
    }

    static boolean access$35400(SplashAdWrapper splash) {
        return splash.ready;
    }

    static void access$35500(SplashAdWrapper splash) {
        splash.onSplashTickComplete();
    }

    static boolean access$35700(SplashAdWrapper splash) {
        splash.exposed = true;
        return true;
    }

    static void access$36000(SplashAdWrapper splash) {
        splash.startTimer();
    }

    static void access$36200(SplashAdWrapper splash) {
        splash.callbackAdExposure(null, true);
    }

    static void access$36400(SplashAdWrapper splash) {
        splash.onSplashTickComplete();
    }

    static Bitmap access$36500(SplashAdWrapper splash) {
        return splash.firstBitmap;
    }

    static Bitmap access$36800(SplashAdWrapper splash) {
        return splash.secondBitmap;
    }

    static void access$37100(SplashAdWrapper splash) {
        splash.callbackAdLoadSuccess(null);
    }

    static void access$37300(SplashAdWrapper splash) {
        splash.onSplashTickComplete();
    }

    static void access$37500(SplashAdWrapper splash) {
        splash.pauseTimer();
    }

    static boolean access$37600(SplashAdWrapper splash) {
        return splash.isPause();
    }

    static void access$37700(SplashAdWrapper splash) {
        splash.resumeTimer();
    }

    static void access$38000(SplashAdWrapper splash) {
        splash.pauseTimer();
    }

    static Bitmap access$38300(SplashAdWrapper splash, Bitmap bitmap) {
        splash.firstBitmap = bitmap;
        return bitmap;
    }

    /**
     * Unlike access$38900, this passes false as the last argument; the message is forwarded in
     * both.
     */
    static void access$38500(SplashAdWrapper splash, String message) {
        splash.callbackAdRequestOrLoadFailed(null, message, false);
    }

    static void access$38700(SplashAdWrapper splash) {
        splash.callbackThirdAdFillAndStartLoad(null);
    }

    static void access$38800(SplashAdWrapper splash) {
        // Needs adPresenter to be set, or the URL lookups throw NullPointerException; each call
        // creates a fresh SplashAdWrapper$2 as the listener.
        splash.imageLoader.loadImages(splash.adPresenter.getFirstImageUrl(), splash.adPresenter.getSecondImageUrl(), new SplashAdWrapper$2(splash));
    }

    static void access$38900(SplashAdWrapper splash, String message) {
        splash.callbackAdRequestOrLoadFailed(null, message, true);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig cfg) throws Exception {
        JniLib1754640761.cV(this, cfg, 1491);
    }

    @Override
    public void initSdk(String adPlatform, String placementId, AdInitCallback callback) {
        JniLib1754640761.cV(this, adPlatform, placementId, callback, 1493);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1494);
    }

    /**
     * Private, made of one JniLib1754640761.cV call, and no Java code in this class calls it.
     */
    private void prepareSplash() {
        JniLib1754640761.cV(this, 1498);
    }

    @Override
    public View getAdView() throws Exception {
        return (View) JniLib1754640761.cL(this, 1492);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1495);
    }

    @Override
    public void onSplashTickSkip() {
        // Overrides the base skip hook; the whole handling is one JniLib1754640761.cV call.
        JniLib1754640761.cV(this, 1496);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1497);
    }
}
