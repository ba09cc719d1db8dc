/*
 * Declares the callbacks an app implements to follow a splash ad: load, render and present
 * results, view assembly failure, clicks, landing page shown and dismissed, backgrounding,
 * dismissal and the countdown. Only onAPAdSplashPresentTimeLeft lacks the APAdSplash argument and
 * passes the remaining time instead. The three failure callbacks add an APAdError.
 */
package com.solvolix.sdk.ad.listener;

import com.solvolix.sdk.ad.splash.APAdSplash;
import com.solvolix.sdk.core.others.APAdError;

/** Told what happens to a splash ad. */
public interface APAdSplashListener {
    void onAPAdSplashApplicationWillEnterBackground(APAdSplash apAdSplash);

    void onAPAdSplashClick(APAdSplash apAdSplash);

    void onAPAdSplashDidAssembleViewFail(APAdSplash apAdSplash, APAdError apAdError);

    void onAPAdSplashDidDismissLanding(APAdSplash apAdSplash);

    void onAPAdSplashDidPresentLanding(APAdSplash apAdSplash);

    void onAPAdSplashDismiss(APAdSplash apAdSplash);

    void onAPAdSplashLoadFail(APAdSplash apAdSplash, APAdError apAdError);

    void onAPAdSplashLoadSuccess(APAdSplash apAdSplash);

    void onAPAdSplashPresentFail(APAdSplash apAdSplash, APAdError apAdError);

    void onAPAdSplashPresentSuccess(APAdSplash apAdSplash);

    void onAPAdSplashPresentTimeLeft(long timeLeft);

    void onAPAdSplashRenderSuccess(APAdSplash apAdSplash);
}
