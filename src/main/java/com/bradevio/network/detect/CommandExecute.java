package com.bradevio.network.detect;

/**
 * One network command (telnet, traceroute...): execute runs it and tells whether the target was
 * reached; returnResult gives the text collected while it ran.
 */
public abstract class CommandExecute {
    protected boolean connected;

    public abstract String execute(String command);

    public abstract String returnResult();

    public boolean isConnected() {
        return connected;
    }
}
