/* Stand-in for the native QUIC instant-messaging SDK (clinkz.im.sdk), which is not here: see IMClient. */
package clinkz.im.sdk;

public interface SendCallback {
    void OnSendResult(IMClient client, int code, Message message, int extra);
}
