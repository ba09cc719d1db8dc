/*
 * Drives a single camera's pan/tilt through CameraSettingOperate and leaves preset querying,
 * preset model conversion and preset list saving to subclasses. The constructor registers
 * play-state, stream and camera-message listeners, and destroy removes them, so destroy must be
 * called once the object is no longer used. Two pieces of state are shared across methods:
 * generatingPanorama blocks preset adding and all motion commands while a panorama is built, and
 * presetBitList caches presets after the first successful fetch. Device calls run in the caller's
 * context or on Dispatchers.IO, and every result reaches ptzView on Dispatchers.Main.
 */
package com.vi.nhe.mediaplay.ptz

import android.text.TextUtils
import com.priberio.common.setting.CameraSettingOperate
import com.priberio.devicecomponents.CameraMessageManager
import com.bradevio.allarex.FullRelayProxy
import com.bradevio.allarex.VIoTStreamProxy
import com.bradevio.allarex.model.CameraModel
import com.bradevio.settings.bean.Point as PtzPresetBitModel
import com.v3.allarex.model.XmppSettingsRequest
import com.renvovex.ImageStitch.NKRImageStitchH
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.GsonUtils
import com.v2.nhe.model.CameraInfo
import com.vi.nhe.mediaplay.model.BinocularPtzCoordinate
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayStateListener
import camera.CameraEventListener
import camera.CameraListenerAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONException
import java.util.concurrent.CancellationException

/**
 * Description ptz 操作接口实现类（平均约束，具体由子类实现）
 */
