package com.privarex.devicemanager

import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicecomponents.DeviceComponents
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.model.PrivarexWifiBatteryInfo
import com.vi.nhe.privarex.util.SimpleQRCodeStr
import com.pelderex.Raw2Mp4.CMMFRaw2Mp4
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.BaseServiceResponse
import com.bradevio.clhttpclient.api.model.EsdRequestResult
import com.bradevio.clhttpclient.api.model.EventInfo
import com.v2.clhttpclient.api.model.EventRecentByDeviceBean
import com.v2.nhe.common.CLLog
import com.zennora.smartlinkopt.SmartLinkCallback
import com.zennora.smartlinkopt.SmartLinkQrOpt
import com.zennora.smartlinkopt.CLXSmartLinkOpt
import com.zennora.smartlinkopt.SmartLinkApOpt
import com.bradevio.clhttpclient.CloudManager
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo
import com.v2.clhttpclient.api.model.BindWiredCameraInfoResult
import com.v2.clhttpclient.api.protocol.device.IBinder
import smartlink.QRCodeInfo
import bluetooth.BleRequest
import com.v3.smartlinkopt.ByteEncoder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import smartlink.SmartLinkResponse
import kotlin.coroutines.resume
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.camera.events.CameraEventListener
import app.camera.session.SessionDef2
import app.common.AppBuildConfig
import app.config.AppInfo
import callback.CloseliCallback
import com.arcsoft.privarex.Privarex
import com.bradevio.clhttpclient.api.model.BellWakeUpResult
import com.bradevio.clhttpclient.api.model.CloudLoginResult
import com.bradevio.settings.bean.Profile
import com.v2.settings.SaveSettingTask
import com.v2.settings.bean.BaseSettingAttribute
import com.google.gson.JsonObject
import com.v2.cldevicedata.protocol.IDeviceData
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult
import com.v2.clhttpclient.api.model.CheckDeviceUpdateResultV2
import com.v2.clhttpclient.api.model.DeviceUpdateInfoV2
import com.v2.clhttpclient.api.model.UpnsRegisterResult
import com.v2.clhttpclient.api.model.UpnsRequestResult
import com.v2.nhe.dns.CLDNS
import com.vi.nhe.privarex.PrivarexSDKGetCurrentSettingCallback
import com.vi.nhe.privarex.PrivarexSDKGetDeviceCallback
import com.vi.nhe.privarex.PrivarexSDKGetDevicesUpdateInfoV2Callback
import com.vi.nhe.privarex.PrivarexSDKLoginCallback
import com.vi.nhe.privarex.PrivarexSDKRegisterNotificationCallback
import com.vi.nhe.privarex.PrivarexSDKSaveSettingByPathCallback
import com.vi.nhe.privarex.PrivarexSDKUnregisterNotificationCallback
import com.vi.nhe.privarex.PrivarexSDKWakeupCallback
import com.vi.nhe.privarex.getOnlineWifiBatteryInfo
import com.vi.nhe.privarex.ext.toPrivarexDeviceUpdateInfoV2
import com.vi.nhe.privarex.util.ProtocolInit
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import java.util.TimeZone

/**
 * The app's entry to the privarex camera SDK (com.arcsoft.privarex.Privarex): its start, its
 * login (kept until logout), the device list and device cache, wake-up, settings, firmware
 * update, push registration, downloads and the Wi-Fi and battery state of its cameras.
 */
object PrivarexSDK {

    private const val TAG = "PrivarexSDK"
    private const val PREFS = "privarex_sdk"

    /** The SDK's login, set by the login callback; null until login and after logout. */
    @JvmField
    var loginResult: CloudLoginResult? = null

    /** The SDK's own preferences (the unified id of the last login). */
    @JvmField
    var mEditor: SharedPreferences.Editor? = null
    private var prefs: SharedPreferences? = null
    private var serverEnv: CLDNS.ServerEnv? = null
    private var registeredToken: String? = null

