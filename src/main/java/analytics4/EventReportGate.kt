/*
 * Lets each known ad-show event id through once until reset. Each id owns one bit of a mask:
 * checkEventIdHasReport sets that bit on the first pass, and reset clears the whole mask.
 */
package analytics4

import android.util.Log

/**
 * 广告联合上报打点控制（同一事件多次触发，只上报一次，直到 reset）
 *
 */
class EventReportGate {

    private val tag: String? = EventReportGate::class.simpleName
    /**
     * Each id maps to a distinct single bit. A new id needs the next unused shift.
     */
    private val eventFlags: Map<String, Int> = mapOf(
        "1_Advertise_DeviceListUpper_Show" to (1 shl 0),
        "1_Advertise_DeviceListBottom14_Show" to (1 shl 1),
        "1_Advertise_DeviceListBottom16_Show" to (1 shl 2),
        "1_Advertise_DeviceList_Icon_Show" to (1 shl 3),
        "1_Advertise_SplitScreen_Show" to (1 shl 4),
        "1_Advertise_Timeline_Show" to (1 shl 5),
        "1_Advertise_Library_Show" to (1 shl 6),
        "1_Advertise_EventPlayClick_Show" to (1 shl 7),
        "1_Advertise_DealsZone39show" to (1 shl 8),
        "1_Advertise_shop40show" to (1 shl 9)

    )
    private var reportedFlags = 0

    /**
     * Returns true and sets the bit when it was clear. For example, a first Timeline call gives 0
     * and 32, which is 0, so it returns true and the mask becomes 32; later calls return false.
     * Unknown ids always return true and are never recorded.
     */
    fun checkEventIdHasReport(eventId: String): Boolean {
        var eventIdHasReport = true
        for ((key, value) in eventFlags) {
            if (key == eventId) {
                eventIdHasReport = reportedFlags and value == 0
                if (eventIdHasReport) {
                    reportedFlags = reportedFlags or value
                }
            }
        }
        Log.d(tag, "checkEventIdHasReport=$eventIdHasReport,eventId=$eventId")
        return eventIdHasReport
    }

    fun reset() {
        reportedFlags = 0
        Log.d(tag, "union reset")
    }

}
