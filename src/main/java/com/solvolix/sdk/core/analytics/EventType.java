package com.solvolix.sdk.core.analytics;

/** The kinds of event the SDK records for its tracking server. */
public enum EventType {
    APP_FOREGROUND,
    APP_BACKGROUND,
    AD_CONTAINER_INVALID,
    TIMEOUT,
    HTTP_RESPONSE,
    SHORTCUT_GUIDE_SHOW,
    SHORTCUT_PINNED;

    /** Labels of the rules that decide which events are kept in the cache. */
    public static final class EventTypeValues {
        public static final String cachedEventType = "cached";

        private EventTypeValues() {
        }
    }
}
