package app.audio;

/**
 * Stand-in for the camera SDK's native audio talker (it records the phone's microphone and
 * encodes it for the camera's speaker); no native library here. It keeps its state, records
 * nothing, and its buffer handle is 0.
 */
public class AudioTalker {
    private boolean started;
    private float voiceConversion;

    public void init(int audioFormat, long voiceFileID) {
    }

    public void start(long voiceFileID) {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void uninit() {
        started = false;
    }

    /** The microphone level; nothing is recorded, so 0. */
    public long getDecibel() {
        return 0;
    }

    public long setVoiceConversion(float type) {
        voiceConversion = type;
        return started ? 0 : -1;
    }

    public long getAudioTalkerHandle() {
        return 0;
    }
}
