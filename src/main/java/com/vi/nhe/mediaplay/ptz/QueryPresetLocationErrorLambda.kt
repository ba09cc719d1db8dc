/*
 * Reports error -10006 for a failed preset location query to ptzView, then hides the preset
 * loading indicator.
 */
package com.vi.nhe.mediaplay.ptz

import kotlinx.coroutines.CoroutineScope

class QueryPresetLocationErrorLambda(private val byteEncoder: PtzOperate) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        byteEncoder.ptzView?.onPtzError(-10006, "query preset bit location failure")
        return byteEncoder.ptzView?.hidePresetBitLoading()
    }
}
