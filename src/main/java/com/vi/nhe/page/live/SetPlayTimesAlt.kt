/*
 * Stores the start and end times directly and must run on the main thread.
 */
package com.vi.nhe.page.live

suspend fun LivePlayViewModel.`SetPlayTimesAlt`(startTime: Long, endTime: Long) {
        _startTimeLiveData.value = startTime
        _endTimeLiveData.value = endTime
    }
