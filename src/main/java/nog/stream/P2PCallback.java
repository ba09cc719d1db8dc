package nog.stream;

/*! @brief P2P引擎回调: the engine asks for the local ICE information and hands out signalling messages. */
public interface P2PCallback {
    byte[] OnUpdateIce();

    void OnSendSignalMsg(byte[] jsonMsg, byte[] sessionId, int msgType, byte[] peerId, int peerIdLen);
}
