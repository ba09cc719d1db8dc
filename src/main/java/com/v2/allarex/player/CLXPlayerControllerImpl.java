/*
 * Drives one video player for live viewing, timeline playback, bucketed HTTP playback and local
 * paths, and owns the SurfaceView the player draws into. The data source supplies the stream, play
 * URL and player type; createPlayer builds the matching CLXPlayer and applies the orientation,
 * zoom, live-buffer settings and delayed retry messages to it. The fields mStartTime, mCurrentType
 * and the current* fields are shared by every entry point and decide whether a later seek can
 * reuse the player or must release it and build a new one. setPlayerDataSource has to run before
 * initRenderView or any prepare or seek call, because those dereference the data source. Player
 * events come back through playerStateInnerCallback, which cancels pending retries and then passes
 * each event on to the outside delegate.
 */
package com.v2.allarex.player;

import com.v2.nhe.player.CLXPlayerParam;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.privarex.clplayer.videoview.CommonVideoView;
import com.pelderex.MediaPlayer.CMMFCameraPlayer;
import com.pelderex.MediaPlayer.CMMFMediaPlayer;

import allarex.core.AllaRexLog;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.util.TaskExecutor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the holder callback of the view it creates, as the frame listener of the
 * CommonVideoView texture and as that view's edge listener.
 */
