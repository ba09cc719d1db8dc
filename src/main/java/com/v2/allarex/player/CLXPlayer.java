/*
 * Wraps a native camera media player in a state machine that subclasses extend for concrete
 * playback. The constructor moves to STATE_PREPARING, calls the subclass setUp(), then init()
 * configures the native player from a CLXPlayerDataSource and starts asynchronous preparation.
 * Native events arrive through onPlayerMessage, which routes them to handlers that update
 * mCurrentPlayerState and forward state changes, messages, video sizes and collected data to the
 * CLXPlayerDelegate. Most getters and setters check isPrepared() first and return 0, null or false
 * otherwise. Rendering calls branch on useCommonVideoView between a CommonVideoView surface and
 * the native display path.
 */
package com.v2.allarex.player;

import com.v2.nhe.player.CLXPlayerParam;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import com.privarex.clplayer.videoview.CommonVideoView;
import com.pelderex.MediaPlayer.CMMFCameraPlayer;
import com.pelderex.MediaPlayer.CMMFMediaPlayer;
import com.v2.nhe.elk.ProtoLogManager;

import allarex.core.AllaRexLog;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.util.SoLoaderUtils;

/**
 * Subclasses provide setUp(), which the constructor runs before init(), and seek(int); the rest of
 * the lifecycle lives in this class.
 */
public abstract class CLXPlayer extends CMMFCameraPlayer implements CLXPlayerInterface, CMMFMediaPlayer.OnPlayerMessageListener {
    protected static final String TAG = "CLXPlayer";

    /**
     * Benchmark level passed to setBenchmark during init.
     */
    private static final int BENCHMARK_DETAIL = 2;

    /**
     * State codes are ordered: isPrepared() treats every value from STATE_PREPARED up as prepared,
     * and stop() acts on every value above STATE_STOPPING, so renumbering or inserting a constant
     * changes both checks. STATE_BUFFERING_START and STATE_BUFFERING_END are only reported to the
     * delegate and never stored in mCurrentPlayerState.
     */
    public static final int STATE_STOPPED = 0;
    public static final int STATE_STOPPING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_PREPARING = 3;
    public static final int STATE_PREPARING_TO_START = 4;
    public static final int STATE_PREPARED = 5;
    public static final int STATE_PREPARED_TO_START = 6;
    public static final int STATE_BUFFERING_START = 7;
    public static final int STATE_BUFFERING_END = 8;
    public static final int STATE_PLAYING = 9;
    public static final int STATE_PAUSED = 10;
    public static final int STATE_COMPLETED = 11;
    /**
     * Receives state changes, messages, video sizes and collected data; each use checks it for
     * null, and setPlayerDelegate can swap it later.
     */
    protected CLXPlayerDelegate mPlayerDelegate;
    /**
     * Notified from onPrepared before the state is updated.
     */
    private ICLXPlayerPreparedListener mPreparedListener;

    /**
     * Type codes passed to the delegate's onPlayMessage by onMessage; they continue numbering
     * after the state codes.
     */
    public static final int MESSAGE_TIMELINE_NEAR_END = 12;
    public static final int MESSAGE_AUTOCRUISE_STATE = 13;
    public static final int MESSAGE_VCODEC_UNSUPPORTED = 14;
    public static final int MESSAGE_REACHED_EDGE = 15;
    public static final int MESSAGE_INFO_CAMERA_CHANGE_TO = 16;

    /**
     * Codes this class reports itself through onError when the native start, stop, pause or seek
     * call throws, kept apart from codes the native player sends.
     */
    public static final int MEDIA_ERROR_START_EXCEPTION = 300001;
    public static final int MEDIA_ERROR_STOP_EXCEPTION = 300002;
    public static final int MEDIA_ERROR_PAUSE_EXCEPTION = 300003;
    public static final int MEDIA_ERROR_SEEK_EXCEPTION = 300004;

    /**
     * Current lifecycle state, written by the constructor, the native event handlers, start, pause
     * and stop; read by isPrepared, isPlaying and isPaused.
     */
    private int mCurrentPlayerState = STATE_STOPPED;

    private int mPlayerId = -1;

    /**
     * Last percentage delivered by a buffering update, 0 until the first one.
     */
    private int mBufferingPercentage = 0;
    /**
     * Cached by setVolume so getVolume needs no native call.
     */
    private float mVolume = 1.0f;
    protected CLXPlayerDataSource mPlayerDataSource;
    protected SurfaceView mSurfaceView;

    private boolean useCommonVideoView = true;// 是否使用硬件解码

    /**
     * Last rate accepted by setPlaybackSpeed; seekTo resets it to 1.0.
     */
    private double currentRate = 1.0f;

