/*
 * Receives a player's messages, state changes, collected key-value data and video size through
 * four callbacks.
 */
package com.vi.nhe.player.base;

public interface PlayerStateDelegate {
    void onPlayMessage(int what, int extra);

    void onPlayStateChanged(int state, int extra);

    void onPlayerDataCollection(String key, String value);

    void onPlayerVideoSize(int width, int height);
}
