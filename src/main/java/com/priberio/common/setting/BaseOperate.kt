/*
 * Wraps device-setting and camera-command calls, forwarding each to the setting component, to a
 * device session's stream or command session, or to the websocket session. The save methods report
 * through OperateCallback, turning a server code of 200 into 0 and passing any other code through
 * unchanged. The suspend methods run their blocking session call on Dispatchers.IO.
 * sendXmppMessageTask registers an XmppMessageListener before it sends a command. It then waits up
 * to the request timeout for a reply whose session and request match, and unregisters the listener
 * when it finishes.
 */
package com.priberio.common.setting

import android.text.TextUtils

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
import capability.CapabilityFlags
import com.v4.nhe.component.ComponentProvider
import com.priberio.devicecomponents.CameraMessageManager
import camera.CameraEventListener
import app.config2.AppConfig

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

open class BaseOperate {
    /**
     * Log tag, also read by XmppMessageListener through its operate reference.
     */
    private val tag = "BaseOperate"

    fun getDeviceSetting(
        srcId: String,
        shareId: String,
        ids: List<Int>,
        callback: CLCallback<Map<Int, String>>
    ): Unit = ComponentProvider.getSettingInstance().getDeviceSetting(srcId, shareId, ids, callback)

    /**
     * Sends the panorama command with speed and times on the IO dispatcher, through a stream
     * session obtained with all three flags false, and returns the session's int code.
     */
    suspend fun panoama(
        session: CLXDeviceSession,
        srcId: String,
        value: Int,
        speed: Int,
        times: Int
    ): Int = withContext(Dispatchers.IO) {
        val result =
            session.getStreamSession(false, false, false).panorama(srcId, value, speed, times)
        // The value only passes through a Main-dispatcher block; the outer withContext then
        // resumes the caller in the caller's own context.
        withContext(Dispatchers.Main) {
            return@withContext result
        }
    }

    /**
     * Turns the lens to the motor [pan] and [tilt] at [zoom] and [speed], through the stream
     * session that carries the panorama frames; blocks while the command is sent.
     */
    fun panZoomCtrl(session: CLXDeviceSession, srcId: String, pan: Int, tilt: Int, zoom: Int, speed: Int): Int =
        session.getStreamSession(false, false, false)
            .setPtzPosition(srcId, PtzControlType.CLXPTZTypeSetPosition, -1, intArrayOf(pan, tilt, zoom, speed))

    /**
     * An error reports its errorCode to callback. If the error or the result is null, only a log
     * line is written and callback is never called, so a caller waiting on it gets no answer.
     */
    fun saveCanaryConfig(
        srcId: String,
        shareId: String,
        attr: SettingAttributeModel,
        callback: OperateCallback?
    ) {
        ComponentProvider.getSettingInstance().saveDeviceSetting(srcId, shareId, attr,
            object : OnResultListener<NHEBaseModel> {
                override fun onError(error: NHEError?) {
                    if (error != null) {
                        callback?.onResult(srcId, error.errorCode)
                        CLLog.d(
                            tag,
                            "save canary config srcId = $srcId, shareId = $shareId, key = ${attr?.id}, " +
                                    "code = ${error.errorCode},msg = ${error.message}"
                        )
                    } else {
                        CLLog.d(
                            tag,
                            "save canary config srcId = $srcId, shareId = $shareId, key = ${attr?.id}, " +
                                    "code = -1,msg = result is null"
                        )
                    }
                }

                override fun onResult(result: NHEBaseModel?) {
                    if (result != null) {
                        // Code 200 maps to 0 and any other code passes as is, for example 200
                        // becomes 0 and 404 stays 404.
                        callback?.onResult(srcId, if (result.code != 200) result.code else 0)
                        CLLog.d(
                            tag,
                            "save canary config srcId = $srcId, shareId = $shareId, key = ${attr?.id}, " +
                                    "code = ${result.code},msg = ${result.msg}"
                        )
                    } else {
                        CLLog.d(
                            tag,
                            "save canary config srcId = $srcId, shareId = $shareId, key = ${attr?.id}, " +
                                    "code = -1,msg = result is null"
                        )
                    }
                }
            })
    }

