/*
 * Runs after DeviceComponents parses a device list. It copies each device's sightPlayIdle setting
 * from the raw response into the matching parsed CameraDeviceInfo and notifies device delegates of
 * a refresh. It then passes the parsed list to the caller's lambda. Raw and parsed entries are
 * matched where the raw deviceid equals the parsed srcId.
 */
package com.vi.nhe.privarex

import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicecomponents.DeviceComponents
import com.bradevio.clhttpclient.api.model.GetDeviceListResult
import com.v2.nhe.common.CLLog
import com.v4.nhe.libdevicemanager.DeviceDelegateManager
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import org.json.JSONObject

internal class PrivarexSDKGetDeviceListCallBack(
    private val getDeviceListResult: GetDeviceListResult,
    private val callback: (List<CameraDeviceInfo>?) -> Unit
) :
    DeviceComponents.GetDeviceListCallBack {
    override fun OnRefreshDeviceList(devicesList: List<CameraDeviceInfo>?) {
        CLLog.i("PrivarexSDK", "getDevice parseResult:$getDeviceListResult")
        // playidle value
        val settingValueMap = getDeviceListResult.devicelist?.associateBy(
            keySelector = { it.deviceid },
            valueTransform = {
                try {
                    // Setting values that are not valid JSON give null instead of aborting the
                    // whole map.
                    JSONObject(it.getSettingValues()).optString("sightPlayIdle")
                } catch (e: Exception) {
                    null
                }
            }
        )

        val map = devicesList?.associateBy { it.srcId }

        // Raw entries without a parsed device of the same srcId are skipped and trigger no
        // notification.
        getDeviceListResult.devicelist?.forEach { info ->
            val cameraDeviceInfo = map?.get(info.deviceid) ?: return@forEach
            // Missing, empty or non-numeric values become 60, while "30" becomes 30.
            cameraDeviceInfo.settingProfile?.general?.playIdle?.value =
                (settingValueMap?.get(cameraDeviceInfo.srcId)?.toIntOrNull() ?: 60)

            DeviceDelegateManager.getInstance().notifyDelegate(
                cameraDeviceInfo.srcId,
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRefresh,
                cameraDeviceInfo
            )
        }

        callback(devicesList)
    }
}