public class CLXPlayerControllerImpl implements SurfaceHolder.Callback, CLXPlayerControllerInterface, SurfaceTexture.OnFrameAvailableListener,
        CommonVideoView.EdgeReachedListener {
    private static final String TAG = "CLXPlayerControllerImpl";
    private Context mContext;
    private SurfaceView mSurfaceView = null;
    private CLXPlayerDataSource mPlayerDataSource;
    private CLXPlayer mMediaPlayer;
    private SurfaceViewInitCallback mSurfaceInitCallback;
    /**
     * Seeded from the data source and flipped by switchVCODEC; together with the fisheye flag it
     * picks CommonVideoView or a plain SurfaceView.
     */
    private boolean isHardwareMode = true;
    /**
     * Kept so that every newly created player gets the last orientation set, not only the player
     * that existed when it was set.
     */
    private int mVideoOrientation = 0;
    /**
     * Type of the last player createPlayer built; seek, seekHttp and seekBucket compare it with
     * the wanted type to decide between reusing and recreating.
     */
    private CLXPlayerControllerInterface.PLAYER_TYPE mCurrentType;

    /**
     * Delay in milliseconds before MSG_RETRY_PLAY fires; setPlayRetryTime changes it, and the
     * change affects only messages scheduled afterwards.
     */
    private int TIME_MS_WAIT_RETRY = 10000;
    private static final int MSG_RETRY_PLAY = 1;
    /**
     * Static, so every controller instance shares one count of scheduled SD-card retries;
     * releasePlayer zeroes it, except on the retry paths, which save and restore it around the
     * release.
     */
    private static int sdcardPlayRetryCount;
    /**
     * 0 marks live playback, a positive value is the timeline start taken from timelineArr[1], and
     * -1 marks a local path; getCurrentTime and the retry scheduling in createPlayer branch on
     * this value.
     */
    private long mStartTime;
    /**
     * Read from the data source by the preparePlayer variants and reused by later seeks for
     * getPlayerType and startStream.
     */
    private int liveChannel;
    /**
     * Pending next-segment timeline recorded by updateNextTimeline; the restart path of seek
     * either applies it once the new player is prepared or drops it.
     */
    private CLXNextTimeInfo mNextTimeInfo;
    private CLXPlayerDelegate playerStateCallback;
    @Nullable
    private CMMFMediaPlayer.AudioDataCallback audioDataCallback;
    /**
     * Handed to each player when it is constructed; setFEYUVBuffer only stores it, so a new value
     * reaches the next player, not the current one.
     */
    private ByteBuffer byteBuffer;
    private int buffLen;

    public CLXPlayerControllerImpl(Context context, SurfaceViewInitCallback callback) {
        this.mContext = context;
        this.mSurfaceInitCallback = callback;
    }

    /**
     * The current* fields remember the last seek arguments so MSG_RETRY_PLAY_SDCARD can replay
     * that seek and setPlaybackSpeed can rebuild the timeline.
     */
    private PLAYBACK_TYPE currentHttpType = PLAYBACK_TYPE.TYPE_NORMAL;
    private String currentRegion;
    private long[] currentArr;
    private String currentPbParam;
    private int currentPos;
    private static final int MSG_RETRY_PLAY_SDCARD = 2;
    /**
     * Live-buffer settings pushed into every new player by createPlayer and into the current
     * player by their setters, under the same config keys.
     */
    private int customLiveBufferEnable = 0;
    private int customLiveBufferCanPlay = 600;
    private int customLiveBufferNeedBuffer = 100;
    /**
     * Wall-clock time of the latest bucket request; bucket replies carrying another tag are
     * dropped, and 0, set by releasePlayer, means no bucket session is active.
     */
    private long currentBucketSeekTag = 0;
    /**
     * True after seekBucket and false after any other seek; setPlaybackSpeed uses it to choose how
     * to restart playback.
     */
    private boolean isSeekBucket = false;
    /**
     * Rate to reapply once the new player reports state 9; 0 means nothing is pending.
     */
    private double targetRate;

    /**
     * Builds the playback parameter string with hd_sd, start_time and end_time. For example, start
     * 1000, end 5000 and no QVGA channel give hd_sd 1, start_time 1000 and end_time 5000. If a put
     * fails the string stays at its initial value.
     */
    private String getGBPBParam(long start, long end) {
        JSONObject jSONObject = new JSONObject();
        int sd_hd = 1;
        // A null data source is allowed here and keeps hd_sd at 1.
        if (mPlayerDataSource != null && mPlayerDataSource.isUseQvgaChannel()) {
            sd_hd = 2;
        }
        String params = "";
        try {
            jSONObject.put("hd_sd", sd_hd);
            jSONObject.put("start_time", start);
            jSONObject.put("end_time", end);
            params = jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Starts an asynchronous bucket fetch for timelineArr[1]..timelineArr[2] on TaskExecutor,
     * tagging it with a fresh seek tag so replies from older fetches can be told apart.
     */
    private void startPlayBackJson(long[] timelineArr, ClXPlayerBucketInterface clXPlayerBucketInterface) {
        if (timelineArr == null || timelineArr.length < 3) {
            throw new IllegalArgumentException(String.format("timelineArr len is %s", timelineArr != null ? timelineArr.length : -1));
        }
        long start = timelineArr[1];
        long end = timelineArr[2];
        // A zero-length range means it runs up to now: {1, 5000, 5000} becomes a fetch from 5000
        // to the current wall-clock milliseconds.
        if(start == end){
            end = System.currentTimeMillis();
        }
        // The tag is stamped before the fetch is dispatched, so any later call supersedes this one
        // and its replies fail the tag check in the callbacks.
        currentBucketSeekTag = System.currentTimeMillis();
        // Copies into effectively final locals so the Runnable captures this call's values instead
        // of fields that a newer request may change.
        long finalEnd = end;
        long seekTag = currentBucketSeekTag;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mPlayerDataSource.getPlayBackBucketDate(start, finalEnd, clXPlayerBucketInterface, seekTag);
            }
        });
    }

    private void registerAudioDataCallback(@Nullable CLXPlayer clxPlayer, @Nullable CMMFMediaPlayer.AudioDataCallback audioDataCallback) {
    }

    /**
     * Dereferences the data source, so it needs setPlayerDataSource first; fisheye sources always
     * get a plain SurfaceView even in hardware mode.
     */
    private boolean useCommonVideoView() {
        return !mPlayerDataSource.isFishEye() && isHardwareMode;
    }

    /**
     * Builds the player subtype for the requested type (unknown types fall back to relay) and
     * records it in mCurrentType, but does not store or start it; callers assign mMediaPlayer and
     * call start.
     */
    CLXPlayer createPlayer(PLAYER_TYPE type, String playUrl, long[] timelineArr, CLXPlayerParam param) {
        CLXPlayer clxPlayer;
        switch (type) {
            case PLAYER_RELAY:
                clxPlayer = new CLXPlayerRelay(mContext, mSurfaceView, useCommonVideoView(), this, mPlayerDataSource, playerStateInnerCallback,
                        playUrl, timelineArr, byteBuffer, buffLen, param);
                mCurrentType = PLAYER_TYPE.PLAYER_RELAY;
                break;
            case PLAYER_HTTP:
                clxPlayer = new CLXPlayerHttp(mContext, mSurfaceView, useCommonVideoView(), this, mPlayerDataSource, playerStateInnerCallback,
                        playUrl, timelineArr, byteBuffer, buffLen, param);
                mCurrentType = PLAYER_TYPE.PLAYER_HTTP;
                break;
            case PLAYER_PATH:
                clxPlayer = new CLXPlayerPath(mContext, mSurfaceView, useCommonVideoView(), this, mPlayerDataSource, playerStateInnerCallback,
                        playUrl, timelineArr, byteBuffer, buffLen, param);
                mCurrentType = PLAYER_TYPE.PLAYER_PATH;
                break;
            case PLAYER_P2P:
                clxPlayer = new CLXPlayerP2P(mContext, mSurfaceView, useCommonVideoView(), this, mPlayerDataSource, playerStateInnerCallback,
                        playUrl, timelineArr, byteBuffer, buffLen, param);
                mCurrentType = PLAYER_TYPE.PLAYER_P2P;
                break;
            default:
                clxPlayer = new CLXPlayerRelay(mContext, mSurfaceView, useCommonVideoView(), this, mPlayerDataSource, playerStateInnerCallback,
                        playUrl, timelineArr, byteBuffer, buffLen, param);
                mCurrentType = PLAYER_TYPE.PLAYER_RELAY;
                break;
        }

        AllaRexLog.debug(TAG, String.format("createPlayer type=%s", mCurrentType));
        clxPlayer.setVideoOrientation(mVideoOrientation);
        // Retries are scheduled only for relay and P2P players whose data source enables retry;
        // HTTP and path players never get one from here.
        if (mPlayerDataSource != null && mPlayerDataSource.enableRetry() && (type == PLAYER_TYPE.PLAYER_RELAY || type == PLAYER_TYPE.PLAYER_P2P)) {
            // Live or path playback (mStartTime <= 0) schedules a plain restart. Every
            // preparePlayer reaches this point again, so restarts repeat every TIME_MS_WAIT_RETRY
            // until state 9 arrives or releasePlayer cancels them.
            if (mStartTime <= 0) {
                // Removing first keeps at most one MSG_RETRY_PLAY pending.
                mHandler.removeMessages(MSG_RETRY_PLAY);
                AllaRexLog.debug(TAG, String.format("RETRY, add msg：MSG_RETRY_PLAY, player type = %s", type));
                mHandler.sendEmptyMessageDelayed(MSG_RETRY_PLAY, TIME_MS_WAIT_RETRY);
            } else {
                // Timeline playback schedules a replay of the last seek, at most getRetryCount
                // times between resets: with a limit of 2, the third createPlayer call finds the
                // count at 2 and schedules nothing.
                if (mPlayerDataSource.getSdCardPlaybackParam().isSupportP2pToRelay()
                        && sdcardPlayRetryCount < mPlayerDataSource.getSdCardPlaybackParam().getRetryCount()) {
                    mHandler.removeMessages(MSG_RETRY_PLAY_SDCARD);
                    AllaRexLog.debug(TAG, String.format("RETRY_PLAY_SDCARD, add msg：MSG_RETRY_PLAY_SDCARD, player type = %s", type));
                    sdcardPlayRetryCount++;
                    mHandler.sendEmptyMessageDelayed(MSG_RETRY_PLAY_SDCARD, mPlayerDataSource.getSdCardPlaybackParam().getWaitTime());
                }
            }
        }
        // A zoom value of -1 or lower leaves the player's own zoom untouched.
        if (mPlayerDataSource != null && mPlayerDataSource.getZoomValue() > -1) {
            clxPlayer.setZoomValue(mPlayerDataSource.getZoomValue());
        }
        // The three live-buffer settings go to every new player, so values set before the player
        // existed still take effect.
        clxPlayer.setConfig(83886240, customLiveBufferEnable);
        clxPlayer.setConfig(83886257, customLiveBufferCanPlay);
        clxPlayer.setConfig(83886258, customLiveBufferNeedBuffer);
        AllaRexLog.debug(TAG, "createPlayer- controller: " + this + ", mediaPlayer:" + clxPlayer);
        return clxPlayer;
    }

    @Override
    public long getCurrentBucketSeekTag() {
        return currentBucketSeekTag;
    }

    /**
     * Converts the player position into a timeline value. With mStartTime 80000 and position 2500
     * it returns 82500; live playback (0) asks the data source to map the position; path playback
     * (-1) returns the raw position.
     */
    @Override
    public long getCurrentTime() {
        if (mMediaPlayer == null) {
            return 0;
        }
        int currentPosition = mMediaPlayer.getCurrentPosition();
        if (mStartTime > 0) {
            AllaRexLog.debug(TAG, "getCurrentTime currentPosition is " + currentPosition + " mStartTime is " + mStartTime);
            return mStartTime + currentPosition;
        } else if (mStartTime == 0) {
            long playerLiveTime = mPlayerDataSource.getPlayerLiveTime(currentPosition);
            AllaRexLog.debug(TAG, "getCurrentTime getPlayerLiveTime is " + playerLiveTime);
            return playerLiveTime;
        }
        AllaRexLog.debug(TAG, "getCurrentTime currentPosition is " + currentPosition);
        return currentPosition;
    }

    @Override
    public int getCustomLiveBufferCanPlay() {
        return customLiveBufferCanPlay;
    }

    @Override
    public int getCustomLiveBufferEnable() {
        return customLiveBufferEnable;
    }

    @Override
    public int getCustomLiveBufferNeedBuffer() {
        return customLiveBufferNeedBuffer;
    }

    @Override
    public CLXPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    @Override
    public PLAYBACK_TYPE getPlaybackType() {
        return currentHttpType;
    }

    /**
     * Creates the render view only when none exists, then configures its holder and hands it to
     * the outer callback so it can be attached. The context argument is not used; the
     * constructor's context is.
     */
    @Override
    public void initRenderView(Context context) {
        boolean useCommonVideoView = useCommonVideoView();
        AllaRexLog.error(TAG, String.format("Init render view, surfaceView=[%s],useVideoView=[%s],is fisheye=[%s]",
                        mSurfaceView, useCommonVideoView, mPlayerDataSource.isFishEye()));
        if (mSurfaceView == null) {
            if (useCommonVideoView) {
                // Only CommonVideoView reports edges, which onNotify forwards as message 15.
                mSurfaceView = new CommonVideoView(mContext);
                ((CommonVideoView) mSurfaceView).SetEdgeReachedCallBack(this);
            } else {
                mSurfaceView = new SurfaceView(mContext);
            }
        }

        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        // Registering here is what makes surfaceCreated, surfaceChanged and surfaceDestroyed reach
        // this controller for this view.
        surfaceHolder.addCallback(this);
        surfaceHolder.setSizeFromLayout();
        surfaceHolder.setFormat(ImageFormat.NV21);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (mSurfaceInitCallback != null) {
            mSurfaceInitCallback.onSurfaceViewInit(mSurfaceView);
        }
    }

    /**
     * Reports the effective mode, so a fisheye source reads as false even when isHardwareMode is
     * true.
     */
    @Override
    public boolean isHardWareMode() {
        return useCommonVideoView();
    }

    /**
     * Called for each frame of the SurfaceTexture registered in setSurfaceView; it asks
     * CommonVideoView to draw. The mode check skips the cast after a switch to a plain
     * SurfaceView.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (useCommonVideoView() && (mSurfaceView != null)) {
            ((CommonVideoView) mSurfaceView).requestRender();
        }
    }

    @Override
    public void onNotify(int edge) {
        if (playerStateCallback != null) {
            playerStateCallback.onPlayMessage(15, edge);
        }
    }

    /**
     * Stops the data-source stream as well; only the prepare and seek paths call startStream
     * again.
     */
    @Override
    public void pause() {
        AllaRexLog.info2(TAG, "pause:");
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        if (mPlayerDataSource != null) {
            mPlayerDataSource.stopStream();
        }
    }

    /**
     * Starts live playback: mStartTime 0 marks live for getCurrentTime and the retry logic, the
     * stream starts before the URL is fetched, and the player is created but not started. An
     * existing player is only logged, not stopped, so release it before calling.
     */
    @Override
    public void preparePlayer() {
        if (mPlayerDataSource == null || mSurfaceView == null) {
            throw new IllegalStateException(String.format("Player dataSource is %s, surfaceView is %s", mPlayerDataSource, mSurfaceView));
        } else {
            AllaRexLog.debug(TAG, "CLXPlayerControllerImpl#preparePlayer- controller: " + this);
            mStartTime = 0;
            liveChannel = mPlayerDataSource.getLiveChannel();
            mPlayerDataSource.startStream(0, null, liveChannel, false);
            String playUrl = mPlayerDataSource.getPlayUrl(null, 0, null);
            AllaRexLog.debug(TAG, String.format("prepare, play url : %s", playUrl));
            if(mMediaPlayer != null){
                AllaRexLog.error(TAG, "preparePlayer(), play url : " + playUrl + " player is not null");
            }
            AllaRexLog.info2(TAG, "create player by preparePlayer()");
            mMediaPlayer = createPlayer(mPlayerDataSource.getPlayerType(0, liveChannel, false),
                    playUrl, new long[]{1, 0, 0}, null);
        }
    }

    /**
     * Cancels both retry messages, resets the retry count, bucket tag and start time, then tears
     * the player down. Clearing the tag and start time makes in-flight bucket replies fail their
     * checks and get dropped.
     */
    @Override
    public void releasePlayer() {
        AllaRexLog.debug(TAG, "releasePlayer start. controller: " + this);
        if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY)) {
            mHandler.removeMessages(MSG_RETRY_PLAY);
            AllaRexLog.debug(TAG, "RETRY, release player, remove msg：MSG_RETRY_PLAY");
        }
        if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY_SDCARD)) {
            mHandler.removeMessages(MSG_RETRY_PLAY_SDCARD);
            AllaRexLog.debug(TAG, "RETRY_PLAY_SDCARD, release player, remove msg：MSG_RETRY_PLAY_SDCARD");
        }
        sdcardPlayRetryCount = 0;
        currentBucketSeekTag = 0;
        mStartTime = 0;
        if (mMediaPlayer != null) {
            // Reading from the TCP buffer is paused before the data source closes the stream and
            // before the player is stopped.
            mMediaPlayer.pauseReadFromTcpBuffer();
        }
        if (mPlayerDataSource != null) {
            mPlayerDataSource.closeStream();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }

        if (mMediaPlayer != null) {
            // Detaching the delegate keeps late events from the old player away from the
            // controller and its outer delegate.
            mMediaPlayer.setPlayerDelegate(null);
        }
        mMediaPlayer = null;
        AllaRexLog.debug(TAG, "releasePlayer end");
    }

    /**
     * Discards the current view, stopping its rendering and letting the outer callback remove it,
     * then builds a new one; the player gets the new surface from surfaceCreated or surfaceChanged
     * once the new view is laid out.
     */
    @Override
    public void resetSurfaceView() {
        AllaRexLog.debug(TAG, "resetView for reuse, isHardwareMode:" + isHardwareMode);
        if (mSurfaceView != null) {
            if (mSurfaceView instanceof CommonVideoView) {
                ((CommonVideoView) mSurfaceView).stopRendering();
            }
            if (mSurfaceInitCallback != null) {
                mSurfaceInitCallback.onSurfaceViewRemove(mSurfaceView);
            }
            mSurfaceView = null;
        }
        initRenderView(mContext);
    }

    /**
     * Seeks within the current player only; it never recreates a player and does nothing when none
     * exists.
     */
    @Override
    public void seek(int pos) {
        AllaRexLog.info2(TAG, "seek:" + pos);
        isSeekBucket = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.seek(pos);
        }
    }

    /**
     * Plays stored buckets over HTTP. If an HTTP player is already playing, the first reply resets
     * its bucket list, timeline and position and later replies append to it. Otherwise the player
     * is released and rebuilt from the first reply. Replies are dropped once mStartTime is at or
     * below 0 or the tag is not current.
     */
    @Override
    public void seekBucket(int pos, long[] timelineArr, String region) {
        if (timelineArr == null || timelineArr.length < 3) {
            throw new IllegalArgumentException(String.format("seekBucket timelineArr len is %s", timelineArr != null ? timelineArr.length : -1));
        }
        isSeekBucket = true;
        long start = timelineArr[1];
        // Bucket playback always uses the normal playback type and the HTTP player.
        currentHttpType = PLAYBACK_TYPE.TYPE_NORMAL;
        PLAYER_TYPE playerType = PLAYER_TYPE.PLAYER_HTTP;
        mStartTime = start;
        // A null region keeps the previous one, which setPlaybackSpeed passes back in when it
        // restarts.
        if (region != null) {
            currentRegion = region;
        }
        // Stored so setPlaybackSpeed can rebuild the timeline end from it later.
        currentArr = timelineArr;
        if (mCurrentType == playerType && mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            AllaRexLog.debug(TAG, "\n\n");
            AllaRexLog.debug(TAG, "[BucketPlayBack]: ----------seekBucket 111----------");
            AllaRexLog.debug(TAG, String.format("[BucketPlayBack]: seekBucket timelineArr:{%s, %s, %s}", timelineArr[0], timelineArr[1], timelineArr[2]));
            startPlayBackJson(timelineArr, new ClXPlayerBucketInterface() {
                @Override
                public void getPlayBucket(boolean isFirst, String uri, String jsonRegionInfo, boolean isLastBucket, long bucketSeekTag) {
                    AllaRexLog.debug(TAG, String.format("[BucketPlayBack] seekBucket bucketSeekTag: %s timelineArr: isFirstBucketRequest: %b, hasMore:%b, url:%s, bucketJson:%s",
                            bucketSeekTag, isFirst, isLastBucket, uri, jsonRegionInfo));
                    if (mStartTime <= 0) {
                        AllaRexLog.error(TAG, "[BucketPlayBack]: seekBucket end: mStartTime <= 0");
                    } else {
                        if (currentBucketSeekTag != bucketSeekTag) {
                            AllaRexLog.error(TAG, String.format("[BucketPlayBack]: seekBucket end currentBucketSeekTag: %s bucketSeekTag: %s ", currentBucketSeekTag, bucketSeekTag));
                        } else {
                            if (mMediaPlayer != null) {
                                // Later replies append their buckets to the list set up by the
                                // first reply.
                                if (!isFirst) {
                                    mMediaPlayer.setBucketPlayBucketList(CMMFCameraPlayer.CMMFCameraPlayerUpdateBucketMode.UPDATE_BUCKET_APPEND, jsonRegionInfo);
                                } else {
                                    mMediaPlayer.setBucketPlayBucketList(CMMFCameraPlayer.CMMFCameraPlayerUpdateBucketMode.UPDATE_BUCKET_RESET, jsonRegionInfo);
                                    mMediaPlayer.setTimelineList(timelineArr);
                                    mMediaPlayer.seek(pos);
                                    mMediaPlayer.start();
                                }
                            } else {
                                AllaRexLog.error(TAG, "[BucketPlayBack]: seekBucket mMediaPlayer == null");
                            }
                        }
                    }
                }

                @Override
                public void error(IOException ex, int errorCode) {
                    AllaRexLog.error(TAG, String.format("[BucketPlayBack] seekBucket state=[2], code=[%s]", errorCode));
                    // Fetch errors reach the outer delegate as state 2 through the inner callback;
                    // state 2 does not cancel retry messages.
                    playerStateInnerCallback.onPlayStateChanged(2, errorCode);
                }
            });
        } else {
            AllaRexLog.debug(TAG, "\n\n");
            AllaRexLog.debug(TAG, "[BucketPlayBack]: ----------seekBucket 000----------");
            AllaRexLog.debug(TAG, String.format("[BucketPlayBack]: seekBucket, stop and restart timelineArr:{%s, %s, %s}", timelineArr[0], timelineArr[1], timelineArr[2]));
            releasePlayer();
            // releasePlayer set mStartTime to 0, which would make every reply below fail its
            // mStartTime check, so the start is written again.
            mStartTime = start;
            startPlayBackJson(timelineArr, new ClXPlayerBucketInterface() {
                @Override
                public void getPlayBucket(boolean isFirst, String uri, String jsonRegionInfo, boolean isLastBucket, long bucketSeekTag) {
                    AllaRexLog.debug(TAG, String.format("[BucketPlayBack] seekBucket bucketSeekTag: %s , stop and restart timelineArr: isFirstBucketRequest: %b, hasMore:%b, url:%s, bucketJson:%s",
                            bucketSeekTag, isFirst, isLastBucket, uri, jsonRegionInfo));
                    if (mStartTime <= 0) {
                        AllaRexLog.error(TAG, "[BucketPlayBack]: seekBucket end: mStartTime <= 0");
                    } else {
                        if (currentBucketSeekTag != bucketSeekTag) {
                            AllaRexLog.error(TAG, String.format("[BucketPlayBack]: seekBucket end currentBucketSeekTag: %s bucketSeekTag: %s ", currentBucketSeekTag, bucketSeekTag));
                        } else {
                            // A non-first reply that finds no player falls through and creates
                            // one, as a first reply would.
                            if (!isFirst && mMediaPlayer != null) {
                                mMediaPlayer.setBucketPlayBucketList(CMMFCameraPlayer.CMMFCameraPlayerUpdateBucketMode.UPDATE_BUCKET_APPEND, jsonRegionInfo);
                            } else {
                                if (mMediaPlayer == null) {
                                    // The HTTP type with a positive start means createPlayer
                                    // schedules no retry for this player.
                                    mMediaPlayer = createPlayer(playerType, uri, timelineArr, null);
                                }
                                if (mMediaPlayer != null) {
                                    mMediaPlayer.setBucketPlayBucketList(CMMFCameraPlayer.CMMFCameraPlayerUpdateBucketMode.UPDATE_BUCKET_RESET, jsonRegionInfo);
                                    mMediaPlayer.start();
                                } else {
                                    AllaRexLog.error(TAG, "[BucketPlayBack]: seekBucket mMediaPlayer == null");
                                }
                            }
                        }
                    }
                }

                @Override
                public void error(IOException ex, int errorCode) {
                    AllaRexLog.error(TAG, String.format("[BucketPlayBack] seekBucket state=[2], code=[%s]", errorCode));
                    playerStateInnerCallback.onPlayStateChanged(2, errorCode);
                }

            });
        }
    }

    /**
     * Plays a recorded range over HTTP with mStartTime set to timelineArr[1] - pos. For example,
     * {1, 100000, 160000} with pos 20000 gives 80000, so once the player reaches position 20000
     * getCurrentTime reports 100000.
     */
    @Override
    public void seekHttp(int pos, long[] timelineArr, String updateUrl) {
        if (mPlayerDataSource == null || mSurfaceView == null) {
            throw new IllegalStateException(String.format("Player dataSource is %s, surfaceView is %s", mPlayerDataSource, mSurfaceView));
        } else {
            long start = timelineArr[1];
            start = start - pos;
            mStartTime = start;
            PLAYER_TYPE playerType = PLAYER_TYPE.PLAYER_HTTP;
            // An existing HTTP player is reused: new URL, new timeline, seek, and resume if it was
            // paused.
            if (mCurrentType == playerType && mMediaPlayer != null) {
                AllaRexLog.info2(TAG, "seek... HttpPlayer");
                mMediaPlayer.updateTimelineURL(updateUrl);
                mMediaPlayer.setTimelineList(timelineArr);
                mMediaPlayer.seek(pos);
                if (mMediaPlayer.isPaused()) {
                    mMediaPlayer.start();
                }
            } else {
                releasePlayer();
                // Restores the start that releasePlayer zeroed; the new player is started and then
                // seeked.
                mStartTime = start;
                AllaRexLog.info2(TAG, "create HttpPlayer");
                mMediaPlayer = createPlayer(playerType, updateUrl, timelineArr, null);
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                    mMediaPlayer.seek(pos);
                }
            }
        }
    }

    @Override
    public void setAudioDataCallback(@Nullable CMMFMediaPlayer.AudioDataCallback clxPlayerAudioDataCallback) {
        audioDataCallback = clxPlayerAudioDataCallback;
    }

    @Override
    public void setCurrentRegion(String region) {
        currentRegion = region;
    }

    /**
     * Stored for future players and applied to the current one under the same key createPlayer
     * uses.
     */
    @Override
    public void setCustomLiveBufferCanPlay(int minTimeToPlay) {
        customLiveBufferCanPlay = minTimeToPlay;
        if (mMediaPlayer != null) {
            mMediaPlayer.setConfig(83886257, minTimeToPlay);
        }
    }

    @Override
    public void setCustomLiveBufferEnable(int liveBufferEnable) {
        customLiveBufferEnable = liveBufferEnable;
        if (mMediaPlayer != null) {
            mMediaPlayer.setConfig(83886240, liveBufferEnable);
        }
    }

    @Override
    public void setCustomLiveBufferNeedBuffer(int minTimeToBuffer) {
        customLiveBufferNeedBuffer = minTimeToBuffer;
        if (mMediaPlayer != null) {
            mMediaPlayer.setConfig(83886258, minTimeToBuffer);
        }
    }

    /**
     * Parses a comma list such as "1.0,0.5,-0.2" into {1.0, 0.5, -0.2} and sends it to the
     * renderer; null or empty input clears the parameters. When a view exists only a
     * CommonVideoView receives them, and the player receives them only when there is no view.
     */
    @Override
    public void setDistortionParam(String value) {
        if (!TextUtils.isEmpty(value)) {
            String[] strValueArr = value.split(",");
            // A string made only of commas, such as ",,", splits into zero parts because split
            // drops trailing empty strings.
            if (strValueArr.length == 0) {
                return;
            }
            double[] data = new double[strValueArr.length];
            try {
                for (int i = 0; i < strValueArr.length; i++) {
                    data[i] = Double.valueOf(strValueArr[i]);
                }
            } catch (Exception ex) {
                return;
            }
            if (mSurfaceView != null) {
                if (mSurfaceView instanceof CommonVideoView) {
                    ((CommonVideoView) mSurfaceView).setDistortionParam(data);
                }
            } else {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDistortionParam(data);
                }
            }
        } else {
            if (mSurfaceView != null) {
                if (mSurfaceView instanceof CommonVideoView) {
                    ((CommonVideoView) mSurfaceView).setDistortionParam(null);
                }
            } else {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDistortionParam(null);
                }
            }
        }
    }

    /**
     * Stored only; createPlayer passes it to the next player it builds.
     */
    @Override
    public void setFEYUVBuffer(ByteBuffer feyuvBuffer, int bufferLen) {
        byteBuffer = feyuvBuffer;
        buffLen = bufferLen;
    }

    /**
     * Records the pause time on the pending next timeline; the restart path of seek applies that
     * timeline only when the new start equals this pause time.
     */
    @Override
    public void setPauseTime(long pausedTime) {
        CLXNextTimeInfo nextTimeInfo = mNextTimeInfo;
        if (nextTimeInfo != null) {
            nextTimeInfo.pauseTime = pausedTime;
        }
    }

    @Override
    public boolean setPlayRetryTime(int millis) {
        AllaRexLog.debug(TAG, "set Play Retry Time, time: %s" + millis);
        // Takes effect at the next scheduled MSG_RETRY_PLAY, not for a message already pending.
        TIME_MS_WAIT_RETRY = millis;
        return true;
    }

    /**
     * Crossing from a rate of 5 or more down to 5 or less restarts playback at the current time:
     * rate 8 to 1 at time 50000 with currentArr {1, 20000, 90000} rebuilds {1, 50000, 90000}.
     * Other changes only set the rate on the current player.
     */
    @Override
    public boolean setPlaybackSpeed(double playRate) {
        if (mMediaPlayer != null) {
            double mCurrentRate = mMediaPlayer.getCurrentRate();
            AllaRexLog.debug(TAG, "setPlaybackSpeed currentRate: " + mCurrentRate + " rate: " + playRate + " isSeekBucket: " + isSeekBucket);
            if (mCurrentRate >= 5 && playRate <= 5) {
                long currentTime = getCurrentTime();
                long end = currentTime;
                if(currentArr != null){
                    long start = currentArr[1];
                    end = currentArr[2];
                    // A saved range whose start equals its end runs to the current time, so the
                    // end becomes currentTime.
                    if(start == end){
                        end = currentTime;
                    }
                }
                long[] timelineArr = new long[]{1, currentTime, end};
                mMediaPlayer.setPlaybackSpeed(playRate);
                // Kept so the restarted player receives the rate when it reports state 9, since
                // the rate set on the old player is lost with it.
                targetRate = playRate;
                if (isSeekBucket) {
                    // Releasing first leaves no player, so seekBucket takes its rebuild path
                    // instead of appending to the old session.
                    releasePlayer();
                    seekBucket(0, timelineArr, currentRegion);
                } else {
                    // The normal seek may still reuse the current player if its type matches and
                    // its status allows it.
                    seek(0, timelineArr, currentRegion, PLAYBACK_TYPE.TYPE_NORMAL, null);
                }
            } else {
                mMediaPlayer.setPlaybackSpeed(playRate);
            }
        }
        return false;
    }

    /**
     * Dereferences the argument, so it must not be null; it also decides the initial hardware
     * mode.
     */
    @Override
    public void setPlayerDataSource(CLXPlayerDataSource playerDataSource) {
        mPlayerDataSource = playerDataSource;
        isHardwareMode = playerDataSource.isHardwareMode();
    }

    @Override
    public void setPlayerStateDelegate(final CLXPlayerDelegate playerStateDelegate) {
        this.playerStateCallback = playerStateDelegate;
    }

    /**
     * Swaps the view reference and the player's target but registers no holder callback, so
     * surface events reach this controller only for views set up by initRenderView.
     */
    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        mSurfaceView = surfaceView;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurfaceView(surfaceView);
        }
    }

    @Override
    public void setVideoOrientation(int videoOrientation) {
        AllaRexLog.debug(TAG, String.format("setVideoOrientation mVideoOrientation=%s", mVideoOrientation));
        // Also kept for players created later by createPlayer.
        mVideoOrientation = videoOrientation;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVideoOrientation(videoOrientation);
        }
    }

    /**
     * Acts only on a prepared player. A holder other than the current view's means the view was
     * replaced, so the player is rebound to it; the same holder only resizes the display rectangle
     * to the new width and height.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AllaRexLog.error(TAG, String.format("surfaceChanged, width = [%s], height = [%s], holder=[%s], isPrepared=[%s]", width, height,
                        holder, mMediaPlayer != null && mMediaPlayer.isPrepared()));
        if (mMediaPlayer != null && mMediaPlayer.isPrepared()) {
            if(holder != mSurfaceView.getHolder()) {
                AllaRexLog.info2(TAG, String.format("setSurface %s, when surfaceChanged", holder));
                if (useCommonVideoView()) {
                    setSurfaceView("surfaceChanged");
                } else {
                    mMediaPlayer.setDisplay(holder);
                }
            }else{
                mMediaPlayer.setDisplayRect(0, 0, width, height);
            }
        }
    }

    /**
     * Binds the new surface once the player is prepared and the surface is valid, then restarts
     * playback only when the player reports status 6.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AllaRexLog.error(TAG, String.format("surfaceCreated, player=[%s],surface isValid=[%s],isPrepared=[%s]",
                mMediaPlayer, mSurfaceView!= null && mSurfaceView.getHolder().getSurface().isValid(), mMediaPlayer != null && mMediaPlayer.isPrepared()));
        if (mMediaPlayer != null && mMediaPlayer.isPrepared() && mSurfaceView != null && mSurfaceView.getHolder().getSurface().isValid()) {
            AllaRexLog.info2(TAG, String.format("setSurface %s, when surfaceCreated", holder));
            if (useCommonVideoView()) {
                setSurfaceView("surfaceCreated");
            } else {
                mMediaPlayer.setDisplay(holder);
            }
            int playerStatus = mMediaPlayer.getCLXPlayerStatus();
            AllaRexLog.debug(TAG, String.format("surfaceCreated, player status = [%s]", playerStatus));
            if (playerStatus == 6) {
                mMediaPlayer.start();
            }
        }
    }

    /**
     * Detaches the display so the player no longer targets a surface that is being destroyed.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        AllaRexLog.error(TAG, String.format("surfaceDestroyed, holder=[%s]", holder));
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    /**
     * Flips the decoder mode and rebuilds the render view so its type matches the new mode; the
     * player rebinds through the surface callbacks.
     */
    @Override
    public void switchVCODEC() {
        isHardwareMode = !isHardwareMode;
        AllaRexLog.debug(TAG, "switch to Hardware " + isHardwareMode);
        if (mSurfaceView != null) {
            if (mSurfaceView instanceof CommonVideoView) {
                ((CommonVideoView) mSurfaceView).stopRendering();
            }
            if (mSurfaceInitCallback != null) {
                mSurfaceInitCallback.onSurfaceViewRemove(mSurfaceView);
            }
            mSurfaceView = null;
        }
        initRenderView(mContext);
    }

    /**
     * Applies the next timeline segment right away, but only when it differs from the pending one
     * by URL, start or end. A repeat call with the same updateUrl, timelineArr[1] and
     * timelineArr[2] does nothing.
     */
    @Override
    public void updateNextTimeline(long[] timelineArr, String updateUrl, PLAYBACK_TYPE playbackType) {
        if (mMediaPlayer == null) {
            AllaRexLog.error(TAG, "updateNextTimeline failed!! mMediaPlayer is null");
            return;
        }
        if (mNextTimeInfo == null || TextUtils.isEmpty(mNextTimeInfo.server) || !mNextTimeInfo.server.equals(updateUrl)
                || mNextTimeInfo.startTime != timelineArr[1] || mNextTimeInfo.timeArr[2] != timelineArr[2]) {
            mNextTimeInfo = new CLXNextTimeInfo(timelineArr[1], timelineArr, updateUrl, playbackType);
            updateNextTimeline(mNextTimeInfo);
        }
    }

    @Override
    public void updateNextTimelineBucket(long[] timelineArr, String updateUrl, PLAYBACK_TYPE playbackType) {
        // A tag of 0 means no bucket session is running, since releasePlayer zeroed it, so there
        // is nothing to extend.
        if (currentBucketSeekTag == 0) {
            AllaRexLog.error(TAG, "[BucketPlayBack]: updateNextTimelineBucket currentBucketSeekTag == 0");
            return;
        }
        if (mMediaPlayer == null) {
            AllaRexLog.error(TAG, "[BucketPlayBack]:updateNextTimelineBucket failed!! mMediaPlayer is null");
            return;
        }
        // updateUrl is passed on as the region; playbackType is not used on this path.
        updateNextTimelineBucket(timelineArr, updateUrl);
    }

    /**
     * Updates only the player's URL; the timeline array is logged, not applied.
     */
    @Override
    public void updateNextTimelineHttp(long[] timelineArr, String updateUrl) {
        AllaRexLog.info2(TAG, "updateNextTimeline:" + timelineArr);
        mMediaPlayer.updateTimelineURL(updateUrl);
    }

    @Override
    public void updateSurfaceView() {
        if (this.mMediaPlayer != null) {
            mMediaPlayer.updateSurfaceView();
        }
    }

    /**
     * Reapplies the data source's zoom when it is -1 or higher; lower values leave the player as
     * is.
     */
    @Override
    public void updateZoomValue() {
        if (mMediaPlayer != null && mPlayerDataSource != null && mPlayerDataSource.getZoomValue() > -1) {
            mMediaPlayer.setZoomValue(mPlayerDataSource.getZoomValue());
        }
    }

    /**
     * Wraps the CommonVideoView texture in a new Surface for the player and registers this
     * controller for frame callbacks, which drive requestRender in onFrameAvailable.
     */
    private void setSurfaceView(String caller) {
        SurfaceTexture surfaceTexture = ((CommonVideoView) mSurfaceView).getSurfaceTexture();
        surfaceTexture.setOnFrameAvailableListener(this);
        Surface surface = new Surface(surfaceTexture);
        AllaRexLog.debug(TAG, String.format("setCommonVideoView on:%s,surface:%s", caller, surface));
        mMediaPlayer.setSurface(surface);
    }

    /**
     * Runs the delayed retries scheduled in createPlayer; both are removed by releasePlayer and by
     * state 9 in playerStateInnerCallback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RETRY_PLAY:
                    PLAYER_TYPE lastChannel = mCurrentType;
                    if (mPlayerDataSource != null) {
                        AllaRexLog.debug(TAG, String.format("RETRY, lastChannel = [%s], player = [%s]", lastChannel, mMediaPlayer != null ? mMediaPlayer.hashCode() : null));
                    }
                    // A live retry releases the player, asks the data source to retry (retry() is
                    // called inside the log call, so it runs only when the source exists), then
                    // prepares again, and the new player may be P2P or relay. The type comparisons
                    // below only log.
                    releasePlayer();
                    if (mPlayerDataSource != null) {
                        AllaRexLog.debug(TAG, String.format("RETRY, start retry play，channelType = [%s]", mPlayerDataSource.retry()));
                    }
                    preparePlayer();
                    if (mPlayerDataSource != null) {
                        PLAYER_TYPE currentChannel = mCurrentType;
                        AllaRexLog.debug(TAG, String.format("RETRY, currentChannel = [%s], player = [%s]", currentChannel, mMediaPlayer != null ? mMediaPlayer.hashCode() : null));
                        if (lastChannel == PLAYER_TYPE.PLAYER_P2P && currentChannel == PLAYER_TYPE.PLAYER_RELAY) {
                            AllaRexLog.debug(TAG, "p2p chang to relay");
                        } else {
                            if (lastChannel == PLAYER_TYPE.PLAYER_RELAY && currentChannel == PLAYER_TYPE.PLAYER_P2P) {
                                AllaRexLog.debug(TAG, "relay chang to p2p");
                            }
                        }
                    }
                    if (mMediaPlayer != null) {
                        // preparePlayer leaves the player unstarted, so the retry starts it here.
                        mMediaPlayer.start();
                    }
                    break;
                case MSG_RETRY_PLAY_SDCARD:
                    lastChannel = mCurrentType;
                    if (mPlayerDataSource != null) {
                        AllaRexLog.debug(TAG, String.format("RETRY_PLAY_SDCARD,  lastSdcardChannel = [%s], player = [%s]", lastChannel, mMediaPlayer != null ? mMediaPlayer.hashCode() : null));
                    }
                    // releasePlayer zeroes the shared count, so it is saved and restored;
                    // otherwise the retry limit in createPlayer would never be reached.
                    int sdcardRetryCount = sdcardPlayRetryCount;
                    releasePlayer();
                    sdcardPlayRetryCount = sdcardRetryCount;
                    // Replays the last seek with the retry flag set, which getPlayerType and
                    // isRetryP2pToRelay receive.
                    seek(currentPos, currentArr, currentRegion,
                            currentHttpType, currentPbParam, true);
                    break;
                default:
            }
        }
    };

    /**
     * Passes every player event on to the outer delegate, adding retry cancellation and the
     * pending rate when state 9 arrives.
     */
    private CLXPlayerDelegate playerStateInnerCallback = new CLXPlayerDelegate() {

        @Override
        public void  onPlayerDataCollection(CMMFMediaPlayer player, String key, String value) {
            if (playerStateCallback != null) {
                playerStateCallback.onPlayerDataCollection(player, key, value);
            }
        }

        @Override
        public void onPlayerVideoSize(CLXPlayerInterface player, int width, int height) {
            if (playerStateCallback != null) {
                playerStateCallback.onPlayerVideoSize(player, width, height);
            }
        }

        @Override
        public void onPlayMessage(int msg, int arg) {
            if (playerStateCallback != null) {
                playerStateCallback.onPlayMessage(msg, arg);
            }
        }

        @Override
        public void onPlayStateChanged(int playState, int errCode) {
            // State 9 cancels both pending retries, then applies a rate saved by setPlaybackSpeed
            // once and clears it.
            if (playState == 9) {
                if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY)) {
                    AllaRexLog.debug(TAG, "RETRY, remove msg: MSG_RETRY_PLAY");
                    mHandler.removeMessages(MSG_RETRY_PLAY);
                }
                if (mHandler != null && mHandler.hasMessages(MSG_RETRY_PLAY_SDCARD)) {
                    AllaRexLog.debug(TAG, "RETRY_PLAY_SDCARD, remove msg: MSG_RETRY_PLAY_SDCARD");
                    mHandler.removeMessages(MSG_RETRY_PLAY_SDCARD);
                }
                if (targetRate > 0 && mMediaPlayer != null) {
                    mMediaPlayer.setPlaybackSpeed(targetRate);
                    targetRate = 0;
                }
            }
            if (playerStateCallback != null) {
                playerStateCallback.onPlayStateChanged(playState, errCode);
            }
        }
    };

    /**
     * Seeks with no region, playback type or parameter string; seek then skips the URL update on
     * reuse.
     */
    @Override
    public void seek(int currentPos, long[] currentArr) {
        AllaRexLog.info2(TAG, "seek2:" + currentPos);
        isSeekBucket = false;
        seek(currentPos, currentArr, null, null, null);
    }

    /**
     * Asks for buckets following the current ones and appends them, under the same mStartTime and
     * tag checks as seekBucket.
     */
    private void updateNextTimelineBucket(long[] nextTimelineArr, String region) {
        AllaRexLog.debug(TAG, "\n\n");
        AllaRexLog.debug(TAG, "[BucketPlayBack]: ----------updateNextTimelineBucket----------");
        if (region != null) {
            currentRegion = region;
        }
        AllaRexLog.debug(TAG, String.format("[BucketPlayBack]: updateNextTimelineBucket timelineArr:{%s, %s, %s}", nextTimelineArr[0], nextTimelineArr[1], nextTimelineArr[2]));
        startPlayBackJson(nextTimelineArr, new ClXPlayerBucketInterface() {
            @Override
            public void getPlayBucket(boolean isFirst, String uri, String jsonRegionInfo, boolean isLastBucket, long bucketSeekTag) {
                if (mStartTime <= 0) {
                    AllaRexLog.error(TAG, "[BucketPlayBack]: updateNextTimelineBucket end: mStartTime <= 0");
                } else {
                    if (currentBucketSeekTag != bucketSeekTag) {
                        AllaRexLog.error(TAG, String.format("[BucketPlayBack]: updateNextTimelineBucket end currentBucketSeekTag: %s bucketSeekTag: %s ", currentBucketSeekTag, bucketSeekTag));
                    } else {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setBucketPlayBucketList(CMMFCameraPlayer.CMMFCameraPlayerUpdateBucketMode.UPDATE_BUCKET_APPEND, jsonRegionInfo);
                        } else {
                            AllaRexLog.error(TAG, "[BucketPlayBack]: updateNextTimelineBucket mMediaPlayer == null");
                        }
                    }
                }
            }

            @Override
            public void error(IOException ex, int errorCode) {
                AllaRexLog.error(TAG, String.format("[BucketPlayBack] updateNextTimelineBucket state=[2], code=[%s]", errorCode));
                playerStateInnerCallback.onPlayStateChanged(2, errorCode);
            }
        });
    }

    /**
     * Builds the URL for the pending segment from the data source, then gives the player that URL
     * and the new timeline list.
     */
    private void updateNextTimeline(CLXNextTimeInfo cLXNextTimeInfo) {
        AllaRexLog.info2(TAG, "updateNextTimeline:" + cLXNextTimeInfo.startTime);
        String url = mPlayerDataSource.getPlayUrl(cLXNextTimeInfo.server, cLXNextTimeInfo.startTime, cLXNextTimeInfo.playbackType);
        mMediaPlayer.updateTimelineURL(url);
        mMediaPlayer.setTimelineList(cLXNextTimeInfo.timeArr);
    }

    @Override
    public void seek(int currentPos, long[] currentArr, String currentRegion, PLAYBACK_TYPE currentHttpType, String currentPbParam) {
        seek(currentPos, currentArr, currentRegion, currentHttpType, currentPbParam, false);
    }

    /**
     * Picks the player type for the start time, keeps the current player if it has the same type
     * and is usable, and otherwise releases it and builds a new one. The start time and arguments
     * are saved for getCurrentTime, retries and speed changes.
     */
    private void seek(int currentPos, long[] currentArr, String currentRegion, PLAYBACK_TYPE currentHttpType, String currentPbParam, boolean isRetryP2PToRelay) {
        if (currentArr == null || currentArr.length < 3) {
            throw new IllegalArgumentException(String.format("timelineArr len is %s", currentArr != null ? currentArr.length : -1));
        }
        AllaRexLog.debug(TAG, "CLXPlayerControllerImpl#preparePlayer- controller: " + this);
        isSeekBucket = false;
        long startTime = currentArr[1];
        this.currentHttpType = currentHttpType;
        // The type depends on the start time and the retry flag, so a retry may move from P2P to
        // relay.
        PLAYER_TYPE seek2Type = mPlayerDataSource.getPlayerType(startTime, liveChannel, isRetryP2PToRelay);
        this.mStartTime = startTime;
        this.currentPos = currentPos;
        this.currentArr = currentArr;
        this.currentRegion = currentRegion;
        this.currentPbParam = currentPbParam;
        // A positive start marks recorded playback; 0 is live.
        boolean isHistory = currentArr[1] > 0;
        // The field above keeps the caller's value, possibly null, so a replay from
        // MSG_RETRY_PLAY_SDCARD builds this parameter again; only the local variable gets the
        // generated string.
        if (currentPbParam == null && isHistory && (mPlayerDataSource.isPlayBackSupportRelay() || mPlayerDataSource.isRetryP2pToRelay(isRetryP2PToRelay))) {
            currentPbParam = getGBPBParam(currentArr[1], currentArr[2]);
        }

        // The player is usable only when it exists and its play status is above 2 and not 11.
        boolean bPlayerUseful = mMediaPlayer != null && mMediaPlayer.getPlayStatus() > 2 && mMediaPlayer.getPlayStatus() != 11;
        // Live playback over relay always restarts the player.
        if (!isHistory && seek2Type == PLAYER_TYPE.PLAYER_RELAY) {
            bPlayerUseful = false;
        }
        AllaRexLog.error(TAG, String.format("seek check seek2Type=[%s], bPlayerUseful=[%s], playStatus=[%s]", seek2Type, bPlayerUseful, mMediaPlayer == null ? "null" : mMediaPlayer.getPlayStatus()));
        //播放器类型相同，且不需要重启
        if (mCurrentType == seek2Type && bPlayerUseful) {
            AllaRexLog.error(TAG, String.format("seek timelineArr:{%s, %s, %s}", currentArr[0], currentArr[1], currentArr[2]));
            if (currentRegion != null) {
                // The URL changes only when a region is given; a null region keeps the player's
                // current URL.
                String playUrl = mPlayerDataSource.getPlayUrl(this.currentRegion, startTime, currentHttpType);
                mMediaPlayer.updateTimelineURL(playUrl);
            }
            mMediaPlayer.setTimelineList(currentArr);
            mMediaPlayer.seek(currentPos);
            if (mMediaPlayer.isPaused()) {
                mMediaPlayer.start();
            }
            // The stream is restarted for the new start even though the player is reused, and any
            // pending next timeline is discarded.
            mPlayerDataSource.startStream(startTime, currentPbParam, liveChannel, isRetryP2PToRelay);
            this.mNextTimeInfo = null;
        } else {
            AllaRexLog.error(TAG, String.format("seek, stop and restart timelineArr:{%s, %s, %s}", currentArr[0], currentArr[1], currentArr[2]));
            // Only the retry path keeps the shared retry count across the release; a user seek
            // resets it to 0.
            int sdcardRetryCount = sdcardPlayRetryCount;
            releasePlayer();
            if (isRetryP2PToRelay) {
                sdcardPlayRetryCount = sdcardRetryCount;
            }
            // Restores the start that releasePlayer zeroed, before createPlayer checks it for
            // retry scheduling.
            mStartTime = startTime;
            mPlayerDataSource.startStream(startTime, currentPbParam, liveChannel, isRetryP2PToRelay);
            String playUrl = mPlayerDataSource.getPlayUrl(this.currentRegion, startTime, currentHttpType);
            if(mMediaPlayer != null){
                AllaRexLog.error(TAG, "seek(int, long[], String, PLAYBACK_TYPE, String), play url : " + playUrl + "player is not null");
            }
            AllaRexLog.info2(TAG, "create player by seek");
            mMediaPlayer = createPlayer(seek2Type, playUrl, currentArr, null);
            AllaRexLog.debug(TAG, String.format("seek2Type [%s], mMediaPlayer [%s], currentRegion [%s], httpType [%s], liveChannel [%s], playUrl [%s]",
                    seek2Type, mMediaPlayer, this.currentRegion, currentHttpType, liveChannel, playUrl));
            if (mMediaPlayer != null) {
                // The pending next timeline is kept only when the new start is positive, lies
                // before its start and equals its pause time. With next start 60000 and pause time
                // 30000, seeking to 30000 defers it until onPrepared, while 40000 drops it.
                if (mNextTimeInfo != null &&
                        (currentArr[1] > 0 && currentArr[1] < mNextTimeInfo.startTime) &&
                        (currentArr[1] == mNextTimeInfo.pauseTime)) {
                    AllaRexLog.info2(TAG, "updateTimelineURL by create player in seek");
                    mMediaPlayer.setOnPreparedListener(new ICLXPlayerPreparedListener() {
                        @Override
                        public void onPrepared() {
                            updateNextTimeline(mNextTimeInfo);
                            mNextTimeInfo = null;
                        }
                    });
                } else {
                    mNextTimeInfo = null;
                }
                mMediaPlayer.start();
            }
        }
    }

    /**
     * Same live start as preparePlayer() but passes param on to the player's constructor.
     */
    @Override
    public void preparePlayer(CLXPlayerParam param) {
        if (mPlayerDataSource == null || mSurfaceView == null) {
            throw new IllegalStateException(String.format("Player dataSource is %s, surfaceView is %s", mPlayerDataSource, mSurfaceView));
        } else {
            AllaRexLog.debug(TAG, "CLXPlayerControllerImpl#preparePlayer- controller: " + this);
            mStartTime = 0;
            liveChannel = mPlayerDataSource.getLiveChannel();
            mPlayerDataSource.startStream(0, null, liveChannel, false);
            String playUrl = mPlayerDataSource.getPlayUrl(null, 0, null);
            AllaRexLog.debug(TAG, String.format("prepare, play url : %s", playUrl));
            if(mMediaPlayer != null){
                AllaRexLog.error(TAG, "preparePlayer(CLXPlayerParam), play url : " + playUrl + "player is not null");
            }
            AllaRexLog.info2(TAG, "create player by preparePlayer1");
            mMediaPlayer = createPlayer(mPlayerDataSource.getPlayerType(0, liveChannel, false),
                    playUrl, new long[]{1, 0, 0}, param);
        }
    }

    /**
     * Plays a local path: mStartTime -1 makes getCurrentTime return the raw position, and the PATH
     * type gets no retry. No stream is started and the player is not started.
     */
    @Override
    public void preparePlayer(String playUrl) {
        if (mPlayerDataSource == null || mSurfaceView == null) {
            throw new IllegalStateException(String.format("Player dataSource is %s, surfaceView is %s", mPlayerDataSource, mSurfaceView));
        } else {
            mStartTime = -1;
            AllaRexLog.info2(TAG, "create player by preparePlayer2)");
            mMediaPlayer = createPlayer(PLAYER_TYPE.PLAYER_PATH, playUrl, new long[]{1, 0, 0}, null);
        }
    }

    /**
     * Prepares recorded playback from currentArr[1] without starting it, and throws
     * IllegalArgumentException for a missing source, view or short timeline. A start of 0 gets
     * live time mapping and live retries.
     */
    @Override
    public void preparePlayer(String currentRegion, long[] currentArr, PLAYBACK_TYPE currentHttpType, String currentPbParam) {
        if (mPlayerDataSource == null || mSurfaceView == null || currentArr == null || currentArr.length < 3) {
            throw new IllegalArgumentException(String.format("Player dataSource is %s, surfaceView is %s, timelineArr len is %s", mPlayerDataSource, mSurfaceView, currentArr != null ? currentArr.length : -1));
        }
        AllaRexLog.debug(TAG, "CLXPlayerControllerImpl#preparePlayer- controller: " + this);
        mStartTime = currentArr[1];
        liveChannel = mPlayerDataSource.getLiveChannel();
        // The stream starts before the URL is fetched, as in the other prepare paths;
        // currentPbParam is passed to it but not stored for retries.
        mPlayerDataSource.startStream(currentArr[1], currentPbParam, liveChannel, false);
        this.currentHttpType = currentHttpType;
        this.currentArr = currentArr;
        this.currentRegion = currentRegion;
            String playUrl = mPlayerDataSource.getPlayUrl(currentRegion, currentArr[1], currentHttpType);
            AllaRexLog.error(TAG, String.format("prepare, play url : %s, timelineArr start time : %s", playUrl, currentArr[1]));
            if(mMediaPlayer != null){
                AllaRexLog.error(TAG, "preparePlayer(String, long[], PLAYBACK_TYPE, String), play url : " + playUrl + "player is not null");
            }
            AllaRexLog.info2(TAG, "create player by preparePlayer3");
            mMediaPlayer = createPlayer(mPlayerDataSource.getPlayerType(currentArr[1], liveChannel, false),
                    playUrl, currentArr, null);
    }
}
