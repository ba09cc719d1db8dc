package app.auth2;

import java.util.HashMap;

/**
 * Use this interface to track analytics
 */

public interface AnalyticsTracker {

    /**
     * Method to capture analytics without any custom params
     */
    void trackEvent(String eventName);

    /**
     * Method to capture analytics with custom params
     */
    void trackEventWithParam(String eventName, HashMap<String, String> params);
}
