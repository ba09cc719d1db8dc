/*
 * Declares the playback operations a player implementation must offer: preparing from a config,
 * URL or region with a time list, then seeking, starting, pausing and releasing. It also covers
 * recording, snapshots, scaling, rotation, volume and status queries. Callers register a
 * PlayerStateDelegate to receive state changes and messages. They register a RecordCallback
 * through setOnMp4ReorderListener.
 */
package com.vi.nhe.player.base;

import android.graphics.Bitmap;

import com.vi.nhe.mediaplay.play.PlayConfig;

import java.util.List;

/**
 * Playback contract. The preparePlayer and seek overloads add region, timeList, DecodeType and
 * PlayConfig in the same order, so callers pass only what they have.
 */
public interface Player {

    /**
     * Single-method callback carrying a success flag, two integer codes and a text detail;
     * setOnMp4ReorderListener accepts it.
     */
    interface RecordCallback {
        void onRecordCallback(boolean result, int code, int extra, String info);
    }

    void enablePreciseRequest();

    void enableStatisticInfo(boolean enable);

    /**
     * Returns void, so any ratio can only come back through the array the caller passes in.
     */
    void getAspectRatio(int[] aspectRatio);

    long getAudioOutputPointer();

    long getBitrate();

    ChannelType getChannelType();

    Long getCurrentRelativeTime();

    long getCurrentTime();

    long getCurrentTimeNew();

    int getDuration();

    long getOption(int option);

    long getPlayFPS();

    String getPlayMode();

    int getPlayStatus();

    PlayConfig getPlayerParam();

    PlayerType getPlayerType();

    long getScaleRation();

    int getVideoHeight();

    int getVideoWidth();

    float getVolume();

    boolean isHardWareMode();

    boolean isPlaySdCard();

    void pause();

    void preparePlayer();

    void preparePlayer(PlayConfig playConfig);

    void preparePlayer(String url);

    void preparePlayer(String region, boolean isSdCard, long[] timeList, DecodeType decodeType);

    void preparePlayer(String region, boolean isSdCard, long[] timeList, DecodeType decodeType, PlayConfig playConfig);

    void processFakeMediaChanged();

    void processPlayerViewMotionMove(boolean isMainPlayer, float x1, float y1, float x2, float y2);

    void releasePlayer();

    void resetSurfaceView();

    void seek(int position);

    void seek(int position, long[] timeList, String region, boolean isSdCard);

    /**
     * Widest seek overload, taking the same region, time list, SD card flag, DecodeType and
     * PlayConfig as the widest preparePlayer.
     */
    void seek(int position, long[] timeList, String region, boolean isSdCard, DecodeType decodeType, PlayConfig playConfig);

    void setDistortionParam(String distortionParams);

    void setEnableDrawPts(boolean enable);

    boolean setMaxScale(float maxScale);

    void setOnMp4ReorderListener(RecordCallback recordCallback);

    boolean setPlayRetryTime(int retryTime);

    boolean setPlaybackSpeed(double speed);

    void setPlayerStateDelegate(PlayerStateDelegate delegate);

    void setScaleRation(float ratio);

    void setVideoLogo(String logoPath, float[] posAndSize);

    boolean setVideoRotation(int rotation);

    void setVolume(float volume);

    Bitmap snapshot(boolean flag);

    List<Bitmap> snapshotMulti(boolean flag);

    void start();

    boolean startRecord(String path, boolean firstOption, boolean secondOption, int firstValue, int secondValue);

    boolean stopRecord();

    void switchVCODEC();
}
