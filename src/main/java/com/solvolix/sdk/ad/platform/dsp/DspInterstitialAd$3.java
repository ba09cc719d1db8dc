/*
 * Implements NativeAdCallback for a DspInterstitialAd, covering leaving and returning to the app,
 * dismiss, click, close and skip. It also covers deeplink begin, success and failure, install
 * start and complete, and landing page open and close. Every method only bundles the receiver, its
 * parameters and an integer, distinct for each method, into a JniLib1754640761.cV call. The owning
 * class exposes static access$ helpers, such as access$39800 for clicks and access$44600 for
 * landing page opens, that forward to its own callback and report methods.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeAdCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class DspInterstitialAd$3 implements NativeAdCallback {
    /**
     * Owning ad; no Java statement in this class assigns it.
     */
    DspInterstitialAd val$a;

    DspInterstitialAd$3(DspInterstitialAd this$0) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = this$0;
        args[2] = 1781;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onLeaveApplication() {
        JniLib1754640761.cV(this, 1768);
    }

    @Override
    public final void onReturnApplication() {
        JniLib1754640761.cV(this, 1773);
    }

    @Override
    public final void onAdDismissed(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1778);
    }

    @Override
    public final void onAdClicked(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1769);
    }

    @Override
    public final void onAdClosed(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1774);
    }

    @Override
    public final void onDeeplinkFailed(String error) {
        // Only the error string is passed on; no ad instance is part of this event.
        JniLib1754640761.cV(this, error, 1779);
    }

    @Override
    public final void onDeeplinkBegin(String posId) {
        JniLib1754640761.cV(this, posId, 1770);
    }

    @Override
    public final void onDeeplinkSuccess(String posId) {
        JniLib1754640761.cV(this, posId, 1775);
    }

    @Override
    public final void onInstallStart(String posId , String error) {
        // Install events pass posId and a second string named error through in that order.
        JniLib1754640761.cV(this, posId, error, 1771);
    }

    @Override
    public final void onInstallComplete(String posId , String error) {
        JniLib1754640761.cV(this, posId, error, 1776);
    }

    @Override
    public final void onLandingPageOpened(String source , List<String> posIds) {
        // The posIds list is handed on unchanged, with no null or empty check in Java.
        JniLib1754640761.cV(this, source, posIds, 1772);
    }

    @Override
    public final void onLandingPageClosed(String source , List<String> posIds) {
        JniLib1754640761.cV(this, source, posIds, 1777);
    }

    @Override
    public final void onAdSkipped(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1780);
    }
}
