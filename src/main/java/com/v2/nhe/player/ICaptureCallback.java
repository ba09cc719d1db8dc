/*
 * Receives a captured frame; CLXPlayerRtc passes null when no channel exists.
 */
package com.v2.nhe.player;

import android.graphics.Bitmap;

public interface ICaptureCallback {
  void onCaptureFrame(Bitmap bitmap);
}
