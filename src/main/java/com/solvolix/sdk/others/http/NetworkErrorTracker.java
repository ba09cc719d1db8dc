package com.solvolix.sdk.others.http;

import com.solvolix.sdk.core.analytics.AnalyticsTracker;

/** Records a network error the HTTP tasks meet as an SDK analytics event. */
final class NetworkErrorTracker {
    private NetworkErrorTracker() {
    }

    static void trackEvent(String event) {
        AnalyticsTracker.logPair(NetworkErrorTracker.class.getSimpleName(), event);
    }
}
