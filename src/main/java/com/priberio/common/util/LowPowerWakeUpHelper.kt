/*
 * Keeps a low-power camera or doorbell awake by waking it, either through PrivarexSDK or through
 * IOT bellWakeUp, and then sending a keep-awake duration over a CLXDeviceSession. init must run
 * first: it reads the two durations, registers an online listener for srcId and gates every later
 * public entry point. A wake-up reply with failflag 0 sets a volatile flag, and the online
 * listener later sends the duration; failflag 3003 sends it at once. wakeUpLimitFrequency uses
 * playbackTime, while wakeUpPeriod retries up to five times and uses sdCardStatusTime. destroy
 * removes the listener and cancels running coroutines.
 */
package com.priberio.common.util

import android.text.TextUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.BellWakeUpResult
import com.bradevio.allarex.model.MessageOnline
import com.bradevio.iot.IOT
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v4.nhe.libdevicemanager.DeviceManagerFactory
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import com.v4.nhe.libdevicemanager.VIoTDeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class LowPowerWakeUpHelper {
    private var srcId: String? = null
    private var shareId: String? = null
    /**
     * Set when a limit-frequency wake-up returns failflag 0. The online listener clears it and
     * sends playbackTime. It is volatile because IO coroutines write it and the listener callback
     * reads it.
     */
    @Volatile
    var waitSendKeepWakeUpFlag: Boolean = false
    /**
     * Same pattern for periodic wake-up: on going online, the retry loop is cancelled and
     * sdCardStatusTime is sent.
     */
    @Volatile
    var waitWakeUpPeriodFlag: Boolean = false
    private var deviceSession: CLXDeviceSession? = null
    private var wakeUpPeriodJob: Job? = null
    /**
     * Attempts left in the current periodic loop; each wakeUpPeriod call resets it to 5.
     */
    private var wakeUpPeriodCount: Int = 0
    private var initialized: Boolean = false
    /**
     * Keep-awake durations in milliseconds, -1 until init runs; setKeepWakeUpTime2 skips any value
     * of 0 or less.
     */
    internal var playbackTime: Long = -1
    internal var sdCardStatusTime: Long = -1
    /**
     * Wall-clock time of the last wakeUpLimitFrequency call that was accepted; -1 means none, so
     * the first call is never throttled.
     */
    private var lastWakeUpLimitTime: Long = -1

    /**
     * destroy cancels only the children of this scope, not the scope itself, so later launches
     * still run.
     */
    private val scope = MainScope()

    /**
     * 设备上下线监听回调
     * */
    private val deviceStatusListener = object : VIoTDeviceManager.DeviceChangeListener{
        override fun onDeviceStatusChanged(status: VIoTDeviceChangedStatus, data: Any?) {
            when(status){
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline -> {
                    // Only an online message whose device id equals srcId acts on the wait flags.
                    if (data is MessageOnline && data.getDeviceId() == srcId) {//过滤非当前设备上线
                        CLLog.d(TAG, "received device online, srcId = $srcId, waitSendKeepWakeUpFlag = $waitSendKeepWakeUpFlag, waitWakeUpPeriodFlag = $waitWakeUpPeriodFlag")
                        if (waitSendKeepWakeUpFlag) {//如果调用wakeup后需要发送定时器
                            scope.launch(Dispatchers.IO) {
                                waitSendKeepWakeUpFlag = false
                                setKeepWakeUpTime2(playbackTime)
                            }
                        }
                        // Both flags can be set at the same time; each is handled on its own, so
                        // both durations may be sent.
                        if (waitWakeUpPeriodFlag) {//如果调用wakeup周期性唤醒后
                            scope.launch(Dispatchers.IO) {
                                waitWakeUpPeriodFlag = false
                                cancelWakeUpPeriod()//主动关闭周期唤醒
                                setKeepWakeUpTime2(sdCardStatusTime)

                            }
                        }
                    }
                }

                else -> {

                }
            }
        }

        override fun isNeedNotifyDeviceInsert(): Boolean {
            return false
        }
    }

    /**
     * Returns early once initialized is true. If capability parsing leaves it false, a later call
     * runs the whole method, registration included, again.
     */
    fun init(cameraInfo: CameraDevice) {
        if (initialized) {
            return
        }
        srcId = cameraInfo.srcId
        shareId = cameraInfo.shareId
        // Capability 1272 is JSON whose values are multiplied by 1000. For example
        // {"playback":20,"sdcardStatus":45} gives 20000 and 45000 ms. A missing key yields -1,
        // which leaves initialized false.
        val canary = CLXCameraCapability(cameraInfo).getCanaryValue(1272)
        if(canary != null){
            if(canary.isNotEmpty()){
                val obj = JSONObject(canary)
                val playback = obj.optInt("playback",-1)
                val sdcardStatus = obj.optInt("sdcardStatus",-1)
                playbackTime = playback * 1000L
                sdCardStatusTime = sdcardStatus * 1000L
                initialized = playback != -1 && sdcardStatus != -1
            }else{
                // A present but empty capability falls back to 30 s playback and 60 s SD-card
                // status.
                playbackTime = 30_000
                sdCardStatusTime = 60_000
                initialized = true
            }
        }else{
            playbackTime = 30_000
            sdCardStatusTime = 60_000
            initialized = true
        }
        // The listener is registered even when initialized ends up false, which is why destroy
        // removes it before checking initialized.
        if (!TextUtils.isEmpty(srcId)) {
            DeviceManagerFactory.getInstance().addDelegate(srcId, deviceStatusListener)
        }
        deviceSession = CLXDeviceSession(cameraInfo)
        // When isDoorbellOrLowIpc() is false, both public wake-up entry points return without
        // doing anything.
        initialized = initialized && cameraInfo.isDoorbellOrLowIpc()

        CLLog.d(TAG, "init end, initial = $initialized, srcId = $srcId, shareId = $shareId, playbackTime = $playbackTime, sdCardStatusTime = $sdCardStatusTime")
    }

    /**
     * Removes the listener unconditionally. When initialized, it also cancels running wake-up
     * coroutines, including the periodic job. It then clears initialized, so public calls stay
     * inert until init runs again.
     */
    fun destroy(){
        if (!TextUtils.isEmpty(srcId)) {
            DeviceManagerFactory.getInstance().removeDelegate(srcId, deviceStatusListener)
        }
        if(!initialized){
            return
        }
        if(scope.isActive){
            scope.coroutineContext.cancelChildren()
        }
        initialized = false
        CLLog.d(TAG, "destory")
    }

    /**
     * Guards wakeUpPeriod and wakeUpLimitFrequency; processWakeUpLimitFrequency is public and is
     * not guarded.
     */
    private fun checkInitialized(): Boolean{
        return if(!initialized){
            CLLog.w(TAG,"initial fail")
            false
        }else{
            true
        }
    }

    /**
     * Cancellation is cooperative, so a running loop stops at its next suspension point, such as
     * delay.
     */
    internal fun cancelWakeUpPeriod() {
        if (wakeUpPeriodJob?.isActive == true) {
            CLLog.d(TAG, "cancel WakeUpPeriod")
            wakeUpPeriodJob?.cancel()
        }
    }

    /**
     * Runs one attempt. The flag is cleared first so a wait left from an earlier attempt cannot
     * fire. A null result or an unlisted failflag changes nothing, and the loop tries again after
     * the delay.
     */
    private suspend fun processWakeUpPeriod() {
        CLLog.d(TAG, "processWakeUpPeriod, wakeUpPeriodCount = $wakeUpPeriodCount")
        waitWakeUpPeriodFlag = false
        val result = wakeUp() ?: return
        when (result.failflag) {
            0 -> {//设备休眠状态
                waitWakeUpPeriodFlag = true
                CLLog.d(TAG, "wait device online by WakeUpPeriod")
            }
            3003 -> {//设备在线，失败提示设备无须唤醒，关闭协程
                // Called from inside the job itself. sdCardStatusTime is still sent, and the loop
                // ends at the following delay.
                cancelWakeUpPeriod()
                setKeepWakeUpTime2(sdCardStatusTime)
            }
            else -> {}
        }
    }

    /**
     * 开始定时唤醒设备
     * */
    fun wakeUpPeriod(time: Long) {
        if(!checkInitialized()){
            return
        }
        // Restarting drops any running loop. time replaces the sdCardStatusTime read in init.
        cancelWakeUpPeriod()
        sdCardStatusTime = time
        wakeUpPeriodCount = 5
        wakeUpPeriodJob = scope.launch(Dispatchers.IO) {
            // Runs five attempts 3 s apart; for example, attempts start at about 0, 3, 6, 9 and 12
            // s, plus the time each wake-up call takes.
            while (wakeUpPeriodCount > 0) {
                wakeUpPeriodCount--
                processWakeUpPeriod()
                delay(3000)
            }
        }
    }

    /**
     * 唤醒设备
     * */
    private suspend fun wakeUp(): BellWakeUpResult? {
        // Suspends until a callback resumes it. Privarex devices are woken only when
        // getCameraInfoBySrcId reports isDormant. Other devices go through IOT bellWakeUp with
        // srcId and shareId.
        return suspendCoroutine { continuation ->
            CLLog.d(TAG, "wakeup start")
            srcId?.let { id ->
                val dc = DeviceComponents.getInstance()
                if(dc.isPrivarexDevice(id)){
                    if(dc.getCameraInfoBySrcId(id).isDormant){
                        PrivarexSDK.wakeup(id) { wakeUpResult ->
                            CLLog.d(TAG, "wakeup end")
                            val result = BellWakeUpResult()
                            // A null result from the Privarex callback is treated as failflag 0, so
                            // it waits for the online event.
                            result.failflag = wakeUpResult?.failflag ?: 0
                            continuation.resume(result)
                        }
                    }else{
                        // A Privarex device that is not dormant gives null, and callers then take
                        // no action.
                        continuation.resume(null)
                    }
                }else{
                    IOT.getInstance().bellWakeUp(srcId, shareId, object :
                        CLCallback<BellWakeUpResult?> {
                        override fun onResponse(bellWakeUpResult: BellWakeUpResult?) {
                            CLLog.d(TAG, "wakeup end")
                            // The IOT reply is passed on unchanged and may be null.
                            continuation.resume(bellWakeUpResult)
                        }
                    })
                }

            }
        }
    }

    /**
     * Returns the command's result, or -1 when skipped or when no session exists. Callers here
     * ignore the value.
     */
    private suspend fun setKeepWakeUpTime2(keepWakeUpTime: Long): Int{
        return suspendCoroutine { continuation ->
            CLLog.d(TAG, "set keep wake up time start, time = $keepWakeUpTime")
            // For example, wakeUpPeriod(0) sets sdCardStatusTime to 0, so the later send is
            // skipped.
            if(keepWakeUpTime <= 0){
                CLLog.d(TAG, "set keep wake up time skip, time = $keepWakeUpTime")
                continuation.resume(-1)
                return@suspendCoroutine
            }
            deviceSession?.let {session ->
                val result = session.cmdSession.setKeepWakeUpTime(srcId, keepWakeUpTime)
                CLLog.d(TAG, "set keep wake up time end, result = $result")
                continuation.resume(result)
            } ?: continuation.resume(-1)
        }
    }

    /**
     * 限制频率地唤醒设备，唤醒后发送录像播放保持时间
     * */
    fun wakeUpLimitFrequency(){
        if(!checkInitialized()){
            return
        }
        val time = System.currentTimeMillis()
        // Throttles calls. With playbackTime 30000, calls within 27000 ms of the last accepted one
        // are skipped. With playbackTime 3000 or less, nothing is skipped unless the clock goes
        // back.
        if(lastWakeUpLimitTime != -1L && time - lastWakeUpLimitTime < playbackTime - 3000){//防止频繁发送WakeUp
            CLLog.w(TAG, "skip wakeUpLimitFrequency")
            return
        }
        processWakeUpLimitFrequency()
        // Stamped when the wake-up is launched, not when it finishes.
        lastWakeUpLimitTime = time
    }

    /**
     * 唤醒设备，设备在线或上线后发送录像播放保持时间
     * */
    fun processWakeUpLimitFrequency(){
        // Each call launches its own coroutine, and calls are not throttled here.
        scope.launch(Dispatchers.IO){
            CLLog.d(TAG, "wakeUpLimitFrequency start")
            waitSendKeepWakeUpFlag = false
            val result = wakeUp()
            // A null result or any other failflag leaves the flag false, so no keep-awake time is
            // sent.
            when(result?.failflag){
                0 -> {
                    waitSendKeepWakeUpFlag = true
                    CLLog.d(TAG, "wait device online by WakeUpLimitFrequency")
                }
                3003 -> {
                    setKeepWakeUpTime2(playbackTime)
                }
                else -> {}
            }
            CLLog.d(TAG, "wakeUpLimitFrequency end")
        }
    }

    companion object {
        private const val TAG = "LowPowerWakeUpHelper"
    }
}
