/*
 * Fetches clip storage information for one device and hands the result to a ClipStorageCallback.
 * start looks the device up in DeviceComponents by its id and sends the request through either the
 * Privarex device data client or the main device data client. The two response handlers are
 * identical.
 */
package com.priberio.main.cloud;

import com.v2.nhe.common.CLLog;

public class GetTimelineClipStorageTask {
    /**
     * May be null; the request is then still sent, but its result is dropped.
     */
    private ClipStorageCallback callback;
    private String deviceId;

    public interface ClipStorageCallback {
        void onGetClipStorageCompleted(GetTimelineClipStorageTask task, com.bradevio.clhttpclient.api.model.ClipStorageResult result);
    }

    /**
     * Only stores the arguments; nothing is requested until start is called.
     */
    public GetTimelineClipStorageTask(String deviceId, ClipStorageCallback callback) {
        this.deviceId = deviceId;
        this.callback = callback;
    }

    public void start() {
        com.priberio.devicecomponents.CameraDevice cameraDevice =
                com.priberio.devicecomponents.DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
        // An unknown device, or one that is not a Privarex device, goes to the main device data
        // client.
        if (cameraDevice != null && cameraDevice.isPrivarexDevice()) {
            com.arcsoft.privarex.Privarex.getInstance().createDeviceData().getClipStorage(deviceId, new com.bradevio.clhttpclient.api.interfaces.CLCallback<com.bradevio.clhttpclient.api.model.ClipStorageResult>() {
                @Override
                public void onResponse(com.bradevio.clhttpclient.api.model.ClipStorageResult clipStorageResult) {
                    // A null result is not forwarded, so on a null response the callback is never
                    // invoked and the caller gets no completion signal.
                    if (null != callback && null != clipStorageResult) {
                        CLLog.i("TimelineShareFileTask", "timelineClipStorage mDeviceId=" + deviceId + ", result=" + clipStorageResult.getCode());
                        callback.onGetClipStorageCompleted(GetTimelineClipStorageTask.this, clipStorageResult);
                    }
                }
            });
        } else {
            com.priberio.devicecomponents.DeviceDataHolder.Companion.getInstance().getMainDeviceData().getClipStorage(deviceId, new com.bradevio.clhttpclient.api.interfaces.CLCallback<com.bradevio.clhttpclient.api.model.ClipStorageResult>() {
                @Override
                public void onResponse(com.bradevio.clhttpclient.api.model.ClipStorageResult clipStorageResult) {
                    if (null != callback && null != clipStorageResult) {
                        CLLog.i("TimelineShareFileTask", "timelineClipStorage mDeviceId=" + deviceId + ", result=" + clipStorageResult.getCode());
                        callback.onGetClipStorageCompleted(GetTimelineClipStorageTask.this, clipStorageResult);
                    }
                }
            });
        }
    }
}
