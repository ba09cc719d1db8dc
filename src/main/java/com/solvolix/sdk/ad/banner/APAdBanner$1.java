/*
 * Adapts the BannerAd callback interface for one APAdBanner and its AdBannerWrapBase. Each
 * lifecycle callback (request, load, render, show, expose, click, close, landing page open and
 * close) passes the receiver, its arguments and a distinct integer selector to
 * JniLib1754640761.cV, so no Java logic runs here. The constructor packs the receiver, the banner,
 * the wrapper and selector 442 into a four-slot Object array for the same native call.
 */
package com.solvolix.sdk.ad.banner;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.solvolix.sdk.ad.base.banner.BannerAd;
import com.fort.andJni.JniLib1754640761;

final class APAdBanner$1 implements BannerAd {
          AdBannerWrapBase val$a;
          APAdBanner val$b;

          @Override
          public final void onAdRequest() {
               JniLib1754640761.cV(this, 431);
          }

          @Override
          public final void onAdShown(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 434);
          }

          @Override
          public final void onAdLoaded(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 432);
          }

          @Override
          public final void onAdShowFailed(APADIntegrationHandler handler, String tag) {
               // The failure callbacks also carry a String tag next to the handler, so their
               // native call takes one more argument than the other callbacks.
               JniLib1754640761.cV(this, handler, tag, 435);
          }

          @Override
          public final void onAdLoadFailed(APADIntegrationHandler handler, String tag) {
               JniLib1754640761.cV(this, handler, tag, 433);
          }

          APAdBanner$1(APAdBanner banner, AdBannerWrapBase base) {
               // The array order is receiver, banner, wrapper, selector, whereas the callbacks
               // pass their values directly instead of through an array.
               Object[] os = new Object[4];
               os[0] = this;
               os[1] = banner;
               os[2] = base;
               os[3] = 442;
               JniLib1754640761.cV(os);
          }

          @Override
          public final void onAdClicked(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 436);
          }

          @Override
          public final void onAdExposed(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 437);
          }

          @Override
          public final void onAdClosed(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 438);
          }

          @Override
          public final void onAdRendered(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 439);
          }

          @Override
          public final void onLandingPageOpened(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 440);
          }

          @Override
          public final void onLandingPageClosed(APADIntegrationHandler handler) {
               JniLib1754640761.cV(this, handler, 441);
          }
     }