    static {
        // Loads the native libraries once, when the class is first loaded, so they are in place
        // before any constructor reaches the native player.
        SoLoaderUtils.loadLibrary("mv3_platform");
        SoLoaderUtils.loadLibrary("mv3_common");
        SoLoaderUtils.loadLibrary("crypto.so");
        SoLoaderUtils.loadLibrary("c++_shared");
        SoLoaderUtils.loadLibrary("protobuf");
        SoLoaderUtils.loadLibrary("ssl.so");
        SoLoaderUtils.loadLibrary("audiobuffer");
        SoLoaderUtils.loadLibrary("tcpbuffer");
        SoLoaderUtils.loadLibrary("mv3_sourceparser");
        SoLoaderUtils.loadLibrary("mv3_mpplat");
        SoLoaderUtils.loadLibrary("mv3_playerbase");
        SoLoaderUtils.loadLibrary("mv3_rtplayer");
        SoLoaderUtils.loadLibrary("mv3_playerutils");
        SoLoaderUtils.loadLibrary("mv3_privarex_utility");
        SoLoaderUtils.loadLibrary("musesapm");
        SoLoaderUtils.loadLibrary("OKHttpNative");
        SoLoaderUtils.loadLibrary("legacy_agc-lib");
        SoLoaderUtils.loadLibrary("webrtc_ns");
        SoLoaderUtils.loadLibrary("webrtc_vad");
        SoLoaderUtils.loadLibrary("mv3_jni_4.0");
    }

