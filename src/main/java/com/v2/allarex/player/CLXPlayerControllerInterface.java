package com.v2.allarex.player;

import com.v2.nhe.player.CLXPlayerParam;
import android.content.Context;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.pelderex.MediaPlayer.CMMFMediaPlayer;

import java.nio.ByteBuffer;

public interface CLXPlayerControllerInterface {

	CLXPlayer getMediaPlayer();

    PLAYBACK_TYPE getPlaybackType();

    /**
     * 设置网络播放url
     * @param url 网络播放url
     */
    void preparePlayer(String url);
    /**
     * 设置本地播放
     */
    void preparePlayer();
    /**
     * 独享回放地址更新
     * @param url paasURL
     * @param timelist 回放时间轴列表
     * @param type 回放类型
     * @param path sdcard 路径
     */
    void preparePlayer(String url, long[] timelist, PLAYBACK_TYPE type, String path);

    /**
     * 设置回调参数
     * @param param 回调参数
     */
    void preparePlayer(CLXPlayerParam param);


    /**
     * 播放器类型
     */
    enum PLAYER_TYPE {
        PLAYER_RELAY,
        PLAYER_HTTP,
        PLAYER_PATH,
        PLAYER_P2P
    }

    /**
     * http 服务器时间表
     * @param timelist  时间轴list,奇数为开始时间,偶数为结束时间，单位/秒
     * @param path sdcard播放地址
     */
    void updateNextTimelineHttp(long[] timelist, String path);


    /**
     * bucket服务器时间表
     * @param timelist 时间轴list,奇数为开始时间,偶数为结束时间，单位/秒
     * @param path sdcard播放地址
     * @param playerType 回放类型
     */
    void updateNextTimelineBucket(long[] timelist, String path, PLAYBACK_TYPE playerType);


    /**
     * p2p服务器时间表
     * @param timelist   时间轴list,奇数为开始时间,偶数为结束时间，单位/秒
     * @param path sdcard播放地址
     * @param playbackType 回放类型
     */
    void updateNextTimeline(long[] timelist, String path, PLAYBACK_TYPE playbackType);

    /**
     * http服务器seek
     * @param time   时间轴偏移点，形如 10 * 60 * 1000
     * @param timelist   时间轴list,奇数为开始时间,偶数为结束时间，单位/秒
     * @param path   sdcard播放地址
     */
    void seekHttp(int time, long[] timelist, String path);

    /**
     * bucket服务器 seek
     * @param time   时间轴偏移点，形如 10 * 60 * 1000
     * @param timelist   时间轴list,奇数为开始时间,偶数为结束时间，单位/秒
     * @param path sdcard播放地址
     */
    void seekBucket(int time, long[] timelist, String path);


    enum PLAYBACK_TYPE
    {
        TYPE_NORMAL,
        TYPE_AI,
        TYPE_FAST,
        TYPE_KEY
    }

    /**
     * P2P服务器seek
     * @param seekTime  时间轴偏移点，形如 10 * 60 * 1000
     * @param timeList      时间轴list,奇数为开始时间,偶数为结束时间，单位/秒
     * @param path sdcard播放地址
     * @param playbackType 回放类型
     * @param server 服务器
     */
    void seek(int seekTime, long[] timeList, String path, PLAYBACK_TYPE playbackType, String server);

    /**
     * 回放跳转
     * @param seekTime
     */
    void seek(int seekTime);
    /**
     * 回放跳转
     * @param seekTime 跳转时间
     * @param timeList 回放时间轴
     */
    void seek(int seekTime, long[] timeList);
    /**
     * 释放播放器资源
     */
    void releasePlayer();
    /**
     * 更新surfaceview
     */
    void updateSurfaceView();

    /**
     * 设置播放器界面
     */
    void setSurfaceView(SurfaceView surfaceView);
    /**
     * 重置播放界面
     */
    void resetSurfaceView();

    /**
     * 播放速度设置
     * 用于设置回放时的倍速
     * 1.0：正常速度
     * 1.5：1.5倍
     */
    boolean setPlaybackSpeed(double playRate);

    /**
     * 设置畸变参数
     */
    void setDistortionParam(String value);
    /**
     * 区域放大
     * setting like : setCurrentRegion("0,0,20,20"), that 'x, y' in 'top left' and 'x,y' in 'right bottom' (0 <= 'x,y' <= 100);
     */
    void setCurrentRegion(String region);

    /**
     * 视图方向
     */
    void setVideoOrientation(int videoOrientation);

    void setPlayerStateDelegate(CLXPlayerDelegate playerStateDelegate);

    void setAudioDataCallback(@Nullable CMMFMediaPlayer.AudioDataCallback audioDataCallback);


    boolean isHardWareMode();
    /**
     * 初始化渲染视图
     */
    void initRenderView(Context context);

    /**
     * 设置播放数据源
     */
    void setPlayerDataSource(CLXPlayerDataSource dataSource);
    /**
     * 切换解码方式
     */
    void switchVCODEC();

    // 独享回放缓冲相关接口
    void setCustomLiveBufferEnable(int enable);
    void setCustomLiveBufferCanPlay(int count);
    void setCustomLiveBufferNeedBuffer(int count);
    int getCustomLiveBufferEnable();
    int getCustomLiveBufferCanPlay();
    int getCustomLiveBufferNeedBuffer();

    long getCurrentTime();
    void updateZoomValue();

    long getCurrentBucketSeekTag();

    void pause();
    void setPauseTime(long pausedTime);

    void setFEYUVBuffer(ByteBuffer dataBuffer, int len);

    boolean setPlayRetryTime(int millis);

    interface SurfaceViewInitCallback {
        void onSurfaceViewInit(SurfaceView surfaceView);

        void onSurfaceViewRemove(SurfaceView surfaceView);
    }
}
