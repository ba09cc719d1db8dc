/*
 * Supplies the player with data from the app side: request ids, the live channel, which transport
 * to use for a given start time, play URLs and timelines, stream start and stop hooks, retry
 * policy, fisheye and cruise settings, and display options. CLXPlayerHttp relies on
 * getNextTimeList and getNextPlayUrl. When the player reports a segment change, it requests the
 * URL for the second entry of the next timeline.
 */
package com.v2.allarex.player;

import java.util.Map;

public interface CLXPlayerDataSource {
    /**
     * Fisheye mode ids, numbered 0 to 10 without gaps.
     */
    int FE_MODE_NONE = 0;
    //半球
    int FE_MODE_HALFSPHERE = 1;
    int FE_MODE_RECTILINEAR = 2;
    int FE_MODE_4RECTILINEAR = 3;
    //Fe多全景
    int FE_MODE_MULTIVIEWMAP = 4;
    //bucket模式
    int FE_MODE_BUCKET = 5;
    //穹顶
    int FE_MODE_BOWL = 6;
    int FE_MODE_WALLTRIVIEW = 7;
    int FE_MODE_WALLTWOVIEW = 8;
    //360单画面模式
    int FE_MODE_WALLROUND = 9;
    int FE_MODE_WALLROUND_180 = 10;
    /**
     * 播放器内部交互所用参数
     */
    String getSrcId();

    String getReqId();

    boolean disUseReturn();

    int getLiveChannel();

    /**
     * The transport may differ for the same stream depending on start time, channel mode and
     * whether this is an SD-card retry.
     */
    CLXPlayerControllerInterface.PLAYER_TYPE getPlayerType(long startTime, int channelMode, boolean isPlaySdCardRetry);

    /**
     * 获取定点录像时间列表
     */
    long[] getNextTimeList();

    float[] setPlayerBGColor();

    int getPlayerLogLevel();

    long muxProxyHandler();

    boolean enableRetry();
    int retry();
    /**
     * 定点录像播放器支持回放时查询
     *
     * @param time 开始播放时间
     * @return string url
     */
    String getNextPlayUrl(long time);

    /**
     * Builds a play URL from a base URL, a start time and a playback type, unlike getNextPlayUrl,
     * which takes only a time.
     */
    String getPlayUrl(String cdsUrl, long playStartTime, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType);

    /**
     * 获取时间日历
     */
    void getPlayBackBucketDate(long startTime, long endTime, ClXPlayerBucketInterface callback, long bucketSeekTag);

    /**
     * The session id and retry flag are passed with the start time, so one implementation can
     * start both live streams and SD-card retries.
     */
    void startStream(long startTime, String streamSessionId, int liveChannel, boolean isPlaySdCardRetry);

    void stopStream();

    void closeStream();

    boolean isHardwareMode();

    boolean isPlayBackSupportRelay();

    boolean isRetryP2pToRelay(boolean isPlaySdCardRetry);

    SdCardPlaybackParam getSdCardPlaybackParam();

    long getPlayerLiveTime(long startTime);

    //鱼眼
    boolean isFishEye();
    int getFishEyeMode();

    void setFishEyeMode(int fishEyeMode);

    //巡航
    boolean isCruiseMode();

    float getCruiseVelocity();

    boolean isUseQvgaChannel();

    boolean isLimitedEvaluation();

    String getInitFilePath();

    boolean enableDataCollect();

    boolean enableLoadingAnimation();

    int getZoomValue();

    boolean enableFishEyeBackgroundStar();

    boolean enableFishEyeBackgroundCloud();

    float getVolumeVal();

    Map<String, String> getHeaders();
}