    /** Starts the SDK on the app's context and server environment. */
    fun init() {
        val context: Context = AppConfig.getApplication()
        serverEnv = AppConfig.getEnv()
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        mEditor = prefs?.edit()
        try {
            // the SDK signs its requests with the app's product key and secret (set at the start);
            // its cloud modules' configuration reads them from AppInfo
            Privarex.setProductKey(AppBuildConfig.PRODUCT_PK)
            Privarex.setProductSecret(AppBuildConfig.PRODUCT_SECRET)
            AppInfo.Product_Key = AppBuildConfig.PRODUCT_PK
            AppInfo.Product_Secret = AppBuildConfig.PRODUCT_SECRET
            Privarex.init(context, "app", Locale.getDefault().country, "", Privarex.getProductKey(), serverEnv)
        } catch (e: Exception) {
            CLLog.e(TAG, "init failed", e)
        }
        // the smart-link flows (QR code, AP, cable) take their check id from the cloud's device binder
        CLXSmartLinkOpt.init(SmartLinkBinder, null)
    }

    /**
     * The check id of the signed-in account, asked of the cloud's device service; a cable camera
     * is bound through the SDK's cloud binder.
     */
    private object SmartLinkBinder : IBinder {
        override fun setConfig(key: String?, value: String?): Boolean = false

        override fun <T : BindWiredCameraInfoResult?> bindWiredCameraInfo(token: String?, deviceid: String?, appShortPK: String?,
                                                                          username: String?, locale: String?, callback: CLCallback<T>?) {
            Privarex.getInstance().bindWiredCameraInfo(token, deviceid, appShortPK, username, locale, callback)
        }

        override fun <T : GetCheckIdResultInfo?> getCheckId(account: String?, bundleId: String?, timeZone: String?, callback: CLCallback<T>?) {
            com.v2.proxy.nhe.CLInvocationHandler.getDevices().getCheckId(account, bundleId, timeZone, null, callback)
        }
    }

    /**
     * The code a camera scans to join the Wi-Fi: the check id of the account comes from the cloud
     * first (prepare); the simple code then carries the account's register code, the other one the
     * account and its short token.
     */
    fun getAddDeviceQrCode(ssid: String, password: String, isSyncSdk: Boolean, callback: (SmartLinkResponse?) -> Unit) {
        // the code's QR key, Wi-Fi name and password go where SmartLinkQrOpt names ssid, deviceSn
        // and deviceModel (its QRCodeInfo takes them in that order)
        val qrOpt = SmartLinkQrOpt(CloudManager.getInstance().account, AppConfig.getApplicationId(), TimeZone.getDefault().id,
            "h0", password, ssid, password, QRCodeInfo.SecurityType.Visible.value)
        qrOpt.prepare(ResponseCallback(isSyncSdk, ssid, password, callback, qrOpt))
    }

    /** Adding a camera through its hotspot: the check id of the account comes from the cloud first. */
    fun prepareAddDeviceByAp(callback: (SmartLinkApOpt, SmartLinkResponse?) -> Unit) {
        val apOpt = SmartLinkApOpt(CloudManager.getInstance().account, AppConfig.getApplicationId(), TimeZone.getDefault().id,
            "h0", "", "", "", "", "", 0)
        apOpt.prepare { response -> callback(apOpt, response as SmartLinkResponse?) }
    }

    /**
     * The Wi-Fi details a camera reads over Bluetooth, with the check id of the account from the
     * cloud, written to the camera's Wi-Fi characteristic.
     */
    fun getBLESendInfo(ssid: String, password: String, mode: Int, callback: (BleRequest) -> Unit) {
        val qrOpt = SmartLinkQrOpt(CloudManager.getInstance().account, AppConfig.getApplicationId(), TimeZone.getDefault().id,
            ssid, password, "", "", mode)
        qrOpt.prepare { response ->
            val request = BleRequest()
            request.uuidServiceGatt = ByteEncoder.SERVICE_UUID.toString()
            request.uuidWriteCharacter = ByteEncoder.CHARACTERISTIC_UUID_SEND_WIFI_INFO.toString()
            request.uuidNotifyCharacter = ByteEncoder.CHARACTERISTIC_UUID_RECEIVE_ADD_STATE.toString()
            request.uuidNotifyDescriptor = ByteEncoder.CHARACTERISTIC_UUID_NOTIFIER.toString()
            request.sendBytes = ByteEncoder().spliceWifiInfo(ssid, password, mode, CloudManager.getInstance().account, "h0",
                (response as SmartLinkResponse?)?.data ?: "")
            callback(request)
        }
    }

