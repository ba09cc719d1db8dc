/*
 * Property delegate for the storage mode that reports a new mode to playCallback only once
 * impl.initialized is true. Changes made before then are still stored but announced to nobody, and
 * attribute listeners are not told at all.
 */
package com.vi.nhe.mediaplay.play

import com.priberio.common.setting.VideoStorage
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VideoModeObserver(
    initialValue: VideoStorage,
    private val impl: PlayFunImpl
) : ObservableProperty<VideoStorage>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: VideoStorage,
        newValue: VideoStorage
    ) {
        if (oldValue != newValue && impl.initialized) {
            impl.playCallback?.changeVideoMode(newValue)
        }
    }
}
