/*
 * Reports panorama generation failure with code -10004 to ptzView, then hides the panorama loading
 * indicator.
 */
package com.vi.nhe.mediaplay.ptz

import kotlinx.coroutines.CoroutineScope

class PanoramaFailureErrorLambda(private val byteEncoder: PtzOperate) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        byteEncoder.ptzView?.onPtzError(-10004, "generate panorama failure")
        return byteEncoder.ptzView?.hidePanoramaLoading()
    }

}