    fun saveXmlConfig(
        srcId: String,
        shareId: String,
        path: String,
        data: Any,
        callback: OperateCallback?
    ) {
        // A null or empty path throws before any request is made, so callers must check path
        // first.
        if (TextUtils.isEmpty(path)) throw IllegalArgumentException("save xml config path is null")


        ComponentProvider.getSettingInstance().saveDeviceSetting(srcId, shareId, path, data,
            object : CLCallback<EsdRequestResult> {
                override fun onResponse(result: EsdRequestResult?) {
                    if (result != null) {
                        CLLog.d(
                            tag,
                            "save xml config srcId = $srcId,shareId=$shareId,path= $path," +
                                    "data = $data,code = ${result.failflag},msg = ${result.failmsg}"
                        )
                        // A failflag of 200 is reported as 0 and other values pass through raw. A
                        // null result is dropped without a log or a callback.
                        callback?.onResult(
                            srcId,
                            if (result.failflag != 200) result.failflag else 0
                        )
                    }
                }
            })
    }

    @Deprecated(message = "边缘SDK版本该方法废弃")
    suspend fun sendXmppMessageTask(info: CameraInfo, request: CommandRequest): IXmppResponse? =
        withContext(Dispatchers.IO) {
            var response: IXmppResponse? = null
            var timeoutResponse: Deferred<IXmppResponse>? = null
            val streamSession = CLXDeviceSession(info).getStreamSession(false, false, false)
            // Prefers the relay id and falls back to srcId when relaySrcId is null or empty.
            val streamSrcId = info.relaySrcId.let {
                if (it.isNullOrEmpty()) {
                    info.srcId
                } else info.relaySrcId
            }
            val isPtz = CapabilityFlags.isPtzRequest(request.subrequest)
            val isStreamRequest = CapabilityFlags.viaStreamSession(request.subrequest)
            val isSupportLiveCtrl = info.isSupportLiveCtrl;
            CLLog.d(
                tag,
                "sendXmppMessageTask begin,srcId = $streamSrcId,request = ${request.toJsonString()}," +
                        "isPtz = $isPtz,isLiveCount = $isStreamRequest,supportLiveCtrl = $isSupportLiveCtrl"
            )
            var timeoutTask: Deferred<IXmppResponse>? = null
            // The getter lambda reads timeoutTask at the moment it is called. The listener
            // therefore sees the task stored later, not the null it held when the listener was
            // built.
            val messageListener =
                XmppMessageListener(this@BaseOperate, request, { response = it }, {
                    timeoutTask
                })
            // Registered before sending, so a reply that arrives while sendMessage is still
            // running is caught.
            CameraMessageManager.getInstance().registerMessageListener(messageListener)
            val param = CLXMsgParam(streamSrcId)
            // PTZ requests on cameras with live control, and any stream-session request, go
            // through the stream session with an empty CLXMsgParam. New or websocket-capable
            // cameras use the websocket with param carrying streamSrcId. Otherwise nothing is sent
            // and the result is -1.
            val result = when {
                streamSession != null && ((isPtz && isSupportLiveCtrl) || isStreamRequest) -> {
                    streamSession.sendMessage(CLXMsgParam(), request)
                }
                info.isCreatedJustNow || info.isSupportWebsocket -> {
                    CLSessionRouter.getInstance()
                        .websocketSession
                        .sendMessage(param, request)
                }
                else -> {
                    -1
                }
            }
            CLLog.d(
                tag,
                "sendXmppMessageTask result = $result, timeout = ${request.timeout}"
            )
            try {
                // A nonzero send code ends at once with a response carrying that code. A timeout
                // of zero or less also answers at once with code 0, and no reply is awaited.
                if (result != 0) {
                    response = XmppResponse(result, request.toJsonString())
                } else {
                    val sTimout = request.timeout
                    if (sTimout <= 0) {
                        response = XmppResponse(result, request.toJsonString())
                    } else {
                        CLLog.d(tag, "sendXmppMessageTask being delay $sTimout")
                        // If the delay runs out before any matching reply, the fixed-code response
                        // built here becomes the result.
                        timeoutResponse = async {
                            delay(sTimout)
                            CLLog.d(tag, "sendXmppMessageTask timeout,srcId = $streamSrcId")
                            XmppResponse(
                                -1879048194,
                                request.toJsonString()
                            )
                        }
                        timeoutTask = timeoutResponse
                        // A reply that arrived before the task was stored ends the wait here.
                        if (response != null) timeoutResponse.cancel()
                        // When the listener cancels the task, await throws CancellationException,
                        // which is caught below, so response keeps the reply the listener stored.
                        response = timeoutResponse.await()
                    }

                }

            } catch (e: CancellationException) {
                CLLog.d(tag, "sendXmppMessageTask timeout task cancel")
            } finally {
                // The listener is removed on every exit: an immediate result, a timeout or a
                // cancellation.
                CameraMessageManager.getInstance().unregisterMessageListener(messageListener)
            }
            CLLog.d(tag, "sendXmppMessageTask end,srcId = $streamSrcId, response = $response")
            response
        }


