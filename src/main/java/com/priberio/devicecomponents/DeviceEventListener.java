/*
 * Callback interface for device-level events: adding and removing devices, status, progress and
 * download updates, power and online state, calls, and doorbell state changes.
 */
package com.priberio.devicecomponents;

import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.VideoTalkModel;

import java.util.List;

import org.json.JSONObject;

import camera.CameraEventListener;

public interface DeviceEventListener {
    void removeDevice(String deviveId, String tid, boolean isDeletingLKCAMERA);

    void addDevice(String productKey);

    /**
     * Progress arrives as a plain int next to the device it belongs to.
     */
    void updatingStatus(CameraDevice cameraDevice, int progress);

    /**
     * camCall and videoCall pass along the CameraEventListener message type that raised them,
     * together with their model.
     */
    void camCall(CamCameraModel camCameraModel, CameraEventListener.CameraMessageType t);

    void addDeviceError(JSONObject jsonObject);

    /**
     * Delivers the whole device list together with the DataSource it was read from.
     */
    void notifyDeviceChange(List<CameraDevice> devices, DataSource dataSource);

    void isCameraBusy(CameraDevice cameraDevice);

    void updatingCamera(CameraDevice cameraDevice);

    void serviceChange(CameraDevice cameraDevice);

    void turnOnDevice(CameraDevice cameraDevice);

    void turnOffDevice(CameraDevice cameraDevice);

    void magicZoom(CameraDevice cameraDevice);

    void offLineDevice(CameraDevice cameraDevice);

    void onLineDevice(CameraDevice cameraDevice);

    void downloadProgress(CameraDevice cameraDevice);

    /**
     * Reports a channel's state per product key as a boolean start flag rather than a device
     * object.
     */
    void channelConnectionState(String productKey, boolean isStart);

    void videoCall(VideoTalkModel talkModel, CameraEventListener.CameraMessageType t);

    /**
     * The four doorbell callbacks share one signature: device key, tid and the
     * MessageDoorbellActive payload.
     */
    void doorbellActivate(String deviceKey, String tid, MessageDoorbellActive doorbellActive);

    void doorbellDemolition(String deviceKey, String tid, MessageDoorbellActive doorbellActive);

    void doorbellSleepOn(String deviceKey, String tid, MessageDoorbellActive doorbellActive);

    void doorbellWakeUp(String deviceKey, String tid, MessageDoorbellActive doorbellActive);
}
