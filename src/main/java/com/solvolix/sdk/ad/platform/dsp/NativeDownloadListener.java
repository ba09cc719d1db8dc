/*
 * Forwards the loaded, event and track notifications of a native ad to cV, each under its own
 * index. The value variants pass their double as an extra argument before the index.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeEventListener2;
import com.fort.andJni.JniLib1754640761;

final class NativeDownloadListener implements NativeEventListener2 {
    AnalyticsTracker tracker;

    NativeDownloadListener(AnalyticsTracker tracker) {
        JniLib1754640761.cV(this, tracker, 1898);
    }

    @Override
    public final void onAdLoaded(APINativeBase nativeAd) {
        JniLib1754640761.cV(this, nativeAd, 1893);
    }

    @Override
    public final void onEvent(String eventCallback, String message) {
        JniLib1754640761.cV(this, eventCallback, message, 1894);
    }

    /**
     * Takes the same arguments as onEvent plus the numeric value, and sends them under a separate
     * index.
     */
    @Override
    public final void onEventValue(String eventCallback, String message, double value) {
        JniLib1754640761.cV(this, eventCallback, message, value, 1895);
    }

    @Override
    public final void onTrack(String eventCallback, String message) {
        JniLib1754640761.cV(this, eventCallback, message, 1896);
    }

    /**
     * Mirrors onTrack with the added value, as onEventValue mirrors onEvent.
     */
    @Override
    public final void onTrackValue(String eventCallback, String message, double value) {
        JniLib1754640761.cV(this, eventCallback, message, value, 1897);
    }

}
