/*
 * Property delegate that passes each online state change to every attribute listener of
 * PlayFunImpl.
 */
package com.vi.nhe.mediaplay.play

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class OnlineChangeObserver(
    initialValue: Boolean, private val impl: PlayFunImpl
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Assigning the value it already holds notifies nobody.
        if (oldValue != newValue) {
            impl.attributeChangeListeners.forEach {
                it.notifyOnlineChange(newValue)
            }
        }
    }

}
