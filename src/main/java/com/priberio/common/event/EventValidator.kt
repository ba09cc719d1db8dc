/*
 * Decides whether a timeline event is kept, with one overload for EventInfo and one for
 * EventInfoV7. Both overloads first require startTime to lie inside [dateStart, dateEnd], with
 * both ends inclusive, and endTime to be nonzero, then filter by event type. The V7 overload
 * accepts only types 1 and 4 and can also drop test-tagged events.
 */
package com.priberio.common.event

import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.isValidEvent5001
import com.bradevio.clhttpclient.api.model.EventInfo
import com.v2.clhttpclient.api.model.EventInfoV7

object EventValidator {

    /**
     * 判断事件是否有效
     *
     * @param cameraInfo 设备信息，支持 5001 能力时按其规则检查事件类型
     * @param dateStart  时间起始戳（含）
     * @param dateEnd    时间截止戳（含）
     */
    @JvmStatic
    fun isValid(
        event: EventInfo,
        cameraInfo: CameraDevice,
        dateStart: Long,
        dateEnd: Long,
    ): Boolean = with(event) {
        // With value 5001, the fixed list below is skipped and isValidEvent5001 judges the type,
        // given whether aiDescInfo has a non-empty descriptionExtra (false if any link is null).
        if (cameraInfo.hasCanaryValue(5001)) {
            // Example with dateStart 1000 and dateEnd 2000: startTime 2000 passes, 2001 fails, and
            // endTime 0 fails.
            startTime >= dateStart &&
                    endTime != 0L &&
                    startTime <= dateEnd &&
                    cameraInfo.isValidEvent5001(
                        aiDescInfo?.descriptionExtra?.isNotEmpty() ?: false,
                        eventType
                    )
        } else {
            // 从 82 起列出的类型不受时间范围和结束时间的限制
            ((startTime >= dateStart &&
                    endTime != 0L &&
                    startTime <= dateEnd &&
                    (1 == eventType || 3 == eventType || 2 == eventType
                            || 4 == eventType || 13 == eventType || 18 == eventType
                            || 56 == eventType || 15 == eventType || 19 == eventType
                            || 57 == eventType || 28 == eventType || 38 == eventType
                            || 72 == eventType || 71 == eventType || 67 == eventType))
                    || 82 == eventType || 85 == eventType || 83 == eventType
                    || 86 == eventType || 124 == eventType
                    || 125 == eventType || 237 == eventType)
        }
    }

    /**
     * V7 事件的有效性判断
     *
     * 检查事件时间范围和类型（1 或 4）
     *
     * @param isTestList 为 true 时额外排除 extraField 中带有 "tag":"1" 的事件
     * @param dateStart 时间起始戳（含）
     * @param dateEnd 时间截止戳（含）
     */
    @JvmStatic
    fun isValid(
        event: EventInfoV7,
        isTestList: Boolean,
        dateStart: Long,
        dateEnd: Long,
    ): Boolean = with(event) {
        var isValid =
            startTime >= dateStart && endTime != 0L && startTime <= dateEnd &&
                    (1 == eventType || 4 == eventType
                            )

        // This is a plain substring match on extraField, and a null extraField keeps the event.
        if (isTestList) {
            isValid = isValid && (extraField == null || !(extraField.contains("\"tag\":\"1\"")))
        }

        isValid
    }
}
