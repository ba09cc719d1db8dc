/*
 * Applies a preset deletion result: on success the view removes the preset at index; otherwise
 * error -10010 is reported. The loading indicator is hidden either way.
 */
package com.vi.nhe.mediaplay.ptz

import com.bradevio.settings.bean.Point
import kotlinx.coroutines.CoroutineScope

class DeletePresetResultLambda(
    private val success: Boolean,
    private val byteEncoder: PtzOperate,
    private val presetBitList: MutableList<Point>,
    private val presetBit: Point,
    private val index: Int
) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        if (success) {
            // Stored first, so the list passed to removePresetBit is the updated one.
            byteEncoder.presetBitList = presetBitList
            byteEncoder.ptzView?.removePresetBit(presetBit, index, byteEncoder.presetBitList as List<Any>)
        } else {
            byteEncoder.ptzView?.onPtzError(-10010, "delete preset failure")
        }
        return byteEncoder.ptzView?.hidePresetBitLoading()
    }

}
