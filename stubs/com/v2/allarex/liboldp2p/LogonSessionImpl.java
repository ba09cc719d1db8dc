package com.v2.allarex.liboldp2p;

/**
 * Stand-in for the old P2P library's (native liboldp2p) logon session. The library is not on this
 * machine: getInstance says so, and session.LogonSessionProvider then uses its StubLogonSession.
 */
public class LogonSessionImpl {
    public static int initMarker;

    public static Object getInstance() {
        throw new UnsupportedOperationException("the old P2P library is not available");
    }
}
