/*
 * Contract for a device connection: connect by device id, optionally changing channel, then
 * reconnect, reset, disconnect or release it, with listeners for its messages. The CHANNEL_4
 * constants number channels 0 to 4.
 */
package app.connection;

public interface DeviceConnection {

    int CHANNEL_4_USER = 0;
    int CHANNEL_4_DEVICE = 1;
    int CHANNEL_4_LOG = 2;
    int CHANNEL_4_AP = 3;
    int CHANNEL_4_ANON_LOG = 4;

    void connect(String deviceId);

    void connect(String deviceId, boolean changeChannel);

    void connect();

    void reConnect();

    void disconnect();

    void reset();

    void release();

    void init(String currentDid,boolean changeToChannel);

    int getCurrentChannel();

    void addConnectionMessageListener(ConnectionMessageListener class4mmfHelper);

    void removeConnectionMessageListener(ConnectionMessageListener class4mmfHelper);
}
