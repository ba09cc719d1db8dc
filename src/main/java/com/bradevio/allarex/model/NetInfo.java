/*
 * An immutable triple set once in the constructor; XmppNetInfoResponse builds it from
 * responseParams with optInt, so any key missing there arrives here as 0.
 */
package com.bradevio.allarex.model;

/**
 * A device's network state: status, delay and packet loss.
 */
public class NetInfo {
    private int netstatus;
    private int delay;
    private int loss;

    public NetInfo(int netstatus, int delay, int loss) {
        this.netstatus = netstatus;
        this.delay = delay;
        this.loss = loss;
    }

    public int getNetstatus() {
        return netstatus;
    }

    public int getDelay() {
        return delay;
    }

    public int getLoss() {
        return loss;
    }
}
