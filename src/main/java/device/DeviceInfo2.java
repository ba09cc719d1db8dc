/*
 * Plain data holder for one device record: four string fields, each read and written only through
 * its own getter and setter. No checks, defaults or derived values apply, so every field is null
 * until it is set.
 */
package device;

public class DeviceInfo2 {

    private String bmsDid;

    /// 设备ID
    private String deviceId;

    private String esdDis;

    /// 摄像头名字
    private String cameraName;

    public String getBmsDid() {
        return bmsDid;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEsdDis() {
        return esdDis;
    }

    public void setBmsDid(String bmsDid) {
        this.bmsDid = bmsDid;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEsdDis(String esdDis) {
        this.esdDis = esdDis;
    }
}
