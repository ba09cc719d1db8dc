/*
 * Forwards statistics callbacks to Firebase Analytics. Each of the three event methods first
 * requires params to alternate key and value, then packs the pairs into a Bundle; start and end
 * calls also stamp the current time in milliseconds. The event id has its leading 1/0 marker
 * stripped before the event is logged. Event-id checks and reset go to a per-instance
 * EventReportGate, and user properties are sent with dots in the key turned into underscores.
 */
package com.priberio.analysis.firebase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics4.EventReportGate;
import analytics4.StatisticsListener;

/**
 * 基于 Firebase Analytics 的统计实现。
 */
public class FirebaseStatistic implements StatisticsListener {

    private final FirebaseAnalytics analytics;

    /**
     * Each instance has its own gate, so checkValidEvent and reset on this object affect only this
     * object's gate.
     */
    private final EventReportGate eventValidator = new EventReportGate();

    @SuppressLint("MissingPermission")
    public FirebaseStatistic(Context context) {
        // Every logEvent and setUserProperty call below goes through this one handle, obtained
        // once from the context.
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * 去掉事件 Id 的 "1_"、"0_" 前缀，或单个 "1"、"0" 前缀
     */
    private String normalizeEventName(String eventName) {
        if (!TextUtils.isEmpty(eventName)) {
            // Only one prefix is removed, and the two-character form is tried first: "1_open"
            // becomes "open", "0login" becomes "login", and "10_x" becomes "0_x".
            if (eventName.startsWith("1_") || eventName.startsWith("0_")) {
                eventName = eventName.substring(2);
            } else if (eventName.startsWith("1") || eventName.startsWith("0")) {
                eventName = eventName.substring(1);
            }
        }
        return eventName;
    }

    @Override
    public boolean checkValidEvent(String eventId) {
        return eventValidator.checkEventIdHasReport(eventId);
    }

    @Override
    public void onCountTimes(String eventId, String... params) {
        final int paramsLength = params.length;
        // An odd count cannot be split into key/value pairs, so the whole event is dropped after
        // logging, not sent with a trailing key.
        if (paramsLength % 2 != 0) {
            Log.i("FirebaseStatistic", "onCountTimes eventId = " + eventId + " params size is odd");
            return;
        }
        final Bundle bundle = new Bundle();
        if (params.length > 0) {
            for (int i = 0; i < paramsLength / 2; i++) {
                // Pair i is params[2i] as key and params[2i+1] as value; for a repeated key the
                // later putString overwrites the earlier value.
                bundle.putString(params[i * 2], params[i * 2 + 1]);
            }
        }
        final StringBuilder stringBuilder = new StringBuilder();
        if (params.length > 0) {
            for (int i = 0; i < paramsLength / 2; i++) {
                String key = params[i * 2];
                String value = params[i * 2 + 1];
                bundle.putString(key, value);
                // Builds "k1=v1, k2=v2" for the log line, adding the separator only before the
                // second and later pairs.
                if (i > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(key).append("=").append(value);
            }
        }
        Log.i("FirebaseStatistic", "onCountTimes eventId = " + eventId + ", params: " + stringBuilder.toString());
        analytics.logEvent(normalizeEventName(eventId), bundle);
    }

    @Override
    public void onEndStatistic(String eventId, String... params) {
        final int paramsLength = params.length;
        if (paramsLength % 2 != 0) {
            Log.i("FirebaseStatistic", "onEndStatistic eventId = " + eventId + " params size is odd");
            return;
        }
        final Bundle bundle = new Bundle();
        // The timestamp goes in before the pairs, so a caller pair keyed "end_time" replaces it
        // with a string.
        bundle.putLong("end_time", System.currentTimeMillis());
        if (params.length > 0) {
            for (int i = 0; i < paramsLength / 2; i++) {
                bundle.putString(params[i * 2], params[i * 2 + 1]);
            }
        }
        Log.i("FirebaseStatistic", "onEndStatistic eventId = " + eventId);
        analytics.logEvent(normalizeEventName(eventId), bundle);
    }

    @Override
    public void onStartStatistic(String eventId, String... params) {
        final int paramsLength = params.length;
        if (paramsLength % 2 != 0) {
            Log.i("FirebaseStatistic", "onStartStatistic eventId = " + eventId + " params size is odd");
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putLong("start_time", System.currentTimeMillis());
        if (params.length > 0) {
            for (int i = 0; i < paramsLength / 2; i++) {
                bundle.putString(params[i * 2], params[i * 2 + 1]);
            }
        }
        Log.i("FirebaseStatistic", "onStartStatistic eventId = " + eventId);
        analytics.logEvent(normalizeEventName(eventId), bundle);
    }

    @Override
    public void reset() {
        eventValidator.reset();
    }

    @Override
    public void setUserProperty(String key, String value) {
        Log.i("FirebaseStatistic", "setUserProperty key = " + key + ", value = " + value);
        // The log above runs even when the key or value is empty, but only non-empty pairs reach
        // Firebase; "user.level" is sent as "user_level".
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            key = key.replace(".", "_");
            analytics.setUserProperty(key, value);
        }
    }

}
