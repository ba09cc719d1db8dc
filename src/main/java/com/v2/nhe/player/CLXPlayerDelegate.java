package com.v2.nhe.player;

import com.renvovex.MediaPlayer.NKRMediaPlayer;

/**
 * Told what a player does: its messages, its state changes, the data it collects and its video
 * size.
 */
public interface CLXPlayerDelegate {
    void onPlayMessage(int msg, int arg);

    void onPlayStateChanged(int playerState, int reason);

    void onPlayerDataCollection(NKRMediaPlayer player, String reqId, String data);

    void onPlayerVideoSize(CLXPlayerInterface player, int width, int height);
}
