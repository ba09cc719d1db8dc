/* Stand-in for the native QUIC instant-messaging SDK (clinkz.im.sdk), which is not here: see IMClient. */
package clinkz.im.sdk;

public interface UpdateDeviceRelatedIMAddressCallback {
    IMAddressInfo OnUpdateDeviceRelatedIMAddress(IMClient client, String dstUserId);
}
