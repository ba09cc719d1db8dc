/*
 * Parses a fixed 5-byte packet header whose bytes 1 to 4 hold the body length, for use by
 * TcpSender, with helpers that read four bytes as a big- or little-endian int.
 */
package app.diagnose;

import java.nio.ByteOrder;

import transport.PacketCodec;

// 自定义数据报头编解码类
public class ByteHeaderCodec implements PacketCodec{

    /**
     * Example: bytes 00 00 01 02 at offset give 258; offset+3 must lie within src.
     */
    public static int bytesToIntBig(byte[] src, int offset) {
        int value= (src[offset+0] & 0xFF)<<24
                |((src[offset+1] & 0xFF)<<16)
                |((src[offset+2] & 0xFF)<<8)
                |(src[offset+3] & 0xFF);
        return value;
    }

    public static int bytesToIntLittle(byte[] src, int offset) {
        int retVal = src[offset] & 0xff;
        retVal |= ((int)src[offset + 1] & 0xff) << 8;
        retVal |= ((int)src[offset + 2] & 0xff) << 16;
        retVal |= ((int)src[offset + 3] & 0xff) << 24;
        return retVal;
    }

    @Override
    public int getBodyLength(byte[] headerData, ByteOrder byteOrder) {
        byte[] lenByte = new byte[4];
        // Byte 0 is skipped; any order other than LITTLE_ENDIAN, null included, is read as
        // big-endian.
        System.arraycopy(headerData, 1, lenByte, 0, 4);

        int headerLength = 0;
        if(byteOrder == ByteOrder.LITTLE_ENDIAN) {
            headerLength = bytesToIntLittle(lenByte, 0);
        }else {
            headerLength = bytesToIntBig(lenByte, 0);
        }
        return headerLength;
    }

    @Override
    public int getHeaderLength() {
        return 5;
    }
}
