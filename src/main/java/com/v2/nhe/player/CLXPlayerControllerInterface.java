/*
 * Declares the controls a player wrapper offers: preparing the core player, start, pause, resume,
 * seek, live preload, render setup, and the wiring of its data source, state delegate and display
 * callback.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.view.SurfaceView;

import com.renvovex.MediaPlayer.DisplayCallback;

public interface CLXPlayerControllerInterface {

    long getCurrentAbsoluteTime();

    /**
     *
     * @return 仅在回放时有效,返回当前视频播放进度,单位秒
     */
    long getCurrentRelativeTime();

    /**
     * @return
     * 直播时，返回当前NVR分配的时间戳；SDCard回放时或分享回放时，返回0；
     * 正常云录像回放,返回当前时间取整到秒的绝对时间戳,单位毫秒
     * @see CLXPlayerControllerInterface#getCurrentAbsoluteTime()
     */
    @Deprecated
    long getCurrentTime();

    /**
     * @return
     * 直播时，返回当前NVR分配的时间戳；SDCard回放时或分享回放时，返回0；
     * 正常云录像回放,返回当前时间取整到秒的相对时间戳,单位毫秒
     * @see CLXPlayerControllerInterface#getCurrentRelativeTime()
     */
    @Deprecated
    long getCurrentTimeNew();

    //初始化渲染层
    void initRenderView(Context context);

    void start();

    void resume();

    void pause();

    //停止播放并释放资源
    void releasePlayer();

    boolean isPlaySdCard();

    boolean isHardWareMode();

    PLAYER_TYPE getPlayerType();

    PLAYBACK_TYPE getPlaybackType();

    void setDisplayCallback(DisplayCallback displayCallback);

    void setPlayerStateDelegate(CLXPlayerDelegate playerDelegate);

    void setPlayerDataSource(CLXPlayerDataSource playerDataSource);

    //第一次播放前，应在开始播放前调用此接口初始化内核播放器
    void preparePlayer(String url, boolean isSdCard, long[] timeList, PLAYBACK_TYPE playbackType);
    /**
     * Fullest overload. The others leave out the url, SD card flag, timeline, playback type or
     * player parameters.
     */
    void preparePlayer(String url, boolean isSdCard, long[] timeList, PLAYBACK_TYPE playbackType, CLXPlayerParam playerParam);
    void preparePlayer(String url);
    void preparePlayer();
    void preparePlayer(CLXPlayerParam playerParam);

    boolean setPlayRetryTime(int retryTime);

    void switchVCODEC();

    void resetSurfaceView();

    CLXPlayer getMediaPlayer();

    void setDistortionParam(String distortionParams);

    //拖动播放进度
    void seek(int position);
    /**
     * These seek overloads also supply the timeline, url and SD card flag, and the longest one
     * adds the playback type and player parameters.
     */
    void seek(int position, long[] timeList, String url, boolean isSdCard);
    void seek(int position, long[] timeList, String url, boolean isSdCard, PLAYBACK_TYPE playbackType, CLXPlayerParam playerParam);

    //直播预加载
    void startLivePreload(CLXPlayerParam playerParam);
    void stopLivePreload();
    void enablePreciseRequest();



    CLXPlayerParam getPlayerParam();

    /**
     * Callback for when a SurfaceView is set up or removed.
     */
    interface SurfaceViewInitCallback {
        void onSurfaceViewInit(SurfaceView surfaceView);

        void onSurfaceViewRemove(SurfaceView surfaceView);
    }
}
