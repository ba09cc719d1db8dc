/*
 * Declares the callbacks an app implements to follow an interstitial ad: load success or failure,
 * present success or failure, click, landing page shown and dismissed, the app going to the
 * background, and dismissal. Each names the APAdInterstitial concerned, and the two failure
 * callbacks add an APAdError.
 */
package com.solvolix.sdk.ad.listener;

import com.solvolix.sdk.ad.interstitial.APAdInterstitial;
import com.solvolix.sdk.core.others.APAdError;

/** Told what happens to an interstitial ad. */
public interface APAdInterstitialListener {
    void onAPAdInterstitialDismiss(APAdInterstitial apAdInterstitial);

    void onApAdInterstitialApplicationWillEnterBackground(APAdInterstitial apAdInterstitial);

    void onApAdInterstitialClick(APAdInterstitial apAdInterstitial);

    void onApAdInterstitialDidDismissLanding(APAdInterstitial apAdInterstitial);

    void onApAdInterstitialDidPresentLanding(APAdInterstitial apAdInterstitial);

    void onApAdInterstitialLoadFail(APAdInterstitial apAdInterstitial, APAdError apAdError);

    void onApAdInterstitialLoadSuccess(APAdInterstitial apAdInterstitial);

    void onApAdInterstitialPresentFail(APAdInterstitial apAdInterstitial, APAdError apAdError);

    void onApAdInterstitialPresentSuccess(APAdInterstitial apAdInterstitial);
}
