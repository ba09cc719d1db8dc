/*
 * Holds a device's name and sn, both stored exactly as passed.
 */
package bluetooth;

public class DeviceInfo2 {
    public String name;
    public String sn;

    public DeviceInfo2(String name, String sn) {
        this.name = name;
        this.sn = sn;
    }
}
