/*
 * Supplies a player with what it needs from outside. This covers stream control, play URLs and
 * edge servers, tokens, device and camera facts, fisheye and audio settings, and feature switches.
 * In the players shown, the IExternalStreamBufferIo bridge calls startStream on open and seek,
 * readStream on read, and closeStream on close.
 */
package com.v2.nhe.player;

import com.bradevio.allarex.model.CameraModel;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * 播放器使用，用于获取流数据、地址信息
 */
public interface CLXPlayerDataSource {
    /**
     * Fisheye display mode codes, numbered 0 to 10 without gaps.
     */
    int FE_MODE_NONE = 0;//无
    int FE_MODE_HALFSPHERE = 1;//半球
    int FE_MODE_RECTILINEAR = 2;//矩形
    int FE_MODE_4RECTILINEAR = 3;//四画面矩形
    int FE_MODE_MULTIVIEWMAP = 4;//投影平铺
    int FE_MODE_BUCKET = 5;//桶形
    int FE_MODE_BOWL = 6;//碗形
    int FE_MODE_WALLTRIVIEW = 7;//三画面矩形
    int FE_MODE_WALLTWOVIEW = 8;//双画面矩形
    int FE_MODE_WALLROUND = 9;//360环形
    int FE_MODE_WALLROUND_180 = 10;//180环形

    String getPlayerCacheStrategy();

    void createStreamChannel(PLAYER_TYPE playerType, boolean keepCurPlayTime, long timePoint, CLXPlayerParam playerParam);

    /**
     * @param streamMode:码流
     * @param keepCurPlayTime:true：优先从当前时间戳播放 false：优先从最新时间戳播放
     * @param timePoint：时间戳，与上述标识配合使用
     */
    int startStream(int streamMode, boolean keepCurPlayTime, long timePoint, long endTime, String playOption, boolean seek);
    int streamConfig(int code, String value);
    /**
     * Fills the buffer for the bridge's IoRead, and its result goes straight back to the player
     * core unless SDKCfg.USE_STREAM makes the bridge return 0 without calling it.
     */
    int readStream(ByteBuffer byteBuffer);

    /**
     * CLXPlayerAuto passes false and CLXPlayerGb passes true, in line with their
     * destroyStreamAfterClose results.
     */
    void closeStream(boolean destroyStream);

    int retry();

    boolean isClosePlayerCompatibility();

    boolean isHardwareMode();

    int getPlayerLogLevel();

    boolean enableDataCollect();

    boolean enableLoadingAnimation();

    boolean enableRetry();

    boolean enableFishEyeBackgroundStar();

    boolean enableFishEyeBackgroundCloud();

    String getInitFilePath();

    String getTestDomain();

    String getToken();

    String getShareToken();

    String getDeviceId();

    String getPlayMode();

    CameraModel.CameraType getCameraType();

    //微视、魔眼
    int getWebCamId();

    //云台正反面，1：正面；-1：反面
    int getCloudDid();

    int getNoisyReduction();

    float getVoiceGain();

    float getVolumeVal();

    boolean isApMode();

    String getApRegion();

    //视频类型
    String getPlayOption();

    String getReqId();

    int getMaxScale();

    //仅用于回放：
    // true=尝试播放下一切片的边缘地址（不进行拥塞转移等操作）
    // false=尝试请求主中心地址
    boolean startPlayNextEdge();

    //返回边缘地址
    String getNextPlayUrl(long timespanMills);

    String getEdgeServer(long timepoint);

    String getLiveRegion();

    int getLiveChannel();

    /**
     * Builds the playback URL. isSdCard marks SD card playback, and startTime is the playback start.
     */
    String getPlayUrl(boolean isSdCard, String sectionServer, long startTime, PLAYBACK_TYPE playbackType);

    //可替换视频源的接口
    String getPlayUrlEntry(int webCamId, boolean isSdCard, String deviceId, long startTime, long endTime, String region);

    boolean isLimitedEvaluation();

    PLAYER_TYPE getPlayerType(String edgeServer, long startTime, int liveChannel);

    long getNextTimeList(long time);

    int getFishEyeMode();

    void setFishEyeMode(int fishEyeMode);

    boolean isEdge();

    Map<String, String> getHeaders();

    boolean disUseReturn();

    String getChannelId();

    boolean isFishEye();

    //For Rtc
    boolean isRtcPlayer();
    boolean isHasRtcAbility();
    String getRtcPlaybackStrategy();
    String getRtcLiveStrategy();

    boolean isOpenLivePreload();

    long [] getTimeList(long [] playTimeTmp);

    long [] getNextTimeList();

    boolean isCruiseMode();

    boolean isSupportSplitBinocular();

    int getStreamId();

    float getCruiseVelocity();
}
