package com.pelderex.MediaPlayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Stand-in for the old SDK's native camera player (the decoder behind CMMFMediaPlayer). There is no
 * native decoder here: the player keeps what it is told, never plays, and answers prepareAsync with
 * the player's error message (type 100) to its message listener.
 */
public class CMMFCameraPlayer extends CMMFMediaPlayer {

    public enum CMMFCameraPlayerUpdateBucketMode {
        UPDATE_BUCKET_APPEND,
        UPDATE_BUCKET_RESET
    }

    private static final int MSG_ERROR = 100;

    private OnPlayerMessageListener messageListener;
    private OnPlayerDataCollectionListener dataCollectionListener;
    private String dataSource;

    public void setOnPlayerMessageListener(OnPlayerMessageListener listener) {
        messageListener = listener;
    }

    public void setOnDataCollectionListener(OnPlayerDataCollectionListener listener) {
        dataCollectionListener = listener;
    }

    public void setDataSource(String path, Map<String, String> headers) {
        dataSource = path;
    }

    public void prepareAsync() {
        final OnPlayerMessageListener listener = messageListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onPlayerMessage(this, MSG_ERROR, -1, 0));
    }

    public void setConfigFile(Context context, String path) {
    }

    public void setLogLevel(int level) {
    }

    public void setBenchmark(int level) {
    }

    public void reset() {
        dataSource = null;
    }

    @Override
    public void release() {
        messageListener = null;
        dataCollectionListener = null;
        dataSource = null;
    }

    public void setFEYUVBuffer(ByteBuffer buffer, int len, int flag) {
    }

    public void setFEMode(int mode) {
    }

    public void setFECuriseModeVelocity(boolean cruise, float velocity) {
    }

    public void setTimelineList(long[] timeline) {
    }

    public void updateTimelineURL(String url) {
        dataSource = url;
    }

    public void setBucketPlayBucketList(CMMFCameraPlayerUpdateBucketMode mode, String bucketJson) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setHardwareMode(boolean hardware) {
    }

    public void setBgColor(float[] color) {
    }

    public void setASMEOptions(int a, int b, int c, int d) {
    }

    public void setRequestId(String requestId) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public boolean setConfig(int key, int value) {
        return false;
    }

    public int getConfig(int key, int[] out) {
        return -1;
    }

    public void getConfigLong(int key, long[] out) {
    }

    public int getAspectRatio() {
        return 0;
    }

    public int getCropRegion(float[] region) {
        return -1;
    }

    public Bitmap captureFrame(boolean full) {
        return null;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isPrepared() {
        return false;
    }

    public boolean native_isPlaying() {
        return false;
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void seekTo(int msec) {
    }

    public boolean setPlaybackSpeed(double rate) {
        return false;
    }

    public boolean setExternalData(byte[] data, int len) {
        return false;
    }

    public void setMP4MuxHandle(long handle) {
    }

    public void setDoubleClickEnabled(boolean enabled) {
    }

    public void setTouchMoveEnabled(boolean enabled) {
    }

    public void setTouchPinchEnabled(boolean enabled) {
    }

    public void setVideoOrientation(int orientation) {
    }

    public void setVolume(float left, float right) {
    }

    public void viewTouchEvent(int action, PointF firstPoint, PointF secondPoint) {
    }

    public void viewTouchPinch(float scale, PointF point) {
    }

    public void viewTouchMoveVelocity(float velocityX, float velocityY) {
    }

    public void setDistortionParam(double[] param) {
    }

    public void setDisplayRect(int left, int top, int width, int height) {
    }
}
