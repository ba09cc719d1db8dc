/*
 * Wraps device commands and setting saves for one camera, running session calls on the IO
 * dispatcher in suspend functions and turning setting-manager callbacks into ResultCallback codes,
 * where a success code of 200 becomes 0. sendXmppMessageTask registers an XmppMessageListener,
 * sends the request over the stream session or the websocket session, then waits for a matching
 * reply or a timeout. The listener and the waiting coroutine share two Ref boxes: the response and
 * the timeout task. The listener can fill the response and cancel the task, and the finally block
 * unregisters the listener on every exit path.
 */
package com.vi.nhe.mediaplay.request

import android.text.TextUtils
import cameramessage.CameraMessageListener
import com.priberio.devicecomponents.DeviceComponents
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.EsdRequestResult
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import app.camera2.PtzControlType
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct
import com.bradevio.allarex.model.CLXMsgParam
import com.bradevio.allarex.model.IXmppResponse
import com.bradevio.allarex.model.XmppResponse
import app.camera.events.CommandRequest
import com.bradevio.allarex.session.CLSessionRouter
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import capability.CapabilityFlags as CameraFeatureUtils
import com.v4.nhe.component.SettingManager
import ptz.PtzUtils
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

open class BaseOperate {
    /**
     * Log tag shared by every method here and by XmppMessageListener, which reads it through its
     * operate reference.
     */
    val tag = "BaseOperate"

    fun getDeviceSetting(srcId: String, shareId: String,
                         ids: List<Int>, callback: CLCallback<Map<Int, String>>) {
        // Pure delegation: the ids choose which settings are read, and the callback receives them
        // as a map keyed by Int.
        SettingManager.getSettingInstance().getDeviceSetting(
            srcId, shareId, ids, callback
        )
    }

    suspend fun panoama(
        clxSession: CLXDeviceSession,
        nodeId: String,
        flag: Int, col: Int, row: Int
    ): Int = withContext(Dispatchers.IO) {
        val result = clxSession.getStreamSession(false, false, false)
            .panorama(nodeId, flag, col, row)
        // Hands the session's return code back unchanged after a switch to the main dispatcher.
        withContext(Dispatchers.Main) {
            result
        }
    }

    fun saveCanaryConfig(
        srcId: String,
        shareId: String,
        item: SettingAttributeModel,
        resultCallback: ResultCallback?
    ) {
        SettingManager.getSettingInstance().saveDeviceSetting(
            srcId, shareId, item, object : OnResultListener<NHEBaseModel?> {
                // A null error only writes a log line, so resultCallback is not invoked in that
                // case.
                override fun onError(error: NHEError?) {
                    if (error != null) {
                        resultCallback?.onResult(srcId, error.errorCode)
                        CLLog.d(
                            tag, "save canary config srcId = " + srcId
                                    + ", shareId = " + shareId
                                    + ", key = " + item.id
                                    + ", code = " + error.errorCode
                                    + ",msg = " + error.message
                        )
                    } else {
                        CLLog.d(
                            tag, "save canary config srcId = " + srcId
                                    + ", shareId = " + shareId
                                    + ", key = " + item.id
                                    + ", code = -1"
                                    + ",msg = result is null"
                        )
                    }
                }

                override fun onResult(result: NHEBaseModel?) {
                    if (result != null) {
                        // Maps success to 0 and passes any other code through, so 200 gives 0 and
                        // 404 gives 404.
                        resultCallback?.onResult(
                            srcId, if (result.code == 200) 0 else result.code
                        )
                        CLLog.d(
                            tag, "save canary config srcId = " + srcId
                                    + ", shareId = " + shareId
                                    + ", key = " + item.id
                                    + ", code = " + result.code
                                    + ",msg = " + result.msg
                        )
                    } else {
                        // A null result is only logged and resultCallback is not called.
                        CLLog.d(
                            tag, "save canary config srcId = " + srcId
                                    + ", shareId = " + shareId
                                    + ", key = " + item.id
                                    + ", code = -1"
                                    + ",msg = result is null"
                        )
                    }
                }
            }
        )
    }

