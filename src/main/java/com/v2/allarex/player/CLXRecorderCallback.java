package com.v2.allarex.player;

/**
 * Hears a voice recording of CLXAudioFactory: its progress, then its end with what the recorder
 * reports (the recorded file's path).
 */
public interface CLXRecorderCallback {
    void onProgress(int timeInSecond);

    void onStopped(String filePath);
}
