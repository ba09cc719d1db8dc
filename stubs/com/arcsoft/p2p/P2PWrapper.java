package com.arcsoft.p2p;

/**
 * Stand-in for the P2P SDK's (native P2PWrapper library) peer connection. No peer is reachable
 * here, so no session has a peer and no data arrives.
 */
public class P2PWrapper {
    public String GetPeerId(long sessionHandle) {
        return null;
    }

    public byte[] RecvData(long sessionHandle, int length, int timeout) {
        return null;
    }

    public boolean RecvDataWithBuf(long sessionHandle, byte[] buffer, int length, int timeout) {
        return false;
    }
}