    suspend fun setDeviceAcoustoOptic(
        session: CLXDeviceSession,
        srcId: String?,
        enable: Boolean
    ): Int = withContext(Dispatchers.IO) {
        // enable is sent as 1, and disable as 0.
        val result = session.cmdSession.setDeviceAcoustoOptic(srcId, if (enable) 1 else 0)
        withContext(Dispatchers.Main) {
            result
        }
    }


    suspend fun setDeviceFrighten(
        session: CLXDeviceSession,
        srcId: String?,
        enable: Boolean,
        actions: List<BeanAct>?
    ): Int = withContext(Dispatchers.IO) {
        // Disabling ignores actions and stops anti-tamper instead.
        val result = if (enable) session.cmdSession.setDeviceFrighten(srcId, actions)
        else session.cmdSession.stopAntiTamper(srcId)
        withContext(Dispatchers.Main) {
            result
        }
    }


    suspend fun setPtzPosition(
        session: CLXDeviceSession,
        srcId: String?,
        type: PtzControlType,
        rotateType: Int,
        paramArray: IntArray?
    ): Int = withContext(Dispatchers.IO) {
        val result = async {
            // The relay setting chooses between the stream session and the command session. Both
            // receive the same arguments.
            if (AppConfig.isPtzRelay()) {
                session.streamSession.setPtzPosition(srcId, type, rotateType, paramArray)
            } else {
                session.cmdSession.setPtzPosition(srcId, type, rotateType, paramArray)
            }
        }.await()
        CLLog.d(
            tag,
            "setPtzPosition result = $result," +
                    "srcId = $srcId,type = $type," +
                    "direction = $rotateType," +
                    "location = $paramArray" +
                    ""
        )
        result
    }


    /**
     * Links incoming camera events to a waiting sendXmppMessageTask. It hands a matching reply
     * back through setResponse and stops the timeout through getTimeoutTask.
     */
    class XmppMessageListener(
        private val operate: BaseOperate,
        private val request: CommandRequest,
        private val setResponse: ((IXmppResponse) -> (Unit)),
        private val getTimeoutTask: (() -> Deferred<IXmppResponse>?)
    ) : CameraEventListener {
        /**
         * Online and offline events are ignored; only onCameraMessage acts.
         */
        override fun onCameraOnline(srcId: String?, content: String?, extra: Any?) {

        }

        override fun onCameraOffline(srcId: String?, content: String?, extra: Any?) {

        }

        override fun onCameraMessage(
            type: CameraEventListener.CameraMessageType?,
            message: Any?,
            params: MutableMap<String, String>?
        ) {
            CLLog.d(
                operate.tag,
                "sendXmppMessageTask receive camera message,type = $type, data = $message"
            )
            // Only SETTING messages that are IXmppResponse instances are considered. All other
            // messages are only logged.
            if (type == CameraEventListener.CameraMessageType.SETTING && message != null && message is IXmppResponse) {
                // Both the session and the request must equal the reply's values. Replies meant
                // for other commands in flight are therefore ignored.
                if (request.session == message.session && request.request == message.responseRequest) {
                    setResponse.invoke(message)
                    // A matching reply ends the wait on the timeout task
                    getTimeoutTask.invoke()?.cancel()
                }
            }
        }
    }

    /**
     * code is 0 on success and the raw server or error code otherwise.
     */
    interface OperateCallback {
        fun onResult(srcId: String, code: Int)
    }

}
