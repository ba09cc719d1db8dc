/*
 * Declares the callbacks an event album model reports through: failures, face list results,
 * summary completion, and refreshed or appended event pages with their completion flags.
 */
package com.vi.nhe.album;

import com.bradevio.clhttpclient.api.model.EventInfo;

import java.util.HashMap;
import java.util.List;

public interface EventDataCallback {

    void onEventDataFailed();

    void onFaceListLoaded(HashMap faceData);

    void onFaceListEmpty();

    void onEventSummaryComplete();

    void onEventDataCompleted(boolean isEmpty, boolean noNetWork, boolean daySelected, int hour);

    void onEventDataRefreshed(List<EventInfo> eventInfos);

    void onEventDataLoadMore(List<EventInfo> eventInfos, boolean isEnd);
}
