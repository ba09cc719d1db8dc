/*
 * Stand-in for the smart-link SDK's native sender (libslink), which encodes the Wi-Fi details into
 * the lengths of UDP broadcast packets for a camera in pairing mode. No camera listens on this
 * machine's network: the settings are kept, and the send loop runs without sending until it is told
 * to exit.
 */
package com.iot.slink;

public class Sender {
    private volatile boolean opened;
    private volatile boolean exit;
    private byte[] content;

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
        loopExit();
    }

    public boolean setParams(byte[] ip, int route, int count) {
        return opened && ip != null;
    }

    public void setTransportMode(int mobileMode, int driverMode) {
    }

    public boolean setContent(byte[] content) {
        this.content = content;
        return opened && content != null;
    }

    public boolean setRouteInfo(byte[] remoteIp, byte[] localIp, int routeMode) {
        return opened;
    }

    public void loopRun() {
        exit = false;
        while (!exit && opened && content != null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void loopExit() {
        exit = true;
    }
}
