/*
 * Native ad adapter that wraps an AdMob NativeAd for AdNativeWrapBase. Loading, destruction, the
 * asset getters and view binding are all delegated to JniLib1754640761 with the instance as first
 * argument. The asset getters cover title, description, icon and image URLs, call-to-action text,
 * drawables, video type and controller. NativeADListener receives both the loaded NativeAd and the
 * AdListener events. The static helpers let that path store the ad, raise load, click and exposure
 * callbacks, or run the private dispatchAdEvent.
 */
package com.solvolix.sdk.ad.platform.admob;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.nativ.AdNativeWrapBase;
import com.solvolix.sdk.ad.nativ.APAdNativeAdContainer;
import com.solvolix.sdk.ad.nativ.APNativeVideoController;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class NativeAD extends AdNativeWrapBase {

    private static final String DECODED_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The loaded AdMob native ad; within this class only setNativeAd assigns it.
     */
    private NativeAd nativeAd;

    static void notifyLoadSuccess(NativeAD ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyClicked(NativeAD ad) {
        ad.callbackAdClicked(null);
    }

    static void notifyExposure(NativeAD ad) {
        ad.callbackAdExposure(null);
    }

    /**
     * Stores and returns the same reference, so it can be chained into an expression.
     */
    static NativeAd setNativeAd(NativeAD ad, NativeAd nativeAd) {
        ad.nativeAd = nativeAd;
        return nativeAd;
    }

    static void notifyLoadFailed(NativeAD ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    /**
     * Static bridge to the private dispatchAdEvent, giving other code in the package a way to
     * trigger it.
     */
    static void runDispatchAdEvent(NativeAD ad) {
        ad.dispatchAdEvent();
    }

    /**
     * Identical in effect to notifyLoadFailed: both report through callbackAdRequestOrLoadFailed
     * with null and true, so request and load failures reach the base class the same way.
     */
    static void notifyRequestFailed(NativeAD ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    @Override
    public void initSdk(String appKey, String placementId, AdInitCallback initCallback) {
      JniLib1754640761.cV(this, appKey, placementId, initCallback, 951);
    }

    /**
     * Empty: nothing is created ahead of loadNetworkAd.
     */
    @Override
    public void createNetworkAd(final NetworkAdConfig config) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
      JniLib1754640761.cV(this, 952);
    }

    @Override
    public void onDestroy() throws Exception {
      JniLib1754640761.cV(this, 953);
    }

    @Override
    public String realGetTitle() throws Exception {
      return (String) JniLib1754640761.cL(this, 961);
    }

    @Override
    public String realGetDesc() throws Exception {
      return (String) JniLib1754640761.cL(this, 956);
    }

    @Override
    public String realGetIconUrl() throws Exception {
      return (String) JniLib1754640761.cL(this, 958);
    }

    @Override
    public String realGetImageUrl() throws Exception {
      return (String) JniLib1754640761.cL(this, 959);
    }

    @Override
    public String realGetActionText() throws Exception {
      return (String) JniLib1754640761.cL(this, 955);
    }

    @Override
    public Drawable realGetIcon() throws Exception {
      return (Drawable) JniLib1754640761.cL(this, 957);
    }

    @Override
    public Drawable realGetScreenshot() throws Exception {
      return (Drawable) JniLib1754640761.cL(this, 960);
    }

    @Override
    public boolean realIsVideoADType() throws Exception {
      return JniLib1754640761.cZ(this, 963);
    }

    @Override
    public APNativeVideoController realGetVideoController() throws Exception {
      return (APNativeVideoController) JniLib1754640761.cL(this, 962);
    }

    /**
     * Receives the container and the list of views meant to take clicks, and passes both unchanged
     * to the native call.
     */
    @Override
    public void realBindAdToView(APAdNativeAdContainer apAdNativeAdContainer, List<View> clickViews) throws Exception {
      JniLib1754640761.cV(this, apAdNativeAdContainer, clickViews, 954);
    }

    private void dispatchAdEvent() {
      JniLib1754640761.cV(this, 964);
    }

    @Keep
    public class NativeADListener extends AdListener implements NativeAd.OnNativeAdLoadedListener {

        @Override
        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
          JniLib1754640761.cV(this, nativeAd, 950);
        }

        @Override
        public void onAdClicked() {
          JniLib1754640761.cV(this, 947);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
          JniLib1754640761.cV(this, loadAdError, 948);
        }

        @Override
        public void onAdImpression() {
          JniLib1754640761.cV(this, 949);
        }
    }
}
