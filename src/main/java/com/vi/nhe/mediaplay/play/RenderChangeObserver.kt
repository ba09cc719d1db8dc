/*
 * Property delegate for the render flag of PlayFunImpl: when rendering starts or stops it
 * re-enables or disables screenshot, quality, speed and voice controls on the callback from the
 * current live, speed and microphone state, then tells every attribute listener.
 */
package com.vi.nhe.mediaplay.play

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RenderChangeObserver(
    initialValue: Boolean, private val impl: PlayFunImpl
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            impl.playCallback?.changeScreenShot(newValue)
            impl.playCallback?.changeVideoQuality(newValue && impl.liveFlag, impl.videoQuality)
            // While live, speed control is off and shows 1f. When not live it shows the stored
            // speed.
            impl.playCallback?.changeVideoSpeed(newValue && !impl.liveFlag, if (impl.liveFlag) 1f else impl.videoSpeed)
            // Voice is usable only while rendering with a microphone at normal speed. For example,
            // at speed 2f voice is disabled and shows 0f, and a muted stream also shows 0f.
            impl.playCallback?.changeVideoVoice(
                newValue && impl.cameraInfo.hasMicrophone() && impl.getVideoSpeed() == 1f,
                if (impl.muted || !impl.cameraInfo.hasMicrophone() || impl.getVideoSpeed() != 1f) 0f else impl.videoVoice
            )
            impl.attributeChangeListeners.forEach {
                it.notifyRenderChange(newValue)
            }
        }
    }

}
