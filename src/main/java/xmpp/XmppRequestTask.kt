package xmpp

import com.priberio.common.setting.CameraSettingOperate
import com.v2.nhe.model.CameraInfo
import app.camera.events.CommandRequest
import com.bradevio.allarex.model.IXmppResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends one command to a camera away from the main thread, through the settings operator's XMPP
 * send, and hands the camera's answer (null when none came) to the listener on the main thread.
 */
class XmppRequestTask(
    private val camera: CameraInfo?,
    private val request: CommandRequest,
    private val listener: ((IXmppResponse?) -> Unit)?
) {
    fun execute() {
        val info = camera ?: return
        MainScope().launch {
            val response = CameraSettingOperate.sendXmppMessageTask(info, request)
            listener?.invoke(response)
        }
    }
}
