/*
 * Receives a native ad's callbacks for playback end, close, click, deeplink, install, landing page
 * and exposure events on behalf of an AdxVideoAd. Each handler except onAdRender passes itself,
 * its arguments and a fixed integer index from 1181 to 1192 to JniLib1754640761.cV, and the class
 * holds no state beyond the adxVideoAd field.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeAdCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class AdxNativeAdListener implements NativeAdCallback {
    AdxVideoAd adxVideoAd;

    /**
     * The constructor assigns no field in Java; it passes this, the AdxVideoAd and index 1193 to
     * cV as one array.
     */
    AdxNativeAdListener(final AdxVideoAd adxVideoAd) {
        final Object[] args = new Object[3];
        args[0] = this;
        args[1] = adxVideoAd;
        args[2] = 1193;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onVideoComplete() {
        // cV receives no method name, so the trailing index is the only thing that tells this call
        // apart from onAdClose, which has the same arguments.
        JniLib1754640761.cV(this, 1181);
    }

    @Override
    public final void onAdClose() {
        JniLib1754640761.cV(this, 1186);
    }

    @Override
    public final void onAdClick(final APINativeBase apiNativeBase) {
        JniLib1754640761.cV(this, apiNativeBase, 1182);
    }

    @Override
    public final void onDeeplinkBegin(final String url) {
        JniLib1754640761.cV(this, url, 1183);
    }

    @Override
    public final void onInstallStart(final String url, final String packageName) {
        JniLib1754640761.cV(this, url, packageName, 1184);
    }

    @Override
    public final void onLandingPageOpen(final String url, final List<String> trackingUrls) {
        JniLib1754640761.cV(this, url, trackingUrls, 1185);
    }

    /**
     * This is the only handler with no body, so a render event triggers no work in this class;
     * AdxExposureRunnable.run calls reportAdRender itself.
     */
    @Override
    public final void onAdRender(final APINativeBase apiNativeBase) {
    }

    @Override
    public final void onDeeplinkSuccess(final String url) {
        JniLib1754640761.cV(this, url, 1187);
    }

    @Override
    public final void onInstallComplete(final String url, final String packageName) {
        JniLib1754640761.cV(this, url, packageName, 1188);
    }

    @Override
    public final void onLandingPageClose(final String url, final List<String> trackingUrls) {
        JniLib1754640761.cV(this, url, trackingUrls, 1189);
    }

    @Override
    public final void onAdExposure(final APINativeBase apiNativeBase) {
        JniLib1754640761.cV(this, apiNativeBase, 1190);
    }

    @Override
    public final void onDeeplinkFailed(final String url) {
        JniLib1754640761.cV(this, url, 1191);
    }

    @Override
    public final void onAdExposureFailed(final APINativeBase apiNativeBase) {
        JniLib1754640761.cV(this, apiNativeBase, 1192);
    }
}
