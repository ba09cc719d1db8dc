/*
 * Hosts the player's SurfaceView, turns touch gestures into controller events, and answers the
 * player controller's data-source queries for sessions, streams, URLs, regions and camera
 * settings. init must run first: it stores the camera info and builds the device session.
 * getPlayerController then lazily creates the controller and makes this view its data source. The
 * controller drives createStreamChannel, startStream, readStream and closeStream, which act on the
 * stream session taken from the device session; raw frames return through RawDataCallback and are
 * pushed into the controller. Relay messages on fullRelayProxyCallback update the P2P connection
 * type and play mode that getStreamChannel and getPlayMode report.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.impl.device.Cdn;
import com.bradevio.clhttpclient.api.model.DeviceRegionResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.ServerAddresses;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;
import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.console.CLXSessionConsoleDataSource;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.model.CameraModel;
import com.bradevio.allarex.p2p.EdgeP2pHoleManager;
import com.bradevio.allarex.protocol.CLStreamSession;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.player.model.CLXPlayerInitParam;
import com.v2.nhe.player.model.PlayerRelayInfo;
import com.v4.nhe.rtc.AppConfig;
import app.im.QuicManager;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.virtcsdk.VIRtcChannel;

/**
 * 播放器Container
 *
 */
public class CLXPlayerView extends FrameLayout implements CLXPlayerControllerInterface.SurfaceViewInitCallback, CLXPlayerDataSource, EdgeP2pHoleManager.EdgeP2pHoleCallback {
    private static final String TAG = "CLXPlayerView";

    /**
     * Value getLiveChannel reports when there is no device or stream session.
     */
    private static final int INVALID = -1;

    /**
     * Length of the window in which a single-finger down is held back. A scroll, fling, up or
     * second finger inside it delivers the down at once; otherwise the handler delivers it when
     * the window ends.
     */
    private static final long DELAY_MILLISECOND = 250;

    /**
     * Stays true until init replaces it; isHardwareMode returns it to the controller.
     */
    private boolean isHardware = true;
    private boolean mIsFishEye;
    private boolean mIsMultiChannels;
    /**
     * When true, getPlayerController creates the controller without calling initRenderView.
     */
    private boolean isOpenLivePreload = false;

    /**
     * Cached by getLiveChannel on each call and only logged by createStreamChannel.
     */
    private int liveChannel;

    private Context mContext;
    private CameraInfo mCameraInfo;
    private String shareToken;

    /**
     * Starts at 1; setFishEyeMode updates it and forwards it to the controller when one exists.
     */
    private int mFishEyeMode = 1;
    /**
     * Set by init. It is passed to start, seek and stop calls, becomes the track value in
     * suffixPlayUrl, and RawDataCallback drops data tagged with any other id.
     */
    private int mStreamId = 0;
    /**
     * Null until init. Most stream methods then return -1 or do nothing.
     */
    private CLXDeviceSession mDeviceSession;
    /**
     * Set by createStreamChannel and reset to null by closeStream. URL builders and getPlayMode
     * read it.
     */
    private CLStreamSession mStreamSession;
    private SurfaceView mSurfaceView;
    private CLXPlayerController mPlayerController;

    /**
     * Created lazily in createStreamChannel and reused until closeStream clears it. closeStream
     * stops the stream only while it is set.
     */
    private IRawDataCallback mRawDataCallback;

    private CLXPlayerViewCallback mCallback;
    private String playMode;
    /**
     * Optional external supplier of the request id that getReqId and startStream prefer.
     */
    private CLXPlayerViewInnerDataSource mDataSource;
    /**
     * Written from the "basetime" field of relay messages with code 15.
     */
    private long mVideoTimeForP2P;
    /**
     * Stays -1 until a code-15 relay message carries "p2ptype". getStreamChannel maps 1 to
     * "NewP2P" and 2 to "NewReturn".
     */
    private int newP2PConnType = -1;

    /**
     * Built on the constructing thread's looper. What 0 is the only message used, and it serves as
     * the timer for the held-back touch-down.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // When the window runs out with the finger still down, the held-back down is passed on.
            if (msg.what == 0 && lastDownEvent != null) {
                processTouchDownEvent(lastDownEvent);
            }
            return true;
        }
    });
    /**
     * Copy of the latest single-finger down. It stays set after it is delivered, so the
     * hasMessages(0) checks are what tell whether a down is still pending.
     */
    private MotionEvent lastDownEvent;

    public CLXPlayerView(Context context) {
        // Delegates with null attributes so both construction paths set up the context and gesture
        // detector.
        this(context, null);
    }

