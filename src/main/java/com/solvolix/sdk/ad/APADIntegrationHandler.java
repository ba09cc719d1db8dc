package com.solvolix.sdk.ad;

import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.core.analytics.AnalyticsTracker;
import com.solvolix.sdk.core.analytics.EventType;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad source of a placement: its slot configuration, the network wrapper that loads it and how far
 * the load has got.
 */
public final class APADIntegrationHandler {
    public final Info info;
    public final AdHandlerGroup.AdConfig2 slotConfig;
    public final Map<String, Object> adInfo;
    public volatile WrapADBase wrapAd;
    public volatile APIntegrationLoadState loadState = APIntegrationLoadState.NONE;
    public volatile boolean timedOut;

    public APADIntegrationHandler(String placementId, String source, String extra, Map<String, Object> adInfo,
                                  AdHandlerGroup.AdConfig2 slotConfig) {
        this.info = new Info(placementId, source, extra);
        this.adInfo = adInfo == null ? new HashMap<String, Object>() : adInfo;
        this.slotConfig = slotConfig;
    }

    /** A fresh handler for the same source, with the given extra value. */
    public APADIntegrationHandler copyWith(String extra) {
        return new APADIntegrationHandler(info.placementId, info.source, extra, new HashMap<>(adInfo), slotConfig);
    }

    public boolean isReady() {
        return loadState == APIntegrationLoadState.READY;
    }

    public void notifySuccess(String id) {
        loadState = APIntegrationLoadState.FINISHED;
    }

    public void notifyFailure(String id) {
        loadState = APIntegrationLoadState.FAILED;
    }

    public void reportEvent(EventType type, Map<String, Object> data) {
        AnalyticsTracker.trackEvent(type, data);
    }

    public static String describe(Map<String, Object> adInfo) {
        return String.valueOf(adInfo);
    }

    public enum APIntegrationLoadState {
        NONE, LOADING, READY, FAILED, SKIPPED, FINISHED
    }

    /** Which placement and source the handler serves. */
    public static final class Info {
        public final String placementId;
        public final String source;
        public final String extra;

        Info(String placementId, String source, String extra) {
            this.placementId = placementId;
            this.source = source;
            this.extra = extra;
        }
    }

    /** Told about clicks on a native ad loaded through this handler. */
    public interface IntegrationListener {
    }
}
