/*
 * Sets start, then end time; setValue needs the main thread.
 */
package com.vi.nhe.page.live

suspend fun LivePlayViewModel.`SetPlayTimes`(startTime: Long, endTime: Long) {
        _startTimeLiveData.value = startTime
        _endTimeLiveData.value = endTime
    }
