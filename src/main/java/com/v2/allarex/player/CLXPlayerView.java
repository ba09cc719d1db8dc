/*
 * A FrameLayout that holds a player's render surface and acts as the data source the player
 * controller queries for stream sessions, URLs, player type, channel and display settings. init
 * must run first: it stores the camera info and builds the device session that startStream,
 * getPlayerType, getLiveChannel and the URL builders read. startStream opens a stream session and
 * registers a relay callback, which fills in the P2P base time and connection type.
 * getPlayerLiveTime and getStreamChannel later read those values. Single-finger touches, pinches
 * and flings are turned into controller calls, and a pressed finger's down is held back for a
 * short window. Cloud playback buckets are fetched over HTTP one region at a time, and each fetch
 * chains the next.
 */
package com.v2.allarex.player;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.arcsoft.privarex.Privarex;
import com.privarex.clplayer.videoview.CommonVideoView;
import com.privarex.devicecomponents.model.CLXDeviceSession;
import com.privarex.devicecomponents.model.CameraInfo2;
import com.pelderex.MediaPlayer.CMMFMediaPlayer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.nhe.player.CLXFishEyePlayerInterface;
import com.v2.nhe.player.CLXPlayerViewInnerDataSource;
import com.v2.allarex.player.CLXPlayerControllerInterface.PLAYBACK_TYPE;
import com.v2.allarex.player.CLXPlayerControllerInterface.PLAYER_TYPE;

import app.camera.session.SessionDef2;
import allarex.core.AllaRexLog;
import app.camera2.CameraMessageManager;
import app.camera2.FullRelayProxy2;
import session.LogonSessionProvider;
import session.SessionRouter;
import app.camera.events.CameraSessionApi;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.FlowUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state such as mStreamSession, useChannel and shareToken is set through the public setters
 * and stream calls, and the controller callbacks read it later. So setters affect only calls made
 * after them.
 */
public class CLXPlayerView extends FrameLayout implements CLXPlayerControllerInterface.SurfaceViewInitCallback, CLXPlayerDataSource {

    /**
     * Current Player Version
     *
     * @return allarex_version + commonMediaPlayer
     */
    public static String getPlayerVersion() {
        // Appends the media player library's own version string to a fixed prefix.
        return "BaseFix_1.1.5.56-0deb11e2a" + CMMFMediaPlayer.getVersion();
    }

    /**
     * Read only by getVolumeVal: a muted source gives volume 0, and any other answer gives 1.
     */
    public interface OnPlayerDataSource {
        boolean isMute();
    }

    /**
     * Sees every event this view dispatches, before the click detector and the children. It cannot
     * consume the event.
     */
    public interface ITouchListener {
        void onDispatchTouchEvent(MotionEvent event);

    }

    /**
     * The hash code is part of the tag, so the logs of several player views on one screen can be
     * told apart.
     */
    private String TAG = "CLXPlayerView[" + this.hashCode() + "]";
    private String cameraToken;
    private String shareToken;
    private boolean mIsMultiChannels;
    private boolean mIsFishEye;
    private boolean bTop;
    /**
     * Stays true until init passes a different value. isHardwareMode reports it to the controller.
     */
    private boolean isHardware = true;
    private Context mContext;
    private View.OnClickListener mOnClickListener;
    private View.OnLongClickListener mOnLongClickListener;
    private SurfaceView mSurfaceView;
    private GestureDetector mGestureDetector;
    private GestureDetector mGestureDetectorClick;
    protected CLXDeviceSession mDeviceSession;
    /**
     * The channel mode ordinal given to the last startStream. getStreamChannel compares it against
     * the ChannelMode ordinals to pick a label.
     */
    private int liveChannel;
    private CameraSessionApi mStreamSession;
    protected CameraInfo2 mCameraInfo;
    /**
     * The basetime from the last type-15 relay message. getPlayerLiveTime adds it to startTime
     * when the stream runs over the new P2P path.
     */
    private long mVideoTimeForP2P;
    /**
     * Stays -1 until a type-15 message carries p2ptype. getStreamChannel maps 1 and 2 to labels
     * and treats other values as unknown.
     */
    private int newP2PConnType = -1;
    /**
     * Default mode 1. setFishEyeMode changes it and forwards it to a controller that already
     * exists.
     */
    private int mFishEyeMode = 1;
    private OnPlayerDataSource playerDataSource;
    /**
     * Passed into the stream session, the playback and bucket URLs and the QVGA check, so it must
     * be set before those calls.
     */
    private SessionDef2.ChannelName useChannel = SessionDef2.ChannelName.CHANNELNAME_NULL;
    private CLXPlayerViewInnerDataSource mDataSource;
    private ITouchListener mTouchListener;
    private CLXPlayerController mPlayerController;

    private CLXPlayerViewCallback mCallback;

    /**
     * Handler(Callback) binds to the Looper of the thread that builds the view, so message 0 is
     * handled on that thread.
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
     * A copy made with MotionEvent.obtain, because the platform may reuse the original event
     * object after dispatch.
     */
    private MotionEvent lastDownEvent;
    private static final long DELAY_MILLISECOND = 250;

    /**
     * When false, onTouchEvent falls back to FrameLayout handling. The flag is also pushed to a
     * CommonVideoView surface.
     */
    boolean touchEnabled = true;

    /**
     * Checked only in onDoubleTap. Turning it off drops the type-3 event.
     */
    boolean doubleClickEnable = true;

