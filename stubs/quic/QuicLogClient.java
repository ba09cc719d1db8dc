package quic;

/**
 * Stand-in for the QUIC IM SDK's log client (see QuicImClient).
 */
public class QuicLogClient extends QuicImClient {
    private static final QuicLogClient INSTANCE = new QuicLogClient();

    public static QuicLogClient getInstance() {
        return INSTANCE;
    }

    public void loginConnect() {
        connect();
    }

    public void offlineConnect() {
        connect();
    }
}
