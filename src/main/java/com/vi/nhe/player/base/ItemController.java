/*
 * Declares the controls a player exposes, covering preparation, playback, seeking, recording,
 * snapshots, volume, rotation, scaling and statistics. Preparation and seeking come in overloads
 * that move from a bare call or URL up to a region, SD-card flag, time list, decode type and
 * PlayConfig. State changes reach callers through the delegate given to setPlayerStateDelegate.
 * Four methods have defaults, so an implementer needs to override them only when it supports the
 * feature: two do nothing, snapshotMulti returns null and prepareForRecord returns 0.
 */
package com.vi.nhe.player.base;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.vi.nhe.mediaplay.play.PlayConfig;

import java.util.List;

/**
 * One player of a {@link PlayerItemView}: the controls that {@link CombinedPlayer} passes to the
 * main and the second player. The fish-eye, fake-media and recorder hooks are optional.
 */
public interface ItemController {

    Object getController();

    PlayerType getPlayerType();

    ChannelType getChannelType();

    PlayConfig getPlayerParam();

    Bitmap snapshot(boolean isFullSize);

    boolean startRecord(String path, boolean hasAudio, boolean hasVideo, int width, int height);

    boolean stopRecord();

    String getPlayMode();

    void setVolume(float volume);

    float getVolume();

    void switchVCODEC();

    Long getCurrentRelativeTime();

    boolean setPlaybackSpeed(double speed);

    void pause();

    void start();

    boolean setVideoRotation(int rotation);

    int getVideoWidth();

    int getVideoHeight();

    void resetSurfaceView();

    void releasePlayer();

    long getPlayFPS();

    int getDuration();

    long getCurrentTime();

    long getBitrate();

    void enableStatisticInfo(boolean enable);

    void setScaleRation(float ratio);

    long getScaleRation();

    void seek(int position);

    /**
     * The longer seek forms add a time list, region and SD-card flag to the position; the longest
     * also carries a decode type and a PlayConfig.
     */
    void seek(int position, long[] timeList, String region, boolean isSdCard);

    void seek(int position, long[] timeList, String region, boolean isSdCard, DecodeType decodeType, PlayConfig playConfig);

    boolean isPlaySdCard();

    void preparePlayer();

    void preparePlayer(PlayConfig playConfig);

    void preparePlayer(String url);

    /**
     * Same inputs as the matching seek overload, so a player can be prepared on a recorded range
     * and later moved within it.
     */
    void preparePlayer(String region, boolean isSdCard, long[] timeList, DecodeType decodeType);

    void preparePlayer(String region, boolean isSdCard, long[] timeList, DecodeType decodeType, PlayConfig playConfig);

    void viewTouchEvent(int action, PointF pointStart, PointF pointEnd);

    void setVideoLogo(String logoPath, float[] posAndSize);

    void setPlayerStateDelegate(PlayerStateDelegate delegate);

    int getPlayStatus();

    void setDistortionParam(String distortionParams);

    long getCurrentTimeNew();

    void setEnableDrawPts(boolean enable);

    boolean setPlayRetryTime(int retryTime);

    void getAspectRatio(int[] aspectRatio);

    long getAudioOutputPointer();

    boolean setMaxScale(float maxScale);

    void enablePreciseRequest();

    long getOption(int option);

    void setOnMp4ReorderListener(Player.RecordCallback recordCallback);

    boolean isHardWareMode();

    /**
     * Does nothing by default, so only players that handle view drags need to override it.
     */
    default void processPlayerViewMotionMove(boolean isMainPlayer, float downX, float downY, float x, float y) {
    }

    /**
     * Also a no-op unless overridden.
     */
    default void processFakeMediaChanged() {
    }

    /**
     * Callers get null, not an empty list, from a player that does not override this.
     */
    default List<Bitmap> snapshotMulti(boolean applyFisheyeIdx) {
        return null;
    }

    /** Sets up a player's own recorder; a player without one has nothing to set up. */
    default long prepareForRecord(int audioCodec, String videoCodec, String savePath) {
        return 0;
    }
}
