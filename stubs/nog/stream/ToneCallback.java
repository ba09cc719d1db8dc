/* Stand-in for the native sound-wave pairing tone library (libstream_tone): receives the tone samples that tone.generate produces. */
package nog.stream;

public interface ToneCallback {
    void OnToneData(byte[] bytes);
}
