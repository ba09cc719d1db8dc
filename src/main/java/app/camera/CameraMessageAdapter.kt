package app.camera

import app.camera.events.CameraMessageListener
import camera.CameraEventListener
import com.v2.nhe.common.CLLog

/**
 * Forwards each CameraMessageListener callback to the wrapped CameraEventListener and keeps no
 * state of its own. Each callback writes one debug line and then calls the matching listener
 * method once, on the same thread, with no queueing or hand-off. So the listener runs on whichever
 * thread delivered the message.
 */
class CameraMessageAdapter(private val listener: CameraEventListener) : CameraMessageListener {

    /** Translates an incoming message type into the matching type of the wrapped listener. */
    private fun mapMessageType(type: CameraMessageListener.MessageType?): CameraEventListener.CameraMessageType? {
        // This when has no else branch, so it compiles only while it covers every MessageType
        // value. A value added to MessageType needs a mapping here before the build succeeds. The
        // mapping is one-to-one by position, so each incoming value reaches exactly one listener
        // type and none are dropped.
        return when (type) {
            // A null type is passed on as null rather than rejected, so the wrapped listener must
            // accept a null message type.
            null -> null
            CameraMessageListener.MessageType.AddNewCamera -> CameraEventListener.CameraMessageType.ADD_NEW_CAMERA
            CameraMessageListener.MessageType.AddNewCameraError -> CameraEventListener.CameraMessageType.ADD_NEW_CAMERA_ERROR
            CameraMessageListener.MessageType.ChangePassword -> CameraEventListener.CameraMessageType.CHANGE_PASSWORD
            CameraMessageListener.MessageType.DeleteCamera -> CameraEventListener.CameraMessageType.DELETE_CAMERA
            CameraMessageListener.MessageType.ServiceExpired -> CameraEventListener.CameraMessageType.SERVICE_EXPIRED
            CameraMessageListener.MessageType.ServiceUpgraded -> CameraEventListener.CameraMessageType.SERVICE_UPGRADED
            CameraMessageListener.MessageType.Setting -> CameraEventListener.CameraMessageType.SETTING
            CameraMessageListener.MessageType.CameraNotification -> CameraEventListener.CameraMessageType.CAMERA_NOTIFICATION
            CameraMessageListener.MessageType.CameraMessage -> CameraEventListener.CameraMessageType.CAMERA_MESSAGE
            CameraMessageListener.MessageType.Customized -> CameraEventListener.CameraMessageType.CUSTOMIZED
            CameraMessageListener.MessageType.BatteryMode -> CameraEventListener.CameraMessageType.BATTERY_MODE
            CameraMessageListener.MessageType.DownloadProgress -> CameraEventListener.CameraMessageType.DOWNLOAD_PROGRESS
            CameraMessageListener.MessageType.UpdatingCamera -> CameraEventListener.CameraMessageType.UPDATING_CAMERA
            CameraMessageListener.MessageType.MechanicalShutter -> CameraEventListener.CameraMessageType.MECHANICAL_SHUTTER
            CameraMessageListener.MessageType.RemoveAccount -> CameraEventListener.CameraMessageType.REMOVE_ACCOUNT
            CameraMessageListener.MessageType.RingCall -> CameraEventListener.CameraMessageType.RING_CALL
            CameraMessageListener.MessageType.IotDeviceOperation -> CameraEventListener.CameraMessageType.IOT_DEVICE_OPERATION
            CameraMessageListener.MessageType.P2PError -> CameraEventListener.CameraMessageType.P2P_ERROR
            CameraMessageListener.MessageType.P2PLoginError -> CameraEventListener.CameraMessageType.P2P_LOGIN_ERROR
            CameraMessageListener.MessageType.BatteryStatusNotify -> CameraEventListener.CameraMessageType.BATTERY_STATUS_NOTIFY
            CameraMessageListener.MessageType.Net4GStatusNotify -> CameraEventListener.CameraMessageType.NET_4G_STATUS_NOTIFY
            CameraMessageListener.MessageType.TemperHumiNotify -> CameraEventListener.CameraMessageType.TEMPER_HUMI_NOTIFY
            CameraMessageListener.MessageType.DoorbellActive -> CameraEventListener.CameraMessageType.DOORBELL_ACTIVE
            CameraMessageListener.MessageType.DoorbellPIR -> CameraEventListener.CameraMessageType.DOORBELL_PIR
            CameraMessageListener.MessageType.DoorbellWakeup -> CameraEventListener.CameraMessageType.DOORBELL_WAKEUP
            CameraMessageListener.MessageType.AbnormalLogin -> CameraEventListener.CameraMessageType.ABNORMAL_LOGIN
            CameraMessageListener.MessageType.ConnectionState -> CameraEventListener.CameraMessageType.CONNECTION_STATE
            CameraMessageListener.MessageType.DoorbellSleepOn -> CameraEventListener.CameraMessageType.DOORBELL_SLEEP_ON
            CameraMessageListener.MessageType.CellOn -> CameraEventListener.CameraMessageType.CELL_ON
            CameraMessageListener.MessageType.CellOff -> CameraEventListener.CameraMessageType.CELL_OFF
            CameraMessageListener.MessageType.CellLow -> CameraEventListener.CameraMessageType.CELL_LOW
            CameraMessageListener.MessageType.CellFull -> CameraEventListener.CameraMessageType.CELL_FULL
            CameraMessageListener.MessageType.SunOn -> CameraEventListener.CameraMessageType.SUN_ON
            CameraMessageListener.MessageType.SunOff -> CameraEventListener.CameraMessageType.SUN_OFF
            CameraMessageListener.MessageType.Wifi -> CameraEventListener.CameraMessageType.WIFI
            CameraMessageListener.MessageType.DoorbellSleepOff -> CameraEventListener.CameraMessageType.DOORBELL_SLEEP_OFF
            CameraMessageListener.MessageType.TokenInvalid -> CameraEventListener.CameraMessageType.TOKEN_INVALID
            CameraMessageListener.MessageType.NVRPlaybackOffline -> CameraEventListener.CameraMessageType.NVR_PLAYBACK_OFFLINE
            CameraMessageListener.MessageType.UserSetSecurityModeId -> CameraEventListener.CameraMessageType.USER_SET_SECURITY_MODE_ID
            CameraMessageListener.MessageType.LightStatus -> CameraEventListener.CameraMessageType.LIGHT_STATUS
            CameraMessageListener.MessageType.AbnormalMovie -> CameraEventListener.CameraMessageType.ABNORMAL_MOVIE
            CameraMessageListener.MessageType.Remnant -> CameraEventListener.CameraMessageType.REMNANT
            CameraMessageListener.MessageType.Take -> CameraEventListener.CameraMessageType.TAKE
            CameraMessageListener.MessageType.Intrusion -> CameraEventListener.CameraMessageType.INTRUSION
            CameraMessageListener.MessageType.MaskDetection -> CameraEventListener.CameraMessageType.MASK_DETECTION
            CameraMessageListener.MessageType.HelmetDetection -> CameraEventListener.CameraMessageType.HELMET_DETECTION
            CameraMessageListener.MessageType.FloatingObjectDetection -> CameraEventListener.CameraMessageType.FLOATING_OBJECT_DETECTION
            CameraMessageListener.MessageType.WaterLevelDetection -> CameraEventListener.CameraMessageType.WATER_LEVEL_DETECTION
            CameraMessageListener.MessageType.CrossLine -> CameraEventListener.CameraMessageType.CROSS_LINE
            CameraMessageListener.MessageType.VideoAnomaly -> CameraEventListener.CameraMessageType.VIDEO_ANOMALY
            CameraMessageListener.MessageType.Linger -> CameraEventListener.CameraMessageType.LINGER
            CameraMessageListener.MessageType.ManualVA -> CameraEventListener.CameraMessageType.MANUAL_VA
            CameraMessageListener.MessageType.FaceMessage -> CameraEventListener.CameraMessageType.FACE_MESSAGE
            CameraMessageListener.MessageType.userInfoUpdate -> CameraEventListener.CameraMessageType.USER_INFO_UPDATE
            CameraMessageListener.MessageType.userDelete -> CameraEventListener.CameraMessageType.USER_DELETE
            CameraMessageListener.MessageType.smbChangePwd -> CameraEventListener.CameraMessageType.SMB_CHANGE_PWD
            CameraMessageListener.MessageType.userExpire -> CameraEventListener.CameraMessageType.USER_EXPIRE
            CameraMessageListener.MessageType.multiTerminalLimit -> CameraEventListener.CameraMessageType.MULTI_TERMINAL_LIMIT
            CameraMessageListener.MessageType.retailWaitRectification -> CameraEventListener.CameraMessageType.RETAIL_WAIT_RECTIFICATION
            CameraMessageListener.MessageType.retailWaitAccept -> CameraEventListener.CameraMessageType.RETAIL_WAIT_ACCEPT
            CameraMessageListener.MessageType.retailVideoTask -> CameraEventListener.CameraMessageType.RETAIL_VIDEO_TASK
            CameraMessageListener.MessageType.actionCamCall -> CameraEventListener.CameraMessageType.ACTION_CAM_CALL
            CameraMessageListener.MessageType.dashcamMessage -> CameraEventListener.CameraMessageType.DASHCAM_MESSAGE
            CameraMessageListener.MessageType.peopleDetection -> CameraEventListener.CameraMessageType.PEOPLE_DETECTION
            CameraMessageListener.MessageType.dashcamGPS -> CameraEventListener.CameraMessageType.DASHCAM_GPS
            CameraMessageListener.MessageType.doorbellCall -> CameraEventListener.CameraMessageType.DOORBELL_CALL
            CameraMessageListener.MessageType.oneClickCallV2 -> CameraEventListener.CameraMessageType.ONE_CLICK_CALL_V2
            CameraMessageListener.MessageType.videoCall -> CameraEventListener.CameraMessageType.VIDEO_CALL
            CameraMessageListener.MessageType.Xmpp4353Msg -> CameraEventListener.CameraMessageType.XMPP4353_MSG
        }
    }

