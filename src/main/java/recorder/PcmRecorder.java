/*
 * Writes the raw samples with no header, so the sample count is the file's length divided by two.
 */
package recorder;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the samples unchanged, 16-bit little-endian, as PcmPlayer hands them to the track.
 */
public class PcmRecorder extends BaseRecorder {
    public PcmRecorder(String recordDir, RecorderConfig config, RecorderListener listener) {
        super(recordDir, config, listener);
    }

    protected String fileExtension() {
        return ".pcm";
    }

    protected void encode(short[] pcm, int len, OutputStream out) throws IOException {
        byte[] data = new byte[len * 2];
        for (int i = 0; i < len; i++) {
            // The cast keeps the low 8 bits, and shifting right by 8 gives the high byte. For
            // example, 0x1234 is written as 0x34 and then 0x12.
            data[2 * i] = (byte) pcm[i];
            data[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        out.write(data, 0, data.length);
    }
}
