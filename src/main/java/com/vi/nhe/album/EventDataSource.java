/*
 * Contract for querying camera events, reading a day summary, deleting events and listing face
 * pictures. Every operation returns nothing and reports through a callback. Each callback type
 * pairs a result method with an onError that takes an NHEError.
 */
package com.vi.nhe.album;

import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

/**
 * Event data source
 */
public interface EventDataSource {

    /**
     * The ascending, count and category values pass through as given; the callback's isLastPage
     * flag marks the final page of results.
     */
    void queryEventList(long timeFrom, long timeTo, int ascending, int count,
                        List<String> categoryArray,
                        boolean motionTypeSelected,
                        EventListCallback callback);
    void queryEventSummary(SummaryCallback summaryCallback);
    void deleteEvents(List<EventInfo> eventList, DeleteCallback callback);
    void getFaceList(OnResultListener<FacePicList> callback);

    interface EventListCallback{
        void onResult(List<EventInfo> eventList, boolean isLastPage);
        void onError(NHEError error);
    }

    interface SummaryCallback {
        /**
         * Event days arrive as strings, together with the timezone they belong to.
         */
        void onResult(String timezone, List<String> eventDays);
        void onError(NHEError error);
    }

    interface DeleteCallback {
        void onResult(int code, String msg);
        void onError(NHEError error);
    }
}
