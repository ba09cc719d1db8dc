/*
 * Holds integer codes for audio formats; the private constructor keeps it from being instantiated.
 */
package com.v2.nhe;

/**
 * 音频格式
 *
 */
public class AudioFormat {
    /**
     * G.726
     */
    public static final int G726 = 0x01;
    /**
     * G.711+振铃
     */
    public static final int G711_RING = 0x02;
    /**
     * G.711
     */
    public static final int G711 = 0x03;

    private AudioFormat() {
    }
}
