/*
 * Chooses, builds and drives a concrete CLXPlayer for one device: relay, relay back, RTC, HTTP,
 * P2P, path, GB or auto. The data source and the CLXPlayerParam decide which one, and the data
 * source supplies the play URL that init and prepareAsync receive. Live start, timeline playback
 * and seeks share mutable state: the current player, its type, the playback and SD card flags, the
 * start time and the last param. The seek logic compares that state to decide whether to reuse the
 * running player through switchDataSource or replace it. createPlayer first takes a muted
 * preloaded player for the device out of CLXPlayerCache, which startLivePreload fills. Player
 * events pass through an inner delegate before reaching the caller, and it cancels the main-thread
 * retry that prepareAsync schedules for live relay and P2P. The SurfaceView callbacks hand the
 * view's holder to the player once it is prepared.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.renvovex.MediaPlayer.DisplayCallback;
import com.renvovex.MediaPlayer.NKRGopMetaFile;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.dns.ServerConfigWrapper;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * class for handle player, judge http or relay, preload, player reuse
 */

public class CLXPlayerControllerImpl implements
                                     SurfaceHolder.Callback,
                                     CLXPlayerControllerInterface,
                                     SurfaceTexture.OnFrameAvailableListener
{
    private static final String TAG = "CLXPlayerControllerImpl";

    // the data source of player
    private CLXPlayerDataSource mPlayerDataSource;
    /**
     * External listener, set through setPlayerStateDelegate. The inner delegate reads it at event
     * time and forwards each event to it only when it is non-null.
     */
    private CLXPlayerDelegate   playerStateCallback;
    // android view for player
    private SurfaceView         mSurfaceView = null;
    /**
     * Last param used for a prepare. releasePlayer sets it to null, so preparePlayer(),
     * enablePreciseRequest and the four-argument seek must cope with null and substitute a
     * default.
     */
    private CLXPlayerParam      param        = new CLXPlayerParam();
    // 区分底层帧的存取通路：是否使用commonVideoView
    private boolean             isHardwareMode = true;
    /**
     * Holds the last URL built by getPlayUrlEntry on the timeline prepare path and on the entry
     * seek paths when they play back.
     */
    private String              playbackUrl;
    /**
     * Delay in milliseconds before MSG_RETRY_PLAY fires. The default 10000 gives the player 10 s
     * to reach state 9, and setPlayRetryTime replaces the value as given.
     */
    private int                 TIME_MS_WAIT_RETRY = 10000;
    /**
     * Set to 0 for a live prepare, -1 for a path prepare and timelineArr[1] for playback.
     * prepareAsync schedules a retry only while the value is <= 0, and seek treats any non-zero
     * value as playback.
     */
    private long mStartTime;

    // the player type
    private PLAYER_TYPE       mCurrentType = null;
    /**
     * Replaced whenever createPlayer runs and cleared by releasePlayer. It is volatile because the
     * main-thread handler and the inner delegate read it.
     */
    private volatile CLXPlayer mMediaPlayer;
    /**
     * Region for entry-style live URLs. In AP mode it is reread every time; otherwise it is
     * fetched only while empty. releasePlayer clears it so the next live prepare fetches it again.
     */
    private String            mLiveRegion;
    private Context           mContext;
    /**
     * Receives onSurfaceViewInit when a render view is created, and onSurfaceViewRemove before a
     * view is discarded by resetSurfaceView or switchVCODEC.
     */
    private SurfaceViewInitCallback mSurfaceInitCallback;
    // whether is playback, used for do http, relay switch
    private boolean           mIsPlayback     = false;
    /**
     * True only when the caller asks for the SD card and the start timestamp is greater than 0.
     * prepareAsync passes it to the player's init.
     */
    private boolean           isSdCard        = false;
    private DisplayCallback   mDisplayCallback;
    /**
     * Last PLAYBACK_TYPE given to seek or to the timeline prepare. getPlaybackType returns it.
     */
    private PLAYBACK_TYPE     currentHttpType = PLAYBACK_TYPE.TYPE_NORMAL;
    /**
     * Pending playback speed. A value of 0 or less means nothing is pending; otherwise the inner
     * delegate applies it once when state 9 arrives and then resets it to 0.
     */
    private double targetRate;
    private String subscribeId;
    /**
     * The only message type mHandler handles. prepareAsync removes any earlier copy before
     * sending, so at most one is queued.
     */
    private static final int MSG_RETRY_PLAY = 1;
    /**
     * Read from the data source on each prepare. seek reuses it when asking the data source for a
     * player type.
     */
    private int liveChannel;
    /**
     * Every player is given this delegate rather than the external one. That lets retry
     * cancellation and the pending rate run first, and lets setPlayerStateDelegate redirect events
     * from players that already exist.
     */
    private CLXPlayerDelegate playerStateInnerCallback = new CLXPlayerDelegate() {
        @Override
        public void onPlayMessage(int msg, int arg) {
            if (playerStateCallback != null) {
                playerStateCallback.onPlayMessage(msg, arg);
            }
        }

        @Override
        public void onPlayStateChanged(int playerState, int reason) {
            // on state 9 the pending retry is cancelled and a pending rate is applied
            if (playerState == 9) {
                if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY)) {
                    CLLog.d(TAG, "RETRY, remove msg: MSG_RETRY_PLAY");
                    mHandler.removeMessages(MSG_RETRY_PLAY);
                }


                // apply the pending playback rate
                if (targetRate > 0 && mMediaPlayer != null) {
                    mMediaPlayer.setPlaybackSpeed(targetRate);
                    // Clearing the rate makes it a one-shot value, so a later state 9 does not
                    // reapply a stale speed.
                    targetRate = 0;
                }
            }

            // Forwarding happens after the internal handling, so the external listener sees state
            // 9 only once the retry has been cancelled.
            if (null != playerStateCallback) {
                playerStateCallback.onPlayStateChanged(playerState, reason);
            }
        }

        @Override
        public void onPlayerDataCollection(NKRMediaPlayer player, String reqId, String data) {
            if (playerStateCallback != null) {
                playerStateCallback.onPlayerDataCollection(player, reqId, data);
            }
        }

        @Override
        public void onPlayerVideoSize(CLXPlayerInterface player, int width, int height) {
            if (playerStateCallback != null) {
                playerStateCallback.onPlayerVideoSize(player, width, height);
            }
        }
    };


    /**
     * Rebinds a player taken from the cache. It was started with volume 0 by startLivePreload, so
     * volume is restored to 1. Its current status and video size are replayed through the inner
     * delegate, so a replayed state 9 also cancels any retry and the UI catches up. The delegate,
     * data source, display callback and view are then pointed at this controller. The holder is
     * attached only when the surface is valid; otherwise surfaceCreated attaches it later for a
     * prepared player.
     */
    private void reSetUpPreloadPlayerConfig(CLXPlayer player) {
        player.setVolume(1);
        playerStateInnerCallback.onPlayStateChanged(player.getPlayStatus(), player.mErrorCode);
        playerStateInnerCallback.onPlayerVideoSize(player, player.getVideoWidth(), player.getVideoHeight());
        player.setPlayerDelegate(playerStateInnerCallback);
        player.mPlayerDataSource = this.mPlayerDataSource;
        player.mDisplayCallback = mDisplayCallback;
        player.mSurfaceView = this.mSurfaceView;
        if (mSurfaceView != null && mSurfaceView.getHolder().getSurface().isValid()) {
            player.setSurfaceHolder(mSurfaceView.getHolder());
        }
    }

    /**
     * Restarts live play with the stored param. After releasePlayer the param is null, so a
     * default one is used.
     */
    @Override
    public void preparePlayer() {
        if (this.param == null) {
            this.param = new CLXPlayerParam();
        }
        preparePlayer(param);
    }


    /**
     * Plain position seek on the current player. It does nothing when no player exists.
     */
    @Override
    public void seek(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seek(position);
        }
    }


    /**
     * 用于初次拉流播放 获取 playUrl prepare 播放
     */
    @Override
    public void preparePlayer(CLXPlayerParam param) {
        // A data source is required, and so is a view unless live preload is enabled, because a
        // preloaded player plays without one. The exception type here is IllegalStateException.
        if (mPlayerDataSource == null || (mSurfaceView == null && (!mPlayerDataSource.isOpenLivePreload()))) {
            throw new IllegalStateException(String.format(
                    "Player dataSource is %s, surfaceView is %s", mPlayerDataSource, mSurfaceView));
        }

        // Cancelling first stops a retry scheduled by an earlier player from releasing the player
        // this call is about to build.
        if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY)) {
            mHandler.removeMessages(MSG_RETRY_PLAY);
            CLLog.d(TAG, "preparePlayer remove msg：MSG_RETRY_PLAY");
        }


        // Resets to live state. The zero start time lets prepareAsync schedule a retry.
        mIsPlayback = false;
        isSdCard = false;
        mStartTime = 0;
        PLAYER_TYPE type = null;
        if (param == null) {
            param = new CLXPlayerParam();
        }
        liveChannel = mPlayerDataSource.getLiveChannel();
        // Type order: RTC when the data source says so, AUTO for entry-style params, otherwise the
        // data source decides from a null URL, timestamp 0 and the live channel.
        if(mPlayerDataSource.isRtcPlayer()) {
            type = PLAYER_TYPE.PLAYER_RTC;
        } else if (param.isVEntry()) {
            type = PLAYER_TYPE.PLAYER_AUTO;
        }else {
            type = mPlayerDataSource.getPlayerType(null, 0, liveChannel);
        }

        // May return a cached preloaded player. In either case mCurrentType is updated, and that
        // field, not the local type, goes to prepareAsync below.
        mMediaPlayer = createPlayer(type);
        mPlayerDataSource.createStreamChannel(type, false, 0, param);

        String playUrl = "";
        // RTC players are prepared with an empty URL.
        if (type == PLAYER_TYPE.PLAYER_RTC) {
            playUrl = "";
        } else if (param.isVEntry()) {
            // AP mode always uses the AP region. Otherwise a region cached by an earlier live
            // prepare is reused and fetched only when empty.
            if (mPlayerDataSource.isApMode()) {
                mLiveRegion = mPlayerDataSource.getApRegion();
            } else if (TextUtils.isEmpty(mLiveRegion)) {
                mLiveRegion = mPlayerDataSource.getLiveRegion();
            }
            CLLog.d(TAG, "get live region = " + mLiveRegion);

            // Start and end times of 0 request the live stream.
            playUrl = mPlayerDataSource.getPlayUrlEntry(
                    mPlayerDataSource.getWebCamId(), false,
                    mPlayerDataSource.getDeviceId(),
                    0, 0, mLiveRegion);
        } else {
            // isSdCard was cleared above, so this always asks for a non-SD live URL.
            playUrl = mPlayerDataSource.getPlayUrl(isSdCard, null, 0, null);
        }

        CLLog.d(TAG, String.format("prepare, play url : %s", playUrl));
        if (mMediaPlayer != null) {
            CLLog.e(TAG,
                        "preparePlayer(CLXPlayerParam), play url : "
                                + playUrl + ", player = " + mMediaPlayer + ", preload = "
                                + mPlayerDataSource.isOpenLivePreload());
        }
        // Stored only after the URL is built. preparePlayer(), the retry path and the
        // four-argument seek reuse it.
        this.param = param;

        // The second element 0 makes isLive true for this timeline.
        prepareAsync(mMediaPlayer, mCurrentType, playUrl, new long[] {
            1, 0, 0
        }, param);

    }

    /**
     * Normalises a bare host into a full URL and then delegates with a null playback type and the
     * stored param. A null stored param becomes a default in the callee.
     */
    @Override
    public void seek(int position, long[] timelineArr, String url, boolean isSdCard) {
        if (timelineArr == null || timelineArr.length < 3) {
            throw new IllegalArgumentException(String.format("timelineArr len is %s",
                    timelineArr != null ? timelineArr.length : -1));
        }
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "https://" + url + "-"
                    + ServerConfigWrapper.getInstance().getSoulDomainKey();
        }
        seek(position, timelineArr, url, isSdCard, null, this.param);
    }



    @Override
    public void preparePlayer(String url) {
        // Same precondition as the live prepare.
        if (mPlayerDataSource == null || (mSurfaceView == null && (!mPlayerDataSource.isOpenLivePreload()))) {
            throw new IllegalStateException(String.format(
                    "Player dataSource is %s, surfaceView is %s", mPlayerDataSource, mSurfaceView));
        }
        // -1 marks a path prepare. No retry follows, because the retry check only accepts relay
        // and P2P types.
        mStartTime = -1;
        mMediaPlayer = createPlayer(PLAYER_TYPE.PLAYER_PATH);
        // A null param is handed to the player's init.
        prepareAsync(mMediaPlayer, mCurrentType, url, new long[] {
            1, 0, 0
        }, null);
    }

    /**
     * Moves playback to a new point by one of three routes. Live on an RTC data source creates an
     * RTC player. SD card playback on an existing RTC player seeks inside that player. Any other
     * case computes the player type and either reuses the running player through switchDataSource
     * or builds a new one. In every route the type and mode are recorded at the end for the next
     * call's reuse test.
     */
    @Override
    public void seek(int position, long[] timelineArr, String url, boolean isSdCard, PLAYBACK_TYPE type, CLXPlayerParam param) {
        PLAYER_TYPE currentPlayerType;

        // timelineArr must have at least three elements. Index 1 is the start timestamp and index
        // 2 the end; a start of 0 means live.
        if (timelineArr == null || timelineArr.length < 3) {
            throw new IllegalArgumentException(String.format("timelineArr len is %s",
                    timelineArr != null ? timelineArr.length : -1));
        }

        if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY)) {
            mHandler.removeMessages(MSG_RETRY_PLAY);
            CLLog.d(TAG, "seek remove msg：MSG_RETRY_PLAY");
        }
        if (param == null) {
            param = new CLXPlayerParam();
        }
        final long currentPlayTimeStamp = timelineArr[1];
        currentHttpType = type;
        mStartTime = currentPlayTimeStamp;
        // A zero end is replaced by the start, and this writes into the caller's array. For
        // example, {x, 500, 0} becomes {x, 500, 500}.
        if(timelineArr[2] == 0) {
            timelineArr[2] = currentPlayTimeStamp;
        }
        // SD card is kept only for playback. A request with isSdCard true and timelineArr[1] equal
        // to 0 ends up false.
        isSdCard = isSdCard && currentPlayTimeStamp > 0 ? true : false;
        this.isSdCard = isSdCard;
        // rtc player is not reused for cloud playback
        if (mMediaPlayer != null && mMediaPlayer instanceof CLXPlayerRtc && !isLive(timelineArr) && !this.isSdCard) {
            // Dropping the player here also makes the reuse tests below see no player, so they
            // build a fresh one.
            mMediaPlayer.stop();
            mMediaPlayer = null;
        }
        // Playback means any non-zero start timestamp, so it matches !isLive for a validated
        // array.
        boolean isPlayback = mStartTime != 0;
        String playUrl = "";

        // Live on an RTC data source goes through createPlayer, which may return a cached RTC
        // player. The RTC seek is then issued after prepareAsync with the timeline.
        if (isLive(timelineArr) && mPlayerDataSource.isRtcPlayer()) {
            currentPlayerType = PLAYER_TYPE.PLAYER_RTC;
            mMediaPlayer = createPlayer(currentPlayerType);
            prepareAsync(mMediaPlayer, mCurrentType, playUrl, timelineArr, this.param);
            ((CLXPlayerRtc)mMediaPlayer).seek(timelineArr, this.isSdCard);
            final String msg = String.format(
                    "seek rtc player with create, timelineArr = {%s, %s, %s}, isSdCard = %s",
                    timelineArr[0], timelineArr[1], timelineArr[2], this.isSdCard);
            CLLog.d(TAG, msg);
        }
        //复用同一个播放器时,直接调用内部接口seek,不需要重新创建播放
        else if (mMediaPlayer != null && mMediaPlayer instanceof CLXPlayerRtc && this.isSdCard) {
                // Existing RTC player with SD card playback: there is no new URL or prepare, only
                // the RTC seek.
                currentPlayerType = PLAYER_TYPE.PLAYER_RTC;
                ((CLXPlayerRtc)mMediaPlayer).seek(timelineArr, this.isSdCard);
                final String msg = String.format(
                        "seek rtc player, timelineArr = {%s, %s, %s}, isSdCard = %s",
                        timelineArr[0], timelineArr[1], timelineArr[2], this.isSdCard);
                CLLog.d(TAG, msg);
        }
        else {
            // For entry-style params in AP mode, the AP region replaces url and is passed as the
            // region to getPlayUrlEntry.
            if (param.isVEntry()) {
                if (mPlayerDataSource.isApMode()) {
                    url = mPlayerDataSource.getApRegion();
                }
                currentPlayerType  = mPlayerDataSource.getPlayerType(url, currentPlayTimeStamp, liveChannel);

                // Reuse needs the same type, a playing player, the same live or playback mode, and
                // a player that does not report destroyStreamAfterClose. For example, a playing
                // live relay that seeks to a playback time has mIsPlayback false against true, so
                // it is rebuilt.
                if (!(mCurrentType == currentPlayerType && mMediaPlayer != null
                        && mMediaPlayer.isPlaying() && mIsPlayback == isPlayback) || mMediaPlayer.destroyStreamAfterClose()) {
                    // Rebuild path: create the player, open the stream channel with the SD flag
                    // and start time, build the ranged URL, prepare, and start at once.
                    mMediaPlayer = createPlayer(currentPlayerType);
                    mPlayerDataSource.createStreamChannel(currentPlayerType, this.isSdCard, currentPlayTimeStamp, this.param);
                    playUrl =
                            mPlayerDataSource.getPlayUrlEntry(
                                    mPlayerDataSource.getWebCamId(), this.isSdCard,
                                    mPlayerDataSource.getDeviceId(), mStartTime, timelineArr[2], url);
                    if (isPlayback) {
                        this.playbackUrl = playUrl;
                    }
                    prepareAsync(mMediaPlayer, mCurrentType, playUrl, timelineArr, this.param);
                    mMediaPlayer.start();
                    CLLog.d(TAG, String.format(
                            "seek edge player with restart, timelineArr = {%s, %s, %s}, isSdCard = %s, region = %s, "
                                    + "playUrl = %s, preload = %s",
                            timelineArr[0], timelineArr[1], timelineArr[2], this.isSdCard,
                            url, playUrl, mPlayerDataSource.isOpenLivePreload()));
                } else {
                    // Reuse path: playback builds a URL for start to end, while live builds one
                    // with zeros. The source is switched with an empty GOP meta array and the
                    // player seeks to 0 regardless of position.
                    int webCamId = mPlayerDataSource.getWebCamId();
                    if (isPlayback) {
                        playUrl =
                                mPlayerDataSource.getPlayUrlEntry(
                                        webCamId, this.isSdCard,
                                        mPlayerDataSource.getDeviceId(), mStartTime, timelineArr[2], url);
                        this.playbackUrl = playUrl;
                    } else {
                        playUrl = mPlayerDataSource.getPlayUrlEntry(webCamId, false,
                                mPlayerDataSource.getDeviceId(), 0, 0, url);
                    }

                    NKRGopMetaFile[] mF = new NKRGopMetaFile[0];


                    mMediaPlayer.switchDataSource(playUrl, mF );
                    mMediaPlayer.seek(0);
                    CLLog.d(TAG, String.format(
                            "seek edge player, timelineArr = {%s, %s, %s}, isSdCard = %s, region = %s, "
                                    + "playUrl = %s, preload = %s",
                            timelineArr[0], timelineArr[1], timelineArr[2], this.isSdCard,
                            url, playUrl, mPlayerDataSource.isOpenLivePreload()));
                }
            } else {

                // SD card playback hands an empty url to both getPlayerType and getPlayUrl.
                url = this.isSdCard ? "": url;
                currentPlayerType  = mPlayerDataSource.getPlayerType(url, currentPlayTimeStamp, liveChannel);

                // Same reuse test as the entry branch above.
                if (!(mCurrentType == currentPlayerType && mMediaPlayer != null
                        && mMediaPlayer.isPlaying() && mIsPlayback == isPlayback)|| mMediaPlayer.destroyStreamAfterClose()) {
                    mMediaPlayer = createPlayer(currentPlayerType);
                    mPlayerDataSource.createStreamChannel(currentPlayerType, this.isSdCard, currentPlayTimeStamp, this.param);
                    playUrl = mPlayerDataSource.getPlayUrl(this.isSdCard, url, currentPlayTimeStamp, type);
                    prepareAsync(mMediaPlayer, mCurrentType, playUrl, timelineArr, this.param);
                    mMediaPlayer.start();
                    CLLog.d(TAG, String.format(
                            "seek player with restart, timelineArr = {%s, %s, %s}, isSdCard = %s, region = %s, "
                                    + "playUrl = %s, preload = %s",
                            timelineArr[0], timelineArr[1], timelineArr[2], this.isSdCard,
                            url, playUrl, mPlayerDataSource.isOpenLivePreload()));
                } else {
                    // Reuse path: the source is switched with the timeline array, the stream
                    // channel is reopened with a null param, and the player seeks to the caller's
                    // position.
                    playUrl = mPlayerDataSource.getPlayUrl(this.isSdCard, url, currentPlayTimeStamp, type);
                    mMediaPlayer.switchDataSource(playUrl, timelineArr);
                    mPlayerDataSource.getLiveChannel();
                    mPlayerDataSource.createStreamChannel(currentPlayerType, this.isSdCard, currentPlayTimeStamp, null);
                    mMediaPlayer.seek(position);
                    CLLog.d(TAG, String.format("seek player, timelineArr = {%s, %s, %s}, isSdCard = %s, region = %s, playUrl = %s",
                            timelineArr[0], timelineArr[1], timelineArr[2], this.isSdCard, url, playUrl));
                }
            }
        }
        // Recording these after every route makes the next seek's reuse test compare against this
        // call.
        mCurrentType = currentPlayerType;
        mIsPlayback  = isPlayback;
    }

    /**
     * Passes a null param, which the callee replaces with a default.
     */
    @Override
    public void preparePlayer(String url, boolean isSdCard, long[] timelineArr, PLAYBACK_TYPE type) {
        preparePlayer(url, isSdCard, timelineArr, type, null);
    }


    /**
     * 用于切换回看或者直播主子流
     */
    @Override
    public void preparePlayer(String url, boolean isSdCard, long[] timelineArr, PLAYBACK_TYPE type, CLXPlayerParam param) {
        // Starts timeline playback or a switch between the main and sub stream. It always creates
        // or takes a player and prepares it, never reusing one through switchDataSource.
        PLAYER_TYPE currentPlayerType = null;
        // Unlike the live prepare, a bad state here raises IllegalArgumentException, and the
        // timeline must have at least three elements.
        if (mPlayerDataSource == null || (mSurfaceView == null && (!mPlayerDataSource.isOpenLivePreload())) || timelineArr == null
                || timelineArr.length < 3) {
            throw new IllegalArgumentException(String.format(
                    "Player dataSource is %s, surfaceView is %s, timelineArr len is %s",
                    mPlayerDataSource, mSurfaceView, timelineArr != null ? timelineArr.length : -1));
        }

        if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY)) {
            mHandler.removeMessages(MSG_RETRY_PLAY);
            CLLog.d(TAG, "preparePlayer remove msg：MSG_RETRY_PLAY");
        }

        // Set true unconditionally, even for a live timeline. A later seek compares its own mode
        // against this value.
        mIsPlayback = true;
        if (param == null) {
            param = new CLXPlayerParam();
        }
        final long currentPlayTimeStamp = timelineArr[1];
        mStartTime = currentPlayTimeStamp;
        // Same normalisation as in seek: a zero end becomes the start, and the caller's array is
        // changed.
        if(timelineArr[2] == 0) {
            timelineArr[2] = currentPlayTimeStamp;
        }
        isSdCard = isSdCard && currentPlayTimeStamp > 0 ? true : false;
        this.isSdCard = isSdCard;
        currentHttpType = type;
        this.param = param;
        liveChannel = mPlayerDataSource.getLiveChannel();
        // Entry-style params in AP mode use the AP region as url. Otherwise SD card playback
        // clears url to an empty string.
        if (param.isVEntry()) {
            if (mPlayerDataSource.isApMode()) {
                url = mPlayerDataSource.getApRegion();
            }
        } else {
            url = isSdCard ? "": url;
        }

        // RTC is chosen only for an RTC data source when the timeline is live or on SD card.
        // Anything else asks the data source, using the url, start time and live channel.
        if (mPlayerDataSource.isRtcPlayer() && (isLive(timelineArr) || isSdCard)) {
            currentPlayerType = PLAYER_TYPE.PLAYER_RTC;
        } else {
            currentPlayerType  = mPlayerDataSource.getPlayerType(url, mStartTime, liveChannel);
        }

        mMediaPlayer = createPlayer(currentPlayerType);
        // The stream channel gets the start timestamp but a null param.
        mPlayerDataSource.createStreamChannel(currentPlayerType, isSdCard, timelineArr[1], null);

        String playUrl = "";
        if (currentPlayerType == PLAYER_TYPE.PLAYER_RTC) {
            playUrl = "";
        } else if(param.isVEntry()) {
            playUrl =
                    mPlayerDataSource.getPlayUrlEntry(
                            mPlayerDataSource.getWebCamId(), isSdCard,
                            mPlayerDataSource.getDeviceId(), mStartTime, timelineArr[2], url);
            this.playbackUrl = playUrl;


        } else {
            playUrl = mPlayerDataSource.getPlayUrl(isSdCard, url, timelineArr[1], type);
        }

        CLLog.d(TAG, String.format(
                "prepare, play url : %s, timelineArr start time : %s, end time : %s, extra params : %s",
                playUrl, timelineArr[1], timelineArr[2], param));
        if (mMediaPlayer != null) {
            CLLog.e(TAG,
                        "preparePlayer(String, long[], PLAYBACK_TYPE, String), play url : "
                                + playUrl + ", player = " + mMediaPlayer + ", preload = "
                                + mPlayerDataSource.isOpenLivePreload());
        }
        // For playback mStartTime is greater than 0, so prepareAsync schedules no retry here.
        prepareAsync(mMediaPlayer, mCurrentType, playUrl, timelineArr,param);
    }

    /**
     * Stores only the context and the surface callback. setPlayerDataSource must follow before
     * initRenderView or any prepare, because both read the data source.
     */
    public CLXPlayerControllerImpl(Context context,
                                   SurfaceViewInitCallback surfaceInitCallback) {
        this.mContext = context;
        this.mSurfaceInitCallback = surfaceInitCallback;
    }

    /**
     * A null array or a start timestamp of 0 counts as live. Callers check the length before
     * calling.
     */
    private boolean isLive(long[] timelineArr) {
        return timelineArr == null || timelineArr[1] == 0;
    }



    /**
     * The common video view is used only in hardware mode and never for fisheye cameras.
     */
    private boolean useCommonVideoView() {
        return (!mPlayerDataSource.isFishEye()) && isHardwareMode;
    }

    /**
     * create CLXPlayer player
     */
    CLXPlayer createPlayer(PLAYER_TYPE playerType) {
        // Obtains a player of playerType and updates mCurrentType to match. A cached preloaded
        // player for this device is preferred when its type matches; otherwise a new instance is
        // built and any current player is stopped first.
        CLXPlayer mediaPlayer = null;
        // remove rather than get takes the entry out of the cache whether it is used or not, so a
        // preloaded player is handed out at most once.
        CLXPlayerCache.PlayerCache playerCache = CLXPlayerCache.getInstance().remove(mPlayerDataSource.getDeviceId());
        // player cache hit
        if (playerCache != null) {
            if (playerCache.getPlayerType() == playerType) {
                mediaPlayer = playerCache.getClxPlayer();
                reSetUpPreloadPlayerConfig(mediaPlayer);
                mCurrentType = playerCache.getPlayerType();
                CLLog.d(TAG,
                            "createPlayer from cache, player type is "
                                    + mediaPlayer.getClass().getSimpleName()
                                    + " currentType is " + mCurrentType);
            } else {
                // A cached player of the wrong type is stopped and detached from callbacks, and a
                // new one is built below.
                playerCache.getClxPlayer().stop();
                playerCache.getClxPlayer().setPlayerDelegate(null);
                mediaPlayer = null;
                CLLog.d(TAG, "createPlayer from cache with stop");
            }
        }
        if (mediaPlayer == null) {
            // The previous player is stopped and detached before its replacement is constructed.
            // This path runs only when there was no usable cache hit.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.setPlayerDelegate(null);
                mMediaPlayer = null;
            }
            // Each case sets mCurrentType to the type it built. Any unlisted type falls back to a
            // relay player and records RELAY.
            switch (playerType) {
                case PLAYER_RELAY:
                    mediaPlayer =
                            new CLXPlayerRelay(mContext, mSurfaceView, useCommonVideoView(), this,
                                               mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_RELAY;
                    break;
                case PLAYER_RELAY_BACK:
                    mediaPlayer =
                            new CLXPlayerRelay(mContext, mSurfaceView, useCommonVideoView(), this,
                                               mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_RELAY_BACK;
                    break;
                case PLAYER_RTC:
                    mediaPlayer =
                            new CLXPlayerRtc(mContext, mSurfaceView, useCommonVideoView(), this,
                                             mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_RTC;
                    break;
                case PLAYER_HTTP:
                    mediaPlayer =
                            new CLXPlayerHttp(mContext, mSurfaceView, useCommonVideoView(), this,
                                              mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_HTTP;
                    break;
                case PLAYER_P2P:
                    mediaPlayer =
                            new CLXPlayerP2P(mContext, mSurfaceView, useCommonVideoView(), this,
                                             mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_P2P;
                    break;
                case PLAYER_PATH:
                    mediaPlayer =
                            new CLXPlayerPath(mContext, mSurfaceView, useCommonVideoView(), this,
                                              mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_PATH;
                    break;
                case PLAYER_GB:
                    mediaPlayer =
                            new CLXPlayerGb(mContext, mSurfaceView, useCommonVideoView(), this,
                                            mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_GB;
                    break;
                case PLAYER_AUTO:
                    mediaPlayer =
                            new CLXPlayerAuto(mContext, mSurfaceView, useCommonVideoView(), this,
                                              mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_AUTO;
                    break;
                default:
                    mediaPlayer =
                            new CLXPlayerRelay(mContext, mSurfaceView, useCommonVideoView(), this,
                                               mPlayerDataSource, playerStateInnerCallback, mDisplayCallback);
                    mCurrentType = PLAYER_TYPE.PLAYER_RELAY;
            }
            CLLog.d(TAG,
                        "createPlayer player type is " + mediaPlayer.getClass().getSimpleName()
                                + " currentType is " + mCurrentType);
        }

        // With preload disabled, every call empties the cache and stops all players held in it.
        if (!mPlayerDataSource.isOpenLivePreload()) {
            CLXPlayerCache.getInstance().clearAndStopAll();
        }
        return mediaPlayer;
    }

    /**
     * Sets the precise-request flag on the stored param, creating a default if it was released.
     * Calls that use the stored param pick it up, such as preparePlayer() and the four-argument
     * seek.
     */
    @Override
    public void enablePreciseRequest() {
        if (this.param == null) {
            this.param = new CLXPlayerParam();
        }
        this.param.setPreciseRequest(true);
    }

    @Override
    public long getCurrentAbsoluteTime() {
        // Returns 0 when there is no player; otherwise the player's UTC position.
        if (mMediaPlayer == null) {
            return 0;
        }
        long currentPositionUTC = mMediaPlayer.getPositionUTC();
        CLLog.d(TAG,
                    String.format("getCurrentAbsoluteTime : [%s]", currentPositionUTC));
        return currentPositionUTC;
    }

    /**
     * Returns the player's int position widened to long, or 0 when there is no player.
     */
    @Override
    public long getCurrentRelativeTime() {
        if (mMediaPlayer == null) {
            return 0;
        }
        int currentPosition = mMediaPlayer.getCurrentPosition();
        CLLog.d(TAG, String.format("getCurrentRelativeTime : [%s]",
                currentPosition));
        return currentPosition;
    }

    /**
     * getCurrentTime and getCurrentTimeNew both return the absolute UTC position.
     */
    @Override
    public long getCurrentTime() {
        return getCurrentAbsoluteTime();
    }
    
    @Override
    public long getCurrentTimeNew() {
        return getCurrentAbsoluteTime();
    }

    /**
     * Builds a JSON object with hd_sd set to 1 and the two given times. For example, 100 and 200
     * yield an object with start_time 100 and end_time 200. On JSONException it returns an empty
     * string.
     */
    String getGBPBParam(long start_time, long end_time) {
        JSONObject params = new JSONObject();
        String gbParams = "";
        try {
            params.put("hd_sd", 1);
            params.put("start_time", start_time);
            params.put("end_time", end_time);
            gbParams = params.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gbParams;
    }

    @Override
    public CLXPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    @Override
    public PLAYBACK_TYPE getPlaybackType() {
        return currentHttpType;
    }

    @Override
    public CLXPlayerParam getPlayerParam() {
        return param;
    }

    @Override
    public PLAYER_TYPE getPlayerType() {
        return mCurrentType;
    }

    /**
     * Reuses the existing view or creates one from the stored context. It registers this object as
     * the holder callback, sizes the holder from layout and sets NV21 before handing the view to
     * the init callback for placement. It reads the data source, so setPlayerDataSource must come
     * first.
     */
    @Override
    public void initRenderView(Context context) {
        CLLog.d(
                TAG,
                String.format(
                        "Init render view, surfaceView=[%s],useVideoView=[%s],is fisheye=[%s]",
                        mSurfaceView, useCommonVideoView(), mPlayerDataSource.isFishEye()));
        if (mSurfaceView == null) {
            mSurfaceView = new SurfaceView(this.mContext);
        }

        SurfaceHolder holder = mSurfaceView.getHolder();
        holder.addCallback(this);
        holder.setSizeFromLayout();
        holder.setFormat(ImageFormat.NV21);
        if (mSurfaceInitCallback != null) {
            mSurfaceInitCallback.onSurfaceViewInit(mSurfaceView);
        }
    }

    /**
     * Reports the effective mode, which is false for fisheye even when hardware mode is set.
     */
    @Override
    public boolean isHardWareMode() {
        return useCommonVideoView();
    }

    @Override
    public boolean isPlaySdCard() {
        return this.isSdCard;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Bound to the main looper, so retries run on the UI thread. The message fires only if no
     * state 9 arrived within TIME_MS_WAIT_RETRY after prepareAsync.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RETRY_PLAY:
                    // releasePlayer nulls the stored param, so the retried prepare below uses a
                    // default param. It also cancels retries, and prepareAsync may schedule a new
                    // one.
                    releasePlayer();
                    // The data source's retry() runs only to produce the logged channel type.
                    if (mPlayerDataSource != null) {
                        CLLog.d(TAG, String.format("RETRY, start retry play，channelType = [%s]",
                                mPlayerDataSource.retry()));
                    }
                    preparePlayer();
                    if (mMediaPlayer != null) {
                        mMediaPlayer.start();
                    }
                    break;
            }
        };
    };

    /**
     * Initialises and prepares a player, then possibly schedules the live retry. A player flagged
     * as a live preload is already running, so it returns early and schedules no retry.
     */
    void prepareAsync(CLXPlayer clxPlayer, PLAYER_TYPE type, String playUrl,
            long[] timelineArr, CLXPlayerParam param) {
        // a preloaded player is already prepared
        if (clxPlayer != null && clxPlayer.isLivePreloadOpen()) {
            return;
        }

        if (clxPlayer != null) {
            // init receives the URL, timeline, current SD flag and param before any config or
            // prepare call.
            clxPlayer.init(playUrl, timelineArr, isSdCard, param);

            // An optional cache strategy from the data source is applied through setPlayConfig,
            // and its result is only logged. An empty string skips this step.
            String json = mPlayerDataSource.getPlayerCacheStrategy();
            String setInterPlayResult = "setPlayConfig json:null, result:false";
            if (!TextUtils.isEmpty(json)) {
                setInterPlayResult =
                        String.format("setPlayConfig json:%s, result:%s", json,
                                      clxPlayer.setPlayConfig(json));
            }
            CLLog.d(TAG, setInterPlayResult);

            clxPlayer.prepareAsync();
            CLLog.d(TAG,
                        "prepareAsync player type is " + clxPlayer.getClass().getSimpleName()
                                + " currentType is " + mCurrentType);
        } else {
            CLLog.e(TAG, "prepareAsync failure, because mediaplayer is null");
        }

        // schedule a retry for live relay / p2p playing
        if (mPlayerDataSource != null && mPlayerDataSource.enableRetry() && (type == PLAYER_TYPE.PLAYER_RELAY || type == PLAYER_TYPE.PLAYER_P2P)
                && mStartTime <= 0) {  //回看不处理重试
            // Removing before sending restarts the countdown on every prepare, so only the latest
            // prepare's timer is live.
            mHandler.removeMessages(MSG_RETRY_PLAY);
            CLLog.d(TAG, String.format("RETRY, add msg：MSG_RETRY_PLAY, player type = %s", type));
            mHandler.sendEmptyMessageDelayed(MSG_RETRY_PLAY, TIME_MS_WAIT_RETRY);
        }
    }

    /**
     * Releases in order: cancel the retry, clear the param, stop and detach the player and drop
     * the device's cache entry, then clear the subscribe id, player, region and start time.
     */
    @Override
    public void releasePlayer() {
        CLLog.d(TAG, "releasePlayer start");
        if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY)) {
            mHandler.removeMessages(MSG_RETRY_PLAY);
            CLLog.d(TAG, "RETRY, release player, remove msg：MSG_RETRY_PLAY");
        }
        this.param = null;
        // Errors while stopping are logged and swallowed, so the fields below are cleared in any
        // case.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.setPlayerDelegate(null);
                // The cache entry is removed only when a current player exists.
                CLXPlayerCache.getInstance().remove(mPlayerDataSource.getDeviceId());
            }
        } catch (Exception e) {
            CLLog.e(TAG, "releasePlayer error, [" + e.getMessage() + "]");
        }
        if (!TextUtils.isEmpty(subscribeId)) {
            subscribeId = "";
        }
        mMediaPlayer = null;

        mLiveRegion = "";
        mStartTime = 0;
        CLLog.d(TAG, "releasePlayer end");
    }

    /**
     * Discards the current view, notifying the init callback, and builds a new one. A prepared
     * player gets the new holder when surfaceCreated fires.
     */
    @Override
    public void resetSurfaceView() {
        CLLog.d(TAG, "resetView for reuse, isHardwareMode:" + isHardwareMode);
        if (mSurfaceView != null) {
            if (mSurfaceInitCallback != null) {
                mSurfaceInitCallback.onSurfaceViewRemove(mSurfaceView);
            }
            mSurfaceView = null;
        }
        initRenderView(mContext);
    }

    @Override
    public void resume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.resume();
        }
    }

    /**
     * Stored only. Players created afterwards, and cached players when they are rebound, receive
     * it; the running player keeps its old callback.
     */
    @Override
    public void setDisplayCallback(DisplayCallback displayCallback) {
        this.mDisplayCallback = displayCallback;
    }

    /**
     * Parses comma-separated doubles and passes them to the player. For example, "1.0,0.5,-0.2"
     * becomes {1.0, 0.5, -0.2}. Null or empty input clears the parameter with null.
     */
    @Override
    public void setDistortionParam(String distortionParams) {
        if (TextUtils.isEmpty(distortionParams)) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setDistortionParam(null);
            }
            return;
        }
        String[] params = distortionParams.split(",");
        // split drops trailing empty strings, so input such as ",," yields a length of 0 and is
        // ignored.
        if (params.length == 0) {
            return;
        }
        double[] distortionValues = new double[params.length];
        try {
            for (int i = 0; i < params.length; i++) {
                distortionValues[i] = Double.parseDouble(params[i]);
            }
        } catch (Exception e) {
            // Any unparsable element abandons the whole update and leaves the player unchanged.
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.setDistortionParam(distortionValues);
        }

    }

    /**
     * The new delay applies to the next retry that prepareAsync schedules. The method returns true
     * in every case.
     */
    @Override
    public boolean setPlayRetryTime(int retryTime) {
        CLLog.d(TAG, "set Play Retry Time, time: %s" + retryTime);
        TIME_MS_WAIT_RETRY = retryTime;
        return true;
    }

    /**
     * The hardware flag is reloaded from the data source, replacing any earlier switchVCODEC
     * toggle.
     */
    @Override
    public void setPlayerDataSource(CLXPlayerDataSource playerDataSource) {
        this.mPlayerDataSource = playerDataSource;
        isHardwareMode = playerDataSource.isHardwareMode();
    }

    /*
    * 对外暴露的接口.
     */
    @Override
    public void setPlayerStateDelegate(CLXPlayerDelegate stateDelegate) {
        // Takes effect immediately for existing players, because the inner delegate reads this
        // field on each event.
        this.playerStateCallback = stateDelegate;
    }

    @Override
    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    /**
     * Runs only when the device has no cached player. It performs a live prepare, mutes and starts
     * the player, and flags it as a preload so later prepareAsync calls skip it. It then stores it
     * under the type createPlayer recorded.
     */
    @Override
    public void startLivePreload(CLXPlayerParam param) {
        if (CLXPlayerCache.getInstance().get(mPlayerDataSource.getDeviceId()) == null) {
            preparePlayer(param);
            if (mMediaPlayer != null) {
                mMediaPlayer.setVolume(0);
                start();
                mMediaPlayer.setLivePreloadOpen(true);
                CLXPlayerCache.getInstance().put(mPlayerDataSource.getDeviceId(), mCurrentType,
                                                 mMediaPlayer);
            }

            CLLog.d(TAG, "stat live preload");
        }
    }

    /**
     * Acts only if the device has a cached entry. It releases whatever player is current and
     * removes the cache entry.
     */
    @Override
    public void stopLivePreload() {
        if (CLXPlayerCache.getInstance().get(mPlayerDataSource.getDeviceId()) != null) {
            releasePlayer();
        }

        CLLog.d(TAG, "stop live preload");
    }

    /**
     * Acts only on a prepared player. A holder other than the own view's is attached first, then
     * the player is told to update its surface.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
        CLLog.d(
                TAG,
                String.format(
                        "surfaceChanged, width = [%s], height = [%s], holder=[%s], isPrepared=[%s]",
                        width, height, surfaceholder,
                        mMediaPlayer != null ? mMediaPlayer.isPrepared() : false));

        if (mMediaPlayer != null && mMediaPlayer.isPrepared()) {
            // holder发生变化时，需要设置新的surfaceholder
            if (surfaceholder != mSurfaceView.getHolder()) {
                CLLog.i(TAG,
                              String.format("setSurface %s, when surfaceChanged",
                                            surfaceholder));
                mMediaPlayer.setSurfaceHolder(surfaceholder);
            }
            mMediaPlayer.updateSurface();
        }

    }

    /**
     * The holder is attached only when the player is prepared and the own view's surface is valid.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        CLLog.d(
                TAG,
                String.format(
                        "surfaceCreated, player=[%s],surface isValid=[%s],isPrepared=[%s]",
                        mMediaPlayer,
                        mSurfaceView != null && mSurfaceView.getHolder().getSurface().isValid(),
                        mMediaPlayer != null ? mMediaPlayer.isPrepared() : false));
        if (mMediaPlayer != null && mMediaPlayer.isPrepared()) {
            if (mSurfaceView != null && mSurfaceView.getHolder().getSurface().isValid()) {
                CLLog.i(TAG,
                              String.format("setSurface %s, when surfaceCreated",
                                            surfaceholder));
                mMediaPlayer.setSurfaceHolder(surfaceholder);
                CLLog.d(TAG, String.format("surfaceCreated, player status = [%s]",
                        mMediaPlayer.getCLXPlayerStatus()));
            }
        }
    }

    /**
     * Detaches the surface so the player stops using it once Android has destroyed it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        CLLog.d(TAG,
                    String.format("surfaceDestroyed, holder=[%s]",
                            surfaceholder));

        if (mMediaPlayer != null) {
            mMediaPlayer.setSurfaceHolder(null);
        }
    }

    /**
     * Toggles the mode and rebuilds the render view. Players created afterwards use the new mode
     * through useCommonVideoView; the current player is not recreated here.
     */
    @Override
    public void switchVCODEC() {
        isHardwareMode = !isHardwareMode;
        CLLog.d(TAG, "switch to Hardware " + isHardwareMode);
        if (mSurfaceView != null) {
            if (mSurfaceInitCallback != null) {
                mSurfaceInitCallback.onSurfaceViewRemove(mSurfaceView);
            }
            mSurfaceView = null;
        }
        initRenderView(mContext);
    }
}
