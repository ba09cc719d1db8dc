/*
 * Passes camera callbacks from the protocol library's OnCameraMessageListener on to the app's
 * CameraEventListener. Each of the three callbacks logs a debug line with the current thread name,
 * then forwards its arguments. Only onCameraMessage changes anything on the way: it converts the
 * library's MessageType into CameraMessageType. Apart from the wrapped listener the adapter keeps
 * no state, and it does not switch threads.
 */
package app.camera

import camera.CameraEventListener
import camera.CameraEventListener.CameraMessageType
import com.bradevio.allarex.protocol.OnCameraMessageListener
import com.bradevio.allarex.protocol.OnCameraMessageListener.MessageType
import com.v2.nhe.common.CLLog

@Suppress("unused")
class CameraMessageAdapter2(private val listener: CameraEventListener) : OnCameraMessageListener {

    companion object

    // MessageType mapping
    private fun mapMessageType(type: MessageType?): CameraMessageType? {
        // This when is returned as a value and has no else branch, so Kotlin requires it to cover
        // every MessageType value. Adding a value to MessageType therefore stops compilation here
        // until a matching branch is written. Each branch pairs a name with its upper-snake-case
        // form, for example DoorbellPIR becomes DOORBELL_PIR.
        return when (type) {
            // A null type is not treated as an error; it reaches the listener as a null
            // CameraMessageType.
            null -> null
            MessageType.AddNewCamera -> CameraMessageType.ADD_NEW_CAMERA
            MessageType.AddNewCameraError -> CameraMessageType.ADD_NEW_CAMERA_ERROR
            MessageType.ChangePassword -> CameraMessageType.CHANGE_PASSWORD
            MessageType.DeleteCamera -> CameraMessageType.DELETE_CAMERA
            MessageType.Setting -> CameraMessageType.SETTING
            MessageType.CameraMessage -> CameraMessageType.CAMERA_MESSAGE
            MessageType.DownloadProgress -> CameraMessageType.DOWNLOAD_PROGRESS
            MessageType.UpdatingCamera -> CameraMessageType.UPDATING_CAMERA
            MessageType.UpdatingComplete -> CameraMessageType.UPDATING_COMPLETE
            MessageType.RemoveAccount -> CameraMessageType.REMOVE_ACCOUNT
            MessageType.DoorbellActive -> CameraMessageType.DOORBELL_ACTIVE
            MessageType.DoorbellPIR -> CameraMessageType.DOORBELL_PIR
            MessageType.DoorbellWakeup -> CameraMessageType.DOORBELL_WAKEUP
            MessageType.DoorbellAction -> CameraMessageType.DOORBELL_ACTION
            MessageType.AbnormalLogin -> CameraMessageType.ABNORMAL_LOGIN
            MessageType.ConnectionState -> CameraMessageType.CONNECTION_STATE
            MessageType.DoorbellSleepOn -> CameraMessageType.DOORBELL_SLEEP_ON
            MessageType.DoorbellSleepOff -> CameraMessageType.DOORBELL_SLEEP_OFF
            MessageType.DoorbellDemolitions -> CameraMessageType.DOORBELL_DEMOLITIONS
            MessageType.KickOffLine -> CameraMessageType.KICK_OFF_LINE
            MessageType.RegionChange -> CameraMessageType.REGION_CHANGE
            MessageType.CameraFocusRegion -> CameraMessageType.CAMERA_FOCUS_REGION
            MessageType.CameraZoomRegion -> CameraMessageType.CAMERA_ZOOM_REGION
            MessageType.AudioTalkStopNotify -> CameraMessageType.AUDIO_TALK_STOP_NOTIFY
            MessageType.CancelShare -> CameraMessageType.CANCEL_SHARE
            MessageType.CamCall -> CameraMessageType.CAM_CALL
            MessageType.ParcelDisappearedCall -> CameraMessageType.PARCEL_DISAPPEARED_CALL
            MessageType.ParcelSomeoneAroundCall -> CameraMessageType.PARCEL_SOMEONE_AROUND_CALL
            MessageType.VehicleDisappearedCall -> CameraMessageType.VEHICLE_DISAPPEARED_CALL
            MessageType.VehicleSomeoneAroundCall -> CameraMessageType.VEHICLE_SOMEONE_AROUND_CALL
            MessageType.MaxPlaybackLimit -> CameraMessageType.MAX_PLAYBACK_LIMIT
            MessageType.AudioStartNotify -> CameraMessageType.AUDIO_START_NOTIFY
            MessageType.AudioFinishNotify -> CameraMessageType.AUDIO_FINISH_NOTIFY
            MessageType.WhiteLightNotify -> CameraMessageType.WHITE_LIGHT_NOTIFY
            MessageType.VideoTalk -> CameraMessageType.VIDEO_TALK
        }
    }

    /**
     * objData and extras go to the listener as the same references, neither inspected nor changed
     * here.
     */
    override fun onCameraMessage(
        msgType: MessageType?,
        objData: Any?,
        extras: Map<String?, String?>?
    ) {
        // The logged thread is also the one the listener runs on, because the call below is
        // direct. A null type logs as "null".
        CLLog.d(
            "NHECameraMessageListener",
            "Thread: ${Thread.currentThread().name} - onCameraMessage: ${msgType?.name}"
        )
        listener.onCameraMessage(mapMessageType(msgType), objData, extras)
    }

    /**
     * Only the camera id is logged; reason and extras reach the listener without being logged.
     */
    override fun onCameraOffline(cameraId: String?, reason: String?, extras: Any?) {
        CLLog.d(
            "NHECameraMessageListener",
            "Thread: ${Thread.currentThread().name} - onCameraOffline: $cameraId"
        )
        listener.onCameraOffline(cameraId, reason, extras)
    }

    /**
     * Unlike the offline case, the status is logged together with the camera id.
     */
    override fun onCameraOnline(cameraId: String?, status: String?, extras: Any?) {
        CLLog.d(
            "NHECameraMessageListener",
            "Thread: ${Thread.currentThread().name} - onCameraOnline: $cameraId, $status"
        )
        listener.onCameraOnline(cameraId, status, extras)
    }
}
