/*
 * Keeps the in-memory timeline as four newest-first lists (cloud sections, cloud events, SD-card
 * sections and SD-card events), each paired with a private list of the ids it already holds. The
 * add methods merge a fetched batch into one list and skip known ids unless the incoming copy is a
 * longer version of the stored entry. They then re-sort the whole list by start time and return
 * only what was new or grown. The search methods find the entry covering a chosen time, and the
 * clear methods reset a list together with its ids.
 */
package com.vi.nhe.mediaplay.data

import com.v2.nhe.model.EventInfo
import com.v2.nhe.model.TimelineEventInfo
import com.v2.nhe.model.TimelineSectionInfo
import java.util.concurrent.CopyOnWriteArrayList

object TimelineDataStore {

    /**
     * Ids already taken into the matching list below. Add methods check here before accepting an
     * entry, so each id enters its list at most once until it is cleared.
     */
    private val cloudSectionIds = CopyOnWriteArrayList<String>()
    private val cloudEventIds = CopyOnWriteArrayList<String>()
    private val sdSectionIds = CopyOnWriteArrayList<String>()
    private val sdEventIds = CopyOnWriteArrayList<String>()

    /**
     * After every add call these public lists are sorted by startTime, newest first, and the
     * search methods rely on that order.
     */
    val mSectionList: CopyOnWriteArrayList<TimelineSectionInfo> = CopyOnWriteArrayList()
    val mEventList: CopyOnWriteArrayList<TimelineEventInfo> = CopyOnWriteArrayList()
    val mSdSectionList: CopyOnWriteArrayList<TimelineSectionInfo> = CopyOnWriteArrayList()
    val mSdEventList: CopyOnWriteArrayList<TimelineEventInfo> = CopyOnWriteArrayList()

    /**
     * Only addSdEventData applies this filter; cloud events of Unknown type are still kept.
     */
    fun isInvalidEvent(eventInfo: TimelineEventInfo): Boolean {
        return eventInfo.eventType == EventInfo.EventType.Unknown
    }

    /**
     * Reads startTime as epoch milliseconds because it is compared with the wall clock. An event
     * that started exactly 30000 ms ago already counts as over thirty seconds.
     */
    private fun isStartedOverThirtySeconds(eventInfo: TimelineEventInfo): Boolean {
        val now = System.currentTimeMillis()
        return now - eventInfo.startTime >= 30 * 1000
    }

    /**
     * Ids are cleared with the list because a leftover id would make the next add call treat a
     * returning entry as known. Finding nothing to replace, it would then drop that entry.
     */
    @Synchronized
    fun clearSectionData() {
        cloudSectionIds.clear()
        mSectionList.clear()
    }

    @Synchronized
    fun clearEventData() {
        cloudEventIds.clear()
        mEventList.clear()
    }

    @Synchronized
    fun clearSdSectionData() {
        sdSectionIds.clear()
        mSdSectionList.clear()
    }

    @Synchronized
    fun clearSdEventData() {
        sdEventIds.clear()
        mSdEventList.clear()
    }

    @Synchronized
    fun clearAllData() {
        cloudSectionIds.clear()
        cloudEventIds.clear()
        sdSectionIds.clear()
        sdEventIds.clear()
        mSectionList.clear()
        mEventList.clear()
        mSdSectionList.clear()
        mSdEventList.clear()
    }

    @Synchronized
    fun addSectionData(list: List<TimelineSectionInfo>): MutableList<TimelineSectionInfo> {
        val result = mutableListOf<TimelineSectionInfo>()
        list.forEach {
            // A new id is stored and reported. For a known id, the stored entry is replaced only
            // when the start matches and the incoming end is larger. For example, stored 1000–5000
            // is replaced by incoming 1000–8000, while 1000–5000 or 2000–8000 is ignored.
            if (!cloudSectionIds.contains(it.sectionId)) {
                cloudSectionIds.add(it.sectionId)
                mSectionList.add(it)
                result.add(it)
            } else {
                mSectionList.forEachIndexed { index, sectionInfo ->
                    if (sectionInfo.sectionId == it.sectionId && sectionInfo.startTime == it.startTime && sectionInfo.endTime < it.endTime) {
                        mSectionList[index] = it
                        result.add(it)
                    }
                }
            }
        }

        // Appended items land at the end, so the whole list is sorted in a copy and swapped back
        // in to keep old and new entries newest first.
        val copy = mutableListOf<TimelineSectionInfo>()
        copy.addAll(mSectionList)

        if (copy.size > 1) {
            copy.sortByDescending {
                it.startTime
            }
        }
        mSectionList.clear()
        mSectionList.addAll(copy)

        // The returned list holds only this batch's new or lengthened entries, in the same
        // newest-first order.
        if (result.size > 1) {
            result.sortByDescending {
                it.startTime
            }
        }
        return result
    }

