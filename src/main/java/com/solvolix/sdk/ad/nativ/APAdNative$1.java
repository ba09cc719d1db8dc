/*
 * Receives every native-ad event that AdNativeEventListener defines: ready, load, show, click,
 * render, close, impression, landing page and video playback. Each callback passes itself, its
 * arguments and its own integer, from 765 to 780, to a static call on JniLib1754640761. No
 * callback body holds Java logic of its own, so changing what an event does is outside these
 * methods.
 */
package com.solvolix.sdk.ad.nativ;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.nativ.AdNativeEventListener;
import com.solvolix.sdk.ad.base.nativ.AdNativeWrapBase;
import com.fort.andJni.JniLib1754640761;

/**
 * Built with the owning APAdNative and one AdNativeWrapBase; the Java code never assigns the two
 * fields below itself, and the constructor hands both to JniLib1754640761 with the number 781.
 */
final class APAdNative$1 implements AdNativeEventListener {
    AdNativeWrapBase base;
    APAdNative apan;
    APAdNative$1(APAdNative apan, AdNativeWrapBase base) {
        JniLib1754640761.cV(this, apan, base, 781);
    }

    @Override
    public final void onReady() {
        // onReady is the only callback without a handler argument, so just this and its integer
        // are passed.
        JniLib1754640761.cV(this, 765);
    }

    @Override
    public final void onLoaded(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 766);
    }

    @Override
    public final void onLoadFailed(APADIntegrationHandler handler, String message) {
        // The failure message goes along unchanged with the handler; the load, show and render
        // failure callbacks are the only ones here that carry a String.
        JniLib1754640761.cV(this, handler, message, 767);
    }

    @Override
    public final void onShown(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 768);
    }

    @Override
    public final void onShowFailed(APADIntegrationHandler handler, String message) {
        JniLib1754640761.cV(this, handler, message, 769);
    }

    @Override
    public final void onClicked(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 770);
    }

    @Override
    public final void onRenderFailed(APADIntegrationHandler handler, String message) {
        JniLib1754640761.cV(this, handler, message, 771);
    }

    @Override
    public final void onClosed(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 772);
    }

    @Override
    public final void onImpression(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 773);
    }

    @Override
    public final void onLandingPageOpened(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 774);
    }

    @Override
    public final void onLandingPageClosed(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 775);
    }

    @Override
    public final void onVideoStart(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 776);
    }

    @Override
    public final void onVideoPause(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 777);
    }

    @Override
    public final void onVideoResume(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 778);
    }

    @Override
    public final void onVideoComplete(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 779);
    }

    @Override
    public final void onVideoError(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 780);
    }
}
