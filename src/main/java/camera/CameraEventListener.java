/*
 * Callback contract for camera events. One method receives every typed message together with its
 * sender and a string key/value map. The other two report a camera going online or offline,
 * identified by host and user name.
 */
package camera;

import java.util.Map;

public interface CameraEventListener {

    /**
     * The signature does not fix what keys info holds, so handlers must branch on type. The sender
     * is an Object, so a handler must check its class before casting it.
     */
    void onCameraMessage(CameraMessageType type, Object sender, Map<String,String> info);

    /**
     * Online and offline notices carry host and user name instead of a CameraMessageType, so they
     * bypass the message dispatch.
     */
    void onCameraOnline(String host, String userName, Object sender);

    void onCameraOffline(String host, String userName, Object sender);

    /**
     * These are the message kinds passed to onCameraMessage. Inserting a constant shifts the
     * ordinal() of every constant after it, which matters wherever ordinals are stored or
     * compared.
     */
    enum CameraMessageType {
        ADD_NEW_CAMERA,
        ADD_NEW_CAMERA_ERROR,
        CHANGE_PASSWORD,
        DELETE_CAMERA,
        SERVICE_EXPIRED,
        SERVICE_UPGRADED,
        SETTING,
        CAMERA_NOTIFICATION,
        CAMERA_MESSAGE,
        CUSTOMIZED,
        BATTERY_MODE,
        /**
         * The three deprecated constants are still valid values, so a switch that covers every
         * constant must still list them.
         */
        @Deprecated
        DOWNLOAD_PROGRESS,
        @Deprecated
        UPDATING_CAMERA,
        @Deprecated
        UPDATING_COMPLETE,
        MECHANICAL_SHUTTER,
        REMOVE_ACCOUNT,
        RING_CALL,
        IOT_DEVICE_OPERATION,
        P2P_ERROR,
        P2P_LOGIN_ERROR,
        BATTERY_STATUS_NOTIFY,
        NET_4G_STATUS_NOTIFY,
        TEMPER_HUMI_NOTIFY,
        DOORBELL_ACTIVE,
        DOORBELL_PIR,
        DOORBELL_WAKEUP,
        DOORBELL_ACTION,
        ABNORMAL_LOGIN,
        CONNECTION_STATE,
        DOORBELL_SLEEP_ON,
        CELL_ON,
        CELL_OFF,
        CELL_LOW,
        CELL_FULL,
        SUN_ON,
        SUN_OFF,
        WIFI,
        DOORBELL_SLEEP_OFF,
        TOKEN_INVALID,
        DOORBELL_DEMOLITIONS,
        KICK_OFF_LINE,
        REGION_CHANGE,
        CAMERA_FOCUS_REGION,
        CAMERA_ZOOM_REGION,
        AUDIO_TALK_STOP_NOTIFY,
        CANCEL_SHARE,
        CAM_CALL,
        PARCEL_DISAPPEARED_CALL,
        PARCEL_SOMEONE_AROUND_CALL,
        VEHICLE_DISAPPEARED_CALL,
        VEHICLE_SOMEONE_AROUND_CALL,
        MAX_PLAYBACK_LIMIT,
        AUDIO_START_NOTIFY,
        AUDIO_FINISH_NOTIFY,
        WHITE_LIGHT_NOTIFY,
        VIDEO_TALK,
        NVR_PLAYBACK_OFFLINE,
        USER_SET_SECURITY_MODE_ID,
        LIGHT_STATUS,
        ABNORMAL_MOVIE,
        REMNANT,
        TAKE,
        INTRUSION,
        MASK_DETECTION,
        HELMET_DETECTION,
        FLOATING_OBJECT_DETECTION,
        WATER_LEVEL_DETECTION,
        CROSS_LINE,
        VIDEO_ANOMALY,
        LINGER,
        MANUAL_VA,
        FACE_MESSAGE,
        USER_INFO_UPDATE,
        USER_DELETE,
        SMB_CHANGE_PWD,
        USER_EXPIRE,
        MULTI_TERMINAL_LIMIT,
        RETAIL_WAIT_RECTIFICATION,
        RETAIL_WAIT_ACCEPT,
        RETAIL_VIDEO_TASK,
        ACTION_CAM_CALL,
        DASHCAM_MESSAGE,
        PEOPLE_DETECTION,
        DASHCAM_GPS,
        DOORBELL_CALL,
        ONE_CLICK_CALL_V2,
        VIDEO_CALL,
        XMPP4353_MSG
    }
}
