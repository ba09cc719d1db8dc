/*
 * Keeps settings without rendering: SetScaleRatio clamps to the last SetMaxScale value (initially
 * 1, so SetScaleRatio(2) alone stores 1), and the stored edge listener is never called.
 */
package com.privarex.clplayer.videoview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for the old player SDK's hardware render view (a GL view the native decoder draws into).
 * Without the native renderer it draws nothing; it keeps the view settings it is given and answers
 * with them.
 */
public class CommonVideoView extends GLSurfaceView {

    public interface EdgeReachedListener {
        void onNotify(int edge);
    }

    private EdgeReachedListener edgeReachedListener;
    private SurfaceTexture surfaceTexture;
    private float scaleRatio = 1f;
    private float maxScale = 1f;
    private final float[] cropRegion = {0f, 0f, 1f, 1f};

    public CommonVideoView(Context context) {
        super(context);
    }

    public void SetEdgeReachedCallBack(EdgeReachedListener listener) {
        edgeReachedListener = listener;
    }

    public SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(0);
        }
        return surfaceTexture;
    }

    public float[] GetCropRegion() {
        return cropRegion.clone();
    }

    public float GetScaleRatio() {
        return scaleRatio;
    }

    public void SetScaleRatio(float scale) {
        scaleRatio = Math.min(scale, maxScale);
    }

    public boolean SetMaxScale(float max) {
        maxScale = max;
        return true;
    }

    public void setScaleMode(int scaleMode) {
    }

    public void setDoubleClickEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setTouchMoveEnabled(boolean enabled) {
    }

    public void setTouchPinchEnabled(boolean enabled) {
    }

    public void setVideoOrientation(int orientation) {
    }

    public void setVideoDegree(int degree) {
    }

    public void setVideoWidthHeight(int width, int height) {
    }

    public void setDisplay(int width, int height) {
    }

    public void setBgColor(float[] color) {
    }

    public void setDistortionParam(double[] data) {
    }

    public void stopRendering() {
    }
}
