/*
 * Stand-in for the native sound-wave pairing tone generator (libstream_tone), which is not here.
 * It is NOT the device's real modulation: it encodes the payload in a plain tone code of its own
 * (each byte as two 40 ms sine tones, one for each half-byte, on 16 frequencies from 1000 Hz in
 * 250 Hz steps, after a 40 ms start tone of 5000 Hz), as 16-bit mono PCM at 16 kHz in a WAV file,
 * and hands the file's bytes to the callback, as the library hands over its tone.
 */
package nog.stream;

import java.io.ByteArrayOutputStream;

public class tone {
    private static final int SAMPLE_RATE = 16000;
    private static final int SYMBOL_SAMPLES = SAMPLE_RATE / 25;
    private static ToneCallback callback;

    public tone(ToneCallback toneCallback) {
        callback = toneCallback;
    }

    public static void generate(byte[] data, int length) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        writeTone(pcm, 5000);
        for (int i = 0; i < length; i++) {
            writeTone(pcm, 1000 + 250 * ((data[i] >> 4) & 0xF));
            writeTone(pcm, 1000 + 250 * (data[i] & 0xF));
        }
        if (callback != null) {
            callback.OnToneData(wav(pcm.toByteArray()));
        }
    }

    private static void writeTone(ByteArrayOutputStream out, int frequency) {
        for (int n = 0; n < SYMBOL_SAMPLES; n++) {
            int s = (int) (Math.sin(2 * Math.PI * frequency * n / SAMPLE_RATE) * 16000);
            out.write(s & 0xFF);
            out.write((s >> 8) & 0xFF);
        }
    }

    private static byte[] wav(byte[] pcm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + pcm.length);
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        writeInt(out, 36 + pcm.length, 4);
        out.write('W'); out.write('A'); out.write('V'); out.write('E');
        out.write('f'); out.write('m'); out.write('t'); out.write(' ');
        writeInt(out, 16, 4);
        writeInt(out, 1, 2); // PCM
        writeInt(out, 1, 2); // mono
        writeInt(out, SAMPLE_RATE, 4);
        writeInt(out, SAMPLE_RATE * 2, 4);
        writeInt(out, 2, 2);
        writeInt(out, 16, 2);
        out.write('d'); out.write('a'); out.write('t'); out.write('a');
        writeInt(out, pcm.length, 4);
        out.write(pcm, 0, pcm.length);
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xFF);
        }
    }
}
