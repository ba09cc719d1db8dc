/*
 * Drives an add-camera flow as a lazily created singleton: prepare takes a snapshot of the current
 * device list, and start moves to STARTED, which registers a camera message listener, polls the
 * list every ten seconds and arms a timeout. Each poll, and each pushed AddNewCamera message,
 * compares a fresh list against the snapshot in checkNewCamera. A match reports SUCCESS, while a
 * push error, a failed pull, a failed confirmation or an expired timer reports FAILED. notifyState
 * records each state, dispatches it to the listener on the main thread and, on terminal states,
 * unregisters the listener and cancels the timeout, polling and pull jobs.
 */
package com.privarex.devicemanager

import android.os.Looper
import app.camera.events.CameraEventListener
import com.privarex.devicecomponents.CameraDeviceInfo
import com.vi.nhe.privarex.task.CameraInfoTask
import com.vi.nhe.privarex.util.TaskLauncher
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.clhttpclient.CloudManager
import com.v2.nhe.common.CLLog
import com.zennora.smartlinkopt.CLXSmartLinkWr
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import org.json.JSONObject
import smartlink.SmartLinkResponse

class AddDeviceHelper {

    interface AddDeviceListener {
        /**
         * Delivered on the main thread; deviceId is set only for SUCCESS, and statusResult only
         * for FAILED, which also stands for TIMEOUT.
         */
        fun onStatusChanged(state: UpdateState, deviceId: String?, statusResult: StatusResult?)
    }

    companion object {
        const val TAG = "PrivarexAddDeviceHelper"

        // 检查新设备和拉取设备列表的默认间隔时间, 单位: 秒
        const val DEFAULT_SECONDS_PULL_DEVICE_LIST_INTERVAL = 10

        private val sInstance by lazy { AddDeviceHelper() }

        fun getInstance(): AddDeviceHelper {
            return sInstance
        }
    }

    private var state: UpdateState = UpdateState.IDLE
    private var listener: AddDeviceListener? = null
    private var prepareJob : Job? = null
    private var timeoutJob: Job? = null
    private var deviceListJob: Job? = null
    /**
     * Baseline snapshot of devices known before the new camera appears; null means no baseline
     * yet, and checkNewCamera returns false until one is stored.
     */
    private var deviceList: MutableList<CameraDeviceInfo>? = null
    private var pullJob: Job? = null

    /**
     * Clears the baseline and reports PREPARED, then loads the device list in the background;
     * storeDeviceList keeps the result only if the polling loop has not already filled the
     * baseline.
     */
    fun prepare(addType: AddType) {
        CLLog.d(TAG, "prepare: $addType")
        prepareJob.cancel()
        deviceList = null
        notifyState(UpdateState.PREPARED)
        prepareJob = TaskLauncher.launch(CameraInfoTask(), { list ->
            storeDeviceList(list)
        })
    }

    /**
     * seconds is the timeout length; deviceId goes through notifyState to the polling loop as the
     * serial number to match, not to the listener.
     */
    fun start(seconds: Int, deviceId: String) {
        CLLog.d(TAG, "start: $seconds")
        notifyState(UpdateState.STARTED, deviceId)
        startTimeout(seconds)
    }

    /**
     * Cancels the jobs without changing state or notifying anyone; release also unregisters the
     * camera message listener.
     */
    fun stop() {
        CLLog.d(TAG, "stop")
        prepareJob.cancel()
        timeoutJob.cancel()
        deviceListJob.cancel()
        pullJob.cancel()
    }

    fun setAddDeviceListener(listener: AddDeviceListener?) {
        this.listener = listener
    }

    fun release() {
        CLLog.d(TAG, "release")
        stop()
        this.listener = null
        PrivarexSDK.unregisterCameraMessageListener(cameraListener)
    }

