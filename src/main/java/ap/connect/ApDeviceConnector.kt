/*
 * Links an AP link manager, the AP camera cache provider and an ApConnectCallback. Connect
 * requests go out through apLinkManager; its listener events return to this object and become
 * connectToApDeviceSuccess or connectToApDeviceFailure. The cached device list is read from
 * CameraApRepositoryImpl and pushed through onApDeviceListChange, either on request or when the
 * observer registered on AP_CACHE_URI fires. destroy releases only the link manager, so the
 * observer must be unregistered separately.
 */
package ap.connect

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import camera.discovery.CameraSearchInfo
import com.priberio.common.db.CameraApProvider
import com.priberio.common.db.CameraApRepositoryImpl
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.bradevio.allarex.session.CLSessionRouter
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.ap.VIoTApLinkManager
import com.v2.nhe.ap.model.VIoTSearchInfo
import com.v2.nhe.ap.protocol.IVIoTApLinkManager
import com.v2.nhe.ap.protocol.VIoTApDeviceReceiveListener
import com.v2.nhe.common.utils.ThreadManager
import com.v2.nhe.model.CameraInfo

/**
 * The main-looper Handler makes onChange, and so the list callback it triggers, run on the main
 * thread.
 */
class ApDeviceConnector constructor(
    private val context: Context,
    private val callback: ApConnectCallback
) : ContentObserver(Handler(Looper.getMainLooper())), ApDeviceManager, VIoTApDeviceReceiveListener {
    private val apLinkManager: IVIoTApLinkManager = VIoTApLinkManager()

    init {
        // The listener is set at construction so that connection events from the first
        // connectApDevice reach this object.
        apLinkManager.setApDeviceReceiveListener(this)
    }

    override fun connectToApDevice(info: CameraSearchInfo) {
        apLinkManager.connectApDevice(info, info.password, true)
    }

    override fun deleteApDevice(srcId: String) {
        val cameraApInfo = CameraApRepositoryImpl.queryCameraAp(context.contentResolver, srcId)
        // The reset is attempted only when the cache holds a record for srcId, but the cache row
        // below is deleted in either case.
        cameraApInfo?.let { apDevice ->
            val apSession = CLXDeviceSession(apDevice.parse())
            // reset ap device
            ThreadManager.getInstance().execute {
                // This runs on a ThreadManager thread, so the cache row may be deleted before the
                // reset and disconnect finish.
                resetDeviceAndDisconnectAp(apSession, srcId)
            }
        }
        CameraApRepositoryImpl.deleteCameraAp(context.applicationContext.contentResolver, srcId)
    }

    private fun resetDeviceAndDisconnectAp(apSession: CLXDeviceSession, srcId: String) {
        apSession.cmdSession.resetDevice(srcId)
        CLSessionRouter.getInstance().disconnectApIm()
    }

    override fun destroy() {
        apLinkManager.release()
    }

    override fun onApDeviceInitComplete(cameraInfo: CameraInfo) {
        val cameraDevice = CameraDevice(cameraInfo.srcId)
        val cacheCameraInfo =
            CameraApRepositoryImpl.queryCameraAp(context.contentResolver, cameraInfo.srcId)
        cameraDevice.parse(cameraInfo)
        // The device keeps the user-visible name from the cache; with no cached record it gets an
        // empty name, not the name in cameraInfo.
        cameraDevice.name = cacheCameraInfo?.name ?: ""
        // The updated device is stored in DeviceComponents before the presenter is told of
        // success.
        DeviceComponents.getInstance().updateApCameraInfo(cameraDevice)
        callback.connectToApDeviceSuccess(cameraDevice)
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // Any change re-reads the whole cached list; selfChange is ignored.
        queryApDeviceList()
    }

    override fun onConnectToApDevice(info: VIoTSearchInfo?, deviceId: String?) {

    }

    override fun onDisconnectFromApDevice(srcId: String?) {
        // Every disconnect is reported as code -1, so the presenter shows the generic error
        // dialog.
        callback.connectToApDeviceFailure(-1)
    }

    override fun onErrorInfo(code: Int, error: String?) {
        // Link-manager codes pass through unchanged; this is the path on which the presenter can
        // receive -5.
        callback.connectToApDeviceFailure(code)
    }

    override fun onSearchResult(info: VIoTSearchInfo?) {

    }

    override fun queryApDeviceList() {
        val cacheList =
            CameraApRepositoryImpl.queryCameraApList(context.applicationContext.contentResolver)
        callback.onApDeviceListChange(cacheList)
    }

    override fun registerApDeviceListNotify() {
        context.applicationContext.contentResolver.registerContentObserver(
            CameraApProvider.AP_CACHE_URI, false, this
        )
    }

    override fun unregisterApDeviceListNotify() {
        context.applicationContext.contentResolver.unregisterContentObserver(this)
    }

    interface ApConnectCallback {
        fun connectToApDeviceFailure(errorCode: Int)
        fun connectToApDeviceSuccess(cameraDevice: CameraDevice)
        fun onApDeviceListChange(deviceList: List<CameraSearchInfo>)
    }
}
