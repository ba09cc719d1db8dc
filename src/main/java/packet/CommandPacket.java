package packet;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * One command sent to a camera over a P2P session: the command code, the payload's length and the
 * JSON payload in UTF-8.
 */
public class CommandPacket {
    private final int command;
    private final String payload;

    public CommandPacket(int command, String payload) {
        this.command = command;
        this.payload = payload == null ? "" : payload;
    }

    public byte[] getBytes() throws UnsupportedEncodingException {
        byte[] body = payload.getBytes("UTF-8");
        return ByteBuffer.allocate(8 + body.length).putInt(command).putInt(body.length).put(body).array();
    }
}
