/*
 * Collects the tile images of a panorama that arrive as relay messages with code 22, stores each
 * by its sequence number, and stitches them for the PTZ view once all of them are in. Each message
 * gets its own coroutine, but a shared mutex handles them one at a time, so count and panoBmpList
 * change in arrival order. Tiles are only accepted while the job in jobRef is active. That job is
 * cancelled on success or when a tile arrives out of order. View calls run on the main dispatcher.
 */
package com.vi.nhe.mediaplay.ptz

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.priberio.common.setting.CameraSettingOperate
import com.bradevio.allarex.FullRelayProxy
import com.v2.nhe.common.CLLog
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class PanoramaRelayCallback(
    private val jobRef: Ref.ObjectRef<Deferred<*>?>,
    private val ptzOperate: PtzOperate,
    private val args:List<String>
)
    : FullRelayProxy.FullRelayProxyCallback{
    override fun onAudioTalkStatusChanged(status: String?, talkStatus: Int) {

    }

    /**
     * Number of tiles decoded so far. It must equal each tile's seq, so tiles have to arrive as 1,
     * 2, 3 and so on.
     */
    var count = 0
    /**
     * Sized by the sum of the first message that reaches it and set back to null after an order
     * failure or a successful stitch.
     */
    var panoBmpList: Array<Bitmap?>? = null
    private val mutex = Mutex()
    override fun onCommon(message: String?) {

    }
    override fun onMessage(code: Int, extra: Int, data: String?, block: ByteArray?) {
        // UNDISPATCHED runs the coroutine on the caller's thread until its first suspension, for
        // example while waiting for the mutex.
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { mutex.withLock {
            when (code) {
                22 -> {
                    if(data.isNullOrEmpty() ) {
                        return@launch
                    }
                    // Drops tiles when no panorama job exists or the job has already finished or
                    // been cancelled.
                    if(jobRef.element?.isActive != true){
                        return@launch
                    }
                    CLLog.d("PtzOperate", "generatePanorama receive child pano, data = $data")
                    val jsonObject = JSONObject(data)
                    val deviceId = jsonObject.optString("deviceid","")
                    val sum = jsonObject.optInt("sum", 0)
                    val seq = jsonObject.optInt("seq")
                    if (sum <= 0) {
                        return@launch
                    }
                    // Later messages never resize the array, even if they carry a different sum.
                    if(panoBmpList == null){
                        panoBmpList = arrayOfNulls(sum)
                    }
                    if (deviceId != ptzOperate.srcId) {
                        return@launch
                    }
                    if (block == null || block.isEmpty()) {
                        return@launch
                    }
                    // seq is 1-based. With sum 8, only seq 1 to 8 is accepted, stored at index seq
                    // - 1.
                    if (seq < 1 || seq > (panoBmpList?.size ?: 0)) {
                        return@launch
                    }
                    // If decoding returns null, nothing is stored and count stays the same, so the
                    // order check below fails for this seq.
                    val bmp = BitmapFactory.decodeByteArray(block, 0, block.size)
                    bmp?.let { image ->
                        panoBmpList?.set(seq - 1, image)
                        count += 1
                        withContext(Dispatchers.Main) {
                            ptzOperate.ptzView?.showChildPanorama(seq, image, sum)
                        }
                    }

                    // Example: tiles 1 and 2 are counted and then seq 4 arrives, so count becomes
                    // 3 and 4 != 3 fails. A repeated seq 2 also fails, because count is then 3.
                    if (seq != count) {   //不连续
                        jobRef.element?.cancel()
                        //生成全景失败
                        CameraSettingOperate.panoama(ptzOperate.deviceSession, deviceId, 0, args[5].toInt(), 1)
                        ptzOperate.generatingPanorama = false
                        withContext(Dispatchers.Main) {
                            PanoramaFailureErrorLambda(ptzOperate)(this)
                        }
                        panoBmpList = null
                        CLLog.d(
                            "PtzOperate",
                            "generatePanorama failure, bmp generate order is not incremental, index = $seq, count = $count"
                        )
                        return@launch
                    }
                    CLLog.d("PtzOperate", "generatePanorama index = $seq, count = $count")

                    // Reached only when all sum tiles have arrived in unbroken order.
                    if (count == sum) {
                        //当前为旋转一圈图片清单要颠倒
                        if (ptzOperate.mCameraInfo.isSupportCameraImageRotate()) {
                            if (ptzOperate.mCameraInfo.cameraImageRotate == 180) {
                                // At 180 degree rotation the tile order is reversed before
                                // stitching.
                                panoBmpList?.reverse()
                            }
                        }

                        // Cancelling the job makes the isActive check drop any tiles that arrive
                        // later.
                        jobRef.element?.cancel()
                        val stitchBitmap: Bitmap? =
                            ptzOperate.imageStitch.getStitchBitmapWithBitmaps(panoBmpList)
                        ptzOperate.generatingPanorama = false
                        withContext(Dispatchers.Main) {
                            if (stitchBitmap != null) {
                                ptzOperate.ptzView?.showPanorama(stitchBitmap,panoBmpList?.size ?: 0)
                                panoBmpList = null
                                CLLog.d("PtzOperate", "generatePanorama end, generate panorama success")
                            } else {
                                // A null stitch result is reported to the view with code -10004.
                                ptzOperate.ptzView?.onPtzError(
                                    -10004,
                                    "generate panorama failure"
                                )
                                CLLog.d(
                                    "PtzOperate",
                                    "generatePanorama failure, generate panorama is empty"
                                )
                            }
                            // The loading indicator is hidden whether stitching succeeded or
                            // failed.
                            ptzOperate.ptzView?.hidePanoramaLoading()
                        }
                    }
                }
            }
        } }
    }
}
