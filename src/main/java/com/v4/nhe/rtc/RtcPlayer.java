/*
 * Player contract for start, seek, pause, remote mute and the record listener, plus the
 * PlayerStatus queries.
 */
package com.v4.nhe.rtc;

public interface RtcPlayer extends PlayerStatus {
    int startRtc();

    void seekRtc(long[] time);

    void pauseRtc();

    void setMuteRemoteAudio(boolean mute);

    void setOnMp4ReorderListener(RecordListener mp4Reorder);

    @Override
    boolean stopRecord();

    @Override
    int getPlayStatus();

}
