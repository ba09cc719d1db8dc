/*
 * Decides whether the host container can show a splash ad and, if it can, shows it there. The
 * container is cleared first, then checked for visibility and for a height of at least 75% of the
 * screen. Either failed check dismisses with code 51011 and tracks AD_CONTAINER_INVALID with the
 * slot id. On success a SplashAdView is built, given the stored splash settings through
 * APAdSplash.access$40600, sized to the container less the bottom view height, attached, and shown
 * by the splash wrapper.
 */
package com.solvolix.sdk.ad.splash;

import android.widget.LinearLayout;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.solvolix.sdk.ad.utils.ViewVisibilityUtils;
import com.solvolix.sdk.core.analytics.EventType;
import com.solvolix.sdk.core.analytics.AnalyticsTracker;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.MapBuilder;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

final class APAdSplash$1 implements Runnable {
    APAdSplash splash;
    APADIntegrationHandler handler;

    // Only shows the ad when the container covers at least three quarters of the screen height.
    @Override public final void run() {
        // Clearing first means a repeated run does not stack a second root view on top of an
        // earlier one.
        CoreUtils.removeAllViews(splash.adContainer);

        int containerHeight;
        // An invisible container gets the same code 51011 and analytics event as a container that
        // is too short, so listeners cannot tell the two cases apart.
        if (!ViewVisibilityUtils.isViewVisible(splash.adContainer)) {
            splash.dismissWithCode(51011);
            AnalyticsTracker.trackEvent(EventType.AD_CONTAINER_INVALID,
                    MapBuilder.buildMap(new String[] {
                    }, new Object[] {
                            splash.slotId
                    }));
            return;
        }

        LogUtils.i(splash.tag,
                StringDecoder.decode(new byte[] {
                }, new byte[] {
                }));

        int screenHeight = CoreUtils.getScreenHeight(APAdSplash.access$38500());
        LogUtils.i(splash.tag,
                StringDecoder.decode(new byte[] {
                }, new byte[] {
                }) + screenHeight);

        containerHeight = splash.adContainer.getHeight();

        LogUtils.i(splash.tag,
                StringDecoder.decode(new byte[] {
                }, new byte[] {
                }) + containerHeight);

        // The cast truncates. For example, a 2400 px screen gives a threshold of 1800. A 1700 px
        // container then fails, while an 1800 px one passes because the comparison below is >=.
        int logical = (int) (screenHeight * 0.75);
        LogUtils.i(splash.tag,
                StringDecoder.decode(new byte[] {
                }, new byte[] {
                }) + logical);

        boolean heightJudge = containerHeight >= logical;

        LogUtils.i(splash.tag,
                StringDecoder.decode(new byte[] {
                }, new byte[] {
                }) + "true");

        if (!heightJudge) {
            LogUtils.e(splash.tag,
                    StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }));
            splash.dismissWithCode(51011);
            AnalyticsTracker.trackEvent(EventType.AD_CONTAINER_INVALID,
                    MapBuilder.buildMap(new String[] {
                    }, new Object[] {
                            splash.slotId
                    }));
            return;
        }

        // access$40600 must run before the sizing below, because it stores the bottom view height
        // in rootView.state, which is subtracted further down.
        splash.splashRootView = new SplashAdView(APAdSplash.access$38700());
        APAdSplash.access$40600(splash, splash.splashRootView);
        SplashAdView rootView = splash.splashRootView;

        int containerWidth = splash.adContainer.getWidth();
        containerHeight = splash.adContainer.getHeight();
        // These assignments overwrite the containerHeight that access$40600 already reduced, so
        // only the subtraction below takes effect.
        rootView.containerHeight = containerHeight;
        rootView.containerWidth = containerWidth;
        // When a bottom view exists, state is its height. For example, a 1920 px container with a
        // 200 px bottom view leaves 1720 px for the ad area.
        if (rootView.state > 0) {
            rootView.containerHeight -= rootView.state;
        }
        LinearLayout.LayoutParams gcLayoutParams =
                new LinearLayout.LayoutParams((int) rootView.containerWidth, (int) rootView.containerHeight);
        rootView.splashContainer.setLayoutParams(gcLayoutParams);



        WrapADBase wrapBase = handler.wrapAd;
        // Any other wrapper type leaves the container empty, and showAd is never called and no
        // dismiss is issued.
        if (wrapBase instanceof AdSplashWrapBase) {
            AdSplashWrapBase wrapAd = (AdSplashWrapBase) wrapBase;
            // The wrapper receives the root view before the view is added to the container, and
            // showAd runs only after both steps.
            wrapAd.setSplashRootView(splash.splashRootView);
            splash.adContainer.addView(splash.splashRootView);

            wrapAd.showAd();
        }
    }

    APAdSplash$1(APAdSplash splash, APADIntegrationHandler handler) {
        // No Java statement in this class assigns splash or handler. The array passes this, both
        // arguments and a fixed number to JniLib1754640761.cV.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = splash;
        os[2] = handler;
        os[3] = 2281;
        JniLib1754640761.cV(os);
    }
}
