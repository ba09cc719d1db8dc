package crypto2;

/**
 * CRC over a smart-config message: each char holds one byte of the message; the result is a
 * 16-bit CRC (CRC-16/CCITT: polynomial 0x1021, initial value 0xFFFF).
 */
public final class ChatEvents {
    private ChatEvents() {
    }

    public static int doCrc(char[] message) {
        int crc = 0xFFFF;
        for (char c : message) {
            crc ^= (c & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
