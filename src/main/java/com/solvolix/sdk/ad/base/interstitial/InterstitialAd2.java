/*
 * Listener contract for interstitial ad events: load start, success, failure and end; show start,
 * success, failure and end; click; dismiss; landing page presented and dismissed; entering the
 * background; and video completion. Events about a specific result carry the
 * APADIntegrationHandler, and both failure events add an error string.
 */
package com.solvolix.sdk.ad.base.interstitial;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.AdBase;

public interface InterstitialAd2 extends AdBase {

    /**
     * onAdShow, onAdClick and onAdClose have empty default bodies, so implementers may skip them,
     * and calling them on such an implementation does nothing.
     */
    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    /**
     * The start and end events for load and show take no handler, unlike the result events between
     * them.
     */
    void onLoadStart();

    void onLoadSuccess(APADIntegrationHandler ADIntegrationHandler);

    void onLoadFailed(APADIntegrationHandler ADIntegrationHandler, String error);

    void onLoadEnd();

    void onShowSuccess(APADIntegrationHandler ADIntegrationHandler);

    void onShowFailed(APADIntegrationHandler ADIntegrationHandler, String error);

    void onShowStart();

    void onClick(APADIntegrationHandler ADIntegrationHandler);

    void onShowEnd();

    void onDismiss(APADIntegrationHandler ADIntegrationHandler);

    void onLandingPresented(APADIntegrationHandler ADIntegrationHandler);

    void onLandingDismissed(APADIntegrationHandler ADIntegrationHandler);

    void onWillEnterBackground(APADIntegrationHandler ADIntegrationHandler);

    void onVideoComplete(APADIntegrationHandler ADIntegrationHandler);
}
