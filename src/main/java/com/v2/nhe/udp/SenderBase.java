package com.v2.nhe.udp;

/**
 * A sender of one datagram request: send and wait for the answer, send without waiting, stop.
 */
public interface SenderBase {
    String sendData();

    void sendDataOnly();

    void stop();
}
