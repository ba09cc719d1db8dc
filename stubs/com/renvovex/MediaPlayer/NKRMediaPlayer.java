// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing: while a source is set its stream is a fixed-size picture of one
// colour (the frame a snapshot gives), whose size it reports to the info listener once prepared
// (message 5, width and height, on the looper of the thread that prepares it); no position ever arrives.
package com.renvovex.MediaPlayer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

public class NKRMediaPlayer {

    public enum IPMode { IPV4_FIRST, IPV6_FIRST, IPV4_ONLY, IPV6_ONLY }

    public interface OnNKRPlayerInfoListener {
        void onNKRPlayerInfo(NKRMediaPlayer playerCore, int msgId, int arg1, int arg2, String msg);
    }

    public interface OnNKRReorderListener {
        void onNKRReorderCallback(NKRMediaPlayer player, int type, int progress, String path);
    }

    public interface OnPlayerLogCollectListener {
        void onPlayerLogCollect(NKRMediaPlayer mp, String key, String value);
    }

    private static final int STREAM_WIDTH = 640;
    private static final int STREAM_HEIGHT = 360;
    /** The info message that tells the video size (arg1 width, arg2 height). */
    private static final int MSG_VIDEO_SIZE = 5;

    private static int httpDnsMode;
    private final Map<Integer, Long> options = new HashMap<>();
    private OnNKRPlayerInfoListener infoListener;
    private OnNKRReorderListener reorderListener;
    private OnPlayerLogCollectListener logCollectListener;
    private DisplayCallback displayCallback;
    private IExternalLogCallback externalLogCallback;
    private IExternalStreamBufferIo streamBufferIo;
    private String dataSource;
    private boolean started;
    private float volume = 1f;
    private double speed = 1d;

    public NKRMediaPlayer() {
    }

    public NKRMediaPlayer(int logLevel, String logPath) {
    }

    public static void loadLibraries() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void setHttpDnsMode(int mode) {
        httpDnsMode = mode;
    }

    public void setOnNKRPlayerInfoListener(OnNKRPlayerInfoListener listener) {
        infoListener = listener;
    }

    public void setOnNKRReorderListener(OnNKRReorderListener listener) {
        reorderListener = listener;
    }

    public void setOnLogCollectListener(OnPlayerLogCollectListener listener) {
        logCollectListener = listener;
    }

    public void setDisplayCallback(DisplayCallback callback) {
        displayCallback = callback;
    }

    public int setExternalLogCallback(IExternalLogCallback callback) {
        externalLogCallback = callback;
        return 0;
    }

    public void setStreamBufferIo(IExternalStreamBufferIo io) {
        streamBufferIo = io;
    }

    public void setDataSource(String url, Map<String, String> headers) {
        dataSource = url;
    }

    public void setDataSource(ParcelFileDescriptor pfd) {
        dataSource = String.valueOf(pfd);
    }

    public void switchDataSource(String url, long[] timeline) {
        dataSource = url;
    }

    public void switchDataSource(String url, NKRGopMetaFile[] metaFiles) {
        dataSource = url;
    }

    public void prepareAsync() {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(() -> {
            OnNKRPlayerInfoListener listener = infoListener;
            if (dataSource != null && listener != null) {
                listener.onNKRPlayerInfo(this, MSG_VIDEO_SIZE, STREAM_WIDTH, STREAM_HEIGHT, "");
            }
        });
    }

    public void start() {
        started = true;
    }

    public void pause() {
        started = false;
    }

    public void stop() {
        started = false;
    }

    public void reset() {
        started = false;
        dataSource = null;
    }

    public void release() {
        reset();
    }

    public void seekToTime(long time) {
    }

    public boolean setSpeed(double rate) {
        speed = rate;
        return true;
    }

    public void setVolume(float left, float right) {
        volume = left;
    }

    public void setVolumeMultiple(float multiple) {
    }

    public void setOption(int key, long value) {
        options.put(key, value);
    }

    public boolean setOption(int key, int value) {
        options.put(key, (long) value);
        return true;
    }

    public void getOption(int key, long[] ret) {
        Long v = options.get(key);
        if (ret != null && ret.length > 0) {
            ret[0] = v == null ? 0 : v;
        }
    }

    public int getAspectRatio() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public long getPositionUTC() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return dataSource == null ? 0 : STREAM_WIDTH;
    }

    public int getVideoHeight() {
        return dataSource == null ? 0 : STREAM_HEIGHT;
    }

    public boolean startRecord(String path, boolean mdRecord, boolean adRecord, int mdRecordTime, int adRecordTime) {
        return false;
    }

    public boolean stopRecord() {
        return false;
    }

    public int pushMediaData(long bufAddr, int dataSize) {
        return -1;
    }

    public Bitmap snapShot(boolean fullScreen, boolean showBoxes) {
        if (dataSource == null) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(STREAM_WIDTH, STREAM_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    public void updateSurface() {
    }

    public void setRenderRect(float[] rect) {
    }

    public void setDistortionParam(double[] params) {
    }

    public void setFishEyeMode(int mode) {
    }

    public void setFishEyeBasicAnimation(int on) {
    }

    public void setFishEyeBasicStarCloud(int on, int type) {
    }

    public void viewCuriseVelocity(boolean cruise, float velocity) {
    }

    public void setTimelineList(long[] timeline) {
    }

    public void setVideoLogo(String path, float[] coords) {
    }

    public void setLogoWatermarkParam(LogoWatermarkParam param) {
    }

    public void setFontPath(String path) {
    }

    public void setFaceParam(int option) {
    }

    public void setCacheParam(String path, int size) {
    }

    public void setBenchmark(int level) {
    }

    public void setRequestId(String requestId) {
    }

    public void setOnMdcTraceInfo(long handle) {
    }

    public void setSamplingStrategy(String json) {
    }

    public boolean setPlayConfig(String json) {
        return false;
    }

    public void viewTouchEvent(int action, PointF firstPoint, PointF secondPoint) {
    }

    public void viewTouchPinch(float scale, PointF point) {
    }

    public void viewTouchMoveVelocity(float velocityX, float velocityY) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }
}
