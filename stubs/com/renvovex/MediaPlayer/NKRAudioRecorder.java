// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing, so no frame, size or position ever arrives.
package com.renvovex.MediaPlayer;

/** The phone's microphone recorder; the stand-in records nothing and hands out no data. */
public class NKRAudioRecorder {

    public interface NKRAudioRecorderCallback {
        int callback(long duration, byte[] data);
    }

    private static final NKRAudioRecorder INSTANCE = new NKRAudioRecorder();
    private NKRAudioRecorderCallback callback;

    public static NKRAudioRecorder getInstance() {
        return INSTANCE;
    }

    public void setAudioRecorderCallback(NKRAudioRecorderCallback callback) {
        this.callback = callback;
    }

    public int setAudioInfo(int codecType, int channels, int sampleRate, int bitsPerSample) {
        return 0;
    }

    public int record(long audioOutputHandle, boolean loopback, String path) {
        return -1;
    }

    public int stop() {
        return 0;
    }

    public int close() {
        callback = null;
        return 0;
    }
}
