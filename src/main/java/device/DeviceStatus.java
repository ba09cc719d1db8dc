/*
 * Mutable holder pairing a device ID string with an int isTemp value; these are null and 0 until
 * set.
 */
package device;

public class DeviceStatus {

    /**
     * 设备ID
     */
    private String id;
    private int isTemp;

    public String getId() {
        return id;
    }

    public int getIsTemp() {
        return isTemp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTemp(int isTemp) {
        this.isTemp = isTemp;
    }
}
