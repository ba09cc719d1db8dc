/*
 * Handles a panorama timeout: reports error -10003 to ptzView, hides the panorama loading
 * indicator, then logs the failure under tag PtzOperate.
 */
package com.vi.nhe.mediaplay.ptz

import com.v2.nhe.common.CLLog
import kotlinx.coroutines.CoroutineScope

class PanoramaTimeoutErrorLambda(private val byteEncoder: PtzOperate) {

    suspend operator fun invoke(it: CoroutineScope) {
        byteEncoder.ptzView?.onPtzError(-10003, "generatePanorama timeout")
        byteEncoder.ptzView?.hidePanoramaLoading()
        CLLog.d("PtzOperate", "generatePanorama failure,code = -10003, msg = timeout")
    }

}
