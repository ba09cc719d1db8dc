package com.vi.nhe.privarex

import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicecomponents.DeviceComponents
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.model.PrivarexWifiBatteryInfo
import com.vi.nhe.privarex.util.SimpleQRCodeStr
import com.pelderex.Raw2Mp4.CMMFRaw2Mp4
import com.v2.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.BaseServiceResponse
import com.bradevio.clhttpclient.api.model.EsdRequestResult
import com.v2.clhttpclient.api.model.EventRecentByDeviceBean
import com.v2.nhe.common.CLLog
import com.zennora.smartlinkopt.SmartLinkCallback
import com.zennora.smartlinkopt.SmartLinkQrOpt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import smartlink.SmartLinkResponse
import kotlin.coroutines.resume

class PrivarexSDK {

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
    ) : SmartLinkCallback<SmartLinkResponse> {
        override fun onResponse(smartLinkResponse: SmartLinkResponse?) {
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

            // If this second step fails, the earlier successful request response is passed on
            // instead.
            smartLinkQrOpt.start { result ->
                val valueNew = result as SmartLinkResponse?
                if (valueNew != null && valueNew.code == 0) {
                    callBackOnMain.invoke(valueNew)
                } else {
                    callBackOnMain.invoke(smartLinkResponse)
                }
            }
        }
    }

    // 用于获取获取接口请求结果，并转换为协程中的结果
    class WifiBatteryResponseHandler(
        private val continuation: CancellableContinuation<List<PrivarexWifiBatteryInfo>>
    ) : (BaseServiceResponse<EventRecentByDeviceBean>?) -> Unit {
        override fun invoke(p1: BaseServiceResponse<EventRecentByDeviceBean>?) {
            // A null response or any code other than 200 gives an empty list rather than an error.
            val deviceEventMap = p1?.takeIf {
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
