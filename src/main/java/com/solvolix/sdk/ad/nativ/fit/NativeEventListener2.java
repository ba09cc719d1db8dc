/*
 * Listener for a loaded APINativeBase and for named events and tracks, each with an optional
 * double value.
 */
package com.solvolix.sdk.ad.nativ.fit;

public interface NativeEventListener2 {
    void onAdLoaded(APINativeBase ad);

    void onEvent(String eventType, String eventName);
    void onEventValue(String eventType, String eventName, double value);

    void onTrack(String eventType, String eventName);
    void onTrackValue(String eventType, String eventName, double value);
}