    private val cameraListener = object : CameraEventListener {
        override fun onCameraOnline(appId: String?, srcId: String?, params: Any?) {

        }

        override fun onCameraOffline(appId: String?, srcId: String?, params: Any?) {

        }

        override fun onCameraMessage(type: CameraEventListener.CameraMessageType, msg: Any?, others: MutableMap<String, String>?) {
            CLLog.d(TAG, "onCameraMessage, msg type = ${type}, data = $msg")
            when (type) {
                CameraEventListener.CameraMessageType.AddNewCamera -> {
                    // Non-String payloads are ignored; the uuid becomes the serial number for the
                    // confirmed check.
                    val uuid = msg as? String ?: return
                    pullLastDeviceList(uuid)
                }
                CameraEventListener.CameraMessageType.AddNewCameraError -> {
                    // A payload that is not a JSONObject gives null, and an absent or non-numeric
                    // errorcode makes toInt throw; both cases end as code -1.
                    val code = try {
                        val jsonObject = msg as? JSONObject
                        jsonObject?.optString("errorcode")?.toInt()
                    } catch (e: Exception) {
                        CLLog.e(TAG, "Can not parse data onCameraMessage: ", e)
                        null
                    } ?: -1
                    notifyState(UpdateState.FAILED, StatusResult(code, "insert_error", msg))
                }
                else -> {}
            }
        }
    }

    fun bindWiredCameraInfo(cameraMac: String?) {
        // The smart link is started only after its prepare call returns, and the start result goes
        // to onSmartLinkDone.
        val smartLink = CLXSmartLinkWr(CloudManager.getInstance().account, AppConfig.getApplicationId(), "", "h0", cameraMac);
        smartLink.prepare { response ->
            smartLink.start { it -> onSmartLinkDone(it as SmartLinkResponse) }
        }
    }

    private fun onSmartLinkDone(it: SmartLinkResponse) {
    }

    /**
     * Replaces any earlier timer, so a second start restarts the countdown. Example: 60 seconds
     * waits 60000 ms, then reports TIMEOUT with code 1004, which the listener receives as FAILED.
     */
    private fun startTimeout(timeoutSeconds: Int) {
        timeoutJob.cancel()
        timeoutJob = CoroutineScope(Dispatchers.Default).launch {
            try {
                CLLog.d(TAG, "startTimeoutCountDown start: $timeoutSeconds")
                delay(timeoutSeconds * 1000L)
            } catch (e: CancellationException) {
                CLLog.e(TAG, "startTimeoutCountDown cancel:$e")
                // A timer cancelled during the delay returns without reporting anything.
                return@launch
            }
            try {
                notifyState(UpdateState.TIMEOUT, StatusResult(1004, "Add new camera timeout"))
            } catch (e: CancellationException) {
                CLLog.e(TAG, "startTimeoutCountDown cancel:$e")
            }
        }
    }

