// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing: while a source is set its stream is a fixed-size picture of one
// colour (the frame a snapshot gives). It reports to the info listener, on the looper of the thread
// that prepares it, what a native player reports: after prepareAsync() with a source the size
// (message 5, width and height) and then prepared (1); after start() on a prepared source the first
// frame shown (200, arg1 900), once per prepared source; after seekToTime() on a prepared source
// (also after switchDataSource()) buffering start (200, arg1 701) and then buffering end
// (200, arg1 702), as it refills. No position ever arrives.
// A recording of that stream is written as an MP4 file of its still picture (StillMp4).
package com.renvovex.MediaPlayer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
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
    private static final int MSG_PREPARED = 1;
    private static final int MSG_INFO = 200;
    private static final int INFO_FIRST_FRAME = 900;
    private static final int INFO_BUFFERING_START = 701;
    private static final int INFO_BUFFERING_END = 702;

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
    private boolean prepared;
    private boolean frameShown;
    private Handler infoHandler;
    private float volume = 1f;
    private double speed = 1d;
    private File recordFile;
    private long recordStart;
    private Handler recordHandler;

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
        infoHandler = new Handler(looper);
        prepared = false;
        frameShown = false;
        String source = dataSource;
        infoHandler.post(() -> {
            if (source != null && source.equals(dataSource) && !prepared) {
                prepared = true;
                report(MSG_VIDEO_SIZE, STREAM_WIDTH, STREAM_HEIGHT);
                report(MSG_PREPARED, 0, 0);
            }
        });
    }

    private void report(int msgId, int arg1, int arg2) {
        OnNKRPlayerInfoListener listener = infoListener;
        if (listener != null) {
            listener.onNKRPlayerInfo(this, msgId, arg1, arg2, "");
        }
    }

    public void start() {
        started = true;
        if (prepared && !frameShown) {
            frameShown = true;
            infoHandler.post(() -> {
                if (prepared) {
                    report(MSG_INFO, INFO_FIRST_FRAME, 0);
                }
            });
        }
    }

    public void pause() {
        started = false;
    }

    public void stop() {
        started = false;
        prepared = false;
    }

    public void reset() {
        started = false;
        prepared = false;
        dataSource = null;
    }

    public void release() {
        reset();
    }

    public void seekToTime(long time) {
        if (prepared) {
            String source = dataSource;
            infoHandler.post(() -> {
                if (prepared && source != null && source.equals(dataSource)) {
                    report(MSG_INFO, INFO_BUFFERING_START, 0);
                    report(MSG_INFO, INFO_BUFFERING_END, 0);
                }
            });
        }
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

    /**
     * Records the stream to path (a folder gets a file named by the time): its progress in ms each
     * second (reorder type 1), then once stopped the MP4 file (type 2, its length and path; type 3
     * if it can't be written), on the looper of the thread that starts it.
     */
    public boolean startRecord(String path, boolean mdRecord, boolean adRecord, int mdRecordTime, int adRecordTime) {
        if (dataSource == null || recordFile != null) {
            return false;
        }
        recordFile = new File(path).isDirectory() ? new File(path, System.currentTimeMillis() + ".mp4") : new File(path);
        recordStart = SystemClock.uptimeMillis();
        recordHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        recordHandler.postDelayed(recordProgress, 1000);
        return true;
    }

    private final Runnable recordProgress = new Runnable() {
        @Override
        public void run() {
            reportRecord(1, (int) (SystemClock.uptimeMillis() - recordStart), "");
            recordHandler.postDelayed(this, 1000);
        }
    };

    public boolean stopRecord() {
        if (recordFile == null) {
            return false;
        }
        File file = recordFile;
        int length = (int) (SystemClock.uptimeMillis() - recordStart);
        recordFile = null;
        recordHandler.removeCallbacks(recordProgress);
        try {
            StillMp4.write(file, STREAM_WIDTH, STREAM_HEIGHT, Color.DKGRAY & 0xFFFFFF, length);
            recordHandler.post(() -> reportRecord(2, length, file.getAbsolutePath()));
        } catch (IOException e) {
            recordHandler.post(() -> reportRecord(3, 0, ""));
        }
        return true;
    }

    private void reportRecord(int type, int progress, String path) {
        OnNKRReorderListener listener = reorderListener;
        if (listener != null) {
            listener.onNKRReorderCallback(this, type, progress, path);
        }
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
