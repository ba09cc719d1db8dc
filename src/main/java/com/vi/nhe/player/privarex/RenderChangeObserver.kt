/*
 * Delegate for the owner's render state. Each real change updates the screenshot, quality, speed
 * and voice controls, and then notifies every attribute listener.
 */
package com.vi.nhe.player.privarex

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class RenderChangeObserver(initialValue: Boolean, private val owner: PrivarexPlayFunImpl)
    : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            owner.playUiCallback?.changeScreenShot(newValue)
            owner.playUiCallback?.changeVideoQuality(newValue && owner.liveFlag, owner.videoQuality)
            owner.playUiCallback?.changeVideoSpeed(newValue && !owner.liveFlag, if (owner.liveFlag) 1.0f else owner.videoSpeed)
            //  根据设备能力和当前播放速度来做限制
            val canPlay = newValue && owner.cameraModel?.hasMicrophone() == true && owner.videoSpeed == 1.0f
            // A null cameraModel counts as having a microphone here. Muting or any speed other
            // than 1.0 forces the volume to 0.0.
            val voice = if (!owner.muted && owner.cameraModel?.hasMicrophone() != false && owner.videoSpeed == 1.0f) owner.videoVoice else 0.0f
            owner.playUiCallback?.changeVideoVoice(canPlay, voice)
            owner.attributeListeners.forEach { it.notifyRenderChange(newValue) }
        }
    }
}