    /** Sends the Wi-Fi to the camera whose hotspot the phone is on. */
    fun addDeviceByAp(apOpt: SmartLinkApOpt, ssid: String?, bssid: String?, password: String?, callback: (SmartLinkResponse?) -> Unit) {
        apOpt.setSsid(ssid)
        apOpt.setBssid(bssid)
        apOpt.setWifiPwd(password)
        apOpt.start { response -> callback(response as SmartLinkResponse?) }
    }

    /** Gives the web pages the app's and the account's parameters. */
    fun initH5Protocol() {
        ProtocolInit.initProtocol()
    }

    fun getProductKey(): String? = Privarex.getProductKey()

    fun getServerEnv(): CLDNS.ServerEnv? = serverEnv

    fun getUnifiedId(): String? = loginResult?.unifiedId ?: prefs?.getString("unifiedId", null)

    fun checkIfPrivarexSDKLogin(): Boolean = loginResult != null

    fun getPrivarexSDKLoginResult(): CloudLoginResult? = loginResult

    fun login(token: String, listener: CloseliCallback<CloudLoginResult>) {
        Privarex.getInstance().login(token, PrivarexSDKLoginCallback(listener, this))
    }

    fun logout() {
        loginResult = null
        mEditor?.remove("unifiedId")?.apply()
        if (Privarex.isInited()) {
            Privarex.getInstance().logout()
        }
    }

    fun setConfig(key: String, value: String?) {
        Privarex.getInstance().setConfig(key, value)
    }

    fun setAPIConfig(key: String, value: String?) {
        Privarex.setAPIConfig(key, value)
    }

    fun createDeviceData(): IDeviceData? = Privarex.getInstance().createDeviceData()

    /** One cloud event by id through the SDK's device data; null without device data or event. */
    fun getTimelineEventDetail(eventId: String, callback: (EventInfo?) -> Unit) {
        val deviceData = createDeviceData() ?: return callback(null)
        deviceData.getTimelineEventDetail(eventId, true) { callback(it?.data) }
    }

    /** Cloud events by id through the SDK's device data; empty without device data or events. */
    fun getTimelineEventDetailList(eventIds: List<String>, callback: (List<EventInfo>) -> Unit) {
        val deviceData = createDeviceData() ?: return callback(emptyList())
        deviceData.getTimelineEventBatch(eventIds, true) { callback(it?.data.orEmpty()) }
    }

    fun registerCameraMessageListener(listener: CameraEventListener) {
        Privarex.getInstance().registerCameraMessageListener(listener)
    }

    fun unregisterCameraMessageListener(listener: CameraEventListener) {
        Privarex.getInstance().unRegisterCameraMessageListener(listener)
    }

    /** The cached camera (its own entry, not a channel). */
    fun getPrivarexCameraInfo(srcId: String): CameraDeviceInfo? =
        DeviceComponents.getInstance().getCameraInfoBySrcId(srcId, Int.MIN_VALUE)

    fun getCameraInfoBySrcId(srcId: String): CameraDeviceInfo? = getPrivarexCameraInfo(srcId)

    /**
     * The account's privarex cameras from the cloud (only srcId's when given); null on failure.
     */
    fun getDevice(srcId: String?, callback: (List<CameraDeviceInfo>?) -> Unit) {
        val cb = PrivarexSDKGetDeviceCallback(callback)
        if (TextUtils.isEmpty(srcId)) {
            Privarex.getInstance().getDeviceList(cb)
        } else {
            Privarex.getInstance().getDeviceList(listOf(srcId), null, null, null, null, cb)
        }
    }

    @JvmOverloads
    fun wakeup(
        srcId: String,
        type: String? = null,
        payload: JsonObject? = null,
        async: Boolean = true,
        callback: (BellWakeUpResult?) -> Unit
    ) {
        val body = payload ?: JsonObject()
        if (type != null) {
            body.addProperty("type", type)
        }
        Privarex.getInstance().bellWakeUp(srcId, getProductKey(), body, async, PrivarexSDKWakeupCallback(callback))
    }

    fun saveSettingByPath(srcId: String, type: Int, value: Any?, callback: (EsdRequestResult?) -> Unit) {
        val setting = value as? BaseSettingAttribute ?: SaveSettingTask.parseParams(type, value)
        Privarex.getInstance().saveSettingByPath(srcId, 1, setting, PrivarexSDKSaveSettingByPathCallback(callback))
    }

