/*
 * Builds timeline lists from raw event or section records and merges later rosters into them. Four
 * lists are kept: events and sections, each with an SD card copy and a non-SD copy. The
 * constructor fills only the one list that its isSd and isEvent flags pick. objectsAdd then folds
 * another roster's matching list into this one, placing the new run by comparing it with the
 * current first and last items, and re-sorts the list by start time. Readers pick a list either by
 * an explicit isSd argument or by sdFlag, which starts false until setIsSdSection is called.
 */
package app.timeline;

import android.util.Log;

import com.priberio.common.util.TimelineUtils;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.TimelineEventInfo;
import com.v2.nhe.model.TimelineSectionInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the timeline events and sections, kept apart for SD card and non-SD data.
 */
public class ObjectsRoster {

    private static final String TAG = "ObjectsRoster";

    /**
     * All four lists are CopyOnWriteArrayList, so iterators see a snapshot. Compound steps such as
     * merges and indexed reads still lock on the list object itself, so a merge and a read on the
     * same list do not interleave.
     */
    private final List events = new CopyOnWriteArrayList();
    private final List sections = new CopyOnWriteArrayList();
    private final List sdSections = new CopyOnWriteArrayList();
    private final List sdEvents = new CopyOnWriteArrayList();
    /**
     * Selects the SD lists for the accessors and sorts that take no isSd argument. The constructor
     * never sets it, so it stays false until setIsSdSection runs.
     */
    private boolean sdFlag;

