package com.pelderex.MediaPlayer;

/**
 * Stand-in for the old SDK's native media player library; there is no native library here, so it
 * reports itself as the stand-in when asked for its version.
 */
public class CMMFMediaPlayer {

    public static String getVersion() {
        return "stand-in";
    }

    public void release() {
    }

    public interface OnPlayerMessageListener {
        void onPlayerMessage(CMMFMediaPlayer player, int messageType, int arg1, int arg2);

        void onPlayerLog(CMMFMediaPlayer player, String log);
    }

    public interface OnPlayerDataCollectionListener {
        void onPlayerDataCollection(CMMFMediaPlayer player, String id, String jsonResData);
    }

    /** Receives the decoded audio of a player; the stand-in decodes none. */
    public interface AudioDataCallback {
    }
}