abstract class PtzOperate(
    val mCameraInfo: CameraInfo,
    val playFun: PlayController,
    val ptzView: PtzCallback?
) : PtzControl {

    /**
     * Passed to showPresetBitLoading so the view knows which preset action the spinner belongs to:
     * fetching (1), adding (2) or deleting (3).
     */
    companion object {
        const val LOADING_TYPE_LOCATION = 1

        const val LOADING_TYPE_ADD = 2
        const val LOADING_TYPE_DELETE = 3

        private const val TAG = "PtzOperate"
    }

    /**
     * 设备链接实例
     */
    internal val deviceSession: CLXDeviceSession = CLXDeviceSession(mCameraInfo)

    /**
     * Read once at construction, so every command below targets this value even if
     * mCameraInfo.srcId changes later.
     */
    internal val srcId: String = mCameraInfo.srcId

    /**
     * 是否正在生成全景视图
     */
    internal var generatingPanorama = false

    /**
     * 构建全景图工具类
     */
    internal val imageStitch = NKRImageStitchH()

    /**
     * 状态监听
     */
    private val attributeListener = AttributeListener()

    /**
     * 缓存预置位列表
     */
    internal var presetBitList = mutableListOf<PtzPresetBitModel>()

    /**
     * Reacts only to XmppSettingsRequest messages with request 4099 and a non-null paramValue, and
     * ignores every other message type or value.
     */
    private val cameraMessageListener = object : CameraListenerAdapter(){
        override fun onCameraMessage(
            messageType: CameraEventListener.CameraMessageType?,
            message: Any?,
            params: Map<String, String>?
        ) {
            if (message is XmppSettingsRequest) {
                if (message.request == 4099 && message.paramValue != null) {
                    try {
                        // request 4099 with value 1 for this camera is reported as ptz error -10011
                        if (message.paramValue == 1) {
                            // Compares against the current mCameraInfo.srcId rather than the
                            // cached srcId field, so messages for other cameras produce no error.
                            if (mCameraInfo?.srcId.equals(message.srcId)) {
                                ptzView?.onPtzError(-10011,"")
                            }
                        }
                    }catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Only frames with dataType 5 are handled. For these, the timeStamp argument holds JSON that
     * is parsed into BinocularPtzCoordinate, and a parse that yields null is ignored.
     */
    private val streamProxyCallback =
        VIoTStreamProxy.StreamProxyCallback { dataType, duration, timeStamp, data ->
            if (dataType == 5) {
                // 更新双目设备坐标信息
                val coordinate =
                    GsonUtils.gsonToModel(timeStamp, BinocularPtzCoordinate::class.java)
                coordinate?.let {
                    // A null or empty dstId marks the coordinate as original and is forwarded as
                    // "". Each entry in pos becomes its own onBinocularCoordinate call with [pan,
                    // tilt], so three entries give three callbacks.
                    val original = TextUtils.isEmpty(coordinate.dstId)
                    val dstId = coordinate.dstId ?: ""
                    it.pos.forEach { pos ->
                        ptzView?.onBinocularCoordinate(original, dstId, intArrayOf(pos.pan,pos.tilt))
                    }
                }
            }
        }


    /**
     * Registers the srcId with CameraSettingOperate before hooking up the listeners. destroy
     * removes all three listeners but does not undo setCameraInfoSrcId.
     */
    init {
        CameraSettingOperate.setCameraInfoSrcId(srcId)
        playFun.addAttributeChangeListener(attributeListener)
        VIoTStreamProxy.getInstance().addStreamCallback(streamProxyCallback)
        CameraMessageManager.getInstance().registerMessageListener(cameraMessageListener)
    }

    /**
     * Returns the live cache rather than a copy, so a subclass that edits it changes what fetch,
     * add and delete see.
     */
    protected fun getPresetBitList(): MutableList<PtzPresetBitModel> = presetBitList

    /**
     * Reads whatever angle data the stitcher currently holds. Nothing in this class fills it.
     */
    override fun getAnglePointArrayString(): String = imageStitch.anglePointArrayString

    /**
     * Panorama needs both general PTZ capability and the camera's panorama flag.
     */
    override fun isSupportPanorama(): Boolean = isSupportPtz() && mCameraInfo.isSupportPtzPano

    /**
     * Builds a new capability object on every call, so each guard reads the current mCameraInfo.
     */
    override fun isSupportPtz(): Boolean = CLXCameraCapability(mCameraInfo).isSupportPtz


    /**
     * 查询预置位置列表
     */
    abstract override suspend fun getPtzPresetBitRequest(): List<PtzPresetBitModel>

    /**
     * Guards run in order: no PTZ support gives -10007 and an active panorama gives -10009, both
     * without a loading indicator. After that the add-loading spinner is shown, and each later
     * exit hands the UI to one of the result or error lambdas.
     */
    override suspend fun addPtzPresetBit(name: String) {
        CLLog.d(TAG, "addPtzPresetBit begin")
        if (mCameraInfo == null) {
            CLLog.d(TAG, "addPtzPresetBit failure,cameraInfo is null")
            return
        }
        if (!isSupportPtz()) {
            CLLog.d(TAG, "addPtzPresetBit failure,device not support ptz")
            withContext(Dispatchers.Main) {
                ptzView?.onPtzError(-10007,"device not support ptz")
            }
            return
        }
        if (generatingPanorama) {
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "addPtzPresetBit failure,device generating panorama")
                ptzView?.onPtzError(-10009,"device generating panorama")
            }
            return
        }
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                ptzView?.showPresetBitLoading(LOADING_TYPE_ADD)
            }
            // The cap counts existing presets, so with 10 already cached the add fails and
            // PresetBitSizeErrorLambda handles the UI on Main.
            if (presetBitList.size >= 10) {
                CLLog.d(TAG, "addPtzPresetBit failure,ptz preset point size >= 10")
                withContext(Dispatchers.Main) {
                    PresetBitSizeErrorLambda(this@PtzOperate)(this)
                }
                CLLog.d(TAG, "addPtzPresetBit failure,ptz preset point size >= 10")
                return@withContext
            }
            // The snapshot is taken before motion is stopped and is handed to SavePresetResultLambda along
            // with the new preset.
            val snapshotMulti = playFun.getPlayerController()?.snapshotMulti(false)
            // Motion is stopped, then 100 ms pass before the position is read, so the stored
            // coordinates are taken after the stop command.
            CameraSettingOperate.stopPtz(deviceSession, srcId)
            delay(100L)
            val cameraPosition = CameraSettingOperate.getCameraPosition(deviceSession, mCameraInfo)
            // A null position is reported through QueryPresetLocationErrorLambda (code -10006).
            if (cameraPosition == null) {
                CLLog.d(TAG, "addPtzPresetBit failure,query preset bit location failure")
                withContext(Dispatchers.Main) {
                    QueryPresetLocationErrorLambda(this@PtzOperate)(this)
                }
                return@withContext
            }
            // Index 0 is passed as x and index 1 as y to the subclass conversion.
            val presetBit = transformPresetBitModel(cameraPosition[0], cameraPosition[1], name)
            // 更新预置位列表，通知UI
            val listData = mutableListOf<PtzPresetBitModel>()
            listData.add(presetBit)
            listData.addAll(presetBitList)
            // The update result, true or false, is passed on to SavePresetResultLambda, which
            // receives both the success and the failure cases.
            val updateResult = updatePtzPresetBitList(listData)
            CLLog.d(TAG, "addPtzPresetBit end,srcId = $srcId,updateResult = $updateResult" +
                    ", position = [${cameraPosition[0]},${cameraPosition[1]}]")
            withContext(Dispatchers.Main) {
                SavePresetResultLambda(updateResult, this@PtzOperate, listData, snapshotMulti, presetBit)(this)
            }
        }
    }

    /**
     * 转换预置位模型
     */
    abstract override suspend fun transformPresetBitModel(
        xPos: Int,
        yPos: Int,
        name: String?
    ): PtzPresetBitModel

    /**
     * Returns -1 when a guard fails, otherwise the value from clickPtzMove. Unlike setPtzPosition,
     * no stop is sent before moving.
     */
    override suspend fun clickPtzDirection(direction: Int): Int {
        if (!isSupportPtz()) {
            CLLog.d(TAG, "clickPtzDirection failure,device not support ptz")
            withContext(Dispatchers.Main) {
                ptzView?.onPtzError(-10007,"device not support ptz")
            }
            return -1
        }
        return if (!generatingPanorama) CameraSettingOperate.clickPtzMove(
            deviceSession,
            srcId,
            direction
        ) else {
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "clickPtzDirection failure,device generating panorama")
                ptzView?.onPtzError(-10009,"device generating panorama")
            }
            -1
        }
    }

    /**
     * 更新预置位列表
     */
    abstract override suspend fun updatePtzPresetBitList(presetListData: List<PtzPresetBitModel>): Boolean

    /**
     * Works on a copy of the cache. An out-of-range position only hides the spinner and reports no
     * error. For example, with 3 presets, position 3 or -1 is rejected.
     */
    override suspend fun deletePtzPresetBit(position: Int) {
        CLLog.d(TAG, "deletePtzPresetBit start，position = $position")
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                ptzView?.showPresetBitLoading(LOADING_TYPE_DELETE)
            }
            val listData = mutableListOf<PtzPresetBitModel>()
            if (position < 0 || position >= presetBitList.size) {
                CLLog.d(TAG, "deletePtzPresetBit failure,position[value = $position] is invalid")
                withContext(Dispatchers.Main) {
                    ptzView?.hidePresetBitLoading()
                }
                return@withContext
            }
            // The cache is copied so that presetBitList is not altered before the update. The
            // removed model and its index are passed on to DeletePresetResultLambda.
            listData.addAll(presetBitList)
            // 先删除老数据
            val resultModel = listData.removeAt(position)
            // 更新新数据
            val updateResult = updatePtzPresetBitList(listData)
            // The spinner is hidden before DeletePresetResultLambda runs, for both success and
            // failure.
            CLLog.d(TAG, "deletePtzPresetBit end,srcId = $srcId, updateResult = $updateResult")
            withContext(Dispatchers.Main) {
                ptzView?.hidePresetBitLoading()
                DeletePresetResultLambda(updateResult, this@PtzOperate, listData, resultModel, position)(this)
            }
        }
    }

    /**
     * When deviceAngle has at least six colon-separated fields, sends the same mode-0 panoama
     * command that generatePanorama sends first, using the sixth field. A sixth field that is not
     * numeric makes toInt throw before the listeners are removed.
     */
    override suspend fun destroy() {
        val deviceAngleSplits = mCameraInfo?.deviceAngle?.split(":") ?: arrayListOf()
        if (deviceAngleSplits.size >= 6) {
            CameraSettingOperate.panoama(deviceSession, srcId, 0, deviceAngleSplits[5].toInt(), 1)
        }

        // Listener removal is done on the main thread.
        withContext(Dispatchers.Main) {
            playFun.removeAttributeChangeListener(attributeListener)
            VIoTStreamProxy.getInstance().removeStreamCallback(streamProxyCallback)
            CameraMessageManager.getInstance().unregisterMessageListener(cameraMessageListener);

        }
    }

    /**
     * Queries the device only while the cache is empty, so a non-empty cache is reused, and an
     * empty result means the next call queries again. silent suppresses both showing and hiding
     * the spinner.
     */
    override suspend fun fetchPtzPresetBitList(silent: Boolean) {
        if (!silent) {
            withContext(Dispatchers.Main) {
                ptzView?.showPresetBitLoading(LOADING_TYPE_LOCATION)
            }
        }
        if (presetBitList.isEmpty()) {
            val list = getPtzPresetBitRequest()
            CLLog.d(TAG, "fetchPtzPresetBitList point = $presetBitList")
            presetBitList.addAll(list)
        }
        withContext(Dispatchers.Main) {

            // Hands the view the live cached list cast to List<Any>, not a copy.
            ptzView?.showPresetBitList(presetBitList as List<Any>)
            CLLog.d(TAG, "fetchPtzPresetBitList point = ${presetBitList.toString()}")
            if (!silent)
                ptzView?.hidePresetBitLoading()
        }
    }

    /**
     * Checks panorama support and the busy flag, reports the current position, stops motion and
     * validates deviceAngle. It then sends the two panoama commands and waits until either the
     * relay callback cancels the wait or the timeout runs out.
     */
    override suspend fun generatePanorama(timeout: Long) {
        CLLog.d(TAG, "generatePanorama begin, timeout = $timeout")
        if (mCameraInfo == null) {
            CLLog.d(TAG, "generatePanorama failure,cameraInfo is null")
            return
        }
        if (!isSupportPanorama()) {
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "generatePanorama failure,device not support panorama")
                ptzView?.onPtzError(-10008,"device not support panorama")
            }
            return
        }
        if (generatingPanorama) {
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "generatePanorama failure,device generating panorama")
                ptzView?.onPtzError(-10009,"device generating panorama")
            }
            return
        }
        // Set before the first suspension so concurrent motion and preset commands are refused.
        // Every exit path below resets it to false.
        generatingPanorama = true
        withContext(Dispatchers.Main) {
            ptzView?.showPanoramaLoading()
        }

        // Pushes the current position to the view through onCameraPosition before the camera is
        // stopped.
        getPtzPosition() //获取当前点位

        CameraSettingOperate.stopPtz(deviceSession, srcId)
        delay(100L)

        // Only an empty, non-null deviceAngle ends up here with -10001. A null deviceAngle splits
        // to an empty list and fails the size check below with -10002.
        if (mCameraInfo.deviceAngle != null && mCameraInfo.deviceAngle.isEmpty()) {
            generatingPanorama = false
            withContext(Dispatchers.Main) {
                ptzView?.onPtzError(-10001, "camera device angle is empty")
                ptzView?.hidePanoramaLoading()
            }
            CLLog.d(TAG, "generatePanorama failure,code = -10001, msg = camera device angle is empty")
            return
        }

        // For example, "a:b:c:d:e:90" splits into six parts, and "90" is the value passed to both
        // panoama calls.
        val deviceAngleSplits = mCameraInfo.deviceAngle?.split(":") ?: arrayListOf()
        if (deviceAngleSplits.size < 6) {
            generatingPanorama = false
            withContext(Dispatchers.Main) {
                ptzView?.onPtzError(-10002, "camera device angle size < 6")
                ptzView?.hidePanoramaLoading()
            }
            CLLog.d(TAG, "generatePanorama failure,code = -10002, msg = camera device angle size < 6")
            return
        }


        // The Ref lets PanoramaRelayCallback, which is built before the deferred exists, reach the
        // deferred and cancel it later.
        val callbackRef = Ref.ObjectRef<Deferred<*>?>()

        // Child images arrive as MessageType_PTZ_PANO (22) messages and are stitched once all have come.
        val panoramaRelayCallback = PanoramaRelayCallback(callbackRef, this, deviceAngleSplits)

        // The callback is registered before the commands are sent, so frames arriving right after
        // them are not missed. Mode 0 is sent before mode 1.
        FullRelayProxy.getInstance().addFullRelayCallback(panoramaRelayCallback)
        CameraSettingOperate.panoama(deviceSession, srcId, 0, deviceAngleSplits[5].toInt(), 1)
        CameraSettingOperate.panoama(deviceSession, srcId, 1, deviceAngleSplits[5].toInt(), 1)

        withContext(Dispatchers.IO) {
            try {
                // The deferred only waits out the timeout. If it finishes normally, no completion
                // frame arrived, so the timeout error -10006 is reported. The relay callback
                // cancels it once the panorama is stitched or fails, and await then throws CancellationException, which
                // is caught below. On the JVM the kotlinx CancellationException is this same
                // java.util.concurrent class.
                callbackRef.element = async {
                    // The -1 result is discarded. Only finishing normally, as opposed to being
                    // cancelled, matters.
                    delay(timeout)
                    return@async -1
                }
                // The `?: 0` applies only when no deferred was stored, which cannot happen right
                // after the assignment.
                callbackRef.element?.await() ?: 0
                // Reaching this line means the full timeout elapsed without cancellation, so the
                // attempt counts as timed out.
                generatingPanorama = false
                withContext(Dispatchers.Main) {
                    ptzView?.onPtzError(-10006, "generate panorama error timeout")
                    ptzView?.hidePanoramaLoading()
                }
            }catch (e: CancellationException) {
                generatingPanorama = false
                CLLog.d(TAG, "generatePanorama timeout task cancel")
            }finally {
                // The relay callback is removed on every path, whether timeout, cancellation or
                // another exception.
                FullRelayProxy.getInstance().removeFullRelayCallback(panoramaRelayCallback)
            }
        }

    }

    /**
     * Returns quietly without any view callback when PTZ is unsupported. It does not check
     * generatingPanorama, so it can run during a panorama.
     */
    override suspend fun getPtzPosition() {
        if (mCameraInfo == null) {
            CLLog.d(TAG, "getPtzPosition failure,cameraInfo is null")
            return
        }
        if (!isSupportPtz()) {
            CLLog.d(TAG, "getPtzPosition failure,device not support ptz")
            return
        }
        val cameraPosition = CameraSettingOperate.getCameraPosition(deviceSession, mCameraInfo)
        withContext(Dispatchers.Main){
            // Both axes must lie within ±1000000. For example, [1200000, 5] or a null reply is
            // reported as code -1 with null coordinates.
            if (cameraPosition != null && cameraPosition[0] <= 1000000 && cameraPosition[0] >= -1000000
                && cameraPosition[1] <= 1000000 && cameraPosition[1] >= -1000000) {
                ptzView?.onCameraPosition(0,cameraPosition)
            } else {
                ptzView?.onCameraPosition(-1,null)
            }
        }
    }

    /**
     * Same guards and return convention as clickPtzDirection, but delegates to longClickPtzMove.
     */
    override suspend fun longClickPtzDirection(direction: Int): Int {
        if (!isSupportPtz()) {
            CLLog.d(TAG, "longClickPtzDirection failure,device not support ptz")
            withContext(Dispatchers.Main) {
                ptzView?.onPtzError(-10007,"device not support ptz")
            }
            return -1
        }
        return if (!generatingPanorama)
            CameraSettingOperate.longClickPtzMove(deviceSession, srcId, direction)
        else  {
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "longClickPtzDirection failure,device generating panorama")
                ptzView?.onPtzError(-10009, "device generating panorama")
            }
            -1
        }
    }

    /**
     * After the guards, stops motion and waits 100 ms before sending the reset, as preset adding
     * does before reading the position.
     */
    override suspend fun resetPtzPosition(): Int {
        if (!isSupportPtz()) {
            CLLog.d(TAG, "resetPtzPosition failure,device not support ptz")
            withContext(Dispatchers.Main) {
                ptzView?.onPtzError(-10007, "device not support ptz")
            }
            return -1
        }
        if (generatingPanorama) {
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "resetPtzPosition failure,device generating panorama")
                ptzView?.onPtzError(-10009, "device generating panorama")
            }
            return -1
        }
        CameraSettingOperate.stopPtz(deviceSession, srcId)
        delay(100L)
        return CameraSettingOperate.resetPtzPosition(deviceSession, srcId)
    }

    /**
     * Allowed only for binocular or split-binocular cameras and returns -1 otherwise. It skips the
     * PTZ capability and panorama checks.
     */
    override suspend fun setBinocularPtzPosition(xPos: Int, yPos: Int): Int {
        return if (mCameraInfo.cameraType == CameraModel.CameraType.BINOCULAR_IPC || mCameraInfo.isSupportSplitBinocular) {
            CameraSettingOperate.setBinocularPtzPosition(
                deviceSession,
                mCameraInfo.srcId,
                xPos,
                yPos
            )
        } else {
            -1
        }
    }


    /**
     * Guards match resetPtzPosition. The target is packed as [xPos, yPos] after a stop and a 100
     * ms wait.
     */
    override suspend fun setPtzPosition(xPos: Int, yPos: Int): Int {
        if (!isSupportPtz()) {
            CLLog.d(TAG, "setPtzPosition failure,device not support ptz")
            withContext(Dispatchers.Main) {
                ptzView?.onPtzError(-10007,"device not support ptz")
            }
            return -1
        }
        if (generatingPanorama) {
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "setPtzPosition failure,device generating panorama")
                ptzView?.onPtzError(-10009,"device generating panorama")
            }
            return -1
        }
        val locationArray = intArrayOf(xPos, yPos)
        CameraSettingOperate.stopPtz(deviceSession, srcId)
        delay(100L)
        return CameraSettingOperate.setPtzPosition(deviceSession, srcId, locationArray)
    }

    /**
     * Has no guards, so it also runs while a panorama is being generated.
     */
    override suspend fun stopPtz(): Int = CameraSettingOperate.stopPtz(deviceSession, srcId)

    /**
     * 状态监听
     */
    inner class AttributeListener : PlayStateListener {

        // Online-state and camera-info changes are ignored by PTZ.
        override fun notifyOnlineChange(online: Boolean) {

        }

        override fun notifyCameraInfoChange(cameraInfo: CameraInfo) {

        }

        // Controls are enabled only when the stream is live, is rendering and PTZ is supported.
        // Each handler reads the other state from playFun.
        override fun notifyLiveChange(isLive: Boolean) {
            ptzView?.changePtzEnable(isLive && playFun.isRender() && isSupportPtz())
        }

        override fun notifyRenderChange(isRender: Boolean) {
            ptzView?.changePtzEnable(playFun.isLive() && isRender && isSupportPtz())
        }

    }

}
