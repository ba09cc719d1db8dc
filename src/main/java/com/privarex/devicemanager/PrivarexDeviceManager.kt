/*
 * Turns camera events from PrivarexSDK into device-status notifications for the delegates held by
 * DeviceDelegateManager, and fetches the camera list on request. After registerListener, events
 * reach CameraMessageListener, which hands them to the shared instance. From there they go either
 * to dispatchCameraMessage or to the online/offline handlers. Each handler notifies every delegate
 * from getNeedNotifyDelegate or passes one srcId to notifyDelegate. The list fetch runs as a Job
 * from TaskLauncher, and deviceListJob is the only mutable state; getDeviceList and
 * unregisterListener change it only under the instance monitor.
 */
package com.privarex.devicemanager

import android.text.TextUtils
import callback.CloseliCallback
import app.camera.events.CameraEventListener
import app.camera.events.CameraEventListener.CameraMessageType
import app.camera.events.CommandRequest
import com.privarex.devicecomponents.CameraDeviceInfo
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.GsonUtils
import com.bradevio.allarex.model.MessageDoorbellActive
import com.v3.allarex.model.XmppSettingsRequest
import com.v4.nhe.libdevicemanager.DeviceDelegateManager
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import com.vi.nhe.privarex.task.CameraInfoTask
import com.vi.nhe.privarex.util.TaskLauncher
import kotlinx.coroutines.Job

internal class PrivarexDeviceManager {

    companion object {
        const val TAG = "PrivarexDeviceManager"
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first calls
         * share one instance. The nested listener uses it because a non-inner nested class has no
         * outer reference.
         */
        val instance: PrivarexDeviceManager by lazy {
            PrivarexDeviceManager()
        }
    }

    /**
     * Handle of the latest device-list request, replaced or cleared only while holding this
     * object's monitor.
     */
    private var deviceListJob: Job? = null

    /**
     * Kept for the manager's lifetime so the same reference is passed to both register and
     * unregister.
     */
    private val cameraListener = CameraMessageListener()

    /**
     * Forwards camera events to the shared manager instance.
     */
    private class CameraMessageListener : CameraEventListener {
        override fun onCameraMessage(
                type: CameraMessageType?,
                message: Any?,
                headers: Map<String, String>?) {
            PrivarexDeviceManager.instance.dispatchCameraMessage(type, message)
        }

        override fun onCameraOnline(srcId: String?, status: String?, message: Any?) {
            PrivarexDeviceManager.instance.handleCameraOnlineMessage(srcId, message)
        }

        override fun onCameraOffline(srcId: String?, status: String?, message: Any?) {
            PrivarexDeviceManager.instance.handleCameraOfflineMessage(srcId, status, message)
        }
    }

    /**
     * 回调消息分发
     */
    private fun dispatchCameraMessage(type: CameraMessageType?, message: Any?) {
        // A null type is dropped, and the two type-checked cases silently drop payloads of any
        // other class.
        type?.let {
            when (it) {
                CameraMessageType.DeleteCamera -> handleDeleteCameraMessage(message)
                CameraMessageType.AddNewCamera -> handleAddNewCameraMessage(message)
                CameraMessageType.DoorbellSleepOn -> {
                    if (message is MessageDoorbellActive) {
                        handleDoorbellActiveMessage(message)
                    }
                }
                CameraMessageType.CameraMessage -> {
                    if (message is CommandRequest) {
                        handleTurnOnTurnOffMessage(message)
                    }
                }
                else -> {
                    // ignore all other messages
                }
            }
        }
    }

    /**
     * 设备添加消息
     */
    private fun handleAddNewCameraMessage(message: Any?) {
        CLLog.d(TAG, "handleAddNewCameraMessage: ${GsonUtils.toJson(message)}")
        // Delegates are notified on either outcome with the original event message, not the
        // fetched list; starting this fetch also cancels any list request already running.
        getDeviceList(object : CloseliCallback<List<CameraDeviceInfo>> {
            override fun onFailure(code: Int?, error: String?) {
                DeviceDelegateManager.getInstance().getNeedNotifyDelegate().forEach {
                    it.onDeviceStatusChanged(VIoTDeviceChangedStatus.VIoTDeviceChangedStatusInsert, message)
                }
            }

            override fun onSuccess(data: List<CameraDeviceInfo>?) {
                DeviceDelegateManager.getInstance().getNeedNotifyDelegate().forEach {
                    it.onDeviceStatusChanged(VIoTDeviceChangedStatus.VIoTDeviceChangedStatusInsert, message)
                }
            }

        })
    }

