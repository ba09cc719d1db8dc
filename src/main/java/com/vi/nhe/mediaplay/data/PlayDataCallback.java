/*
 * Declares the callbacks through which playback data is delivered: a start notice and a completion
 * notice, each saying whether more Sd and cloud data remain, then section, event and per-day
 * summary lists, most with a reset flag and the selected LongRange.
 */
package com.vi.nhe.mediaplay.data;

import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.SectionEveryDay;
import com.v2.nhe.model.TimelineEventInfo;
import com.v2.nhe.model.TimelineSectionInfo;

import java.util.List;

import kotlin.ranges.LongRange;

public interface PlayDataCallback {

    void onPlayDataStart(boolean hasMoreSd, boolean hasMoreCloud, boolean orientationChange, LongRange selectRange);

    /**
     * Repeats the flags of onPlayDataStart and adds an int type and a String pageId.
     */
    void onPlayDataComplete(int type, String pageId, boolean hasMoreSd, boolean hasMoreCloud, boolean orientationChange, LongRange selectRange);

    void onPlaySdSectionDataChange(List<? extends TimelineSectionInfo> newList, boolean reset, LongRange selectRange);

    void onPlaySdEventDataChange(List<? extends TimelineEventInfo> newList, boolean reset, LongRange selectRange);

    void onPlaySectionDataChange(List<? extends TimelineSectionInfo> newList, boolean reset, LongRange selectRange);

    void onPlaySectionSummary(List<? extends SectionEveryDay> summaryList);

    void onPlayEventDataChange(List<? extends TimelineEventInfo> newList, boolean reset, LongRange selectRange);

    /**
     * Here reset comes before the list and no selectRange is passed; onPlaySectionSummary takes
     * neither.
     */
    void onPlayEventSummary(boolean reset, List<? extends EventsEachDay> summaryList);
}