    @Synchronized
    fun addEventData(hasSd: Boolean, list: List<TimelineEventInfo>): MutableList<TimelineEventInfo> {
        val result = mutableListOf<TimelineEventInfo>()
        list.forEach {
            if (!cloudEventIds.contains(it.eventId)) {
                // With an SD card present, events younger than thirty seconds are skipped and not
                // recorded as known, so a later call can add them once they are old enough;
                // without one the age check is bypassed. For example, with hasSd true an event
                // started 10 s ago is skipped now and accepted on a call 25 s later.
                if (hasSd && isStartedOverThirtySeconds(it) || !hasSd) {
                    cloudEventIds.add(it.eventId)
                    mEventList.add(it)
                    result.add(it)
                }
            } else {
                mEventList.forEachIndexed { index, eventInfo ->
                    if (eventInfo.eventId == it.eventId && eventInfo.startTime == it.startTime && eventInfo.endTime < it.endTime) {
                        // The same age rule gates a lengthened copy, so an event that has grown
                        // but is still young keeps its older stored version.
                        if (hasSd && isStartedOverThirtySeconds(it) || !hasSd) {
                            mEventList[index] = it
                            result.add(it)
                        }
                    }
                }
            }
        }

        val copy = mutableListOf<TimelineEventInfo>()
        copy.addAll(mEventList)

        if (copy.size > 1) {
            copy.sortByDescending {
                it.startTime
            }
        }
        mEventList.clear()
        mEventList.addAll(copy)

        if (result.size > 1) {
            result.sortByDescending {
                it.startTime
            }
        }
        return result
    }

    /**
     * Same merge as addSectionData, applied to the SD-card section list and its ids.
     */
    @Synchronized
    fun addSdSectionData(list: List<TimelineSectionInfo>): MutableList<TimelineSectionInfo> {
        val result = mutableListOf<TimelineSectionInfo>()
        list.forEach {
            if (!sdSectionIds.contains(it.sectionId)) {
                sdSectionIds.add(it.sectionId)
                mSdSectionList.add(it)
                result.add(it)
            } else {
                mSdSectionList.forEachIndexed { index, sectionInfo ->
                    if (sectionInfo.sectionId == it.sectionId && sectionInfo.startTime == it.startTime && sectionInfo.endTime < it.endTime) {
                        mSdSectionList[index] = it
                        result.add(it)
                    }
                }
            }
        }
        val copy = mutableListOf<TimelineSectionInfo>()
        copy.addAll(mSdSectionList)

        if (copy.size > 1) {
            copy.sortByDescending {
                it.startTime
            }
        }
        mSdSectionList.clear()
        mSdSectionList.addAll(copy)

        if (result.size > 1) {
            result.sortByDescending {
                it.startTime
            }
        }
        return result
    }

    @Synchronized
    fun addSdEventData(hasSd: Boolean, list: List<TimelineEventInfo>): MutableList<TimelineEventInfo> {
        val result = mutableListOf<TimelineEventInfo>()
        list.forEach {
            // Unlike the cloud event merge, events of Unknown type are dropped before any id or
            // age check.
            if (!isInvalidEvent(it)) {
                if (!sdEventIds.contains(it.eventId)) {
                    if (hasSd && isStartedOverThirtySeconds(it) || !hasSd) {
                        sdEventIds.add(it.eventId)
                        mSdEventList.add(it)
                        result.add(it)
                    }
                } else {
                    mSdEventList.forEachIndexed { index, eventInfo ->
                        if (eventInfo.eventId == it.eventId && eventInfo.startTime == it.startTime && eventInfo.endTime < it.endTime) {
                            if (hasSd && isStartedOverThirtySeconds(it) || !hasSd) {
                                mSdEventList[index] = it
                                result.add(it)
                            }
                        }
                    }
                }
            }
        }
        val copy = mutableListOf<TimelineEventInfo>()
        copy.addAll(mSdEventList)

        if (copy.size > 1) {
            copy.sortByDescending {
                it.startTime
            }
        }
        mSdEventList.clear()
        mSdEventList.addAll(copy)

        if (result.size > 1) {
            result.sortByDescending {
                it.startTime
            }
        }
        return result
    }

    @Synchronized
    fun searchCloudEventRecordData(selectedTime: Long): TimelineEventInfo? {
        // Scans newest first and returns the first entry whose inclusive start-to-end range holds
        // the time, so among overlapping entries the one with the latest start wins. Returns null
        // when no entry covers the time.
        val iterator = mEventList.listIterator()
        while (iterator.hasNext()) {
            val sectionInfo = iterator.next()
            if (sectionInfo.startTime <= selectedTime && sectionInfo.endTime >= selectedTime) {
                return sectionInfo
            }
        }
        return null
    }

    @Synchronized
    fun searchCloudSectionRecordData(selectedTime: Long): TimelineSectionInfo? {
        // Same inclusive, newest-first lookup over the cloud sections.
        val iterator = mSectionList.listIterator()
        while (iterator.hasNext()) {
            val sectionInfo = iterator.next()
            if (sectionInfo.startTime <= selectedTime && sectionInfo.endTime >= selectedTime) {
                return sectionInfo
            }
        }
        return null
    }

    @Synchronized
    fun searchSdEventRecordData(selectedTime: Long): TimelineEventInfo? {
        // Same inclusive, newest-first lookup over the SD-card events.
        val iterator = mSdEventList.listIterator()
        while (iterator.hasNext()) {
            val sectionInfo = iterator.next()
            if (sectionInfo.startTime <= selectedTime && sectionInfo.endTime >= selectedTime) {
                return sectionInfo
            }
        }
        return null
    }

    @Synchronized
    fun searchSdSectionRecordData(selectedTime: Long): TimelineSectionInfo? {
        // Same inclusive, newest-first lookup over the SD-card sections.
        val iterator = mSdSectionList.listIterator()
        while (iterator.hasNext()) {
            val sectionInfo = iterator.next()
            if (sectionInfo.startTime <= selectedTime && sectionInfo.endTime >= selectedTime) {
                return sectionInfo
            }
        }
        return null
    }

}
