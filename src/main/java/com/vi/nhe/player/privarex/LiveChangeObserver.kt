/*
 * Delegate for a live or playback flag. When the value flips, it resets the owner's speed to 1.0,
 * tells the UI which of the quality and speed controls apply, and notifies every attribute
 * listener.
 */
package com.vi.nhe.player.privarex

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class LiveChangeObserver(initialValue: Boolean, private val owner: PrivarexPlayFunImpl)
    : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            if (oldValue != newValue) owner.videoSpeed = 1.0f
            // Quality is enabled only while rendering in live mode. Speed is enabled only while
            // rendering outside live mode.
            owner.playUiCallback?.changeVideoQuality(owner.renderFlag && newValue, owner.videoQuality)
            owner.playUiCallback?.changeVideoSpeed(owner.renderFlag && !newValue, if (!owner.liveFlag) owner.videoSpeed else 1.0f)
            owner.attributeListeners.forEach { it.notifyLiveChange(newValue) }
        }
    }
}
