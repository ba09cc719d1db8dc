/*
 * Receives events from a splash wrapper. Each callback forwards this, its arguments and its own
 * fixed number to JniLib1754640761.cV, so the number alone marks which event arrived. The
 * constructor passes the owning APAdSplash and the wrapper the same way, and no Java statement
 * here assigns the base or splash fields. The callbacks cover loading, presenting, clicks, skips,
 * landing pages, backgrounding and closing.
 */
package com.solvolix.sdk.ad.splash;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.splash.AdSplashListener;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.fort.andJni.JniLib1754640761;

final class APAdSplash$3 implements AdSplashListener {
     AdSplashWrapBase base;
     APAdSplash splash;

     @Override public final void onSplashLoaded() {
         JniLib1754640761.cV(this, 2284);
     }

     @Override public final void onSkipClicked() {
         JniLib1754640761.cV(this, 2288);
     }

     @Override public final void onSplashClosed() {
         JniLib1754640761.cV(this, 2291);
     }

     /**
      * timeLeft is passed through unchanged as a long. APAdSplash has its own
      * notifyPresentTimeLeft and access$41400, which report a long to the app listener.
      */
     @Override public final void onPresentTimeLeft(long timeLeft) {
         JniLib1754640761.cV(this, timeLeft, 2285);
     }

     @Override public final void onAdPresented(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2289);
     }

     @Override public final void onAdClicked(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2292);
     }

     @Override public final void onAdLoaded(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2286);
     }

     /**
      * The failure message is forwarded alongside the handler, so the fixed number is the third
      * value passed.
      */
     @Override public final void onAdPresentFailed(APADIntegrationHandler apadIntegrationHandler, String message) {
         JniLib1754640761.cV(this, apadIntegrationHandler, message, 2290);
     }

     /**
      * Load failure forwards its string in the same slot that the present failure uses for its
      * message.
      */
     @Override public final void onAdLoadFailed(APADIntegrationHandler apadIntegrationHandler, String token) {
         JniLib1754640761.cV(this, apadIntegrationHandler, token, 2287);
     }

     /**
      * The splash is placed before the wrapper in the array, and the fixed number goes last, as in
      * the other callback constructors in this package.
      */
     APAdSplash$3(APAdSplash splash, AdSplashWrapBase base) {
         Object[] os = new Object[4];
         os[0] = this;
         os[1] = splash;
         os[2] = base;
         os[3] = 2299;
         JniLib1754640761.cV(os);
     }

     @Override public final void onAdDismissed(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2293);
     }

     @Override public final void onLandingPresented(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2294);
     }

     @Override public final void onLandingDismissed(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2295);
     }

     @Override public final void onApplicationWillEnterBackground(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2296);
     }

     @Override public final void onRenderSuccess(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2297);
     }

     @Override public final void onAdSkipped(APADIntegrationHandler handler) {
         JniLib1754640761.cV(this, handler, 2298);
     }
 }
