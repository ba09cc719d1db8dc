/*
 * Forwards native ad callbacks to cV, each under its own index with this listener as receiver.
 * These cover click, exposure, ready, failure, close, named events carrying a message or a list of
 * messages, errors and warnings. onAdRendered is the only override with no body, so render notices
 * stop here.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeAdCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class NativeAdListener2 implements NativeAdCallback {

    AnalyticsTracker tracker;

    /**
     * Only the tracker argument is passed to cV along with this listener.
     */
    NativeAdListener2(AnalyticsTracker tracker) {
        JniLib1754640761.cV(this, tracker, 1892);
    }

    @Override
    public final void onAdClicked() {
        JniLib1754640761.cV(this, 1885);
    }


    @Override
    public final void onAdExposed() {
        JniLib1754640761.cV(this, 1880);
    }

    @Override
    public final void onAdFailed(APINativeBase nativeAd) {
        JniLib1754640761.cV(this, nativeAd, 1889);
    }

    @Override
    public final void onAdReady(APINativeBase nativeAd) {
        JniLib1754640761.cV(this, nativeAd, 1881);
    }

    /**
     * Empty body: nothing is forwarded for a render, unlike every other callback of this class.
     */
    @Override
    public final void onAdRendered(APINativeBase nativeAd) {
    }

    @Override
    public final void onEventData(String eventCallback, String message) {
        JniLib1754640761.cV(this, eventCallback, message, 1883);
    }

    @Override
    public final void onEventDetail(String eventCallback, String message) {
        JniLib1754640761.cV(this, eventCallback, message, 1887);
    }

    /**
     * onEventItems and onEventList share a signature but use different indices, so the two list
     * events stay distinct.
     */
    @Override
    public final void onEventItems(String eventCallback, List<String> messages) {
        JniLib1754640761.cV(this, eventCallback, messages, 1888);
    }

    @Override
    public final void onEventList(String eventCallback, List<String> messages) {
        JniLib1754640761.cV(this, eventCallback, messages, 1884);
    }

    @Override
    public final void onEventName(String eventCallback) {
        JniLib1754640761.cV(this, eventCallback, 1882);
    }

    @Override
    public final void onAdClosed(APINativeBase nativeAd) {
        JniLib1754640761.cV(this, nativeAd, 1891);
    }

    @Override
    public final void onEventError(String eventCallback) {
        JniLib1754640761.cV(this, eventCallback, 1886);
    }

    @Override
    public final void onWarning(String eventCallback) {
        JniLib1754640761.cV(this, eventCallback, 1890);
    }

}
