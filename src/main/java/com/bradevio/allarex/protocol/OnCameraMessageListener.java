/*
 * Three callbacks share this listener: one typed by MessageType carrying a message and a string
 * map, and two that report a camera id, token and an untyped error.
 */
package com.bradevio.allarex.protocol;

import java.util.Map;

/**
 * Receives camera events and online or offline changes. The message is typed Object, so check
 * its class before use.
 */
public interface OnCameraMessageListener {

    void onCameraMessage(OnCameraMessageListener.MessageType type, Object message, Map<String, String> resultMap);

    void onCameraOffline(String cameraId, String cameratoken, Object error);

    void onCameraOnline(String cameraId, String cameratoken, Object error);

    /**
     * Constants keep their declaration order as ordinal(), so inserting one shifts the ordinals of
     * all later constants.
     */
    enum MessageType {
        AddNewCamera,
        AddNewCameraError,
        ChangePassword,
        DeleteCamera,
        Setting,
        CameraMessage,
        /**
         * Deprecated constants remain in values() and can still be passed.
         */
        @Deprecated DownloadProgress,
        @Deprecated UpdatingCamera,
        @Deprecated UpdatingComplete,
        RemoveAccount, DoorbellActive, DoorbellPIR, DoorbellWakeup, DoorbellAction, AbnormalLogin, ConnectionState, DoorbellSleepOn, DoorbellSleepOff, DoorbellDemolitions, KickOffLine, RegionChange, CameraFocusRegion, CameraZoomRegion, AudioTalkStopNotify, CancelShare, CamCall,
        ParcelDisappearedCall, ParcelSomeoneAroundCall, VehicleDisappearedCall, VehicleSomeoneAroundCall, MaxPlaybackLimit, AudioStartNotify, AudioFinishNotify, WhiteLightNotify, VideoTalk
    }
}