    fun getCurrentSetting(srcId: String, path: String?, callback: (Profile?) -> Unit) {
        Privarex.getInstance().getCurrentSetting(srcId, path, 1, PrivarexSDKGetCurrentSettingCallback(callback))
    }

    /**
     * The cloud's update check answers device by device (the device module's getDevicesUpdateInfo);
     * the caller reads each device's update by its id.
     */
    fun getDevicesUpdateInfoV2(srcIds: List<String>, types: List<Int>, callback: (CheckDeviceUpdateResultV2?) -> Unit) {
        val v2Callback = PrivarexSDKGetDevicesUpdateInfoV2Callback(callback)
        Privarex.getInstance().getDevicesUpdateInfo(srcIds, types, object : CLCallback<CheckDeviceUpdateResult> {
            override fun onResponse(result: CheckDeviceUpdateResult?) {
                v2Callback.onResponse(result?.let { r ->
                    CheckDeviceUpdateResultV2().also {
                        it.failflag = r.failflag
                        it.failmsg = r.failmsg
                        it.updateInfo = r.deviceUpdateInfos.orEmpty().associate { info -> info.srcId to info.toPrivarexDeviceUpdateInfoV2() }
                    }
                })
            }
        })
    }

    fun startCameraUpdate(srcId: String, updateInfo: DeviceUpdateInfoV2, timeoutMs: Int) {
        val cameraInfo = getPrivarexCameraInfo(srcId) ?: return
        PrivarexUpdateManager.getInstance().startCameraUpdate(cameraInfo, updateInfo, timeoutMs)
    }

    fun registerNotification(deviceToken: String, callback: (UpnsRegisterResult?) -> Unit) {
        val context: Context = AppConfig.getApplication()
        registeredToken = deviceToken
        // served by the cloud client's notification module, which reads the values in this order (push token, OS
        // type and version, phone id, bundle, ..., language, time zone, app version, model); the login comes with it
        Privarex.getInstance().registerNotice(
            deviceToken, 1, android.os.Build.VERSION.RELEASE, SessionDef2.getSelfSrcId(context), AppConfig.getApplicationId(),
            true, android.os.Build.MODEL, 1, "", Locale.getDefault().language,
            TimeZone.getDefault().id, AppConfig.getVersionName(), android.os.Build.MODEL, "",
            PrivarexSDKRegisterNotificationCallback(callback)
        )
    }

    /** Switches off every push of the token registered last. */
    fun unregisterNotification(callback: (UpnsRequestResult?) -> Unit) {
        val context: Context = AppConfig.getApplication()
        Privarex.getInstance().subscribeAll(
            SessionDef2.getSelfSrcId(context), getUnifiedId() ?: "", registeredToken, 1,
            Locale.getDefault().language, false, PrivarexSDKUnregisterNotificationCallback(callback)
        )
    }

    /** Downloads the event's clip of srcId's camera as an MP4. */
    fun downItem(
        context: Context, override: Boolean, isVer: Boolean, srcId: String, eventName: String,
        basePath: String, localPath: String, evts: LongArray, ch: SessionDef2.ChannelName,
        listener: CMMFRaw2Mp4.OnProgressListener
    ) {
        val cameraInfo = getPrivarexCameraInfo(srcId)
        if (cameraInfo == null) {
            listener.onFilePath(localPath, false)
            return
        }
        Privarex.getInstance().downItem(context, override, isVer, cameraInfo, eventName, basePath, localPath, evts, ch, ProgressListenerProxy(listener))
    }

    /** Low-power cameras (doorbells) are woken by the cloud; others are asked over their stream. */
    fun isSupportWakeupType(cameraInfo: CameraDeviceInfo): Boolean = cameraInfo.isLowPower

