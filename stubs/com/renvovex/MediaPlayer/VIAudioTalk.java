// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing, so no frame, size or position ever arrives.
package com.renvovex.MediaPlayer;

/** Two-way audio with the camera; the stand-in never connects and says so. */
public class VIAudioTalk {

    public interface VIAudioTalkStatusCallback {
        void callback(int status);
    }

    private static final VIAudioTalk INSTANCE = new VIAudioTalk();
    private VIAudioTalkStatusCallback statusCallback;
    private String info;

    public static VIAudioTalk getInstance() {
        return INSTANCE;
    }

    public void setAudioTalkStatusCallback(VIAudioTalkStatusCallback callback) {
        statusCallback = callback;
    }

    public void setAudioTalkInfo(String json) {
        info = json;
    }

    public void setLogOutput(int level, String path) {
    }

    public int start(long audioHandle, String extra) {
        return -1;
    }

    public int stop() {
        return 0;
    }
}
