package com.ts.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) start-up settings: STUN/TURN servers and
 * the configuration path.
 */
public class TCPBufferInit {
    public String configPath;
    public String stunServer;
    public int stunServerPort;
    public String turnServer;
    public int turnServerPort;

    public void setConfigPath(String configPath) {
        this.configPath = configPath;
    }

    public void setStunServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public void setStunServerPort(int stunServerPort) {
        this.stunServerPort = stunServerPort;
    }

    public void setTurnServer(String turnServer) {
        this.turnServer = turnServer;
    }

    public void setTurnServerPort(int turnServerPort) {
        this.turnServerPort = turnServerPort;
    }
}
