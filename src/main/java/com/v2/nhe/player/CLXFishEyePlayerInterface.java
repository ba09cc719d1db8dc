package com.v2.nhe.player;

/**
 * The fisheye part of a player: the view mode and the automatic cruise.
 */
public interface CLXFishEyePlayerInterface {
    void setFishEyeMode(int mode);

    void setFishEyeCruiseStatus(boolean isOn, float rpmSpeed);
}
