package quic;

/**
 * Stand-in for the QUIC IM SDK's QuicPrimaryImClient (see QuicImClient).
 */
public class QuicPrimaryImClient extends QuicImClient {
    private static final QuicPrimaryImClient INSTANCE = new QuicPrimaryImClient();

    public static QuicPrimaryImClient getInstance() {
        return INSTANCE;
    }
}
