/*
 * Lets a player view ask its host for background color, retry settings, the next timeline, SD-card
 * playback parameters and a recording handle.
 */
package com.v2.allarex.player;

public interface CLXPlayerViewCallback {
    float[] setPlayerBGColor();

    boolean enableRetry();
    int getRetryTime();
    long[] getNextTimeList();

    boolean isPlaySdCard();

    long getRecordingHandler();

    SdCardPlaybackParam sdCardPlayBackParam();
}
