/*
 * Holds a nullable source id, switch kind and select-all flag.
 */
package com.priberio.appwidget.model

data class AbilitySwitchModel(
    var srcId: String?,
    var type: Type,
    var selectAll: Boolean
) {
    enum class Type {
        DEVICE_SWITCH, NOTIFY_SWITCH
    }
}
