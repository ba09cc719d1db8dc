/*
 * Public banner view for an ad unit. It inflates a layout found by resource name into itself,
 * takes the inner container by id and builds an APAdBanner around it, whose listener forwards
 * events to native code. The loading, sizing, price, refresh and destroy calls pass the receiver,
 * their arguments and a selector to JniLib1754640761.
 */
package com.solvolix.sdk.ad.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.listener.APAdBannerViewListener;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.DeviceBlocker;
import com.solvolix.sdk.core.utils.IdentifierGetter;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class APAdBannerView extends RelativeLayout {
     /**
      * The log tag is decoded once, when the class is loaded.
      */
     private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
     /**
      * Starts false; the Java shown never sets it.
      */
     private boolean isInitialized = false;
     private ViewGroup bannerContainer;
     private APAdBanner banner;
     private APAdBannerViewListener adListener;

     public APAdBannerView(String adUnitId, APAdBannerSize size, APAdBannerViewListener adBannerLoadListener) {
          super(APCore.getContext());
          // The listener is stored before the block check, so it stays set even when setup stops
          // early.
          this.adListener = adBannerLoadListener;
          // When blocking is on, the constructor returns with bannerContainer and banner left
          // null, so later calls must allow for a view that has no banner.
          if (DeviceBlocker.isBlockEnabled()) { return; }

          // The layout is inflated with this view as root and attached to it, and the container is
          // then found by its named id inside the inflated tree.
          bannerContainer = (ViewGroup) LayoutInflater.from(APCore.getContext()).inflate(IdentifierGetter.getLayoutIdentifier(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})), this).findViewById(IdentifierGetter.getIDIdentifier(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
          LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size.getSize());
          // The container passed here is cleared by the APAdBanner constructor before the banner
          // layout is added.
          this.banner = new APAdBanner(adUnitId, this.bannerContainer, new APAdBanner.BannerListener() {
               {
                    // The instance initializer passes the listener, the enclosing view, the
                    // caller's listener and selector 471 to native code when the anonymous object
                    // is created.
                    Object[] os = new Object[4];
                    os[0] = this;
                    os[1] = APAdBannerView.this;
                    os[2] = adBannerLoadListener;
                    os[3] = 471;
                    JniLib1754640761.cV(os);
               }

               @Override
               public final void onAdLoaded() {
                    JniLib1754640761.cV(this, 467);
               }

               @Override
               public final void onAdError(int errorCode, String message) {
                    JniLib1754640761.cV(this, errorCode, message, 468);
               }

               @Override
               public final void onAdExposed() {
                    JniLib1754640761.cV(this, 469);
               }

               @Override
               public final void onAdClicked() {
                    JniLib1754640761.cV(this, 470);
               }
          });
     }

     public void setImageAcceptedSize(int imageAcceptedWidth, int imageAcceptedHeight) {
          // Width and height are passed to native code unchanged; nothing in Java checks their
          // range.
          JniLib1754640761.cV(this, imageAcceptedWidth, imageAcceptedHeight, 477);
     }

     @Keep
     public int getECPM() {
          return JniLib1754640761.cI(this, 474);
     }

     @Keep
     public String getCurrency() {
          return (String) JniLib1754640761.cL(this, 473);
     }

     /**
      * Returns an int array built by native code from the pixel width and height it is given.
      */
     private int[] calculateSize(int pxWidth, int pxHeight) {
          return (int[]) JniLib1754640761.cL(this, pxWidth, pxHeight, 479);
     }

     public void setDeeplinkTipWithTitle(String alertTitle) {
          JniLib1754640761.cV(this, alertTitle, 476);
     }

     public void load() {
          JniLib1754640761.cV(this, 475);
     }

     public void destroy() {
          JniLib1754640761.cV(this, 472);
     }

     /**
      * The refresh interval is passed to native code as given, with no check in Java.
      */
     public void setRefreshTimer(int refreshTimer) {
          JniLib1754640761.cV(this, refreshTimer, 478);
     }
}
