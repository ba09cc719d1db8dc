/*
 * Combines HomeFragment with a DeviceEventListener whose callbacks shown here all have empty
 * bodies, so a subclass overrides only the device, doorbell and call events it cares about. It
 * keeps no state and needs no call order.
 */
package com.vi.nhe.album.ai

import com.priberio.common.base.HomeFragment
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DataSource
import com.priberio.devicecomponents.DeviceEventListener
import com.bradevio.allarex.model.CamCameraModel
import com.bradevio.allarex.model.MessageDoorbellActive
import com.bradevio.allarex.model.VideoTalkModel
import camera.CameraEventListener
import org.json.JSONObject

/**
 * The class is open rather than abstract, so it can be used as is; events that reach these
 * overrides are dropped unless a subclass replaces them.
 */
open class HomeFragmentCameraAdapter : HomeFragment(), DeviceEventListener {

    /**
     * Receives the full device list together with where it came from; a subclass that tracks
     * devices would rebuild its view from this.
     */
    override fun notifyDeviceChange(cameraList: MutableList<CameraDevice>, dataSource: DataSource) {
    }

    override fun addDevice(deviceId: String) {
    }

    override fun serviceChange(device: CameraDevice) {
    }

    override fun removeDevice(srcId: String, deviceName: String, isPrivateShare: Boolean) {
    }

    override fun updatingCamera(device: CameraDevice) {
    }

    override fun updatingStatus(device: CameraDevice, progress: Int) {
    }

    override fun downloadProgress(device: CameraDevice) {
    }

    override fun turnOnDevice(device: CameraDevice) {
    }

    override fun turnOffDevice(device: CameraDevice) {
    }

    override fun offLineDevice(device: CameraDevice) {
    }

    override fun onLineDevice(device: CameraDevice) {
    }

    override fun isCameraBusy(device: CameraDevice) {
    }

    override fun magicZoom(device: CameraDevice) {
    }

    override fun channelConnectionState(deviceId: String, isConnect: Boolean) {
    }

    /**
     * The four doorbell callbacks share one shape: a device id, an optional timestamp and an
     * optional message.
     */
    override fun doorbellActivate(
        deviceId: String,
        timeStamp: String?,
        messageDoorbellActive: MessageDoorbellActive?
    ) {
    }

    override fun doorbellSleepOn(
        deviceId: String,
        timeStamp: String?,
        messageDoorbellActive: MessageDoorbellActive?
    ) {
    }

    override fun doorbellWakeUp(
        deviceId: String,
        timeStamp: String?,
        messageDoorbellActive: MessageDoorbellActive?
    ) {
    }

    override fun doorbellDemolition(
        deviceId: String,
        timeStamp: String?,
        messageDoorbellActive: MessageDoorbellActive?
    ) {
    }

    override fun addDeviceError(error: JSONObject?) {
    }

    /**
     * Incoming camera and video calls arrive with a nullable model and message type, so any
     * override must handle nulls.
     */
    override fun camCall(
        model: CamCameraModel?,
        messageType: CameraEventListener.CameraMessageType?
    ) {
    }

    override fun videoCall(
        model: VideoTalkModel?,
        messageType: CameraEventListener.CameraMessageType?
    ) {
    }

}