    /**
     * Each element is cast to TimelineEventInfo when isEvent is true and to TimelineSectionInfo
     * otherwise, so the element type must match the flags or the cast throws. A null list leaves
     * every list empty. A record whose start is not before its end is dropped, except the first
     * record when its end time is 0, which is taken as still running.
     */
    public <T> ObjectsRoster(boolean isDoorbellEvent, List<T> sectionInfoList, boolean isEvent, boolean isSd) {
        TimelineItem timelineItem;
        int i;
        int i2;
        if (isSd) {
            if (sectionInfoList != null) {
                if (isEvent) {
                    for (i2 = 0; i2 < sectionInfoList.size(); i2++) {
                        TimelineItem inserted = null;
                        TimelineEventInfo eventInfo = (TimelineEventInfo) sectionInfoList.get(i2);
                        TimelineItem eventInfoItem = new TimelineItem(eventInfo);
                        Log.i(TAG, String.format(Locale.getDefault(), "eventInfo startTime = %s, eventInfo endTime = %s", TimelineUtils.formatTime(eventInfo.getStartTime()), (TimelineUtils.formatTime(eventInfo.getEndTime()))));
                        // TimelineDataManager keeps the ids it has seen, split by the SD flag. A
                        // known id fetches the earlier item so it can be updated. A new id is
                        // recorded first and the record is then handled as new.
                        boolean isExist = TimelineDataManager.getInstance().isExist(isSd, eventInfoItem.getId());
                        if (isExist) {
                            timelineItem = TimelineDataManager.getInstance().isEventExist(eventInfoItem);
                        } else {
                            TimelineDataManager.getInstance().putEventId(isSd, eventInfoItem.getId());
                            timelineItem = inserted;                     // 不存在，返回null
                        }

                        if (eventInfo.getStartTime() < eventInfo.getEndTime()) {
                            if (timelineItem == null) {
                                CLLog.d(TAG, "mObjEventRoster eventId not exist, id is " + eventInfoItem.getId());
                                synchronized (sdEvents) {
                                    // With isDoorbellEvent set, a new event is added only once its
                                    // start is at least 30 s in the past. Without the flag, every
                                    // new event is added.
                                    if (!isDoorbellEvent || isStaleEvent(eventInfo)) {
                                        CLLog.i(TAG, "isDoorbell = " + isDoorbellEvent);
                                        sdEvents.add(eventInfoItem);
                                    }
                                }
                            } else {
                                CLLog.d(TAG, "mObjEventRoster eventId exist, update end time , id is " + eventInfoItem.getId());
                                // Only lengthens a known item. If its current end (start plus
                                // duration) is earlier than the record's end, the duration becomes
                                // the record's end minus the record's start; for example, start
                                // 1000 and end 9000 give 8000.
                                if (timelineItem.startsAt() + timelineItem.duration() < eventInfo.getEndTime()) {
                                    timelineItem.setDuration(eventInfo.getEndTime() - eventInfo.getStartTime());
                                }
                            }
                        } else if (eventInfo.getEndTime() == 0 && i2 == 0) {
                            long currentTime = System.currentTimeMillis();
                            if (timelineItem == null) {
                                CLLog.d(TAG, "mObjEventRoster eventId not exist, id is " + eventInfoItem.getId());
                                synchronized (sdEvents) {
                                    if (!isDoorbellEvent || isStaleEvent(eventInfo)) {
                                        CLLog.i(TAG, "isDoorbell = " + isDoorbellEvent);
                                        sdEvents.add(eventInfoItem);
                                    }
                                }
                            } else {
                                CLLog.d(TAG, "mSDEventRoster eventId exist, update end time , id is " + eventInfoItem.getId());
                                // A known running event is stretched to the current time: with
                                // start 1000 and now 61000, the duration becomes 60000.
                                if (timelineItem.startsAt() + timelineItem.duration() < currentTime) {
                                    timelineItem.setDuration(currentTime - eventInfo.getStartTime());
                                }
                            }
                        }
                    }
                } else {
                    for (i = 0; i < sectionInfoList.size(); i++) {
                        TimelineSectionInfo sInfo = (TimelineSectionInfo) sectionInfoList.get(i);
                        if (sInfo != null) {
                            if (sInfo.getStartTime() < sInfo.getEndTime()) {
                                synchronized (sdSections) {
                                    this.sdSections.add(new TimelineItem(sInfo));
                                }
                            } else if (sInfo.getEndTime() == 0 && i == 0) {
                                synchronized (sdSections) {
                                    // A running section gets a duration of now minus start; for
                                    // example, start 1000 read at 5000 gives 4000.
                                    this.sdSections.add(new TimelineItem(sInfo.getStartTime(), System.currentTimeMillis() - sInfo.getStartTime(), sInfo));
                                }
                            }
                        }
                    }
                }
            }
        } else if (isEvent) {
            // Non-SD events follow the same rules as the SD branch above. They fill events instead
            // of sdEvents, and the log also prints the person ids.
            if (sectionInfoList != null) {
                for (i2 = 0; i2 < sectionInfoList.size(); i2++) {
                    TimelineItem inserted = null;
                    TimelineEventInfo eventInfo = (TimelineEventInfo) sectionInfoList.get(i2);
                    TimelineItem eventInfoItem = new TimelineItem(eventInfo);
                    Log.i(TAG, String.format(Locale.getDefault(), "eventInfo startTime = %s, eventInfo endTime = %s, personId = %s", TimelineUtils.formatTime(eventInfo.getStartTime()), (TimelineUtils.formatTime(eventInfo.getEndTime())), eventInfo.getPersonIds()));
                    boolean isExist = TimelineDataManager.getInstance().isExist(isSd, eventInfoItem.getId());
                    if (isExist) {
                        timelineItem = TimelineDataManager.getInstance().isEventExist(eventInfoItem);
                    } else {
                        TimelineDataManager.getInstance().putEventId(isSd, eventInfoItem.getId());
                        timelineItem = inserted;
                    }

                    if (eventInfo.getStartTime() < eventInfo.getEndTime()) {
                        if (timelineItem == null) {
                            CLLog.d(TAG, "mObjEventRoster eventId not exist, id is " + eventInfoItem.getId());
                            synchronized (events) {
                                if (!isDoorbellEvent || isStaleEvent(eventInfo)) {
                                    CLLog.i(TAG, "isDoorbell = " + isDoorbellEvent);
                                    events.add(eventInfoItem);
                                }
                            }
                        } else {
                            CLLog.d(TAG, "mObjEventRoster eventId exist, update end time , id is " + eventInfoItem.getId());
                            if (timelineItem.startsAt() + timelineItem.duration() < eventInfo.getEndTime()) {
                                timelineItem.setDuration(eventInfo.getEndTime() - eventInfo.getStartTime());
                            }
                        }
                    } else if (eventInfo.getEndTime() == 0 && i2 == 0) {
                        long currentTime = System.currentTimeMillis();
                        if (timelineItem == null) {
                            CLLog.d(TAG, "mObjEventRoster eventId not exist, id is " + eventInfoItem.getId());
                            synchronized (events) {
                                if (!isDoorbellEvent || isStaleEvent(eventInfo)) {
                                    CLLog.i(TAG, "isDoorbell = " + isDoorbellEvent);
                                    events.add(eventInfoItem);
                                }
                            }
                        } else {
                            CLLog.d(TAG, "mObjEventRoster eventId exist, update end time , id is " + eventInfoItem.getId());
                            if (timelineItem.startsAt() + timelineItem.duration() < currentTime) {
                                timelineItem.setDuration(currentTime - eventInfo.getStartTime());
                            }
                        }
                    }
                }
            }
        } else {
            if (sectionInfoList != null) {
                for (i = 0; i < sectionInfoList.size(); i++) {
                    TimelineSectionInfo sInfo = (TimelineSectionInfo) sectionInfoList.get(i);
                    if (sInfo != null) {
                        // Here the lock is taken before the time tests, but the keep-or-drop rules
                        // match the SD section branch.
                        synchronized (sections) {
                            if (sInfo.getStartTime() < sInfo.getEndTime()) {
                                this.sections.add(new TimelineItem(sInfo));
                            } else if (sInfo.getEndTime() == 0 && i == 0) {
                                this.sections.add(new TimelineItem(sInfo.getStartTime(), System.currentTimeMillis() - sInfo.getStartTime(), sInfo));
                            }
                        }
                    }
                }
            }
            CLLog.i(TAG, "ObjectsRoster init size : " + this.sections.size());
        }
    }

