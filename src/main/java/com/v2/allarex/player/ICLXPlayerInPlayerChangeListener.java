package com.v2.allarex.player;

/**
 * Picture in picture: names the controller that takes the view's touch input.
 */
public interface ICLXPlayerInPlayerChangeListener {
    CLXPlayerController getTouchEnableController();
}
