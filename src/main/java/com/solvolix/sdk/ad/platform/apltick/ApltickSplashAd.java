/*
 * Splash adapter on AdSplashWrapBase that holds two bitmaps and drives the base countdown. State
 * shared with the listener classes lives in private fields reached through package-level static
 * helpers: the left and right bitmaps, the bitmapsReady and adShown flags, and the timer calls
 * pauseTimer, resumeTimer, startTimer and onSplashTickComplete. loadBitmaps reads both image
 * sources from adLoader, so that field must be set first, and the loaded bitmaps arrive at
 * ApltickSplashAd$2. The overrides pass this, their arguments and a fixed number to
 * JniLib1754640761 calls.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.Bitmap;
import android.view.View;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

@ModuleMarker
public class ApltickSplashAd extends AdSplashWrapBase {

    private final AplTickBitmapLoader imageLoader = new AplTickBitmapLoader();
    /**
     * Built once per instance from a StringDecoder prefix plus hashCode, so two instances get
     * equal keys only when their hash codes are equal.
     */
    private final String instanceKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + hashCode();
    private AplTickNativeBridge adLoader;
    /**
     * Both flags start false; the only writes in this file are markBitmapsReady and markAdShown,
     * which set them to true and return true.
     */
    private boolean bitmapsReady;
    private boolean adShown;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;

    static Bitmap setRightBitmap(ApltickSplashAd ad, Bitmap bitmap) {
        return ad.rightBitmap = bitmap;
    }

    static boolean markBitmapsReady(ApltickSplashAd ad) {
        return ad.bitmapsReady = true;
    }

    static void pauseCountdown(ApltickSplashAd ad) {
        ad.pauseTimer();
    }

    static void notifyClicked(ApltickSplashAd ad) {
        ad.callbackAdClicked(null);
    }

    static boolean isAdShown(ApltickSplashAd ad) {
        return ad.adShown;
    }

    static boolean isBitmapsReady(ApltickSplashAd ad) {
        return ad.bitmapsReady;
    }

    /**
     * completeTick, finishTick and endTick all call onSplashTickComplete, and pauseCountdown,
     * pauseTick and holdCountdown all call pauseTimer, so each group behaves identically.
     */
    static void completeTick(ApltickSplashAd ad) {
        ad.onSplashTickComplete();
    }

    static boolean markAdShown(ApltickSplashAd ad) {
        return ad.adShown = true;
    }

    static void startCountdown(ApltickSplashAd ad) {
        ad.startTimer();
    }

    static void notifyExposure(ApltickSplashAd ad) {
        ad.callbackAdExposure(null, true);
    }

    static void finishTick(ApltickSplashAd ad) {
        ad.onSplashTickComplete();
    }

    static Bitmap getLeftBitmap(ApltickSplashAd ad) {
        return ad.leftBitmap;
    }

    static Bitmap getRightBitmap(ApltickSplashAd ad) {
        return ad.rightBitmap;
    }

    static void notifyLoadSuccess(ApltickSplashAd ad) {
        ad.callbackAdLoadSuccess(null);
    }

    static void endTick(ApltickSplashAd ad) {
        ad.onSplashTickComplete();
    }

    static void pauseTick(ApltickSplashAd ad) {
        ad.pauseTimer();
    }

    static boolean isPaused(ApltickSplashAd ad) {
        return ad.isPause();
    }

    static void resumeCountdown(ApltickSplashAd ad) {
        ad.resumeTimer();
    }

    static void holdCountdown(ApltickSplashAd ad) {
        ad.pauseTimer();
    }

    static Bitmap setLeftBitmap(ApltickSplashAd ad, Bitmap bitmap) {
        return ad.leftBitmap = bitmap;
    }

    static void notifyLoadFailed(ApltickSplashAd ad, String error) {
        // Load failure passes false as the third argument, while request failure passes true, so
        // the base class receives the two cases differently.
        ad.callbackAdRequestOrLoadFailed(null, error, false);
    }

    static void notifyFillAndStartLoad(ApltickSplashAd ad) {
        ad.callbackThirdAdFillAndStartLoad(null);
    }

    static void loadBitmaps(ApltickSplashAd ad) {
        // Throws NullPointerException if adLoader is still null; a new ApltickSplashAd$2 is made
        // on each call, and its single callback method takes both bitmaps at once.
        ad.imageLoader.loadBitmaps(ad.adLoader.getFirstImage(), ad.adLoader.getSecondImage(), new ApltickSplashAd$2(ad));
    }

    static void notifyRequestFailed(ApltickSplashAd ad, String error) {
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    @Override
    public void initSdk(String appId, String params, AdInitCallback listener) {
        JniLib1754640761.cV(this, appId, params, listener, 1309);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig request) throws Exception {
        JniLib1754640761.cV(this, request, 1307);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1310);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1313);
    }

    private void setupViews() {
        JniLib1754640761.cV(this, 1314);
    }

    @Override
    public void onSplashTickSkip() {
        JniLib1754640761.cV(this, 1312);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1311);
    }

    @Override
    public View getAdView() throws Exception {
        return (View) JniLib1754640761.cL(this, 1308);
    }
}
