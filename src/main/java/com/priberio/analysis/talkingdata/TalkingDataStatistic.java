/*
 * Forwards statistics callbacks to the TalkingData SDK, using the context passed to the
 * constructor. Count and start calls send an event whose key/value pairs go in a map, or a null
 * map when there are none. End calls report a page end named from the params. A call with an odd
 * params count is logged and dropped, and event checks and reset go to an EventReportGate.
 */
package com.priberio.analysis.talkingdata;

import android.content.Context;
import android.util.Log;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import analytics4.EventReportGate;
import analytics4.StatisticsListener;

/**
 * TalkingData 数据统计
 */
public class TalkingDataStatistic implements StatisticsListener {

    /**
     * Held for the object's lifetime and passed to every SDK call below.
     */
    private Context context;

    private EventReportGate eventValidator = new EventReportGate();

    public TalkingDataStatistic(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkValidEvent(String eventId) {
        return eventValidator.checkEventIdHasReport(eventId);
    }

    @Override
    public void onCountTimes(String eventId, String... params) {
        final int paramsLength = params.length;
        if (paramsLength % 2 != 0) {
            Log.i("TalkingDataStatistic", "onCountTimes eventId = " + eventId + " params size is odd");
            return;
        }

        final Map<String, Object> kv = new HashMap<>();
        if (params.length == 0) {
            // With no pairs the SDK receives null rather than an empty map.
            TalkingDataSDK.onEvent(context, eventId, null);
        } else {
            for (int i = 0; i < paramsLength / 2; i++) {
                // A repeated key keeps only its last value, since HashMap.put replaces it.
                kv.put(params[i * 2], params[i * 2 + 1]);
            }
            TalkingDataSDK.onEvent(context, eventId, kv);
        }
    }

    @Override
    public void onEndStatistic(String eventId, String... params) {
        final int paramsLength = params.length;
        if (paramsLength % 2 != 0) {
            Log.i("TalkingDataStatistic", "onEndStatistic eventId = " + eventId + " params size is odd");
            return;
        }
        if (params.length == 0) {
            TalkingDataSDK.onPageEnd(context, "");
        } else {
            // The page name is the array's text form, so params ("a", "1") give "[a, 1]"; with no
            // params the name is the empty string.
            TalkingDataSDK.onPageEnd(context, Arrays.toString(params));
        }
    }

    @Override
    public void onStartStatistic(String eventId, String... params) {
        final int paramsLength = params.length;
        if (paramsLength % 2 != 0) {
            Log.i("TalkingDataStatistic", "onStartStatistic eventId = " + eventId + " params size is odd");
            return;
        }
        final Map<String, Object> kv = new HashMap<>();
        if (params.length == 0) {
            TalkingDataSDK.onEvent(context, eventId, null);
        } else {
            for (int i = 0; i < paramsLength / 2; i++) {
                kv.put(params[i * 2], params[i * 2 + 1]);
            }
            TalkingDataSDK.onEvent(context, eventId, kv);
        }
    }

    @Override
    public void reset() {
        eventValidator.reset();
    }

    @Override
    public void setUserProperty(String key, String value) {
    }

}
