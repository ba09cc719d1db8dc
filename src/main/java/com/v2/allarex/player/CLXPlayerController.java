package com.v2.allarex.player;

/**
 * Joins the controller and player contracts: the proxy from CLXPlayerProxyHandler answers each
 * call from the controller, or else from its current player.
 */
public interface CLXPlayerController extends CLXPlayerControllerInterface, CLXPlayerInterface {
}
