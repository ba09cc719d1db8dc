/*
 * Wraps the native media player base class in a camera playback layer that keeps its own state in
 * mCurrentPlayerState and reports each change to a CLXPlayerDelegate through onPlayStateChanged.
 * After construction (state PREPARING), init runs the subclass setUp and then innerInit, which
 * pushes options from the CLXPlayerDataSource and CLXPlayerParam into the core and sets its data
 * source. prepareAsync and start then drive the core; a start that arrives before preparation
 * finishes is held back until onPrepared. Core events arrive in onNKRPlayerInfo, which dispatches
 * them by message id to handlers that move the state, forward messages to the delegate, or chain
 * the next recording segment when the timeline nears its end. Collected player logs and render
 * trace points are uploaded through the shared trace managers, tagged with the request id chosen
 * in innerInit.
 */
package com.v2.nhe.player;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.google.gson.JsonObject;
import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.model.CameraModel;
import com.bradevio.allarex.model.EdgePlaybackParam;
import com.bradevio.allarex.protocol.CLStreamSession;
import com.renvovex.MediaPlayer.DisplayCallback;
import com.renvovex.MediaPlayer.IExternalLogCallback;
import com.renvovex.MediaPlayer.NKRGopMetaFile;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.renvovex.MediaPlayer.NKROption;
import com.zallenex.mdc.filter.imp.Oper;
import com.zallenex.mdc.filter.imp.TraceResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTLogRuleConfig;
import app.util.SoLoaderUtils;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.model.VIoTPlayerMsg;
import com.v2.nhe.player.model.PlayerRelayInfo;

import app.message.MessageReceiver;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply setUp, seek and destroyStreamAfterClose, and innerInit registers this object
 * as the info listener, so every core callback handled here passes through onNKRPlayerInfo.
 */
public abstract class CLXPlayer extends NKRMediaPlayer implements CLXPlayerInterface, NKRMediaPlayer.OnNKRPlayerInfoListener {

    /**
     * Stored from the constructor for subclasses; nothing in this class reads it.
     */
    protected SurfaceTexture.OnFrameAvailableListener frameAvailableListener;

    protected final static String TAG = "CLXPlayer";

    /**
     * Codes passed as the first argument of CLXPlayerDelegate.onPlayMessage; onMessage picks among
     * them using the core's extra value.
     */
    public static final int MESSAGE_TIMELINE_NEAR_END = 12;

    public static final int MESSAGE_AUTOCRUISE_STATE = 13;

    public static final int MESSAGE_VCODEC_UNSUPPORTED = 14;

    public static final int MESSAGE_REACHED_EDGE = 15;

    public static final int MESSAGE_AUDIO_TALK_ERROR = 16;

    public static final int MEDIA_TYPE_H264 = 842413088;

    public static final int MEDIA_TYPE_H265 = 1751479907;

    public static final int MEDIA_TYPE_G711A = 925970785;

    /**
     * onMessage treats this message value, like -29, as fatal and moves the player to STATE_ERROR
     * with the value as error code.
     */
    private static final int MEDIA_ERROR_SECTION_LACK = 0x190;

    /**
     * Codes this class passes to onError when the matching base call throws, so such failures
     * reach the delegate as STATE_ERROR carrying one of these codes.
     */
    public static final int MEDIA_ERROR_START_EXCEPTION = 300001;

    public static final int MEDIA_ERROR_STOP_EXCEPTION = 300002;

    public static final int MEDIA_ERROR_PAUSE_EXCEPTION = 300003;

    public static final int MEDIA_ERROR_SEEK_EXCEPTION = 300004;

    /**
     * The numeric order of these states is relied on: isPrepared treats every value from
     * STATE_PREPARED upward as prepared, and stop acts only on values above STATE_STOPPING. A new
     * state must be placed with both checks in mind.
     */
    public final static int STATE_STOPPED = 0;

    public final static int STATE_STOPPING = 1;

    public final static int STATE_ERROR = 2;

    public final static int STATE_PREPARING = 3;

    public final static int STATE_PREPARING_TO_START = 4;

    public final static int STATE_PREPARED = 5;

    public final static int STATE_PREPARED_TO_START = 6;

    public final static int STATE_BUFFERING_START = 7;

    public final static int STATE_BUFFERING_END = 8;

    public final static int STATE_PLAYING = 9;

    public final static int STATE_PAUSED = 10;

    public final static int STATE_COMPLETED = 11;

    /**
     * Level handed to setBenchmark at the start of innerInit.
     */
    private static final int BENCHMARK_DETAIL = 2;

    /**
     * Written by the handlers and control methods. Buffering start and end are reported to the
     * delegate but never stored here, so during buffering this keeps its previous value.
     */
    protected int mCurrentPlayerState = STATE_STOPPED;

    protected Context mContext;

    /**
     * Last code passed to onPlayStateChanged; -1 when the change carried no error code.
     */
    protected int mErrorCode = -1;

    protected CLXPlayerDelegate mPlayerDelegate;

    protected SurfaceView mSurfaceView;

    protected DisplayCallback mDisplayCallback;

    private int mPlayerId = -1;

    private int mBufferingPercentage = 0;

    /**
     * Last volume given to setVolume and returned by getVolume; starts at 1.0.
     */
    private float mVolume = 1.0f;

    /**
     * Holds the constructor's enableHard flag, which innerInit passes to enableHardwareDecoder.
     */
    private boolean useCommonVideoView = true;

    /**
     * Rate reported by getCurrentRate; setPlaybackSpeed updates it and seekToTime resets it to
     * 1.0.
     */
    private double currentRate = 1.0;

    /**
     * True when the timeline describes a bounded event clip (start and end both non-zero and
     * different). While it is set, both near-end handlers return without chaining to the next
     * segment.
     */
    private boolean isplayEvent = false;
    
    /**
     * True when the initial timeline start is positive. It selects the playbackRender trace name
     * and makes getPlayMode report http for sources that are not on the SD card.
     */
    protected boolean isPlayback = false;

    /**
     * Request id attached to the core and to uploaded logs; taken from the data source, or
     * generated in innerInit when that is empty.
     */
    private String reqId;

