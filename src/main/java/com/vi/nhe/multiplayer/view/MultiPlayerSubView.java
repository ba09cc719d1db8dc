/*
 * Drives one camera tile of a multi-player screen: it inflates a player layout with a thumbnail,
 * status bar, message text and loading bar, then decides from the device's state whether to show a
 * status message or start live playback. The show, hide, network, online/offline and turn on/off
 * entry points all lead into updatePreviewState. That method either shows a message, with a tap
 * handler for doorbell-class devices, or calls showPreview to start the player. Player state
 * callbacks set the rendering flag, arm or cancel a five-second retry on msgHandler, and restart
 * playback after a codec switch. For multi-frame doorbells, actions go out through the sync
 * listener and come back in onSyncAction, so sibling tiles mirror the loading, offline and start
 * states. Views exist only after inflateView, so getView, show or initState must run before
 * methods that touch them.
 */
package com.vi.nhe.multiplayer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.router.RouterManager;

import com.priberio.common.util.DateUtils;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.ThumbnailCache;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.TimeZoneUtils2;
import com.priberio.common.util.PlayerUtils2;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.UpdateProgress;
import com.priberio.service.IWebService;
import com.v2.nhe.AsyncTask;
import com.v2.nhe.CLXCameraCapability;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.player.CLXPlayerParam;
import com.vi.nhe.multiplayer.R;
import com.vi.nhe.player.base.BaseMultiPlayerView;
import com.vi.nhe.player.base.PlayerViewAdapter;
import com.vi.nhe.player.base.Player;
import com.vi.nhe.player.base.PlayerStateDelegate;
import com.vi.nhe.mediaplay.play.PlayerParamAdapter;
import com.priberio.commonbase.util.ToastUtil;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.iot.IOT;
import com.privarex.devicemanager.PrivarexSDK;
import app.config2.AppConfig;
import app.common.AppBuildConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import player.multiplayer.MultiPlayerAdapter;

import kotlin.Unit;

/**
 * Registers itself as a network listener in the constructor; close is what unregisters it.
 */
public class MultiPlayerSubView implements NetworkManager2.NetworkStatusListener {

    private static final String TAG = "MultiPlayerSubView";
    /**
     * Sent with a five-second delay after a play error; when handled, it hides loading and
     * re-evaluates the tile only if the tile is still shown.
     */
    private static final int MSG_TIME_OUT = 0x00000001;
    /**
     * Handled by releasing the player; the play-error callback sends it right away, ahead of the
     * delayed MSG_TIME_OUT.
     */
    private static final int MSG_OFF_LINE = 0x00000002;
    /**
     * These three update codes share msgHandler with the two codes above; each of them just
     * re-runs updatePreviewState with the current shown flag.
     */
    private static final int MSG_DOWNLOADING = 101;
    private static final int UPDATE_FAILED = 100;
    private static final int UPDATE_SUCCESS = 102;

    private final int startMode = 1;
    private final int stopMode = 2;
    private final int waitMode = 3;

    /**
     * Stream index of this tile: 0 sets the last init flag of playerView, 1 selects the
     * stream-specific thumbnail cache entry, and onSyncAction compares it with the sender index to
     * ignore broadcasts from this tile.
     */
    private int streamType;
    /**
     * Set when the player reports message type 14; the next stop callback clears it, switches
     * codec and restarts preview.
     */
    boolean switching;
    private boolean shown = false;
    private boolean muted = true;
    private Context context;
    private IWebService webService;
    private CameraDevice device;
    private View rootView;
    private int[] screenSize = new int[2];
    private Bitmap placeholderBitmap;
    private int videoWidth;
    private int videoHeight;
    private RelativeLayout statusBarContainer;
    private TextView nameView;
    private ImageView thumbnailView;
    private View maskView;
    private TextView messageView;
    private TextView timeView;
    private BaseMultiPlayerView playerView = null;
    private ProgressBar loadingBar;
    private PlayerViewAdapter playerViewAdapter;
    private Player playerController;
    /**
     * Guards startPlayer so preparePlayer and start run once per session; releasePreview resets
     * it.
     */
    private boolean playerStarted;
    private TimeTask timeTask;
    private final String timeFormat = "HH:mm:ss";
    /**
     * True once the player renders or buffers, or while a wake-up start is pending;
     * receiveOnLineMsg skips re-evaluating the tile while it is true.
     */
    private boolean rendering = false;

