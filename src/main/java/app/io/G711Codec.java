/*
 * Converts between 16-bit linear PCM and 8-bit G.711 A-law or μ-law bytes. Each array method
 * converts the first len entries through a per-sample routine, and both encoders use findSegment
 * to pick the 3-bit exponent.
 */
package app.io;

/**
 * G711音频流转换
 */
public class G711Codec {
    /**
     * @功能 将G711a流转成pcm流
     * @param pcm pcm数据
     * @param alaw g711a数据
     * @param len 转换长度
     */
    public static void G711aDecoder(short[] pcm, byte[] alaw, int len)
    {
        for (int i = 0; i < len; i++)
        {
            pcm[i] = decodeAlawSample(alaw[i]);
        }
    }
    /**
     * @功能 将pcm流转成G711a流
     * @param pcm pcm数据
     * @param alaw g711a数据
     * @param len 转换长度
     */
    public static void G711aEncoder(short[] pcm, byte[] alaw, int len)
    {
        for (int i = 0; i < len; i++) {
            alaw[i] = encodeAlawSample(pcm[i]);
        }
    }
    /**
     * @功能 将G711u流转成pcm流
     * @param pcm pcm数据
     * @param ulaw g711u数据
     * @param len 转换长度
     */
    public static void G711uDecoder(short[] pcm, byte[] ulaw, int len)
    {
        for (int i = 0; i < len; i++) {
            pcm[i] = decodeUlawSample(ulaw[i]);
        }
    }
    /**
     * @功能 将pcm流转成G711u流
     * @param pcm pcm数据
     * @param ulaw g711u数据
     * @param len 转换长度
     */
    public static void G711uEncoder(short[] pcm, byte[] ulaw, int len)
    {
        for (int i = 0; i < len; i++) {
            ulaw[i] = encodeUlawSample(pcm[i]);
        }
    }

    static short decodeAlawSample(byte alaw) {
        short segment;
        short mantissa;
        short exponent;

        // XOR with 0x55 undoes A-law's even-bit inversion; afterwards bit 7 set means positive.
        // Example: 0x35 gives segment 3 and mantissa 5, so (5<<4)+0x108 = 344, shifted by 2 is
        // 1376, returned as -1376.
        alaw ^= 0x55;

        mantissa = (short) (alaw & 0x0F);
        segment = (short) ((alaw & 0x70) >> 4);

        if (segment < 1) {
            // 段0: 直接解码
            mantissa <<= 4;
            mantissa += 8;
        } else {
            // 加上隐藏位, 并解码
            mantissa <<= 4;
            mantissa += 0x108;
            exponent = (short) (segment - 1);
            mantissa <<= exponent;
        }
        return (short) ((alaw & 0x80) == 0 ? (-mantissa) : mantissa);
    }

    static byte encodeAlawSample(short pcm16) {
        short mask;
        short seg;
        char aVal;

        if (pcm16 >= 0) {
            mask = 0xD5; // 二进制  1101 0101
        } else {
            mask = 0x55;  // 二进制  0101 0101
            // Negative input is mirrored; the int negation keeps -(-32768) from wrapping before
            // the cap at 0x7FFF.
            pcm16 = (short) Math.min(-pcm16, 0x7FFF);
            if (pcm16 > 0x7FFF) {
                pcm16 = 0x7FFF;
            }
        }

        // Below 256 the segment is 0 and the magnitude shifted right by 4 is the code. Otherwise,
        // e.g. 1000 gives segment 2, so aVal = (2<<4) | ((1000>>5)&0x0F) = 0x2F, and XOR with 0xD5
        // yields 0xFA.
        if (pcm16 < 256) {
            aVal = (char) (pcm16 >> 4);
        } else {
            // search字段值
            seg = (short) findSegment(pcm16);

            // 对齐([0,15])
            aVal = (char) ((seg << 4) | ((pcm16 >> (seg + 3)) & 0x0F));
        }

        // alaw对称
        return (byte) (aVal ^ mask);
    }

    static byte encodeUlawSample(short pcm16)
    {
        short mask;
        short aVal;
        short pcm_val;

        if (pcm16 < 0) {
            // The bias 0x84 is added to the magnitude before segmenting and capped at 0x7FFF; the
            // mask inverts the code and sets the sign bit only for non-negative input. Example:
            // 1000 becomes 1132, segment 3, aVal 0x31, output 0xCE.
            pcm_val = (short) Math.min(0x84 - pcm16, 0x7FFF);
            mask = (short) 0x7F;
        } else {
            pcm_val = (short) Math.min(pcm16 + 0x84, 0x7FFF);
            mask = (short) 0xFF;
        }

        // 截取最高有效位
        if (pcm_val > (short) 0x7FFF) {
            pcm_val = (short) 0x7FFF;
        }

        // search字段值
        char seg = (char) findSegment(pcm_val);

        // 字段的最后4位
        aVal = (short) ((((short) seg) << (short) 4) | ((pcm_val >> (short) (seg + 3)) & (short) 0x0F));

        // 按符号用掩码翻转
        return (byte) (aVal ^ mask);
    }

    static int findSegment(int value) {
        short seg;

        // Returns the index of the highest set bit of value >> 7, or 0 when that is 0, so inputs
        // up to 0x7FFF map to 0 through 7; the 4-, 2- and 1-bit probes form a binary search.
        value >>= 7;
        seg = 0;
        if ((value & 0x000000F0) != 0) {
            value >>= 4;
            seg = 4;
        }

        if ((value & 0x0000000C) != 0) {
            value >>= 2;
            seg += 2;
        }

        if ((value & 0x00000002) != 0) {
            seg += 1;
        }
        return seg;
    }

    static short decodeUlawSample(byte ulawByte) {
        short t;
        // Inversion restores the code, then (mantissa<<3)+0x84 shifted by the segment, minus the
        // bias, gives the magnitude. Example: 0xCE becomes 0x31, so t = 140 << 3 = 1120 and the
        // result is 988.
        ulawByte = (byte) ~ulawByte;
        t = (short) (((ulawByte & 0x0f) << 3) + 0x84);
        t = (short) (t << (short) ((ulawByte & 0x70) >> 4));
        return (short) ((ulawByte & 0x80) != 0 ? (0x84 - t) : (t - 0x84));
    }
}