    /** Wi-Fi and battery state of the cameras, from their latest events and their streams. */
    fun getWifiAndBatteryInfo(srcIds: List<String>, callback: (List<PrivarexWifiBatteryInfo>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                WifiBatteryLoader(srcIds, this@PrivarexSDK, "", callback).load()
            } catch (e: Exception) {
                CLLog.e(TAG, "getWifiAndBatteryInfo failed", e)
            }
        }
    }

    suspend fun getWifiBatteryByEvent(srcIds: List<String>, wifiSsid: String): List<PrivarexWifiBatteryInfo> {
        if (srcIds.isEmpty()) {
            return emptyList()
        }
        return suspendCancellableCoroutine { continuation ->
            val handler = WifiBatteryResponseHandler(continuation)
            // battery (1201-1204) and Wi-Fi (1205) events
            // an object, not a lambda: the client reads the answer's type from the callback's class
            Privarex.getInstance().getTimelineEventRecentByDevice2(srcIds, null, "1203,1204,1201,1202,1205", loginResult?.token,
                object : CLCallback<BaseServiceResponse<EventRecentByDeviceBean>> {
                    override fun onResponse(response: BaseServiceResponse<EventRecentByDeviceBean>?) = handler(response)
                })
        }
    }

    suspend fun getWifiByStream(devices: List<CameraDeviceInfo>): List<PrivarexWifiBatteryInfo> =
        coroutineScope { getOnlineWifiBatteryInfo(devices) }


    class ProgressListenerProxy(
        private val listener: CMMFRaw2Mp4.OnProgressListener
    ) : CMMFRaw2Mp4.OnProgressListener {

        override fun onFilePath(filePath: String, isSuccess: Boolean) {
            listener.onFilePath(filePath, isSuccess)
        }

        override fun onProgressChange(progress: Long, isPlaying: Boolean) {
            listener.onProgressChange(progress, isPlaying)
        }
    }

    /**
     * 获取门铃 Wi-Fi 信号强度
     */
    suspend fun getDoorbellWifiStrength(cameraInfo: CameraDeviceInfo): PrivarexWifiBatteryInfo {
        // Any exception, including malformed JSON, yields -1 for every field instead of
        // propagating.
        return try {
            // 通过 SDK 内部的 CLXDeviceSession 发送获取 Wi-Fi 强度的指令
            val deviceSession = CLXDeviceSession(cameraInfo)
            
            // 触发底层实际发送命令的动作
            val responseJsonStr = deviceSession.getCmdSession().getWifiStrength(cameraInfo.srcId)
            
            // 解析底层回调的真实数据
            var wifiStrength = -1
            // A null response or a missing "strength" key leaves the strength at -1.
            if (responseJsonStr != null) {
                val jsonObject = JSONObject(responseJsonStr)
                // 读取 JSON 中的 "strength" 字段，缺省为 -1
                wifiStrength = jsonObject.optInt("strength", -1)
            }

            CLLog.d("PrivarexSDK", "GetDoorbellWifiStrength srcId=${cameraInfo.srcId} strength=$wifiStrength")
            PrivarexWifiBatteryInfo(
                srcId = cameraInfo.srcId,
                wifiSingle = wifiStrength,
                batteryPower = -1,
                batteryStatus = -1
            )
        } catch (e: Exception) {
            CLLog.e("PrivarexSDK", "GetDoorbellWifiStrength failed: ${cameraInfo.srcId}", e)
            PrivarexWifiBatteryInfo(
                srcId = cameraInfo.srcId,
                wifiSingle = -1,
                batteryPower = -1,
                batteryStatus = -1
            )
        }
    }

    class WifiBatteryLoader(
        private val srcIds: List<String>,
        private val privarexSDK: PrivarexSDK,
        private val wifiSsid: String,
        private val successCallBack: (List<PrivarexWifiBatteryInfo>) -> Unit
    ) {
        suspend fun load() {
            val list = coroutineScope {
                val cameraInfoList = DeviceComponents.getInstance().cameraInfos

                // 找到不支持唤醒的设备，通过StreamV7来获取Wi-Fi信息
                val eventListDeviceList = cameraInfoList.filter {
                    srcIds.contains(it.srcId) && !privarexSDK.isSupportWakeupType(it)
                }
                
                val srcIdList = eventListDeviceList.map { it.srcId }
                // 其余设备通过EventList来获取wifi和电池信息
                val needStreamV7Device = srcIds.filter {!srcIdList.contains(it)}
                
                // Both queries run concurrently; if either throws, the other is cancelled and the
                // callback is never invoked.
                val wifiBatteryByEventList = async { privarexSDK.getWifiBatteryByEvent(needStreamV7Device, wifiSsid)}
                val wifiByStreamList = async {privarexSDK.getWifiByStream(eventListDeviceList)}
                // 组合两种方式的结果返回给UI层
                wifiBatteryByEventList.await() + wifiByStreamList.await()
            }

            withContext(Dispatchers.Main) {
                successCallBack.invoke(list)
            }
        }
    }

    // 封装 API 回调，处理同步/异步 SDK
    class ResponseCallback(
        private val isSyncSdk: Boolean,
        private val ssid: String,
        private val password: String,
        private val callBackOnMain: (SmartLinkResponse?) -> Unit,
        private val smartLinkQrOpt: SmartLinkQrOpt
    ) : SmartLinkCallback {
        override fun onResponse(response: Any?) {
            val smartLinkResponse = response as SmartLinkResponse?
            // error:发起配网请求失败
            if (smartLinkResponse == null || smartLinkResponse.code != 0) {
                callBackOnMain.invoke(smartLinkResponse)
                return
            }

            // success: 发起配网请求成功
            if (isSyncSdk) {
                // The QR string is built from the response data, and smartLinkQrOpt is not
                // started.
                val simpleQrCodeStr = SimpleQRCodeStr()
                simpleQrCodeStr.getSimpleQrCodeStr(ssid, password, smartLinkResponse.data, callBackOnMain)
                return
            }

            // If this second step fails, its own response is passed on.
            smartLinkQrOpt.start { result ->
                val valueNew = result as SmartLinkResponse?
                if (valueNew != null && valueNew.code == 0) {
                    callBackOnMain.invoke(valueNew)
                } else {
                    callBackOnMain.invoke(valueNew)
                }
            }
        }
    }

    // 用于获取获取接口请求结果，并转换为协程中的结果
    class WifiBatteryResponseHandler(
        private val continuation: CancellableContinuation<List<PrivarexWifiBatteryInfo>>
    ) : (BaseServiceResponse<EventRecentByDeviceBean>?) -> Unit {
        override fun invoke(response: BaseServiceResponse<EventRecentByDeviceBean>?) {
            // A null response or any code other than 200 gives an empty list rather than an error.
            val deviceEventMap = response?.takeIf {
                it.code == 200
            }?.data?.byDevice

            val result = arrayListOf<PrivarexWifiBatteryInfo>()
            deviceEventMap?.forEach { map ->
                var wifiSingle = 0
                var batteryStatus = 1
                var batteryPower = 0
                var timeMax = 0L
                map.value.forEach { info ->
                    when (info.eventType) {
                        // Here the last entry in list order wins, whatever its endTime.
                        1205 -> {
                            // wifi信号最新值
                            wifiSingle = info.extField?.`val` ?: wifiSingle
                        }

                        1201, 1202, 1203, 1204 -> {
                            // 电量信息获取，以事件最晚的为准
                            if (timeMax == 0L || info.endTime > timeMax) {
                                timeMax = info.endTime
                                // A missing extField keeps the earlier power but still advances
                                // timeMax.
                                batteryPower = info.extField?.`val` ?: batteryPower
                                // Types 1201 and 1203 map to status 2; 1202 and 1204 map to 1.
                                batteryStatus =
                                    if (info.eventType == 1203 || info.eventType == 1201) 2 else 1
                            }
                        }

                        else -> {

                        }
                    }
                }
                val wifiBatteryInfo = PrivarexWifiBatteryInfo(
                    srcId = map.key,
                    wifiSingle = wifiSingle,
                    batteryPower = batteryPower,
                    batteryStatus = batteryStatus
                )
                result.add(wifiBatteryInfo)
                CLLog.d(
                    "PrivarexSDK",
                    "srcId:${map.key},wifiSingle:$wifiSingle,batteryStatus:$batteryStatus,batteryPower:$batteryPower"
                )
            }

            // Resumes only while the continuation is active, so a response arriving after
            // cancellation, or a second invocation, does not resume it again.
            if (continuation.isActive) {
                // 设置协程执行结果
                continuation.resume(result)
            }
        }
    }

    // 用于删除设备掉完结果回调
    class DeleteDeviceCallback(
        private val callBackOnMain: (EsdRequestResult?) -> Unit
    ) : CLCallback<EsdRequestResult> {
        override fun onResponse(result: EsdRequestResult?) {
            callBackOnMain.invoke(result)
        }

    }
}
