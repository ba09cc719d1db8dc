/*
 * Hides the ptzView preset loading indicator; yields null when ptzView is null.
 */
package com.vi.nhe.mediaplay.ptz

import kotlinx.coroutines.CoroutineScope

class DeletePresetLoadingHideLambda(private val byteEncoder: PtzOperate) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        return byteEncoder.ptzView?.hidePresetBitLoading()
    }
}
