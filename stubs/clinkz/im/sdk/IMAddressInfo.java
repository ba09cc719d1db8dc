/* Stand-in for the native QUIC instant-messaging SDK (clinkz.im.sdk), which is not here: see IMClient. */
package clinkz.im.sdk;

/** The IM server address of one region, as the address callbacks hand it to the SDK. */
public class IMAddressInfo {
    private String imAddress;
    private String regionId;

    public String getImAddress() {
        return imAddress;
    }

    public void setImAddress(String imAddress) {
        this.imAddress = imAddress;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
