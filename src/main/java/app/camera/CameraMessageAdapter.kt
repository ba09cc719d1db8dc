/*
 * Bridges camera SDK callbacks to an application-level event listener. The adapter implements the
 * SDK's message-listener interface. Each callback writes a debug log line tagged with the current
 * thread name, then calls the matching method of the wrapped listener directly on the same thread;
 * the raw-string callback is the exception and is only logged. Message types are converted value
 * by value from the SDK's type to the listener's own type, while payload objects and
 * online/offline arguments pass through unchanged. No state is kept besides the wrapped listener,
 * so the callbacks may arrive in any order.
 */
package app.camera

import app.camera.events.CameraMessageListener
import app.camera.events.CameraEventListener.CameraMessageType as SdkMessageType
import camera.CameraEventListener
import com.v2.nhe.common.CLLog

/**
 * Built around the listener that receives the translated events. That reference is the only field
 * and is held for the adapter's whole lifetime, so one adapter serves exactly one listener.
 */
class CameraMessageAdapter(private val listener: CameraEventListener) : CameraMessageListener {

    /** Translates an incoming message type into the matching type of the wrapped listener. */
    private fun mapMessageType(type: SdkMessageType?): CameraEventListener.CameraMessageType? {
        // The when is used as an expression and has no else branch, so it must cover every value
        // of the source type. A constant added to that type needs its own branch here before this
        // code compiles.
        return when (type) {
            // A missing type stays missing: a null from the SDK reaches the listener as null
            // rather than as some default type, so the listener must handle a null type itself.
            null -> null
            // Mapping goes purely by name, for example AddNewCamera becomes ADD_NEW_CAMERA. No
            // branch looks at the payload, so the same source type always yields the same target.
            SdkMessageType.AddNewCamera -> CameraEventListener.CameraMessageType.ADD_NEW_CAMERA
            SdkMessageType.AddNewCameraError -> CameraEventListener.CameraMessageType.ADD_NEW_CAMERA_ERROR
            SdkMessageType.ChangePassword -> CameraEventListener.CameraMessageType.CHANGE_PASSWORD
            SdkMessageType.DeleteCamera -> CameraEventListener.CameraMessageType.DELETE_CAMERA
            SdkMessageType.ServiceExpired -> CameraEventListener.CameraMessageType.SERVICE_EXPIRED
            SdkMessageType.ServiceUpgraded -> CameraEventListener.CameraMessageType.SERVICE_UPGRADED
            SdkMessageType.Setting -> CameraEventListener.CameraMessageType.SETTING
            SdkMessageType.CameraNotification -> CameraEventListener.CameraMessageType.CAMERA_NOTIFICATION
            SdkMessageType.CameraMessage -> CameraEventListener.CameraMessageType.CAMERA_MESSAGE
            SdkMessageType.Customized -> CameraEventListener.CameraMessageType.CUSTOMIZED
            SdkMessageType.BatteryMode -> CameraEventListener.CameraMessageType.BATTERY_MODE
            SdkMessageType.DownloadProgress -> CameraEventListener.CameraMessageType.DOWNLOAD_PROGRESS
            SdkMessageType.UpdatingCamera -> CameraEventListener.CameraMessageType.UPDATING_CAMERA
            SdkMessageType.MechanicalShutter -> CameraEventListener.CameraMessageType.MECHANICAL_SHUTTER
            SdkMessageType.RemoveAccount -> CameraEventListener.CameraMessageType.REMOVE_ACCOUNT
            SdkMessageType.RingCall -> CameraEventListener.CameraMessageType.RING_CALL
            SdkMessageType.IotDeviceOperation -> CameraEventListener.CameraMessageType.IOT_DEVICE_OPERATION
            SdkMessageType.P2PError -> CameraEventListener.CameraMessageType.P2P_ERROR
            SdkMessageType.P2PLoginError -> CameraEventListener.CameraMessageType.P2P_LOGIN_ERROR
            SdkMessageType.BatteryStatusNotify -> CameraEventListener.CameraMessageType.BATTERY_STATUS_NOTIFY
            SdkMessageType.Net4GStatusNotify -> CameraEventListener.CameraMessageType.NET_4G_STATUS_NOTIFY
            SdkMessageType.TemperHumiNotify -> CameraEventListener.CameraMessageType.TEMPER_HUMI_NOTIFY
            SdkMessageType.DoorbellActive -> CameraEventListener.CameraMessageType.DOORBELL_ACTIVE
            SdkMessageType.DoorbellPIR -> CameraEventListener.CameraMessageType.DOORBELL_PIR
            SdkMessageType.DoorbellWakeup -> CameraEventListener.CameraMessageType.DOORBELL_WAKEUP
            SdkMessageType.AbnormalLogin -> CameraEventListener.CameraMessageType.ABNORMAL_LOGIN
            SdkMessageType.ConnectionState -> CameraEventListener.CameraMessageType.CONNECTION_STATE
            SdkMessageType.DoorbellSleepOn -> CameraEventListener.CameraMessageType.DOORBELL_SLEEP_ON
            SdkMessageType.CellOn -> CameraEventListener.CameraMessageType.CELL_ON
            SdkMessageType.CellOff -> CameraEventListener.CameraMessageType.CELL_OFF
            SdkMessageType.CellLow -> CameraEventListener.CameraMessageType.CELL_LOW
            SdkMessageType.CellFull -> CameraEventListener.CameraMessageType.CELL_FULL
            SdkMessageType.SunOn -> CameraEventListener.CameraMessageType.SUN_ON
            SdkMessageType.SunOff -> CameraEventListener.CameraMessageType.SUN_OFF
            SdkMessageType.Wifi -> CameraEventListener.CameraMessageType.WIFI
            SdkMessageType.DoorbellSleepOff -> CameraEventListener.CameraMessageType.DOORBELL_SLEEP_OFF
            SdkMessageType.TokenInvalid -> CameraEventListener.CameraMessageType.TOKEN_INVALID
            SdkMessageType.NVRPlaybackOffline -> CameraEventListener.CameraMessageType.NVR_PLAYBACK_OFFLINE
            SdkMessageType.UserSetSecurityModeId -> CameraEventListener.CameraMessageType.USER_SET_SECURITY_MODE_ID
            SdkMessageType.LightStatus -> CameraEventListener.CameraMessageType.LIGHT_STATUS
            SdkMessageType.AbnormalMovie -> CameraEventListener.CameraMessageType.ABNORMAL_MOVIE
            SdkMessageType.Remnant -> CameraEventListener.CameraMessageType.REMNANT
            SdkMessageType.Take -> CameraEventListener.CameraMessageType.TAKE
            SdkMessageType.Intrusion -> CameraEventListener.CameraMessageType.INTRUSION
            SdkMessageType.MaskDetection -> CameraEventListener.CameraMessageType.MASK_DETECTION
            SdkMessageType.HelmetDetection -> CameraEventListener.CameraMessageType.HELMET_DETECTION
            SdkMessageType.FloatingObjectDetection -> CameraEventListener.CameraMessageType.FLOATING_OBJECT_DETECTION
            SdkMessageType.WaterLevelDetection -> CameraEventListener.CameraMessageType.WATER_LEVEL_DETECTION
            SdkMessageType.CrossLine -> CameraEventListener.CameraMessageType.CROSS_LINE
            SdkMessageType.VideoAnomaly -> CameraEventListener.CameraMessageType.VIDEO_ANOMALY
            SdkMessageType.Linger -> CameraEventListener.CameraMessageType.LINGER
            SdkMessageType.ManualVA -> CameraEventListener.CameraMessageType.MANUAL_VA
            SdkMessageType.FaceMessage -> CameraEventListener.CameraMessageType.FACE_MESSAGE
            // Source constants from here on use lower camel case, yet they still map to the upper
            // snake form, for example userInfoUpdate becomes USER_INFO_UPDATE. Each spelling must
            // match the source declarations exactly.
            SdkMessageType.userInfoUpdate -> CameraEventListener.CameraMessageType.USER_INFO_UPDATE
            SdkMessageType.userDelete -> CameraEventListener.CameraMessageType.USER_DELETE
            SdkMessageType.smbChangePwd -> CameraEventListener.CameraMessageType.SMB_CHANGE_PWD
            SdkMessageType.userExpire -> CameraEventListener.CameraMessageType.USER_EXPIRE
            SdkMessageType.multiTerminalLimit -> CameraEventListener.CameraMessageType.MULTI_TERMINAL_LIMIT
            SdkMessageType.retailWaitRectification -> CameraEventListener.CameraMessageType.RETAIL_WAIT_RECTIFICATION
            SdkMessageType.retailWaitAccept -> CameraEventListener.CameraMessageType.RETAIL_WAIT_ACCEPT
            SdkMessageType.retailVideoTask -> CameraEventListener.CameraMessageType.RETAIL_VIDEO_TASK
            SdkMessageType.actionCamCall -> CameraEventListener.CameraMessageType.ACTION_CAM_CALL
            SdkMessageType.dashcamMessage -> CameraEventListener.CameraMessageType.DASHCAM_MESSAGE
            SdkMessageType.peopleDetection -> CameraEventListener.CameraMessageType.PEOPLE_DETECTION
            SdkMessageType.dashcamGPS -> CameraEventListener.CameraMessageType.DASHCAM_GPS
            SdkMessageType.doorbellCall -> CameraEventListener.CameraMessageType.DOORBELL_CALL
            SdkMessageType.oneClickCallV2 -> CameraEventListener.CameraMessageType.ONE_CLICK_CALL_V2
            SdkMessageType.videoCall -> CameraEventListener.CameraMessageType.VIDEO_CALL
            // In the last branch, Xmpp4353Msg becomes XMPP4353_MSG, with the digits kept inside a
            // single word rather than split off.
            SdkMessageType.Xmpp4353Msg -> CameraEventListener.CameraMessageType.XMPP4353_MSG
        }
    }

