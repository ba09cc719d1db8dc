/*
 * Exposes static entry points for recording an event type with a payload, optionally with an
 * explicit timestamp, and for logging a pair of strings. Every method, the constructor included,
 * passes its arguments to JniLib1754640761.cV.
 */
package com.solvolix.sdk.core.analytics;

import android.annotation.SuppressLint;

import com.fort.andJni.JniLib1754640761;

import java.util.Map;

/**
 * Static helpers for logging analytics events emitted by the SDK.
 */
public final class AnalyticsTracker {

  public static void trackEvent(EventType params, Map<String, Object> payload) {
    JniLib1754640761.cV(params, payload, 2697);
  }

  private static void trackEventAt(EventType params, Map<String, Object> data,
                                   long timestamp) {
    JniLib1754640761.cV(params, data, timestamp, 2698);
  }

  @SuppressLint("DefaultLocale")
  public static void logPair(String stad, String event) {
    JniLib1754640761.cV(stad, event, 2699);
  }

  public AnalyticsTracker() {
    JniLib1754640761.cV(this, 2696);
  }
}
