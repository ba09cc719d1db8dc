package com.vi.nhe.mediaplay.ptz

import kotlinx.coroutines.CoroutineScope

class DeletePresetResultLambda(
    private val success: Boolean,
    private val byteEncoder: ByteEncoder,
    private val presetBitList: MutableList<Any?>?,
    private val presetBit: Any,
    private val index: Int
) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        if (success) {
            // The list is stored before removePresetBit so the view receives the updated list.
            byteEncoder.presetBitList = presetBitList
            byteEncoder.ptzView?.removePresetBit(presetBit, index, byteEncoder.presetBitList)
        } else {
            byteEncoder.ptzView?.onPtzError(-10010, "delete preset failure")
        }
        // Loading is hidden whether the delete succeeded or failed.
        return byteEncoder.ptzView?.hidePresetBitLoading()
    }

}
