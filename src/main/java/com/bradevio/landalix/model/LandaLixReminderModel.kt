/*
 * Serializable reminder list entry whose fields are a subset of LandaLixReminderDetailModel. It
 * leaves out deviceId, the period start and end, and xxlJobId.
 */
package com.bradevio.landalix.model

import java.io.Serializable

class LandaLixReminderModel : Serializable{
    var createTs: Long = 0
    var dateType = 0
    var status = 0
    var id = 0L
    var periodTimeSecond: Long = 0
    var periodWeekdays = mutableListOf<Int>()
    var specificTimestamp: Long = 0
    var taskType = 0
    var updateTs: Long = 0
    var customContent :String = ""
}
