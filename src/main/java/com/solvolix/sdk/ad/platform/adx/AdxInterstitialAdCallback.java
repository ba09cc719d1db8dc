/*
 * Receives the lifecycle and event callbacks of a native interstitial ad and hands each one, with
 * its arguments, to the native dispatcher. The constructor and every override go through the same
 * static cV entry point. They differ only in which arguments they pass and in the selector value
 * at the end.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeAdCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

// Method bodies run in native code; the trailing int selects the body to run.
final class AdxInterstitialAdCallback implements NativeAdCallback {
    /**
     * No Java statement here writes this field; the constructor only passes the wrapper into the
     * native call, so any value it holds is set there.
     */
    AdxInterstitialWrapper wrapper;

    AdxInterstitialAdCallback(AdxInterstitialWrapper wrapper) {
        // The constructor packs the receiver first, then the wrapper, then the selector, which is
        // the same order the methods below use in their inline argument lists.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = wrapper;
        args[2] = 1082;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onAdClicked() {
        JniLib1754640761.cV(this, 1074);
    }

    @Override
    public final void onAdClosed(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1081);
    }

    @Override
    public final void onAdExposed() {
        JniLib1754640761.cV(this, 1069);
    }

    @Override
    public final void onAdFailed(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1079);
    }

    @Override
    public final void onAdReady(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1070);
    }

    @Override
    public final void onAdRendered(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1075);
    }

    /**
     * Both strings go to the dispatcher unchanged, and a null is not checked in Java before the
     * call.
     */
    @Override
    public final void onEventData(String action, String url) {
        JniLib1754640761.cV(this, action, url, 1072);
    }

    @Override
    public final void onEventDetail(String name, String text) {
        JniLib1754640761.cV(this, name, text, 1077);
    }

    @Override
    public final void onEventError(String errorMsg) {
        JniLib1754640761.cV(this, errorMsg, 1076);
    }

    @Override
    public final void onEventItems(String action, List<String> urlList) {
        JniLib1754640761.cV(this, action, urlList, 1078);
    }

    @Override
    public final void onEventList(String action, List<String> urlList) {
        JniLib1754640761.cV(this, action, urlList, 1073);
    }

    @Override
    public final void onEventName(String action) {
        JniLib1754640761.cV(this, action, 1071);
    }

    @Override
    public final void onWarning(String s) {
        JniLib1754640761.cV(this, s, 1080);
    }
}
