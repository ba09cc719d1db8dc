/*
 * A BaseMessage built with false and the message, carrying a type, a code and its own Transcript
 * constructed from the caller's.
 */
package com.solretix.ec;

public final class DataPacket extends BaseMessage {
    public int code;
    public int type;
    public Transcript transcript;

    public DataPacket(int type, int code, Transcript transcript, String message) {
        super(false, message);
        this.type = type;
        this.code = code;
        this.transcript = new Transcript(transcript);
    }
}
