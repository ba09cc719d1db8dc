/*
 * Takes snapshots, optionally stamps them with the capture time, scales them through
 * ResolutionZoomRules, and saves them on two background HandlerThreads. The controller overload of
 * enqueueTask queues a CaptureRequest (message 0) to the capture thread. That thread grabs the
 * frame and forwards a SaveRequest (message 1) to the save thread. The bitmap overload stamps and
 * scales on the caller's thread and queues the SaveRequest directly. saveToFile reports through
 * SaveCallback and stops both threads once a pending close marker (message 2) remains and both
 * queues are empty. The running flag, handlers, threads and shutter player are shared state
 * guarded by the instance lock.
 */
package com.priberio.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import com.priberio.common.R;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.player.CLXPlayerController;
import com.v2.nhe.player.CLXPlayerInterface;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class SnapshotManager {
    /**
     * A null bitmap means capture failed, and saveToFile then reports CAPTUREFRAME_ERROR.
     */
    private class SaveRequest {
        private Context context;
        private String path;
        private SaveCallback callback;
        private Bitmap bitmap;
    }

    /**
     * code holds one of the CAPTUREFRAME_ constants. The no-argument form defaults to
     * CAPTUREFRAME_ERROR with empty path strings.
     */
    public static class CaptureResult {
        public static final int CAPTUREFRAME_SUCCESS = 0;//成功。
        public static final int CAPTUREFRAME_ERROR = 1;//失败。
        public static final int CAPTUREFRAME_NO_SPACE = 2;//存储空间不足。
        public static final int CAPTUREFRAME_CREATE_FLODER_FAILED = 3;//创建文件夹失败。
        public static final int CAPTUREFRAME_NO_VIDEO = 4;//当前没有视频。

        public int code;
        public String path;
        public String pathDisplayName;

        public CaptureResult() {
            this(CAPTUREFRAME_ERROR);
        }

        public CaptureResult(int code) {
            this(code, "", "");
        }

        public CaptureResult(int code, String path, String pathDisplayName) {
            this.code = code;
            this.path = path;
            this.pathDisplayName = pathDisplayName;
        }
    }

    public interface SaveCallback {
        void onEnd(CaptureResult result);
    }

    /**
     * filePath is the live path handed to zoomImg, and fileName is the destination path for the
     * saved image.
     */
    private class CaptureRequest {
        private Context context;
        private String filePath;
        private CLXPlayerController controller;
        private String fileName;
        private SaveCallback callback;
        private String captureTime;
        private boolean skipWatermark;
    }

    private SnapshotManager() {
    }

    private static SnapshotManager instance;

    /**
     * Creates the single instance lazily on the first call.
     */
    public static SnapshotManager getInstance() {
        if (instance == null) {
            instance = new SnapshotManager();
        }

        return instance;
    }

    /**
     * The last formatted capture time. Each request carries its own copy, so later calls do not
     * change queued work.
     */
    private String captureTime;
    /**
     * True between startThreads and stopThreads. The handlers are non-null only while it is true.
     */
    private boolean running = false;
    private HandlerThread captureThread;
    private Handler captureHandler;
    private HandlerThread saveThread;
    private Handler saveHandler;
    /**
     * Created when the threads start and released in stopThreads.
     */
    private MediaPlayer shutterPlayer;
    private boolean skipWatermark;

    @SuppressLint("HandlerLeak")
    private class CaptureHandler extends Handler {
        CaptureHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only message 0 is handled here. The close marker 2 is never delivered and is
                // only checked with hasMessages.
                case 0:
                    captureFrame((CaptureRequest) msg.obj);
                    break;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private class SaveHandler extends Handler {
        SaveHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    saveToFile((SaveRequest) msg.obj);
                    break;
            }
        }
    }

    /**
     * If capture or save work is still queued, message 2 is posted with a delivery time that is never
     * reached, so it stays queued as a marker. saveToFile stops the threads once it sees the marker
     * after the last queued save. With nothing
     * queued, the threads stop at once.
     */
    public synchronized void close() {
        CLLog.i("SnapshotManager", "close");
        // When nothing is running, there are no threads or player to release.
        if (running) {
            if (captureHandler.hasMessages(0) || saveHandler.hasMessages(1)) {
                captureHandler.sendEmptyMessageAtTime(2, Long.MAX_VALUE);
            } else {
                stopThreads();
            }
        }
    }

    /**
     * Threads and the shutter player are created lazily when the first request arrives after a
     * stop. captureTime and skipWatermark are copied into each request, so the capture thread uses
     * the values from that call.
     */
    public synchronized void enqueueTask(Context context,
                            String livePath, CLXPlayerController controller, String path
            , Date date, SaveCallback callback, boolean skipWatermark) {
        CLLog.i("SnapshotManager", "enqueueTask");
        // Formatted with the default locale's date-time style. This text is the watermark drawn
        // later.
        captureTime = DateFormat.getDateTimeInstance().format(date);
        this.skipWatermark = skipWatermark;
        CLLog.i("SnapshotManager", "mCaptureTime = " + captureTime);
        // The first request after a stop recreates the shutter player and both threads.
        if (!running) {
            shutterPlayer = MediaPlayer.create(context, R.raw.snapshutter);
            startThreads();
        }

        // A new request cancels any pending close. After it, the threads keep running until
        // close() is called again.
        captureHandler.removeMessages(2);

        CaptureRequest request = new CaptureRequest();
        request.context = context;
        request.controller = controller;
        request.fileName = path;
        request.callback = callback;
        request.filePath = livePath;
        request.captureTime = captureTime;
        request.skipWatermark = skipWatermark;
        Message msg = captureHandler.obtainMessage(0);
        msg.obj = request;
        msg.sendToTarget();

        // MediaPlayer.create can return null, so the shutter sound is optional. It plays on the
        // caller's thread after queuing.
        if (shutterPlayer != null) {
            shutterPlayer.start();
        }
    }

    public synchronized void enqueueTask(Context context, String livePath,
                            Bitmap bitmap, String path, Date date, SaveCallback callback, boolean skipWatermark) {
        CLLog.i("SnapshotManager", "enqueueTask");
        captureTime = DateFormat.getDateTimeInstance().format(date);
        this.skipWatermark = skipWatermark;
        CLLog.i("SnapshotManager", "mCaptureTime = " + captureTime);
        if (!running) {
            shutterPlayer = MediaPlayer.create(context, R.raw.snapshutter);
            startThreads();
        }

        // As in the other overload, a pending close marker is dropped so this save does not end in
        // a shutdown.
        captureHandler.removeMessages(2);

        // Here stamping runs on the caller's thread, using the flag just copied from the
        // parameter.
        if (!(this.skipWatermark)) {
            bitmap = addTimestamp(context, bitmap, captureTime);
        }

        CLLog.i("captureBitmap", String.valueOf(System.currentTimeMillis()));
        SaveRequest request = new SaveRequest();
        request.context = context;
        request.path = path;
        request.callback = callback;
        // Scaling also happens on the caller's thread before the request reaches the save thread.
        request.bitmap = ResolutionZoomRules.INSTANCE.zoomImg(livePath, bitmap);
        Message msg = saveHandler.obtainMessage(1);
        msg.obj = request;
        msg.sendToTarget();
        CLLog.i("SnapshotManager", "captureBitmap end.");

        if (shutterPlayer != null) {
            shutterPlayer.start();
        }
    }

    /**
     * Runs on the capture thread. On an exception, a SaveRequest without a bitmap is queued, so
     * the callback reports an error for this request.
     */
    private void captureFrame(CaptureRequest request) {
        try {
            CLLog.i("SnapshotManager", "captureBitmap start.");
            Bitmap bitmap;
            CLXPlayerInterface clxpi;
            clxpi = request.controller;
            CLLog.i("captureBitmap", String.valueOf(System.currentTimeMillis()));
            if (request.skipWatermark) {
                // With skipWatermark set, the raw frame from the player goes straight to scaling.
                bitmap = clxpi.snapshot(false);
            } else {
                bitmap = addTimestamp(request.context, clxpi.snapshot(false), request.captureTime);
            }

            CLLog.i("captureBitmap", String.valueOf(System.currentTimeMillis()));
            SaveRequest saveRequest = new SaveRequest();
            saveRequest.context = request.context;
            saveRequest.path = request.fileName;
            saveRequest.callback = request.callback;
            // Scaling uses the live path carried in the request.
            saveRequest.bitmap = ResolutionZoomRules.
                    INSTANCE.zoomImg(request.filePath, bitmap);
            Message msg = saveHandler.obtainMessage(1);
            msg.obj = saveRequest;
            msg.sendToTarget();
            CLLog.i("SnapshotManager", "captureBitmap end.");
        } catch (Exception e) {
            e.printStackTrace();
            SaveRequest saveRequest = new SaveRequest();
            saveRequest.context = request.context;
            saveRequest.path = request.fileName;
            saveRequest.callback = request.callback;
            // The error request is queued only while running, because stopThreads sets saveHandler
            // to null.
            synchronized (this) {
                if (running) {
                    Message msg = saveHandler.obtainMessage(1);
                    msg.obj = saveRequest;
                    msg.sendToTarget();
                }
            }
        }
    }

    private void saveToFile(SaveRequest request) {
        CLLog.i("SnapshotManager", "save to file start.");
        Context context = request.context;
        String path = request.path;
        SaveCallback callback = request.callback;
        Bitmap img = request.bitmap;
        CaptureResult cr = null;
        try {
            // A missing bitmap skips the save and is reported as CAPTUREFRAME_ERROR.
            if (img != null) {
                cr = VideoFileSaver.saveImage(context, path, img);
            } else {
                CLLog.i("SnapshotManager", "captureBitmap---img == null");
                cr = new CaptureResult(CaptureResult.CAPTUREFRAME_ERROR);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // When saving throws, an empty destination path maps to CAPTUREFRAME_NO_SPACE and any
            // other path to CAPTUREFRAME_ERROR.
            if (TextUtils.isEmpty(path))
                cr = new CaptureResult(CaptureResult.CAPTUREFRAME_NO_SPACE);
            else cr = new CaptureResult(CaptureResult.CAPTUREFRAME_ERROR);
        } finally {
            // The bitmap is recycled whether or not the save succeeded, so nothing may use it
            // after this request.
            if (img != null) {
                img.recycle();
            }

            // The callback runs on the save thread, not on the thread that called enqueueTask.
            if (callback != null) {
                callback.onEnd(cr);
                CLLog.i("SnapshotManager", "captureBitmap---save end : " + System.currentTimeMillis());
            }
        }

        // a pending close request (message 2) stops the threads once no capture or save is queued
        synchronized (this) {
            if (running && captureHandler.hasMessages(2)
                    && !captureHandler.hasMessages(0) && !saveHandler.hasMessages(1)) {
                stopThreads();
            }
        }

        CLLog.i("SnapshotManager", "save to file end.");
    }

    private synchronized void startThreads() {
        CLLog.i("SnapshotManager", "starting thread...");
        if (!running) {
            running = true;
            // Both threads run at background priority, so capture and disk work stay off the
            // caller's thread.
            captureThread = new HandlerThread("CaptureBitmapThread", Process.THREAD_PRIORITY_BACKGROUND);
            captureThread.start();
            captureHandler = new CaptureHandler(captureThread.getLooper());
            saveThread = new HandlerThread("SaveToFileThread", Process.THREAD_PRIORITY_BACKGROUND);
            saveThread.start();
            saveHandler = new SaveHandler(saveThread.getLooper());
        }
        CLLog.i("SnapshotManager", "starting thread end.");
    }

    private synchronized void stopThreads() {
        CLLog.i("SnapshotManager", "closing thread...");
        if (running) {
            running = false;
            // The handlers are cleared before the loopers quit. Looper.quit drops any messages
            // still queued without running them.
            captureHandler = null;
            saveHandler = null;
            HandlerThread tempCaptureThread = captureThread;
            HandlerThread tempSaveThread = saveThread;
            tempCaptureThread.quit();
            tempSaveThread.quit();

            if (shutterPlayer != null) {
                shutterPlayer.release();
                shutterPlayer = null;
            }
        }

        CLLog.i("SnapshotManager", "closing thread end.");
    }

    /**
     * Draws captureTime in white near the bottom-left of a copy of img. Text size and margin are
     * scaled by width/640. For example, with a 1280-pixel width, a 20-pixel resource size becomes
     * 40, and a 12-pixel margin becomes 24, so the baseline sits 24 pixels above the bottom.
     */
    private Bitmap addTimestamp(Context context, Bitmap img, String captureTime) {
        int imgW = img.getWidth();
        int imgH = img.getHeight();
        // The copy is always ARGB_8888 at the source size, whatever the source config.
        Bitmap result = Bitmap.createBitmap(imgW, imgH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.testSize6);
        double realTextSize = textSize * ((double) imgW / 640.0);
        textSize = (int) realTextSize;
        CLLog.i("SnapshotManager", String.format(Locale.getDefault(), "width = %d, height = %d, textSize = %d", imgW, imgH, textSize));
        paint.setTextSize(textSize);
        canvas.drawBitmap(img, 0, 0, paint);
        int dp6px = (int) (((double) imgW / 640.0)
                * context.getResources().getDimensionPixelSize(R.dimen.dp_6));
        canvas.drawText(captureTime, dp6px, (int) (imgH - dp6px), paint);
        canvas.save();
        canvas.restore();
        // The input bitmap is recycled, so callers must use only the returned bitmap.
        img.recycle();
        return result;
    }
}