    fun saveXmlConfig(
        srcId: String, shareId: String,
        path: String, data: Any, resultCallback: ResultCallback?
    ) {
        // path is a non-null String, so only an empty path throws, and it does so before any
        // request is made.
        if (TextUtils.isEmpty(path)) {
            throw IllegalArgumentException("save xml config path is null")
        }
        SettingManager.getSettingInstance().saveDeviceSetting(
            srcId, shareId, path, data, object : CLCallback<EsdRequestResult?> {
                override fun onResponse(result: EsdRequestResult?) {
                    // When the result is null the callback is never called, so the caller gets no
                    // code.
                    if (result != null) {
                        CLLog.d(
                            tag, "save xml config srcId = $srcId,shareId=$shareId,path= $path," +
                                    "data = $data,code = ${result.getFailflag()},msg = ${result.getFailmsg()}"
                        )
                        // getFailflag follows the same mapping as saveCanaryConfig: 200 becomes 0
                        // and any other flag is passed on as is.
                        resultCallback?.onResult(
                            srcId, if (result.getFailflag() == 200) 0 else result.getFailflag()
                        )
                    }
                }
            }
        )
    }

    suspend fun sendXmppMessageTask(camera: CameraInfo,
            request: CommandRequest): Any? = withContext(Dispatchers.IO) {
        // Mutable boxes shared with XmppMessageListener, which writes the reply into response and
        // cancels the task held in timeoutTask.
        val response = Ref.ObjectRef<Any>()
        val timeoutTask = Ref.ObjectRef<Deferred<Any>>()
        val streamSession = CLXDeviceSession(camera)
            .getStreamSession(false, false, false)

        val relaySrcId = camera.getRelaySrcId()
        // Prefers a non-empty relay id, so a null or empty relay id falls back to camera.srcId.
        // This id is used only for the websocket route and the logs.
        val srcId = if (!relaySrcId.isNullOrEmpty())
            relaySrcId else camera.srcId

        val isPtz = CameraFeatureUtils.isPtzRequest(request.subrequest)
        val isLiveCount = CameraFeatureUtils.viaStreamSession(request.subrequest)
        val supportLiveCtrl = camera.isSupportLiveCtrl
        CLLog.d(tag, "sendXmppMessageTask begin,srcId = $srcId," +
                "request = ${request.toJsonString()},isPtz = $isPtz," +
                "isLiveCount = $isLiveCount,supportLiveCtrl = $supportLiveCtrl")

        // Registered before sending so that a reply arriving immediately after sendMessage can
        // still be matched.
        val messageListener = XmppMessageListener(this@BaseOperate, request, response, timeoutTask)
        DeviceComponents.getInstance().registerMessageListener(messageListener)

        var result: Int
        // && binds tighter than ||. For example, a PTZ request on a camera without live control
        // and with isLiveCount false skips the stream session and falls to the websocket test.
        if (streamSession != null && (isPtz && supportLiveCtrl || isLiveCount)) {
            // The stream route builds CLXMsgParam without a srcId, unlike the websocket route
            // below.
            result = streamSession.sendMessage(CLXMsgParam(), request)
        } else if (camera.isCreatedJustNow || camera.isSupportWebsocket) {
            val session = CLSessionRouter.getInstance().websocketSession
            val param = CLXMsgParam(srcId)
            result = session.sendMessage(param, request)
        } else {
            // Neither route applies, so -1 is treated as a send failure below and no wait happens.
            result = -1
        }
        CLLog.d(tag, "sendXmppMessageTask result = $result, timeout = ${request.timeout}")
        try {
            // A failed send returns at once with a response carrying the failure code, without
            // waiting for a reply.
            if (result != 0) {
                response.element = XmppResponse(result, request.toJsonString())
            } else {
                val timeout = request.timeout
                // With no positive timeout, a successful send returns a response built from result
                // 0 and does not wait for the camera.
                if (timeout <= 0L) {
                    response.element = XmppResponse(result, request.toJsonString())
                } else {
                    CLLog.d(tag, "sendXmppMessageTask being delay $timeout")
                    // Yields a timeout response unless a matching camera reply cancels it first
                    timeoutTask.element = async {
                        delay(timeout)
                        CLLog.d(tag, "sendXmppMessageTask timeout,srcId = $srcId")
                        val errorResult = XmppResponse(
                            -0x70000002, request.toJsonString())
                        errorResult
                    }
                    // A reply that arrived before the task was stored ends the wait here.
                    if (response.element != null) timeoutTask.element?.cancel()
                    try {
                        timeoutTask.element?.let {
                            // await yields the timeout response, or throws CancellationException
                            // if the listener cancelled the task. In that case response.element
                            // keeps the camera reply the listener stored.
                            response.element = it.await()
                        }
                    } catch (e: CancellationException) {
                        CLLog.d(tag, "sendXmppMessageTask timeout task cancel")
                    }
                }
            }
        } finally {
            // Runs even when the coroutine is cancelled, so the listener does not stay registered
            // after the call ends.
            DeviceComponents.getInstance().unregisterMessageListener(messageListener)
        }
        CLLog.d(tag, "sendXmppMessageTask end,srcId = $srcId, response = ${response.element}")
        response.element
    }

