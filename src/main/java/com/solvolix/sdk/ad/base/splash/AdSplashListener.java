/*
 * Declares the callbacks for a splash ad: loading, presenting, countdown, skip, click, landing
 * page, backgrounding and dismissal. The first four carry no handler, and onPresentTimeLeft passes
 * the remaining time. The others name the APADIntegrationHandler involved, and the load and
 * present failures add a message.
 */
package com.solvolix.sdk.ad.base.splash;

import com.solvolix.sdk.ad.APADIntegrationHandler;

/** What a splash ad reports while it loads and shows. */
public interface AdSplashListener {
    void onSplashLoaded();

    void onSkipClicked();

    void onSplashClosed();

    void onPresentTimeLeft(long timeLeft);

    void onAdPresented(APADIntegrationHandler handler);

    void onAdClicked(APADIntegrationHandler handler);

    void onAdLoaded(APADIntegrationHandler handler);

    void onAdPresentFailed(APADIntegrationHandler handler, String message);

    void onAdLoadFailed(APADIntegrationHandler handler, String message);

    void onAdDismissed(APADIntegrationHandler handler);

    void onLandingPresented(APADIntegrationHandler handler);

    void onLandingDismissed(APADIntegrationHandler handler);

    void onApplicationWillEnterBackground(APADIntegrationHandler handler);

    void onRenderSuccess(APADIntegrationHandler handler);

    void onAdSkipped(APADIntegrationHandler handler);
}
