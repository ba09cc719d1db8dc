package nog.stream;

/**
 * Stand-in for the native sound-wave pairing tone generator (libstream_tone). The generator is
 * native code that is not here, so generate produces no samples and the callback is not called.
 */
public class tone {
    private static ToneCallback callback;

    public tone(ToneCallback toneCallback) {
        callback = toneCallback;
    }

    public static void generate(byte[] data, int length) {
    }
}
