/*
 * Gives callers one shared tracker whose methods all have empty bodies, so every lifecycle and
 * event call returns at once with no effect, for any arguments including null, and in any order.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;

/**
 * 统计入口，所有方法均为空实现
 */

public class StatsTracker {

    /**
     * Created eagerly when the class loads; getInstance returns this same object every time.
     */
    public static final StatsTracker instance = new StatsTracker();
    public static StatsTracker getInstance(){
        return instance;
    }
    public void init(AnalyticsEvents analyticsEvents) {
    }

    public void onPageStart(String activityContext) {
    }

    public void onResume(Context context) {
    }

    public void onPause(Context context) {
    }

    public void onEvent(Context context, String event_id) {
    }

    public void onEvent(Context context, String event_id, final Map<String, String> map) {
    }

    public void onEvent(Context context, String ARRIVED_ITEM_ACC,
                        String key, String name) {
    }


    public void onEvent(Context context, String eventId, Map<String, String> keyValueMap, int accId) {

    }

    public void onEvent(Context context, String eventId, boolean networkValue) {

    }

    public void onStart(Context context) {
    }

    public void onStop(Context context) {
    }
}
