/*
 * Shows the ptzView preset loading indicator with argument 2; yields null without a view.
 */
package com.vi.nhe.mediaplay.ptz

import kotlinx.coroutines.CoroutineScope

class PresetBitLoadingShowLambda(private val byteEncoder: PtzOperate) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        return byteEncoder.ptzView?.showPresetBitLoading(2)
    }

}
