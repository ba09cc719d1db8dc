/*
 * Extension helpers on camera models that build a debug text for a camera cell, resolve a timezone
 * id, and compute service and trial timing. The third-party package status combines the device's
 * pkgExtraMsg with info fetched from PrivarexSDK by srcId. The day counts compare stored
 * millisecond values with the current clock.
 */
@file:JvmName("CameraUtilsKt")

package camera.device.util

import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.model.CameraInfo
import com.privarex.devicemanager.PrivarexSDK
import java.util.Calendar
import java.util.TimeZone

/**
 * Non-Privarex devices get "-". The defaultPkg check runs only after the SDK returns info, so a
 * missing SDK record takes precedence over it.
 */
private fun getThirdPartyPackageStatus(item: CameraDevice): String {
    return if (!item.isPrivarexDevice) {
        "-"
    } else {
        val privarexCameraInfo =
            PrivarexSDK.getPrivarexCameraInfo(item.srcId) ?: return "获取失败"
        val pkgExtraMsg = item.pkgExtraMsg
        if (pkgExtraMsg?.defaultPkg == "1") return "未购买"
        privarexCameraInfo.serviceStatusNew.let {
            when (it) {
                1 -> "有套餐"
                2 -> "即将过期"
                3 -> "已过期"
                4 -> "未购买"
                else -> "Unknown:$it"
            }
        }
    }
}

fun CameraDevice.getCellDebugInfo(): String {
    return buildString {
        if (isDoorbellOrLowIpc) {
            append("Relay: ${if (isRelayOnline) "在线" else "离线"} \n")
            append("保活: ${if (isDormant) "连上" else "断开"}\n")
        }
        append("三方设备: ${if (isPrivarexDevice) "登虹" else "-"}\n")
        append("三方套餐:${getThirdPartyPackageStatus(this@getCellDebugInfo)}\n")
        append("mac:${srcId}\n")
        append("did:${did}\n")
        append("modelId:${cameraModelId}")
    }
}

/**
 * Uses the first space-separated token of timeZone, so "Asia/Shanghai GMT+8" gives
 * "Asia/Shanghai". A null timeZone falls back to the JVM default zone.
 */
fun CameraDevice.getTimezoneId() = timeZone?.split(" ")?.takeIf {
    it.isNotEmpty()
}?.get(0) ?: TimeZone.getDefault().id

fun CameraInfo.getTimezoneId(): String {
    return timeZone?.split(" ")?.takeIf {
        it.isNotEmpty()
    }?.get(0) ?: TimeZone.getDefault().id
}

fun CameraDevice.parseRemainingDays(): Int {
    // A null or non-numeric end time yields 0.
    val targetMs = this.dvrEndTime?.toLongOrNull() ?: return 0
    val remainingMs = targetMs - System.currentTimeMillis()
    // 剩余时间 <= 0 直接返回 0
    if (remainingMs <= 0L) {
        return 0
    }
    // Truncating then adding 1 counts any partial day: 1 ms left gives 1, and exactly 24 h left
    // gives 2.
    return (remainingMs / 1000 / 60 / 60 / 24).toInt() + 1
}

fun CameraDevice.isSupportPtzThird(): Boolean {
    return PrivarexSDK.getPrivarexCameraInfo(this.srcId)?.isSupportPtz ?: false
}

fun CameraDevice.hasService(): Boolean {
    // Only status 1 or 2 counts as having service.
    return (this.serviceStatus == 1
            || this.serviceStatus == 2)
}

fun CameraDevice.hasDefaultService(): Boolean {
    return this.pkgExtraMsg?.defaultPkg == "1"
}

fun CameraDevice.getTrialUsedDay(): Int {
    val dvrStartTime = this.dvrStartTime
    // -1 means there is no trial to count: either the start time is missing or dvrStatus is not 1.
    if (dvrStartTime == null || this.dvrStatus != 1) return -1
    val calendar0 = createCalender0(dvrStartTime.toLong())
    val calendarNow0 = createCalender0(System.currentTimeMillis())
    val duration = calendarNow0.timeInMillis - calendar0.timeInMillis
    // Both instants are truncated to local midnight first, so a start at 23:00 yesterday checked
    // at 01:00 today gives 1.
    return (duration / (24 * 60 * 60 * 1000)).toInt()
}

fun createCalender0(timeInMillis: Long): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMillis
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

/**
 * Uses the same dvrStatus == 1 condition that getTrialUsedDay requires.
 */
fun List<CameraDevice>.getTrialCamera(): List<CameraDevice> {
    return this.filter {
        it.dvrStatus == 1
    }
}
