/*
 * Property delegate for the live flag of PlayFunImpl: on a real change it resets the speed,
 * updates the quality and speed controls on the callback, then tells each attribute listener.
 */
package com.vi.nhe.mediaplay.play

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LiveChangeObserver(
    initialValue: Boolean, private val impl: PlayFunImpl
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            // the playback speed is reset whenever the live state changes
            impl.videoSpeed = 1f
            // Quality control is enabled only while rendering and live.
            impl.playCallback?.changeVideoQuality(impl.renderFlag && newValue, impl.videoQuality)
            // Speed control is enabled only while rendering and not live, and since videoSpeed was
            // just set to 1f the value passed is 1f in both branches.
            impl.playCallback?.changeVideoSpeed(impl.renderFlag && !newValue, if (newValue) 1f else impl.videoSpeed)
            impl.attributeChangeListeners.forEach {
                it.notifyLiveChange(newValue)
            }
        }
    }

}
