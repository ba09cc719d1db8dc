package ap.connect

import camera.discovery.CameraSearchInfo

/** What the AP camera list page asks of its presenter. */
interface ApCameraPresenter {
    fun loadCacheApDevice()
    fun registerApDeviceListNotify()
    fun unregisterApDeviceListNotify()
    fun openSearchApDevice()
    fun startToApLive(info: CameraSearchInfo)
    fun removeApDevice(srcId: String)
    fun destroy()
}