    private fun handleCameraOfflineMessage(srcId: String?, status: String?, message: Any?) {
        // A null srcId stops here before any delegate is notified.
        if (srcId == null) return
        DeviceDelegateManager.getInstance().notifyDelegate(srcId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline, message)
    }

    private fun handleCameraOnlineMessage(srcId: String?, message: Any?) {
        DeviceDelegateManager.getInstance().notifyDelegate(srcId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline, message)
    }

    /**
     * 设备删除消息
     */
    private fun handleDeleteCameraMessage(message: Any?) {
        CLLog.d(TAG, "handleDeleteCameraMessage: ${GsonUtils.toJson(message)}")
        DeviceDelegateManager.getInstance().getNeedNotifyDelegate().forEach {
            it.onDeviceStatusChanged(VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove, message)
        }
        // Runs after the Remove notification, so delegates get the event before removeAllDelegate
        // receives the message's string form.
        DeviceDelegateManager.getInstance().removeAllDelegate(message.toString())
    }

    /**
     * 抛出设备doorbell唤醒消息
     */
    private fun handleDoorbellActiveMessage(message: MessageDoorbellActive) {
        CLLog.d(TAG, "handleDoorbellActiveMessage: ${GsonUtils.toJson(message)}")
        val srcId = message.deviceId
        // TextUtils.isEmpty treats both null and "" as empty, so such messages are logged but not
        // forwarded.
        if (!TextUtils.isEmpty(srcId)) {
            DeviceDelegateManager.getInstance().notifyDelegate(srcId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusSleep, message)
        }
    }

    private fun handleTurnOnTurnOffMessage(message: CommandRequest) {
        CLLog.d(TAG, "handleTurnOnTurnOffMessage: ${message.request}")
        if (message.request == 1816) {
            // Command is turn on/off
            val xmppMessage = message as XmppSettingsRequest
            val srcId = xmppMessage.srcId
            // A paramValue that is not a boxed Int throws on the cast; Int.MIN_VALUE then marks
            // the failure, and the next line returns.
            val status = try {
                xmppMessage.paramValue as Int
            } catch (e: Exception) {
                CLLog.e(TAG, "Can not parse the status of: $srcId value: ${xmppMessage.paramValue}", e)
                Int.MIN_VALUE
            }
            if (status == Int.MIN_VALUE) return
            // Only 1 means on; any other parsed value, such as 0 or 2, is reported as TurnOff,
            // with srcId also used as the payload.
            if (status == 1) {
                // turn on
                DeviceDelegateManager.getInstance().notifyDelegate(srcId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOn, srcId)
            } else {
                // turn off
                DeviceDelegateManager.getInstance().notifyDelegate(srcId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOff, srcId)
            }
        }
    }

    @Synchronized
    fun getDeviceList(listener: CloseliCallback<List<CameraDeviceInfo>>) {
        deviceListJob?.cancel()
        deviceListJob = TaskLauncher.launch(
                CameraInfoTask(),
                onSuccess = { result -> deliverSuccess(listener, result) },
                errorCallback = { error -> deliverFailure(listener, error) }
        )
    }

    private fun deliverSuccess(listener: CloseliCallback<List<CameraDeviceInfo>>, result: List<CameraDeviceInfo>) {
        listener.onSuccess(result)
    }

    private fun deliverFailure(listener: CloseliCallback<List<CameraDeviceInfo>>, error: Throwable) {
        // The failure code is fixed at 100002, and the text is the throwable's message, which may
        // be null.
        val notifyFailure = {
            listener.onFailure(100002, error.message)
        }
        notifyFailure()
    }

    /**
     * Must be called before any handler here can run, since events arrive only through
     * cameraListener.
     */
    fun registerListener() {
        PrivarexSDK.registerCameraMessageListener(cameraListener)
        CLLog.d(TAG, "Camera message listener registered.")
    }

    fun unregisterListener() {
        // Cancels and clears the job under the instance lock, then detaches cameraListener outside
        // it.
        synchronized(this) {
            deviceListJob?.cancel()
            deviceListJob = null
        }
        PrivarexSDK.unregisterCameraMessageListener(cameraListener)
        CLLog.d(TAG, "Camera message listener unregistered.")
    }

}
