/*
 * Callback contract for banner ad lifecycle events: request, load, show, render, exposure, click,
 * close and landing-page open and close. Every event except the request carries the
 * APADIntegrationHandler it concerns, and the two failure events also take a string tag.
 */
package com.solvolix.sdk.ad.base.banner;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.AdBase;

public interface BannerAd extends AdBase {

    /**
     * The only event without a handler argument.
     */
    void onAdRequest();

    void onAdShown(APADIntegrationHandler handler);

    void onAdLoaded(APADIntegrationHandler handler);

    void onAdShowFailed(APADIntegrationHandler handler, String tag);

    void onAdLoadFailed(APADIntegrationHandler handler, String tag);

    void onAdClicked(APADIntegrationHandler handler);

    void onAdExposed(APADIntegrationHandler handler);

    void onAdClosed(APADIntegrationHandler handler);

    void onAdRendered(APADIntegrationHandler handler);

    void onLandingPageOpened(APADIntegrationHandler handler);

    void onLandingPageClosed(APADIntegrationHandler handler);
}
