/*
 * Connects an AP camera screen to an ApDeviceConnector that it creates and owns. View requests go
 * to the connector, and the connector's callbacks come back here as view updates. The loading
 * shown by loadCacheApDevice and removeApDevice is hidden in onApDeviceListChange. The loading
 * shown by startToApLive is hidden by the success callback, the failure callback or its own Wi-Fi
 * mismatch branch. destroy must be called to release the connector.
 */
package ap.connect

import android.content.Context
import app.router.RouterManager
import camera.discovery.CameraSearchInfo
import com.priberio.common.util.NetworkManager2
import com.priberio.devicecomponents.CameraDevice
import com.priberio.ipc.R
import com.priberio.service.IWebService

class ApConnectPresenter constructor(
    private val context: Context,
    private val mView: ApCameraView
) : ApCameraPresenter, ApDeviceConnector.ApConnectCallback {
    private val webService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    private val connector = ApDeviceConnector(context, this)

    override fun connectToApDeviceFailure(errorCode: Int) {
        mView.hideLoading()
        // -5 is the only code that opens the password dialog; every other code, including the -1
        // the connector sends on disconnect, opens the generic connect-error dialog.
        if (errorCode == -5) {
            mView.showApPwdErrorDialog()
        } else {
            mView.showApConnectErrorDialog()
        }
    }

    override fun connectToApDeviceSuccess(cameraInfo: CameraDevice) {
        mView.hideLoading()
        mView.openApLive(cameraInfo)
    }

    override fun destroy() {
        connector.destroy()
    }

    override fun loadCacheApDevice() {
        mView.showLoading("")
        connector.queryApDeviceList()
    }

    override fun onApDeviceListChange(apDeviceList: List<CameraSearchInfo>) {
        mView.hideLoading()
        // An empty cache switches to the empty view instead of handing the view an empty list.
        if (apDeviceList.isEmpty()) {
            mView.showEmptyView()
        } else {
            mView.refreshApDeviceList(apDeviceList.toMutableList())
        }
    }

    override fun openSearchApDevice() {
        webService.openApSearchPage()
    }

    override fun registerApDeviceListNotify() {
        connector.registerApDeviceListNotify()
    }

    override fun removeApDevice(srcId: String) {
        mView.showLoading("")
        // The connector sends no direct reply for a delete, so this loading is cleared only when
        // onApDeviceListChange arrives through the content observer, which needs
        // registerApDeviceListNotify first.
        connector.deleteApDevice(srcId)
    }

    override fun startToApLive(info: CameraSearchInfo) {
        mView.showLoading(context.getString(R.string.connecting))
        val currentWifi = NetworkManager2.getCurrentWifiInfo(context)
        // compare the SSID without its surrounding quotes
        if (currentWifi != null && currentWifi.ssid.replace("\"", "") == info.ssid) {
            connector.connectToApDevice(info)
        } else {
            // A null Wi-Fi result or a different SSID ends the loading and shows the tip dialog
            // with the device's MAC and SSID.
            mView.hideLoading()
            mView.showApWifiTipDialog(info.mac, info.ssid)
        }
    }

    override fun unregisterApDeviceListNotify() {
        connector.unregisterApDeviceListNotify()
    }
}
