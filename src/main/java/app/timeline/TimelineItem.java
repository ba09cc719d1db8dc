/*
 * Represents one span on a recording timeline, a start and a duration in milliseconds, built from
 * an event record, a recorded section or a bare time range. Event constructors also derive the
 * download server, an id prefixed with "event", the manual and schedule turn-off flags, and
 * recognized person ids parsed from a JSON face list; section constructors take the server from
 * the section and prefix the id with "section". Items sort ascending by start through compareTo,
 * while the nested comparator puts the latest first. distance and includes let callers match a
 * timestamp against the span.
 */
package app.timeline;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.nhe.model.EventInfo;
import com.v2.nhe.model.TimelineEventInfo;
import com.v2.nhe.model.TimelineSectionInfo;

import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the raw Comparable, so compareTo(Object) casts its argument and anything that is not
 * a TimelineItem throws ClassCastException.
 */
public final class TimelineItem implements Comparable, Cloneable {
    private String downloadServer;
    private String id;
    /**
     * Defaults to true; only the two section constructors set it to false.
     */
    private boolean event = true;
    /**
     * Boxed so start can be ordered with Long.compareTo; every constructor assigns start and
     * duration, so neither is null once an item exists.
     */
    private Long start;
    private Long duration;
    private TimelineEventInfo eventInfo;
    private TimelineSectionInfo sectionInfo;
    private boolean faceRecognized = false;
    /**
     * Holds the face id strings parsed from the event's person ids; it stays null unless a
     * non-empty face list was found.
     */
    private ArrayList personIdList;
    private boolean dontRecordFaceEvent = false;
    private boolean dontRecordManualTurnOff = false;
    private boolean dontRecordScheduleTurnOff = false;
    private boolean lastEventWithoutEndTime = false;

    public TimelineItem(long start, long duration, String downloadServer) {
        // Items built from a bare time range carry no event or section info and an empty id.
        id = "";
        this.downloadServer = downloadServer;
        this.start = start;
        this.duration = duration;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A new item is built instead of calling super.clone; eventInfo, sectionInfo and
        // personIdList are shared by reference, so changing the list through one item shows in the
        // other.
        TimelineItem item = new TimelineItem(this.start, this.duration, this.downloadServer);
        item.eventInfo = this.eventInfo;
        item.sectionInfo = this.sectionInfo;
        item.event = this.event;
        item.faceRecognized = this.faceRecognized;
        item.dontRecordFaceEvent = this.dontRecordFaceEvent;
        item.dontRecordManualTurnOff = this.dontRecordManualTurnOff;
        item.dontRecordScheduleTurnOff = this.dontRecordScheduleTurnOff;
        item.personIdList = this.personIdList;
        // The id is copied after construction because the range constructor always sets it to
        // empty.
        item.id = this.id;
        item.lastEventWithoutEndTime = this.lastEventWithoutEndTime;
        return item;
    }

