/*
 * Carries a battery reading, its percent and status code, for the source named by srcId.
 */
package app.model;

public class BatteryInfo {
    public String srcId;
    public int batteryPercent;
    public int batteryStatus;

    public BatteryInfo(String id, int percent, int status) {
        this.srcId = id;
        this.batteryPercent = percent;
        this.batteryStatus = status;
    }
}
