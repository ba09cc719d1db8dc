/*
 * Base activity for live camera player screens, built around one camera picked by a source id.
 * onCreate takes that id from saved state or the launch intent, finds the matching camera device
 * and opens a device session, and it finishes the activity if either step fails. Doorbell push
 * callbacks open the wake-up player at most once per device, timestamp and event type. The PTZ
 * methods send commands on a background coroutine through the session and source id, so they need
 * onCreate to have finished normally.
 */
package com.priberio.main.newlive

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priberio.common.base.devicecomponents.CLDeviceBaseActivity
import com.priberio.common.purchase.SaveSettingTask
import com.priberio.common.purchase.SettingApi
import com.priberio.common.util.ActivityManager
import com.priberio.common.util.ApplicationManager
import com.priberio.common.util.NetworkManager2 as ConnectionUtils
import com.priberio.commonbase.util.DeviceRomUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.devicecomponents.DoorbellMessageManager
import app.camera2.PtzControlType
import com.bradevio.allarex.model.CLXMsgParam
import com.bradevio.allarex.model.CamCameraModel
import com.bradevio.allarex.model.MessageDoorbellActive
import com.bradevio.allarex.model.XmppRequest
import com.v3.allarex.model.XmppSettingsRequest
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import camera.CameraEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xmpp.XmppRequestTask

open class LiveAbstractPlayerActivity : CLDeviceBaseActivity() {
    var cameraInfo: CameraDevice? = null

    /**
     * Assigned only at the end of a successful onCreate; if onCreate finished early, any PTZ call
     * would throw because the property is still uninitialised.
     */
    lateinit var deviceSession: CLXDeviceSession
    private var destroyed = false
    /**
     * Recorded only after the camera lookup succeeds, so it stays 0 for an activity that finished
     * at once.
     */
    private var startTime: Long = 0

    private val tag: String = javaClass.simpleName
    /**
     * Starts as true and is then switched by onPause and onResume.
     */
    private var resumed = true

    /**
     * Key to the camera in DeviceComponents; an empty value means no camera, and it is saved and
     * restored under the ".src" key.
     */
    var mSrcId = ""

    override fun camCall(camCameraModel: CamCameraModel, type: CameraEventListener.CameraMessageType) {
        super.camCall(camCameraModel, type)
    }
    override fun doorbellWakeUp(
        deviceId: String?,
        timeStamp: String?,
        message: MessageDoorbellActive?
    ) {

    }

    override fun doorbellSleepOn(
        deviceId: String?,
        timeStamp: String?,
        message: MessageDoorbellActive?
    ) {

    }

