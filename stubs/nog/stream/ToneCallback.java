package nog.stream;

/**
 * Stand-in for the native sound-wave pairing tone library (libstream_tone): receives the tone
 * samples that tone.generate produces.
 */
public interface ToneCallback {
    void OnToneData(byte[] bytes);
}
