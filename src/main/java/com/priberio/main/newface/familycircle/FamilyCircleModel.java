/*
 * Declares the data source for the family circle screen for one device: its faces, one person's
 * events in a time range, face pictures for given days, and a paged day summary. Results come back
 * through the two callback types, each with a loaded and a not-loaded outcome, not as return
 * values.
 */
package com.priberio.main.newface.familycircle;

import com.bradevio.clhttpclient.api.model.EventsEachDay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface FamilyCircleModel {
    void destroyInstance();

    void getFaceList(String deviceId, String defPersonId, ListCallback callback);

    void getEventList(String deviceId, String personId, long timeFrom, long timeTo, int eventCount, int timeZone, ListCallback callback);

    void getFaceDateList(String deviceId, int timeZone, ArrayList<EventsEachDay> dates, DateMapCallback callback);

    void getSummaryList(String deviceId, int timeZone, int pageNo, String now, ListCallback callback);

    interface ListCallback {
        void onDataLoaded(List<Object> list);

        void onDataNotLoaded();
    }

    interface DateMapCallback {
        void onDataLoaded(HashMap dateMap);

        void onDataNotLoaded();
    }
}
