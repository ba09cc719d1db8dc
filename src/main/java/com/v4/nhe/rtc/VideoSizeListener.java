/*
 * Told on the main thread, through AppConfig, when the played video's resolution changes.
 */
package com.v4.nhe.rtc;

public interface VideoSizeListener {
    void onVideoSizeChange(int width, int height);
}
