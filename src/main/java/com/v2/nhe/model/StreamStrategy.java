package com.v2.nhe.model;

/**
 * How a stream is to be reached, as handed to the stream layer when the cloud's link config for
 * the device (extended settings LinkConfig / SDBackStrategy) is empty or overridden: relay only,
 * direct (P2P) only, or the optimised choice between them. Also the cloud's "busy" fail flag and
 * the codes the SDK reports to the stream layer for a busy relay.
 */
public class StreamStrategy {
    public static final String liveRelayOnly = "relay";
    public static final String liveOptimizeString = "optimize";
    public static final String sdBackRelayOnly = "relay";
    public static final String sdBackP2POnly = "p2p";
    public static final String sdBackOptimizeString = "optimize";

    /** failflag/code the relay lookup answers when no relay is free. */
    public static final int BUSY_CODE = 503;
    /** sdkcode reported when assigning a relay failed as busy. */
    public static final int ASSIGN_RELAY_IP_BUSY = -503;
    /** sdkcode reported when fetching the relay list failed as busy. */
    public static final int GET_RELAY_IP_BUSY = -504;

    private StreamStrategy() {
    }
}
