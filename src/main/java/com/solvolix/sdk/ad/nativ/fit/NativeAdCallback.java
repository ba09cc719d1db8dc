/*
 * Callback contract for native ad results. Lifecycle events carry the APINativeBase involved, and
 * the event methods report a named event with a message or a list of strings.
 */
package com.solvolix.sdk.ad.nativ.fit;

import java.util.List;

public interface NativeAdCallback {
    void onAdReady(APINativeBase ad);
    void onAdFailed(APINativeBase ad);
    void onAdExposed();
    void onAdRendered(APINativeBase ad);
    void onAdClicked();
    void onAdClosed(APINativeBase ad);

    void onWarning(String msg);
    void onEventError(String eventName);

    void onEventName(String eventName);
    void onEventData(String eventName, String msg);
    void onEventDetail(String eventName, String msg);

    void onEventList(String eventName, List<String> list);
    void onEventItems(String eventName, List<String> list);
}