    /**
     * Its time zone is replaced in initPlayerView with the camera's zone, and the background
     * TimeTask loop formats with it.
     */
    private SimpleDateFormat timeFormatter = new SimpleDateFormat(timeFormat);

    /**
     * 用于切换到主线程执行任务.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * these messages run there, not explicitly on the main looper.
     */
    private Handler msgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_OFF_LINE:
                    releasePreview();
                    break;
                case MSG_TIME_OUT:
                    hideLoading();
                    if (shown) {
                        updatePreviewState(shown);
                    } else {
                        CLLog.i(TAG, "skip start live preview, page is not shown.");
                    }
                    break;
                case UPDATE_FAILED:
                    updatePreviewState(shown);
                    break;
                case MSG_DOWNLOADING:
                    updatePreviewState(shown);
                    break;
                case UPDATE_SUCCESS:
                    updatePreviewState(shown);
                    break;

            }
        }
    };
    /**
     * Forwards firmware update events to msgHandler so the tile refresh runs on the handler's
     * thread; inflateView registers it and close removes it.
     */
    private UpdateProgress.UpdateCallback updateCallback = new UpdateProgress.UpdateCallback() {

        @Override
        public void onProgressChanged(String sn, int progress) {
            // The progress value travels in arg1; the handler only re-evaluates the tile state and
            // does not read it.
            Message msg = msgHandler.obtainMessage(MSG_DOWNLOADING, progress, 0);
            msgHandler.sendMessage(msg);
        }

        @Override
        public void onCompleted(String sn) {
            msgHandler.sendEmptyMessage(UPDATE_SUCCESS);
        }

        @Override
        public void onDownloadingTimeout(String sn) {
            msgHandler.sendEmptyMessage(UPDATE_FAILED);
        }

        @Override
        public void onInstallingTimeout(String sn) {
            msgHandler.sendEmptyMessage(UPDATE_FAILED);
        }

        @Override
        public void onFailed(String sn, int reason) {

        }

        @Override
        public void onStart(String sn) {

        }

        @Override
        public void onStartUpdate(String sn, int updateVersion, String downloadServer, String downloadUri) {

        }
    };
    private MultiPlayerAdapter.OnActionListener syncListener;

    /**
     * Only stores collaborators and registers for network changes; the views are built later by
     * inflateView, and the web service is looked up by its router path.
     */
    public MultiPlayerSubView(Context ctx, CameraDevice device, int streamType, MultiPlayerAdapter.OnActionListener syncListener) {
        context = ctx;
        this.device = device;
        NetworkManager2.addListener(this);
        this.streamType = streamType;

        webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
        this.syncListener = syncListener;
    }

    /**
     * 播放器播放.
     */
    private void startPlayer() {
        // Builds player parameters from app config, the device and the live background colour, and
        // disables touch while playing. It reapplies the stored mute flag because a freshly
        // prepared player does not carry it over.
        if (!playerStarted) {
            CLXPlayerParam param = new CLXPlayerParam();
            param.setDwLiveDynamic(AppConfig.INSTANCE.getDwLiveDynamic());
            param.setVideoBgColor(context.getResources().getColor(R.color.nl_live_bg));
            param.setVEntry(device.isVEntry());
            playerController.preparePlayer(new PlayerParamAdapter(param));
            if (null != playerView) {
                playerView.setTouchEnabled(false);
            }
            playerController.start();
            // The mute flag defaults to true, so a new session starts silent unless setMute(false)
            // was called before it.
            setMute(muted);
            playerStarted = true;
        }
    }

    private View findView(int id) {
        return rootView.findViewById(id);
    }

    private void hideLoading() {
        loadingBar.setVisibility(View.INVISIBLE);
    }

    private void clearMessage() {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        messageView.setText(null);
        messageView.setVisibility(View.INVISIBLE);
    }

    /**
     * The adapter picks an implementation by the Privarex flag; when it returns none, the method
     * returns before playerController and the formatter's time zone are set.
     */
    private void initPlayerView() {
        playerViewAdapter = (PlayerViewAdapter) findView(R.id.player_clvp_video);
        playerView = playerViewAdapter.getImp(device.isPrivarexDevice());
        if (null == playerView) {
            return;
        }
        // Passes the hardware-decode support flag, and a last flag that is true only for stream
        // index 0.
        playerView.init(device, PlayerUtils2.isSupportHwDecode(), true, streamType == 0);
        // Touch is enabled here only for fish-eye cameras; startPlayer turns it off again once
        // playback starts.
        playerView.setTouchEnabled(device.isFishEyeCamera());
        playerController = playerView.getPlayerController();
        if (device.isPrivarexFakeCamera()) {
            playerView.changeOrientation(false);
        }
        // The zone ID depends on the Privarex flag and the device's zone, so the time overlay
        // shows camera-local time rather than phone time.
        timeFormatter.setTimeZone(TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(device.isPrivarexDevice(), device.getTimeZone())));
    }

    /**
     * Builds the layout with no parent, wires the player state callbacks, caches child views and
     * decodes the placeholder image; getView, show and initState call it lazily.
     */
    private void inflateView() {
        SystemUtils.getRealScreen(context, screenSize);
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_player, null, false);

        initPlayerView();
        // Player states handled: 9 render start, 7 and 8 buffering, 0 stopped, 2 error; any other
        // state is ignored.
        PlayerStateDelegate stateDelegate = new PlayerStateDelegate() {
            @Override
            public void onPlayStateChanged(int playState, int code) {
                CLLog.d(TAG, String.format("onPlayStateChanged, playState=[%s], code=[%s]", playState, code));
                switch (playState) {
                    // 开始渲染
                    case 9:
                        // A real frame cancels the pending retry; the overlays are cleared only
                        // while shown, so a hidden tile keeps its thumbnail.
                        rendering = true;
                        msgHandler.removeMessages(MSG_TIME_OUT);
                        if (device.isPrivarexFakeCamera()) {
                            playerView.changeOrientation(false);
                            playerView.setTouchEnabled(false);
                        }
                        if (shown) {
                            thumbnailView.setVisibility(View.INVISIBLE);
                            clearMessage();
                            hideLoading();
                            onPreviewReady();
                            // The polling clock overlay runs only when the device's time watermark
                            // flag is off.
                            if (!device.isTimeWaterMaskEnable()) {
                                startTimeTask();
                            }
                        }
                        break;
                    // 缓冲开始
                    case 7:
                        showLoading();
                        // Buffering also counts as rendering, so an online notification does not
                        // restart a stalled but live session.
                        rendering = true;
                        break;
                    // 缓冲结束
                    case 8:
                        rendering = true;
                        msgHandler.removeMessages(MSG_TIME_OUT);
                        hideLoading();
                        break;
                    // 播放停止
                    case 0:
                        CLLog.d(TAG, "onPlayStopped, bSwitch:" + switching);
                        // Only a stop caused by a codec switch restarts playback; it can prepare
                        // again because releasePreview already cleared playerStarted.
                        if (switching) {
                            switching = false;
                            switchCodec();
                            showPreview();
                        }
                        break;
                    // 播放出错
                    case 2:
                        // Releases through MSG_OFF_LINE on the handler and arms one retry; the
                        // hasMessages check stops repeated errors from stacking retries. Example:
                        // errors at t=0s and t=2s leave a single MSG_TIME_OUT firing at t=5s.
                        rendering = false;
                        msgHandler.sendEmptyMessage(MSG_OFF_LINE);
                        if (!msgHandler.hasMessages(MSG_TIME_OUT)) {
                            msgHandler.sendEmptyMessageDelayed(MSG_TIME_OUT, 5 * 1000);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayMessage(int messageType, int message) {
                // 解码器切换
                if (messageType == 14) {
                    CLLog.d(TAG, "onPlayVCodec");
                    // 标记正在切换解码器，播放停止后切换并重新播放
                    switching = true;
                    /**
                     * 释放播放器
                     */
                    releasePreview();
                }
            }

            @Override
            public void onPlayerDataCollection(@Nullable String jsonString, @Nullable String srcId) {
            }

            @Override
            public void onPlayerVideoSize(int width, int height) {
                // Stores the reported stream dimensions on the main object.
                videoWidth = width;
                videoHeight = height;
            }
        };
        playerController.setPlayerStateDelegate(stateDelegate);

        statusBarContainer = (RelativeLayout) findView(R.id.player_status_bar_container);
        nameView = (TextView) findView(R.id.player_tv_name);
        nameView.setText(device.getName());
        thumbnailView = (ImageView) findView(R.id.player_tv_thumbnail);
        maskView = findView(R.id.player_iv_mask);
        timeView = (TextView) findView(R.id.player_tv_time);
        messageView = (TextView) findView(R.id.player_tv_message);
        loadingBar = (ProgressBar) findView(R.id.player_pb_loading);

        // Decodes the placeholder with each dimension divided by 4 and 2 bytes per pixel; e.g. a
        // 1600x1200 source samples to 400x300 before density scaling.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        if (device.isDoorbell()) {
            placeholderBitmap = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.doorbell_playpage_default_pic,
                    options);
        } else {
            placeholderBitmap = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.image_common_placeholder_multiscreen,
                    options);
        }
        // Registered here, after the views exist, because update events lead to
        // updatePreviewState, which touches them; close removes it.
        device.addUpdateCallback(updateCallback);
    }

    private void onPreviewReady() {
    }

    /**
     * Uses the cached frame for this source and stream, or falls back to the placeholder; fish-eye
     * tiles are left untouched.
     */
    private void showThumbnail(String srcId) {
        Bitmap bitmap = ThumbnailCache.getInstace().getBitmapFromLruCache(
                srcId, 1 == streamType, device.isPrivarexFakeCamera());

        if (bitmap == null) {
            bitmap = placeholderBitmap;
        }
        if (!device.isFishEyeCamera()) {
            thumbnailView.setVisibility(View.VISIBLE);
            thumbnailView.setImageBitmap(bitmap);
        }
    }

    /**
     * Same lookup as showThumbnail, but fish-eye tiles get a black drawable instead; that branch
     * does not change the view's visibility.
     */
    private void showThumbnailOrBlack(String srcId) {
        Bitmap bitmap = ThumbnailCache.getInstace().getBitmapFromLruCache(
                srcId, 1 == streamType, device.isPrivarexFakeCamera());

        if (bitmap == null) {
            bitmap = placeholderBitmap;
        }
        if (device.isFishEyeCamera() || bitmap == null) {
            thumbnailView.setImageResource(R.drawable.black);
        } else {
            thumbnailView.setVisibility(View.VISIBLE);
            thumbnailView.setImageBitmap(bitmap);
        }
    }

    private void showLoading() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    /**
     * A drawable id of 0 means no top icon, as setCompoundDrawablesWithIntrinsicBounds treats 0 as
     * none.
     */
    private void showMessage(int resId, int topDrawableResId) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, topDrawableResId, 0, 0);
        messageView.setText(resId);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * 判断是否是同一个多门铃.
     *
     * @param srcIds 设备信息
     * @return true：是；false：不是
     */
    private boolean isSameDoorbell(String srcIds) {
        // True only when the id is non-empty, equals this device's source id ignoring case, and
        // the device is a multi-frame doorbell or low-power IPC. Example: "abc" matches a device
        // id "ABC" on such a device, but not on a plain camera.
        if (TextUtils.isEmpty(srcIds)) {
            return false;
        }

        if (!srcIds.equalsIgnoreCase(device.getSrcId())) {
            return false;
        }

        if (device.isMultiFrameDevice() && (device.isDoorbellOrLowIpc())) {
            return true;
        }

        return false;
    }


    /**
     * Puts the cached thumbnail behind the player, hides the mask, restores the gradient bar, and
     * shows loading until state 9 or 8 hides it.
     */
    private void showPreview() {
        showThumbnailOrBlack(device.getSrcId());
        maskView.setVisibility(View.INVISIBLE);
        statusBarContainer.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_gradient_b));
        clearMessage();
        showLoading();
        startPlayer();
    }

    /**
     * Posted to msgHandler so the task is created and started on that thread; any running task is
     * stopped first, so at most one clock loop is tracked.
     */
    private void startTimeTask() {
        msgHandler.post(new Runnable() {
            @Override
            public void run() {
                stopTimeTask();
                timeTask = new TimeTask();
                timeTask.execute();
            }
        });
    }

    /**
     * Stops the clock before releasing the player, and clears playerStarted so the next
     * startPlayer prepares a new session; it needs the views, so it must not run before
     * inflateView.
     */
    private void releasePreview() {
        rendering = false;
        hideLoading();
        timeView.setVisibility(View.INVISIBLE);
        stopTimeTask();
        playerController.releasePlayer();
        playerStarted = false;
    }

    /**
     * Dropping the reference lets startTimeTask and later releases treat the clock as stopped.
     */
    private void stopTimeTask() {
        if (timeTask != null) {
            timeTask.cancel(true);
            timeTask = null;
        }
    }

    private void switchCodec() {
        playerController.switchVCODEC();
    }

    /**
     * 同步门铃动作.
     *
     * @param action 动作
     */
    private void sendSyncAction(int action) {
        // Broadcasts only from multi-frame doorbells or low-power IPCs with a listener set. The
        // source id and this tile's stream index go along, so receivers can skip their own action;
        // 1 means loading, 2 offline, 3 start preview.
        CLLog.i(TAG, "syncAction:" + action + device);
        if (null != syncListener && device.isMultiFrameDevice() && device.isDoorbellOrLowIpc()) {
            CLLog.i(TAG, "syncAction send:" + action);
            syncListener.onAction(device.getSrcId(), streamType, action);
        }
    }

    @Override
    public void onNetworkStatusChanged(boolean networkActivity) {
        if (rootView == null) {
            return;
        }
        if (!networkActivity) {
            releasePreview();
        }
        updatePreviewState(shown);
    }

    /**
     * 响应父类同步动作.
     *
     * @param action 动作
     */
    public void onSyncAction(int srcIndex, int action) {
        // Only the stream index is compared, not the source id, so a tile drops only actions that
        // carry its own index.
        CLLog.i(TAG, "syncAction receive:" + action);
        if (srcIndex == streamType) {
            return;
        }
        CLLog.i(TAG, "syncAction deal:" + action);
        switch (action) {
            case 1:
                clearMessage();
                showLoading();
                break;
            case 2:
                hideLoading();
                showMessage(R.string.homepage_camera_list_disconnect,
                        R.drawable.nl_equipment_offline);
                break;
            case 3:
                clearMessage();
                // Preview is posted to msgHandler rather than run inline from the listener call.
                msgHandler.post(() -> showPreview());
                break;
            default:
                break;
        }
    }

    /**
     * Background loop that reads the player's current time once a second and shows it, formatted,
     * in timeView.
     */
    private class TimeTask extends AsyncTask<Void, String, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            return readTimeLoop(voids);
        }

        @Override
        protected void onPreExecute() {
            // Shows the clock view unless the time watermark flag is on, and sets the DateUtils
            // time zone for the device before the loop starts.
            if (!device.isTimeWaterMaskEnable()) {
                timeView.setVisibility(View.VISIBLE);
            }
            DateUtils.setTimeZone(device.getTimeZone(context), timeFormat);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            showTime(values);
        }

        protected Void readTimeLoop(Void... voids) {
            long playedTime = 0;

            // The player time is formatted as epoch milliseconds in the camera zone; e.g. 3600000
            // in UTC shows "01:00:00". Readings of 0 or less publish nothing, so the view keeps
            // its last text.
            while (!isCancelled()) {
                playedTime = playerController.getCurrentTime();

                if (playedTime > 0) {
                    publishProgress(String.format("%s",
                            timeFormatter.format(new Date(playedTime))));
                }
                SystemClock.sleep(1000);
            }

            return null;
        }

        protected void showTime(String... values) {

            // Ignores an empty progress update instead of indexing past the array.
            if (values != null && values.length > 0) {
                timeView.setText(values[0]);
            }
        }

    }


    /**
     * 开启预览，如果预览不存在就创建.
     */
    public void show() {
        // A second call does nothing; the first one inflates if needed and re-evaluates with shown
        // true, which allows preview to start.
        if (shown) {
            CLLog.i(TAG, "page already shown.");
            return;
        }
        CLLog.i(TAG, "show page.");
        shown = true;
        if (rootView == null) {
            inflateView();
        }
        updatePreviewState(shown);
    }

    /**
     * Skips showing when the given id names this tile's own multi-frame doorbell; see
     * isSameDoorbell.
     */
    public void show(String removing) {
        if (isSameDoorbell(removing)) {
            return;
        }
        show();
    }

    /**
     * 释放预览视图.
     */
    public void hide() {
        // The thumbnail refresh and callback removal run even when already hidden. Clearing
        // mainHandler also drops a pending delayed wake-up start.
        showThumbnail(device.getSrcId());
        msgHandler.removeMessages(MSG_TIME_OUT);
        mainHandler.removeCallbacksAndMessages(null);
        if (!shown) {
            CLLog.i(TAG, "page is already hidden.");
            return;
        }
        releasePreview();

        CLLog.i(TAG, String.format("hide page,stop camera=[%s]", device.getName()));
        shown = false;
    }

    /**
     * Skips hiding for the same source rule as show(String).
     */
    public void hide(String removing) {
        if (isSameDoorbell(removing)) {
            return;
        }
        hide();
    }

    /**
     * 资源释放.
     */
    public void close() {
        // Clears pending work, releases the player and unregisters both listeners. A null rootView
        // makes a later getView inflate a new layout, and shown false lets show run again.
        msgHandler.removeMessages(MSG_TIME_OUT);
        mainHandler.removeCallbacksAndMessages(null);
        releasePreview();
        device.removeUpdateCallback(updateCallback);
        NetworkManager2.removeListener(this);
        rootView = null;
        shown = false;
    }

    /**
     * 设备离线时。
     */
    public void receiveOffLineMsg() {
        // The device is marked offline before re-evaluating, so the offline message wins in
        // updatePreviewState.
        device.setOnline(false);
        msgHandler.removeMessages(MSG_TIME_OUT);
        releasePreview();
        updatePreviewState(shown);
    }

    /**
     * 设备上线时。
     */
    public void receiveOnLineMsg() {
        device.setOnline(true);
        CLLog.d(TAG, "receiveOnLine isRendering:" + rendering);
        // A tile that is already rendering or waking is left alone, so live playback is not
        // interrupted.
        if (!rendering) {
            updatePreviewState(shown);
        }
    }

    /**
     * Releases the player, then re-evaluates so the schedule-off or other state message appears.
     */
    public void receiveTurnOffMsg() {
        msgHandler.removeMessages(MSG_TIME_OUT);
        releasePreview();
        updatePreviewState(shown);
    }

    public void receiveTurnOnMsg() {
        updatePreviewState(shown);
    }

    public boolean hasPackage() {
        // True only for service status 1 or 2.
        return device.getServiceStatus() == 1 || device.getServiceStatus() == 2;
    }

    public boolean isRendering() {
        return rendering;
    }

    public boolean isShown() {
        return shown;
    }

    public View getView() {
        if (rootView == null) {
            inflateView();
        }
        return rootView;
    }

    /**
     * Volume is 0 when muted and 1 otherwise; the log prints the inverse of the flag, 1 meaning
     * audible. playerController must exist, so the view must already be inflated.
     */
    public void setMute(boolean mute) {
        muted = mute;
        CLLog.i(TAG, "set mute = " + (!mute ? 1 : 0));
        playerController.setVolume(mute ? 0 : 1);
    }

    /**
     * In edit mode the player surface stops being a media overlay, so views stacked over it can
     * show.
     */
    public void setSurfaceViewInvisible(boolean isEdit) {
        if (playerView != null) {
            playerView.setZOrderMediaOverlay(!isEdit);
        }
    }

    /**
     * Null before inflation, or when the adapter supplied no implementation.
     */
    public FrameLayout getPlayerView() {
        return playerView;
    }

    /**
     * Inflates if needed and re-evaluates without changing shown; while shown is false, messages
     * appear but preview never starts.
     */
    public void initState() {
        if (rootView == null) {
            inflateView();
        }
        updatePreviewState(shown);
    }

    /**
     * Resets loading and the bar background and shows the thumbnail, then applies the first
     * matching state in priority order: no network, updating, doorbell or low-power IPC, offline,
     * downloading, forced update, schedule off, busy. Only when nothing matches, and the flag is
     * true, does it start preview.
     */
    private void updatePreviewState(boolean isSetDrawable) {
        CLLog.i(TAG, "updatePreviewState name = " + device.getName());
        hideLoading();
        statusBarContainer.setBackgroundDrawable(null);

        showThumbnail(device.getSrcId());
        if (device == null) {
            thumbnailView.setImageResource(R.drawable.black);
        } else if (!NetworkManager2.isNetworkActive(context)) {
            showMessage(R.string.live_camera_lost_connection, 0);
        } else if (device.isOffByUpdate()) {
            if (device.isDoorbellOrLowIpc()) {
                showMessage(R.string.homepage_doorbell_updating_tips, R.drawable.nl_equipment_update);
            } else {
                showMessage(R.string.homepage_updating_tips, R.drawable.nl_equipment_update);
            }
        } else if (device.isDoorbellOrLowIpc()) {
            // Default prompt for these devices; the branches below override it for offline,
            // schedule-off, low-battery and no-live-view cases.
            int message = R.string.door_bell_tap_to_activate;
            int drawable = R.drawable.nl_activate;

            if (!device.isOnline()) {
                message = R.string.homepage_camera_list_disconnect;
                drawable = R.drawable.nl_equipment_offline;
            } else if (device.isPrivarexDevice() && !device.isCameraScheduleOn()) {
                // A Privarex device with its schedule off shows the mask and an empty thumbnail
                // instead of a tap-to-activate prompt.
                maskView.setVisibility(View.VISIBLE);
                message = R.string.homepage_ptz_device_close;
                drawable = R.drawable.nl_equipment_off_p;
                thumbnailView.setImageBitmap(null);
            } else if (device.isLiveViewEnable()) {
                // A percent of -1 skips the battery check. Example: with a threshold of 20 and 15
                // percent, status 2 gives the charging text and any other status the low-battery
                // text.
                if (device.getBatteryPercent() != -1 && device.getBatteryPercent() <= device.getLowBatteryPercent()) {
                    if (device.getBatteryStatus() == 2) {
                        message = R.string.low_battery_and_charging;
                    } else {
                        message = R.string.doorbell_live_low_battery;
                    }
                }
            } else {
                // With live view disabled, a private share shows text only, while other devices
                // get a settings icon that the tap handler opens.
                if (device.isPrivateShare()) {
                    message = R.string.doorbell_live_share_no_live_view;
                    drawable = 0;
                } else {
                    message = R.string.doorbell_live_no_live_view;
                    drawable = R.drawable.nl_ring_setting;
                }
            }
            showMessage(message, drawable);
            // A new listener is set on every evaluation, and it reads the device state at tap
            // time, not the state that chose the message.
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (device.isLiveViewEnable()) {
                        //检测设备是否是断开
                        if (device.isDoorbellOffline()) {
                            // Siblings mirror the offline message through action 2.
                            sendSyncAction(2);
                            showMessage(R.string.homepage_camera_list_disconnect, R.drawable.nl_equipment_offline);
                        } else if (!device.isPrivarexDevice() || device.isCameraScheduleOn()) {
                            messageView.setVisibility(View.INVISIBLE);
                            maskView.setVisibility(View.INVISIBLE);
                            // Siblings show loading through action 1 before the wake-up or start
                            // begins.
                            sendSyncAction(1);
                            showLoading();
                            if (device.isDoorbellOrLowIpc()) {
                                // A dormant device is woken through PrivarexSDK first. Otherwise
                                // preview starts at once, and the start is broadcast with action
                                // 3.
                                if (device.isDormant()) {
                                    CLLog.d(TAG, "休眠-唤醒");
                                    PrivarexSDK.INSTANCE.wakeup(device.getSrcId(), null, null, true, result -> onWakeUpResult(result));
                                } else {
                                    CLLog.d(TAG, "未休眠-直接播放");
                                    sendSyncAction(3);
                                    msgHandler.post(() -> showPreview());
                                }
                            } else {
                                // A fail flag of 0 or 3003 counts as woken and starts preview; any
                                // other flag, or a null result, re-evaluates the tile and shows a
                                // wake-up failure toast. Example: 3003 plays, 500 toasts.
                                IOT.getInstance().bellWakeUp(device.getSrcId(), device.getShareId(), new CLCallback<com.bradevio.clhttpclient.api.model.BellWakeUpResult>() {
                                    @Override
                                    public void onResponse(com.bradevio.clhttpclient.api.model.BellWakeUpResult bellWakeUpResult) {
                                        if (bellWakeUpResult != null) {
                                            if (bellWakeUpResult.getFailflag() != 0 && bellWakeUpResult.getFailflag() != 3003) {
                                                hideLoading();
                                                updatePreviewState(isSetDrawable);
                                                ToastUtil.showShortToast(context, context.getString(R.string.doorbell_live_wake_up_failure));
                                            } else {
                                                //唤醒成功
                                                msgHandler.post(() -> showPreview());
                                            }
                                        } else {
                                            //唤醒失败
                                            hideLoading();
                                            updatePreviewState(isSetDrawable);
                                            ToastUtil.showShortToast(context, context.getString(R.string.doorbell_live_wake_up_failure));
                                        }
                                    }
                                });
                            }
                        }
                    } else if (!device.isPrivateShare()) {
                        // With live view disabled, taps open the device settings page, except for
                        // private shares.
                        webService.openSettingPage(device.getSrcId(), true);
                    }
                }

                // On a null result, restores the tile state. Otherwise it sets rendering so online
                // notifications do not interfere, waits 2 seconds on mainHandler, broadcasts
                // action 3 and starts preview; hide and close cancel that pending start.
                private Unit onWakeUpResult(BellWakeUpResult bellWakeUpResult) {
                    if (bellWakeUpResult == null) {
                        CLLog.d(TAG, "唤醒失败");
                        hideLoading();
                        updatePreviewState(isSetDrawable);
                    } else {
                        rendering = true;
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CLLog.d(TAG, "唤醒成功-播放");
                                sendSyncAction(3);
                                hideLoading();
                                msgHandler.post(() -> showPreview());
                            }
                        }, 2 * 1000);
                    }
                    return null;
                }
            });
        } else if (!device.isOnline()) {
            // Offline message for devices outside the doorbell branch; that branch handles its own
            // offline case.
            showMessage(R.string.homepage_camera_list_disconnect, R.drawable.nl_equipment_offline);
        } else if (device.isDownloading() || device.isInstalling()) {
            if (device.isDoorbellOrLowIpc()) {
                showMessage(R.string.homepage_doorbell_updating_tips, R.drawable.nl_equipment_update);
            } else {
                showMessage(R.string.homepage_updating_tips, R.drawable.nl_equipment_update);
            }
        } else if (device.isForceUpdate()) {
            showMessage(R.string.homepage_device_newversion, R.drawable.nl_equipment_update);
        } else if (!device.isCameraScheduleOn()) {
            // A grey mask and an empty thumbnail mark a camera whose schedule is off. PTZ cameras
            // get a PTZ-specific text, with a different wording on certain build flavors.
            maskView.setVisibility(View.VISIBLE);
            maskView.setBackgroundColor(context.getResources().getColor(R.color.color_666666));
            int resId = new CLXCameraCapability(device).isSupportPtz() ?
                    (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn()
                            || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense() ? R.string.homepage_ptz_device_close_without_shelter
                            : R.string.homepage_ptz_device_close) : R.string.homepage_device_close;
            showMessage(resId, R.drawable.nl_equipment_off_p);
            thumbnailView.setImageBitmap(null);
        } else if (device.getIsInBusy()) {
            // A busy camera only shows the occupied message and does not attempt playback.
            showMessage(R.string.homepage_device_occupy, R.drawable.list_staus_occupy);
        } else {
            // Playback starts only when the flag is true, i.e. the tile is shown. A fish-eye
            // camera with a cached frame gets a fit-center thumbnail on a translucent black
            // background first.
            if (isSetDrawable) {
                if (device.isFishEyeCamera() && ThumbnailCache.getInstace().getBitmapFromLruCache(device.getSrcId(),
                        1 == streamType) != null) {
                    thumbnailView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    thumbnailView.setBackgroundResource(R.color.black_60p);
                }
                showPreview();
            }
        }
    }
}
