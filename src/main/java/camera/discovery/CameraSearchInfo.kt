/*
 * Holds a camera search result and converts it into a CameraDevice. The copy constructor lifts the
 * fields of a plain VIoTSearchInfo into this subclass, which adds a display name, a thumbnail path
 * and a password, and parse reads them back out.
 */
package camera.discovery

import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.ap.model.VIoTSearchInfo

class CameraSearchInfo : VIoTSearchInfo {

    constructor() : super()

    constructor(searchInfo: VIoTSearchInfo) : super() {
        reply = searchInfo.reply
        mac = searchInfo.mac
        sn = searchInfo.sn
        model = searchInfo.model
        version = searchInfo.version
        fwVersion = searchInfo.fwVersion
        lanProtoVersion = searchInfo.lanProtoVersion
        ip = searchInfo.ip
        ssid = searchInfo.ssid
        lanPlay = searchInfo.lanPlay
    }

    var name: String = "Camera"
    var thumbnailPath: String = ""
    var password: String = ""

    /** Converts the discovered camera into a CameraDevice */
    fun parse(): CameraDevice {
        // The device is keyed by its MAC address; the found IP and the lanPlay HTTP port become
        // its relay host and port, and it is flagged as online in AP mode.
        return CameraDevice(mac).apply {
            sn = this@CameraSearchInfo.sn
            serialNumber = this@CameraSearchInfo.sn
            relayServerHost = this@CameraSearchInfo.ip
            setRelayServerPort(this@CameraSearchInfo.lanPlay.httpport.toString())
            isApMode = true
            isSupportNewP2P = true
            did = "0"
            supportEdge = 1
            isOnline = true
            playRecordMode = 2
            cameraModelType = this@CameraSearchInfo.model
            isSupportNewP2P = true
            isSupportLiveCtrl = true
            name = this@CameraSearchInfo.name
        }
    }
}
