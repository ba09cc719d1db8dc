/*
 * Receives the Bitmap produced by a snapshot, possibly null on failure.
 */
package com.v2.nhe.player;

import android.graphics.Bitmap;

public interface ICLXSnapShotCallback {

    void onSnapShot(Bitmap bmp);
}
