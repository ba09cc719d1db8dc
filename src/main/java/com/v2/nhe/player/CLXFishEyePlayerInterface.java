package com.v2.nhe.player;

import android.graphics.PointF;

/**
 * The fisheye part of a player: the view mode and the automatic cruise.
 */
public interface CLXFishEyePlayerInterface {
    void setFishEyeMode(int mode);

    void setFishEyeCruiseStatus(boolean isOn, float rpmSpeed);

    void viewTouchEvent(int action, PointF firstPoint, PointF secondPoint);

    void viewTouchPinch(float scale, PointF point);

    void viewTouchMoveVelocity(float velocityX, float velocityY);
}