    /**
     * Receives a typed message together with an opaque payload o and an optional map. Only the
     * type is translated; o is forwarded untouched, and the map is passed on after a cast.
     */
    override fun onCameraMessage(type: SdkMessageType?, o: Any?, map: Map<*, *>?) {
        // Only the type name is logged, and the ?. operator makes the text read null when no type
        // arrived. The payload and the map are not logged.
        CLLog.d("PrivarexCameraMessageListener", "Thread: ${Thread.currentThread().name} - onCameraMessage: ${type?.name}")
        // Because of erasure, the cast checks only that the value is a Map or null; key and value
        // types are not verified here. The entries must therefore already be strings for the
        // listener's reads of them to succeed, and a null map is passed through as null.
        @Suppress("UNCHECKED_CAST")
        listener.onCameraMessage(mapMessageType(type), o, map as Map<String, String>?)
    }

    /** The wrapped listener takes no raw message text; the line is only logged. */
    override fun onCameraMessageOriginString(srcId: String?, originString: String?) {
        // Only srcId is written to the log; originString itself is neither logged nor handed on to
        // anything.
        CLLog.d("PrivarexCameraMessageListener", "Thread: ${Thread.currentThread().name} - onCameraMessageOriginString: $srcId")
    }

    /**
     * Forwards all three arguments unchanged and in the same order. Only the first id s is logged.
     * No null check is made, so nulls reach the listener as they are.
     */
    override fun onCameraOffline(s: String?, s1: String?, o: Any?) {
        CLLog.d("PrivarexCameraMessageListener", "Thread: ${Thread.currentThread().name} - onCameraOffline: $s")
        listener.onCameraOffline(s, s1, o)
    }

    override fun onCameraOnline(s: String?, s1: String?, o: Any?) {
        // Unlike the offline callback, this log line records both s and s1 before forwarding.
        CLLog.d("PrivarexCameraMessageListener", "Thread: ${Thread.currentThread().name} - onCameraOnline: $s, $s1")
        listener.onCameraOnline(s, s1, o)
    }

    companion object
}
