/*
 * Holds one notification pushed by a device. The constructor sets every field and there are only
 * getters, so an instance does not change once it is made.
 */
package com.bradevio.allarex.model;

/**
 * A notification a device pushes: title, text and time.
 */
public class CameraNotificationInfo {
    /**
     * The device that pushed the notification.
     */
    private String deviceId;
    private String title;
    private String message;
    private long time;

    public CameraNotificationInfo(String deviceId, String title, String message, long time) {
        this.deviceId = deviceId;
        this.title = title;
        this.message = message;
        this.time = time;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }
}
