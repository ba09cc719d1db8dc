/*
 * Describes one exchange with a GATT device: service and characteristic UUID strings, outgoing
 * bytes, and a callback for received bytes.
 */
package bluetooth;

public class BleRequest {
    public String uuidServiceGatt;
    public String uuidNotifyCharacter;
    public String uuidNotifyDescriptor;
    public String uuidWriteCharacter;
    public byte[] sendBytes;

    public interface ReceiveCallback {
        int onReceive(byte[] bytes);
    }
    public ReceiveCallback receive;
}
