/*
 * Encodes each block through G711Codec.G711uEncoder into bytes and appends them, one byte per
 * sample, so 320 samples write 320 bytes.
 */
package recorder;

import app.io.G711Codec;

import java.io.IOException;
import java.io.OutputStream;

public class G711uRecorder extends BaseRecorder {
    public G711uRecorder(String recordDir, RecorderConfig config, RecorderListener listener) {
        super(recordDir, config, listener);
    }

    protected String fileExtension() {
        return ".g711u";
    }

    protected void encode(short[] pcm, int len, OutputStream out) throws IOException {
        // A new buffer for each block, sized to len because the encoder turns each input sample
        // into one byte.
        byte[] ulaw = new byte[len];
        G711Codec.G711uEncoder(pcm, ulaw, len);
        out.write(ulaw, 0, len);
    }
}
