/* Stand-in for the native sound-wave pairing tone generator (libstream_tone), which is not here: generate produces no samples, so the callback is not called. */
package nog.stream;

public class tone {
    private static ToneCallback callback;

    public tone(ToneCallback toneCallback) {
        callback = toneCallback;
    }

    public static void generate(byte[] data, int length) {
    }
}
