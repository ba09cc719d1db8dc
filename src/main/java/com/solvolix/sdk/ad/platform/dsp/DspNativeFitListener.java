/*
 * Receives the request and load outcomes of a native fit ad and passes each event to cV under a
 * distinct index, with its entity and any failure message. The constructor likewise passes the
 * tracker and loading event.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.APNativeFitListener;
import com.fort.andJni.JniLib1754640761;

class DspNativeFitListener implements APNativeFitListener {
    String slotId;
    AnalyticsTracker tracker;

    /**
     * The tracker and loadingEvent go to cV together with this listener, not into the fields by
     * Java assignment.
     */
    DspNativeFitListener(AnalyticsTracker tracker, String loadingEvent) {
        JniLib1754640761.cV(this, tracker, loadingEvent, 1733);
    }

    @Override
    public final void onRequestSucceeded(APINativeBase eventEntity) {
        JniLib1754640761.cV(this, eventEntity, 1728);
    }

    @Override
    public final void onRequestFailed(APINativeBase eventEntity, String message) {
        JniLib1754640761.cV(this, eventEntity, message, 1729);
    }

    @Override
    public final void onLoadSucceeded(APINativeBase eventEntity) {
        JniLib1754640761.cV(this, eventEntity, 1730);
    }

    @Override
    public final void onLoadFailed(APINativeBase eventEntity, String message) {
        JniLib1754640761.cV(this, eventEntity, message, 1731);
    }

    @Override
    public final void onLoadStarted(APINativeBase appNative) {
        JniLib1754640761.cV(this, appNative, 1732);
    }


}
