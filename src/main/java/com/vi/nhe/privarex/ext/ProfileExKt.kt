/*
 * Reads feature values from a CameraInfo2 setting profile; a missing profile, general section or
 * entry counts as off, zero or unsupported.
 */
package com.vi.nhe.privarex.ext

import com.privarex.devicecomponents.model.CameraInfo2
import com.v2.allarex.model.HardwareSolutionEnum

/**
 * With isFilter on non-QuanZhi872 hardware, the value is kept only when supports is empty or its
 * last "|" entry matches currentVideoQuality, ignoring case. For example, "SD|HD" with "hd" keeps
 * it, but "SD" gives 0.
 */
fun CameraInfo2.getInterAccord(isFilter: Boolean = false): Int {
    val interAccordValue = settingProfile?.general?.dvc_interAccord872?.value ?: 0
    val hardwareSolution = HardwareSolutionEnum.getHardwareSolutionEnum(dvbHWSP)
    if (hardwareSolution != HardwareSolutionEnum.QuanZhi872 && isFilter) {
        val videoQualitySupports = videoQualitySupports
        if (videoQualitySupports.isNullOrEmpty()) {
            return interAccordValue
        }
        val videoArray = videoQualitySupports.split("|")
        if (videoArray.isEmpty()) {
            return interAccordValue
        }
        if (videoArray.last().equals(currentVideoQuality, true)) {
            return interAccordValue
        }
        return 0
    }
    return interAccordValue
}

/**
 * A null value becomes the string "null", which gives false.
 */
fun CameraInfo2.isHDVideo3On(): Boolean = settingProfile?.general?.dvc_hdv3?.value.toString().equals("On", true)

/**
 * Parsed as (support ?: -1) > 0, so a missing support gives false.
 */
fun CameraInfo2.isSupportHDVideo3(): Boolean = settingProfile?.general?.dvc_hdv3?.support
        ?: -1 > 0

/**
 * Only a support of exactly 1 counts.
 */
fun CameraInfo2.isSupportWakeUpType(): Boolean = settingProfile?.general?.dvc_wakeup?.support ?: -1 == 1
