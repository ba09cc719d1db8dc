/* Stand-in for the native QUIC instant-messaging SDK (clinkz.im.sdk), which is not here: see IMClient. */
package clinkz.im.sdk;

/** One IM frame: route, command id, sequence number and payload. */
public class Message {
    private final int routeId;
    private final int cmdId;
    private final long seq;
    private final byte[] data;

    public Message(int routeId, int cmdId, long seq, byte[] data) {
        this.routeId = routeId;
        this.cmdId = cmdId;
        this.seq = seq;
        this.data = data;
    }

    public int getRouteId() {
        return routeId;
    }

    public int getCmdId() {
        return cmdId;
    }

    public long getSeq() {
        return seq;
    }

    public byte[] getData() {
        return data;
    }
}
