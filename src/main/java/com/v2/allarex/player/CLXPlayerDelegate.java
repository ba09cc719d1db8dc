/*
 * Callbacks from a player to its owner: play messages, state changes with a reason, data collected
 * under a request id, and video size.
 */
package com.v2.allarex.player;

import com.pelderex.MediaPlayer.CMMFMediaPlayer;

public interface CLXPlayerDelegate {
    void onPlayMessage(int msg, int arg);

    void onPlayStateChanged(int playerState, int reason);

    void onPlayerDataCollection(CMMFMediaPlayer player, String reqId, String data);

    void onPlayerVideoSize(CLXPlayerInterface player, int width, int height);
}
