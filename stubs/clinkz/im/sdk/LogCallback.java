/* Stand-in for the native QUIC instant-messaging SDK (clinkz.im.sdk), which is not here: see IMClient. */
package clinkz.im.sdk;

public interface LogCallback {
    void OnLog(int level, String log);
}
