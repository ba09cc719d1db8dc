/*
 * Declares the player operations, beyond the fish-eye ones it inherits, that callers drive:
 * two-way talk, recording, snapshots, playback status, duration and speed, volume, scaling,
 * rotation, watermarks and statistics.
 */
package com.v2.nhe.player;

import android.graphics.Bitmap;

import com.bradevio.allarex.protocol.CLStreamSession;
import com.renvovex.MediaPlayer.NKRMediaPlayer;

import java.io.IOException;

public interface CLXPlayerInterface extends CLXFishEyePlayerInterface {

    // 启动语音对讲
    void startTalk(CLStreamSession stream, String reqContext, int channel, long tm, int audioType);

    // 关闭语音对讲
    void stopTalk(CLStreamSession stream);

    // 启动视频录制
    boolean startRecord(String pszPath, boolean bMdRecord, boolean bAdRceord, int mdRecordTime, int adRecordTime);

    // 停止视频录制
    boolean stopRecord();

    // 开启统计信息
    void enableStatisticInfo(boolean enable);

    // 返回视频的宽高
    void getAspectRatio(int[] w2h2);

    // 推送数据
    int pushMediaData(long bufAddr, int dataSize);

    // 启动截屏
    Bitmap snapshot(boolean bFullScreenshot);

    /**
     * Callback form of snapshot: the image is handed to callback instead of being returned.
     */
    void snapshot(boolean bFullScreenshot, ICaptureCallback callback);

    void resume();

    // 获取播放状态
    int getPlayStatus();

    // 获取视频分辨率
    int getVideoWidth();

    /**
     * Used together with getVideoWidth to give the current video resolution.
     */
    int getVideoHeight();

    // 获取视频总时长
    int getDuration();

    // 设置音量等级
    void setVolume(float volume);

    // 获取当前音量大小
    float getVolume();

    String getPlayMode();

    /**
     * Places a logo image from path at the given coordinates.
     */
    void setVideoLogo(String path, float[] coords);

    // 设置最大缩放比例
    boolean setMaxScale(float maxScale);

    long getAudioOutputPointer();

    long getBitrate();

    /*
     *  设置播放过程中的速率
     * */
    boolean setPlaybackSpeed(double speed);

    boolean setPlayerScale(float scale);

    long getBitrateValue();

    long getOption(int optionCode);

    long getScaleRation();

    void setScaleRation(float scaleRation);

    long getPlayFPS();

    void setEnableDrawPts(boolean draw);

    /**
     * Callers must handle the declared IOException as well as the unchecked argument and state
     * exceptions.
     */
    void setOnMp4ReorderListener(final NKRMediaPlayer.OnNKRReorderListener listener) throws IllegalArgumentException, IllegalStateException, IOException;

    /**
     * Returns whether the player accepted the requested rotation.
     */
    boolean setVideoRotation(int rotation);
}
