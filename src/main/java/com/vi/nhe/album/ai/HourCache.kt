/*
 * Keeps the request state of each hour of one day in a single shared instance. Hour slots are
 * built lazily on the first startRequest. There is one slot per hour up to the current hour when
 * the day is today, else 24 slots. startRequest moves a slot to Requesting and widens the range
 * between firstLoaded and lastLoaded. The query methods look one slot past either end of that
 * range. clear empties everything, so the next request rebuilds the slots.
 */
package com.vi.nhe.album.ai

import com.v2.nhe.common.CLLog
import java.util.ArrayList
import java.util.Calendar

class HourCache {
    companion object {
        const val TAG = "HourCache"
        val INSTANCE: HourCache by lazy {
            HourCache()
        }
    }

    private val hours = ArrayList<RequestState>()
    /**
     * -1 on both ends means no hour has been requested yet, and isHourMode reports false.
     */
    private var firstLoaded = -1
    private var lastLoaded = -1
    private var isTodayCheck: (() -> Boolean)? = null
    var fixHeight = 0

    fun init(isTodayListener: () -> Boolean) {
        isTodayCheck = isTodayListener
    }

    private fun ensureInitialized() {
        if (hours.size > 0) {
            return
        }
        firstLoaded = -1
        lastLoaded = -1
        // If today is true and the hour is 14, slots 0 to 14 are created.
        val max = if (isToday()) Calendar.getInstance().get(Calendar.HOUR_OF_DAY) else 23
        CLLog.i(TAG, "initData, max:${max}")
        repeat(max + 1) {
            hours.add(RequestState.Not)
        }
    }

    private fun isToday(): Boolean {
        // With no check set, the day counts as today.
        return isTodayCheck?.invoke() ?: true
    }

    private fun isValidIndex(index: Int): Boolean {
        return index in 0..<hours.size
    }

    fun startRequest(index: Int) {
        CLLog.i(TAG, "startRequest:${index}")
        // A negative index returns before the slots are built.
        if (index < 0) {
            return
        }
        ensureInitialized()
        if (!isValidIndex(index)) {
            return
        }
        // Only a Not slot can start, so repeated or in-flight requests are ignored.
        if (hours[index] != RequestState.Not) {
            return
        }
        hours[index] = RequestState.Requesting
        // The first accepted request sets both ends of the range.
        if (-1 == firstLoaded || -1 == lastLoaded) {
            firstLoaded = index
            lastLoaded = index
            return
        }
        if (index < firstLoaded) {
            firstLoaded = index
        }
        if (index > lastLoaded) {
            lastLoaded = index
        }
    }

    fun requestComplete(index: Int) {
        CLLog.i(TAG, "requestComplete:${index}")
        // This does not build slots, so before any startRequest every index is rejected. Any
        // state, even Not, becomes Complete.
        if (!isValidIndex(index)) {
            return
        }
        hours[index] = RequestState.Complete
    }

    fun canRequestAfter(): Boolean {
        // "After" means the next higher hour index. With 15 slots and lastLoaded 14, this is
        // false.
        return lastLoaded >= 0 && isHourRequestable(lastLoaded + 1)
    }

    fun canRequestBefore(): Boolean {
        return firstLoaded >= 0 && isHourRequestable(firstLoaded - 1)
    }

    fun clear() {
        CLLog.i(TAG, "clear")
        hours.clear()
        firstLoaded = -1
        lastLoaded = -1
    }

    fun isHourMode(): Boolean {
        return firstLoaded >= 0
    }

    private fun isHourRequestable(index: Int): Boolean {
        return isValidIndex(index) && hours[index] == RequestState.Not
    }

    fun getAfterHour(): Int {
        return lastLoaded + 1
    }

    fun getBeforeHour(): Int {
        return firstLoaded - 1
    }

    /**
     * True only for Complete. A Requesting slot returns false.
     */
    fun hasRequested(position: Int) : Boolean {
        if (!isValidIndex(position)) {
            return false
        }
        return hours[position] == RequestState.Complete
    }

    fun isLoadingAfter(): Boolean {
        val index = lastLoaded + 1
        return isValidIndex(index) && hours[index] == RequestState.Requesting
    }

    fun isLoadingBefore(): Boolean {
        val index = firstLoaded - 1
        return isValidIndex(index) && hours[index] == RequestState.Requesting
    }
}
