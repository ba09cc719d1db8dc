/*
 * Relays every InterstitialAd2 lifecycle event for one APAdInterstitial to the native call
 * JniLib1754640761.cV. The events cover load start, success, failure and end; show start, success,
 * failure and end; click and dismissal; landing-page open and close; backgrounding; and video
 * completion. Each callback hands over this object and its own arguments, so nothing is decided in
 * Java. The three fields are never assigned in Java, and the constructor passes owner, slot id and
 * wrap base straight to the same native call.
 */
package com.solvolix.sdk.ad.interstitial;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.ad.base.interstitial.InterstitialAd2;
import com.fort.andJni.JniLib1754640761;

final class APAdInterstitial$1 implements InterstitialAd2 {
    /**
     * These fields keep their default null unless the native call fills them, since no Java line
     * writes them.
     */
    String slotId;
    APAdInterstitial owner;
    AdInterstitialWrapBase wrapBase;

    /**
     * The arguments go to cV packed into one Object array, not as separate values.
     */
    APAdInterstitial$1(APAdInterstitial owner, String slotId, AdInterstitialWrapBase wrapBase) {
        JniLib1754640761.cV(new Object[]{this, owner, slotId, wrapBase, 703});
    }

    @Override
    public final void onLoadStart() {
        // Callbacks with no handler argument pass only this, so the native side receives no other
        // event data.
        JniLib1754640761.cV(this, 689);
    }

    @Override
    public final void onLoadSuccess(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 690);
    }

    @Override
    public final void onLoadFailed(APADIntegrationHandler ADIntegrationHandler, String error) {
        // The error text is passed through unchanged, next to the handler that failed.
        JniLib1754640761.cV(this, ADIntegrationHandler, error, 691);
    }

    @Override
    public final void onLoadEnd() {
        JniLib1754640761.cV(this, 692);
    }

    @Override
    public final void onShowSuccess(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 693);
    }

    @Override
    public final void onShowFailed(APADIntegrationHandler ADIntegrationHandler, String error) {
        JniLib1754640761.cV(this, ADIntegrationHandler, error, 694);
    }

    @Override
    public final void onShowStart() {
        JniLib1754640761.cV(this, 695);
    }

    @Override
    public final void onClick(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 696);
    }

    @Override
    public final void onShowEnd() {
        JniLib1754640761.cV(this, 697);
    }

    @Override
    public final void onDismiss(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 698);
    }

    @Override
    public final void onLandingPresented(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 699);
    }

    @Override
    public final void onLandingDismissed(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 700);
    }

    @Override
    public final void onWillEnterBackground(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 701);
    }

    @Override
    public final void onVideoComplete(APADIntegrationHandler ADIntegrationHandler) {
        JniLib1754640761.cV(this, ADIntegrationHandler, 702);
    }
}