    /**
     * Only the type is translated. The payload o and the string map go through unchanged,
     * including when they are null. The listener sees the same objects the caller passed.
     */
    override fun onCameraMessage(type: CameraMessageListener.MessageType?, o: Any?, map: Map<String, String>?) {
        // The log is written before forwarding, so it still appears if the listener throws.
        // type?.name makes a null type log as "null" instead of failing. The thread name is
        // recorded because delivery happens on the caller's thread.
        CLLog.d("PrivarexCameraMessageListener", "Thread: ${Thread.currentThread().name} - onCameraMessage: ${type?.name}")
        listener.onCameraMessage(mapMessageType(type), o, map)
    }

    override fun onCameraOffline(s: String?, s1: String?, o: Any?) {
        // Only the first string is logged here, while the online callback also logs the second.
        // All three arguments are still forwarded unchanged.
        CLLog.d("PrivarexCameraMessageListener", "Thread: ${Thread.currentThread().name} - onCameraOffline: $s")
        listener.onCameraOffline(s, s1, o)
    }

    override fun onCameraOnline(s: String?, s1: String?, o: Any?) {
        // Both strings are logged as given, so null values appear as "null" in the line. The
        // listener receives the same three arguments in the same order.
        CLLog.d("PrivarexCameraMessageListener", "Thread: ${Thread.currentThread().name} - onCameraOnline: $s, $s1")
        listener.onCameraOnline(s, s1, o)
    }

    companion object
}
