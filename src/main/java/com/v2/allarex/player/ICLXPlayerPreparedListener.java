/*
 * Notified when a player reports it is prepared, with no details passed.
 */
package com.v2.allarex.player;

public interface ICLXPlayerPreparedListener {
    void onPrepared();
}
