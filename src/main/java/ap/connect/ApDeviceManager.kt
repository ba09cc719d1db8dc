package ap.connect

import camera.discovery.CameraSearchInfo

/** The AP cameras: the cached list, its change notices, connecting to one and removing one. */
interface ApDeviceManager {
    fun queryApDeviceList()
    fun registerApDeviceListNotify()
    fun unregisterApDeviceListNotify()
    fun connectToApDevice(info: CameraSearchInfo)
    fun deleteApDevice(srcId: String)
    fun destroy()
}
