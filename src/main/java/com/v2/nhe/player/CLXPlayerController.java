/*
 * Combines the controller, player and RtcPlayer interfaces into one type and redeclares the
 * RtcPlayer calls it takes on.
 */
package com.v2.nhe.player;

import com.v4.nhe.rtc.RecordListener;
import com.v4.nhe.rtc.RtcPlayer;

public interface CLXPlayerController extends CLXPlayerControllerInterface, CLXPlayerInterface, RtcPlayer {

    @Override
    void pauseRtc();

    @Override
    void seekRtc(long[] timeList);

    @Override
    void setMuteRemoteAudio(boolean status);

    @Override
    void setOnMp4ReorderListener(RecordListener listener);

    @Override
    int startRtc();
}
