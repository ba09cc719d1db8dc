package dalrenor;

/**
 * The log tag the React Native hot update (app.hotupdate) writes under.
 */
public final class AnalyticsTracker {
    public static final String LOG_TAG = "ReactNativeHotUpdate";

    private AnalyticsTracker() {
    }
}