    /**
     * Skips the event if this device, timestamp and "doorbell_active" were already recorded. The
     * record is written only after the player opens, so an event that arrives while the app is in
     * the background is not marked and can still open the player if it comes again in the
     * foreground.
     */
    override fun doorbellActivate(
        deviceId: String?,
        timeStamp: String?,
        message: MessageDoorbellActive?
    ) {
        // 是否已经处理过这条推送
        val hasMessage = DoorbellMessageManager.getInstance().hasMessage(deviceId, timeStamp, "doorbell_active")
        CLLog.d(
            tag,
            String.format("DoorbellActive %s has been processed: %s", "${deviceId}_${timeStamp}", hasMessage)
        )
        if (hasMessage) return

        DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)?.let { deviceData ->
            // 如果当前App在前台，则打开Player进行播放
            if (!ApplicationManager.getInstance().isAppBackground) {
                ActivityManager.instance.openPlayerWakeup(this, deviceData, "doorbell_active")
                DoorbellMessageManager.getInstance().addMessage(deviceId, timeStamp, "doorbell_active")
            }
        }
    }

    /**
     * Same flow as doorbellActivate, but records and dedupes under the "demolitions" type.
     */
    override fun doorbellDemolition(
            deviceId: String?,
            timeStamp: String?,
            message: MessageDoorbellActive?
    ) {
        // 是否已经处理过这条推送
        val hasMessage = DoorbellMessageManager.getInstance().hasMessage(deviceId, timeStamp, "demolitions")
        CLLog.d(
            tag,
            String.format("DoorbellActive %s has been processed: %s", "${deviceId}_${timeStamp}", hasMessage)
        )
        if (hasMessage) return

        DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)?.let { deviceData ->
            // 如果当前App在前台，则打开Player进行播放
            if (!ApplicationManager.getInstance().isAppBackground) {
                ActivityManager.instance.openPlayerWakeup(this, deviceData, "demolitions")
                DoorbellMessageManager.getInstance().addMessage(deviceId, timeStamp, "demolitions")
            }
        }
    }

    override fun getSrcId(): String = mSrcId

    /**
     * Each of these checks compares against true, so a null cameraInfo gives false.
     */
    fun isDoorbellOrLowIpc(): Boolean {
        return cameraInfo?.isDoorbellOrLowIpc == true
    }

    fun isDormant(): Boolean {
        return cameraInfo?.isDormant == true
    }

    fun isMobileNetwork(): Boolean {
        return ConnectionUtils.isMobileActive(applicationContext)
    }

    fun isOSDDevice(): Boolean {
        return cameraInfo?.isTimeWaterMaskEnable == true
    }

    fun isOffByUpdate(): Boolean {
        return cameraInfo?.isOffByUpdate == true
    }

    /**
     * Compares with false, so a null cameraInfo or unknown online state reads as not offline.
     */
    fun isOffline(): Boolean {
        return cameraInfo?.isOnline == false
    }

    /**
     * Has a side effect: for a SIM camera it first forces playRecordMode to 2, so the result is
     * then always true.
     */
    fun isPlayRecordWithSDCard(): Boolean {
        if (cameraInfo?.isSimIpc == true) {
            cameraInfo?.playRecordMode = 2
        }
        return cameraInfo?.playRecordMode == 2
    }

    fun isPrivateShare(): Boolean {
        return cameraInfo?.isPrivateShare == true
    }

    fun isUpdatingCamera(): Boolean {
        return cameraInfo?.isDownloading == true || cameraInfo?.isInstalling == true
    }

    fun isWifiNetwork(): Boolean {
        return ConnectionUtils.isWiFiActive(applicationContext)
    }

    /**
     * Saved state takes priority over the intent because it holds the id of an activity being
     * recreated.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            mSrcId = savedInstanceState.getString(".src") ?: ""
            CLLog.d(tag, "savedInstanceState != null mSrcId = $mSrcId")
        } else {
            mSrcId = this.intent?.getStringExtra(".src") ?: ""
        }
        if (TextUtils.isEmpty(mSrcId)) {
            finish()
            return
        }
        // The also block stores the lookup result in cameraInfo even when it is null, before
        // finish is called.
        if (DeviceComponents.getInstance().getCameraInfoBySrcId(mSrcId)
                .also { cameraInfo = it } == null
        ) {
            finish()
            return
        }
        startTime = System.currentTimeMillis()

        deviceSession = CLXDeviceSession(cameraInfo)
    }

    /**
     * Sets destroyed, and calls fixHuaWeiMemoryLeak only when DeviceRomUtils.isEmui() is true.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        if (DeviceRomUtils.isEmui()) {
            fixHuaWeiMemoryLeak()
        }
    }

    protected override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Runs after onCreate and reads the same ".src" key, so mSrcId keeps the value that onCreate
     * restored.
     */
    protected override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mSrcId = savedInstanceState.getString(".src") ?: ""
    }

    protected override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * The ".src" key must match the key read in onCreate and onRestoreInstanceState.
     */
    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        CLLog.d(tag, "onSaveInstanceState mSrcId = $mSrcId")
        outState.putString(".src", mSrcId)
    }

    /**
     * Sends a one-step move in the given direction on the IO dispatcher; the coroutine is
     * cancelled with the activity lifecycle. srcId resolves to mSrcId through getSrcId.
     */
    open fun ptzPanClick(position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            setPtzPosition(
                deviceSession,
                srcId,
                PtzControlType.CLXPTZTypeDoOnce,
                position,
                null
            )
        }
    }

    /**
     * Starts a continuous move that lasts until ptzPanStopContinuos is called.
     */
    open fun ptzPanLongClick(position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            setPtzPosition(
                deviceSession,
                srcId,
                PtzControlType.CLXPTZTypeDoContinuos,
                position,
                null
            )
        }
    }

    /**
     * Passes -1 as the position because a stop command takes no direction.
     */
    fun ptzPanStopContinuos() {
        lifecycleScope.launch(Dispatchers.IO) {
            setPtzPosition(
                deviceSession,
                srcId,
                PtzControlType.CLXPTZTypeStopContinuos,
                -1,
                null
            )
        }
    }

    /**
     * Goes through setPtzPositionBeforeStop with a one-shot type and position 0.
     */
    fun ptzResetClick() {
        lifecycleScope.launch(Dispatchers.IO) {
            setPtzPositionBeforeStop(deviceSession, srcId, PtzControlType.CLXPTZTypeDoOnce, 0, null)
        }
    }

    /**
     * Returns true only if a local receiver was registered for ".InvalidToken".
     */
    fun quitToLogin(): Boolean {
        return LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(".InvalidToken"))
    }

    /**
     * Sends the setting for this activity's camera, using srcId.
     */
    fun saveSettingByPath(
        settingPath: Int,
        data: Any,
        listener: SaveSettingTask.OnEndListener?
    ) {
        SettingApi.saveSettingByPath(srcId, settingPath, data, listener)
    }

    fun sendXmppSettingRequest(subrequest: Int, value: Any) {
        // Uses request code 1793 with the caller's subrequest and value, and a timeout set to 0;
        // the task has a null listener, so no result comes back here.
        val request: XmppRequest = XmppSettingsRequest(1793, subrequest, value, -1)
        request.setTimeout(0)
        XmppRequestTask(cameraInfo, request, null).execute()
    }

    /**
     * Unlike the other PTZ calls, this one passes the id as CLXMsgParam JSON instead of the raw
     * srcId. The target is the vector [x, y], for example [120, 45], and the position is -1.
     */
    open fun setPTZPosition(x: Int, y: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val vector = intArrayOf(x, y)
            val param: CLXMsgParam = CLXMsgParam()
            param.deviceId = srcId
            setPtzPositionBeforeStop(
                deviceSession, param.convertToJsonString(),
                PtzControlType.CLXPTZTypeSetPosition, -1, vector
            )
        }
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }
}