    /**
     * The last single-finger position. onScroll uses it as the previous point, and it is reset to
     * the remaining finger when a pinch ends.
     */
    float mPreX = 0;
    float mPreY = 0;

    /**
     * The distance between pointers 0 and 1, so the event needs at least two pointers. For
     * example, (0,0) and (3,4) give 5.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Starts at 1 so a scale can be computed even if no pointer-down has set it yet. Each sent
     * pinch replaces it.
     */
    private float mOldDistance = 1f;

    public CLXPlayerView(Context context) {
        this(context, null);
    }

    /**
     * Two detectors are used. dispatchTouchEvent feeds the click detector with every event.
     * onTouchEvent feeds the other detector only when touch is enabled and one finger is down.
     */
    public CLXPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mGestureDetector = new GestureDetector(mContext, mSimpleListener);
        mGestureDetectorClick = new GestureDetector(mContext, mSimpleListenerClick);
    }

    /**
     * The surface goes in at index 0, so it sits below any other child such as an overlay. The
     * z-order flags are set before it is attached.
     */
    private void addRenderView(SurfaceView view, boolean isTop) {
        AllaRexLog.i(TAG, String.format("addRenderView %s to %s", view, this));
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        view.setZOrderOnTop(isTop);
        view.setZOrderMediaOverlay(isTop);
        addView(view, 0, layoutParams);
    }

    /**
     * Creates the controller on first call under a lock on the class object, which all instances
     * share. The controller gets this view as its data source before its render view is set up.
     */
    public CLXPlayerController getPlayerController() {
        if (mPlayerController == null) {
            synchronized (CLXPlayerView.class) {
                if (mPlayerController == null) {
                    mPlayerController = CLXPlayerProxyHandler.getController(mContext, this);
                    AllaRexLog.d(TAG, "CLXPlayerView#create playerController- " + mPlayerController);
                    mPlayerController.setPlayerDataSource(this);
                    mPlayerController.initRenderView(mContext);
                }
            }
        }
        return mPlayerController;
    }

    public void bringToFront(boolean topMost) {
        // Stored even without a surface, so onSurfaceViewInit applies the same order to the next
        // surface.
        bTop = topMost;
        if (null != mSurfaceView) {
			 if (Build.VERSION.SDK_INT >= 28) {
				 if (topMost) {
					 mSurfaceView.setZOrderOnTop(topMost);
					 mSurfaceView.setZOrderMediaOverlay(topMost);
				 } else {
					 mSurfaceView.setZOrderOnTop(topMost);
					 mSurfaceView.setZOrderMediaOverlay(topMost);
				 }
			 }else{
				 // Below API 28 the new order is applied by detaching and re-adding the surface,
				 // which creates it again with the new flags.
				 removeRenderView(mSurfaceView);
				 addRenderView(mSurfaceView, topMost);
			 }
        }
    }

    private void removeRenderView(SurfaceView view) {
        if (null != view) {
            removeView(view);
        }
    }

    @Override
    public boolean enableLoadingAnimation() {
        return true;
    }

    /**
     * Must run before startStream and before the getters that read mCameraInfo or mDeviceSession.
     * Each call builds a fresh device session.
     */
    public void init(boolean isFishEye, boolean isHardware, CameraInfo2 deviceInfo, boolean isMultiChannels) {
        mIsFishEye = isFishEye;
        this.isHardware = isHardware;
        mIsMultiChannels = isMultiChannels;
        mCameraInfo = deviceInfo;
        mDeviceSession = new CLXDeviceSession(mCameraInfo);
    }

    /**
     * Only a CommonVideoView surface can be rotated. Other surfaces ignore the value.
     */
    public void setVideoDegree(int videoDegree) {
        if (null != mSurfaceView) {
            if (mSurfaceView instanceof CommonVideoView) {
                ((CommonVideoView) mSurfaceView).setVideoDegree(videoDegree);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The surface gets the same visibility first, and then the container.
        if (null != mSurfaceView) {
            mSurfaceView.setVisibility(visibility);
        }
        super.setVisibility(visibility);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean isCommonVideoView = false;
        if (mSurfaceView != null && mSurfaceView instanceof CommonVideoView) {
            isCommonVideoView = true;
        }

        AllaRexLog.d(TAG, String.format("onSizeChanged,w:%s,h:%s,oldw:%s,oldH:%s,useCVV:%s,surface:%s", w, h, oldw, oldh, isCommonVideoView, mSurfaceView));
        // Only a CommonVideoView is given the new size. Other surfaces follow the MATCH_PARENT
        // layout set in addRenderView.
        if (mSurfaceView != null && isCommonVideoView) {
            ((CommonVideoView) mSurfaceView).setDisplay(w, h);
        }
    }


    @Override
    public void startStream(final long startTime, String streamSessionId, int liveChannel, boolean isPlaySdCardRetry) {
        // Without init there is no device session, and the call does nothing.
        if (mDeviceSession == null) {
            return;
        }
        this.liveChannel = liveChannel;
        // A positive startTime means playback from that time, while zero or less means live.
        boolean hasStartTime = (startTime > 0);
        // The session choice depends on the multi-channel flag, the playback flag, the caller's SD
        // card state, the channel and useChannel. A P2P-to-relay retry also counts.
        mStreamSession = mDeviceSession.getStreamSession(mIsMultiChannels, hasStartTime, mCallback != null && mCallback.isPlaySdCard(), this.liveChannel, useChannel, isRetryP2pToRelay(isPlaySdCardRetry));
        AllaRexLog.e(TAG, "mStreamSession is:" + mStreamSession + ", liveChannel:" + this.liveChannel);
        if (mStreamSession != null) {
            // Registering before the stream starts lets the first type-15 message set
            // mVideoTimeForP2P and newP2PConnType.
            mDeviceSession.addFullRelayCallback(fullRelayProxyCallback);
            // Relay is requested for SD card playback on a relay-capable camera, or for a retry
            // that falls back from P2P to relay.
            final int p2pChannel = mDeviceSession.getP2PChannel(hasStartTime, (mCallback != null && mCallback.isPlaySdCard() && mCameraInfo.isSDCardRelay()) || isRetryP2pToRelay(isPlaySdCardRetry), this.liveChannel);
            AllaRexLog.i(TAG, String.format("startStream liveChannel=[%s], p2PChannel=[%s], startTime=[%s]", liveChannel, p2pChannel, startTime));
            // Clears the stored mode string for this camera channel. getPlayerLiveTime and
            // getStreamChannel then see the mode chosen for this stream, not a stale one.
            SessionRouter.getInstance().setModeStr(mCameraInfo.getSrcId(), mCameraInfo.getChannelNo(), "");
            mStreamSession.startLiveStream(p2pChannel, startTime, mDataSource != null ? mDataSource.getReqId() : null, streamSessionId);
            AllaRexLog.e(TAG, "startLiveStream end");
        }
    }

    @Override
    public void stopStream() {
        // The session reference is kept, so closeStream and the getters still see it after a stop.
        if (mStreamSession != null) {
            mStreamSession.stopLiveStream();
        }
    }

    @Override
    public void closeStream() {
        // Stops first, then unregisters the relay callback, and only then drops the session, so no
        // relay message updates state for a closed stream.
        stopStream();
        if (mDeviceSession != null) {
            mDeviceSession.removeFullRelayCallback(fullRelayProxyCallback);
        }
        mStreamSession = null;
    }

    /**
     * Only records the surface and forwards it to an existing controller. It is not added to the
     * layout here.
     */
    public void setSurfaceView(SurfaceView view) {
        this.mSurfaceView = view;
        if (null != mPlayerController) {
            mPlayerController.setSurfaceView(view);
        }
    }



    @Override
    public void onSurfaceViewInit(SurfaceView view) {
        // The old surface is replaced by the new one at index 0, using the z-order last given to
        // bringToFront.
        removeRenderView(mSurfaceView);
        addRenderView(view, bTop);
        mSurfaceView = view;
        // A new CommonVideoView receives the current touch flag and background color. A failure to
        // set the color is logged and does not stop setup.
        if (mSurfaceView instanceof CommonVideoView) {
            ((CommonVideoView) mSurfaceView).setTouchEnabled(touchEnabled);

            try{
                AllaRexLog.d(TAG, "CommonVideoView setPlayerBGColor");
                ((CommonVideoView) mSurfaceView).setBgColor(setPlayerBGColor());
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceViewRemove(SurfaceView view) {
        removeRenderView(view);
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    @Override
    public String getInitFilePath() {
        // The file name is appended directly to the directory string returned by the utility.
        return NHEDirectoryUtils.getAppFilesDir() + "mv3plugin.ini";
    }

    @Override
    public String getSrcId() {
        // Falls back to "local" when no camera info or source id is set.
        return (mCameraInfo != null && mCameraInfo.getSrcId() != null) ? mCameraInfo.getSrcId() : "local";
    }

    @Override
    public Map<String, String> getHeaders() {
        return FlowUtils.getFlowInfoHeaders(mContext);
    }


    @Override
    public boolean isFishEye() {
        return mIsFishEye;
    }

    @Override
    public boolean isHardwareMode() {
        return isHardware;
    }

    @Override
    public int getLiveChannel() {
        // Asks the device session for the multi-channel or QVGA variant when either flag is set.
        return mDeviceSession.getLiveChannel(mIsMultiChannels || isUseQvgaChannel());
    }

    @Override
    public PLAYER_TYPE getPlayerType(long startTime, int channelMode, boolean isPlaySdCardRetry) {
        PLAYER_TYPE playerType;
        // Playback (startTime > 0) from the SD card uses relay when the camera supports SD card
        // relay or this is a relay retry, and P2P otherwise. Playback not from the SD card gets
        // HTTP. Live (startTime <= 0) uses P2P only for the P2P_DYNAMIC mode with a device
        // session. For example, startTime 0 with channelMode equal to the CHANNELMODE_P2P_DYNAMIC
        // ordinal gives PLAYER_P2P.
        if (startTime > 0 && mCallback != null && mCallback.isPlaySdCard()) {
            if (mCameraInfo.isSDCardRelay() || isRetryP2pToRelay(isPlaySdCardRetry)) {
                playerType = PLAYER_TYPE.PLAYER_RELAY;
            } else {
                playerType = PLAYER_TYPE.PLAYER_P2P;
            }

        } else if (startTime <= 0) {
            if (mDeviceSession != null && channelMode == SessionDef2.ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal()) {
                playerType = PLAYER_TYPE.PLAYER_P2P;
            } else {
                playerType = PLAYER_TYPE.PLAYER_RELAY;
            }
        } else {
            playerType = PLAYER_TYPE.PLAYER_HTTP;
        }
        AllaRexLog.e(TAG, String.format("Player type is [%s], startTime is [%s], liveChannel is [%S], isSdCardCompulsionRelay is [%s]",
                playerType, startTime, channelMode, mCameraInfo.isSdCardCompulsionRelay()));
        return playerType;
    }

    @Override
    public float[] setPlayerBGColor() {
        float[] b = {0f, 0f, 0f};
        // The default is black {0,0,0}. The callback's array replaces it only when it has at least
        // three entries.
        if (mCallback!=null && mCallback.setPlayerBGColor()!=null && mCallback.setPlayerBGColor().length >= 3) {
            b = mCallback.setPlayerBGColor();
            AllaRexLog.d(TAG, "setPlayerBGColor se: " + Arrays.toString(b));
        }else{
            AllaRexLog.d(TAG, "setPlayerBGColor de : " + b);
        }

        return b;
    }

    @Override
    public float getVolumeVal() {
        return (playerDataSource != null && playerDataSource.isMute()) ? 0f : 1f;
    }

    @Override
    public int getPlayerLogLevel() {
        return AllaRexLog.getPlayerLogLevel();
    }

    @Override
    public float getCruiseVelocity() {
        return 1.0f;
    }

    private CLXPlayerController getTouchController() {
        // When a picture-in-picture listener is set, it picks the controller that gets touch
        // input. Otherwise this view's controller is used, which is null until getPlayerController
        // has run, and touch calls are then skipped.
        return (null == mPlayerInPlayerChangeListener) ? mPlayerController : mPlayerInPlayerChangeListener.getTouchEnableController();
    }

    @Override
    public long getPlayerLiveTime(long startTime) {
        return getPlayerLiveTime(this.mStreamSession, startTime);
    }

    @Override
    public long[] getNextTimeList() {
        // Returns null when no callback is set.
        if (mCallback != null) {
            return mCallback.getNextTimeList();
        } else {
            return null;
        }
    }

    @Override
    public String getPlayUrl(final String cdsUrl, final long playStartTime, PLAYBACK_TYPE playbackType) {
        AllaRexLog.d(TAG, "prepare, play url before startTime :" + playStartTime);
        // Playback URLs prefer the relay source id when it is non-empty and also carry the share
        // token, share id, channel and useChannel. Live URLs use only the source id and the
        // session.
        if (playStartTime > 0) {
            return PlayerUtils.formatPlaybackUrl((!TextUtils.isEmpty(mCameraInfo.getRelaySrcId())) ? mCameraInfo.getRelaySrcId() : mCameraInfo.getSrcId(), shareToken, mCameraInfo.getShareId(), mStreamSession, cdsUrl, mCameraInfo.getChannelNo(), playbackType, useChannel);
        } else {
            return PlayerUtils.formatPlayUrl(mCameraInfo.getSrcId(), mStreamSession);
        }
    }

    @Override
    public String getNextPlayUrl(long next_time) {
        // Returns the playback URL for the first region whose span holds next_time. The span
        // includes the start and excludes the end, and an end of 0 means no end. For example, a
        // region from 1000 with end 0 matches 5000. It returns null for next_time <= 0, for an
        // empty list or when nothing matches.
        if (next_time > 0) {
            List<RegionInfo> regionList = CloudManager.getInstance().getRegionList(mCameraInfo.getSrcId());
            if (regionList != null && regionList.size() > 0) {
                for (RegionInfo region : regionList) {
                    if (next_time >= region.getStart_time() && (next_time < region.getEnd_time() || region.getEnd_time() == 0)) {
                        // getPlayerController may create the controller here if it does not exist
                        // yet.
                        return PlayerUtils.formatPlaybackUrl((!TextUtils.isEmpty(mCameraInfo.getRelaySrcId())) ? mCameraInfo.getRelaySrcId() : mCameraInfo.getSrcId(), shareToken, mCameraInfo.getShareId(), mStreamSession, region.getCds_url(), mCameraInfo.getChannelNo(), getPlayerController().getPlaybackType(), useChannel);
                    }
                }
                return null;
            } else return null;
        } else return null;
    }

    private void processTouchDownEvent(MotionEvent event) {
        // A held-back down is always sent as type 1 at the down position.
        onMotionEvent(1, event.getX(), event.getY());
    }

    private ICLXPlayerInPlayerChangeListener mPlayerInPlayerChangeListener;

    /**
     * This listener is fed from dispatchTouchEvent, so clicks work even when touchEnabled is
     * false. Because SimpleOnGestureListener also listens for double taps, onSingleTapConfirmed
     * waits out the double-tap timeout, and a double tap gives no click.
     */
    private GestureDetector.OnGestureListener mSimpleListenerClick = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            Log.i(TAG, "onLongPress");
            if (null != mOnLongClickListener) {
                mOnLongClickListener.onLongClick(CLXPlayerView.this);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i(TAG, "onSingleTapConfirmed");
            if (null != mOnClickListener) {
                mOnClickListener.onClick(CLXPlayerView.this);
            }
            return super.onSingleTapConfirmed(e);
        }
    };

    /**
     * This listener is fed only single-finger events from onTouchEvent. Double tap sends type 3,
     * scroll sends type 2 from the previous point to the current one, and fling sends the
     * velocity.
     */
    private GestureDetector.OnGestureListener mSimpleListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (doubleClickEnable) {
                onMotionEvent(3, e.getX(), e.getY());
            }

            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A scroll inside the 250 ms window sends the held-back down first, so the controller
            // sees the down before the move.
            if (mHandler.hasMessages(0) && lastDownEvent != null) {
                mHandler.removeMessages(0);
                processTouchDownEvent(lastDownEvent);
            }
            onMotionEvent(2, mPreX, mPreY, e2.getX(), e2.getY());
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling flushes a pending down in the same way before the velocity is sent.
            if (mHandler.hasMessages(0) && null != lastDownEvent) {
                mHandler.removeMessages(0);
                processTouchDownEvent(lastDownEvent);
            }
            CLXFishEyePlayerInterface controller = getTouchController();
            if (null != controller) {
                controller.viewTouchMoveVelocity(velocityX, velocityY);
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    };

    /**
     * A single point is sent as both the previous and the current position.
     */
    private void onMotionEvent(int motionType, final float pos_X, final float pos_Y) {
        CLXFishEyePlayerInterface controller = getTouchController();
        if (null != controller) {
            controller.viewTouchEvent(motionType, new PointF(pos_X, pos_Y), new PointF(pos_X, pos_Y));
        }
    }

    private void onMotionEvent(int type, final float pre_x, final float pre_y, final float pos_X, final float pos_Y) {
        CLXFishEyePlayerInterface controller = getTouchController();
        if (null != controller) {
            controller.viewTouchEvent(type, new PointF(pre_x, pre_y), new PointF(pos_X, pos_Y));
        }
    }

    /**
     * Both the external listener and the click detector see every event, including those a child
     * later consumes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != mTouchListener) {
            mTouchListener.onDispatchTouchEvent(ev);
        }
        mGestureDetectorClick.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled, the event goes to FrameLayout and no gesture reaches the
        // controller.
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        int pointCount = event.getPointerCount();

        // Only single-finger events reach the detector, so a pinch never also produces scroll or
        // double-tap events.
        if (pointCount == 1) {
            // The detector runs before the switch updates mPreX and mPreY. onScroll therefore
            // pairs the previous move's position with the current one.
            mGestureDetector.onTouchEvent(event);
        }

        if (pointCount == 1) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Message 0 marks the 250 ms after a down: hasMessages(0) is true until then.
                    // A scroll, fling, second finger or lift inside that window forwards the saved
                    // down (type 1) at once; when the window runs out, the down is passed on.
                    mHandler.sendEmptyMessageDelayed(0, DELAY_MILLISECOND);
                    lastDownEvent = MotionEvent.obtain(event);
                    mPreX = event.getX();
                    mPreY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mPreX = event.getX();
                    mPreY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting inside the window sends the held-back down just before the type-0
                    // up, so a quick tap delivers both.
                    if (mHandler.hasMessages(0) && null != lastDownEvent) {
                        mHandler.removeMessages(0);
                        processTouchDownEvent(lastDownEvent);
                    }
                    onMotionEvent(0, event.getX(), event.getY());
                    break;
            }

        } else if (pointCount == 2) {
            // A second finger inside the window also flushes the held-back down before the pinch
            // starts.
            if (mHandler.hasMessages(0) && null != lastDownEvent) {
                mHandler.removeMessages(0);
                processTouchDownEvent(lastDownEvent);
            }
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    mOldDistance = spacing(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // With two pointers, the finger left behind is the one whose index was not
                    // lifted: lifting index 0 keeps index 1. Its position becomes the start point
                    // for the next scroll.
                    int point = event.getActionIndex() == 0 ? 1 : 0;
                    mPreX = event.getX(point);
                    mPreY = event.getY(point);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float midX = (event.getX(POINTER_ZERO) + event.getX(POINTER_ONE)) / 2;
                    float midY = (event.getY(POINTER_ZERO) + event.getY(POINTER_ONE)) / 2;
                    float newDistance = spacing(event);
                    // The scale is measured against the distance at the last sent pinch, and only
                    // changes above 1% are sent. For example, going from 200 to 203 gives 1.015,
                    // which is sent, and the base becomes 203. Going from 200 to 201 gives 1.005,
                    // which is not sent, so the base stays 200 and small moves add up.
                    float scale = newDistance / mOldDistance;
                    CLXFishEyePlayerInterface controller = getTouchController();
                    if (controller != null && Math.abs(scale - 1f) > 0.01) {
                        AllaRexLog.d(TAG, "ACTION_MOVE:" + scale);
                        controller.viewTouchPinch(scale, new PointF(midX, midY));
                        mOldDistance = newDistance;
                    }
                    break;
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private static final int POINTER_ZERO = 0;
    private static final int POINTER_ONE = 1;

    private void requestBucketJson(final boolean isFirstBucketRequest, final List<RegionInfo> regionInfoList
            , final long startTime, final long endTime, String next_token,
                                   final ClXPlayerBucketInterface callback, final long bucketSeekTag) {
        // A new seek changes the controller's tag, so an older chain of requests stops at its next
        // step.
        if (this.getPlayerController().getCurrentBucketSeekTag() != bucketSeekTag) {
            AllaRexLog.e(TAG, "[BucketPlayBack]: requestBucketJson seekBucket end: different seekBucket bucketSeekTag: " + bucketSeekTag);
            return;
        }
        // An empty list ends the chain.
        if (regionInfoList != null && regionInfoList.size() <= 0) {
            AllaRexLog.e(TAG, "[BucketPlayBack]-------------requestBucketJson finish ！！！---------------");
            return;
        }
        final RegionInfo regionInfo = regionInfoList.get(0);

        // The bucket is fetched for the head region, with next_token as the page marker. An empty
        // token asks for the first page.
        final String bucketUrl = PlayerUtils.getBucketUrl(regionInfo.getCds_url(), mCameraInfo.getSrcId(),
                startTime, endTime, this.shareToken, mCameraInfo.getShareId(), next_token, this.useChannel);
        AllaRexLog.d(TAG, "[BucketPlayBack]: requestBucketJson Region? [" + regionInfo.getRegion()
                + "] isFirstBucketRequest: " + isFirstBucketRequest + " bucketSeekTag: " + bucketSeekTag);
        Request request = new Request.Builder().url(bucketUrl).build();
        OkHttpClient client = new OkHttpClient.Builder().build();
        // OkHttp runs the callbacks on its own threads, so the callback's methods are not called
        // on the UI thread. A new client is built for each request.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AllaRexLog.e(TAG, "[BucketPlayBack]--------------requestBucketJson onFailure--------------" + e.toString());
                // A failure stops the chain. It reports 100015 for the first request and 100016
                // for any later one.
                if (isFirstBucketRequest) {
                    callback.error(e, 100015);
                } else {
                    callback.error(e, 100016);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AllaRexLog.d(TAG, "[BucketPlayBack]--------------requestBucketJson onResponse--------------");
                String body = response.body().string();
                boolean isHasMore = false;
                String next = null;
                int length = 0;
                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonElement responser = jsonParser.parse(body);
                    // If any of hasMore, next or size is missing or unreadable, the exception is
                    // logged and length stays 0, so the region is skipped below.
                    isHasMore = responser.getAsJsonObject().get("hasMore").getAsBoolean();
                    next = responser.getAsJsonObject().get("next").getAsString();
                    length = responser.getAsJsonObject().get("size").getAsInt();
                } catch (Exception e) {
                    AllaRexLog.e(TAG, "[BucketPlayBack] requestBucketJson error: " + e.getMessage());
                } catch (Error e) {
                    regionInfoList.remove(0);
                    requestBucketJson(isFirstBucketRequest, regionInfoList, startTime, endTime, "", callback, bucketSeekTag);
                    throw e;
                }
                // The next request is sent before this body is handed on, so it runs while the
                // callback processes this page. A page with no more data drops its region and
                // restarts with an empty token. Otherwise the same region continues from next.
                // Later requests are never marked as first.
                if (0 != length) {
                    if (!isHasMore) {
                        regionInfoList.remove(0);
                        requestBucketJson(false, regionInfoList, startTime, endTime, "", callback, bucketSeekTag);
                    } else {
                        requestBucketJson(false, regionInfoList, startTime, endTime, next, callback, bucketSeekTag);
                    }
                    callback.getPlayBucket(isFirstBucketRequest, "ipcamera://" + bucketUrl, body, isHasMore, bucketSeekTag);
                    return;
                }
                // Empty or unreadable response: move on to the next region
                regionInfoList.remove(0);
                // The first-request flag is kept, so if the first region is empty, the next
                // region's first page still counts as the first request.
                requestBucketJson(isFirstBucketRequest, regionInfoList, startTime, endTime, "", callback, bucketSeekTag);
            }
        });
    }

    @Override
    public void getPlayBackBucketDate(long startTime, long endTime, ClXPlayerBucketInterface callback, long bucketSeekTag) {
        AllaRexLog.d(TAG, "[BucketPlayBack]: getPlayBackBucketDate getBucketJson start -- bucketSeekTag: " + bucketSeekTag);
        // A null region list is reported as error 100015 and no request is made.
        List<RegionInfo> regionInfos = Privarex.getInstance().createDeviceData().getRegionListByTimeSync(mCameraInfo.getSrcId(), startTime, endTime);

        if (regionInfos == null) {
            AllaRexLog.e(TAG, "[BucketPlayBack]: getPlayBackBucketDate regionInfoList is null");
            callback.error(new IOException("error: regionInfos == null"), 100015);
            return;
        }

        // After the list is reversed, the first copy of each region name is kept. That is the last
        // one in the provider's order. For example, [A1, B, A2] becomes [A2, B, A1] and then [A2,
        // B]. The chain removes items only from the new list.
        Collections.reverse(regionInfos);

        List<RegionInfo> regionInfoList = new ArrayList<>();
        for (RegionInfo regionInfo : regionInfos) {
            boolean isAdd = true;
            if (regionInfoList.size() > 0) {
                for (RegionInfo temp : regionInfoList) {
                    if (regionInfo.getRegion().equals(temp.getRegion())) {
                        isAdd = false;
                    }
                }
            }
            if (isAdd) {
                regionInfoList.add(regionInfo);
            }
        }

        requestBucketJson(true, regionInfoList, startTime, endTime, "", callback, bucketSeekTag);
    }


    final FullRelayProxy2.FullRelayCallback fullRelayProxyCallback = new FullRelayProxy2.FullRelayCallback() {

        @Override
        public void onMessage(int type, int status, String data, byte[] binary) {
            // Type 17 is logged at verbose level and every other type at debug.
            if (type == 17) {
                AllaRexLog.v(TAG, String.format("type = [%s], value = [%s], data = [%s]",
                        type, status, data));
            } else {
                AllaRexLog.d(TAG, String.format("type = [%s], value = [%s], data = [%s]",
                        type, status, data));
            }
            // A type-15 message with a JSON body sets the P2P base time, which is 0 when absent,
            // and the connection type, which is -1 when absent. Invalid JSON leaves both
            // unchanged.
            if (type == 15 && !TextUtils.isEmpty(data)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    mVideoTimeForP2P = jsonObject.optLong("basetime");
                    newP2PConnType = jsonObject.optInt("p2ptype", -1);
                    AllaRexLog.d(TAG, String.format("newP2PConnType = [%s]", newP2PConnType));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onAudioTalkStatusChanged(String audioTalkSource, int audioTalkStatus) {
            AllaRexLog.d(TAG, String.format("onAudioTalkStatusChanged， status = [%s]", audioTalkStatus));
        }

        @Override
        public void onCommon(String data) {
            AllaRexLog.d(TAG, String.format("onCommon， data = [%s]", data));
        }

    };

    /**
     * The three cases are old P2P, new P2P and everything else. Old P2P adds startTime to the
     * session's camera time. New P2P, or a stored mode string of "p2p", adds startTime to the
     * relay base time: base 1000 with startTime 50 gives 1050. Any other path returns the camera
     * time alone. A null session gives 0.
     */
    private synchronized long getPlayerLiveTime(CameraSessionApi streamSession, long startTime) {
        int type = 0;
        long cameraTime = 0;

        if (streamSession != null) {
            if (streamSession.isViaOldP2P()) {
                cameraTime = streamSession.getCameraTime() + startTime;
                type = 1;
            } else if (streamSession.isViaNewP2P() || SessionRouter.getInstance().getModeStr(mCameraInfo.getSrcId(), mCameraInfo.getChannelNo()).equalsIgnoreCase("p2p")) {
                cameraTime = mVideoTimeForP2P + startTime;
                type = 2;
            } else {
                cameraTime = streamSession.getCameraTime();
                type = 3;
            }
        }
        AllaRexLog.v(TAG, "getPlayerLiveTime cameraTime :" + cameraTime + " type : " + type);
        return cameraTime;
    }

    @Override
    public boolean enableRetry() {
        // Retry is off when no callback is set.
        return mCallback != null && mCallback.enableRetry();
    }

    @Override
    public int retry() {
        if (null != mDeviceSession) {
            // Returns -1 when init has not run.
            return mDeviceSession.retry();
        }
        return -1;
    }

    @Override
    public SdCardPlaybackParam getSdCardPlaybackParam() {
        // With no callback, or a null answer from it, a default parameter built from false, 0 and
        // 0 is returned, so callers never get null.
        return mCallback != null && mCallback.sdCardPlayBackParam() != null ? mCallback.sdCardPlayBackParam() : new SdCardPlaybackParam(false, 0, 0);
    }

    @Override
    public boolean isPlayBackSupportRelay() {
        // False before init.
        return mCameraInfo != null && mCameraInfo.isSDCardRelay();
    }

    @Override
    public boolean isUseQvgaChannel() {
        return SessionDef2.isUseQvgaChannel(useChannel);
    }

    @Override
    public long muxProxyHandler() {
        // Returns 0 when no callback is set.
        return mCallback != null ? mCallback.getRecordingHandler() : 0;
    }

    @Override
    public boolean enableDataCollect() {
        return true;
    }

    public void setInnerDataSource(CLXPlayerViewInnerDataSource dataSource) {
        mDataSource = dataSource;
    }

    public void setPlayerViewCallback(CLXPlayerViewCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        mOnClickListener = l;
    }

    public void setOnDispatchTouchListener(ITouchListener listener) {
        mTouchListener = listener;
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        mOnLongClickListener = l;
    }

    public void setShareToken(String token) {
        this.shareToken = token;
    }

    public String getShareToken() {
        return shareToken;
    }

    @Override
    public int getZoomValue() {
        int zoomValue = -1;
        try {
            // The zoom value starts from dvc_interAccord872 in the camera's settings profile. A
            // failure while reading it is logged and the value stays -1.
            if (null != mCameraInfo && null != mCameraInfo.getSettingProfile()
                    && null != mCameraInfo.getSettingProfile().general && null != mCameraInfo.getSettingProfile().general.dvc_interAccord872) {
                zoomValue = mCameraInfo.getSettingProfile().general.dvc_interAccord872.value;
                AllaRexLog.d(TAG, String.format("dvc_interAccord872 zoomValue = %s", zoomValue));
            }
        } catch (Exception e) {
            AllaRexLog.d(TAG, String.format("zoomValue error %s", e.getMessage()));
        }


        // An inner data source, when set, always replaces the profile value, so -1 remains only
        // when neither source gives one.
        if (null != mDataSource) {
            zoomValue = mDataSource.getZoomValue();
            AllaRexLog.d(TAG, String.format("callback zoomValue = %s", zoomValue));
        }

        AllaRexLog.d(TAG, String.format("zoomValue = %s", zoomValue));
        return zoomValue;
    }

    @Override
    public boolean disUseReturn() {
        return false;
    }

    public void setDoubleClickEnable(boolean doubleClickEnable) {
        this.doubleClickEnable = doubleClickEnable;
    }

    @Override
    public String getReqId() {
        String requestId = "";
        if (null != mDataSource) {
            requestId = mDataSource.getReqId();
            AllaRexLog.v(TAG, String.format("Use external request id, id = %s", requestId));
        }

        // The inner data source's id is used when it is non-empty. Otherwise a new id is
        // generated, so each call without one gets a different id.
        if (TextUtils.isEmpty(requestId)) {
            requestId = ProtoLogManager.generateRequestId();
            AllaRexLog.v(TAG, String.format("Use inner request id, id = %s", requestId));
        }
        return requestId;
    }

    public void setOnPlayerDataSource(OnPlayerDataSource playerDataSource) {
        this.playerDataSource = playerDataSource;
    }


    /**
     * Takes effect on the next startStream or URL build, not on a stream already running.
     */
    public void setUseChannel(SessionDef2.ChannelName channel) {
        AllaRexLog.i(TAG, "setUseChannel " + channel);
        this.useChannel = channel;
    }

    @Override
    public int getFishEyeMode() {
        return mFishEyeMode;
    }

    @Override
    public void setFishEyeMode(int fishEyeMode) {
        mFishEyeMode = fishEyeMode;
        AllaRexLog.i(TAG, "setFishEyeMode:" + mFishEyeMode);
        if (null != mPlayerController) {
            mPlayerController.setFishEyeMode(mFishEyeMode);
        }
    }

    @Override
    public boolean enableFishEyeBackgroundCloud() {
        return false;
    }

    @Override
    public boolean enableFishEyeBackgroundStar() {
        return false;
    }

    public void setOnPlayerInPlayerTouchEnableListener(ICLXPlayerInPlayerChangeListener listener) {
        mPlayerInPlayerChangeListener = listener;
    }

    @Override
    public boolean isRetryP2pToRelay(boolean isPlaySdCardRetry) {
        AllaRexLog.d(TAG, "RETRY_PLAY_SDCARD isSdCardPlaybackRetry: " + isPlaySdCardRetry
                + " isSupportP2pToRelay: " + getSdCardPlaybackParam().isSupportP2pToRelay());
        return isPlaySdCardRetry && getSdCardPlaybackParam().isSupportP2pToRelay();
    }

    /**
     * Obtain Realtime Stream Channel.
     */
    public String getStreamChannel() {
        // Builds a diagnostic label. The checks run in this order: "Https" when there is no
        // session and the caller is not playing the SD card; then relay mode; then full relay with
        // the stored mode string; then LAN modes; then the session's old or new P2P path; and
        // finally P2P_DYNAMIC without a session. "Unknown" is returned when init has not run.
        if (null == mDeviceSession) {
            return "Unknown";
        }
        String streamType = "Unknown";
        boolean isPlaySdCard = false;
        // A missing session is treated as playback that does not go through a stream session.
        if (null == mStreamSession) {
            isPlaySdCard = true;
        }

        if (isPlaySdCard && null != mCallback && !mCallback.isPlaySdCard()) {
            streamType = "Https";
        } else if (liveChannel == SessionDef2.ChannelMode.CHANNELMODE_RELAY.ordinal()) {
            streamType = "Relay";
        } else if ((liveChannel == SessionDef2.ChannelMode.CHANNELMODE_P2P_RELAY.ordinal() || liveChannel == SessionDef2.ChannelMode.CHANNELMODE_P2P_RELAY_FORCE_RELAY.ordinal()) && !isPlaySdCard) {
            streamType = "Full-" + SessionRouter.getInstance().getModeStr(mCameraInfo.getSrcId(), mCameraInfo.getChannelNo());
        } else if ((SessionDef2.ChannelMode.CHANNELMODE_LAN.ordinal() == liveChannel
                || SessionDef2.ChannelMode.CHANNELMODE_LAN_P2P.ordinal() == liveChannel
                || SessionDef2.ChannelMode.CHANNELMODE_LAN_RELAY.ordinal() == liveChannel)) {
            streamType = "Lan_" + liveChannel;
        } else if (null != mStreamSession) {
            if (mStreamSession.isViaOldP2P() && null != mCameraInfo) {
                int type = LogonSessionProvider.getInstance().getP2pConnectType(CameraMessageManager.getInstance().getFullPeerId(mCameraInfo.getSrcId()));
                // For old P2P, a connect type of 0 from the logon provider gives the "Return"
                // label.
                if (type == 0) {
                    streamType = "OldReturn";
                } else {
                    streamType = "OldP2P";
                }
            } else if (mStreamSession.isViaNewP2P()) {
                if (newP2PConnType == 2) {
                    streamType = "NewReturn";
                } else if (newP2PConnType == 1) {
                    streamType = "NewP2P";
                }
            }
        } else if (liveChannel == SessionDef2.ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal()) {
            // The relay's p2ptype is preferred. If it is neither 1 nor 2, the label falls back to
            // the old P2P connect type.
            if (newP2PConnType == 2) {
                streamType = "NewReturn";
            } else if (newP2PConnType == 1) {
                streamType = "NewP2P";
            } else {
                int type = LogonSessionProvider.getInstance().getP2pConnectType(CameraMessageManager.getInstance().getFullPeerId(mCameraInfo.getSrcId()));
                if (type == 0) {
                    streamType = "OldReturn";
                } else {
                    streamType = "OldP2P";
                }
            }
        }

        // The session's stream channel is appended, or -1 when there is no session.
        return streamType + " ,stream:" + (null == mStreamSession ? -1 : mStreamSession.getStreamChannel());
    }

    @Override
    public boolean isCruiseMode() {
        return false;
    }

    @Override
    public boolean isLimitedEvaluation() {
        return false;
    }

    public CameraSessionApi getStreamSession() {
        return mStreamSession;
    }

    public void setTouchEnabled(boolean touchEnabled){
        // Also pushed to a CommonVideoView that already exists. onSurfaceViewInit applies the flag
        // again to any later surface.
        this.touchEnabled = touchEnabled;
        if(null != mSurfaceView){
            if(mSurfaceView instanceof CommonVideoView) {
                ((CommonVideoView) mSurfaceView).setTouchEnabled(touchEnabled);
            }
        }
    }

    public boolean getTouchEnabled(){
        return touchEnabled;
    }
}