    /**
     * Polls on an IO thread until a new camera is found or the job is cancelled. With no baseline,
     * the first result becomes the baseline and continue skips the delay; later results go to
     * checkNewCamera unconfirmed, so a miss just waits and retries.
     */
    private fun startDeviceListPolling(serialNumber: String?) {
        deviceListJob.cancel()
        deviceListJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                try {
                    val list = CameraInfoTask().execute()
                    if (deviceList == null) {
                        deviceList = mutableListOf()
                        deviceList?.addAll(list)
                        continue
                    }
                    CLLog.d(TAG, "checkLastDeviceList doOnNext: ${list.size}")
                    if (checkNewCamera(list, serialNumber ?: "")) {
                        break
                    }
                } catch (e: Throwable) {
                    // Fetch errors are only logged; the loop keeps polling after the delay.
                    CLLog.e(TAG, "checkLastDeviceList doOnError: ", e)
                }
                delay(DEFAULT_SECONDS_PULL_DEVICE_LIST_INTERVAL * 1000L)
            }
        }
    }

    /**
     * The deviceList parameter shadows the field, which holds the baseline. The candidate is the
     * device whose srcId or serialNumber equals serialNumber, else the first fetched device not in
     * the baseline. It counts as new if no baseline device has that srcId, or if it is online or
     * sleeping. Example: baseline [A], fetched [A, B], serial X: B is picked and, since no
     * baseline srcId is X, the result is true. confirmed turns a miss into FAILED with code 1007.
     */
    private fun checkNewCamera(deviceList: List<CameraDeviceInfo>, serialNumber: String, confirmed: Boolean = false): Boolean {
        if (this.deviceList == null) {
            return false
        }

        val deviceInfo = deviceList.firstOrNull {
            it.srcId == serialNumber || it.serialNumber == serialNumber
        } ?: deviceList.find { deviceInfo ->
            this.deviceList?.contains(deviceInfo) == false
        }

        val currentSize = deviceList.size

        CLLog.d(TAG, "Check has new camera: current size=${currentSize}, local=${this.deviceList?.size}, serverCameraInfo=$deviceInfo")
        val hasNewCamera = run blk@{
            if (deviceInfo == null) {
                return@blk false
            }

            return@blk this.deviceList!!.none {
                it.srcId == serialNumber
            } || deviceInfo.isOnline || deviceInfo.isSleepOn
        }

        if (hasNewCamera) {
            CLLog.d(TAG, "New camera detected: ${deviceInfo!!.srcId}")
            // 检测到新设备
            notifyState(
                UpdateState.SUCCESS,
                deviceInfo.srcId
            )
        } else if (confirmed) {
            // 检查新设备失败
            notifyState(UpdateState.FAILED, StatusResult(1007, "Check new camera failed"))
        }

        return hasNewCamera
    }

    private fun storeDeviceList(list: List<CameraDeviceInfo>) {
        if (deviceList == null) {
            deviceList = mutableListOf()
            deviceList!!.addAll(list)
        }
    }

    /**
     * A pushed AddNewCamera message triggers one confirmed fetch that replaces any pull still
     * running; success goes to checkNewCamera with confirmed set, errors to onPullError.
     */
    private fun pullLastDeviceList(uuid: String) {
        pullJob.cancel()
        pullJob = TaskLauncher.launch(CameraInfoTask(), {
            CLLog.d(TAG, "pullLastDeviceList doOnSuccess: ${it.size}")
            checkNewCamera(it, uuid, true)
        }, { throwable ->
            onPullError(throwable)
        })
    }

    private fun onPullError(throwable: Throwable?) {
        CLLog.e(TAG, "pullLastDeviceList doOnError: ", throwable)
        // NHEError keeps its own errorCode; any other throwable is reported with code -1 and its
        // message.
        if (throwable is NHEError) {
            notifyState(UpdateState.FAILED, StatusResult(throwable.errorCode, throwable.message))
        } else {
            notifyState(UpdateState.FAILED, StatusResult(-1, throwable!!.message))
        }
    }

    /**
     * Lets job fields be cancelled whether or not they were ever launched; a null receiver is
     * ignored.
     */
    private fun Job?.cancel() {
        this?.cancel()
    }

    /**
     * STARTED registers cameraListener and starts polling with param as the serial number. SUCCESS
     * expects a String srcId as param, and TIMEOUT and FAILED expect a StatusResult; all three
     * unregister cameraListener and cancel the timeout, polling and pull jobs.
     */
    internal fun notifyState(state: UpdateState, param: Any? = null) {
        CLLog.d(TAG, "notifyState: $state")
        this.state = state
        when (state) {
            UpdateState.IDLE -> {
            }
            UpdateState.PREPARED -> dispatchStatus(this.state)
            UpdateState.STARTED -> {
                dispatchStatus(this.state)
                PrivarexSDK.registerCameraMessageListener(cameraListener)
                startDeviceListPolling(param as? String)
            }
            UpdateState.SUCCESS -> {
                dispatchStatus(this.state, param as String?)
                PrivarexSDK.unregisterCameraMessageListener(cameraListener)
                timeoutJob.cancel()
                deviceListJob.cancel()
                pullJob.cancel()
            }
            UpdateState.TIMEOUT, UpdateState.FAILED -> {
                dispatchStatus(UpdateState.FAILED, statusResult = param as StatusResult?)
                PrivarexSDK.unregisterCameraMessageListener(cameraListener)
                timeoutJob.cancel()
                deviceListJob.cancel()
                pullJob.cancel()
            }
        }
    }

    /**
     * Off the main thread the call is posted to Dispatchers.Main, and the listener is read again
     * when it runs, so a listener cleared in the meantime is not called.
     */
    private fun dispatchStatus(state: UpdateState, serialNumber: String? = null, statusResult: StatusResult? = null) {
        if (listener == null) {
            return
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            listener?.onStatusChanged(state, serialNumber, statusResult)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                listener?.onStatusChanged(state, serialNumber, statusResult)
            }
        }
    }
}