    public TimelineItem(long start, long duration, TimelineEventInfo eventInfo) {
        id = "event" + TimelineUtils.getEventKey(eventInfo);
        if (eventInfo != null && eventInfo.getEventInfo() != null) {
            // Edge events download from the VRM server and all others from the VRS server; a
            // missing event, or missing inner event info, gives an empty server.
            downloadServer = eventInfo.isEdge() ? eventInfo.getEventInfo().getVrmServer() : eventInfo.getEventInfo().getVrsServer();
        } else {
            downloadServer = "";
        }
        this.start = start;
        this.duration = duration;
        this.eventInfo = eventInfo;
        this.event = true;
        // Both flags are false when eventInfo is null, so a null event still builds an item with
        // default flags.
        dontRecordManualTurnOff = eventInfo != null && eventInfo.getEventType() == EventInfo.EventType.OffByManaul;
        dontRecordScheduleTurnOff = eventInfo != null && eventInfo.getEventType() == EventInfo.EventType.OffBySchedule;
        // personIds is JSON whose faceList array holds objects with an id, e.g.
        // {"faceList":[{"id":"a"},{"id":"b"}]} gives faceRecognized true and the list [a, b]; an
        // absent or empty faceList leaves both unset, and any exception is swallowed, keeping
        // whatever was set before it.
        if (eventInfo != null && !TextUtils.isEmpty(eventInfo.getPersonIds())) {
            try {
                JSONObject jsonObject = new JSONObject(eventInfo.getPersonIds());
                JSONArray faceList = jsonObject.optJSONArray("faceList");
                if (null != faceList && faceList.length() > 0) {
                    int len = faceList.length();
                    faceRecognized = true;
                    personIdList = new ArrayList<String>(len);
                    for (int i = 0; i < len; i++) {
                        JSONObject faceObj = faceList.optJSONObject(i);
                        personIdList.add(faceObj.optString("id"));
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public TimelineItem(TimelineEventInfo eventInfo) {
        id = "event" + TimelineUtils.getEventKey(eventInfo);
        if (eventInfo != null && eventInfo.getEventInfo() != null) {
            downloadServer = eventInfo.isEdge() ? eventInfo.getEventInfo().getVrmServer() : eventInfo.getEventInfo().getVrsServer();
        } else {
            downloadServer = "";
        }

        // Unlike the three-argument event constructor, this one reads times and type from
        // eventInfo directly, so eventInfo must not be null; duration is end minus start, e.g.
        // 5000 to 8000 gives 3000.
        start = eventInfo.getStartTime();
        duration = eventInfo.getEndTime() - eventInfo.getStartTime();
        this.eventInfo = eventInfo;
        this.event = true;
        dontRecordManualTurnOff = eventInfo.getEventType() == EventInfo.EventType.OffByManaul;
        dontRecordScheduleTurnOff = eventInfo.getEventType() == EventInfo.EventType.OffBySchedule;
        if (!TextUtils.isEmpty(eventInfo.getPersonIds())) {
            try {
                JSONObject jsonObject = new JSONObject(eventInfo.getPersonIds());
                JSONArray faceList = jsonObject.optJSONArray("faceList");
                if (null != faceList && faceList.length() > 0) {
                    int len = faceList.length();
                    faceRecognized = true;
                    personIdList = new ArrayList<String>(len);
                    for (int i = 0; i < len; i++) {
                        JSONObject faceObj = faceList.optJSONObject(i);
                        personIdList.add(faceObj.optString("id"));
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public TimelineItem(long start, long duration, TimelineSectionInfo sectionInfo) {
        id = "section" + TimelineUtils.getSectionKey(sectionInfo);
        // sectionInfo must not be null because its server is read directly.
        downloadServer = sectionInfo.getSectionServer();
        this.start = start;
        this.duration = duration;
        this.sectionInfo = sectionInfo;
        // Section items never set the turn-off or face flags, so those keep their false defaults.
        this.event = false;
    }

    public TimelineItem(TimelineSectionInfo sectionInfo) {
        id = "section" + TimelineUtils.getSectionKey(sectionInfo);
        downloadServer = sectionInfo.getSectionServer();
        start = sectionInfo.getStartTime();
        duration = sectionInfo.getEndTime() - sectionInfo.getStartTime();
        this.sectionInfo = sectionInfo;
        this.event = false;
    }

    public boolean isFREvent() {
        return this.faceRecognized;
    }

    public ArrayList<String> getPersonIdList() {
        return personIdList;
    }

    /**
     * This orders by ascending start. Equal starts return 0.
     */
    public int compareTo(TimelineItem item) {
        // Passing null throws, since item.startsAt() is called on it.
        Long itemStart = item.startsAt();
        return start.compareTo(itemStart);
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return compareTo((TimelineItem) o);
    }

    public long distance(long timestampInMs) {
        // Inside the span, both ends included, the distance is zero; outside, it is the gap to the
        // nearer end, e.g. start 1000 and duration 500 give 200 for 1700 (the smaller of 700 and
        // 200) and 200 for 800.
        if (timestampInMs >= start && timestampInMs <= (start + duration)) {
            return 0;
        }

        return Math.min(Math.abs(timestampInMs - start), Math.abs(timestampInMs - start - duration));
    }

    public Long duration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public TimelineEventInfo getEventInfo() {
        return eventInfo;
    }

    public TimelineSectionInfo getSectionInfo() {
        return sectionInfo;
    }

    public boolean isEdge() {
        // Section info takes precedence when both are set, as can happen after setSectionInfo on
        // an event item; with neither, the item counts as not edge.
        if (sectionInfo != null) {
            return sectionInfo.isEdge();
        } else if (eventInfo != null) {
            return eventInfo.isEdge();
        } else {
            return false;
        }
    }

    public String getDownloadServer() {
        return downloadServer;
    }

    public boolean includes(long timestampInMs) {
        // Uses the same inclusive bounds as the first branch of distance.
        return (timestampInMs >= start && timestampInMs <= (start + duration));
    }

    public boolean isEvent() {
        return event;
    }

    public boolean isDontRecordFaceEvent() {
        return dontRecordFaceEvent;
    }

    public boolean isDontRecordManualTurnOff() {
        return dontRecordManualTurnOff;
    }

    public boolean isDontRecordScheduleTurnOff() {
        return dontRecordScheduleTurnOff;
    }

    public boolean isLastEventWithoutEndTime() {
        return lastEventWithoutEndTime;
    }

    public Long startsAt() {
        return start;
    }

    /**
     * Changing start after items have been sorted can leave any list holding this item out of
     * order.
     */
    public void setStart(long start) {
        this.start = start;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Giving an event item section info makes isEdge read the section, while the id, server and
     * event flag stay as the constructor set them.
     */
    public void setSectionInfo(TimelineSectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }


    public boolean isUpdatingEvent() {
        // Only event items that carry event info can be updating; section items and bare ranges
        // return false.
        if (isEvent() && eventInfo != null) {
            return eventInfo.getEventType() == EventInfo.EventType.Updating;
        }
        return false;
    }

    // Orders items by start time, latest first
    static class StartsAtComparator implements Comparator<TimelineItem> {
        /**
         * This sorts latest first. Like compareTo, equal starts return 0.
         */
        @Override
        public int compare(TimelineItem timelineItem, TimelineItem timelineItem2) {
            // longValue is needed for this equality test because == on two Long objects compares
            // references, not values; the > below unboxes by itself.
            if (timelineItem.startsAt().longValue() == timelineItem2.startsAt().longValue()) {
                return 0;
            }
            // A larger start sorts first, e.g. starts 2000 and 1000 give -1, so the 2000 item
            // comes before the 1000 one.
            if (timelineItem.startsAt() > timelineItem2.startsAt()) {
                return -1;
            }
            return 1;
        }
    }
}
