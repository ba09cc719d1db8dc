/*
 * Declares the data operations an event album depends on: setting the camera and the refresh and
 * load-more time bounds, starting, and then requesting event summaries, event pages, face lists,
 * deletions, the event time range and custom event types.
 */
package com.vi.nhe.album;

import android.util.Pair;

import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

public interface EventAlbumModel {

    /**
     * Methods without a listener parameter return nothing, so the callback registered here is the
     * only result channel this interface offers for them.
     */
    void setEventDataListener(EventDataCallback listener);

    void start();

    void getFaceList(String sn);

    void setCameraInfo(CameraDevice camera);

    void setRefreshStartTime(long time);

    void setLoadMoreStartTime(long time);

    void setRefreshEndTime(long time);

    void requestEventSummary(int onDayDelay, int eventType, String eventId, String sn);

    void requestEventData(int type, int totalPerDay, List<String> selfDefineTagId, boolean next, boolean calendarSelect, int hour);

    /**
     * Deletion reports its outcome through the listener passed with each call, carrying a
     * CloudRequestResult, and not through the registered EventDataCallback.
     */
    void deleteEvents(List<EventInfo> delisttmp, int totalPerDay, int type, OnResultListener<CloudRequestResult> onResultListener);

    void requestEventRange(OnResultListener<Pair<Long, Long>> onResultListener);

    void requestCustomEventType(OnResultListener<Void> onResultListener);
}
