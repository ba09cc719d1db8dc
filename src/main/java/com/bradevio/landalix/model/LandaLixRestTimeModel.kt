/*
 * Serializable rest-time window with an id, a list of Int days, start and end times, and an edit
 * flag.
 */
package com.bradevio.landalix.model

import java.io.Serializable

class LandaLixRestTimeModel : Serializable {
    var id = 0
    var days = mutableListOf<Int>()
    var startTime = 0L                     // 开始时间
    var endTime = 0L                       // 结束时间
    var isEdit = false                     // 是否可编辑
}
