package com.priberio.jiguang.msgcenter.model

import java.util.ArrayList

/**
 * @param location 要显示消息的位置，消息框标识
 * @param showRule
 * 展示规则：
 * inturn：轮询
 * direct：直接展示
 * random：随机
 * device_day：一天一次/设备
 */
data class PushTextEntity(
    val location: String,
    val showRule: String,
    val keys: List<String> = ArrayList(),
    var lastArrivedTime: Long,
    val ttl: Long,
    var macList: List<String> = ArrayList(),
) {

    /**
     * These values match the documented showRule strings, but the type does not restrict showRule
     * to them.
     */
    companion object {

        /** 轮询 */
        const val RULE_INTURN = "inturn"

        /** 直接展示 */
        const val RULE_DIRECT = "direct"

        /** 随机 */
        const val RULE_RANDOM = "random"

        /** 一天一次/设备 */
        const val RULE_DEVICE_DAY = "device_day"
    }
}
