/*
 * Holds one process-wide timeline roster of recorded sections and events for the bound source id,
 * together with weakly held listeners and a set of seen event ids. addRecords adopts the first
 * roster and merges later ones into it, while binding a different source or clearing drops it.
 * Roster reads and writes run under the TimelineDataManager.class monitor, the same lock that
 * static synchronized getInstance takes. The lookups scan sections or events by index through the
 * roster's accessors. The notify methods run only while readyLevel is at least minReadyLevel.
 */
package app.timeline;

import android.util.Log;

import java.util.Objects;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.EventInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TimelineDataManager {
    public static String TAG = "TimelineDataManager";
    /**
     * Lazily created singleton, guarded by the class monitor through getInstance.
     */
    private static TimelineDataManager instance;
    /**
     * replaceTimelineData and setIsSDCard apply this flag to the roster they touch. addRecords
     * instead uses its own isSd argument for a newly adopted roster.
     */
    private boolean isSdCard;
    /**
     * Current roster, or null when nothing is loaded. Every lookup treats null as empty.
     */
    private ObjectsRoster timelineData;
    private String srcId = "";
    /**
     * Listeners are held weakly, so a listener that is no longer reachable elsewhere is skipped
     * during notification rather than kept alive by this queue.
     */
    private ConcurrentLinkedQueue<WeakReference<TimelineListener>> listeners = new ConcurrentLinkedQueue<>();
    /**
     * Seen event ids are keyed with an "sd_" or "cloud_" prefix, so the same id from both sources
     * stays distinct. Only presence matters, and putEventId always stores 1.
     */
    private HashMap<String, Integer> eventIds = new HashMap<String, Integer>();

    private final int minReadyLevel = 2;//准备好级别
    /**
     * Notifications are delivered only while this is at least minReadyLevel. It starts at exactly
     * that level.
     */
    private AtomicInteger readyLevel = new AtomicInteger(minReadyLevel);


    private TimelineDataManager() {
        this.srcId = "";
        listeners = new ConcurrentLinkedQueue();
        Log.i(TAG, "TimelineDataManager: init");
    }

    /**
     * Swaps in a new roster or null under the class lock. The old roster has objectClearAll called
     * on it before the reference is replaced, and a new non-null roster receives the current
     * isSdCard flag.
     */
    private void replaceTimelineData(ObjectsRoster objectsRoster) {
        synchronized (TimelineDataManager.class) {
            if (timelineData != null) {
                timelineData.objectClearAll();
                timelineData = null;
            }

            timelineData = objectsRoster;
            if (timelineData != null) {
                timelineData.setIsSdSection(isSdCard);
            }
        }
    }

    /**
     * static synchronized locks TimelineDataManager.class, the same monitor used by the roster
     * methods, so creation never interleaves with roster access.
     */
    public synchronized static TimelineDataManager getInstance() {
        if (instance == null) {
            instance = new TimelineDataManager();
        }
        return instance;
    }

    public void Cancel() {
    }

    public void addListener(TimelineListener listener) {
        Log.i(TAG, "TimelineDataManager: addListener");
        // Duplicate registrations are not detected; each call adds another weak reference.
        listeners.add(new WeakReference(listener));
    }

    /**
     * A null roster is ignored. The first roster is adopted as-is with isSd, and later ones are
     * merged into the existing roster through objectsAdd, which receives isFull and isSd.
     */
    public void addRecords(ObjectsRoster objectsRoster, boolean isFull, boolean isSd) {
        synchronized (TimelineDataManager.class) {
            if (objectsRoster != null) {
                if (timelineData == null) {
                    timelineData = objectsRoster;
                    timelineData.setIsSdSection(isSd);
                } else {
                    timelineData.objectsAdd(objectsRoster, isFull, isSd);
                }
            }
        }
    }

    public boolean bindCamera(String srcId) {
        // Rebinding the current id returns false and keeps the data. A different id, including
        // null, replaces srcId and drops the roster, returning true.
        if (this.srcId != null && this.srcId.equals(srcId)) return false;
        this.srcId = srcId;
        clearData();
        return true;
    }

    /**
     * Sets the id without clearing the roster, unlike bindCamera.
     */
    public void bindCameraSrcId(String srcId) {
        this.srcId = srcId;
    }

    /**
     * Also forgets the seen event ids, which clearData keeps.
     */
    public synchronized void clear() {
        if (instance != null) {
            instance.clearData();
            eventIds.clear();
            Log.i(TAG, "TimelineDataManager: clear");
        }
    }

    public void clearData() {
        Cancel();
        replaceTimelineData(null);
    }

    /**
     * Collects the distinct timeline event types of events covering subTime, in first-seen order.
     * Returns an empty list when no roster is loaded.
     */
    public List<Integer> findEventTypes(long subTime) {
        List<Integer> eventTypeList;
        synchronized (TimelineDataManager.class) {
            eventTypeList = new ArrayList<>();
            if (timelineData != null) {
                int objectEventCount = timelineData.objectEventCount();
                for (int i = 0; i < objectEventCount; i++) {
                    TimelineItem oItem = timelineData.objectEventAt(i);
                    if (oItem != null) {
                        if (oItem.includes(subTime)) {
                            if (!eventTypeList.contains(oItem.getEventInfo().getTimelineEventInfoEventType())) {
                                eventTypeList.add(oItem.getEventInfo().getTimelineEventInfoEventType());
                            }
                        }
                    }
                }
            }
        }
        return eventTypeList;
    }

    /**
     * Returns the first event in roster order that includes time, as a new item built from time,
     * startsAt()+duration()−time and the same event info. For an event at 1000 with duration 500
     * and time 1200, the second value is 300.
     */
    public TimelineItem findRecEventPartByTime(long time) {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null || timelineData.objectEventCount() <= 0) {
                return null;
            }

            int objectEventCount = timelineData.objectEventCount();
            for (int i = 0; i < objectEventCount; i++) {
                TimelineItem timelineItem = timelineData.objectEventAt(i);
                if (timelineItem != null) {
                    if (timelineItem.includes(time)) {
                        return new TimelineItem(time, timelineItem.startsAt() + timelineItem.duration() - time, timelineItem.getEventInfo());
                    }
                }
            }
            return null;
        }
    }

    /**
     * Same as findRecEventPartByTime, but the event's type must also equal eventType when compared
     * with ==.
     */
    public TimelineItem findRecEventPartByTimeWithType(long time, EventInfo.EventType eventType) {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null || timelineData.objectEventCount() <= 0) {
                return null;
            }

            int objectEventCount = timelineData.objectEventCount();
            for (int i = 0; i < objectEventCount; i++) {
                TimelineItem timelineItem = timelineData.objectEventAt(i);
                if (timelineItem != null) {
                    if (timelineItem.includes(time) && timelineItem.getEventInfo().getEventType() == eventType) {
                        return new TimelineItem(time, timelineItem.startsAt() + timelineItem.duration() - time, timelineItem.getEventInfo());
                    }
                }
            }
            return null;
        }
    }

    /**
     * Returns the first section in roster order that includes time, as the roster's own object
     * rather than a trimmed copy.
     */
    public TimelineItem findRecSectionByTime(long time) {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null || timelineData.objectSectionCount() <= 0) {
                return null;
            }

            int objectSectionCount = timelineData.objectSectionCount();
            for (int i = 0; i < objectSectionCount; i++) {
                TimelineItem timelineItem = timelineData.objectSectionAt(i);
                if (timelineItem != null) {
                    if (timelineItem.includes(time)) {
                        return timelineItem;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Scans from index 0 and stops at the first null section or the first one starting before
     * time, returning the last section passed. Sections starting at 300, 200 and 100 with time 150
     * give the one at 200. If index 0 already starts before time, the result is null.
     */
    public TimelineItem findRightNearestSectionRecByTime(long time) {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null || timelineData.objectSectionCount() <= 0) {
                return null;
            }

            TimelineItem resultItem = null;
            int objectSectionCount = timelineData.objectSectionCount();
            for (int i = 0; i < objectSectionCount; i++) {
                TimelineItem timelineItem = timelineData.objectSectionAt(i);
                if (timelineItem != null && timelineItem.startsAt() >= time) {
                    resultItem = timelineItem;
                } else {
                    break;
                }
            }
            return resultItem;
        }
    }

    /**
     * Uses only the event at index 0 and returns its end, startsAt()+duration(); start 1000 with
     * duration 500 gives 1500. The value -1 means no roster, no events, or a null entry.
     */
    public long getLastEventTimestamp() {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null || timelineData.objectEventCount() <= 0) {
                return -1;
            }

            TimelineItem timelineItem = timelineData.objectEventAt(0);
            if (timelineItem != null) {
                return timelineItem.startsAt() + timelineItem.duration();
            }
        }
        return -1;
    }

    /**
     * Section counterpart of getLastEventTimestamp: the end of the section at index 0, or -1.
     */
    public long getLastSectionTimestamp() {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null || timelineData.objectSectionCount() <= 0) {
                return -1;
            }

            TimelineItem timelineItem = timelineData.objectSectionAt(0);
            if (timelineItem != null) {
                return timelineItem.startsAt() + timelineItem.duration();
            }
        }
        return -1;
    }

    /**
     * Walks sections from the last index down to 0 and keeps those whose end,
     * startsAt()+duration(), is strictly after timestamp. The list therefore comes back in reverse
     * roster order, and a section ending exactly at timestamp is left out. Takes the instance
     * monitor and then the class monitor.
     */
    public synchronized List<TimelineItem> getSectionObjects(long timestamp) {
        synchronized (TimelineDataManager.class) {
            List<TimelineItem> itemsList = new ArrayList<>();
            if (timelineData != null) {
                int objectSectionCount = timelineData.objectSectionCount();
                for (int i = objectSectionCount - 1; i >= 0; i--) {
                    TimelineItem oItem = timelineData.objectSectionAt(i);
                    if (oItem != null) {
                        if (oItem.startsAt() + oItem.duration() > timestamp) {
                            itemsList.add(oItem);
                        }
                    }
                }
            }
            return itemsList;
        }
    }

    public String getSrcId() {
        return this.srcId;
    }

    /**
     * Returns the live roster without locking; another thread may later replace it or call
     * objectClearAll on it.
     */
    public ObjectsRoster getTimelineData() {
        return this.timelineData;
    }

    /**
     * Empty means no roster, or zero sections and events together.
     */
    public boolean isEmpty() {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null || timelineData.objectSectionCount() + timelineData.objectEventCount() == 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Matches by id ignoring case, scanning events from the last index backward. Returns the
     * stored event rather than the argument, or null when either the roster or the argument is
     * missing.
     */
    public synchronized TimelineItem isEventExist(TimelineItem event) {
        synchronized (TimelineDataManager.class) {
            if (timelineData == null) return null;
            if (event == null) return null;
            int objectEventCount = timelineData.objectEventCount();
            for (int i = objectEventCount - 1; i >= 0; i--) {
                TimelineItem localEvent = timelineData.objectEventAt(i);
                if (localEvent != null) {
                    if (event.getId().equalsIgnoreCase(localEvent.getId())) {
                        return localEvent;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Looks up the prefixed key that putEventId writes. The stored value is never read; only its
     * presence counts.
     */
    public boolean isExist(boolean isSdCard, String id) {
        boolean exist = false;
        if (isSdCard) {
            Object obj = eventIds.get("sd_" + id);
            if (obj != null) {
                exist = true;
            } else {
                exist = false;
            }
        } else {
            Object obj = eventIds.get("cloud_" + id);
            if (obj != null) {
                exist = true;
            }
        }

        return exist;
    }

    public boolean isSdCard() {
        return isSdCard;
    }

    public interface TimelineListener {
    }

    /**
     * Cleared weak references are skipped. Any Exception raised while walking the listeners is
     * caught and only logged.
     */
    public <T> void notifyTimelineDataChange(List<T> selectTimelineArray, boolean isSection, boolean showAll, boolean isEnd) {
        if (readyLevel.get()<minReadyLevel) {
            return;
        }
        Iterator<WeakReference<TimelineDataManager.TimelineListener>> iterator = null;
        try {
            Log.d(TAG, "notifyTimelineDataChange: size = " + listeners.size());
            iterator = listeners.iterator();
            while (iterator.hasNext()) {
                TimelineListener listener = iterator.next().get();
                if (listener == null) {
                    continue;
                } else {
                    if (isSection) {
                        Objects.requireNonNull(listener);
                        throw null;
                    } else {
                        Objects.requireNonNull(listener);
                        throw null;
                    }
                }
            }
        } catch (Exception e) {
            CLLog.d(TAG, "cast exception");
        }
    }

    /**
     * Unlike notifyTimelineDataChange, nothing here catches exceptions, so one thrown while
     * handling a listener reaches the caller.
     */
    public void notifyTimelineDataCompleted(long sTime, long eTime, boolean isSD, boolean isDefaultTime) {
        if (readyLevel.get()<minReadyLevel) {
            return;
        }
        Log.d(TAG, "notifyTimelineDataCompleted: size = " + listeners.size());
        Iterator<WeakReference<TimelineDataManager.TimelineListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            TimelineListener listener = iterator.next().get();
            if (listener == null) {
                continue;
            } else if (isSD) {
                Objects.requireNonNull(listener);
                throw null;
            } else {
                Objects.requireNonNull(listener);
                throw null;
            }
        }
    }

    /**
     * Same gate and listener walk as notifyTimelineDataCompleted, without the size log.
     */
    public void notifyTimelineDataError(long sTime, long eTime, int code, boolean isSD, boolean isDefaultTime) {
        if (readyLevel.get()<minReadyLevel) {
            return;
        }
        Iterator<WeakReference<TimelineDataManager.TimelineListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            TimelineListener listener = iterator.next().get();
            if (listener == null) {
                continue;
            } else if (isSD) {
                Objects.requireNonNull(listener);
                throw null;
            } else {
                Objects.requireNonNull(listener);
                throw null;
            }
        }
    }

    /**
     * Marks id as seen under the "sd_" or "cloud_" prefix so isExist can find it. Repeating a call
     * overwrites the same entry.
     */
    public void putEventId(boolean isSd, String id) {
        if (isSd) {
            eventIds.put("sd_" + id, 1);
        } else {
            eventIds.put("cloud_" + id, 1);
        }
    }

    /**
     * Removes only the first reference whose referent is the same object (==) as listener, then
     * stops. Passing null removes the first cleared reference instead.
     */
    public void removeListener(TimelineListener listener) {
        Iterator<WeakReference<TimelineDataManager.TimelineListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<TimelineListener> reference = iterator.next();
            TimelineListener timelineListener = reference.get();
            if (timelineListener != listener) continue;
            iterator.remove();
            Log.i(TAG, "removeListener");
            break;
        }
    }

    /**
     * Like findEventTypes, but collects EventInfo.EventType values from getEventType.
     */
    public List<EventInfo.EventType> searchEventTypes(long timestamp) {
        List<EventInfo.EventType> eventTypeList;
        synchronized (TimelineDataManager.class) {
            eventTypeList = new ArrayList<>();
            if (timelineData != null) {
                int objectEventCount = timelineData.objectEventCount();
                for (int i = 0; i < objectEventCount; i++) {
                    TimelineItem oItem = timelineData.objectEventAt(i);
                    if (oItem != null) {
                        if (oItem.includes(timestamp)) {
                            if (!eventTypeList.contains(oItem.getEventInfo().getEventType())) {
                                eventTypeList.add(oItem.getEventInfo().getEventType());
                            }
                        }
                    }
                }
            }
        }
        return eventTypeList;
    }

    /**
     * Stores the flag for later rosters and pushes it to the current one.
     */
    public void setIsSDCard(boolean mIsSDCard) {
        this.isSdCard = mIsSDCard;

        if (timelineData != null) {
            timelineData.setIsSdSection(mIsSDCard);
        }
    }

}
