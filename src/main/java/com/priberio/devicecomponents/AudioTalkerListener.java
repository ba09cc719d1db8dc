/*
 * Callbacks to start audio talk on a player controller with a time value, and to stop it.
 */
package com.priberio.devicecomponents;

import com.v2.nhe.player.CLXPlayerController;

public interface AudioTalkerListener {

    void startAudioTalker(CLXPlayerController mPlayCtrl, long time);

    void stopAudioTalker(CLXPlayerController mPlayCtrl);
}
