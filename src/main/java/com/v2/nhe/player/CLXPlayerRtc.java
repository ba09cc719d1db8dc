/*
 * Plays live and recorded video from a camera over an RTC channel, behind the CLXPlayer player
 * contract. The channel is created lazily by initChannel, and start(), seek() and stop() release,
 * rebuild, start or seek it on the NHEExecutor background executor. A timeline whose element 1 is
 * zero, or a null timeline, means live; anything else means playback. Channel play-state callbacks
 * are posted to the main looper and mapped onto the base class's player state codes. Other methods
 * forward to the current channel and do nothing, or return 0, false, "" or null, while mRtcChannel
 * is null.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bradevio.allarex.protocol.CLStreamSession;
import com.renvovex.MediaPlayer.DisplayCallback;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.common.utils.concurrent.NHEExecutor;
import com.v4.nhe.rtc.NHERtcDownload;
import com.v4.nhe.rtc.AudioDataListener;
import com.v4.nhe.rtc.PlayStateListener;
import com.v4.nhe.rtc.VideoSizeListener;
import com.v4.nhe.rtc.AppConfig;
import com.v4.nhe.rtc.RtcChannelConfig;
import com.v4.nhe.rtc.RtcPlayer;
import com.v4.nhe.rtc.RecordListener;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

class CLXPlayerRtc extends CLXPlayer implements RtcPlayer {

    public static final String TAG = "CLXPlayerRtc";
    /**
     * Current RTC channel. It is null until initChannel runs and becomes null again after stop or
     * a releasing seek; every forwarding method checks it first.
     */
    private AppConfig mRtcChannel = null;
    private CLXPlayerParam mCLXPlayerParam;
    private final Object lock = new Object();
    /**
     * Main-looper handler, so state changes and surface attachment run on the main thread whatever
     * thread reports them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Timeout in milliseconds for the blocking snapshot(boolean).
     */
    public final static int DEFAULT_OUT_TIME = 1500;

    public CLXPlayerRtc(Context context, SurfaceView surfaceView, boolean isPlayback, SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener, CLXPlayerDataSource dataSource, CLXPlayerDelegate playerDelegate, DisplayCallback mPlayCallBack) {
        super(context, surfaceView, isPlayback, onFrameAvailableListener, dataSource, playerDelegate, mPlayCallBack);
        mIsSeekSdLastTime = false;
    }

    @Override
    public long getPositionUTC() {
        return mRtcChannel != null ? mRtcChannel.getUtcPosition() : 0;
    }


    @Override
    public void setUp() {
    }

    /**
     * Timeline of the current request; element 1 decides live versus playback in isLive, init and
     * seek, so the array needs at least two elements.
     */
    private long[] mTimelineArr;
    /**
     * Whether the previous playback seek targeted the SD card; seek uses it to decide whether to
     * keep the channel and passes it to seekRtc.
     */
    private boolean mIsSeekSdLastTime = false;
    /**
     * Builds a channel only when none exists, so a kept channel is reused unchanged. channelType 0
     * is live, 1 is SD-card playback and 2 is other playback (from seek); types 0 and 1 get their
     * data-source strategy, while 2 gets the empty string.
     */
    private void initChannel(int channelType) {
        if (mRtcChannel == null) {
            mIsSeekSdLastTime = false;
            mNHERtcParam = new RtcChannelConfig();
            mNHERtcParam.streamType = channelType;
            mNHERtcParam.setDeviceId(mPlayerDataSource.getDeviceId());
            mNHERtcParam.setWebcamId(mPlayerDataSource.getWebCamId());
            mNHERtcParam.setChannelId(mPlayerDataSource.getChannelId());
            mNHERtcParam.testDomain = mPlayerDataSource.getTestDomain();
            // A non-empty share token wins; otherwise the logged-in user's token is used.
            mNHERtcParam.token = TextUtils.isEmpty(mPlayerDataSource.getShareToken()) ? VIoTUserInfoCenter.getInstance().getToken() : mPlayerDataSource.getShareToken();

            // 0: live, 1: playback, other types use no strategy
            String strategy = "";
            if (channelType == 0) {
                strategy = mPlayerDataSource.getRtcLiveStrategy();
            } else if (channelType == 1) {
                strategy = mPlayerDataSource.getRtcPlaybackStrategy();
            }
            mRtcChannel = new AppConfig(mContext, 1, 1, 0, 0, strategy, 0, 0, 0, 0, mNHERtcParam);
            mRtcChannel.setVideoSizeChangeCallback(new VideoSizeListener() {
                @Override
                public void onVideoSizeChange(int videoW, int videoH) {
                    if (mPlayerDelegate != null)
                        mPlayerDelegate.onPlayerVideoSize(CLXPlayerRtc.this, videoW, videoH);
                }
            });
            // The listener may fire on any thread; each callback is reposted to mHandler before it
            // touches player state.
            mRtcChannel.preparedPlayer(new PlayStateListener() {
                @Override
                public void onRtcPlayStateChanged(final int state, final int code) {
                    CLLog.d(TAG, "onRtcPlayStateChanged-state：" + state + "，code：" + code);
                    CLLog.d(TAG, mPlayerDelegate == null ? "callback：null" : "callback：not null");
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Map RTC play states to player states
                            switch (state) {
                                // RTC states 1, 2 and 3 update mCurrentPlayerState and report 5, 9
                                // and 2. States 4, 5 and 6 only report 16 (with code -1), 7 and 8
                                // without changing the stored state, and any other state is
                                // ignored.
                                case 1:
                                    mCurrentPlayerState = 5;
                                    onPlayStateChanged(5, code);

                                    // Attach the surface right away if it is already valid
                                    if (mSurfaceView != null && mSurfaceView.getHolder().getSurface().isValid()) {
                                        // Deferred to a later main-thread message;
                                        // setSurfaceHolder then reads mRtcChannel as it is at that
                                        // time.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                CLLog.i(TAG, String.format("setSurface %s, when onPrepared", mSurfaceView.getHolder()));
                                                setSurfaceHolder(mSurfaceView.getHolder());
                                            }
                                        });
                                    }
                                    break;

                                case 2:
                                    mCurrentPlayerState = 9;
                                    onPlayStateChanged(9, code);
                                    break;

                                case 3:
                                    mCurrentPlayerState = 2;
                                    onPlayStateChanged(2, code);
                                    break;

                                case 4:
                                    onPlayStateChanged(16, -1);
                                    break;

                                case 5:
                                    onPlayStateChanged(7, code);
                                    break;

                                case 6:
                                    onPlayStateChanged(8, code);
                                    break;

                            }
                        }
                    });
                }
            });

            // The background colour is applied only when init supplied a param before the channel
            // was built.
            if (mCLXPlayerParam != null)
                mRtcChannel.setBackgroundColor(mCLXPlayerParam.getVideoBgColor());
            // Every new channel starts with remote audio muted; setVolume with a non-zero value
            // unmutes it.
            setMuteRemoteAudio(true);
        }
    }

    @Override
    public void init(String sessionId, long[] timeLine, boolean isSdCard, CLXPlayerParam param) {
        this.mIsSdCard = isSdCard;
        this.mTimelineArr = timeLine;
        mCLXPlayerParam = param;
        // A null timeline leaves isPlayback unchanged; otherwise playback means element 1 > 0.
        if (timeLine != null) {
            isPlayback = timeLine[1] > 0;
        }
        setUp();
    }

    @Override
    public void setMuteRemoteAudio(boolean isMute) {
        if (mRtcChannel != null) {
            mRtcChannel.setMuteRemoteAudio(isMute);
        }
    }

    @Override
    public void start() {
        // Live: an existing channel is released unless live preload is open, so with preload the
        // kept channel goes straight to startRtc without being rebuilt.
        if (isLive()) {
            NHEExecutor.DEFAULT.execute(new Runnable() {
                @Override
                public void run() {
                    if (mRtcChannel != null && !isLivePreloadOpen()) {
                        mRtcChannel.releaseRtc();
                        mRtcChannel = null;
                    }
                    initChannel(0);
                    mRtcChannel.startRtc();
                }
            });
        } else {
            // Playback is routed through seek with the stored timeline and SD flag.
            seek(mTimelineArr, mIsSdCard);
        }
    }

    @Override
    public void stop() {
        // The release runs off the caller's thread; state 0 is posted only after the channel has
        // been released and cleared.
        NHEExecutor.DEFAULT.execute(new Runnable() {
            @Override
            public void run() {
                if (mRtcChannel != null) {
                    CLLog.d(TAG, "stop-not null");
                    mRtcChannel.releaseRtc();
                    mRtcChannel = null;
                } else {
                    CLLog.d(TAG, "stop null");
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentPlayerState = 0;
                        onPlayStateChanged(0);
                    }
                });
            }
        });
    }

    @Override
    public void pause() {
        // Without a channel nothing happens and no paused state is reported.
        if (mRtcChannel != null) {
            mRtcChannel.pauseRtc();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCurrentPlayerState = 10;
                    onPlayStateChanged(10);
                }
            });
        }

    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (mRtcChannel != null) {
            // A null holder detaches by passing a null surface.
            mRtcChannel.setupRemoteVideo(surfaceHolder != null ? surfaceHolder.getSurface() : null);
        }
    }

    @Override
    public boolean startRecord(String path, boolean hasAudioTrack, boolean isHevc, int w, int h) {
        // Reset so the file-path callback of a new recording never reports the previous
        // recording's last progress.
        mRecordTime = 0;
        if (mRtcChannel != null) {
            return mRtcChannel.startRecord(path, hasAudioTrack);
        }
        return false;
    }

    /**
     * Last progress value from the record listener, volatile because progress and file-path
     * callbacks may arrive on other threads than startRecord.
     */
    private volatile int mRecordTime = 0;

    @Override
    public void setOnMp4ReorderListener(final NKRMediaPlayer.OnNKRReorderListener listener) throws IllegalArgumentException, IllegalStateException, IOException {
        if (mRtcChannel != null) {
            // Registers only if the channel already exists. Progress becomes event 1 with its
            // value, the finished file becomes event 2 with the last progress, and an error
            // becomes event 3 with 0.
            mRtcChannel.setOnMp4ReorderListener(new RecordListener() {
                @Override
                public void onRecordProgress(int recordTime, int streamId) {
                    mRecordTime = recordTime;
                    if (listener != null) {
                        listener.onNKRReorderCallback(CLXPlayerRtc.this, 1, recordTime, "");
                    }
                }

                @Override
                public void onRecordFilePath(String filePath) {
                    if (listener != null) {
                        listener.onNKRReorderCallback(CLXPlayerRtc.this, 2, mRecordTime, filePath);
                    }
                }

                @Override
                public void onRecordError(int iStrmId, String where) {
                    if (listener != null) {
                        listener.onNKRReorderCallback(CLXPlayerRtc.this, 3, 0, "");
                    }
                }
            });
        }
    }

    @Override
    public void setOnMp4ReorderListener(final RecordListener listener) {
    }

    @Override
    public boolean stopRecord() {
        if (mRtcChannel != null) {
            return mRtcChannel.stopRecord();
        }
        return false;

    }

    @Override
    public long getBitrate() {
        if (mRtcChannel != null) {
            // getStats is called before reading the bitrate; getBitrateValue reads it without that
            // call.
            mRtcChannel.getStats();
            return mRtcChannel.getPlayBitrate();
        }
        return 0;
    }

    @Override
    public long getPlayFPS() {
        if (mRtcChannel != null) {
            // Narrowed to int before being widened back to long on return.
            return (int) mRtcChannel.getPlayFrameRate();
        }
        return 0;
    }


    @Override
    public String getPlayMode() {
        if (mRtcChannel != null) {
            return mRtcChannel.getCurChannel();
        }
        return "";
    }

    @Override
    public long getBitrateValue() {
        if (mRtcChannel != null) {
            return mRtcChannel.getPlayBitrate();
        }
        return 0;
    }

    @Override
    public boolean destroyStreamAfterClose() {
        return true;
    }

    @Override
    public void setVolume(float leftVolume) {
        // Only mute or unmute: 0 mutes, and any other value, such as 0.3, unmutes at full channel
        // level.
        setMuteRemoteAudio(leftVolume == 0);
    }

    /**
     * Builds its own SD-playback config (stream type 1 with the given timeline) and download,
     * independent of mRtcChannel; progress and results go only to the given listener.
     */
    public void downSdCardPlayback(long[] timeArr, boolean isHevc, String path, final RecordListener listener) {
        RtcChannelConfig mNHERtcParam = new RtcChannelConfig();
        mNHERtcParam.streamType = 1;
        mNHERtcParam.timelineArr = timeArr;
        mNHERtcParam.setDeviceId(mPlayerDataSource.getDeviceId());
        mNHERtcParam.setWebcamId(mPlayerDataSource.getWebCamId());
        mNHERtcParam.setChannelId(mPlayerDataSource.getChannelId());
        mNHERtcParam.testDomain = mPlayerDataSource.getTestDomain();
        mNHERtcParam.token = TextUtils.isEmpty(mPlayerDataSource.getShareToken()) ? VIoTUserInfoCenter.getInstance().getToken() : mPlayerDataSource.getShareToken();
        NHERtcDownload nheRtcDownload = new NHERtcDownload(mNHERtcParam, path, isHevc, listener);
        nheRtcDownload.startDownload();
    }


    @Override
    public void startTalk(final CLStreamSession streamSession, final String userData, final int talkPort, final long beginTimeStamp, final int unit) {
        // Runs on a ThreadManager thread; with no channel at that moment nothing starts.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mRtcChannel != null) {
                    // One-element arrays act as mutable holders for the anonymous listener.
                    // talkCount stays 0, while timestamp grows by each buffer size before being
                    // passed, e.g. sizes 320 then 320 give 320 then 640.
                    final int[] talkCount = {0};
                    final int[] timestamp = {0};
                    mRtcChannel.startAudioTalk(new AudioDataListener() {
                        @Override
                        public void OnRecordAudioData(int size, int length, byte[] buffer) {
                            if (streamSession != null) {
                                streamSession.beginRtcAudioTalk(size, length, buffer, talkCount[0], timestamp[0] += size);
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void stopTalk(final CLStreamSession session) {
        // The channel's microphone and the session's talk are stopped independently, so either
        // side ends even if the other is absent.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mRtcChannel != null) {
                    mRtcChannel.stopAudioTalk();
                }
                if (session != null && session.getSession() != null) {
                    session.getSession().EndAudioTalk();
                }
            }
        });
    }

    @Override
    public void snapshot(boolean useRaw, final ICaptureCallback iCaptureCallback) {
        // Asynchronous variant; with no channel the callback is invoked at once on the caller's
        // thread with null.
        if (mRtcChannel != null) {
            mRtcChannel.captureFrame(useRaw, false, iCaptureCallback);
        } else {
            iCaptureCallback.onCaptureFrame(null);
        }
    }

    /**
     * Blocks the caller for up to DEFAULT_OUT_TIME ms, unlike the asynchronous overload, and
     * passes true as captureFrame's second argument instead of false.
     */
    @Override
    public Bitmap snapshot(boolean useRaw) {
        CLLog.d(TAG, "snapshot--Start");
        if (mRtcChannel == null) {
            CLLog.d(TAG, "snapshot--rtcChannel is null");
            return null;
        }
        final Bitmap[] captureBitmap = {null};
        // One per call and starting with zero permits, so this call blocks until its own capture
        // callback releases one or the timeout expires; a late callback of an earlier call
        // releases only that call's semaphore.
        final Semaphore semaphore = new Semaphore(0);
        mRtcChannel.captureFrame(useRaw, true, new ICaptureCallback() {
            @Override
            public void onCaptureFrame(Bitmap bitmap) {
                synchronized (lock) {
                    CLLog.d(TAG, bitmap == null ? "snapshot--onCaptureFrame bitmap fail:" : "snapshot--onCaptureFrame bitmap success:");
                    captureBitmap[0] = bitmap;
                    semaphore.release();
                }
            }
        });
        try {
            // The result of tryAcquire is not checked; on timeout the method returns whatever
            // captureBitmap holds, normally null.
            semaphore.tryAcquire(DEFAULT_OUT_TIME, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, then still returns the current bitmap value.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        CLLog.d(TAG, "snapshot--onCaptureFrame return:");
        return captureBitmap[0];
    }

    @Override
    public void viewTouchEvent(int action, PointF firstPoint, PointF secondPoint) {
        if (mRtcChannel != null) {
            // Action 3 is a double tap at the first point; every other action is treated as a move
            // using both points, so secondPoint must be non-null then.
            if (action == 3) {
                mRtcChannel.remoteViewDoubleTap(firstPoint.x, firstPoint.y);
            } else {
                mRtcChannel.remoteViewTouchMove(firstPoint.x, firstPoint.y, secondPoint.x, secondPoint.y);
            }
        }
    }

    @Override
    public void viewTouchPinch(float scale, PointF point) {
        if (mRtcChannel != null) {
            mRtcChannel.remoteViewTouchPinch(scale, point.x, point.y);
        }
    }

    @Override
    public void prepareAsync() {

    }

    @Override
    public void seek(int type) {

    }

    /**
     * Always returns 0; the RtcPlayer control methods around here do nothing, and control goes
     * through start, pause and seek(long[], boolean) instead.
     */
    @Override
    public int startRtc() {
        return 0;
    }

    @Override
    public void pauseRtc() {

    }

    @Override
    public void seekRtc(long[] timelineArray) {

    }

    /**
     * Config of the most recently built channel; downSdCardPlayback uses its own local config
     * instead.
     */
    private RtcChannelConfig mNHERtcParam;

    private boolean isLive() {
        // For example, {t0, 0} is live, and {t0, t1} with t1 non-zero is playback.
        return mTimelineArr == null || mTimelineArr[1] == 0;
    }

    /**
     * Stores the timeline and flag first so the start() fallback for a live timeline sees them;
     * start() calls back here only for playback timelines, so the two never loop.
     */
    public void seek(long[] timelineArr, boolean isSdCard) {
        mTimelineArr = timelineArr;
        mIsSdCard = isSdCard;
        CLLog.d(TAG, "seek-isSdCard:" + isSdCard);
        if (timelineArr == null || timelineArr[1] == 0) {
            start();
        } else {
            NHEExecutor.DEFAULT.execute(new Runnable() {
                @Override
                public void run() {
                    // Keep the channel only when the last seek was on the SD card and RTC is connected
                    if (mRtcChannel != null && (!mIsSeekSdLastTime || !mRtcChannel.isRtcSuccess())) {
                        CLLog.d(TAG, "释放RTC通道");
                        mIsSeekSdLastTime = false;
                        mRtcChannel.releaseRtc();
                        mRtcChannel = null;
                    }
                    if (mRtcChannel == null) {
                        // A new channel gets type 1 for the SD card and type 2 otherwise.
                        if (isSdCard) {
                            initChannel(1);
                        } else {
                            initChannel(2);
                        }
                    }
                    // seekRtc receives the previous seek's SD flag, false after a release, and
                    // only afterwards is the flag updated to this call's value.
                    mRtcChannel.seekRtc(timelineArr, mIsSeekSdLastTime);
                    mIsSeekSdLastTime = isSdCard;
                }
            });
        }
    }


}
