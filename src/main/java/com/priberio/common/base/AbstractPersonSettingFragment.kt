/*
 * Declares an abstract fragment base that is both a HomeFragment and a DeviceEventListener. It
 * re-declares the listener callbacks as abstract, so each concrete subclass must supply its own
 * body for every one of them even where the interface might give a default. Only
 * refreshOnlineCount has a body here, and that body does nothing unless a subclass overrides it.
 */
package com.priberio.common.base

import camera.CameraEventListener.CameraMessageType
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DataSource
import com.priberio.devicecomponents.DeviceEventListener
import com.bradevio.allarex.model.CamCameraModel
import com.bradevio.allarex.model.MessageDoorbellActive
import com.bradevio.allarex.model.VideoTalkModel
import org.json.JSONObject

/**
 * Base fragment that listens to device events.
 *
 * Subclasses implement the [DeviceEventListener] callbacks.
 */
abstract class AbstractPersonSettingFragment : HomeFragment(), DeviceEventListener {

    /** Refreshes online camera counts. Default implementation is empty; override if needed. */
    open fun refreshOnlineCount() {
    }

    abstract override fun onLineDevice(deviceInfo: CameraDevice)

    abstract override fun offLineDevice(deviceInfo: CameraDevice)

    abstract override fun turnOnDevice(cameraInfo: CameraDevice)

    abstract override fun turnOffDevice(cameraInfo: CameraDevice)

    abstract override fun updatingCamera(cameraInfo: CameraDevice)

    abstract override fun downloadProgress(cameraInfo: CameraDevice)

    abstract override fun addDevice(deviceId: String)

    abstract override fun addDeviceError(errorObj: JSONObject)

    abstract override fun serviceChange(cameraInfo: CameraDevice)

    abstract override fun updatingStatus(cameraInfo: CameraDevice, status: Int)

    abstract override fun magicZoom(cameraInfo: CameraDevice)

    abstract override fun notifyDeviceChange(devices: List<@JvmSuppressWildcards CameraDevice>, dataSource: DataSource)

    abstract override fun isCameraBusy(cameraInfo: CameraDevice)

    /**
     * Removal is keyed by device id together with a share id and a sharing flag, unlike addDevice,
     * which gets only the device id; addDeviceError receives its error as a raw JSONObject.
     */
    abstract override fun removeDevice(deviceId: String, shareId: String, isSharing: Boolean)

    abstract override fun doorbellDemolition(deviceId: String, type: String, model: MessageDoorbellActive)

    abstract override fun doorbellActivate(deviceId: String, type: String, model: MessageDoorbellActive)

    abstract override fun doorbellSleepOn(deviceId: String, type: String, model: MessageDoorbellActive)

    abstract override fun doorbellWakeUp(deviceId: String, type: String, model: MessageDoorbellActive)

    abstract override fun camCall(camModel: CamCameraModel, messageType: CameraMessageType)

    abstract override fun channelConnectionState(cameraId: String, isConnected: Boolean)

    abstract override fun videoCall(videoTalkModel: VideoTalkModel, messageType: CameraMessageType)
}
