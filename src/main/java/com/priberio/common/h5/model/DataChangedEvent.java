/*
 * Immutable event that pairs an integer type code with an optional payload, which is null when the
 * one-argument constructor is used. The constants list the codes that getEventType() can be
 * compared against. The event does not fix the payload's type, so a receiver casts getData()
 * according to the event type it checked first.
 */
package com.priberio.common.h5.model;

public class DataChangedEvent {
    public static final int EVENT_TYPE_FACE_IMPROVE_INFO = 1;
    public static final int EVENT_TYPE_SHOWN_CAMERA_CHANGED = 2;
    public static final int EVENT_TYPE_GROUP_CHANGED = 3;
    public static final int IOT_CHANGE_DEVICE_STATUS = 4;
    public static final int IOT_DELETE_DEVICE = 5;
    public static final int IOT_ADD_DEVICE_SUCCESS = 6;
    public static final int FORMAT_SDCARD_SUCCESS = 7;
    public static final int WAKE_DOOR_BELL = 8;
    public static final int IOT_ADD_DEVICE_CANCEL = 9;
    public static final int EVENT_CLOSE_PLAYER = 10;
    public static final int EVENT_CLOSE_PLAYER_ACTIVITY = 11;
    public static final int EVENT_CHANGE_GATEWAY_DEFENCE = 12;//修改网关布防撤防状态
    public static final int EVENT_CHANGE_DEVICE_POSITION = 13;
    public static final int FORMAT_CLOUD_SUCCESS = 13;
    public static final int DOORBELL_LIVE_TIME = 15;
    public static final int EVENT_SHOW_ALL_VALUE_PAGE = 16;
    public static final int EVENT_VIDEO_DEFINITION_CHANGE = 17;//视频清晰度变化消息。
    public static final int EVENT_ADS_COMPLETE = 18;
    private final int mEventType;
    private final Object mData;

    /**
     * For events whose type alone carries the whole message, so getData() returns null.
     */
    public DataChangedEvent(int eventType) {
        this.mEventType = eventType;
        mData = null;
    }

    /**
     * The payload is stored by reference and can be any object, including null.
     */
    public DataChangedEvent(int eventType, Object mData) {
        this.mEventType = eventType;
        this.mData = mData;
    }

    public Object getData() {
        return mData;
    }

    public int getEventType() {
        return mEventType;
    }
}
