/*
 * Receives captured audio that AppConfig passes on during audio talk.
 */
package com.v4.nhe.rtc;

public interface AudioDataListener {
    void OnRecordAudioData(int dataType, int samples, byte[] bytes);
}
