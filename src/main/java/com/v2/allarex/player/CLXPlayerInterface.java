package com.v2.allarex.player;

import com.v2.nhe.player.CLXFishEyePlayerInterface;
import android.graphics.Bitmap;

import com.pelderex.MediaPlayer.CMMFMediaPlayer;

public interface CLXPlayerInterface extends CLXFishEyePlayerInterface {

	// 请在prepare调完以后再调用
	// 非TextureView模式
    int getPlayStatus();
    @SuppressWarnings("unused")

    void enableStatisticInfo(boolean enable);

    //设置最大缩放比例
    boolean setMaxScale(float scale);

    /**
     * TextureView模式
     */
    int getPlayFPS();

    void start();
    /**
     * TextureView模式
     * 判断是否播放状态
     */
    boolean native_isPlaying();
    /**
     * 非TextureView模式
     */
    int getBufferPercentage();


    /**
     * TextureView模式
     * Config播放器配置，在startPlay前通过get/setConfig设置，如 : getConfig(CMMFMediaCodec.EIC_SDL_WINDOW, new int[]{config1, config2});
     */
    int getConfig(int key, int[] out);

    boolean setConfig(int key, int value);

    /***
     * 音频
     */
    long getAudioOutputPointer();

    //设置音量
    void setVolume(float volume);
    //获取音量
    float getVolume();

    /**
     * 设置缩放参数
     */
    void setScaleRation(float scale);
    void getAspectRatio(int[] info);

    /**
     *  外部设置的音视频数据
     * @param bytes
     * @param length
     * @return true-设置成功 false-设置失败
     */
    boolean setExternalData(byte[] bytes, int length);
    
    /**
     * 获取下载码率
     */
    int getDownloadBitrate();

    /**
     * 给播放器设置log等级
     * 0 : 默认
     * 1000-3000: verbose
     * 2000-4000：debug
     * 3000-9000：info
     * 4000-11000：warn
     * 5000-13000：error
     */
    void setLogLevel(int level);

    void setMP4MuxHandle(long muxHandle);

    /**
     * 截屏
     * @return Bitmap
     */
    Bitmap captureFrame();

    /**
     * 数据采集回调
     */
    void setOnDataCollectionListener(CMMFMediaPlayer.OnPlayerDataCollectionListener onPlayerControllerDataCollectionListener);

    /**
     * 是否正在播放
     */
    boolean isPlaying();

    /**
     * 播放速度设置
     * 用于设置回放时的倍速
     * 1.0：正常速度
     * 1.5：1.5倍
     */
    boolean setPlaybackSpeed(double rate);

    interface OnAudioFocusListener{
        void OnRequestAudioFocus();
        void OnAbandonAudioFocus();
    }

    int getDuration();

    int getVideoWidth();

    int getVideoHeight();

    void pause();

    float[] getCropRegion();
    /**
     * 开启系统双击放大缩小
     * true 系统双击放大缩小可用
     * false 系统双击放大缩小失效
     */
    void setDoubleClickEnabled(boolean enable);
    /**
     * 开启双指放大缩小
     * true 双指放大缩小可用
     * false 双指放大缩小失效
     */
    void setTouchPinchEnabled(boolean enable);

    /**
     * 开启移动播放位置
     */
    void setTouchMoveEnabled(boolean enable);

    void setScaleMode(int scaleMode);

    int getDisplayZoom();
}
