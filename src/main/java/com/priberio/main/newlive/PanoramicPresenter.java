/*
 * Drives a panoramic view for one camera: it asks the device over a stream session for a panorama,
 * then collects the numbered JPEG segments delivered through the stream proxy. It stitches them
 * with a native stitcher and caches the result as a JPEG followed by the stitcher's angle data.
 * Stream messages are reposted to a Handler bound to the constructing thread, so frame handling
 * and state changes run on that thread; stitching runs in an AsyncTask and device commands run on
 * a ThreadManager pool. show() first validates the cached file against the config string and only
 * resets the view when that check fails. startGetPanorama arms a timeout that stitching or
 * onDestroy cancels.
 */
package com.priberio.main.newlive;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberio.common.util.StoragePaths;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.example.widget.panoramicDragView.PanoramicDragView;
import com.bradevio.allarex.VIoTStreamProxy;
import com.renvovex.ImageStitch.NKRImageStitchH;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.MD5Utils;
import com.v2.nhe.common.utils.ThreadManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import im.PanoramicOrientationModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PanoramicPresenter {
    /**
     * Holds one of "state_before", "state_ing", "state_end_success" or "state_end_fail"; only
     * "state_ing" counts as busy in isGeneratePanoramic.
     */
    public String state = "state_before";//全局状态
    private String srcId;
    private Activity activity;
    private PanoramicDragView panoramicView;
    private View rootView;
    /**
     * Sized from the sum of the first segment that arrives and indexed by seq - 1, since segment
     * numbers start at 1; requestPanorama and stitching both reset it to null.
     */
    private Bitmap[] bitmaps;//分段图片
    private NKRImageStitchH stitcher;
    /**
     * Reset in startGetPanorama; it must equal the seq of each segment as it arrives, so segments
     * have to come in order 1..sum.
     */
    private int receivedCount = 0;//接收count
    private String panoramicImagePath;
    private boolean currentOrientation;
    /**
     * Per-camera orientation list, read and extended by loadOrientationConfig.
     */
    private app.preferences.EncryptedPreferences modelStore;
    /**
     * Stores the rotation flag and pixel width of the last saved panorama, keyed by srcId.
     */
    private SharedPreferences preferences;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private Handler handler = new Handler();
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-sends the capture command with value 1.
            requestPanorama(1);
        }
    };

    /**
     * Colon-separated; fields 0 to 2 are parsed as floats for the cache check and field 5 as an
     * integer for the capture request, so requestPanorama needs at least six fields.
     */
    private String panoramicConfig;//全景拍摄默认配置
    private com.priberio.devicecomponents.CameraDevice cameraInfo;

    /**
     * The sum of the most recent segment seen by handleStreamMessage.
     */
    private int totalCount;
    /**
     * Angle string from the last stitch or from a cached file's trailer.
     */
    private String anglePoints;

    private ImageView favoriteView;
    private ImageView ptzView;
    private ImageView regenerateView;//重新生成全景
    private View.OnClickListener regenerateClickListener;

    private LinearLayout stateLayout;

    private Runnable timeoutRunnable;
    /**
     * Once set by the timeout, later segments are dropped until startGetPanorama clears it.
     */
    private boolean timedOut;
    /**
     * The two listener arguments are not stored. cameraInfo may be null, and requestPanorama,
     * syncPtzPosition and startGetPanorama each check for that.
     */
    public PanoramicPresenter(Activity activity, View view, String srcId, String panoramicConfig, PanoramicEventListener cameraEventListener, PanoramicStateListener cameraStateListener) {
        this.rootView = view;
        this.srcId = srcId;
        this.cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(this.srcId);
        this.panoramicConfig = panoramicConfig;
        this.activity = activity;
        initViews();
        // Reads the current pan from the device and both records it and animates the view to it.
        syncPtzPosition(true);
    }


    private void initViews() {
        favoriteView = rootView.findViewById(R.id.iv_favorite);
        favoriteView.setOnClickListener(this::onFavoriteClick);
        ptzView = rootView.findViewById(R.id.iv_ptz);
        ptzView.setOnClickListener(this::onPtzClick);
        panoramicView = (PanoramicDragView) rootView.findViewById(R.id.ptz_panoramic_view);
        panoramicView.setSrcId(srcId);
        stateLayout = (LinearLayout) rootView.findViewById(R.id.panoramic_state_ll);
        // Both stores must be set before loadOrientationConfig, which reads modelStore.
        this.modelStore = app.preferences.EncryptedPreferences.getInstance(activity, "GeneralInfo");
        this.preferences = rootView.getContext().getApplicationContext().getSharedPreferences("PanoramicDragView", Context.MODE_PRIVATE);
        loadOrientationConfig();
        stitcher = new NKRImageStitchH();
        registerStreamCallback();
        File file = new File(StoragePaths.getCacheDir());
        if (!file.exists()) file.mkdir();
        // The cache file name is the MD5 of srcId, so each camera keeps one cached panorama that a
        // new stitch overwrites.
        panoramicImagePath = file.getAbsolutePath() + File.separator + MD5Utils.md5(srcId) + ".jpg";
        regenerateView = (ImageView) rootView.findViewById(R.id.iv_regenerate);
        regenerateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a capture is running, isGeneratePanoramic(true) shows a toast and the
                // click does nothing more.
                if (!isGeneratePanoramic(true)) {
                    throw null;
                }
            }
        };
        regenerateView.setOnClickListener(regenerateClickListener);
        panoramicView.setOnImageClick(this::onPanoramicImageClick);
    }

    private void onFavoriteClick(View view) {
        throw null;
    }

    private void onPtzClick(View view) {
        // Hides the panel and runs onDestroy, which stops the capture, drops the timeout and
        // unregisters the stream callback.
        rootView.setVisibility(View.GONE);
        onDestroy();
    }

    private final VIoTStreamProxy.StreamProxyCallback streamCallback = new VIoTStreamProxy.StreamProxyCallback() {

        @Override
        public void onMessage(int type, String sourceId, String params, byte[] data) {

            // Only type 2 messages that carry parameters are treated as panorama segments.
            if (type != 2
                    || TextUtils.isEmpty(params)) {
                return;
            }

            try {
                JSONObject json = new JSONObject(params);
                // A missing seq or sum defaults to -1, which onFrameReceived rejects because it
                // needs both to be positive.
                int idx = json.optInt("seq", -1);
                int sum = json.optInt("sum", -1);

                // The type argument is passed as 0 and handleStreamMessage does not read it.
                handleStreamMessage(0, sourceId, idx, sum, data);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void markEndFailedLater() {
        updateState("state_end_fail");
    }

    private void markEndFailed() {
        updateState("state_end_fail");
    }

    /**
     * 读取缓存全景图末尾附带的角度数据并校验
     */
    private boolean checkCachedPanorama(String path) throws IOException {
        if (!new File(path).exists()) return false;
        StringBuilder strBuffer = new StringBuilder();
        RandomAccessFile file = new RandomAccessFile(new File(path), "r");
        try {
            byte[] buffer = new byte[1024];
            long fileLength = file.length();
            // The last 8 bytes are the zero-padded decimal length of the angle string written by
            // saveStitchedImage, e.g. "00000123" gives byteCount 123; the read from this position
            // returns just those 8 bytes because the file ends there.
            file.seek(fileLength - 8);
            int content = file.read(buffer);
            int byteCount = Integer.valueOf(new String(buffer, 0, content));
            // Moves to the start of the angle string: fileLength - 123 - 8 in the example above.
            file.seek(fileLength - byteCount - 8);
            int total = 0;
            int count;
            // Reads in 1024-byte chunks; a chunk can run on into the 8-byte length, so only the
            // part up to byteCount is kept. For byteCount 1500: the first read adds 1024, the
            // second returns 484, total 1508 >= 1500, start 1024, len 476.
            while ((count = file.read(buffer)) > 0) {
                total += count;
                if (total >= byteCount) {
                    int start = total - count;
                    int len = byteCount - start;
                    strBuffer.append(new String(buffer, 0, len));
                    break;
                } else {
                    strBuffer.append(new String(buffer, 0, count));
                }
            }
        } finally {
            // The file is closed even when parsing the length throws; that NumberFormatException
            // still reaches the caller.
            file.close();
        }

        anglePoints = strBuffer.toString();
        if (TextUtils.isEmpty(anglePoints)) return false;
        // Config fields 0 to 2 go to stitcher.getAngle with the cached angle string; only a result
        // of 0 accepts the cache, and any parse or index error inside the try returns false.
        String[] strings = panoramicConfig.split(":");
        int angle = -1;
        try {
            angle = stitcher.getAngle(0, Float.parseFloat(strings[0]),
                    0, Float.parseFloat(strings[1]),
                    Float.parseFloat(strings[2]), anglePoints,
                    new NKRImageStitchH.AngleResult());
            if (angle == 0) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs on the Handler thread. A segment is accepted only for this camera and only with 1 <=
     * idx <= sum; the array takes its size from the first accepted segment, and a later idx beyond
     * that size fails the capture.
     */
    private void onFrameReceived(String srcId, final byte[] data, final int sum, final int idx) {
        if (timedOut) return;
        if (!this.srcId.equals(srcId)) return;
        if (sum <= 0 || idx <= 0 || idx > sum) return;
        if (data != null) {
            if (bitmaps == null) bitmaps = new Bitmap[sum];
            if (idx > bitmaps.length) {
                handler.post(() -> markEndFailed());
                return;
            }
            // Data that does not decode is neither stored nor counted, so the order check below
            // then fails the capture.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                panoramicView.setSingleImageWidth(bitmap.getWidth());
                bitmaps[idx - 1] = bitmap;
                receivedCount++;
            }
        }
        // Each segment must raise the count to exactly its own seq: segments 1, 2, 4 give count 3
        // against idx 4, and a repeated 1 gives count 2 against idx 1, and both mark failure.
        if (receivedCount != idx) {
            handler.post(() -> {
                markEndFailedLater();
            });
            return;
        }
        // On the last segment, stitching starts only if every slot was filled.
        if (idx == sum) {
            CLLog.d("PtzOverallViewPresenter", "-----------index " + idx + "sum:" + sum + ",mCount: " + receivedCount);
            CLLog.d("PtzOverallViewPresenter", "-----------end ");
            if (receivedCount == sum) {
                //图片翻转
                if (cameraInfo.isSupportCameraImageRotate() && cameraInfo.getCameraImageRotate() == 180) {
                    // With a 180-degree image rotation the segment order is reversed in place,
                    // e.g. [a, b, c] becomes [c, b, a]; for an odd count the middle one stays put.
                    for (int i = 0; i < bitmaps.length / 2; i++) {
                        Bitmap temp = bitmaps[i];
                        bitmaps[i] = bitmaps[bitmaps.length - i - 1];
                        bitmaps[bitmaps.length - i - 1] = temp;
                    }
                }
                stitchFrames();
            } else handler.post(() -> markEndFailed());
        }
    }

    private void onStitchTimeout() {
        // Setting the flag makes onFrameReceived drop any segment that arrives after the timeout.
        timedOut = true;
        updateState("state_end_fail");
    }

    /**
     * Clears the segment array first. It sends nothing when the config is empty, has fewer than
     * six fields, or no camera is known. The command goes out on a pool thread with value, config
     * field 5, and 1 or 0 for the stored orientation; stopGetPanorama passes 0 and the retry
     * runnable passes 1.
     */
    private void requestPanorama(final int value) {
        bitmaps = null;
        CLLog.d("--->", "mCurrentOrientation: " + currentOrientation);
        if (TextUtils.isEmpty(panoramicConfig)) return;
        String[] strings = panoramicConfig.split(":");
        if (strings.length < 6) return;
        if (cameraInfo == null) {
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int result = new CLXDeviceSession(cameraInfo).getStreamSession(false, false, false).panorama(cameraInfo.getSrcId(), value, Integer.valueOf(strings[5]), currentOrientation ? 1 : 0);
                CLLog.d("PtzOverallViewPresenter", String.format("realControlGetPanorama , value = %s, angle = %s, stand = %s, result = %s", value, strings[5], currentOrientation ? 1 : 0, result));
            }
        });
    }

    /**
     * 拼接
     */
    private void stitchFrames() {
        // The timeout is cancelled before stitching starts, so a slow stitch is not reported as a
        // timeout.
        handler.removeCallbacks(timeoutRunnable);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                CLLog.d("PtzOverallViewPresenter", "-----------getStitchBitmapWithBitmaps start");
                if (bitmaps == null || bitmaps.length <= 0)
                    return null;
                Bitmap stitchBitmap = stitcher.getStitchBitmapWithBitmaps(bitmaps);
                // Read right after stitching so that the saved trailer and the cache check use the
                // same angle data.
                anglePoints = stitcher.getAnglePointArrayString();
                // Releases the segment bitmaps once the stitched image exists.
                bitmaps = null;
                if (stitchBitmap != null)
                    saveStitchedImage(stitchBitmap, anglePoints);
                CLLog.d("PtzOverallViewPresenter", "-----------getStitchBitmapWithBitmaps end:" + stitchBitmap);
                return stitchBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap != null) {
                    updateState("state_end_success");
                    panoramicView.setBitmap(bitmap);
                } else {
                    updateState("state_end_fail");
                }
            }
        }.execute();
    }

    private void handleStreamMessage(int type, String sourceId, int idx, int sum, byte[] data) {
        totalCount = sum;
        // Only the segment sum is recorded here; frame handling is posted so it runs on the
        // Handler thread in arrival order.
        handler.post(() -> onFrameReceived(sourceId, data, sum, idx));
    }


    private void registerStreamCallback() {
        VIoTStreamProxy.getInstance().addStreamCallback(streamCallback);
    }

    private void unregisterStreamCallback() {
        VIoTStreamProxy.getInstance().removeStreamCallback(streamCallback);
    }

    private void saveStitchedImage(Bitmap bitmap, String anglePoint) {
        try {
            // Trailer is the angle string followed by its length as 8 zero-padded digits, e.g. a
            // 42-character string ends with "00000042"; checkCachedPanorama reads this layout
            // back.
            String jointSection = String.format("%s%s", anglePoint, String.format("%08d", anglePoint.length()));
            CLLog.d("PtzOverallViewPresenter", "image save path is : " + panoramicImagePath);
            File file = new File(panoramicImagePath);
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            boolean written = false;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.write(jointSection.getBytes());
                out.flush();
                written = true;
            } finally {
                // If compressing or writing throws, the partial file is deleted so a broken cache
                // is not left behind.
                if (!written) file.delete();
                out.close();
            }
            //保存图片翻转信息
            if (cameraInfo.isSupportCameraImageRotate() && cameraInfo.getCameraImageRotate() == 180)
                preferences.edit().putBoolean(".PANORAMIC_Bitmap_180" + srcId, true).apply();
            else
                preferences.edit().putBoolean(".PANORAMIC_Bitmap_180" + srcId, false).apply();
            // The width and the rotation flag above are stored per srcId next to the cached image.
            preferences.edit().putInt(".PANORAMIC_Bitmap_Width" + srcId, bitmap.getWidth()).apply();
        } catch (IOException e) {
            CLLog.d("PtzOverallViewPresenter", "save image filed." + e.toString());
        }
    }

    public void setPan(int pan) {
        panoramicView.setPanAnimation(pan);
    }

    /**
     * Reads pan and tilt from the device on a pool thread. Values outside plus or minus 1,000,000,
     * e.g. a pan of 1,200,000, are dropped. Otherwise the pan becomes the view's initial pan and,
     * when setPan is true, is also animated to.
     */
    private void syncPtzPosition(final boolean setPan) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (cameraInfo == null) {
                    return;
                }

                int[] panTiltZoom = new CLXDeviceSession(cameraInfo).getCmdSession().getPtzPosition(cameraInfo.getSrcId());
                if (panTiltZoom != null && panTiltZoom.length >= 2) {
                    int initPan = panTiltZoom[0];
                    int initTilt = panTiltZoom[1];
                    if (initPan > 1000000
                            || initPan < -1000000
                            || initTilt > 1000000
                            || initTilt < -1000000) {
                        return;
                    } else {
                        CLLog.d("PtzOverallViewPresenter", "getCurCameraInitPan,initPan =" + initPan);
                        panoramicView.setInitPan(initPan);
                        if (setPan) {
                            setPan(initPan);
                        }
                    }
                }
            }
        });
    }

    private String getStringResource(int id) {
        return activity.getResources().getString(id);
    }

    private void loadOrientationConfig() {
        // The first stored entry whose id matches srcId sets the orientation and returns without
        // writing anything.
        PanoramicOrientationModel orientationModel = modelStore.getModel("COMMON_panoramic_Current_Orientation", PanoramicOrientationModel.class);
        if (orientationModel != null) {
            List<PanoramicOrientationModel.OrientationItem> list = orientationModel.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    PanoramicOrientationModel.OrientationItem item = list.get(i);
                    if (srcId.equals(item.getKeySrcId())) {
                        currentOrientation = item.getDefaultState();
                        return;
                    }
                }
            }
        }
        // With no entry for srcId, this camera is added to the stored list with orientation
        // true, keeping the entries of other cameras.
        if (orientationModel == null) orientationModel = new PanoramicOrientationModel();
        ArrayList<PanoramicOrientationModel.OrientationItem> list = new ArrayList<>();
        if (orientationModel.getList() != null) list.addAll(orientationModel.getList());
        PanoramicOrientationModel.OrientationItem item = new PanoramicOrientationModel.OrientationItem();
        item.setKeySrcId(srcId);
        item.setDefaultState(true);
        list.add(item);
        orientationModel.setList(list);
        modelStore.putModel("COMMON_panoramic_Current_Orientation", orientationModel);
        // Commits so that the new default stays for this camera on later loads.
        modelStore.commit();
        currentOrientation = true;
    }

    /**
     * Reports busy only in "state_ing"; with isToast set, the busy case also shows a short toast.
     */
    public boolean isGeneratePanoramic(boolean isToast) {
        boolean isGeneratePanoramic = state.equals("state_ing");
        if (isToast && isGeneratePanoramic) {
            ToastUtil.showShortToast(rootView.getContext(), getStringResource(R.string.panoramic_isbeing_later_do));
        }
        return isGeneratePanoramic;
    }

    /**
     * 更改状态
     *
     * @param state
     */
    private void updateState(String state) {
        // The field is assigned before any view lookups.
        this.state = state;
        TextView tipTv = (TextView) rootView.findViewById(R.id.tip1_tv);
        ProgressBar loadingPb = (ProgressBar) rootView.findViewById(R.id.loading_pb);
        RelativeLayout panoramicViewContainerLl = (RelativeLayout) rootView.findViewById(R.id.ptz_panoramic_view_container_ll);
        panoramicView.setVisibility(View.INVISIBLE);
        regenerateView.setVisibility(View.INVISIBLE);
        panoramicViewContainerLl.setVisibility(View.INVISIBLE);
        stateLayout.setVisibility(View.VISIBLE);
        loadingPb.setVisibility(View.GONE);
        throw null;
    }


    /**
     * 全景图片点击
     */
    private void onPanoramicImageClick(float x, float y) {
        CLLog.d("PtzOverallViewPresenter", "-----------get angle x:" + x);
        CLLog.d("PtzOverallViewPresenter", "-----------get angle y:" + y);
        throw null;
    }

    public void onDestroy() {
        // stopGetPanorama resets the state and, when a camera is known, sends the request with
        // value 0.
        stopGetPanorama();
        handler.removeCallbacks(timeoutRunnable);
        unregisterStreamCallback();
    }

    public void show() {//显示的时候才拉去图片
        rootView.setVisibility(View.VISIBLE);
        // Registers again and reloads orientation, since onDestroy unregistered the callback when
        // the panel was hidden.
        registerStreamCallback();
        loadOrientationConfig();
        updateState("state_before");
        String fileName = StoragePaths.getCacheDir() + MD5Utils.md5(srcId) + ".jpg";
        boolean show = true;
        // Any exception from the cache check, e.g. a missing or non-numeric trailer, leaves show
        // true, so the view is reset instead of showing the cache.
        try {
            //拉取缓存图片
            show = !checkCachedPanorama(fileName);//返回true失败了
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (show) panoramicView.init();//缓存失败了
        else {
            panoramicView.setBitmap(fileName);
            updateState("state_end_success");
        }
    }

    public boolean isShow() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Puts the state into "state_ing" so that isGeneratePanoramic reports busy, then clears the
     * counters and arms a 120000 ms (two-minute) timeout; the new runnable replaces the stored
     * one, so later removals cancel this one.
     */
    public void startGetPanorama() {
        panoramicView.init();
        updateState("state_ing");
        if (cameraInfo != null) {
            timedOut = false;
            receivedCount = 0;
            timeoutRunnable = () -> onStitchTimeout();
            handler.postDelayed(timeoutRunnable, 120000L);
        } else {
            syncPtzPosition(false);
            throw null;
        }
    }

    public void stopGetPanorama() {
        updateState("state_before");
        if (cameraInfo != null) {
            requestPanorama(0);
        }
    }

    public interface OnHideListener {
    }

    /**
     * Accepts a listener without storing it.
     */
    public void setOnHideListener(PanoramicPresenter.OnHideListener listener) {
    }
}
