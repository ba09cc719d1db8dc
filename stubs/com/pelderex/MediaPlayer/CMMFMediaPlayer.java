package com.pelderex.MediaPlayer;

/**
 * Stand-in for the old SDK's native media player library; there is no native library here, so it
 * reports itself as the stand-in when asked for its version.
 */
public class CMMFMediaPlayer {

    public static String getVersion() {
        return "stand-in";
    }
}