    public CLXPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Gesture detection
        mGestureDetector = new GestureDetector(mContext, mSimpleListener);
    }

    /**
     * 初始化参数
     *
     * @param isFishEye      是否鱼眼
     * @param isHardwareMode 是否硬解
     * @param cameraInfo     用于初始化SessionDevice
     * @param isMultiChannels 是否是多通道
     */
    @Deprecated
    public void init(boolean isFishEye, boolean isHardwareMode, CameraInfo cameraInfo, boolean isMultiChannels) {
        // Wraps the arguments in an init param with preload off and stream id 0, then uses
        // init(CLXPlayerInitParam).
        CLXPlayerInitParam initParam = new CLXPlayerInitParam(isHardwareMode, cameraInfo);
        initParam.setIsFishEye(isFishEye);
        initParam.setIsHardwareMode(isHardwareMode);
        initParam.setCameraInfo(cameraInfo);
        initParam.setIsMultiChannels(isMultiChannels);
        initParam.setIsOpenLivePreload(false);
        initParam.setStreamId(0);
        init(initParam);
    }

    @Deprecated
    public void initMulti(boolean isFishEye, boolean isHardwareMode, CameraInfo cameraInfo, boolean isMultiChannels, int streamId) {
        // Same as init above, except that the caller chooses the stream id, so several views can
        // play separate tracks.
        CLXPlayerInitParam initParam = new CLXPlayerInitParam(isHardwareMode, cameraInfo);
        initParam.setIsFishEye(isFishEye);
        initParam.setIsHardwareMode(isHardwareMode);
        initParam.setCameraInfo(cameraInfo);
        initParam.setIsMultiChannels(isMultiChannels);
        initParam.setIsOpenLivePreload(false);
        initParam.setStreamId(streamId);
        init(initParam);
    }

    public void init(CLXPlayerInitParam initParam) {
        // Must run before getPlayerController or any stream call, because those read the flags,
        // camera info and session set here.
        mIsFishEye = initParam.isFishEye();
        isHardware = initParam.isHardwareMode();
        mIsMultiChannels = initParam.isMultiChannels();
        mCameraInfo = initParam.getCameraInfo();
        isOpenLivePreload = initParam.isOpenLivePreload();
        mStreamId = initParam.getStreamId();
        // Each call builds a fresh device session from the camera info and replaces any earlier
        // one.
        mDeviceSession = new CLXDeviceSession(mCameraInfo);
        // Registers this view as the hole-punch callback on the manager's shared instance.
        EdgeP2pHoleManager.getInstance().setEdgeP2pHoleCallback(this);
    }

    public void setPlayerViewCallback(CLXPlayerViewCallback callback) {
        mCallback = callback;
    }

    private void addRenderView(SurfaceView surfaceView) {
        CLLog.i(TAG, String.format("addRenderView %s to %s", surfaceView, CLXPlayerView.this));
        // The view fills the container and is centered. Inserting it at index 0 puts it beneath
        // any other children, so overlays stay on top.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(surfaceView, 0, params);
    }

    private void removeRenderView(SurfaceView surfaceView) {
        // Null is expected on the first surface, when no earlier one exists to remove.
        if (surfaceView != null) {
            this.removeView(surfaceView);
        }
    }

    public void setInnerDataSource(CLXPlayerViewInnerDataSource dataSource) {
        mDataSource = dataSource;
    }

    public CLXPlayerController getPlayerController() {
        // Double-checked lazy creation. The lock is the class object, so all instances share it.
        if (mPlayerController == null) {
            synchronized (CLXPlayerView.class) {
                if (mPlayerController == null) {
                    // The controller is built for this view and then given this view as its data
                    // source, so every query method below answers the controller.
                    mPlayerController = CLXPlayerProxyHandler.getController(mContext, this);
                    mPlayerController.setPlayerDataSource(this);
                    // 预加载不初始化surface
                    if (!isOpenLivePreload) {
                        mPlayerController.initRenderView(mContext);
                    }
                }
            }
        }
        return mPlayerController;
    }

    public String getStreamChannel() {
        // Returns "Unknown" before init, since there is no device session yet.
        if (mDeviceSession == null) {
            return "Unknown";
        }
        // P2P is labelled only when the session reports new P2P and a code-15 message gave type 1
        // or 2. PLAYER_P2P with newP2PConnType -1 stays "Unknown". Relay and relay-back map to
        // "Relay", auto maps to "Auto", and every other type maps to "Https".
        PLAYER_TYPE curType = mPlayerController.getPlayerType();
        String channel = "Unknown";
        if (curType == PLAYER_TYPE.PLAYER_P2P) {
            if (mStreamSession != null && mStreamSession.isViaNewP2P()) {
                if (newP2PConnType == 2) {
                    channel = "NewReturn";
                } else if (newP2PConnType == 1) {
                    channel = "NewP2P";
                }
            }
        } else if (curType == PLAYER_TYPE.PLAYER_RELAY || curType == PLAYER_TYPE.PLAYER_RELAY_BACK) {
            channel = "Relay";
        } else if (curType == PLAYER_TYPE.PLAYER_AUTO) {
            channel = "Auto";
        } else {//https
            channel = "Https";
        }
        return channel;
    }

    @Override
    public void createStreamChannel(PLAYER_TYPE type, boolean isSdCard, long timeStamp, CLXPlayerParam param) {
        // An RTC player does not read from a stream session, so no channel is set up.
        if (type == PLAYER_TYPE.PLAYER_RTC) {
            CLLog.w(TAG, "rtc player skip createStreamChannel");
            return;
        }

        if (mDeviceSession != null) {
            // A positive timestamp means playback; zero or negative means live. That choice
            // selects config type 3 or 1 below.
            boolean isPlayback = timeStamp > 0;
            // A missing param is replaced by a default one so the VEntry check can run.
            if (param == null) {
                param = new CLXPlayerParam();
            }

            // For a VEntry param the relay lookup and session fetch are skipped, and whatever
            // mStreamSession already holds is used. After closeStream that is null, and nothing
            // below runs.
            if (!param.isVEntry()) {
                // 尝试获取relay信息
                if (mPlayerController != null && mPlayerController.getMediaPlayer() != null) {
                    // Relay info from the media player, when present, is installed as the device
                    // session's data source before the stream session is fetched.
                    PlayerRelayInfo relayInfo = mPlayerController.getMediaPlayer().requestRelayInfo(isSdCard, timeStamp);
                    CLLog.d(TAG, "createStreamChannel relayInfo = " + relayInfo);
                    if (relayInfo != null) {
                        mDeviceSession.setDataSource(new PlayerSessionDataSource(relayInfo));
                    }
                }
                mStreamSession = mDeviceSession.getStreamSession();
            }
            CLLog.d(TAG, "mStreamSession is null ? " + (mStreamSession == null) + " liveChannel is "  + liveChannel);
            if (mStreamSession != null) {
                if (mRawDataCallback == null) {
                    // One callback per open stream. It is bound to the controller and stream id as
                    // they are now.
                    mRawDataCallback = new RawDataCallback(mPlayerController, mStreamId);
                }
                // Hands the raw-data callback to the session with a null buffer, unlike the
                // buffer-and-length read in readStream.
                mStreamSession.readStreamData(null, mRawDataCallback);
                // Subscribes to relay messages so codes 15 and 25 reach this view; closeStream
                // removes the subscription.
                mDeviceSession.addFullRelayCallback(fullRelayProxyCallback);

                if (!isPlayback) {
                    // Live uses config type 1 with the device session's live strategy; playback
                    // uses type 3 with its playback strategy.
                    mStreamSession.setConfig(1, mDeviceSession.getLiveStrategy());
                } else {
                    mStreamSession.setConfig(3, mDeviceSession.getPlaybackStrategy());
                }

                CLLog.e(TAG, "mStreamSession is null ? " + (mStreamSession == null));
            }
        }
    }

    @Override
    public int streamConfig(int type, String config) {
        // Returns the session's own result, or -1 when no stream session exists.
        if (mStreamSession != null) {
            return mStreamSession.setConfig(type, config);
        }
        return -1;
    }

    @Override
    public int startStream(int streamType, boolean isSdCard, long timeMS, long endTime, String reqId, boolean seek) {
        if (mDeviceSession != null) {
            // The device session picks the channel from four inputs: the playback flag (timeMS >
            // 0), an SD-card flag that holds only for NVR or SD-card-relay devices, the
            // multi-channel flag and the stream type.
            int channel = mDeviceSession.getP2PChannel(timeMS > 0, isSdCard && (mCameraInfo.isNVRDevice() || mCameraInfo.isSdCardRelay()), mIsMultiChannels, streamType);
            if (mStreamSession != null) {
                // Seek and start take the same arguments: the request id from the inner data
                // source (null without one), the caller's reqId and the stream id.
                if (seek) {
                    mStreamSession.seekToStream(channel, timeMS, endTime, mDataSource != null ? mDataSource.getReqId() : null, reqId, mStreamId);
                } else {
                    mStreamSession.startLiveStream(channel, timeMS, endTime, mDataSource != null ? mDataSource.getReqId() : null, reqId, mStreamId);
                }
            }
        } else {
            return -1;
        }
        // Returns 0 whenever a device session exists, whether or not a stream session was there to
        // start.
        return 0;
    }

    @Override
    public int readStream(ByteBuffer mediaData) {
        // Fills the buffer up to its limit. Returns -1 when there is no session or the session is
        // not valid.
        if (mStreamSession != null && mStreamSession.isValid()) {
            return mStreamSession.readStreamData(mediaData, mediaData.limit());
        }
        return -1;
    }

    @Override
    public void closeStream(boolean delteTagRef) {
        CLLog.d(TAG, "closeStream");

        // The stored callback identifies which reader to stop. With delteTagRef the session is
        // also uninitialised. Clearing the callback makes the next createStreamChannel build a
        // fresh one.
        if (mStreamSession != null && mRawDataCallback != null) {
            mStreamSession.stopLiveStream(mRawDataCallback, mStreamId);
            if (delteTagRef) {
                mStreamSession.uninit();
            }
            mRawDataCallback = null;
        }
        if (mDeviceSession != null) {
            // Removing the relay subscription stops later code-15 and code-25 messages from
            // updating this view's fields.
            mDeviceSession.removeFullRelayCallback(fullRelayProxyCallback);
        }
        // The reference is dropped even when no callback existed, so a later VEntry
        // createStreamChannel finds no session.
        mStreamSession = null;
    }


    private GestureDetector mGestureDetector;

    /**
     * Double tap gives event 3 at the tap point, scroll gives event 2 from the previous point to
     * the current one, and fling passes its velocity. Scroll and fling first flush a pending down
     * so the controller sees it first.
     */
    private GestureDetector.OnGestureListener mSimpleListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Event type 3 is sent with the same point as both coordinates.
            onMotionEvent(3, e.getX(), e.getY());
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling inside the hold window still reports the down before the velocity.
            if (mHandler.hasMessages(0) && lastDownEvent != null) {
                mHandler.removeMessages(0);
                processTouchDownEvent(lastDownEvent);
            }
            if (mPlayerController != null) {
                mPlayerController.viewTouchMoveVelocity(velocityX, velocityY);
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mHandler.hasMessages(0) && lastDownEvent != null) {
                mHandler.removeMessages(0);
                processTouchDownEvent(lastDownEvent);
            }
            // onTouchEvent calls the detector before it updates mPreX/mPreY, so here they still
            // hold the previous event's point and the pair spans one step of movement.
            onMotionEvent(2, mPreX, mPreY, e2.getX(), e2.getY());
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Produces no event; taps reach the controller as down (1) and up (0) from
            // onTouchEvent.
            return super.onSingleTapConfirmed(e);
        }
    };

    /**
     * When false, every touch falls through to the default FrameLayout handling.
     */
    boolean touchEnabled = true;
    float mPreX = 0;
    float mPreY = 0;

    public boolean getTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing reaches the detector or controller while touches are disabled.
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        int pointerCount = event.getPointerCount();
        // Two-finger events are kept from the detector so a pinch does not also produce scrolls or
        // flings.
        if (pointerCount == 1) {
            mGestureDetector.onTouchEvent(event);
        }

        if (pointerCount == 1) {//单点
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // Updated after the detector has seen the event, so that onScroll has the
                    // previous point.
                    mPreX = event.getX();
                    mPreY = event.getY();
                    break;
                case MotionEvent.ACTION_DOWN:
                    // The message marks the 250 ms window that hasMessages(0) checks; when
                    // it runs out, the down is passed on.
                    mHandler.sendEmptyMessageDelayed(0, DELAY_MILLISECOND);
                    // Copied because the framework may reuse the dispatched event after this call
                    // returns.
                    lastDownEvent = MotionEvent.obtain(event);
                    mPreX = event.getX();
                    mPreY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // An up within the window sends the down first and the up right after it,
                    // keeping the order 1 then 0. After the window, the handler has already sent
                    // the down.
                    if (mHandler.hasMessages(0) && lastDownEvent != null) {
                        mHandler.removeMessages(0);
                        processTouchDownEvent(lastDownEvent);
                    }
                    onMotionEvent(0, event.getX(), event.getY());
                    break;
            }
        } else if (pointerCount == 2) {//多点
            // A second finger inside the window delivers the held-back down before pinch handling
            // starts.
            if (mHandler.hasMessages(0)) {
                if (lastDownEvent != null) {
                    mHandler.removeMessages(0);
                    processTouchDownEvent(lastDownEvent);
                }
            }
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    //两个点  第一个点是主要的点，第二个点是附加的点
                    mOldDistance = spacing(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The midpoint of the two fingers is the pinch focus. Changes within 1% are
                    // ignored, and the baseline moves only when a pinch is sent, so small changes
                    // add up. With a baseline of 200, 201 gives 1.005 and is ignored; 204 gives
                    // 1.02, is sent, and becomes the new baseline.
                    float xM = (event.getX(0) + event.getX(1)) * 0.5f;
                    float yM = (event.getY(0) + event.getY(1)) * 0.5f;
                    float dist = spacing(event);
                    float scale = dist / mOldDistance;
                    if (mPlayerController != null && Math.abs(scale - 1f) > 0.01) {
                        CLLog.d(TAG, "ACTION_MOVE:" + scale);
                        mPlayerController.viewTouchPinch(scale,
                                new PointF(xM, yM));
                        mOldDistance = dist;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The finger that stays down becomes the previous point, so a following
                    // one-finger scroll starts there rather than jumping.
                    int pointerIndex = event.getActionIndex();
                    mPreX = event.getX(pointerIndex == 0 ? 1 : 0);
                    mPreY = event.getY(pointerIndex == 0 ? 1 : 0);
                    break;
            }
        }
        return true;
    }
    /**
     * Starts at 1.0 and is replaced at each second-finger down before any division uses it.
     */
    private float mOldDistance = 1.0f;

    /**
     * 计算两点之间的距离
     */
    private float spacing(MotionEvent event) {
        // Straight-line distance between pointers 0 and 1; offsets of 3 and 4 give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void processTouchDownEvent(MotionEvent event) {
        // Event type 1 marks the down, at the position of the saved copy.
        onMotionEvent(1, event.getX(), event.getY());
    }

    /**
     * Single-point events pass the same point as both start and end.
     */
    private void onMotionEvent(int motionEventType, float x, float y) {
        if (mPlayerController != null) {
            mPlayerController.viewTouchEvent(motionEventType,
                    new PointF(x, y),
                    new PointF(x, y));
        }
    }

    private void onMotionEvent(int motionEventType, float x, float y, float x1, float y1) {
        if (mPlayerController != null) {
            mPlayerController.viewTouchEvent(motionEventType,
                    new PointF(x, y),
                    new PointF(x1, y1));
        }
    }

    @Override
    public void onSurfaceViewInit(SurfaceView surfaceView) {
        // The earlier surface is removed before the new one is added and stored. On the first call
        // the field is still null.
        removeRenderView(mSurfaceView);
        addRenderView(surfaceView);
        mSurfaceView = surfaceView;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only logs the new size; the surface is laid out to fill the container.
        CLLog.d(TAG, String.format("onSizeChanged,w:%s,h:%s,oldw:%s,oldH:%s,surface:%s", w, h, oldw, oldh, mSurfaceView));
    }

    @Override
    public void onSurfaceViewRemove(SurfaceView surfaceView) {
        // Removes the surface the controller names, which need not be the stored mSurfaceView; the
        // field is left unchanged.
        removeRenderView(surfaceView);
    }

    @Override
    public String getPlayerCacheStrategy() {
        if (mCameraInfo != null) {
            // Raw media cache strategy setting; "" before init.
            String MediaCacheStrategy = mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_MediaCacheStrategy.getId());
            return MediaCacheStrategy;
        }
        return "";
    }

    @Override
    public float getCruiseVelocity() {
        // Fixed at 1.0; no camera setting is consulted.
        return 1.0f;
    }

    @Override
    public boolean isLimitedEvaluation() {
        return false;
    }

    @Override
    public boolean disUseReturn() {
        return false;
    }

    @Override
    public String getApRegion() {
        // The camera's current region, or "" before init.
        return mCameraInfo != null ? mCameraInfo.getNowRegion() : "";
    }

    @Override
    public String getLiveRegion() {
        // Blocks the calling thread for up to one second while a pool thread queries the region
        // list. The answer comes from the item with the latest start time among those with server
        // addresses: its VRM server when supportEdge is 1, otherwise its VRS server. Starts 100
        // (VRS A) and 300 (edge, VRM B) give B.
        final CountDownLatch liveRegionCD = new CountDownLatch(1);
        final String[] realLiveRegion = {""};
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn request = Cdn.createRequest(Dns.createInstance());
                DeviceRegionResult regionResult = request.getRegionListV2(getDeviceId(),
                        getWebCamId(), 0L);
                List<DeviceRegionResult.BeanData> dataList = regionResult.getData();
                // Items whose start time is not greater than the best so far are skipped, so the
                // latest start wins. A start time of 0 or less is never chosen.
                long curTime = 0;
                for (DeviceRegionResult.BeanData item : dataList) {
                    if (item.getServerAddresses() != null) {
                        ServerAddresses server = item.getServerAddresses();
                        if (curTime >= item.getStartTime()) {
                            continue;
                        }
                        curTime = item.getStartTime();
                        realLiveRegion[0] = item.getSupportEdge() == 1 ? server.getVrmServer() : server.getVrsServer();
                    }
                }
                liveRegionCD.countDown();
            }
        });

        try {
            // The await result is not checked, so a timeout returns whatever is set by then; that
            // is "" when nothing has been written.
            liveRegionCD.await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(realLiveRegion[0])) {
            return realLiveRegion[0];
        }
        return "";
    }

    @Override
    public String getNextPlayUrl(long playBackTime) {
        // Picks the first region whose [start, end) range holds the playback time, where end 0
        // means open-ended, and builds a playback URL. The relay source id is used when set. Live
        // time, no match or no regions give null.
        if (playBackTime > 0) {
            List<RegionInfo> regionInfos = CloudManager.getInstance().getRegionList(mCameraInfo.getSrcId());
            if (regionInfos != null && regionInfos.size() > 0) {
                for (RegionInfo region : regionInfos) {
                    if (playBackTime >= region.getStart_time() && ((playBackTime < region.getEnd_time()) || (region.getEnd_time() == 0))) {
                        return PlayerUtils.formatPlaybackUrlV4(TextUtils.isEmpty(mCameraInfo.getRelaySrcId()) ? mCameraInfo.getSrcId() : mCameraInfo.getRelaySrcId(),
                                shareToken, mCameraInfo.getCloudDid(), mStreamSession, region.getVrs_server(), mCameraInfo.getChannelNo(), getPlayerController().getPlaybackType());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public long[] getNextTimeList() {
        // Returns {1, start, end} for the region before the one holding the current time. With
        // regions [0,100), [100,200), [200,open) and time 150, the match is index 1 and the result
        // {1,0,100}. A match at index 0 uses that region itself. No match gives {1,t,t}, and an
        // open end is replaced by t.
        long curTime = mPlayerController.getCurrentTime();
        long[] curTimeList = {1, curTime, curTime};
        List<RegionInfo> regionInfos = CloudManager.getInstance().getRegionList(mCameraInfo.getSrcId());
        if (regionInfos == null || regionInfos.size() == 0) {
            return curTimeList;
        }
        SimpleDateFormat dataFormat = new SimpleDateFormat("HH-mm-ss-yyyy-MM-dd");
        RegionInfo region = null;
        //找到和时间点匹配的Region，取其前一个
        int pos = -1;
        for (int i = 0; i < regionInfos.size(); i++) {
            RegionInfo item = regionInfos.get(i);
            if (curTimeList[1] >= item.getStart_time() && ((curTimeList[1] < item.getEnd_time()) || (item.getEnd_time() == 0))) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            if (pos > 0) {
                pos--;
            }
            region = regionInfos.get(pos).clone();
        }
        long[] listLong = {1,
                (region != null ? region.getStart_time() : curTimeList[1]),
                ((region != null && region.getEnd_time() != 0L) ? region.getEnd_time() : curTimeList[1])
        };
        if (null != region) {
            CLLog.e(TAG, String.format("getNextTimeList setTimelineList region start = [%s], end = [%s], region = [%s]",
                    region.getStart_time(), region.getEnd_time(), region.getRegion()));
        }
        return listLong;
    }

    @Override
    public long[] getTimeList(long[] curTimeList) {
        // A zero start, or a list that already spans a range (start differs from end), is returned
        // unchanged.
        if (curTimeList[1] == 0) {
            return curTimeList;
        }
        if (curTimeList[1] != curTimeList[2]) {
            return curTimeList;
        }
        // Otherwise the end is stretched to the end of the region holding the start. {1,150,150}
        // with region [100,200) becomes {1,150,200}, and element 0 is always reset to 1.
        List<RegionInfo> regionInfos = CloudManager.getInstance().getRegionList(mCameraInfo.getSrcId());
        if (regionInfos == null || regionInfos.size() == 0) {
            return curTimeList;
        }
        RegionInfo region = null;
        //找到和时间点匹配的Region
        for (RegionInfo regionInfo : regionInfos) {
            if (curTimeList[1] >= regionInfo.getStart_time() && ((curTimeList[1] < regionInfo.getEnd_time()) || (regionInfo.getEnd_time() == 0))) {
                region = regionInfo.clone();
                break;
            }
        }
        long[] listLong = {1,
                curTimeList[1],
                ((region != null && region.getEnd_time() != 0L) ? region.getEnd_time() : curTimeList[1])
        };
        if (null != region) {
            CLLog.e(TAG, String.format("setTimelineList region start = [%s], end = [%s], region = [%s]",
                    region.getStart_time(), region.getEnd_time(), region.getRegion()));
        }
        return listLong;
    }

    @Override
    public int getWebCamId() {
        if (null != mCameraInfo) {
            // The did is parsed as an int, so a non-numeric did throws NumberFormatException.
            // Before init the id is 0.
            return Integer.parseInt(mCameraInfo.getDid());
        }
        return 0;
    }

    @Override
    public String getToken() {
        // The share token is used when it is non-empty; otherwise the logged-in user's token is
        // used.
        return TextUtils.isEmpty(getShareToken()) ? VIoTUserInfoCenter.getInstance().getToken() : getShareToken();
    }

    @Override
    public String getChannelId() {
        return "0";
    }

    public void setShareToken(String shareToken) {
        CLLog.d(TAG, "setShareToken = " + shareToken);
        this.shareToken = shareToken;
    }

    @Override
    public String getShareToken() {
        return shareToken;
    }

    @Override
    public String getDeviceShareId(int index) {
        // Only privately shared cameras have a share id; the index is not used.
        if (mCameraInfo != null && mCameraInfo.isPrivateShare()) {
            return mCameraInfo.getShareId();
        }
        return "";
    }

    @Override
    public int getLiveChannel() {
        // Reset to INVALID on every call, and replaced only when both sessions exist; the second
        // argument to the device session is fixed at true.
        liveChannel = INVALID;
        if (mDeviceSession != null && mStreamSession != null) {
            liveChannel = mDeviceSession.getLiveChannel(mIsMultiChannels, true);
        }
        CLLog.d(TAG, "get live channel = " + liveChannel);
        return liveChannel;
    }

    @Override
    public boolean enableLoadingAnimation() {
        return true;
    }

    @Override
    public String getDeviceId() {
        if (mCameraInfo != null) {
            // GB devices are identified by their access id and all others by their source id.
            if (mCameraInfo.isGBDevice()) {
                return mCameraInfo.getGbAccessId();
            } else {
                return mCameraInfo.getSrcId();
            }
        }
        return "";
    }

    @Override
    public String getTestDomain() {
        if (mCameraInfo != null) {
            // Reads rtcInfo.svs_api from the SDK params JSON. optString gives "" when the key is
            // missing, and a parse error also gives "".
            String params = mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_SDK_Params.getId());
            if (!TextUtils.isEmpty(params)) {
                try {
                    JSONObject rtcInfo = new JSONObject(params).optJSONObject("rtcInfo");
                    if (rtcInfo != null) {
                        return rtcInfo.optString("svs_api");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    @Override
    public String getRtcPlaybackStrategy() {
        if (null != mCameraInfo) {
            // Raw SD playback strategy setting, passed on as-is.
            return mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_SDBackStrategy.getId());
        }
        return "";
    }

    @Override
    public String getRtcLiveStrategy() {
        if (null != mCameraInfo) {
            // Raw link-config setting, used as the RTC live strategy.
            return mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_LinkConfig.getId());
        }
        return "";
    }

    @Override
    public boolean isOpenLivePreload() {
        return isOpenLivePreload;
    }

    @Override
    public String getInitFilePath() {
        // The file name is appended directly to the app files directory string.
        return NHEDirectoryUtils.getAppFilesDir() + "PlayerPlugin.ini";
    }

    @Override
    public boolean isHardwareMode() {
        return isHardware;
    }


    @Override
    public float getVolumeVal() {
        return 1.0f;
    }

    @Override
    public int getMaxScale() {
        if (mCameraInfo != null) {
            // Reads "maxScale" from the setting JSON. A missing setting, missing key, parse error
            // or missing camera gives 0.
            final String mediaOption = mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_MAX_SCALE_VALUE.getId());
            if (TextUtils.isEmpty(mediaOption)) {
                return 0;
            }
            try {
                final JSONObject option = new JSONObject(mediaOption);
                return option.optInt("maxScale");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return 0;
    }

    @Override
    public String getEdgeServer(long time) {
        // Uses the same [start, end) search as getNextPlayUrl, with end 0 as open-ended. Returns
        // the VRM server for edge-capable regions and the VRS server otherwise, or "" when nothing
        // matches.
        List<RegionInfo> regionInfoList = CloudManager.getInstance().getRegionList(mCameraInfo.getSrcId());
        String region = "";
        if (regionInfoList == null || regionInfoList.size() == 0) {
            return region;
        }
        RegionInfo rightItem = null;
        for (int i = 0; i < regionInfoList.size(); i++) {
            RegionInfo item = regionInfoList.get(i);
            if (time >= item.getStart_time() && (time < item.getEnd_time() || item.getEnd_time() == 0)) {
                rightItem = item.clone();
                break;
            }
        }
        if (rightItem == null) {
            return region;
        }
        return rightItem.isSupportEdge() ? rightItem.getVrmServer() : rightItem.getVrs_server();
    }

    @Override
    public String getPlayOption() {
        // Raw media-option setting, the same JSON that isRtcPlayer parses.
        return mCameraInfo != null ? mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_Media_Option.getId()) : "";
    }

    @Override
    public int getNoisyReduction() {
        if (mCameraInfo != null) {
            // With capability (5, 32) the result is 0 without reading the setting. No setting or an
            // unparseable one gives 1, and a missing "status" key gives 0.
            if (mCameraInfo.checkCapability(5, 32)) {
                return 0;
            }
            String mediaOption = mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_NoiseReduction.getId());
            if (TextUtils.isEmpty(mediaOption)) {
                return 1;
            }
            try {
                JSONObject option = new JSONObject(mediaOption);
                return option.optInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return 1;
        }
        return 1;
    }

    @Override
    public float getVoiceGain() {
        if (mCameraInfo != null) {
            // The integer "value" is returned as a float: {"value":3} gives 3.0f. Any failure
            // gives 0.0f.
            String MediaCacheStrategy = mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_VoiceGain.getId());
            if (TextUtils.isEmpty(MediaCacheStrategy)) {
                return 0.0f;
            }
            try {
                JSONObject gainStrategy = new JSONObject(MediaCacheStrategy);
                return (float) gainStrategy.optInt("value");
            } catch (JSONException e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }

    @Override
    public CameraModel.CameraType getCameraType() {
        if (null != mCameraInfo) {
            return mCameraInfo.getCameraType();
        }
        // IPC is the default before init.
        return CameraModel.CameraType.IPC;
    }

    @Override
    public int getFishEyeMode() {
        return mFishEyeMode;
    }

    @Override
    public boolean isFishEye() {
        return mIsFishEye;
    }

    @Override
    public boolean isCruiseMode() {
        return false;
    }

    @Override
    public boolean enableFishEyeBackgroundCloud() {
        return false;
    }

    @Override
    public boolean enableFishEyeBackgroundStar() {
        return false;
    }

    @Override
    public void setFishEyeMode(int mode) {
        // Stored even without a controller, so getFishEyeMode still reports it; forwarded when a
        // controller exists.
        mFishEyeMode = mode;
        CLLog.i(TAG, "setFishEyeMode:" + mode);
        if (mPlayerController != null) {
            mPlayerController.setFishEyeMode(mode);
        }
    }

    @Override
    public PLAYER_TYPE getPlayerType(String edgeServer, long startTime, int liveChannel) {
        PLAYER_TYPE playerType = null;
        // GB devices win regardless of time. For playback, no edge server means relay-back for NVR
        // or SD-card-relay devices and P2P otherwise, while an edge server means HTTP. For live,
        // channel 2 gives auto, 1 gives P2P, and anything else, including -1, gives relay.
        if (mCameraInfo.isGBDevice()) {
            playerType = PLAYER_TYPE.PLAYER_GB;
        } else if (startTime > 0L) { // 回看
            if (TextUtils.isEmpty(edgeServer)) {
                if (mCameraInfo.isNVRDevice() || mCameraInfo.isSdCardRelay()) {
                    playerType = PLAYER_TYPE.PLAYER_RELAY_BACK; // 透传
                } else {
                    playerType = PLAYER_TYPE.PLAYER_P2P;
                }
            } else {
                playerType = PLAYER_TYPE.PLAYER_HTTP;
            }
        } else {//直播
            if (liveChannel == 2) {
                playerType = PLAYER_TYPE.PLAYER_AUTO;
            } else if (liveChannel == 1) {
                playerType = PLAYER_TYPE.PLAYER_P2P;
            } else {
                playerType = PLAYER_TYPE.PLAYER_RELAY;
            }
        }

        CLLog.e(TAG, String.format("Player type is [%s], startTime is [%s], liveChannel is [%S]", playerType, startTime, liveChannel));
        return playerType;
    }

    @Override
    public String getReqId() {
        // The external id is preferred. A null or empty one falls through to a freshly generated
        // id.
        String reqId = "";
        if (mDataSource != null) {
            reqId = mDataSource.getReqId();
            CLLog.d(TAG, String.format("Use external request id, id = %s", reqId));
        }

        // 内部生成
        if (TextUtils.isEmpty(reqId)) {
            reqId = ProtoLogManager.generateRequestId();
            CLLog.d(TAG, String.format("Use inner request id, id = %s", reqId));
        }

        return reqId;
    }

    @Override
    public String getPlayUrl(boolean isSdCard, String sectionServer, long startTime, PLAYBACK_TYPE playbackType) {
        CLLog.d(TAG, "prepare, play url before startTime :" + startTime);
        // A binocular camera gets a playback URL only when isSdCard is set or it supports split
        // binocular. Otherwise a live URL is built even with a playback time.
        if (startTime > 0 && (isSdCard || mCameraInfo.getCameraType() != CameraModel.CameraType.BINOCULAR_IPC
                || mCameraInfo.isSupportSplitBinocular())) {
            // The relay source id is preferred when set, and the suffix marks the URL as playback.
            return suffixPlayUrl(PlayerUtils.formatPlaybackUrlV4(TextUtils.isEmpty(mCameraInfo.getRelaySrcId()) ? mCameraInfo.getSrcId() : mCameraInfo.getRelaySrcId(),
                    shareToken, mCameraInfo.getCloudDid(), mStreamSession, sectionServer, mCameraInfo.getChannelNo(), playbackType), true);
        } else {
            // Live URLs always use the plain source id.
            return suffixPlayUrl(PlayerUtils.formatPlayUrlV4(mCameraInfo.getSrcId(), mStreamSession), false);
        }
    }

    @Override
    public String getPlayUrlEntry(int webCamId, boolean isSdCard, String deviceId, long startTime, long endTime, String region) {
        // Same playback-or-live rule as getPlayUrl, but builds V5 URLs from the device session's
        // strategies. AP mode passes 0 as the connection id; otherwise the id is looked up by the
        // camera's current region.
        if (startTime > 0
                && (isSdCard || mCameraInfo.getCameraType() != CameraModel.CameraType.BINOCULAR_IPC
                || mCameraInfo.isSupportSplitBinocular())) {
            String playbackUrl = SessionDef.formatPlaybackUrlV5(mDeviceSession.getPlaybackStrategy(), webCamId, isSdCard, deviceId,
                    startTime, endTime, region, mCameraInfo.getShareId(),
                    mCameraInfo.isApMode() ? 0 : QuicManager.getInstance().getCidByRegionId(mCameraInfo.getNowRegion()), mCameraInfo.isApMode(), mCameraInfo.getRelayServerHost(), mCameraInfo.getRelayServerPort());
            return suffixPlayUrl(playbackUrl, true);
        } else {
            String liveUrl = SessionDef.formatLiveUrlV5(mDeviceSession.getLiveStrategy(), webCamId,
                    region, mCameraInfo.getShareId(),
                    mCameraInfo.isApMode() ? 0 : QuicManager.getInstance().getCidByRegionId(mCameraInfo.getNowRegion()), mCameraInfo.isApMode(), mCameraInfo.getRelayServerHost(), mCameraInfo.getRelayServerPort());
            return suffixPlayUrl(liveUrl, false);
        }
    }

    /**
     * Appends type, camera and track. The camera code is checked in order: 3 for split binocular,
     * 2 for fake camera, 1 for binocular, else 0. URL "X" for binocular playback on stream 1 gives
     * "X;type=playback;camera=1;track=1".
     */
    private String suffixPlayUrl(String playUrl, boolean isPlayback) {
        // 支持多通道
        int camera = 0; // 0
        if (mCameraInfo.isSupportSplitBinocular()) { // 3
            camera = 3;
        } else if (mCameraInfo.isSupportFakeCamera()) { // 2
            // 一体多目
            camera = 2;
        } else if (mCameraInfo.getCameraType() == CameraModel.CameraType.BINOCULAR_IPC) { // 1
            // 双目
            camera = 1;
        }
        return String.format("%s;type=%s;camera=%s;track=%s", playUrl, isPlayback ? "playback" : "live", camera, mStreamId);
    }

    /**
     * 是否启用rtc
     */
    @Override
    public boolean isRtcPlayer() {
        // The RTC classes must load first. Then the first 4 or 100 in the media option's "default"
        // array decides: [1,4] gives true and [100,4] gives false. No array, no match or no
        // setting gives false.
        if (!isHasRtcAbility()) return false;

        boolean isRtc = false;
        if (null != mCameraInfo) {
            String mediaOption = mCameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_Media_Option.getId());
            if (!TextUtils.isEmpty(mediaOption)) {
                try {
                    JSONObject option = new JSONObject(mediaOption);
                    JSONArray defaultOption = option.optJSONArray("default");
                    for (int i = 0; defaultOption != null && i < defaultOption.length(); i++) {
                        // A non-numeric entry throws, and the exception is caught with isRtc still
                        // false, because a found 4 would already have ended the loop.
                        int value = defaultOption.getInt(i);
                        if (value == 4) {
                            isRtc = true;
                            break;
                        } else if (value == 100) {
                            isRtc = false;
                            break;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            CLLog.d(TAG, "isRtc:" + isRtc);
            return isRtc;
        }
        return false;
    }

    @Override
    public boolean isHasRtcAbility() {
        try {
            // 访问rtc库中的类，以确认库存在
            Class<?> channelClass = VIRtcChannel.class;
            Class<?> configClass = AppConfig.class;
            return channelClass != null && configClass != null;
        } catch (Exception | LinkageError e) {
            CLLog.d(TAG, "librtc.jar或virtcsdk.aar不存在");
            return false;
        }
    }

    @Override
    public boolean enableDataCollect() {
        return true;
    }

    @Override
    public boolean enableRetry() {
        // Retries only when a callback exists and allows them.
        return mCallback != null && mCallback.enableRetry();
    }

    @Override
    public int retry() {
        // Delegates to the device session, or gives -1 before init.
        return mDeviceSession != null ? mDeviceSession.retry() : -1;
    }

    @Override
    public long getNextTimeList(long videoStartTime) {
        // This overload asks the view callback, or gives 0 without one.
        return mCallback != null ? mCallback.getNextTimeList(videoStartTime) : 0;
    }

    @Override
    public boolean isApMode() {
        return mCameraInfo != null ? mCameraInfo.isApMode() : false;
    }

    @Override
    public boolean isSupportSplitBinocular() {
        return mCameraInfo != null ? mCameraInfo.isSupportSplitBinocular() : false;
    }

    @Override
    public Map<String, String> getHeaders() {
        return FlowUtils.getFlowInfoHeaders(mContext);
    }

    @Override
    public int getStreamId() {
        return mStreamId;
    }

    @Override
    public int getCloudDid() {
        return (null != mCameraInfo) ? mCameraInfo.getCloudDid() : 0;
    }

    @Override
    public String getPlayMode() {
        // The live session's channel type wins. Otherwise the last "mode2" from a code-25 message
        // is returned, which is null if none has arrived.
        if (mStreamSession != null) {
            return mStreamSession.getChannelType();
        }
        return playMode;
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public static String getPlayerVersion() {
        return NKRMediaPlayer.getSDKVersion();
    }

    @Override
    public int getPlayerLogLevel() {
        return CLLog.getPlayerLogLevel();
    }

    @Override
    public boolean isClosePlayerCompatibility() {
        return VIoTUserInfoCenter.getInstance().isClosePlayerCompatibility();
    }

    /**
     * 下一个edge节点推流
     */
    @Override
    public boolean startPlayNextEdge() {
        // Finds the region with the smallest start time after the current time; with time 150 and
        // starts 100, 200 and 300 that is 200. If that region supports edge, the player is
        // restarted on its VRM server at that start time.
        if (null == mPlayerController) {
            return false;
        }
        long currentTime =  mPlayerController.getCurrentTime();
        List<RegionInfo> regionInfoList = CloudManager.getInstance().getRegionList(mCameraInfo.getSrcId());
        if (regionInfoList == null || regionInfoList.size() == 0) {
            return false;
        }
        RegionInfo rightItem = null;
        for (int i = 0; i < regionInfoList.size(); i++) {
            RegionInfo item = regionInfoList.get(i);
            if (currentTime < item.getStart_time()) {//找时间轴上的下一个region节点
                // With >=, the later list item wins among equal start times.
                if (rightItem == null || rightItem.getStart_time() >= item.getStart_time()) {
                    rightItem = item;
                }
            }
        }

        CLLog.d(TAG, String.format("startPlayNextEdge, currentTime = %s, region = %s", currentTime, rightItem));
        //预支持edge,且时间轴上有满足条件的edge的地址
        if (null != rightItem && rightItem.isSupportEdge()) {
            // 重新构造参数
            CLXPlayerParam playerParam = mPlayerController.getPlayerParam();
            if (null != playerParam) {
                try {
                    // The controller's own param is cloned before VEntry is set, so it is left
                    // untouched. VEntry makes createStreamChannel skip the relay lookup.
                    playerParam = (CLXPlayerParam)playerParam.clone();
                    playerParam.setVEntry(true); // edge参数
                    mPlayerController.releasePlayer();
                    CLLog.d(TAG, String.format("startPlayNextEdge success, currentTime = %s, region = %s", currentTime, rightItem));
                    // Time list {0, start, start} begins at the region start. Release, prepare and
                    // start must run in this order for the restart.
                    mPlayerController.preparePlayer(rightItem.getVrmServer(), mPlayerController.isPlaySdCard(), new long[]{0, rightItem.getStart_time(), rightItem.getStart_time()}, null, playerParam);
                    mPlayerController.start();
                    return true;
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void setVisibility(int visibility) {
        // Keeps the surface's visibility in step with the container.
        if (null != mSurfaceView) {
            mSurfaceView.setVisibility(visibility);
        }
        super.setVisibility(visibility);
    }

    @Override
    public boolean isEdge() {
        boolean isEdge = false;
        if (mCameraInfo != null) {
            // Reports the camera's VEntry flag, or false before init.
            isEdge = mCameraInfo.isVEntry();
        }
        return isEdge;
    }

    /**
     * Session data source backed by relay info from the media player: the subscribe id, token,
     * hosts and port come from it, while the unified id, account and password are empty. It is
     * only built with non-null relay info.
     */
    static class PlayerSessionDataSource extends CLXSessionConsoleDataSource {

        private PlayerRelayInfo mRelayInfo;

        public PlayerSessionDataSource(PlayerRelayInfo relayInfo) {
            mRelayInfo = relayInfo;
        }

        @Override
        public String getUnifiledId() {
            return "";
        }

        @Override
        public String getSubscribeId() {
            return mRelayInfo.getSubscribeId();
        }

        @Override
        public String getToken() {
            return mRelayInfo.getToken();
        }

        @Override
        public String getPassword() {
            return "";
        }

        @Override
        public String getAccount() {
            return "";
        }

        @Override
        public String getRelayHost() {
            return mRelayInfo.getRelayHost();
        }

        @Override
        public String getRelayIpv6Host() {
            return mRelayInfo.getRelayIpv6Host();
        }

        @Override
        public int getRelayPort() {
            return mRelayInfo.getRelayPort();
        }

    }

    /**
     * Code 15 carries the base time and the P2P type, which defaults to -1 when absent. Code 25
     * carries "mode2", stored as the play mode. Other codes are only logged.
     */
    FullRelayProxy.FullRelayProxyCallback fullRelayProxyCallback = new FullRelayProxy.FullRelayProxyCallback() {

        @Override
        public void onCommon(String data) {
            // Only logged; no state changes.
            CLLog.d(TAG, String.format("onCommon， data = [%s]", data));
        }

        @Override
        public void onAudioTalkStatusChanged(String subId, int bStatus) {
            CLLog.d(TAG, String.format("onAudioTalkStatusChanged， status = [%s]", bStatus));
        }

        @Override
        public void onMessage(int ncode, int nFlag, String data, byte[] binaryData) {
            CLLog.d(TAG, String.format("type = [%s], value = [%s], data = [%s]", ncode, nFlag, data));

            // Parse errors are logged and leave the earlier values in place.
            if (ncode == 15 && !TextUtils.isEmpty(data)) { // base time
                try {
                    JSONObject baseTimeJson = new JSONObject(data);
                    mVideoTimeForP2P = baseTimeJson.optLong("basetime");
                    newP2PConnType = baseTimeJson.optInt("p2ptype", -1);
                    CLLog.d(TAG, String.format("newP2PConnType = [%s]", newP2PConnType));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (ncode == 25) {
                try {
                    JSONObject baseTimeJson = new JSONObject(data);
                    // optString gives "" when "mode2" is missing, which replaces the earlier mode.
                    playMode = baseTimeJson.optString("mode2");//字符串标识
                    CLLog.d(TAG, String.format("channel switch  = [%s]", playMode));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * A static class, so it holds no reference to the view. The controller captured at creation is
     * used; if it was null, all data is dropped.
     */
    private static class RawDataCallback implements IRawDataCallback {

        private CLXPlayerController mController;
        private int mStreamId;

        public RawDataCallback(CLXPlayerController controller, int id) {
            mController = controller;
            mStreamId = id;
        }

        @Override
        public void onRawData(long bufAddr, int bufLen, int id) {
            // Data tagged with another stream id is dropped; the buffer address is passed on
            // unchanged.
            if (mController != null && mStreamId == id) {
                CLLog.d(TAG, String.format("Player OnRawData bufAddr : [%s], bufLen : [%s], id : [%s], playerId : [%s], controller = %s",
                        bufAddr, bufLen, id, mStreamId, mController));
                // Only the native buffer address and length are forwarded; the bytes are not
                // copied here.
                mController.pushMediaData(bufAddr, bufLen);
            }
        }
    }
}
