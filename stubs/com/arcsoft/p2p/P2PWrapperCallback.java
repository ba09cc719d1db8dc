package com.arcsoft.p2p;

/**
 * Stand-in for the P2P SDK's (native P2PWrapper library) callback: connection, user, friend, local,
 * room, remote session, file and message events.
 */
public interface P2PWrapperCallback {
    void CBHandleConnectionEvent(P2PWrapper p2pWrapper, String srcId, int status);

    void CBHandleUserEvent(P2PWrapper p2pWrapper, String srcId, int status);

    void CBHandleFriendEvent(P2PWrapper p2pWrapper, String peerId, int eventType, String info);

    void CBHandleLocalEvent(P2PWrapper p2pWrapper, int eventType, long data);

    void CBHandleMUCEvent(P2PWrapper p2pWrapper, String room, String peerId, String info, int mode);

    void CBHandleRemoteConnect(P2PWrapper p2pWrapper, long sessionHandle);

    void CBHandleRemoteData(P2PWrapper p2pWrapper, long sessionHandle, int cmdMsg);

    TransSessionEvent CBHandleFileEvent(P2PWrapper p2pWrapper, long sessionHandle, String fileId, long fileSize, int cmd, String peer, boolean isSender);

    void CBHandleMessageEvent(P2PWrapper p2pWrapper, String peer, String msg, boolean isOnline, int cmdMsg);
}
