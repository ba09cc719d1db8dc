/*
 * Declares queries for cloud and SD-card event and section records: history between a start and
 * end time, the newest records, and, for cloud, summaries. Every newest-record query defaults
 * sharedId to 10.
 */
package com.vi.nhe.mediaplay.data

interface EventRecordSource {
    fun queryEventHistoryData(startTime: Long, endTime: Long, sharedId: Int)
    fun queryEventNewData(sharedId: Int = 10)
    fun queryEventSummary(includeSd: Boolean)
    fun querySectionHistoryData(startTime: Long, endTime: Long, sharedId: Int)
    fun querySectionNewData(sharedId: Int = 10)
    fun querySectionSummary()
    fun querySdEventHistoryData(startTime: Long, endTime: Long)
    fun querySdEventNewData(sharedId: Int = 10)
    fun querySdSectionHistoryData(startTime: Long, endTime: Long)
    fun querySdSectionNewData(sharedId: Int = 10)
}
