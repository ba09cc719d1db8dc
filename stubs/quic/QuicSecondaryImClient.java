package quic;

/**
 * Stand-in for the QUIC IM SDK's QuicSecondaryImClient (see QuicImClient).
 */
public class QuicSecondaryImClient extends QuicImClient {
    private static final QuicSecondaryImClient INSTANCE = new QuicSecondaryImClient();

    public static QuicSecondaryImClient getInstance() {
        return INSTANCE;
    }
}
