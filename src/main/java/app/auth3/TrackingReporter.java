/*
 * Sends tracking events and exposes a tracking id as a string.
 */
package app.auth3;

import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent;

public interface TrackingReporter {
    String getTrackingId();
    void trackEvent(TrackingEvent event);
}
