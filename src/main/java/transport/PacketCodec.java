package transport;

import java.nio.ByteOrder;

/**
 * Reads the length of a reply body from its fixed-size header.
 */
public interface PacketCodec {
    int getBodyLength(byte[] headerData, ByteOrder byteOrder);

    int getHeaderLength();
}