    /**
     * Receives every camera message while a sendXmppMessageTask call is waiting, and keeps only
     * the reply to its own request.
     */
    private class XmppMessageListener(
        private val operate: BaseOperate,
        private val request: CommandRequest,
        private val response: Ref.ObjectRef<Any>,
        private val task: Ref.ObjectRef<Deferred<Any>>
    ) : CameraMessageListener {
        override fun onCameraMessage(type: CameraMessageListener.MessageType?,
                                     data: Any?, params: Map<String?, String?>?) {
            CLLog.d(operate.tag, "sendXmppMessageTask receive camera message,type = $type, data = $data")
            if (type == CameraMessageListener.MessageType.SETTING && data != null && data is IXmppResponse) {
                // A reply matches only if its session equals the request's session and its
                // responseRequest is the same object as request.request (reference identity, not
                // equals).
                if (request.session == data.session
                        && request.request === data.responseRequest) {
                    response.element = data
                    task.element?.cancel()
                }
            }
        }

        override fun onCameraOffline(srcId: String?, shareId: String?, device: Any?) {}

        override fun onCameraOnline(srcId: String?, shareId: String?, data: Any?) {}
    }

    interface ResultCallback {
        fun onResult(srcId: String?, code: Int)
    }

    suspend fun setDeviceAcoustoOptic(
        clxSession: CLXDeviceSession,
        nodeId: String, on: Boolean
    ): Int =
        withContext(Dispatchers.IO) {
            // on is sent as 1 and off as 0.
            val result = clxSession.cmdSession
                .setDeviceAcoustoOptic(nodeId, if (on) 1 else 0)
            withContext(Dispatchers.Main) {
                result
            }
        }

    suspend fun setDeviceFrighten(
        clxSession: CLXDeviceSession,
        nodeId: String, on: Boolean,
        actions: List<BeanAct>
    ): Int = withContext(Dispatchers.IO) {
        // Turning on sends the actions list. Turning off calls stopAntiTamper, and actions is
        // ignored.
        val result = if (on) {
            clxSession.cmdSession
                .setDeviceFrighten(nodeId, actions)
        } else {
            clxSession.cmdSession
                .stopAntiTamper(nodeId)
        }
        withContext(Dispatchers.Main) {
            result
        }
    }

    suspend fun setPtzPosition(
        clxSession: CLXDeviceSession,
        nodeId: String, type: PtzControlType,
        dir: Int, loc: IntArray?
    ): Int =
        withContext(Dispatchers.IO) {
            // The async block is awaited at once, so it runs as a single sequential step on the IO
            // dispatcher.
            val result = async {
                // isPtzRelay chooses the stream session for the PTZ command. Otherwise the command
                // session is used, with the same arguments in both cases.
                if (PtzUtils.isPtzRelay()) {
                    clxSession.streamSession
                        .setPtzPosition(nodeId, type, dir, loc)
                } else {
                    clxSession.cmdSession
                        .setPtzPosition(nodeId, type, dir, loc)
                }
            }.await()

            CLLog.d(
                tag, "setPtzPosition result = $result," +
                        "srcId = $nodeId," +
                        "type = $type" +
                        ",direction = $dir" +
                        ",location = $loc"
            )
            result
        }
}
