package quic;

/**
 * Stand-in for the QUIC IM SDK's client (a native library): no IM server can be reached here, so
 * a client only records whether it was asked to connect; nothing is ever received.
 */
public class QuicImClient {
    protected String selfSrcId;
    protected boolean connected;

    public void init(String selfSrcId, boolean primary) {
        this.selfSrcId = selfSrcId;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public void reset() {
        connected = false;
    }

    public void release() {
        connected = false;
        selfSrcId = null;
    }

    public boolean isConnected() {
        return connected;
    }
}
