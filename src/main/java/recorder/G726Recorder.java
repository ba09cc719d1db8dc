package recorder;

import app.io.G726Codec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * G.726 recorder; the type value equals the bits per code, as in G726Player: codes are packed
 * most significant first, two per byte for 4, four per byte for 2.
 */
public class G726Recorder extends BaseRecorder {
    private final int g726Type;
    private G726Codec.State state;
    private int bits;
    private int bitCount;

    public G726Recorder(String recordDir, RecorderConfig config, RecorderListener listener, int g726Type) {
        super(recordDir, config, listener);
        if (g726Type != 2 && g726Type != 4) {
            throw new IllegalArgumentException("g726Type must be either G726_32 or G726_16");
        }
        this.g726Type = g726Type;
    }

    protected String fileExtension() {
        return ".g726";
    }

    @Override
    public void start() {
        // One encoder state per recording.
        state = new G726Codec.State();
        G726Codec.g726CodecInit(state, g726Type);
        bits = 0;
        bitCount = 0;
        super.start();
    }

    protected void encode(short[] pcm, int len, OutputStream out) throws IOException {
        for (int i = 0; i < len; i++) {
            bits = (bits << g726Type) | G726Codec.g726Encode(state, pcm[i]);
            bitCount += g726Type;
            if (bitCount == 8) {
                out.write(bits);
                bits = 0;
                bitCount = 0;
            }
        }
    }

    @Override
    protected void finish(OutputStream out) throws IOException {
        if (bitCount > 0) {
            out.write(bits << (8 - bitCount));
        }
    }
}
