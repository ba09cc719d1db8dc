package com.v2.nhe.player;

/**
 * Values the player view reads from its host while playing: the zoom step and the request id of
 * the play.
 */
public interface CLXPlayerViewInnerDataSource {
    int getZoomValue();

    String getReqId();
}
