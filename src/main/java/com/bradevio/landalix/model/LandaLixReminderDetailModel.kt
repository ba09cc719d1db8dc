/*
 * Serializable reminder detail whose mutable fields all default to zero, an empty string or an
 * empty list.
 */
package com.bradevio.landalix.model

import java.io.Serializable

class LandaLixReminderDetailModel : Serializable{
    var createTs = 0L
    var dateType = 0
    var deviceId: String =  ""
    var status = 0
    var id = 0L
    var periodEndTs = 0L
    var periodStartTs = 0L
    var periodTimeSecond = 0L
    /**
     * Holds Int entries and starts empty; as a MutableList, callers can add or remove values in
     * place.
     */
    var periodWeekdays = mutableListOf<Int>()
    var specificTimestamp = 0L
    var taskType = 0
    var updateTs = 0L
    var xxlJobId = 0L
    var customContent : String = ""
}
