package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) live event attached to a stream: its
 * option, event code, type and length.
 */
public class LiveEvent {
    public int option;
    public int code;
    public int type;
    public int length;

    public LiveEvent(int option, int code, int type, int length) {
        this.option = option;
        this.code = code;
        this.type = type;
        this.length = length;
    }
}
