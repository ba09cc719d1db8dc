/*
 * Fetches both split and unsplit device-add QR code data from the shared add manager with the same
 * params, then returns them together as one result.
 */
package com.vi.nhe.web.task

import com.v4.nhe.device.DeviceAddQrParams
import com.v4.nhe.device.VIoTDeviceAddManager
import com.vi.nhe.web.model.GetQRCodeResult

class QrCodeFetchTask(private val params: DeviceAddQrParams) : QrCodeVersionTask {
    override suspend fun execute(): GetQRCodeResult {
        val qrCodeData = VIoTDeviceAddManager.getInstance().getQRCodeData(params)
        val qrCodeDataNoSplit = VIoTDeviceAddManager.getInstance().getQRCodeDataNoSplit(params)
        return GetQRCodeResult(qrCodeData, qrCodeDataNoSplit)
    }
}