    /**
     * Base URL from which onEdgeNearEnd builds the next segment URL. innerInit sets it for entry
     * playback, and every metadata-based switchDataSource replaces it.
     */
    private String edgePlaybackUrl;

    private boolean isLivePreloadOpen = false;

    static {
        // Loads the native libraries in this order when the class is initialized, before any
        // constructor runs.
        SoLoaderUtils.loadLibrary("mv5_platform");
        SoLoaderUtils.loadLibrary("c++_shared");
        SoLoaderUtils.loadLibrary("nheprotobuf");
        SoLoaderUtils.loadLibrary("nkraudiotalk");
        SoLoaderUtils.loadLibrary("audrecbuffer");
        SoLoaderUtils.loadLibrary("stream_sdk_jni");
        SoLoaderUtils.loadLibrary("streambuffer");
    }

    /**
     * Source of configuration, timelines, URLs and stream control. The constructor reads it before
     * this field is assigned, so a null data source fails at construction.
     */
    protected CLXPlayerDataSource mPlayerDataSource;

    /**
     * Timeline and SD card flag as passed to init; mIsSdCard feeds getPlayMode.
     */
    protected long[] mTimelineArr;

    protected boolean mIsSdCard;

    public CLXPlayer(Context context, SurfaceView sv, boolean enableHard, SurfaceTexture.OnFrameAvailableListener frameAvailableListener,
                     CLXPlayerDataSource dataSource, CLXPlayerDelegate playerDelegate, DisplayCallback displayCallback) {
        // The base core is created with the data source's log level before any field here is set.
        super(dataSource.getPlayerLogLevel(), "");
        mContext = context;
        // The state is set and reported before mPlayerDelegate is assigned, so this first
        // PREPARING change reaches only the log, not a delegate. start relies on this state to
        // defer itself until onPrepared.
        mCurrentPlayerState = STATE_PREPARING;
        onPlayStateChanged(mCurrentPlayerState);
        mSurfaceView = sv;
        mPlayerDelegate = playerDelegate;
        mPlayerDataSource = dataSource;
        this.frameAvailableListener = frameAvailableListener;
        useCommonVideoView = enableHard;
        mDisplayCallback = displayCallback;
    }

    /**
     * Applies the settings in this order: listener and benchmark, reset, optional param options,
     * fisheye, data collection, scaling, binocular, timeline, data source, volume, decoder,
     * request id, font, trace and display callbacks. reset runs before any option is set. Any
     * exception propagates to init, which turns it into STATE_ERROR.
     */
    private void innerInit(Context context, CLXPlayerDataSource dataSource, long[] timelineArr, String url,
                           CLXPlayerParam param) throws Exception {
        setOnNKRPlayerInfoListener(this);

        setBenchmark(BENCHMARK_DETAIL);
        reset();

        // A null param skips all per-request options; the font and edge URL steps further down
        // check it again.
        if(null != param){
            // A face option of zero leaves the face setting untouched.
            if(0 != param.getFaceOption()){
                setFaceParam(param.getFaceOption());
            }
            if(param.isNeedBuffer()){
                setOption(83886240, 1L);
            }
            if(param.isDwLiveDynamic()){
                setOption(83886243, 1L);
            }
            // Only a positive length is applied; zero or a negative value sets nothing.
            if(param.getDwLiveDynamicLen() > 0){
                setOption(83886244, param.getDwLiveDynamicLen());
            }
            // -1 means no background colour was chosen.
            if(param.getVideoBgColor() != -1){
                setOption(NKROption.NKR_RENDER_BACKGROUND_COLOR,param.getVideoBgColor());
            }
            // The cache is enabled only when all four hold: a cache path is given, precise
            // requests are on, and the source is neither AP mode nor edge.
            if(!TextUtils.isEmpty(param.getVideoCachePath()) && param.isPreciseRequest() && !dataSource.isApMode() && !dataSource.isEdge()){
                setOption(83886248, 1L);
                setOption(83886249, 1L);
                setCacheParam(param.getVideoCachePath(),param.getVideoCacheSize());
            }

            if(null != param.getLogoWatermarkParam()){
                setLogoWatermarkParam(param.getLogoWatermarkParam());
            }
        }

        // Fisheye settings are pushed only for fisheye sources, with the boolean options passed as
        // 1 or 0.
        if (dataSource.isFishEye()) {
            setFishEyeMode(dataSource.getFishEyeMode());
            viewCuriseVelocity(dataSource.isCruiseMode(), dataSource.getCruiseVelocity());
            setFishEyeBasicAnimation(dataSource.enableLoadingAnimation() ? 1 : 0);
            setFishEyeBasicStarCloud(dataSource.enableFishEyeBackgroundStar() ? 1 : 0,
                    dataSource.enableFishEyeBackgroundCloud() ? 1 : 0);
        }

        // The option and the listener are turned on together, so uploadPlayerLog only runs when
        // the data source enables data collection.
        if (dataSource.enableDataCollect()) {
            setOption(69, 1L);
            setOnLogCollectListener(mDataCollectionListener);
        }

        setOption(285212746, dataSource.getNoisyReduction());

        // The max scale goes to the core as a percentage: a value of 4 becomes 400, and 1 or less
        // sets nothing.
        int maxScale = dataSource.getMaxScale();
        if (maxScale > 1) {
            setOption(NKROption.NKR_RENDER_MAX_SCALE_RATIO, maxScale * 100);
        }
        // A gain of exactly zero means no change; any other value, including a negative one, is
        // passed on.
        float voice = dataSource.getVoiceGain();
        if (voice != 0.f) {
            setVolumeMultiple(voice);
        }

        // The binocular option is set whenever compatibility is not closed. It is also set for
        // either binocular camera type even when compatibility is closed.
        if (!dataSource.isClosePlayerCompatibility()||dataSource.getCameraType() == CameraModel.CameraType.BINOCULAR_IPC || dataSource.getCameraType() == CameraModel.CameraType.BINOCULAR_SPLIT_IPC) {
            setOption(83886344, 1L);
            CLLog.d(TAG, "CLXPlayer setOption NKROption.NKR_OPT_BINOCULAR_CAMERA, value = 1");
            if (dataSource.isSupportSplitBinocular()) {
                //双目拆分处理
                float[] frameLoc = splitFrameLoc[dataSource.getStreamId()];
                // The stream id indexes the two rows of splitFrameLoc, so only 0 and 1 select a
                // rectangle.
                setRenderRect(frameLoc);
            }
        }
        // Index 1 is the start and index 2 the end, so a non-null array needs at least three
        // entries. For example, {t, 1000, 5000} is both an event clip and playback; {t, 1000,
        // 1000} is playback but not an event; {t, 0, 0} is neither.
        if (null != timelineArr) {
            long startDure = timelineArr[1];
            long endDure = timelineArr[2];
            if (startDure != endDure && startDure != 0 && endDure != 0) {
                isplayEvent = true;
            }
            isPlayback = startDure > 0;

        }

        // Called even when the array is null; the override below first routes it through the data
        // source's getTimeList.
        setTimelineList(timelineArr);
        if (null != timelineArr) {
            CLLog.e(TAG,"CLXPlayer setTimelineList timelineArr is " + timelineArr[0] + ", " + timelineArr[1] + ", " + timelineArr[2]);
        }
        enableStatisticInfo(true);

        // Only a CLXPlayerPath given a content URI opens a file descriptor. Every other case hands
        // the URL and the data source headers to the core.
        if ((this instanceof CLXPlayerPath) && url.startsWith(ContentResolver.SCHEME_CONTENT)) {
            Uri uri = Uri.parse(url);
            ParcelFileDescriptor pfd = null;
            try {
                pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                setDataSource(pfd);
            } catch (Exception e) {
                e.printStackTrace();
                // Rethrown so that init marks the player as errored; the finally block closes the
                // descriptor on both the success and the failure path.
                throw e;
            } finally {
                if (pfd != null) {
                    pfd.close();
                }
            }
        } else {
            setDataSource(url, dataSource.getHeaders());
        }

        // The volume is applied after the data source is set and is recorded in mVolume through
        // the override below.
        setVolume(dataSource.getVolumeVal());
        enableHardwareDecoder(useCommonVideoView);
        // An empty id from the data source is replaced by a generated one, so the core and the
        // uploaded logs share one id.
        this.reqId = mPlayerDataSource.getReqId();
        if (TextUtils.isEmpty(this.reqId)) {
            this.reqId = ProtoLogManager.generateRequestId();
        }
        CLLog.e(TAG, String.format("getReqId, request id = %s", reqId));
        setRequestId(this.reqId);

        if (null != param && !TextUtils.isEmpty(param.getFontStylePath())) {
            setFontPath(param.getFontStylePath());
        }
        if (null != param && !TextUtils.isEmpty(param.getFontStylePath())) {
            setFontPath(param.getFontStylePath());
        }

        setOnMdcTraceInfo(Oper.getInstance().getTraceInfoHandleProxy());

        setExternalLogCallback(mLogCallback);

        // The URL is kept for edge chaining only for entry playback with a positive start time;
        // otherwise edgePlaybackUrl keeps its previous value.
        if (param != null && param.isVEntry() && null != timelineArr && timelineArr[1] > 0) {
            this.edgePlaybackUrl = url;
        }

        // The callback given to the constructor is attached last, after the data source is set.
        if (mDisplayCallback != null) {
            setDisplayCallback(mDisplayCallback);
        }
    }

