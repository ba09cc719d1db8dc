package ap.connect

import camera.discovery.CameraSearchInfo
import com.priberio.devicecomponents.CameraDevice

/** The AP camera list page, as its presenter reports back to it. */
interface ApCameraView {
    fun showLoading(message: String)
    fun hideLoading()
    fun showEmptyView()
    fun refreshApDeviceList(deviceApInfo: MutableList<CameraSearchInfo>)
    fun showApPwdErrorDialog()
    fun showApConnectErrorDialog()
    fun showApWifiTipDialog(srcId: String, ssid: String)
    fun openApLive(cameraInfo: CameraDevice)
}
