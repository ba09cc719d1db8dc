package com.solvolix.sdk.ad.api;

/** Callbacks of the web views that show ads. */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    /** Told the on-screen size and place of the rendered ad. */
    public interface MetricsCallback {
        void onMetrics(AdMetrics metrics);
    }

    /** Told the messages the ad's page sends to the SDK. */
    public interface MessageCallback2 {
        void onMessage(String message);
    }
}
