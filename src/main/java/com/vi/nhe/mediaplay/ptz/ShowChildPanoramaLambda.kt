/*
 * Forwards a child panorama bitmap, with its index and count, to ptzView; yields null when no view
 * is set.
 */
package com.vi.nhe.mediaplay.ptz

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class ShowChildPanoramaLambda(
    private val byteEncoder: PtzOperate,
    private val index: Int,
    private val bitmap: Bitmap?,
    private val count: Int
) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        return byteEncoder.ptzView?.showChildPanorama(index, bitmap, count)
    }
}