    /**
     * Builds the player and begins preparation at once. setUp() runs before init(), and any
     * exception from init(), such as a timelineArr shorter than three entries, is caught here and
     * reported as STATE_ERROR instead of reaching the caller. byteBuffer and len are kept for
     * init(), which uses them only when the buffer is non-null and len is non-zero.
     */
    public CLXPlayer(final Context context, SurfaceView surfaceView, boolean useCommon, SurfaceTexture.OnFrameAvailableListener listener, CLXPlayerDataSource dataSource, CLXPlayerDelegate playerDelegate,
                     final String url, final long[] timelineArr, ByteBuffer byteBuffer, int len, CLXPlayerParam playerParam) {
        super();
        mCurrentPlayerState = STATE_PREPARING;

        onPlayStateChanged(mCurrentPlayerState);// 开始初始化时执行回调
        mSurfaceView = surfaceView;
        mPlayerDelegate = playerDelegate;
        mPlayerDataSource = dataSource;
        frameAvailableListener = listener;
        useCommonVideoView = useCommon;
        this.byteBuffer = byteBuffer;
        this.bufLen = len;
        AllaRexLog.info2(TAG, "create player:" + this + ",url:" + url);
        setUp();
        try {
            init(context, dataSource, timelineArr, url, playerParam);
        } catch (Exception e) {
            e.printStackTrace();
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState);
        }
    }

    private ByteBuffer byteBuffer;
    private int bufLen;

    public abstract void setUp();

    /**
     * Configures the native player in a fixed order: listener, logging, config file and benchmark,
     * then reset(), then the option settings, data source, audio and render mode, request id and
     * surface, and finally prepareAsync(). The message listener is set first so prepared and error
     * events raised by preparation reach this object, and prepareAsync() comes after setDataSource
     * and every option.
     */
    protected void init(Context context, CLXPlayerDataSource playerDataSource, long[] timelineArr, String url, CLXPlayerParam playerParam) throws IOException {
        setOnPlayerMessageListener(this);
        setLogLevel(playerDataSource.getPlayerLogLevel());
        setConfigFile(context, playerDataSource.getInitFilePath());
        setBenchmark(BENCHMARK_DETAIL);
        reset();

        // The YUV buffer is handed over only when both a buffer and a non-zero length were given
        // to the constructor.
        if (byteBuffer != null && bufLen != 0) {
            setFEYUVBuffer(byteBuffer, bufLen, 0);
        }

        setConfig(0x0100001E, 15);

        if (playerDataSource.disUseReturn()) {
            setConfig(0x050000F7, 1);
        }
        if (playerParam != null && playerParam.isNeedBuffer()) {
            setConfig(0x050000A0, 1);
        }
        // Fish-eye mode, cruise settings and the three fish-eye display flags are applied only
        // when the data source reports fish-eye; the limited-evaluation flag below is written
        // either way, as 1 or 0.
        if (mPlayerDataSource.isFishEye()) {
            setFEMode(mPlayerDataSource.getFishEyeMode());
            setFECuriseModeVelocity(mPlayerDataSource.isCruiseMode(), mPlayerDataSource.getCruiseVelocity());
            setConfig(0x0900003D, mPlayerDataSource.enableLoadingAnimation() ? 1 : 0);
            setConfig(0x0900003F, mPlayerDataSource.enableFishEyeBackgroundCloud() ? 1 : 0);
            setConfig(0x0900003E, mPlayerDataSource.enableFishEyeBackgroundStar() ? 1 : 0);
        }
        setConfig(0x0900004A, mPlayerDataSource.isLimitedEvaluation() ? 1 : 0);
        // With data collection on, the config flag is set and mDataCollectionListener registered;
        // that field's initializer has already run right after super(), so it is non-null here.
        if (playerDataSource.enableDataCollect()) {
            setConfig(0x0045, 1);
            setOnDataCollectionListener(mDataCollectionListener);
        }

        // timelineArr needs at least three entries because the log line reads indexes 0 to 2; a
        // shorter array throws ArrayIndexOutOfBoundsException, which the constructor turns into
        // STATE_ERROR.
        setTimelineList(timelineArr);
        AllaRexLog.error(TAG, "CLXPlayer setTimelineList timelineArr is " + timelineArr[0] + ", " + timelineArr[1] + ", " + timelineArr[2] + "," + this);
        // A non-zero mux proxy handle is appended to the URL: url "u" with handle 42 becomes
        // "u;muxhandle=42"; a handle of 0 leaves the URL unchanged.
        String newUrl = playerDataSource.muxProxyHandler() != 0 ? (url + ";muxhandle=" + playerDataSource.muxProxyHandler()) : url;
        enableStatisticInfo(true);
        setDataSource(newUrl, playerDataSource.getHeaders());
        setAudioStreamType(AudioManager.STREAM_MUSIC);

        // setVolume also caches the value in mVolume, so getVolume reflects this initial volume
        // before preparation.
        setVolume(playerDataSource.getVolumeVal());
        // Both branches below write config key 150994978, as 1 in native rendering mode and 0 in
        // CommonVideoView mode; only native mode also applies the background color, whose failure
        // is printed and ignored.
        setHardwareMode(useCommonVideoView);
        if (!useCommonVideoView) {
            try {
                AllaRexLog.debug(TAG, "!useCommonVideoView setPlayerBGColor");
                setBgColor(playerDataSource.setPlayerBGColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
            final int DISABLE_GPU = 150994978;
            setConfig(DISABLE_GPU, 1);
        } else {
            final int ENABLE_GPU = 150994978;
            setConfig(ENABLE_GPU, 0);
        }
        setASMEOptions(0, 0, 1000, 30);
        // The request id comes from the data source; TextUtils.isEmpty covers both null and "", in
        // which case a new id is generated, and the same id is later attached to collected data.
        reqId = mPlayerDataSource.getReqId();
        if (TextUtils.isEmpty(reqId)) {
            reqId = ProtoLogManager.generateRequestId();
        }
        AllaRexLog.error(TAG, String.format("getReqId, request id = %s", reqId));
        setRequestId(reqId);
        // In CommonVideoView mode the surface is attached before prepareAsync(); in native
        // rendering mode the display is attached later, in onPrepared.
        if (mSurfaceView != null && useCommonVideoView) {
            AllaRexLog.info2(TAG, String.format("use hardware setSurface %s, before prepare async", mSurfaceView.getHolder()));
            setSurfaceView("beforePrepared");
        }
        prepareAsync();
    }

    private void uploadPlayerLog(String message) {
    }


    /**
     * Request id chosen in init; the data collection listener forwards it in place of the id the
     * native callback supplies.
     */
    private String reqId;


    /**
     * Registered on the CommonVideoView texture by setSurfaceView(String).
     */
    private SurfaceTexture.OnFrameAvailableListener frameAvailableListener;

    /**
     * Writes 1 or 0 to config key 83886326; init calls it with true just before setDataSource.
     */
    @Override
    public void enableStatisticInfo(boolean toUpload) {
        super.setConfig(83886326, toUpload ? 1 : 0);
    }

    /**
     * Fills info[0] and info[1] with a width-to-height pair from the native ratio code: 1 gives
     * 4:3, 3 gives 100:221, and 2 or any other code gives 16:9. info must have at least two slots.
     */
    @Override
    public void getAspectRatio(int info[]) {
        info[0] = 16;
        info[1] = 9;
        int aspectRatioNo = super.getAspectRatio();
        switch (aspectRatioNo) {
            case 2:
                info[0] = 16;
                info[1] = 9;
                break;
            case 1:
                info[0] = 4;
                info[1] = 3;
                break;
            case 3:
                info[0] = 100;
                info[1] = 221;
                break;
            default:
                info[0] = 16;
                info[1] = 9;
                break;
        }
    }

    /**
     * Reads the native long value through a one-slot out array; returns 0 when not prepared or
     * when the read throws.
     */
    @Override
    public long getAudioOutputPointer() {
        if (isPrepared()) {
            try {
                long[] result = new long[1];
                super.getConfigLong(8388624, result);
                return result[0];
            } catch (Exception ignored) {
                return 0;
            }
        } else {
            AllaRexLog.error(TAG, String.format("getAudioOutputPointer failed, player is not prepared, state=[%s], player=[%s]",
                    mCurrentPlayerState, this));
        }

        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferingPercentage;
    }

    public int getCLXPlayerStatus() {
        return mCurrentPlayerState;
    }

    /**
     * In CommonVideoView mode the region comes from the view; otherwise the native player fills a
     * fresh four-value array and its return code is only logged. Any exception, including a null
     * or non-CommonVideoView surface in the first mode, yields four zeros.
     */
    @Override
    public float[] getCropRegion() {
        int ret = -1;
        float[] region = null;
        try {
            if (useCommonVideoView) {//硬件
                region = ((CommonVideoView) mSurfaceView).GetCropRegion();
                AllaRexLog.debug(TAG, String.format("GetCropRegion on HW mode regions:(%.4f, %.4f) -  (%.4f, %.4f)", region[0],
                        region[1], region[2], region[3]));
            } else {//软件
                region = new float[4];
                ret = super.getCropRegion(region);
                AllaRexLog.debug(TAG, String.format("GetCropRegion on SW mode ret: %d regions:(%.4f, %.4f) -  (%.4f, %.4f)",
                        ret, region[0], region[1], region[2], region[3]));
            }
        } catch (Exception e) {
            e.printStackTrace();
            region = new float[4];
        }
        return region;
    }

    /**
     * Position, duration and video size getters return 0 before preparation instead of querying
     * the native player.
     */
    @Override
    public int getCurrentPosition() {
        if (isPrepared()) {
            return super.getCurrentPosition();
        }

        return 0;
    }

    public double getCurrentRate() {
        return currentRate;
    }

    /**
     * Returns the zoom as a percentage: a view scale ratio of 1.5 gives 150, and a missing view
     * gives 100. In native rendering mode it reads config key 150995017, the same key
     * setScaleRation writes as scale * 100, so setScaleRation(2.0f) reads back as 200. Returns 0
     * before preparation.
     */
    @Override
    public int getDisplayZoom() {
        if (isPrepared()) {
            if (useCommonVideoView) {
                if (mSurfaceView != null) {
                    return (int) (((CommonVideoView) mSurfaceView).GetScaleRatio() * 100);
                }
                return 100;
            } else {
                int[] zoom = new int[1];
                getConfig(150995017, zoom);
                return zoom[0];
            }
        } else {
            AllaRexLog.error(TAG, String.format("getDisplayZoom failed, player is not prepared, state = [%s], player=[%s]",
                    mCurrentPlayerState, this));
        }

        return 0;
    }

    /**
     * Read through a one-slot out array from a native config key; 0 before preparation.
     */
    @Override
    public int getDownloadBitrate() {
        if (isPrepared()) {
            int[] output = new int[1];
            super.getConfig(-2147483628, output);
            return output[0];
        } else {
            AllaRexLog.error(TAG, String.format("getDownloadBitrate failed, player is not prepared, state=[%s], player=[%s]",
                    mCurrentPlayerState, this));
        }

        return 0;
    }

    @Override
    public int getDuration() {
        if (isPrepared()) {
            return super.getDuration();
        }

        return 0;
    }

    /**
     * Same pattern as getDownloadBitrate with a different config key; 0 before preparation.
     */
    @Override
    public int getPlayFPS() {
        if (isPrepared()) {
            int[] fps = new int[1];
            super.getConfig(-2147483627, fps);
            return fps[0];
        } else {
            AllaRexLog.error(TAG, String.format("getPlayFPS failed, player is not prepared, state=[%s], player=[%s]",
                    mCurrentPlayerState, this));
        }

        return 0;
    }

    @Override
    public int getPlayStatus() {
        return mCurrentPlayerState;
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    @Override
    public int getVideoHeight() {
        if (isPrepared()) {
            return super.getVideoHeight();
        }

        return 0;
    }

    @Override
    public int getVideoWidth() {
        if (isPrepared()) {
            return super.getVideoWidth();
        }

        return 0;
    }

    @Override
    public float getVolume() {
        return mVolume;
    }

    public boolean isPaused() {
        return mCurrentPlayerState == STATE_PAUSED;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentPlayerState == STATE_PLAYING;
    }

    /**
     * True for STATE_PREPARED and every higher code, including STATE_PAUSED and STATE_COMPLETED;
     * false for stopped, stopping, error and both preparing states.
     */
    @Override
    public boolean isPrepared() {
        return mCurrentPlayerState >= STATE_PREPARED;
    }

    /**
     * Asks the native player directly, unlike isPlaying(), which checks only the stored state and
     * so stays false after a start from a prepared state until info event 900 arrives.
     */
    @Override
    public boolean native_isPlaying() {
        return super.isPlaying();
    }

    /**
     * Forwards native log lines to AllaRexLog at level 4, tagged with this player.
     */
    @Override
    public void onPlayerLog(CMMFMediaPlayer player, String log) {
        String logStr = String.format("Player : [%s], [%s]", this, log);
        AllaRexLog.wf(4, TAG, logStr, null);
    }

    /**
     * Dispatch table for native events: 1 prepared, 2 completion, 3 buffering percent, 5 video
     * size, 8 stopped, 100 error, 200 info, 1000 custom message; any other type is logged and
     * dropped.
     */
    @Override
    public void onPlayerMessage(CMMFMediaPlayer player, int messageType, int arg1, int arg2) {
        AllaRexLog.info2(TAG, "onPlayerMessage player:" + this + ",what:" + messageType + ",code:" + arg1);
        uploadPlayerLog("onPlayerMessage player:" + this + ",what:" + messageType + ",code:" + arg1);
        switch (messageType) {
            case 1:
                onPrepared(player);
                break;
            case 2:
                onCompletion(player);
                break;
            case 8:
                onStopped(player);
                break;
            case 100:
                onError(player, arg1, arg2);
                break;
            case 200:
                onInfo(player, arg1, arg2);
                break;
            case 3:
                onBufferingUpdate(player, arg1);
                break;
            case 5:
                onVideoSizeChanged(player, arg1, arg2);
                break;
            case 1000:
                onMessage(player, arg1, arg2);
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the percentage for getBufferPercentage; no state change or delegate callback
     * follows.
     */
    private void onBufferingUpdate(CMMFMediaPlayer player, int percent) {
        mBufferingPercentage = percent;
        AllaRexLog.error(TAG, String.format("onBufferingUpdate, percent=[%s], player=[%s]", percent, this));
    }

    private void onCompletion(CMMFMediaPlayer player) {
        AllaRexLog.error(TAG, String.format("onCompletion, player=[%s]", this));
        mCurrentPlayerState = STATE_COMPLETED;
        onPlayStateChanged(mCurrentPlayerState);
    }

    /**
     * Also the path for this class's own exception codes, so native errors and thrown exceptions
     * both end in STATE_ERROR with the code passed to the delegate.
     */
    private void onError(CMMFMediaPlayer player, int errorCode, int errorExtra) {
        AllaRexLog.error(TAG, String.format("onError, error code=[%s], player=[%s]", errorCode, this));
        mCurrentPlayerState = STATE_ERROR;
        onPlayStateChanged(mCurrentPlayerState, errorCode);
    }

    /**
     * Info 701 and 702 are forwarded as buffering start and end without changing the stored state;
     * 900 sets STATE_PLAYING, the path start() relies on when it is not resuming from pause.
     */
    private void onInfo(CMMFMediaPlayer player, int what, int extra) {
        AllaRexLog.error(TAG, String.format("onInfo, info=[%s], player=[%s]", what, this));
        if (701 == what) {
            onPlayStateChanged(STATE_BUFFERING_START);
        } else if (702 == what) {
            onPlayStateChanged(STATE_BUFFERING_END);
        } else if (900 == what) {
            mCurrentPlayerState = STATE_PLAYING;
            onPlayStateChanged(mCurrentPlayerState);
        } else {
            AllaRexLog.error(TAG, String.format("onInfo, info is undefined=[%s], player=[%s]", what, this));
        }
    }

    /**
     * Forwards a message code and its argument to the delegate; nothing is stored.
     */
    private void onPlayMessage(int type, int prerollCode) {
        AllaRexLog.error(TAG, String.format("onPlayMessage, code=[%s], extra=[%s], player=[%s]",
                type, prerollCode, this));
        if (null != mPlayerDelegate) {
            mPlayerDelegate.onPlayMessage(type, prerollCode);
        }
    }

    /**
     * Checks run in order and the first match wins, so the messageInfo tests shadow the
     * prerollCode tests: messageInfo 0x8019 with prerollCode 0x500006D reports
     * MESSAGE_TIMELINE_NEAR_END, not MESSAGE_AUTOCRUISE_STATE. Only the first three values move
     * the player to STATE_ERROR; the rest are buffering reports or delegate messages, and
     * unmatched pairs are dropped.
     */
    private void onMessage(CMMFMediaPlayer player, int messageInfo, int prerollCode) {
        AllaRexLog.error(TAG, String.format("onMessage, messageInfo=[%s], extra=[%s], player=[%s]"
                , messageInfo, prerollCode, this));
        if (messageInfo == 0x3261) {
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState, messageInfo);
        } else if (messageInfo == 0x3262) {
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState, messageInfo);
        } else if (messageInfo == -29) {
            mCurrentPlayerState = STATE_ERROR;
            onPlayStateChanged(mCurrentPlayerState, messageInfo);
        } else if (messageInfo == 0x800C) {
            onPlayStateChanged(STATE_BUFFERING_START);
        } else if (messageInfo == 0x800D) {
            onPlayStateChanged(STATE_BUFFERING_END);
        } else if (messageInfo == 0x8019) {
            onPlayMessage(MESSAGE_TIMELINE_NEAR_END, -1);
        } else if (prerollCode == 0x500006D) {
            onPlayMessage(MESSAGE_AUTOCRUISE_STATE, messageInfo);
        } else if (prerollCode == 259 && (messageInfo == 0x801A || messageInfo == 0x8003 || messageInfo == 0x500b)) {
            onPlayMessage(MESSAGE_VCODEC_UNSUPPORTED, -1);
        } else if (prerollCode == 0x500006E) {
            onPlayMessage(MESSAGE_REACHED_EDGE, messageInfo);
        } else if (messageInfo == 0x801D || messageInfo == 0x801E) {
            onPlayMessage(MESSAGE_INFO_CAMERA_CHANGE_TO, messageInfo);
        }
    }

    /**
     * Central notifier; errorCode is -1 for ordinary transitions.
     */
    private void onPlayStateChanged(int state, int errorCode) {
        AllaRexLog.error(TAG, String.format("onPlayStateChanged, state=[%s], code=[%s], player=[%s]",
                state, errorCode, this));
        if (null != mPlayerDelegate) {
            mPlayerDelegate.onPlayStateChanged(state, errorCode);
        }
    }

    private void onPlayStateChanged(int state) {
        onPlayStateChanged(state, -1);
    }

    /**
     * The prepared listener runs first, then the state is set, the delegate told, the native
     * display attached, and only then a deferred start carried out. A start() requested while
     * preparing becomes STATE_PREPARED_TO_START here and is executed at the end, taking start()'s
     * native branch.
     */
    private void onPrepared(CMMFMediaPlayer player) {
        if (mPreparedListener != null) {
            mPreparedListener.onPrepared();
        }
        AllaRexLog.error(TAG, String.format("onPrepared, player=[%s]", this));
        if (mCurrentPlayerState == STATE_PREPARING_TO_START) {
            mCurrentPlayerState = STATE_PREPARED_TO_START;
        } else {
            mCurrentPlayerState = STATE_PREPARED;
        }
        onPlayStateChanged(mCurrentPlayerState);
        // In native rendering mode the holder is attached only when its surface is already valid;
        // otherwise nothing is attached here, and updateSurfaceView can attach it later.
        if (mSurfaceView != null && mSurfaceView.getHolder().getSurface().isValid()) {
            if (!useCommonVideoView) {
                AllaRexLog.info2(TAG, String.format("use software setSurface %s, when prepared", mSurfaceView.getHolder()));
                setDisplay(mSurfaceView.getHolder());
            }
        }
        if (mCurrentPlayerState == STATE_PREPARED_TO_START) {
            start();
        }
    }

    /**
     * Completes stop(): the state becomes STATE_STOPPED, the delegate is told, then release() is
     * called on the reporting player.
     */
    private void onStopped(CMMFMediaPlayer player) {
        AllaRexLog.error(TAG, String.format("onStopped, player=[%s]", this));
        mCurrentPlayerState = STATE_STOPPED;
        onPlayStateChanged(mCurrentPlayerState);
        if (player != null) {
            player.release();
        }
    }

    /**
     * In CommonVideoView mode a non-zero size is passed to the view; zero sizes and native
     * rendering mode skip that step, but the delegate is notified whenever it is set.
     */
    private void onVideoSizeChanged(CMMFMediaPlayer player, int width, int height) {
        AllaRexLog.error(TAG, String.format("onVideoSizeChanged, width=[%s], height=[%s], player=[%s]",
                width, height, this));
        if (width == 0 || height == 0 || !useCommonVideoView) {//如果宽高为0则不用设置,满足条件或者使用软件解码
        } else if (mSurfaceView != null) {
            ((CommonVideoView) mSurfaceView).setVideoWidthHeight(width, height);
        }
        if (null != mPlayerDelegate) {
            mPlayerDelegate.onPlayerVideoSize(this, width, height);
        } else {
            AllaRexLog.error(TAG, "onVideoSizeChanged, but mPlayerController is null");
        }
    }

    /**
     * Returns null before preparation; otherwise passes true to the native capture.
     */
    @Override
    public Bitmap captureFrame() {
        if (isPrepared()) {
            return super.captureFrame(true);
        } else {
            AllaRexLog.error(TAG, String.format("captureFrame failed, player is not prepared, state=[%s], player=[%s]",
                    mCurrentPlayerState, this));
            return null;
        }
    }

    /**
     * Acts only from STATE_PLAYING; a native IllegalStateException becomes STATE_ERROR with
     * MEDIA_ERROR_PAUSE_EXCEPTION instead of propagating.
     */
    @Override
    public void pause() {
        AllaRexLog.debug(TAG, String.format("Pause player=[%s]", this));
        if (isPlaying()) {
            try {
                super.pause();
                mCurrentPlayerState = STATE_PAUSED;
                onPlayStateChanged(mCurrentPlayerState);
            } catch (IllegalStateException e) {
                onError(this, MEDIA_ERROR_PAUSE_EXCEPTION, 0);// 暂停错误
                AllaRexLog.error(TAG, String.format("pause player exception e = %s", e.getMessage()));
            }
        } else {
            AllaRexLog.error(TAG, String.format("Pause Player failed, current state=[%s], player=[%s]",
                    mCurrentPlayerState, this));
        }
    }

    public void pauseReadFromTcpBuffer() {
        setConfig(83886343, 1);
    }

    /**
     * Resets currentRate to 1.0 before seeking, so getCurrentRate reports normal speed after any
     * seek attempt, even a failed one. Both exception types become STATE_ERROR with
     * MEDIA_ERROR_SEEK_EXCEPTION; calls before preparation are only logged.
     */
    @Override
    public void seekTo(int msec) {
        if (isPrepared()) {
            currentRate = 1.0f;
            try {
                super.seekTo(msec);
            } catch (IllegalArgumentException e) {
                onError(this, MEDIA_ERROR_SEEK_EXCEPTION, 0);// seek错误
                AllaRexLog.error(TAG, String.format("seekTo player exception [IllegalArgumentException] e = %s", e.getMessage()));
            } catch (IllegalStateException e) {
                onError(this, MEDIA_ERROR_SEEK_EXCEPTION, 0);// seek错误
                AllaRexLog.error(TAG, String.format("seekTo player exception [IllegalStateException] e = %s", e.getMessage()));
            }
        } else {
            AllaRexLog.error(TAG, String.format("Player seekTo failed, current state=[%s], player=[%s]",
                    mCurrentPlayerState, this));
        }
    }

    /**
     * Subclass-defined seek; this class applies no state check to it, unlike seekTo.
     */
    public abstract void seek(int msec);

    /**
     * The touch settings dispatch on the actual type of mSurfaceView rather than on
     * useCommonVideoView, so a plain SurfaceView always goes to the native player.
     */
    @Override
    public void setDoubleClickEnabled(boolean setting) {
        if (mSurfaceView instanceof CommonVideoView) {
            ((CommonVideoView) mSurfaceView).setDoubleClickEnabled(setting);
        } else {
            super.setDoubleClickEnabled(setting);
        }
    }

    /**
     * Returns false without calling the native player until prepared.
     */
    @Override
    public boolean setExternalData(byte[] data, int len) {
        if (isPrepared()) {
            return super.setExternalData(data, len);
        } else {
            return false;
        }
    }

    /**
     * Unlike the init path, these apply regardless of isFishEye and of the player state.
     */
    @Override
    public void setFishEyeCruiseStatus(boolean isCruiseMode, float velocity) {
        setFECuriseModeVelocity(isCruiseMode, velocity);
    }

    @Override
    public void setFishEyeMode(int displayMode) {
        setFEMode(displayMode);
    }

    /**
     * Silently ignored before preparation.
     */
    @Override
    public void setMP4MuxHandle(long handle) {
        if (isPrepared()) {
            super.setMP4MuxHandle(handle);
        }
    }

    /**
     * In native rendering mode the ratio is sent as a truncated integer percentage, so 2.5 becomes
     * 250. Returns false before preparation or when the CommonVideoView is null.
     */
    @Override
    public boolean setMaxScale(float maxScaleRate) {
        if (isPrepared()) {
            if (!useCommonVideoView) {
                return setConfig(150995020, (int) (100 * maxScaleRate));
            } else if (mSurfaceView != null) {
                return ((CommonVideoView) mSurfaceView).SetMaxScale(maxScaleRate);
            }
        } else {
            AllaRexLog.error(TAG, String.format("setMaxScale failed, player is not prepared, state = [%s], player=[%s]",
                    mCurrentPlayerState, this));
        }

        return false;
    }

    @Override
    public void setOnPlayerMessageListener(CMMFMediaPlayer.OnPlayerMessageListener listener) {
        super.setOnPlayerMessageListener(listener);
    }

    public void setOnPreparedListener(ICLXPlayerPreparedListener listener) {
        this.mPreparedListener = listener;
    }

    /**
     * currentRate is stored before the native call, so it changes even if that call returns false.
     */
    @Override
    public boolean setPlaybackSpeed(double rate) {
        AllaRexLog.debug(TAG, String.format("setPlayBackSpeed, rate=[%s], player=[%s]",
                rate, this));
        if (isPrepared()) {
            currentRate = rate;
            return super.setPlaybackSpeed(rate);
        } else {
            AllaRexLog.error(TAG, String.format("setPlayBackSpeed failed, player is not prepared, current state=[%s], player=[%s]",
                    mCurrentPlayerState, this));
        }

        return false;
    }

    /**
     * Forwards collected data with this player's reqId; the id supplied by the native callback is
     * not used.
     */
    private CMMFMediaPlayer.OnPlayerDataCollectionListener mDataCollectionListener = new CMMFMediaPlayer.OnPlayerDataCollectionListener() {
        @Override
        public void onPlayerDataCollection(CMMFMediaPlayer player, String id, String jsonResData) {
            if (null != mPlayerDelegate) {
                mPlayerDelegate.onPlayerDataCollection(player, reqId, jsonResData);
            }
        }
    };

    /**
     * Replaces the delegate used by all later callbacks; events already delivered are not
     * replayed.
     */
    public void setPlayerDelegate(CLXPlayerDelegate playerDelegate) {
        AllaRexLog.info2(TAG, "setPlayerDelegate:" + this);
        this.mPlayerDelegate = playerDelegate;
    }

    /**
     * Scale mode goes to the CommonVideoView or to config key 150995022; before preparation it is
     * only logged.
     */
    @Override
    public void setScaleMode(int scaleMode) {
        if (isPrepared()) {
            if (useCommonVideoView) {
                if (mSurfaceView != null) {
                    ((CommonVideoView) mSurfaceView).setScaleMode(scaleMode);
                }
            } else {
                setConfig(150995022, scaleMode);
            }
        } else {
            AllaRexLog.error(TAG, String.format("setScaleMode failed, player is not prepared, state = [%s], player=[%s]",
                    mCurrentPlayerState, this));
        }
    }

    /**
     * Stored as an integer percentage in native mode: scale 1.5 is written as 150, the same value
     * getDisplayZoom reads back.
     */
    @Override
    public void setScaleRation(float scale) {
        if (isPrepared()) {
            if (useCommonVideoView) {
                if (mSurfaceView != null) {
                    ((CommonVideoView) mSurfaceView).SetScaleRatio(scale);
                }
            } else {
                setConfig(150995017, (int) (scale * 100));
            }
        } else {
            AllaRexLog.error(TAG, String.format("setScaleRation failed, player is not prepared, state = [%s], player=[%s]",
                    mCurrentPlayerState, this));
        }
    }

    /**
     * Only replaces the reference; attaching the view to the native player is left to
     * updateSurfaceView or setSurfaceView(String).
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        this.mSurfaceView = surfaceView;
    }

    @Override
    public void setTouchMoveEnabled(boolean setting) {
        if (mSurfaceView instanceof CommonVideoView) {
            ((CommonVideoView) mSurfaceView).setTouchMoveEnabled(setting);
        } else {
            super.setTouchMoveEnabled(setting);
        }
    }

    @Override
    public void setTouchPinchEnabled(boolean setting) {
        if (mSurfaceView instanceof CommonVideoView) {
            ((CommonVideoView) mSurfaceView).setTouchPinchEnabled(setting);
        } else {
            super.setTouchPinchEnabled(setting);
        }
    }

    /**
     * Chooses the path by useCommonVideoView; any exception, such as a null view, is printed and
     * ignored.
     */
    @Override
    public void setVideoOrientation(int orientation) {
        try {
            if (useCommonVideoView) {// 硬解
                ((CommonVideoView) mSurfaceView).setVideoOrientation(orientation);
            } else {
                // 软解
                super.setVideoOrientation(orientation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same value to both channels and caches it for getVolume.
     */
    @Override
    public void setVolume(float volume) {
        super.setVolume(volume, volume);
        mVolume = volume;
    }

    /**
     * Passes the value unchanged to config key 16777256.
     */
    public void setZoomValue(int zoomValue) {
        super.setConfig(16777256, zoomValue);
    }

    /**
     * From STATE_PAUSED the native player resumes and the state becomes STATE_PLAYING at once,
     * with no delegate callback; during STATE_PREPARING the start is deferred as
     * STATE_PREPARING_TO_START for onPrepared; otherwise the native start runs and STATE_PLAYING
     * waits for info event 900. Only the last branch catches IllegalStateException.
     */
    @Override
    public void start() {
        AllaRexLog.debug(TAG, String.format("start player, current state=[%s], player=[%s]",
                mCurrentPlayerState, this));
        if (isPaused()) {
            super.start();
            mCurrentPlayerState = STATE_PLAYING;
        } else if (mCurrentPlayerState == STATE_PREPARING) {
            mCurrentPlayerState = STATE_PREPARING_TO_START;
        } else {
            try {
                super.start();
            } catch (IllegalStateException e) {
                onError(this, MEDIA_ERROR_START_EXCEPTION, 0);
                AllaRexLog.error(TAG, String.format("start player exception e = %s", e.getMessage()));
            }
        }
    }

    /**
     * Acts in every state above STATE_STOPPING, including STATE_ERROR. STATE_STOPPING is set
     * before the native call so a repeated stop() is ignored; STATE_STOPPED arrives later with
     * event 8 in onStopped.
     */
    @Override
    public void stop() {
        AllaRexLog.debug(TAG, String.format("stop, currentState=[%s], player=[%s]",
                mCurrentPlayerState, this));
        if (mCurrentPlayerState > STATE_STOPPING) {
            mCurrentPlayerState = STATE_STOPPING;
            try {
                super.stop();
            } catch (IllegalStateException e) {
                onError(this, MEDIA_ERROR_STOP_EXCEPTION, 0);
                AllaRexLog.error(TAG, String.format("stop player exception e = %s", e.getMessage()));
            }
        }
    }

    /**
     * Detaches and then reattaches the holder so the native player binds to the current surface;
     * mSurfaceView must be non-null.
     */
    public void updateSurfaceView() {
        setDisplay(null);
        setDisplay(mSurfaceView.getHolder());
    }

    /**
     * The request is logged in every state but reaches the native player only after preparation.
     */
    @Override
    public void updateTimelineURL(String url) {
        AllaRexLog.error(TAG, String.format("Update timeline url=[%s],current state=[%s], player=[%s]",
                url, mCurrentPlayerState, this));
        if (isPrepared()) {
            super.updateTimelineURL(url);
        }
    }

    /**
     * Requires mSurfaceView to be a CommonVideoView with a texture: registers
     * frameAvailableListener on that texture, wraps it in a new Surface and hands it to the native
     * player. The argument only labels the log line.
     */
    private void setSurfaceView(String comment) {
        SurfaceTexture surfaceTexture = ((CommonVideoView) mSurfaceView).getSurfaceTexture();
        surfaceTexture.setOnFrameAvailableListener(frameAvailableListener);
        Surface surface = new Surface(surfaceTexture);
        AllaRexLog.debug(TAG, String.format("setCommonVideoView on:%s,surface:%s, player=[%s]", comment, surface, this));
        setSurface(surface);
    }

}
