package quic;

/**
 * Stand-in for the QUIC IM SDK's client to a camera's own access point (see QuicImClient).
 */
public class QuicApImClient extends QuicImClient {
    private static final QuicApImClient INSTANCE = new QuicApImClient();
    private String apIp;
    private int apPort;

    public static QuicApImClient getInstance() {
        return INSTANCE;
    }

    public void setApIpAndPort(String ip, int port) {
        this.apIp = ip;
        this.apPort = port;
    }

    public void connect(String wifi) {
        connect();
    }
}
