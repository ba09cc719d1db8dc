/*
 * Callback for getTimelineEventFromSDCard, receiving module id, a result string and the event
 * list.
 */
package com.bradevio.allarex.protocol;

import com.bradevio.allarex.model.VIoTTimelineEventList;

public interface ITimelineEventDataCallback {

    void onTimelineEventData(int nModuleID, String result, VIoTTimelineEventList timelineEventList);
}