    public static void loadPlayerLibraries() {
        NKRMediaPlayer.loadLibraries();
    }

    /**
     * Records the percentage from message 3's first argument without changing state.
     */
    private void onBufferingUpdate(NKRMediaPlayer playerCore, int percent) {
        mBufferingPercentage = percent;
        CLLog.e(TAG, String
                .format("onBufferingUpdate, percent=[%s], player=[%s]", percent, this));
    }

    /**
     * Message 2. COMPLETED still counts as prepared for isPrepared, so getters keep working after
     * the end.
     */
    private void onCompletion(NKRMediaPlayer playerCore) {
        CLLog.e(TAG, String.format("onCompletion, player=[%s]", this));
        mCurrentPlayerState = STATE_COMPLETED;
        onPlayStateChanged(mCurrentPlayerState);
    }

    /**
     * Hands the raw text from the core to the shared message receiver with id -1.
     */
    private void onEdgeAudioTalkStatus(String info) {
        MessageReceiver.processMessage(-1,null,info);
    }

    /**
     * Dispatches message 1001 by its info value to the edge handlers. 28690 moves straight to
     * STATE_ERROR with that value as error code; other values are only logged.
     */
    private void onEdgeMessage(NKRMediaPlayer playerCore, int info, int extra, String msg) {
        CLLog.e(TAG, String
                .format("onEdgeMessage, messageInfo=[%s], extra=[%s], player=[%s], info=[%s]", info, extra,
                        this, msg));
        if (info == 28689) {
            onEdgeNearEnd(msg);
        } else if (info == 28686) {
            onEdgeAudioTalkStatus(msg);
        } else if(info == 28688) {
            onEdgeP2PStatus(msg);
        } else if(info == 28684) {
            onEdgeStreamError(msg);
        } else if (info == 28690) {
            //视频播放失败
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState, info);
        }
    }

    /**
     * Builds the next edge segment URL from edgePlaybackUrl when the core signals the near end,
     * unless an event clip is playing. The time field is scaled by 1000 before the lookup, so 1700
     * becomes 1700000; a parse failure leaves it at 0.
     */
    private void onEdgeNearEnd(String msg) {
        CLLog.d(TAG, String.format("onEdgeNearEnd, isPlayEvent : [%s]", isplayEvent));

        if (isplayEvent) {
            return;
        }

        long end = 0;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            end = jsonObject.optLong("time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long nextStart = mPlayerDataSource.getNextTimeList(end * 1000);
        // A non-empty host from the data source overrides the host in the base URL, and start and
        // end are both set to nextStart.
        String host = mPlayerDataSource.getEdgeServer(nextStart);
        EdgePlaybackParam edgePlaybackParam = new EdgePlaybackParam(edgePlaybackUrl);
        if (!TextUtils.isEmpty(host)) {
            edgePlaybackParam.setHost(host);
        }
        edgePlaybackParam.setStartTime(nextStart);
        edgePlaybackParam.setEndTime(nextStart);
        // Switching with an empty metadata array goes through the override below, which also
        // stores the new URL as the base for the next near-end event.
        NKRGopMetaFile[] metaFiles = new NKRGopMetaFile[0];
        String edgePlayUrl = edgePlaybackParam.convertUrl();
        CLLog.e(TAG, String.format("onMessage, next url =[%s]", edgePlayUrl));

        if (!TextUtils.isEmpty(edgePlayUrl)) {
            switchDataSource(edgePlayUrl, metaFiles);
        } else {
            CLLog.e(TAG, "Next url is null");
        }
    }

    /**
     * Reports the transport to the relay proxy as message type 25. p2pStatus 1 gives mode2 p2p;
     * any other value, including a missing field, gives relay. Text that is not valid JSON sends
     * nothing.
     */
    private void onEdgeP2PStatus(String msg) {
        int p2pState = 0;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            p2pState = jsonObject.optInt("p2pStatus");
            JSONObject data = new JSONObject();
            data.put("mode1", "none");
            data.put("mode2", p2pState == 1 ? "p2p" : "relay");
            FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(25, 0, data.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards an edge stream error as message type 35. Empty or invalid text sends nothing, a
     * missing errorCode is sent as 0, and an empty result from createStreamPlayErrorJson is
     * dropped.
     */
    private void onEdgeStreamError(String msg) {
        if(TextUtils.isEmpty(msg)) {
            return;
        }
        int errorCode = 0;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            errorCode = jsonObject.optInt("errorCode");
            String streamErrorJson = FullRelayProxy.createStreamPlayErrorJson(mPlayerDataSource.getDeviceId(), errorCode);
            if(!TextUtils.isEmpty(streamErrorJson)) {
                FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(35, 0, streamErrorJson, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used both for core message 100 and for the exceptions caught in pause, seekToTime, start and
     * stop; the what value becomes the delegate's error code.
     */
    private void onError(NKRMediaPlayer playerCore, int what, int extra) {
        CLLog.e(TAG, String.format("onError, error code=[%s], player=[%s]", what, this));

        mCurrentPlayerState = STATE_ERROR;
        onPlayStateChanged(mCurrentPlayerState, what);
    }

    /**
     * Maps core info 701 and 702 to buffering start and end, which are reported but not stored,
     * and 900 to PLAYING, the only value here that updates mCurrentPlayerState. This is how any
     * start that is not a resume from pause reaches the playing state. Other values are logged and
     * dropped.
     */
    private void onInfo(NKRMediaPlayer playerCore, int info, int extra) {
        CLLog.e(TAG, String.format("onInfo, info=[%s], player=[%s]", info, this));

        int curState;
        if (701 == info) {
            curState = STATE_BUFFERING_START;
        } else if (702 == info) {
            curState = STATE_BUFFERING_END;
        } else if(900 == info) {
            curState = STATE_PLAYING;
            mCurrentPlayerState = STATE_PLAYING;
        } else {
            CLLog.e(TAG, String.format("onInfo, info is undefined=[%s], player=[%s]", info, this));
            return;
        }
        onPlayStateChanged(curState);
    }

    /**
     * Handles message 1000. Section lack and -29 become STATE_ERROR, 28680 triggers timeline
     * chaining, and otherwise the extra value selects a delegate message; any unmatched
     * combination is ignored.
     */
    private void onMessage(NKRMediaPlayer playerCore, int messageInfo, int extra) {
        CLLog.e(TAG,
                String.format("onMessage, messageInfo=[%s], extra=[%s], player=[%s]", messageInfo, extra, this));

        if (MEDIA_ERROR_SECTION_LACK == messageInfo || messageInfo == -29) {
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState, messageInfo);
        } else if (messageInfo == 28680) {
            onTimelineNearEnd();
        } else {
            int curState;
            if (extra == 83886189) {
                curState = MESSAGE_AUTOCRUISE_STATE;
            } else if (extra == 259 && (messageInfo == 28681 || messageInfo == 28676)) {
                curState = MESSAGE_VCODEC_UNSUPPORTED;
                messageInfo = -1;
            } else if (extra == 83886190) {
                curState = MESSAGE_REACHED_EDGE;
            } else {
                return;
            }

            onPlayMessage(curState, messageInfo);
        }
    }

    /**
     * With no delegate set, the message is only logged.
     */
    private void onPlayMessage(int whatMsg, int arg1) {
        CLLog.e(TAG,
                String.format("onPlayMessage, code=[%s], extra=[%s], player=[%s]", whatMsg, arg1, this));

        if (mPlayerDelegate != null) {
            mPlayerDelegate.onPlayMessage(whatMsg, arg1);
        }
    }

    /**
     * Completes a deferred start: if start was called while PREPARING, the state is
     * PREPARING_TO_START, becomes PREPARED_TO_START here, and start runs after the surface is
     * attached. Otherwise the player becomes PREPARED and waits for a start call.
     */
    private void onPrepared(NKRMediaPlayer playerCore) {
        CLLog.e(TAG, String.format("onPrepared, player=[%s]", this));

        if (mCurrentPlayerState == STATE_PREPARING_TO_START) {
            mCurrentPlayerState = STATE_PREPARED_TO_START;
        } else {
            mCurrentPlayerState = STATE_PREPARED;
        }
        onPlayStateChanged(mCurrentPlayerState);
        // The holder is attached only when its surface is already valid; otherwise no surface is
        // attached here.
        if (mSurfaceView != null && mSurfaceView.getHolder().getSurface().isValid()) {
            CLLog.i(TAG, String.format("setSurface %s, when onPrepared", mSurfaceView.getHolder()));
            setSurfaceHolder(mSurfaceView.getHolder());
        }

        if (mCurrentPlayerState == STATE_PREPARED_TO_START) {
            start();
        }
    }

    /**
     * Reports a change that carries no error code, stored as -1.
     */
    protected void onPlayStateChanged(int whichState) {
        onPlayStateChanged(whichState, -1);
    }

    /**
     * Every state report passes here. Reaching PLAYING uploads a render trace point first, then
     * the delegate is told, and the code is kept in mErrorCode.
     */
    protected void onPlayStateChanged(int whichState, int errorCode) {
        CLLog.e(TAG, String.format(
                "onPlayStateChanged, state=[%s], code=[%s], player=[%s]", whichState, errorCode, this));

        if (whichState == STATE_PLAYING) {
            uploadLiveRenderPoint();
        }

        if (mPlayerDelegate != null) {
            mPlayerDelegate.onPlayStateChanged(whichState, errorCode);
        }
        mErrorCode = errorCode;
    }

    /**
     * Message 8, which follows stop: the state returns to STOPPED and release is called on the
     * core passed in the callback.
     */
    private void onStopped(NKRMediaPlayer playerCore) {
        CLLog.e(TAG, String.format("onStopped, player=[%s]", this));

        mCurrentPlayerState = STATE_STOPPED;
        onPlayStateChanged(mCurrentPlayerState);
        if (null != playerCore) {
            playerCore.release();
        }
    }

    /**
     * Chains the next recording when the timeline nears its end, unless an event clip is playing.
     * The data source first tries startPlayNextEdge. Only when that returns false does this fetch
     * the next timeline (which needs at least three entries), get a URL for its start and switch
     * to it.
     */
    private void onTimelineNearEnd() {
        CLLog.d(TAG, String.format("onTimelineNearEnd, isPlayEvent : [%s]", isplayEvent));

        if (isplayEvent) {
            return;
        }
        boolean result = mPlayerDataSource.startPlayNextEdge();
        if (!result) {
            CLLog.d(TAG, "startPlayNextEdge failure");
            long[] timelineArr = mPlayerDataSource.getNextTimeList();
            if (timelineArr != null && timelineArr.length >= 3) {
                long nextStart = timelineArr[1];
                String edgePlayUrl = mPlayerDataSource.getNextPlayUrl(nextStart);
                CLLog.e(TAG, String.format("onMessage, next url =[%s], timeline [%s], start = [%s], end= [%s]", edgePlayUrl, timelineArr[0], timelineArr[1], timelineArr[2]));
                if (!TextUtils.isEmpty(edgePlayUrl)) {
                    // switchDataSource sets isplayEvent when the new range is bounded, for example
                    // {t, 5000, 9000}. The next line clears it again so the following near-end
                    // event still chains.
                    switchDataSource(edgePlayUrl, timelineArr);
                    isplayEvent = false;
                } else {
                    CLLog.e(TAG, "Next url is null");
                }
            }
        }
    }

    /**
     * Passes the size from message 5 to the delegate; with no delegate it is only logged.
     */
    private void onVideoSizeChanged(NKRMediaPlayer playerCore, int width, int height) {
        CLLog.e(TAG,
                String.format("onVideoSizeChanged, width=[%s], height=[%s], player=[%s]", width, height, this));

        if (mPlayerDelegate != null) {
            mPlayerDelegate.onPlayerVideoSize(this, width, height);
        } else {
            CLLog.e(TAG, "onVideoSizeChanged, but mPlayerController is null");
        }
    }

    public static void setDnsSelector(int mixedDns) {
        NKRMediaPlayer.setHttpDnsMode(0);
    }

    /**
     * Entry point after construction: it stores the timeline and SD card flag, lets the subclass
     * run setUp, then configures the core. Any exception from innerInit is caught here and
     * reported as STATE_ERROR, so callers learn of it only through the delegate.
     */
    public void init(String url, long[] timelineArr, boolean isSdCard, CLXPlayerParam param) {
        mTimelineArr = timelineArr;
        mIsSdCard = isSdCard;

        setUp();

        try {
            innerInit(mContext, mPlayerDataSource, timelineArr, url, param);
        } catch (Exception e) {
            e.printStackTrace();
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState);
        }
    }

    protected boolean isLivePreloadOpen() {
        return isLivePreloadOpen;
    }

    public boolean isPaused() {
        return mCurrentPlayerState == STATE_PAUSED;
    }

    public boolean isPlaying() {
        return mCurrentPlayerState == STATE_PLAYING;
    }

    /**
     * True from PREPARED upward, which covers PREPARED_TO_START, both buffering states, PLAYING,
     * PAUSED and COMPLETED, but not ERROR, PREPARING or PREPARING_TO_START. Most getters and
     * setters here return 0 or false outside this range.
     */
    public boolean isPrepared() {
        return mCurrentPlayerState >= STATE_PREPARED;
    }

    /**
     * Single entry point for core callbacks: msgId selects the handler, which receives arg1, arg2
     * and msg as it needs them. Ids not listed are ignored.
     */
    @Override
    public void onNKRPlayerInfo(NKRMediaPlayer playerCore, int msgId, int arg1, int arg2, String msg) {
        switch (msgId) {
            case 1:
                onPrepared(playerCore);
                break;
            case 2:
                onCompletion(playerCore);
                break;
            case 3:
                onBufferingUpdate(playerCore, arg1);
                break;
            case 5:
                onVideoSizeChanged(playerCore, arg1, arg2);
                break;
            case 8:
                onStopped(playerCore);
                break;
            case 100:
                onError(playerCore, arg1, arg2);
                break;
            case 200:
                onInfo(playerCore, arg1, arg2);
                break;
            case 1000:
                onMessage(playerCore, arg1, arg2);
                break;
            case 1001:
                onEdgeMessage(playerCore, arg1, arg2, msg);
                break;
        }
    }

    /**
     * Only a PLAYING player is paused; in any other state the call is logged and ignored. A thrown
     * IllegalStateException moves the state to ERROR through onError.
     */
    public void pause() {
        CLLog.d(TAG, String.format("Pause player=[%s]", this));

        if (isPlaying()) {
            try {
                super.pause();
                mCurrentPlayerState = STATE_PAUSED;
                onPlayStateChanged(mCurrentPlayerState);
            } catch (IllegalStateException e) {
                onError(this, MEDIA_ERROR_PAUSE_EXCEPTION, 0);
                CLLog.e(TAG, String.format("pause player exception e = %s", e.getMessage()));
            }
        } else {
            CLLog.e(TAG, String.format("Pause Player failed, current state=[%s], player=[%s]", mCurrentPlayerState, this));
        }
    }

    /**
     * The sampling strategy from the shared rule config is set just before preparing. An exception
     * from either call becomes STATE_ERROR instead of propagating.
     */
    @Override
    public void prepareAsync() {
        try {
            //设置抽帧的策略
            super.setSamplingStrategy(VIoTLogRuleConfig.getInstance().getRuleJson());
            super.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState);
        }
    }

    public PlayerRelayInfo requestRelayInfo(boolean force, long timeout) {
        return null;
    }

    /**
     * Same as start, so from PAUSED it resumes and sets PLAYING at once.
     */
    public void resume() {
        start();
    }

    /**
     * Its result is passed to the data source's closeStream at the end of stop.
     */
    public abstract boolean destroyStreamAfterClose();

    public abstract void seek(int timeStamp);

    /**
     * Seeks only once prepared. The rate is reset to 1.0 before the seek, and both exception types
     * are reported as MEDIA_ERROR_SEEK_EXCEPTION.
     */
    public void seekToTime(int seekToSec) {
        CLLog.d(TAG, String.format("seek player, current state=[%s], player=[%s]", mCurrentPlayerState, this));

        if (isPrepared()) {
            currentRate = 1.0;
            try {
                super.seekToTime(seekToSec);
            } catch (IllegalStateException e) {
                onError(this, MEDIA_ERROR_SEEK_EXCEPTION, 0);
                CLLog.e(TAG, String.format("seekTo player exception e = %s", e.getMessage()));
            } catch (IllegalArgumentException e) {
                onError(this, MEDIA_ERROR_SEEK_EXCEPTION, 0);
                CLLog.e(TAG, String.format("seekTo player exception e = %s", e.getMessage()));
            }
        } else {
            CLLog.e(TAG, String.format("Player seekTo failed, current state=[%s], player=[%s]", mCurrentPlayerState, this));
        }
    }

    public void setDisplayCallback(DisplayCallback displayCallback) {
        super.setDisplayCallback(displayCallback);
    }

    /**
     * Needs a prepared player; otherwise the call is logged and ignored.
     */
    public void setEnableDrawPts(boolean show) {
        if (isPrepared()) {
            setOption(83886345, show ? 1L : 0L);
        } else {
            CLLog.e(TAG, String.format("setScaleRation failed, player is not prepared, state = [%s]", mCurrentPlayerState));
        }
    }

    @Override
    public void setFishEyeCruiseStatus(boolean isOn, float rpmSpeed) {
        viewCuriseVelocity(isOn, rpmSpeed);
    }

    @Override
    public void setFishEyeMode(int mode) {
        super.setFishEyeMode(mode);
    }

    protected void setLivePreloadOpen(boolean isPreloadOpen) {
        this.isLivePreloadOpen = isPreloadOpen;
    }

    /**
     * Converts the scale to a percentage with any fractional part dropped, so 2.5 gives 250.
     * Returns false before the player is prepared.
     */
    public boolean setMaxScale(float maxScale) {
        if (isPrepared()) {
            return setOption(NKROption.NKR_RENDER_MAX_SCALE_RATIO, (int) (maxScale * 100));
        }
        CLLog.e(TAG, String.format("setMaxScale failed, player is not prepared, state = [%s]", mCurrentPlayerState));
        return false;
    }

    @Override
    public void setOnMp4ReorderListener(OnNKRReorderListener listener) throws IllegalArgumentException, IllegalStateException, IOException {
        super.setOnNKRReorderListener(listener);
    }

    public void setOnNKRPlayerInfoListener(OnNKRPlayerInfoListener listener) {
        super.setOnNKRPlayerInfoListener(listener);
    }

    /**
     * Only a prepared player changes speed. currentRate is updated before the core call, so it
     * holds the requested rate even if setSpeed returns false.
     */
    public boolean setPlaybackSpeed(double rate) {
        CLLog.d(TAG, String.format("setPlayBackSpeed, rate=[%s], player=[%s]", rate, this));

        if (isPrepared()) {
            currentRate = rate;
            return super.setSpeed(rate);
        }
        CLLog.e(TAG, String.format("setPlayBackSpeed failed, player is not prepared, current state=[%s], player=[%s]", mCurrentPlayerState, this));

        return false;
    }

    public void setPlayerDelegate(CLXPlayerDelegate delegate) {
        mPlayerDelegate = delegate;
    }

    /**
     * Unlike setScaleRation, this sends the percentage without checking isPrepared and returns the
     * core's result.
     */
    @Override
    public boolean setPlayerScale(float scale) {
        return setOption(NKROption.NKR_RENDER_SCALE_RATIO, (int) (scale * 100));
    }

    public void setScaleRation(float ration) {
        if (isPrepared()) {
            setOption(NKROption.NKR_RENDER_SCALE_RATIO, (int) (ration * 100));
        } else {
            CLLog.e(TAG, String.format("setScaleRation failed, player is not prepared, state = [%s]", mCurrentPlayerState));
        }
    }

    /**
     * Every timeline, whether from init or from a caller, is passed through the data source's
     * getTimeList before it reaches the core.
     */
    @Override
    public void setTimelineList(long[] timeline) {
        timeline = mPlayerDataSource.getTimeList(timeline);
        super.setTimelineList(timeline);
    }

    public abstract void setUp();

    public void setVideoLogo(String resPath, float[] posAndSize) {
        CLLog.d(TAG, String.format("set video logo, path is %s", resPath));
        super.setVideoLogo(resPath, posAndSize);
    }

    /**
     * Negative degrees are rejected; any other value goes to the core unchanged.
     */
    public boolean setVideoRotation(int degree) {
        CLLog.d(TAG, String.format("set video degree, degree is %s", degree));
        if (degree < 0) {
            CLLog.d(TAG, "degree cannot be less than 0");
            return false;
        }
        return setOption(NKROption.NKR_MEDIA_VIDEO_ROTATION_DEGREE, degree);
    }

    /**
     * Applies the same gain to left and right and stores it for getVolume.
     */
    public void setVolume(float volume) {
        super.setVolume(volume, volume);
        mVolume = volume;
    }

    /**
     * Three cases. From PAUSED the core resumes and the state becomes PLAYING at once. From
     * PREPARING the start is only recorded as PREPARING_TO_START, and onPrepared calls start
     * later. In any other state the core start is attempted, and PLAYING waits for info 900.
     */
    public void start() {
        CLLog.d(TAG, String.format("start player, current state=[%s], player=[%s]", mCurrentPlayerState, this));

        if (isPaused()) {
            super.start();
            mCurrentPlayerState = STATE_PLAYING;
        } else {
            if (mCurrentPlayerState == STATE_PREPARING) {
                mCurrentPlayerState = STATE_PREPARING_TO_START;
            } else {
                try {
                    super.start();
                } catch (IllegalStateException e) {
                    onError(this, MEDIA_ERROR_START_EXCEPTION, 0);
                    CLLog.e(TAG, String.format("start player exception e = %s", e.getMessage()));
                }
            }
        }
    }

    /**
     * A null session is ignored.
     */
    @Override
    public void startTalk(CLStreamSession session, String task, int localPort, long channelId, int interval) {
        if (session != null) {
            session.beginAudioTalk(task, localPort, channelId, interval);
        }
    }

    /**
     * Acts on any state above STOPPING, including ERROR. The state becomes STOPPING, the surface
     * is detached before the core stops, and the stream is closed even if stop threw. STOPPED is
     * set later by message 8.
     */
    public void stop() {
        CLLog.d(TAG, String.format("stop, currentState=[%s], player=[%s]", mCurrentPlayerState, this));

        if (mCurrentPlayerState > STATE_STOPPING) {
            mCurrentPlayerState = STATE_STOPPING;
            setSurfaceHolder(null);

            try {
                super.stop();
            } catch (IllegalStateException e) {
                onError(this, MEDIA_ERROR_STOP_EXCEPTION, 0);
                CLLog.e(TAG, String.format("stop player exception e = %s", e.getMessage()));
            }

            mPlayerDataSource.closeStream(destroyStreamAfterClose());
        }
    }

    @Override
    public void stopTalk(CLStreamSession session) {
        if (session != null) {
            session.endAudioTalk();
        }
    }

    /**
     * Turns each core log record into JSON and sends it with its trace id as a player trace log.
     * If viMsg is not valid JSON, filling stops at that field but the partial object is still
     * sent. Always returns 0.
     */
    private IExternalLogCallback mLogCallback = new IExternalLogCallback() {
        @Override
        public int LogCallback(LogData logData) {
            if (logData != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("version", logData.version);
                    jsonObject.put("seq", logData.seq);
                    jsonObject.put("direct", logData.direct);
                    jsonObject.put("cmdType", logData.cmdType);
                    jsonObject.put("timeStamp", logData.timeStamp);
                    jsonObject.put("viMsg", new JSONObject(logData.viMsg));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_PLAYER, logData.traceId, jsonObject.toString());
            }
            return 0;
        }
    };

    /**
     * Registered in innerInit only when data collection is enabled. Each value is uploaded with
     * the current play mode and then passed to the delegate together with the request id.
     */
    private NKRMediaPlayer.OnPlayerLogCollectListener mDataCollectionListener = new OnPlayerLogCollectListener() {

        @Override
        public void onPlayerLogCollect(NKRMediaPlayer mp, String key, String value) {
            String playMode = getPlayMode();
            uploadPlayerLog(playMode, value);
            if (mPlayerDelegate != null) {
                mPlayerDelegate.onPlayerDataCollection(mp, reqId, value);
            }
        }
    };

    /**
     * Sends a liveRender or playbackRender trace, chosen by isPlayback, holding the edge flag as 1
     * or 0 and the webcam id, under the current trace id.
     */
    private void uploadLiveRenderPoint() {
        TraceResult traceResult = Oper.getInstance().getTraceInfoProxy();

        JSONObject playInfo = new JSONObject();
        try {
            playInfo.put("isEdge", mPlayerDataSource.isEdge() ? 1 : 0);
            playInfo.put("webcamDid", mPlayerDataSource.getWebCamId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VIoTGPManager.getInstance().onCustomTraceLog(isPlayback ? "playbackRender" : "liveRender", traceResult.getTraceId(), playInfo.toString());
    }

    /**
     * Rewrites the literal text "iotyp":0 in the collected JSON to the transport number, comparing
     * the mode in lower case: relay 1, p2p 2, return 3, http 4. For example, mode P2P turns
     * "iotyp":0 into "iotyp":2, while an unknown or empty mode leaves it at 0. The result is
     * parsed into a JsonObject and sent as a player event under reqId.
     */
    private void uploadPlayerLog(String playMode, String value) {
        CLLog.d(TAG, String.format("uploadPlayerLog, reqId = %s, data = %s,", reqId, value));
        if (!TextUtils.isEmpty(playMode)) {
            int iotyp = 0;
            if ("relay".equals(playMode.toLowerCase())) {
                iotyp = 1;
                value = value.replaceAll("\"iotyp\":0", "\"iotyp\":" + iotyp);
            } else if ("p2p".equals(playMode.toLowerCase())) {
                iotyp = 2;
                value = value.replaceAll("\"iotyp\":0", "\"iotyp\":" + iotyp);
            } else if ("return".equals(playMode.toLowerCase())) {
                iotyp = 3;
                value = value.replaceAll("\"iotyp\":0", "\"iotyp\":" + iotyp);
            } else if ("http".equals(playMode.toLowerCase())) {
                iotyp = 4;
                value = value.replaceAll("\"iotyp\":0", "\"iotyp\":" + iotyp);
            }
        }
        VIoTPlayerMsg msg = (VIoTPlayerMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_PLAYER);
        if (mPlayerDataSource != null) {
            msg.setMac(mPlayerDataSource.getDeviceId());
        }

        msg.setMsg(GsonUtils.fromJson(value, JsonObject.class));
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_PLAYER, msg, reqId);
    }

    /**
     * innerInit calls this with true.
     */
    public void enableStatisticInfo(boolean isEnable) {
        super.setOption(83886326, isEnable ? 1L : 0L);
    }

    /**
     * Fills a caller-supplied array of at least two elements, defaulting to 16:9; core value 1
     * gives 4:3 and 3 gives 100:221.
     */
    public void getAspectRatio(int[] aspectRatio) {
        aspectRatio[0] = 16;
        aspectRatio[1] = 9;
        int ratio = super.getAspectRatio();
        switch (ratio) {
            case 1:
                aspectRatio[0] = 4;
                aspectRatio[1] = 3;
                break;
            case 2:
                aspectRatio[0] = 16;
                aspectRatio[1] = 9;
                break;
            case 3:
                aspectRatio[0] = 100;
                aspectRatio[1] = 221;
                break;
            default:
                aspectRatio[0] = 16;
                aspectRatio[1] = 9;
                break;
        }
    }

    /**
     * Reads the option into a one-slot array once the player is prepared; an exception or an
     * unprepared player yields 0.
     */
    public long getAudioOutputPointer() {
        if (isPrepared()) {
            try {
                long[] ret = new long[1];
                super.getOption(8388624, ret);
                return ret[0];
            } catch (Exception e) {
                return 0;
            }
        }
        CLLog.e(TAG, String
                .format("getAudioOutputPointer failed, player is not prepared, state=[%s], player=[%s]", mCurrentPlayerState, this));
        return 0;
    }

    /**
     * Same pattern as getOption below: 0 before the player is prepared.
     */
    public long getBitrate() {
        if (isPrepared()) {
            long[] ret = new long[1];
            super.getOption(-2147483628, ret);
            return ret[0];
        }
        CLLog.e(TAG, String
                .format("getDownloadBitrate failed, player is not prepared, state=[%s], player=[%s]", mCurrentPlayerState, this));
        return 0;
    }

    public long getBitrateValue() {
        return 0;
    }

    public int getCLXPlayerStatus() {
        return mCurrentPlayerState;
    }

    public int getCurrentPosition() {
        return isPrepared() ? super.getCurrentPosition() : 0;
    }

    public double getCurrentRate() {
        return currentRate;
    }

    public int getDuration() {
        return isPrepared() ? super.getDuration() : 0;
    }

    /**
     * Generic one-value read. A result of 0 means either that the core returned 0 or that the
     * player is not prepared.
     */
    public long getOption(int option) {
        if (isPrepared()) {
            long[] ret = new long[1];
            super.getOption(option, ret);
            return ret[0];
        } else {
            CLLog.e(TAG, String.format("getOption failed, player is not prepared, state=[%s], player=[%s]", mCurrentPlayerState, this));
        }
        return 0;
    }

    public long getPlayFPS() {
        if (isPrepared()) {
            long[] ret = new long[1];
            super.getOption(-2147483627, ret);
            return ret[0];
        } else {
            CLLog.e(TAG, String
                    .format("getPlayFPS failed, player is not prepared, state=[%s], player=[%s]", mCurrentPlayerState, this));
        }
        return 0;
    }

    /**
     * Playback of anything not on the SD card is reported as http; live streams and SD card
     * playback use the data source's mode.
     */
    public String getPlayMode() {
        if (isPlayback && !mIsSdCard) {
            // playback that is not from the SD card is reported as http
            return "http";
        }
        return mPlayerDataSource.getPlayMode();
    }

    public int getPlayStatus() {
        return mCurrentPlayerState;
    }

    /**
     * Calls the two-argument base getOption directly, bypassing the one-argument wrapper above.
     */
    public long getScaleRation() {
        if (isPrepared()) {
            long[] ret = new long[1];
            getOption(NKROption.NKR_RENDER_SCALE_RATIO, ret);
            return ret[0];
        }
        CLLog.e(TAG, String.format("getDisplayZoom failed, player is not prepared, state = [%s]", mCurrentPlayerState));
        return 0;
    }

    /**
     * Halves the core's height when split binocular is supported, so 1440 is reported as 720;
     * getVideoWidth is not halved.
     */
    public int getVideoHeight() {
        if (isPrepared()) {
            if (null != mPlayerDataSource && mPlayerDataSource.isSupportSplitBinocular()) {
                return super.getVideoHeight() / 2;
            } else {
                return super.getVideoHeight();
            }
        }
        return 0;
    }

    public int getVideoWidth() {
        if (isPrepared()) {
            return super.getVideoWidth();
        }
        return 0;
    }

    public float getVolume() {
        return mVolume;
    }

    /**
     * Marks an event clip the same way innerInit does, then passes the timeline through
     * getTimeList. This method only sets isplayEvent and never clears it.
     */
    @Override
    public void switchDataSource(String url, long[] timelineArr) {
        CLLog.d(TAG, String.format("switchDataSource, url : [%s] ", url));
        if (null != timelineArr) {
            long startDure = timelineArr[1];
            long endDure = timelineArr[2];
            if (startDure != endDure && startDure != 0 && endDure != 0) {
                isplayEvent = true;
            }
        }
        super.switchDataSource(url, mPlayerDataSource.getTimeList(timelineArr));
    }

    /**
     * Stores the URL as the new base for onEdgeNearEnd before switching.
     */
    @Override
    public void switchDataSource(String url, NKRGopMetaFile[] metaFiles) {
        edgePlaybackUrl = url;
        super.switchDataSource(url, metaFiles);
    }

    @Override
    public Bitmap snapshot(boolean isShowBoxes) {
        if (!isPrepared()) {
            CLLog.e(TAG, String.format("captureFrame failed, player is not prepared, state=[%s], player=[%s]", mCurrentPlayerState, this));
        }
        return super.snapShot(true, isShowBoxes);
    }

    @Override
    public void snapshot(boolean isShowBoxes, final ICaptureCallback callback) {
    }

    /**
     * 切割画面位置
     */
    private static final float[][] splitFrameLoc = {{0.0f, 0.5f, 1.0f, 0.0f}, {0.0f, 1.0f, 1.0f, 0.5f}};
}
