/*
 * Fetches the AP's WiFi list JSON from the APManager singleton, parses it into APWIFIListInfo and
 * returns its networks, after first calling initBroadcastIP on that same singleton. Along the way
 * it hands the AP MAC, with a fixed prefix, to the add-device view as the operation srcId.
 */
package com.vi.nhe.web.task

import app.device.add.AddDeviceView
import com.vi.nhe.privarex.task.CoroutineTask
import com.v2.nhe.ap.APManager
import com.v2.nhe.ap.APManager.WiFiInfo
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.GsonUtils
import com.vi.nhe.web.APWIFIListInfo

class ApWifiListTask(private val uiCallback: AddDeviceView) : CoroutineTask<List<WiFiInfo>> {

    override suspend fun execute(): List<WiFiInfo> {
        APManager.getInstance().initBroadcastIP()
        val wifiInfo = GsonUtils.gsonToModel(APManager.getInstance().wiFiListJson.toString(), APWIFIListInfo::class.java)
            ?: throw NullPointerException("Can not get NHE wifiListInfo")
        CLLog.d(TAG, "wiFiInfos is $wifiInfo")
        // The device srcId is the AP mac with the "xxxxS_" prefix
        var macList = wifiInfo.mac
        if (!macList.isNullOrEmpty()) {
            // The check stops the prefix from being doubled: "AB12" becomes "xxxxS_AB12", while
            // "xxxxS_AB12" is kept as is. A null or empty mac never reaches setOperationSrcId,
            // though it is still logged below.
            if (!macList.startsWith("xxxxS_")) {
                macList = "xxxxS_$macList"
            }
            uiCallback.setOperationSrcId(macList)
        }
        CLLog.i(TAG, "AP srcId: $macList")
        // A missing wifilist gives an empty list, not an error.
        return wifiInfo.wifilist?.toList() ?: emptyList()
    }

    companion object {
        private const val TAG = "NHEGetAPWifiListInfo"
    }
}
