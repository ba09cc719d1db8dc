/*
 * Delegate that sends video storage mode changes to the UI callback only once the owner is
 * initialized. Changes made earlier are stored without being reported.
 */
package com.vi.nhe.player.privarex

import com.priberio.common.setting.VideoStorage
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VideoModeObserver(initialValue: VideoStorage?,private val owner: PrivarexPlayFunImpl)
    : ObservableProperty<VideoStorage?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: VideoStorage?, newValue: VideoStorage?) {
        if (oldValue != newValue && owner.initialized) {
            owner.playUiCallback?.changeVideoMode(newValue)
        }
    }
}
