/*
 * Listener contract for camera device events: Wi-Fi signal, battery and sleep changes, power on
 * and off, device list changes, additions and removals, firmware update and download progress,
 * online and offline status, alarm settings and errors. Every method returns void, so a caller
 * gets nothing back from a listener. DeviceCallbackDispatcher in this package implements it to
 * pass each event to one origin listener and then to any number of extra ones.
 */
package com.privarex.devicecomponents;

import app.camera.events.CameraEventListener;

import com.bradevio.allarex.model.MessageDoorbellActive;
import com.v3.allarex.model.XmppUpdateResponse;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface DeviceCallback {

    void wifiSignalChange(CameraDeviceInfo cameraDeviceInfo,
                          MessageDoorbellActive messageDoorbellActive);

    void batteryStatusChange(CameraEventListener.CameraMessageType cameraMessageType,
                             CameraDeviceInfo cameraDeviceInfo,
                             MessageDoorbellActive messageDoorbellActive);

    /**
     * The data is untyped and travels with a string map beside the message type, so a listener has
     * to know for each type what to cast data to.
     */
    void onCameraMessage(CameraEventListener.CameraMessageType cameraMessageType,
                         Object data, Map<String, String> extra);

    void sleepOn(CameraDeviceInfo cameraDeviceInfo,
                 MessageDoorbellActive messageDoorbellActive);

    void cellLow(CameraDeviceInfo cameraDeviceInfo,
                 MessageDoorbellActive messageDoorbellActive);

    void cellFull(CameraDeviceInfo cameraDeviceInfo,
                  MessageDoorbellActive messageDoorbellActive);

    void turnOnDevice(CameraDeviceInfo cameraDeviceInfo);

    void turnOffDevice(CameraDeviceInfo cameraDeviceInfo);

    void notifyDeviceChange(List<CameraDeviceInfo> cameraDeviceInfoList, DeviceChangeSource deviceChangeSource);

    void addDevice(String cameraID);

    void isCameraBusy(CameraDeviceInfo cameraDeviceInfo);

    void updatingCamera(CameraDeviceInfo cameraDeviceInfo,
                        XmppUpdateResponse xmppUpdateResponse);

    /**
     * updatingStatus and updatingLightStatus both carry a plain int, and nothing in this contract
     * bounds it to a range.
     */
    void updatingStatus(CameraDeviceInfo cameraDeviceInfo, int percent);

    void updatingLightStatus(CameraDeviceInfo cameraDeviceInfo, int percent);

    void offByUpdate(String deviceId, boolean isUpdating);

    void onLineDevice(CameraDeviceInfo cameraDeviceInfo, Object data);

    void removeDevice(String deviceId, String deviceName, boolean isPrivateShare);

    void updateAlarmStatus(CameraDeviceInfo cameraDeviceInfo, String motionEnable);

    void updateSubDeviceCount(String cameraId, int count);

    void offLineDevice(CameraDeviceInfo cameraDeviceInfo, boolean needUpdate);

    void addDeviceError(JSONObject err);

    void magicZoom(CameraDeviceInfo device);

    void serviceChange(CameraDeviceInfo cameraInfo);

    void downloadProgress(CameraDeviceInfo cameraInfo);

    /**
     * Reports a failed camera list fetch with a numeric code only and no device info.
     */
    public void getCameraListError(long errorCode);

}