    /**
     * End (start plus duration) of the item at index 0, or Long.MAX_VALUE when the chosen list is
     * empty.
     */
    private long firstEventEnd(boolean isSd) {
        if ((isSd ? sdEvents.size() : events.size()) > 0) {
            if (isSd) {
                return ((TimelineItem) sdEvents.get(0)).startsAt() + ((TimelineItem) sdEvents.get(0)).duration();
            }
            return ((TimelineItem) events.get(0)).startsAt() + ((TimelineItem) events.get(0)).duration();
        }
        return Long.MAX_VALUE;
    }

    /**
     * Start of the last item, or Long.MAX_VALUE when the list is empty. On an empty target, the
     * merge test that the other run starts at or after this value fails, so the whole run takes
     * the append branch.
     */
    private long lastEventStart(boolean isSd) {
        if ((isSd ? sdEvents.size() : events.size()) > 0) {
            if (isSd) {
                return ((TimelineItem) sdEvents.get(sdEvents.size() - 1)).startsAt();
            }
            return ((TimelineItem) events.get(events.size() - 1)).startsAt();
        }
        return Long.MAX_VALUE;
    }

    /**
     * Find position that the new object should insert
     */
    private int findInsertPos(TimelineItem item, boolean isSd) {
        // Scans every item and keeps i + 1 for the last item whose start comes after the new
        // item's end, or -1 if no item does. Example: the new item ends at 50 and the list starts
        // are 100, 80 and 30; i = 0 and i = 1 match, so the result is 2.
        if (item == null) return -1;
        List list = null;
        if (item.isEvent()) {
            list = isSd ? sdEvents : events;
        } else {
            list = isSd ? sdSections : sections;
        }
        int pos = -1;
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            TimelineItem item2 = (TimelineItem) list.get(i);
            // Compare two object's start and end time
            if (item.startsAt() + item.duration() < item2.startsAt()) {
                pos = i + 1;
            }
        }
        return pos;
    }

    /**
     * Find the position of the item with the same id, or -1
     */
    private int indexOfId(TimelineItem item, boolean isSd) {
        // The item's isEvent decides whether an event list or a section list is searched, and isSd
        // picks the SD or non-SD copy.
        if (item == null) return -1;
        List list = null;
        if (item.isEvent()) {
            list = isSd ? sdEvents : events;
        } else {
            list = isSd ? sdSections : sections;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TimelineItem item2 = (TimelineItem) iterator.next();
            if (item.getId().equals(item2.getId())) {
                // Returns list.indexOf of the element that matched by id, which is the first index
                // holding an element equal to it.
                return list.indexOf(item2);
            }
        }
        return -1;
    }

    private long firstSectionEnd(boolean isSd) {
        if ((isSd ? sdSections.size() : sections.size()) > 0) {
            if (isSd) {
                return ((TimelineItem) sdSections.get(0)).startsAt() + ((TimelineItem) sdSections.get(0)).duration();
            }
            return ((TimelineItem) sections.get(0)).startsAt() + ((TimelineItem) sections.get(0)).duration();
        }
        return Long.MAX_VALUE;
    }

    private long lastSectionStart(boolean isSd) {
        if ((isSd ? sdSections.size() : sections.size()) > 0) {
            if (isSd) {
                return ((TimelineItem) sdSections.get(sdSections.size() - 1)).startsAt();
            }
            return ((TimelineItem) sections.get(sections.size() - 1)).startsAt();
        }
        return Long.MAX_VALUE;
    }

    private boolean isStaleEvent(TimelineEventInfo event) {
        // True once at least 30000 ms (30 s) have passed since the event's start; an event that
        // started 25 s ago gives false.
        return System.currentTimeMillis() - event.getStartTime() >= 30000;
    }

    /**
     * Merge object collection related to event
     */
    private boolean mergeEvents(ObjectsRoster other, boolean isSd) {
        int pos;
        // Holds the target list's lock for the whole merge, including the final sort.
        synchronized (isSd ? sdEvents : events) {
            boolean ret = false;
            try {
                if (other == null) {
                    return false;
                }
                List otherList = isSd ? other.sdEvents : other.events;
                int otherSize = otherList.size();
                if (otherSize == 0) {
                    return false;
                }
                CLLog.i(TAG, "ObjectsRoster add event size : " + otherList.size());
                long currentStartTime = lastEventStart(isSd);
                long currentEndTime = firstEventEnd(isSd);
                TimelineItem otherObj0 = (TimelineItem) otherList.get(0);
                TimelineItem otherObjEnd = (TimelineItem) otherList.get(otherSize - 1);
                CLLog.i(TAG, "ObjectsRoster add event currentStartTime : " + currentStartTime + " currentEndTime : " + currentEndTime);
                CLLog.i(TAG, "ObjectsRoster add event first record time : " + otherObj0.startsAt() + " end record time : " + (otherObjEnd.startsAt() + otherObjEnd.duration()));
                // Three cases. In the first, the other run starts at or after this list's last
                // start and ends before its first end. In the second, it starts there but ends
                // later. In the third, it starts before the last start.
                if (otherObj0.startsAt() >= currentStartTime) {
                    if (otherObjEnd.startsAt() + otherObjEnd.duration() < currentEndTime) {
                        // Insert the whole list at its place in the timeline order,
                        // else add it at the back or the front
                        int insertPos = findInsertPos(otherObj0, isSd);
                        // A result of -1 from findInsertPos, or any value past the end, puts the
                        // run at the front. A result equal to the size appends it.
                        if (insertPos >= 0 && insertPos < (isSd ? sdEvents : events).size()) {
                            ret = (isSd ? sdEvents : events).addAll(insertPos, otherList);
                        } else if (insertPos == (isSd ? sdEvents : events).size()) {
                            ret = (isSd ? sdEvents : events).addAll(otherList);
                        } else {
                            ret = (isSd ? sdEvents : events).addAll(0, otherList);
                        }
                    } else {
                        // Walks the other run backwards. Items whose id is already present replace
                        // the existing item in place, and the rest are pushed to index 0, so the
                        // pushed items keep their relative order at the front.
                        for (int i = otherSize - 1; i >= 0; i--) {
                            TimelineItem otherItem = (TimelineItem) otherList.get(i);
                            pos = indexOfId(otherItem, isSd);
                            if (pos >= 0) {
                                (isSd ? sdEvents : events).set(pos, otherItem);
                            } else {
                                (isSd ? sdEvents : events).add(0, otherItem);
                            }
                        }
                    }
                } else {
                    // If the other run's first item is already here by id, that item is skipped
                    // and the rest is appended. The sort below then moves the appended items into
                    // start order.
                    pos = indexOfId(otherObj0, isSd);
                    if (pos >= 0) {
                        ret = (isSd ? sdEvents : events).addAll(otherList.subList(1, otherSize));
                    } else {
                        ret = (isSd ? sdEvents : events).addAll(otherList);
                    }
                    CLLog.i(TAG, "ObjectsRoster add event end pos : " + pos);
                }
                // Collections.sort can throw IllegalArgumentException when the comparator breaks
                // its contract. The property requests the legacy merge sort, and any such
                // exception is swallowed so the merge result is still returned.
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                try {
                    Collections.sort(isSd ? sdEvents : events, new TimelineItem.StartsAtComparator());
                } catch (IllegalArgumentException illegalArgumentException) {
                }
                return ret;
            } catch (Exception e) {
                return ret;
            }
        }
    }

    /**
     * Merge object collection related to section
     */
    private boolean mergeSections(ObjectsRoster other, boolean isSd) {
        boolean ret = false;
        synchronized (isSd ? sdSections : sections) {
            // Uses the same three placement cases as mergeEvents, on the chosen section list and
            // under its lock. Only the overlapping case below differs.
            List otherList = isSd ? other.sdSections : other.sections;
            int otherSize = otherList.size();
            if (otherSize == 0) {
                return false;
            }
            try {
                CLLog.i(TAG, "ObjectsRoster add section size : " + otherList.size());
                long currentStartTime = lastSectionStart(isSd);
                long currentEndTime = firstSectionEnd(isSd);
                TimelineItem otherObj0 = (TimelineItem) otherList.get(0);
                TimelineItem otherObjEnd = (TimelineItem) otherList.get(otherSize - 1);
                CLLog.i(TAG, "ObjectsRoster add section currentStartTime : " + currentStartTime + " currentEndTime : " + currentEndTime);
                CLLog.i(TAG, "ObjectsRoster add section first record time : " + otherObj0.startsAt() + " end record time : " + (otherObjEnd.startsAt() + otherObjEnd.duration()));
                if (otherObj0.startsAt() >= currentStartTime) {
                    if (otherObjEnd.startsAt() + otherObjEnd.duration() < currentEndTime) {
                        int insertPos = findInsertPos(otherObj0, isSd);
                        if (insertPos >= 0 && insertPos < (isSd ? sdSections : sections).size()) {
                            ret = (isSd ? sdSections : sections).addAll(insertPos, otherList);
                        } else if (insertPos == (isSd ? sdSections : sections).size()) {
                            ret = (isSd ? sdSections : sections).addAll(otherList);
                        } else {
                            ret = (isSd ? sdSections : sections).addAll(0, otherList);
                        }
                    } else {
                        // When the other run reaches past this list's first end, only its last
                        // item is matched by id. If it is found, it replaces the existing item and
                        // the rest of the run is prepended; otherwise the whole run is prepended.
                        int pos = indexOfId(otherObjEnd, isSd);
                        if (pos >= 0) {
                            (isSd ? sdSections : sections).set(pos, otherObjEnd);
                            ret = (isSd ? sdSections : sections).addAll(0, otherList.subList(0, otherSize - 1));
                        } else {
                            ret = (isSd ? sdSections : sections).addAll(0, otherList);
                        }
                        CLLog.i(TAG, "ObjectsRoster add section first pos : " + pos);
                    }
                } else {
                    // A run starting before the last start is appended, without its first item
                    // when that item's id is already here.
                    int pos2 = indexOfId(otherObj0, isSd);
                    if (pos2 >= 0) {
                        ret = (isSd ? sdSections : sections).addAll(otherList.subList(1, otherSize));
                    } else {
                        ret = (isSd ? sdSections : sections).addAll(otherList);
                    }
                    CLLog.i(TAG, "ObjectsRoster add section end pos : " + pos2);
                }
                // The sort has no catch of its own, so a sort failure ends in the catch below.
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                Collections.sort(isSd ? sdSections : sections, new TimelineItem.StartsAtComparator());

                return ret;
            } catch (Exception e) {
                return ret;
            }
        }
    }

    /**
     * Sorts the list that sdFlag selects by start time and swallows a comparator contract failure,
     * as mergeEvents does.
     */
    private void sortEvents() {
        if (sdFlag) {
            synchronized (sdEvents) {
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                try {
                    Collections.sort(sdEvents, new TimelineItem.StartsAtComparator());
                } catch (IllegalArgumentException illegalArgumentException) {
                }
            }
        } else {
            synchronized (events) {
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                try {
                    Collections.sort(events, new TimelineItem.StartsAtComparator());
                } catch (IllegalArgumentException illegalArgumentException) {
                }
            }
        }
    }

    /**
     * Unlike sortEvents, this method lets an exception thrown by the sort reach the caller.
     */
    private void sortSections() {
        if (sdFlag) {
            synchronized (sdSections) {
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                Collections.sort(sdSections, new TimelineItem.StartsAtComparator());
            }
        } else {
            synchronized (sections) {
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                Collections.sort(sections, new TimelineItem.StartsAtComparator());
            }
        }
    }

    /**
     * Picks one of the four lists from both arguments, without reading sdFlag.
     */
    public boolean isEmpty(boolean isEvent, boolean isSd) {
        if (isEvent) {
            if (isSd) {
                return sdEvents.isEmpty();
            }
            return events.isEmpty();
        } else if (isSd) {
            return sdSections.isEmpty();
        } else {
            return sections.isEmpty();
        }
    }

    public boolean isSd() {
        return sdFlag;
    }

    /**
     * Clears all four lists regardless of sdFlag, locking each list in turn rather than all at
     * once.
     */
    public void objectClearAll() {
        synchronized (events) {
            events.clear();
        }

        synchronized (sections) {
            sections.clear();
        }

        synchronized (sdSections) {
            sdSections.clear();
        }

        synchronized (sdEvents) {
            sdEvents.clear();
        }
    }

    /**
     * Reads from the list that sdFlag selects. When pos is out of range, it prints the stack trace
     * and returns null instead of throwing.
     */
    public TimelineItem objectEventAt(int pos) {
        TimelineItem timelineItem = null;
        try {
            if (sdFlag) {
                synchronized (sdEvents) {
                    timelineItem = (TimelineItem) sdEvents.get(pos);
                }
                return timelineItem;
            }
            synchronized (events) {
                timelineItem = (TimelineItem) events.get(pos);
            }
            return timelineItem;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts the list that sdFlag selects. Use the same flag value as objectEventAt so that counts
     * and indices refer to the same list.
     */
    public int objectEventCount() {
        if (sdFlag) {
            synchronized (sdEvents) {
                int size = sdEvents.size();
                return size;
            }
        }
        synchronized (events) {
            int size2 = events.size();
            return size2;
        }
    }

    /**
     * Returns the roster's own list rather than a copy, so later merges and clears show through
     * it.
     */
    public List<TimelineItem> objectEvents() {
        return sdFlag ? sdEvents : events;
    }

    /**
     * Works like objectEventAt but for sections: it returns null for an index outside the list
     * that sdFlag selects.
     */
    public TimelineItem objectSectionAt(int pos) {
        TimelineItem timelineItem = null;
        try {
            if (sdFlag) {
                synchronized (sdSections) {
                    timelineItem = (TimelineItem) sdSections.get(pos);
                }
                return timelineItem;
            }
            synchronized (sections) {
                timelineItem = (TimelineItem) sections.get(pos);
            }
            return timelineItem;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts the list that sdFlag selects, matching what objectSectionAt reads.
     */
    public int objectSectionCount() {
        if (sdFlag) {
            synchronized (sdSections) {
                int size = sdSections.size();
                return size;
            }
        }
        synchronized (sections) {
            int size2 = sections.size();
            return size2;
        }
    }

    /**
     * Takes isSd as an argument instead of reading sdFlag, and returns the list itself.
     */
    public List<TimelineItem> objectSections(boolean isSd) {
        return isSd ? sdSections : sections;
    }

    /**
     * Merges the events or the sections of another roster into this one
     *
     * @param newObjects roster whose items are merged in
     * @param isEvent    true to merge events, false to merge sections
     * @param isSd       true for the SD card lists
     * @return the result of adding the new items
     */
    public boolean objectsAdd(ObjectsRoster newObjects, boolean isEvent, boolean isSd) {
        // Merges only the one list kind requested; the roster's other lists are left unchanged.
        if (isEvent) {
            return mergeEvents(newObjects, isSd);
        }
        return mergeSections(newObjects, isSd);
    }

    /**
     * Only stores the flag. It changes which lists the sdFlag-based accessors and sorts use, and
     * it moves no data between lists.
     */
    public void setIsSdSection(boolean isSdSection) {
        this.sdFlag = isSdSection;
    }
}
