/*
 * Callback for getTimelineFromSDCard, receiving module id, a result string and the timeline
 * sections.
 */
package com.bradevio.allarex.protocol;

import com.bradevio.allarex.model.VIoTTimelineSection;

public interface ITimelineSDCardCallback {

    void onTimelineSDCard(int nModuleID, String result, VIoTTimelineSection timelineSectionList);
}
