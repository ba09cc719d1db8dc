/*
 * Reports error -10005 with a preset size message to ptzView, then hides the preset loading
 * indicator.
 */
package com.vi.nhe.mediaplay.ptz

import kotlinx.coroutines.CoroutineScope

class PresetBitSizeErrorLambda(private val byteEncoder: PtzOperate) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        byteEncoder.ptzView?.onPtzError(-10005, "preset bit size >= 10")
        return byteEncoder.ptzView?.hidePresetBitLoading()
    }
}
